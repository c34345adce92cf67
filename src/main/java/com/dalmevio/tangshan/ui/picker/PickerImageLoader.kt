/*
 * Connects the image picker library to the app's image loader.
 */
package com.dalmevio.tangshan.ui.picker

import android.view.View
import android.widget.ImageView
import app.android.util.ImageLoader
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * Shows the pictures of the image picker with the app's image loader.
 */
class PickerImageLoader : IPickerPresenter {
    override fun displayImage(view: View, item: ImageItem, size: Int, fromThumbnail: Boolean) {
        // Targets that are not an ImageView are ignored, and size and fromThumbnail are unused, so
        // the full path is always loaded.
        if (view is ImageView) ImageLoader.loadImage(view.context, item.path, view)
    }
}
