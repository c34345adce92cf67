/*
 * The camera lives only as long as the preview surface: surfaceCreated opens it, sizes the picture
 * and starts the preview, and surfaceDestroyed stops and releases it. A tap on the shoot button
 * takes one picture. The JPEG callback decodes the picture, rotates it with CameraHelper, saves it
 * at quality 90 and finishes with the file path.
 */
package com.dalmevio.tangshan.controller.mine.property.camera

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.camera.CameraHelper
import com.dalmevio.tangshan.R
import java.io.File
import java.io.FileOutputStream

/**
 * Takes one photo of an ID card side or a certificate (CameraHelper.startCameraActivity; the
 * request code arrives as the "code" extra). The JPEG is written to the cache and its path goes
 * back under "IntentKeyFilePath".
 */
@Suppress("DEPRECATION")
class CameraActivity : AppCompatActivity(), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private val cameraId = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Set on the first shot, so later taps do nothing; it is cleared only when the surface goes
     * away.
     */
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        findViewById<SurfaceView>(R.id.svCamera).holder.addCallback(this)
        findViewById<TextView>(R.id.tvCameraCancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvCameraShoot).setOnClickListener { takePicture() }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            camera = Camera.open(cameraId)?.apply {
                val params = parameters
                // chooseSizeByWidth picks from the supported sizes; when it returns null the
                // camera keeps its default size.
                CameraHelper.getInstance().chooseSizeByWidth(params.supportedPictureSizes, 1920)?.let {
                    params.setPictureSize(it.width, it.height)
                }
                // getParameters returns a copy, so the changed copy has to be set back for the
                // size to apply.
                parameters = params
                CameraHelper.getInstance().setCameraDisplayOrientation(this@CameraActivity, cameraId, this)
                setPreviewDisplay(holder)
                startPreview()
            }
        } catch (e: Exception) {
            // No camera (or no permission): the screen can only be closed.
            camera = null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
        camera?.release()
        camera = null
        capturing = false
    }

    private fun takePicture() {
        // With no camera open, taps are ignored.
        if (capturing || camera == null) return
        capturing = true
        camera?.takePicture(null, null) { data, _ ->
            val bitmap = CameraHelper.getInstance()
                .rotateBitmapForCamera(cameraId, BitmapFactory.decodeByteArray(data, 0, data.size))
            // The request code and the time keep the files apart, for example camera_2_ followed
            // by the milliseconds and .jpg.
            val file = File(cacheDir, "camera_${intent.getIntExtra("code", 0)}_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra("IntentKeyFilePath", file.absolutePath))
            finish()
        }
    }
}
