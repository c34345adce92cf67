/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): the media types a picker offers.
 */
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp"), MP4("video/mp4");

    public final String type;

    MimeType(String type) {
        this.type = type;
    }

    /** The picture types. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
