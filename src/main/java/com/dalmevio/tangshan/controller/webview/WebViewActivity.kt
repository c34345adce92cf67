/*
 * Hosts a web page in a WebView, configured by a serialized WebViewData extra plus an optional
 * house id and page source taken from the launching Intent. The companion launchers build that
 * Intent and write the shared mIsToken flag, and init reads that flag to decide whether the
 * session token is appended to the URL. init also hides the toolbar when the data asks for no
 * title, then registers the activity itself as the "Android" JavaScript bridge. The page calls
 * back into the @JavascriptInterface methods to navigate, toggle the title bar, share, open a chat
 * or open a house detail screen. Lifecycle hooks time visits to pages with one fixed title and
 * report each visit on stop.
 */
package com.dalmevio.tangshan.controller.webview

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import app.android.util.PrefsUtils
import app.android.util.Router
import app.android.util.createLoadingDialog
import app.module.core.share.ShareDialogListener
import app.track.TrackUtil
import app.login.loginValid
import app.webview.face.ChooserState
import app.basic.device.JsonUtil
import app.basic.device.StringUtils
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseNewDetailActivity
import com.dalmevio.tangshan.databinding.ActivityWebviewBinding
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew
import com.dalmevio.tangshan.model.vo.h5.JobShared
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import java.util.Date

class WebViewActivity : BaseWebViewActivity<ActivityWebviewBinding>() {

    /**
     * Filled once in init from the Intent; the toolbar setup, URL choice, chooser state, tracking
     * and goLogin all read it afterwards.
     */
    private var webViewData: WebViewData? = null

    private var houseId: String? = null
    private var pageSource: String? = null
    /**
     * Set only in onRestart, so it is false on the first run and true once the activity has come
     * back from being stopped; it is passed to the tracking call.
     */
    private var isRestart = false
    // 获取当前系统时间
    private var currentDate: Date? = null
    override fun getWebView(): WebView {
        return binding.webView
    }

    private var dialog: Dialog? = null

