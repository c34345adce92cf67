package com.dalmevio.tangshan.controller.mine.property.sign_contract

import android.widget.GridLayout
import app.util.OssStorage
import app.util.MediaPickerHelper
import app.basic.device.FileUtils
import java.io.File

class ImagePickCompressListener(
    private val activity: SignContractActivity,
    private val list: ArrayList<String>,
    private val layout: GridLayout
) : MediaPickerHelper.FileResultCallback() {


    override fun onFileReady(file: File) {
        // If the file cannot be read, the image is dropped without any upload or callback.
        val bytes = FileUtils.readBytes(file)?:return
        val objectName = FileUtils.generateFileName()
        // The URL callback may arrive off the main thread, which is why the grid refresh is posted
        // to the view.
        OssStorage.uploadWebsiteImage(activity, objectName, bytes) { imgUrl ->

            addPickedImage(list,layout,activity,imgUrl)
        }
    }

    override fun onError(error: Throwable) {

    }
    private fun addPickedImage(imageItems: ArrayList<String>,
                               gridLayout: GridLayout,
                               activity: SignContractActivity,
                               imgUrl: String,) {
        // The URL is added to the shared list on the main thread, where the grid reads and
        // changes it, just before the UI refresh, so the redraw already includes it.
        gridLayout.post {
            imageItems.add(imgUrl)
            refreshImageGrid(activity,gridLayout,imageItems)
        }
    }


    private fun refreshImageGrid(activity: SignContractActivity,
                                 gridLayout: GridLayout,
                                 imageItems: ArrayList<String>,) {
        activity.refreshGridLayout(gridLayout, imageItems)
    }
}
