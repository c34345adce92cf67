/*
 * Carries a login answer; the nickname comes along with the token and the two flags.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The answer of a third-party login or phone binding: the session token, whether the user is new,
 * and whether the third-party account has a phone bound yet.
 */
public class NewLoginVO {
    private String token;
    /**
     * Boxed Boolean, so an absent flag is null; use Boolean.TRUE.equals(getNewUser()) instead of
     * unboxing, which would throw NullPointerException.
     */
    private Boolean newUser;
    private Boolean bindPhone;
    private String nickName;

    public String getToken() { return token; }

    public Boolean getNewUser() { return newUser; }

    public Boolean getBindPhone() { return bindPhone; }

    public String getNickName() { return nickName; }
}
