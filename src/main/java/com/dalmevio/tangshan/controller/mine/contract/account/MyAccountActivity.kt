/*
 * Hosts a contract account web page in a WebView and gates it behind ID card verification. init
 * reads a "hasIdCard" flag from the launching bundle and either loads the page at once or shows
 * IDCardVerifyFragment. That fragment reports back through onIdentityVerified, which stores a
 * verification flag, starts IDCardVerifyService and calls loadData. loadData asks
 * ContractRepository for the page URL, appends the access token and loads it. The page's script
 * calls goBack, goStore and saveImage through the "Android" interface, while coroutines run in
 * MainScope until onDestroy cancels them.
 */
package com.dalmevio.tangshan.controller.mine.contract.account

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.app.android.util.ImageUtils
import app.android.util.PrefsUtils
import app.android.util.createLoadingDialog
import app.ui.ext.toast
import app.ui.ext.toastTextFor
import app.android.util.isInstallApk
import app.basic.device.EncodeUtils
import app.basic.device.FragmentUtils
import com.galveren.network.client.base.BaseResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalmevio.tangshan.R
import app.webview.face.ChooserState
import app.identity.verify.ContractRepository
import app.identity.verify.IdCardVerifyFragment as IDCardVerifyFragment
import com.dalmevio.tangshan.controller.webview.BaseWebViewActivity
import com.dalmevio.tangshan.databinding.ActivityMyContractBinding
import com.dalmevio.tangshan.model.dto.PageUrlDTO
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutionException

/**
 * Delegating CoroutineScope to MainScope makes every launch here start on the main thread and tie
 * its lifetime to the cancel call in onDestroy, so a pending loadData stops when the activity is
 * destroyed.
 */
class MyAccountActivity : BaseWebViewActivity<ActivityMyContractBinding>(), CoroutineScope by MainScope(),
    IDCardVerifyFragment.IdentityVerifiedListener {

    /**
     * Set anew on each loadData call and dismissed in both result branches there.
     */
    private var mDialog: Dialog? = null

    override fun getWebView(): WebView {
        return binding.webView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_contract
    }

    override fun init() {
        binding.webViewAppBar.llAppToolbar.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        isClose = true
        // Registered before any loadData runs, so the page can reach goBack, goStore and saveImage
        // from its first load under the name "Android".
        getWebView().addJavascriptInterface(this, "Android")
        val bundle = intent.getBundleExtra("bundle")
        // A missing bundle gives null here, which takes the else branch and loads the page without
        // verification.
        val hasIdCard = bundle?.getBoolean("hasIdCard")
        if (hasIdCard == true) {
            // The flag is written by onIdentityVerified, so once one verification succeeds, later
            // launches skip the fragment.
            if (PrefsUtils.getBoolean2("account_idcard_verify")) {//已经完成身份验证
                launch {
                    withContext(Dispatchers.Main) {
                        val idcardVerifyIntent = Intent(this@MyAccountActivity, IDCardVerifyService::class.java)
                        idcardVerifyIntent.putExtra("account_idcard_verify", true)
                        startService(idcardVerifyIntent)
                        loadData()
                    }
                }
            } else { //需要先完成身份验证
                // The launching bundle is passed on as the fragment's arguments, and the
                // fragment's result returns through onIdentityVerified.
                val fragment: Fragment = IDCardVerifyFragment()
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, fragment)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            launch {
                loadData()
            }
        }
    }

    override fun onBackPressed() {
        // Back pressed while the verification fragment is on top closes the whole activity instead
        // of popping back to a WebView that has loaded nothing.
        val topFragment = FragmentUtils.getTopFragment(supportFragmentManager)
        if (topFragment is IDCardVerifyFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    @JavascriptInterface
    fun goBack(type: String?) {
        // Only the "performance" type acts; every other value is ignored. JavaScript interface
        // calls arrive off the UI thread, hence runOnUiThread.
        if ("performance" == type) {
            runOnUiThread { onBackPressed() }
        }
    }

    @JavascriptInterface
    fun goStore(url: String) {
        if (url.isEmpty()) {
            toast("请手动去应用商店下载")
        } else {
            if (isInstallApk(this, url)) { //判断是否安装
                startActivity(packageManager.getLaunchIntentForPackage(url))
            } else {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("market://details?id=$url")
                startActivity(intent)
            }
        }
    }
    @JavascriptInterface
    @Throws(InterruptedException::class, ExecutionException::class)
    fun saveImage(imgUrl: String?) {
        if (imgUrl.isNullOrEmpty()) {
            toast("图片地址无效")
            return
        }
        // The choice rests on a substring, so "photo.png?v=1" saves as PNG and anything without
        // ".png" saves as JPEG.
        var format = Bitmap.CompressFormat.JPEG
        if (imgUrl.contains(".png")) {
            format = Bitmap.CompressFormat.PNG
        }
        // Both listener methods return false, so Glide still finishes the request itself, and the
        // failure toast comes from onLoadFailed.
        val futureTarget: FutureTarget<Bitmap> = Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    this@MyAccountActivity.toast("图片地址无效")
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).submit()
        // get() blocks this call until the load ends; on failure the method returns quietly
        // because the listener has already shown its toast.
        val bitmap = try { futureTarget.get() } catch (e: ExecutionException) { return }
        // A null path means the bitmap could not be saved.
        val path = ImageUtils.saveBitmap(bitmap, format)
        if (path == null) {
            toast("图片地址无效")
        } else {
            toast(getString(R.string.save_in_album), Toast.LENGTH_LONG, cancelPrevious = false)
        }
    }

    override fun onIdentityVerified(verifyIdentityVO: VerifyIdentityVO?) {
        // Storing the flag first lets the next launch take the already-verified branch in init,
        // which runs the same service start and load as below.
        PrefsUtils.putBoolean2("account_idcard_verify", true)
        launch {
            withContext(Dispatchers.Main) {
                val idcardVerifyIntent = Intent(this@MyAccountActivity, IDCardVerifyService::class.java)
                idcardVerifyIntent.putExtra("account_idcard_verify", true)
                startService(idcardVerifyIntent)
                loadData()
            }
        }
    }

    private suspend fun loadData() {
        // The verification flag is stored by onIdentityVerified, not here.
        val phone = PrefsUtils.getString2("phone")
        val params = PageUrlDTO(2, null, phone, "H5")
        mDialog = createLoadingDialog(this, getString(R.string.com_loading))
        val result = ContractRepository().financeUrl(params)
        when (result) {
            is BaseResult.Success -> {
                mDialog?.dismiss()
                val data = result.data
                // With a returned url of "<url>" and token "t", the page loads
                // "<url>?accessToken=" followed by the encoded bytes of "t", then
                // "&equipmentType=2".
                val url = data?.url + "?accessToken=" + EncodeUtils.encode(data?.accessToken?.toByteArray()) + "&equipmentType=2"
                // The chooser is attached before loadUrl so that it is already in place when the
                // page first asks for a file.
                attachChooser(ChooserState(this))//新增这句即可开启上传拍照（图片文件）功能
                getWebView().loadUrl(url)
            }
            is BaseResult.Error -> {
                mDialog?.dismiss()
                toastTextFor(this, getString(R.string.contract_account_error))
            }
        }
    }
}
