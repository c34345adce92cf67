/*
 * Starts the system camera, gallery or document picker for a result and turns what comes back into
 * a cache file path. openCamera stores the path of the file it asks the camera to fill in a shared
 * static field, and the result handler later reads it through getTempFilePath. Gallery and
 * document results instead carry a content Uri, which getPathFromUri copies into the cache. Either
 * path can then go to compress, directly or through resolveFile on the shared instance. compress
 * reports a smaller JPEG or the failure to a FileResultCallback on the calling thread.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Camera / album pickers for web pages and picture uploads. The camera writes to a temp file
 * (result request 2), album and storage pickers return a content Uri (result request 4).
 */
class MediaPickerHelper {

    /** Result of a compression: the compressed file, or the error. */
    abstract class FileResultCallback {
        abstract fun onFileReady(file: File)
        abstract fun onError(error: Throwable)
    }

    /** Compresses the picture at [path] into the cache and hands over the result. */
    fun resolveFile(context: Context, path: String?, callback: FileResultCallback) {
        // A null path becomes the empty string, which no decoder can read, so the callback gets
        // onError rather than a crash.
        compress(context, path ?: "", callback)
    }

    companion object {
        const val REQ_CAMERA = 2
        const val REQ_PICK = 4
        private const val MAX_SIDE = 1280

        @JvmField
        val instance = MediaPickerHelper()

        /**
         * Only the latest capture is remembered: each openCamera overwrites this before the camera
         * starts, and it stays empty until the first call.
         */
        private var tempFilePath: String = ""

        @JvmStatic
        fun getTempFilePath(): String = tempFilePath

        @JvmStatic
        fun openCamera(activity: Activity) {
            val dir = activity.externalCacheDir ?: activity.cacheDir
            val file = File(dir, "capture_${System.currentTimeMillis()}.jpg")
            tempFilePath = file.absolutePath
            val uri = if (Build.VERSION.SDK_INT >= 24)
                FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            else Uri.fromFile(file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The camera app needs write access to the content Uri to save the picture into it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivityForResult(intent, REQ_CAMERA)
        }

        @JvmStatic
        fun openAlbum(activity: Activity) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            activity.startActivityForResult(intent, REQ_PICK)
        }

        @JvmStatic
        fun openStorage(activity: Activity) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            activity.startActivityForResult(intent, REQ_PICK)
        }

        /** The front camera records the face video; its result goes to request 17. */
        @JvmStatic
        fun openRecordFace(activity: Activity) {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            activity.startActivityForResult(intent, 17)
        }

        /** Copies the picked content into the cache and gives its path; null when unreadable. */
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? {
            // A file Uri is already a path and is returned as is, without a copy.
            if ("file" == uri.scheme) return uri.path
            return try {
                val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}")
                // A null stream, when the resolver cannot open the Uri, makes the whole call
                // return null; an exception while copying also gives null.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    FileOutputStream(file).use { input.copyTo(it) }
                } ?: return null
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }

        /** Scales the picture down to at most [MAX_SIDE] pixels a side and saves it as JPEG. */
        @JvmStatic
        fun compress(context: Context, path: String, callback: FileResultCallback) {
            try {
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, bounds)
                var sample = 1
                // Doubles the sample until both decoded sides fit: a 4000×3000 picture tries 1 and
                // 2, stops at 4 and decodes at 1000×750.
                while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                    sample *= 2
                }
                // An unreadable file decodes to null here, and the exception thrown for it becomes
                // onError.
                val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
                    ?: throw IllegalArgumentException("not a picture: $path")
                val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
                // Writes a quality 80 JPEG into a new timestamped cache file.
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                bitmap.recycle()
                callback.onFileReady(out)
            } catch (e: Throwable) {
                // Throwable is caught, so out-of-memory errors from decoding also arrive as
                // onError.
                callback.onError(e)
            }
        }
    }
}
