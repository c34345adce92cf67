/*
 * Answers a WebView file chooser that wants video by launching the video recorder and feeding the
 * recorded Uri back. The page's callback, either the array form or the single-Uri form, sits in
 * one of two fields, and only one is set at a time. The activity's onActivityResult must pass its
 * results to dispatch to complete the request. answer clears both fields, so each callback gets
 * exactly one value.
 */
package app.webview.face

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * H5 face verification: a page that asks for a video file (the face recording) gets the system
 * video recorder on the front camera; its result (request [REQUEST_VIDEO]) is handed back to the
 * page's pending file callback.
 */
class ActivityResultDispatcher private constructor() {

    private var pendingUris: ValueCallback<Array<Uri>>? = null
    private var pendingUri: ValueCallback<Uri>? = null

    /** A chooser that accepts video is the face recording, not a picture upload. */
    fun shouldOpenChooser(
        webView: WebView?,
        params: WebChromeClient.FileChooserParams?,
        acceptType: String?
    ): Boolean {
        val types = params?.acceptTypes?.joinToString(",") ?: acceptType ?: return false
        return types.contains("video")
    }

    fun isTencentOrigin(origin: String): Boolean {
        val host = Uri.parse(origin).host?.lowercase() ?: return false
        // The host is lowercased and must equal a listed host or end with a dot plus it, so
        // subdomains match but a longer name merely sharing the suffix does not; no host gives
        // false.
        return TENCENT_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    fun handleFaceVerify(
        webView: WebView,
        callback: ValueCallback<Array<Uri>>?,
        activity: Activity,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        if (callback == null) return false
        pendingUris = callback
        pendingUri = null
        return recordFace(activity)
    }

    fun handleOldFaceVerify(callback: ValueCallback<Uri>?, acceptType: String?, activity: Activity): Boolean {
        if (callback == null) return false
        pendingUri = callback
        pendingUris = null
        return recordFace(activity)
    }

    private fun recordFace(activity: Activity): Boolean {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        return try {
            activity.startActivityForResult(intent, REQUEST_VIDEO)
            true
        } catch (e: Exception) {
            // When no app can record, the page still gets a null answer so its chooser is
            // released.
            answer(null)
            false
        }
    }

    fun dispatch(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_VIDEO) return
        // Other request codes are ignored, so every result can be passed through; a cancel
        // delivers null.
        answer(if (resultCode == Activity.RESULT_OK) data?.data else null)
    }

    private fun answer(uri: Uri?) {
        pendingUris?.onReceiveValue(uri?.let { arrayOf(it) })
        pendingUri?.onReceiveValue(uri)
        pendingUris = null
        pendingUri = null
    }

    companion object {
        const val REQUEST_VIDEO = 17
        private val TENCENT_HOSTS = listOf("kyc.qcloud.com", "tencentcloudapi.com", "faceid.qq.com")
        private val INSTANCE = ActivityResultDispatcher()

        /**
         * The return type is nullable, yet the eager instance is always returned.
         */
        @JvmStatic
        fun getInstance(): ActivityResultDispatcher? = INSTANCE
    }
}
