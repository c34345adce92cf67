/*
 * Pairs two links to the same image; both are read-only and either may be null.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

/**
 * A cover image: url is the display size, originalUrl the full size shown in the VR gallery.
 */
public class ImageInfoResultVO {
    private String url;
    private String originalUrl;

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }
}
