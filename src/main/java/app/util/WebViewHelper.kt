/*
 * Gathers small helpers shared by screens that show houses or web pages: opening the account
 * screen, choosing a blocking message from a house status, and applying the common WebView
 * settings.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.face.ChooserState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.identity.verify.viewmodel.IdentityViewModel
import com.dalmevio.tangshan.controller.mine.contract.ContractActivity
import com.dalmevio.tangshan.R

/**
 * Helpers around house and web pages shared by several screens.
 */
object WebViewHelper {

    /** The account page (icon 1023), as the contract screen opens it. */
    @JvmStatic
    fun openAccount(activity: FragmentActivity) =
        ContractActivity.goMyAccountActivity(activity, ViewModelProvider(activity).get(IdentityViewModel::class.java))

    /**
     * Message to show instead of opening a house whose status no longer allows it: 2 = sold,
     * 3 = no longer valid; any other status (or none) gives "" and the house opens.
     */
    @JvmStatic
    fun getHouseStatusMessage(context: Context, houseStatus: Int?): String = when (houseStatus) {
        2 -> context.getString(R.string.house_status_deal_ed)
        3 -> context.getString(R.string.house_status_ineffective_ed)
        else -> ""
    }

    /** Web settings every app page uses; [chromeClient] answers file choosers and progress. */
    @JvmStatic
    fun attach(activity: Activity, webView: WebView, chromeClient: ChooserState?) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        // Wide viewport with overview mode lays pages out at their viewport width and zooms out to
        // fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // Media can start without a user tap, and mixed content is refused outright, so an https
        // page never loads http subresources.
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        // With null, whatever chrome client the WebView already had stays in place.
        if (chromeClient != null) {
            webView.webChromeClient = chromeClient
        }
    }
}
