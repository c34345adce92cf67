/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): the picked pictures, or why none came.
 */
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
