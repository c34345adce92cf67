/*
 * Read-only media block made of a list of cover images, a full-screen link with a flag for it, and
 * one more image link.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

/**
 * Top media of a new-house project page.
 */
public class NewMediaInfo {
    private List<ImageInfoResultVO> coverImageUrl;
    private String fullscreenUrl;
    /**
     * Primitive, so a missing flag reads as false.
     */
    private boolean isFullscreen;
    private String europeImageUrl;

    public List<ImageInfoResultVO> getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public String getEuropeImageUrl() {
        return europeImageUrl;
    }
}
