/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): how the picker shows a picture.
 */
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {
    void displayImage(View view, ImageItem item, int size, boolean fromThumbnail);
}
