/*
 * Read-only advertisement slot with no setters. siteId is a primitive int, so it reads 0 when
 * absent, while title, skipUrl and imageList stay null unless the response fills them.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

public class AdvertisementVO {
    private int siteId;
    private String title;
    private String skipUrl;
    private List<AdImageVO> imageList;

    public int getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public List<AdImageVO> getImageList() {
        return imageList;
    }
}
