/*
 * Groups a page source, a page type and a resource id, with public fields plus getters and
 * setters. The numeric fields are boxed and start as null.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class HouseStatDTO {
    public String pageSource;
    public Integer pageType;
    public Integer resourceId;

    public String getPageSource() {
        return pageSource;
    }

    public Integer getPageType() {
        return pageType;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }
}
