/*
 * Immutable pair of app id and version code: the constructor sets both fields once, and they are
 * read only through getters, since there are no setters.
 */
package com.dalmevio.tangshan.model.dto;

/**
 * Update check: the app id and the installed version code; the server answers with a newer
 * version, if any.
 */
public class CheckUpdateDTO {
    private String appId;
    private Integer versionCode;

    public CheckUpdateDTO(String appId, Integer versionCode) {
        this.appId = appId;
        this.versionCode = versionCode;
    }

    public String getAppId() {
        return appId;
    }

    public Integer getVersionCode() {
        return versionCode;
    }
}
