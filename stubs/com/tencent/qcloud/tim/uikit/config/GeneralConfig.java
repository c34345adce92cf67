package com.tencent.qcloud.tim.uikit.config;

/** Stand-in for TUIKit's general settings: the nickname shown for the user. */
public class GeneralConfig {
    private String userNickname;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
}
