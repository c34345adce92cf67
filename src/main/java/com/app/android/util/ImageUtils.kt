/*
 * Writes bitmaps into the shared public Pictures folder under timestamped names.
 */
package com.app.android.util

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

/**
 * Saves pictures the web pages hand to the app into the device's picture folder.
 */
object ImageUtils {

    /**
     * Writes the bitmap in the given format to the public Pictures folder and returns the file's
     * path, or null when it cannot be written.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): String? {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // A missing folder is created; if that fails, null is returned before any write.
        if (!dir.exists() && !dir.mkdirs()) return null
        // PNG files get .png, every other format .jpg.
        val suffix = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val file = File(dir, "IMG_" + System.currentTimeMillis() + suffix)
        return try {
            // Writes at maximum quality; a write exception is printed and gives null.
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
