/*
 * Decodes the whole file at full size with BitmapFactory, from its absolute path.
 */
package com.dalmevio.tangshan.controller.mine.property.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Reads the photo CameraActivity wrote ("IntentKeyFilePath"). */
object CameraBitmapLoader {
    @JvmStatic
    fun readBitmap(file: File): Bitmap = BitmapFactory.decodeFile(file.absolutePath)
}
