/*
 * Hosts a WebView and answers its file chooser with images picked or captured through
 * MediaPickerHelper. attachChooser stores the ChooserState and hands it to WebViewHelper.
 * Permission results then open a picker or change the chooser's isAllowed flag. The activity
 * result is compressed, and the chooser's filePathCallback gets a file Uri, or null on denial,
 * cancel or failure. Lifecycle and back-key overrides keep the WebView paused, resumed, navigated
 * and destroyed with the activity.
 */
package com.dalmevio.tangshan.controller.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import app.webview.face.ActivityResultDispatcher
import app.webview.face.ChooserState
import app.util.MediaPickerHelper
import app.util.WebViewHelper
import com.galveren.basic_lib.base.BaseActivity
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils
import java.io.File

abstract class BaseWebViewActivity<T: ViewDataBinding>: BaseActivity<T>() {

    /**
     * When true, the back key skips WebView history and falls through to default activity
     * handling.
     */
    var isClose = false
    private var chromeClient: ChooserState? = null
    abstract fun getWebView(): WebView
    private var mAudioManager: AudioManager?=null
    private var mFocusChangeListener:AudioManager.OnAudioFocusChangeListener?=null

    protected fun attachChooser(chromeClient: ChooserState?) {
        this.chromeClient = chromeClient
        WebViewHelper.attach(this, getWebView(), chromeClient)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 17 goes entirely to ActivityResultDispatcher, so this method never answers the
        // chooser for it.
        if (requestCode == 17) {
            ActivityResultDispatcher.getInstance()?.dispatch(requestCode, resultCode, data);
            return;
        }

        // Code 2 takes the image from MediaPickerHelper's temp file path, while code 4 resolves
        // the returned Uri to a path first.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            compressPicture(MediaPickerHelper.getTempFilePath())
            return
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            val path = MediaPickerHelper.getPathFromUri(this, data.data!!)
            if (path != null) {
                compressPicture(path)
                return
            }
        }
        // Reached by any result that started no compression, such as a canceled request or an
        // unresolved path, so the chooser still receives an answer.
        chromeClient?.filePathCallback?.onReceiveValue(null)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grant array is treated as a denial.
        if (grantResults.isEmpty()) {
            chromeClient?.filePathCallback?.onReceiveValue(null)
            return
        }
        // The first denied permission shows a dialog for that permission and cancels the chooser,
        // and the request code is then ignored.
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.showPermissionDialog(this, permissions[i], null)
                chromeClient?.filePathCallback?.onReceiveValue(null)
                return
            }
        }
        when (requestCode) {
            1 -> {
                // When the chooser is already allowed, proceed() continues it instead of opening
                // the camera directly.
                if (chromeClient?.isAllowed == true) {
                    chromeClient?.proceed()
                } else {
                    MediaPickerHelper.openCamera(this)
                }
            }
            2 -> {
                if (chromeClient?.isAllowed == true) {
                    // For code 2, an allowed flag is reset to false rather than opening face
                    // recording.
                    chromeClient?.isAllowed = false
                } else {
                    MediaPickerHelper.openRecordFace(this)
                }
            }
            3 -> {
                MediaPickerHelper.openStorage(this)
            }
            4 -> {
                chromeClient?.isAllowed = true
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        getWebView().destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && getWebView().canGoBack() && !isClose) {
            getWebView().goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one.
        getWebView().onPause()
        getWebView().pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        getWebView().onResume()
        getWebView().resumeTimers()
    }

    private fun compressPicture(path: String) {
        // Success delivers a one-element Uri array, and an error delivers null.
        MediaPickerHelper.compress(this, path, object : MediaPickerHelper.FileResultCallback() {
            override fun onFileReady(file: File) {
                chromeClient?.filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
            }

            override fun onError(e: Throwable) {
                chromeClient?.filePathCallback?.onReceiveValue(null)
            }

        })
    }

    /**
     * The first four constants equal the literal request codes 1 to 4 matched in
     * onRequestPermissionsResult.
     */
    companion object {
        const val REQ_CAMERA = 0x01
        const val REQ_RECORD_FACE = 0x02
        const val REQ_STORAGE = 0x03
        const val REQ_STORAGE_OLD = 0x04
        const val REQ_PERMISSION_CODE = 0x100
    }
}
