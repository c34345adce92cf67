/*
 * Four text fields for one share. Only url has a setter, which lets the caller rewrite the link
 * before sharing while title, desc and img stay as received.
 */
package com.dalmevio.tangshan.model.vo.h5;

/**
 * Share payload a web page passes to WebViewActivity.share / shareMini as JSON; share() appends
 * the staff id to url.
 */
public class JobShared {
    private String url;
    private String title;
    private String desc;
    private String img;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }
}
