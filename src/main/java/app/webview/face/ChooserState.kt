/*
 * Acts as the WebChromeClient for an activity's WebView. It routes the page's file-chooser and
 * media-permission requests either into a face-verification path run by ActivityResultDispatcher
 * or into a camera/album picker dialog, and it drives an optional progress bar and dialog from the
 * load progress. The callbacks first store the page's callback, chooser params or
 * PermissionRequest in fields. When runtime permissions are missing, they request them with code
 * 1, 2 or 4 and return. The activity must then call proceed() or enterOldModeFaceVerify later, and
 * those calls read the stored fields.
 */
package app.webview.face

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import app.result.MediaPermissionsProvider
import app.result.MediaType
import app.android.util.PermissionUtils3
import app.permission.PermissionTipDialog
import app.util.MediaPickerHelper
import com.dalmevio.tangshan.R

/**
 * Web视图交互状态类，继承自WebChromeClient
 */
class ChooserState(
    private val activity: Activity // 上下文
) : WebChromeClient() {

    private var progressBar: ProgressBar? = null // 进度条
    private var mDialog: Dialog? = null // 对话框
    /**
     * When false, the progress bar stays hidden once it has been made invisible.
     */
    private var isShow: Boolean = true // 是否显示

    /**
     * Leaves mDialog null and isShow true, so only the progress bar reacts to loading.
     */
    constructor(activity: Activity, progressBar: ProgressBar?) : this(activity) {
        this.progressBar = progressBar
    }

    constructor(activity: Activity, progressBar: ProgressBar?, mDialog: Dialog?, isShow: Boolean) : this(activity) {
        this.progressBar = progressBar
        this.mDialog = mDialog
        this.isShow = isShow
    }

    companion object {
        private const val TAG = "H5FaceWebChromeClient" // 标签
    }

    /**
     * Set only by onPermissionRequest for an origin the dispatcher accepts. It is never cleared
     * here, so later enterTrtcFaceVerify calls act on the last stored request.
     */
    private var request: PermissionRequest? = null // 请求权限对象

    private var webView: WebView? = null // WebView对象
    private var selectDialog: SelectDialog? = null // 选择对话框对象
    /**
     * Public and set in both branches of onShowFileChooser, so it always holds the most recent
     * chooser callback.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null // 上传图片的回调，Android 5.0以上使用
    private var fileChooserParams: FileChooserParams? = null // 文件选择参数，Android 5.0以上使用
    private var uploadMsg: ValueCallback<Uri>? = null // 上传消息的回调，Android 5.0以下使用
    private var acceptType: String? = null // 接受类型，Android 5.0以下使用
    var isAllowed: Boolean = false // 权限结果后是否继续腾讯刷脸流程

    /** 权限到齐后继续腾讯h5刷脸 */
    fun proceed() {
        // Entry point for the activity once the permission result arrives, for example after
        // request code 1 from onPermissionRequest.
        enterTrtcFaceVerify()
    }
    /**
     * 点击选择图片
     */
    private fun showOptions() {
        // The dialog is built once and reused. Its listener reads filePathCallback when a button
        // is clicked, so it answers whichever callback is current at that moment.
        if (selectDialog == null) {
            selectDialog = SelectDialog(activity) { view -> // 传入上下文对象和点击事件
                when (view.id) {
                    R.id.tv_camera -> startCamera() // 调用照相机
                    R.id.tv_photo -> startAlbum() // 调用相册
                    R.id.tv_cancel -> {
                        if (null != filePathCallback) {
                            // Answering with null ends the page's file chooser with no selection.
                            filePathCallback!!.onReceiveValue(null) // 取消调用
                        }
                    }
                }
            }
        }
        selectDialog!!.show() // 显示对话框
    }

    /**
     * 用户从相册选择图片
     */
    private fun startAlbum() {
        val albumPermissions = MediaPermissionsProvider.getPermissions(MediaType.IMAGES) // 相册权限
        if (!PermissionUtils3.checkPermissionAllGranted(activity, albumPermissions.toTypedArray())){ // 检查相册权限
            PermissionTipDialog.show(activity, Manifest.permission.CAMERA, activity.getString(R.string.permission_camera_feedback)) {
                requestAlbumPermission(albumPermissions,it)
            }
        }else{
            MediaPickerHelper.openAlbum(activity)
        }
    }

    private fun requestAlbumPermission(permissions: ArrayList<String>, view: View) {
        // Results arrive in the activity's permission callback under request code 2, the same code
        // used by onShowFileChooser.
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 2)
    }


    /**
     * 用户从照相机选择图片
     */
    private fun startCamera() {
        // Camera plus image-read permissions are checked and requested together under code 1.
        val permissions = listOf(Manifest.permission.CAMERA) + MediaPermissionsProvider.getPermissions(MediaType.IMAGES)

        if (!PermissionUtils3.checkPermissionAllGranted(activity, permissions.toTypedArray())){ // 检查相册及相机权限
            PermissionTipDialog.show(activity, Manifest.permission.CAMERA, activity.getString(R.string.permission_camera_feedback)) {
                requestCameraPermission(permissions,it)
            }
        }else{
            MediaPickerHelper.openCamera(activity)
        }
    }

    private fun requestCameraPermission(permissions: List<String>, view: View) {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 1)
    }

    /**
     * 刷脸认证调用拍照
     */
    fun enterOldModeFaceVerify(below21: Boolean): Boolean {
        // If below21 is true, this uses the single-Uri callback and accept type stored by
        // openFileChooser. Otherwise it needs the webView stored by onShowFileChooser. It returns
        // false when that webView is missing or no dispatcher instance exists.
        Log.d(TAG, "enterOldFaceVerify")
        if (below21) {
            return ActivityResultDispatcher.getInstance()?.handleOldFaceVerify(uploadMsg, acceptType, activity) ?:false
        } else if (webView != null) {
            return ActivityResultDispatcher.getInstance()?.handleFaceVerify(webView!!, filePathCallback, activity, fileChooserParams) ?:false
        }
        return false
    }

    fun enterTrtcFaceVerify() {
        Log.d(TAG, "enterTrtcFaceVerify")
        // The strict comparison excludes API 21 itself, so on that level this method does nothing.
        if (Build.VERSION.SDK_INT > 21) {
            if (isTencentH5FaceVerify()) {
                // Grants every resource the page asked for, not a subset.
                request!!.grant(request!!.resources)
                request!!.origin
            } else if (request == null) {
                Log.d(TAG, "enterTrtcFaceVerify request==null")
                if (webView != null) {
                    if (webView!!.canGoBack()) {
                        webView!!.goBack()
                    }
                }
            }
        }
    }
    /**
     * 当前是否是腾讯h5刷脸认证
     */
    fun isTencentH5FaceVerify(): Boolean {
        Log.d(TAG, "isTencentH5FaceVerify request:$request")
        // Returns false when there is no request, the request has no origin, or the dispatcher
        // instance is null.
        if (request != null) {
            if (request!!.origin != null) {
                Log.d(TAG, "isTencentH5FaceVerify origin:" + request!!.origin)
               return ActivityResultDispatcher.getInstance()?.isTencentOrigin(request!!.origin.toString())?:false
            }
        }
        return false
    }

    // 旧版WebView选择文件
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        Log.d(TAG, "openFileChooser-------")
        // Only acceptType is passed to the dispatcher. When it declines, the callback is neither
        // stored nor answered here.
        if (ActivityResultDispatcher.getInstance()?.shouldOpenChooser(null, null, acceptType)?:false) {
            this.uploadMsg = uploadMsg
            this.acceptType = acceptType
            //此处提前检查相册权限
            val permissions = MediaPermissionsProvider.getPermissions(MediaType.IMAGES)
            if (!PermissionUtils3.checkPermissionAllGranted(activity, permissions.toTypedArray())) {
                // Returns without answering uploadMsg; to continue, enterOldModeFaceVerify(true)
                // must be called after the result for code 4.
                ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 4)
                return
            }
            enterOldModeFaceVerify(true)
        }
    }

    // For Android 5.0+
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        Log.d(TAG, "onShowFileChooser-------")
        // When the dispatcher claims the request, the WebView, callback and params are kept for
        // enterOldModeFaceVerify(false).
        if (ActivityResultDispatcher.getInstance()?.shouldOpenChooser(webView, fileChooserParams, null)?:false) {
            this.webView = webView
            this.filePathCallback = filePathCallback
            this.fileChooserParams = fileChooserParams
            //此处提前检查相册权限
            val permissions = MediaPermissionsProvider.getPermissions(MediaType.IMAGES)
            if (!PermissionUtils3.checkPermissionAllGranted(activity, permissions.toTypedArray())) {
                ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 2)
                // Returning true tells the WebView that the app now owns the callback, even though
                // the answer comes later.
                return true
            }
            enterOldModeFaceVerify(false)
        } else {
            // Any chooser the dispatcher does not claim goes to the camera/album dialog.
            this.filePathCallback = filePathCallback
            showOptions()// 显示相机相册选择页面
        }
        return true
    }


    override fun onPermissionRequest(request: PermissionRequest) {
        // Requests from origins the dispatcher does not recognise are neither granted nor denied
        // here.
        if (request!!.origin != null) {
            if (ActivityResultDispatcher.getInstance()?.isTencentOrigin(request.origin.toString())?:false) {
                Log.d(TAG, "onPermissionRequest 发起腾讯h5刷脸的相机授权")
                this.request = request
                //此处提前检查相机权限,为了保证相机和相册权限能一起申请
                val permissions = listOf(Manifest.permission.CAMERA) + MediaPermissionsProvider.getPermissions(MediaType.IMAGES)
                if (!PermissionUtils3.checkPermissionAllGranted(activity, permissions.toTypedArray())) {
                    // Uses code 1, the same as startCamera, so proceed() resumes the flow once
                    // both permissions are granted.
                    ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 1)
                    return
                }
                //权限ok了，直接进入腾讯刷脸流程
                enterTrtcFaceVerify()
            }
        }
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // Every JavaScript confirm is accepted without showing a dialog; returning true marks it
        // as handled.
        result.confirm() // 拦截JS确认框并直接确认
        return true
    }

    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) { // 进度条加载
        super.onProgressChanged(view, newProgress)
        Log.d(TAG, "onProgressChanged: $newProgress")
        if (null != progressBar) {
            // At 100 the bar is hidden and any dialog is dismissed. A later load reporting 10
            // makes the bar visible again only if isShow is true.
            if (newProgress == 100) {
                progressBar!!.visibility = View.INVISIBLE
                if (null != mDialog) {
                    mDialog!!.dismiss()
                }
            } else {
                // The bar is only switched back on from the invisible state, so isShow decides
                // whether it reappears for a new load.
                if (View.INVISIBLE == progressBar!!.visibility) {
                    progressBar!!.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
                }
                progressBar!!.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