    /**
     * mIsToken lives here, so one value is shared by every instance; each launcher overwrites it
     * just before starting, and init reads whatever value was written last.
     */
    companion object {

        /**
         *  是否需要Token
         */
        var mIsToken: Boolean? = false
        /**
         * Key under which the launchers store the serialized WebViewData and init reads it back.
         */
        const val WEB_VIEW_DATA = "webViewData"

        /**
         * @param context     启动类
         * @param webViewData webView所需要的参数
         */
        @JvmStatic
        fun startToWebView(
            context: Context?,
            webViewData: WebViewData?,
            houseId: String? = null,
            pageSource: String? = ""
        ) {
            // houseId defaults to null and pageSource to an empty string; init reads both back
            // with getStringExtra.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WEB_VIEW_DATA, webViewData)
            intent.putExtra("houseId", houseId)
            intent.putExtra("pageSource", pageSource)
            // This variant always clears the token flag, so pages opened with house tracking data
            // load without the token query.
            mIsToken = false
            Router.getInstance().startActivity(WebViewActivity::class.java, intent)
        }

        /**
         * @param context     启动类
         * @param webViewData webViewData webView所需要的参数
         * @param isToken     isToken 是否加token
         */
        @JvmStatic
        fun startToWebView(context: Context?, webViewData: WebViewData?, isToken: Boolean = false) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WEB_VIEW_DATA, webViewData)
            // Only this launcher can set the flag to true.
            mIsToken = isToken
            Router.getInstance().startActivity(WebViewActivity::class.java, intent)
        }

        /**
         * @param context     启动类
         * @param webViewData webView所需要的参数
         */
        @JvmStatic
        fun startToWebView(context: Context?, webViewData: WebViewData?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WEB_VIEW_DATA, webViewData)
            mIsToken = false
            Router.getInstance().startActivity(WebViewActivity::class.java, intent)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun init() {

        webViewData = intent.getSerializableExtra(WEB_VIEW_DATA) as WebViewData
        houseId = intent.getStringExtra("houseId")
        pageSource = intent.getStringExtra("pageSource")

        // A null isTitle counts as not true, so the toolbar and progress bar stay visible only
        // when the data sets it to true; otherwise a loading dialog is created in their place.
        if (webViewData?.isTitle != true) {
            binding.webViewAppBar.llAppToolbar.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            dialog = createLoadingDialog(this, getString(R.string.com_loading))
        }

        val webView = binding.webView
        binding.webViewAppBar.apply {
            // Back steps through the WebView history first and closes the activity only when no
            // history is left.
            goBack.setOnClickListener {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()//退出当前activity
                }
            }
            close.setOnClickListener { finish() }
            toolbarTitle.text = webViewData?.title
        }

        // The URL is built by plain concatenation: url "u" with token "t" becomes
        // "u?dataSources=1&token=t&terminal=app-android".
        if (mIsToken == true) {
            val token = PrefsUtils.getString("token")
            webView.loadUrl(
                webViewData?.url + "?dataSources=1&token=" + token + "&terminal=app-android"
            )
        } else if (webViewData?.url != null) {
            webView.loadUrl(webViewData?.url!!)
        }

        // dialog is still null here unless the title bar was hidden above.
        attachChooser(ChooserState(this, binding.progressBar, dialog, webViewData!!.isTitle))
        // Page scripts reach the @JavascriptInterface methods below through the name "Android".
        webView.addJavascriptInterface(this, "Android")
    }

    override fun onRestart() {
        super.onRestart()
        isRestart = true
    }

    override fun onResume() {
        super.onResume()
        // The start time is taken on every resume, so each visible stretch is timed from its
        // latest resume; only pages with exactly this title are tracked.
        if (webViewData?.title == "VR看房") {
            currentDate = Date(System.currentTimeMillis())
        }
    }

    override fun onStop() {
        if (webViewData?.title == "VR看房") {
            // Reports the visit with the resume time, house id, restart flag and page source
            // before super.onStop runs.
            TrackUtil.sendTrackData(
                this@WebViewActivity,
                currentDate,
                9,
                houseId,
                isRestart,
                pageSource
            )
        }
        super.onStop()
    }

    @JavascriptInterface
    fun goBack(type: String?) {
        // Only two values act: "performance" closes this page and "mine" switches the main
        // navigation to tab index 2; any other value is ignored.
        if (type == "performance") {
            finish()
        } else if (type == "mine") {
            Router.getInstance().navigateToTab(2)
        }
    }

    @JavascriptInterface
    fun goLogin() {
        // After login succeeds, the page is reloaded with the newly stored token, in the same
        // query format init uses.
        loginValid(this@WebViewActivity) {
            val token = PrefsUtils.getString("token")
            binding.webView.loadUrl(
                webViewData!!.url + "?dataSources=1&token=" + token + "&terminal=app-android"
            )
        }
    }

    @JavascriptInterface
    fun hideTitleBar() {
        // JavaScript interface calls do not arrive on the main thread, so view changes are posted
        // with runOnUiThread.
        runOnUiThread {
            binding!!.webViewAppBar.llAppToolbar.visibility = View.GONE
        }
    }

    @JavascriptInterface
    fun showTitleBar(title: String) {
        runOnUiThread {
            binding!!.webViewAppBar.llAppToolbar.visibility = View.VISIBLE
            // Finds the title TextView inside the toolbar by id and sets it to the title passed by
            // the page.
            binding!!.webViewAppBar.llAppToolbar.findViewById<TextView>(R.id.toolbar_title).text =
                title
        }

    }

    @JavascriptInterface
    fun share(arg: String) {
        val shared = JsonUtil.fromJson(arg, JobShared::class.java)
        val staffId = PrefsUtils.getInt("staffId")
        // A staffId of 0 counts as absent; any other value is appended as a path segment, so url
        // "a/job" with staffId 42 becomes "a/job/42".
        if (0 != staffId) {
            shared.url += "/$staffId"
        }
        val web = UMWeb(shared.url).apply {
            setTitle(shared.title)
            setThumb(
                UMImage(
                    this@WebViewActivity,
                    com.dalmevio.tangshan.R.drawable.ic_login_white
                )
            )
            setDescription(shared.desc)

        }

        // The listener is built with this activity; both callbacks share the same prepared web
        // link, one to a chat and one to the moments feed.
        object : ShareDialogListener(this@WebViewActivity) {
            /**
             * 微信
             */
            override fun onWeixin() {
                ShareAction(this@WebViewActivity).run {
                    setPlatform(SHARE_MEDIA.WEIXIN)
                    withMedia(web)
                    share()
                }

            }

            /**
             * 微信朋友圈
             */
            override fun onWeixinCircle() {
                ShareAction(this@WebViewActivity).run {
                    setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    withMedia(web)
                    share()
                }
            }
        }
    }

    @JavascriptInterface
    fun shareMini(arg: String) {
        // Parses the same JobShared payload as share, but shares it as a mini program card instead
        // of a web link, and without the staffId suffix.
        var shared = JsonUtil.fromJson<JobShared>(
            arg,
            JobShared::class.java
        )
        var min = UMMin(shared.url)
        // An empty img falls back to the bundled drawable; otherwise the thumbnail is built from
        // the img string.
        min.setThumb(
            if (StringUtils.isEmpty(shared.img))
                UMImage(this@WebViewActivity, R.drawable.ic_login_white)
            else
                UMImage(
                    this@WebViewActivity,
                    (shared.img)
                )
        )
        min.title = shared.title
        min.setDescription(shared.desc)
        // shared.url is used twice, both as the constructor argument and as the path.
        min.setPath(shared.url)
        min.setUserName("gh_xxxxxxxxxxxx")
        ShareAction(this@WebViewActivity).setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(min)
            .share()
    }

    @JavascriptInterface
    fun goChat(
        nickName: String?,
        account: String?
    ) {
        // Opens a chat using only the nickname and account; the two remaining arguments are passed
        // as null.
        TimSendUtil.sendChat(nickName, account, null, null)
    }

    @JavascriptInterface
    fun goNewDetails(houseId: String?, communityId: String?, community: String?) {
        // communityId goes through toInt, so null stays null and a non-numeric string throws
        // NumberFormatException; an empty string is passed as the second argument.
        HouseNewDetailActivity.startToHouseDetail(
            HouseDetailNew(houseId, communityId?.toInt(), community),
            ""
        )

    }
}
