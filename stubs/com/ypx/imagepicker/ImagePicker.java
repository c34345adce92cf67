/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): multi-picture picking through the
 * system's document picker (see MultiPickerBuilder).
 */
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public final class ImagePicker {
    private ImagePicker() {}

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
