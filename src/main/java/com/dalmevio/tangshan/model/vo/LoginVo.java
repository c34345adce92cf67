/*
 * Read-only login result. newUser is a boxed Boolean, so test it with Boolean.TRUE.equals rather
 * than unboxing a possible null.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * Result of the log-in calls; newUser tells whether the account was just registered.
 */
public class LoginVo {
    private String token;
    private Boolean newUser;

    public String getToken() {
        return token;
    }

    public Boolean getNewUser() {
        return newUser;
    }
}
