/*
 * Holds a url, a title and a Boolean isTitle flag as a serializable bean with getters, setters and
 * several constructors.
 */
package com.galveren.tim.model.dto;

import java.io.Serializable;

public class WebViewData implements Serializable {
    public String url;
    public String title;
    /**
     * Defaults to true, so the no-arg constructor and the one taking only url and title keep it
     * true.
     */
    public Boolean isTitle = true;

    public WebViewData() {
    }

    public Boolean getIsTitle() {
        return isTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setIsTitle(Boolean isTitle) {
        this.isTitle = isTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Chosen when a Boolean object is passed, so isTitle may end up null; a literal true or false
     * picks the primitive overload below.
     */
    public WebViewData(String url, String title, Boolean isTitle) {
        this.url = url;
        this.title = title;
        this.isTitle = isTitle;
    }

    public WebViewData(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /**
     * Leaves title null.
     */
    public WebViewData(String url, boolean isTitle) {
        this.url = url;
        this.isTitle = isTitle;
    }

    public WebViewData(String url, String title, boolean isTitle) {
        this.url = url;
        this.title = title;
        this.isTitle = isTitle;
    }

}
