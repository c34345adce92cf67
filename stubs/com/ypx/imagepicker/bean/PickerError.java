/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): why a pick ended without pictures.
 */
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL, MEDIA_NOT_FOUND, OTHER
}
