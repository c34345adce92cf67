/*
 * Pairs a page URL with an access token and a boolean result, all supplied together by the single
 * constructor and kept in public fields.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * <p>
 *     页面跳转链接实体类
 * </p>
 */
public class PageUrlVO {

    public String url;
    public String accessToken;
    /**
     * A primitive, so it always holds true or false and never null.
     */
    public boolean result;

    public PageUrlVO(String url, String accessToken, boolean result) {
        this.url = url;
        this.accessToken = accessToken;
        this.result = result;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUrl() {
        return url;
    }

    public boolean isResult() {
        return result;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
