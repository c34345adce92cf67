/*
 * Holds the filing status text, a star count and two number-plus-link pairs, one with the user
 * prefix and one with the org prefix.
 */
package com.dalmevio.tangshan.model.vo.agent;

/**
 * An agent's filing record; the sheet opens only when userStars is above 0.
 */
public class FilingsInfoVO {
    private String filingsStatus;
    /**
     * Boxed; the above-0 test must check for null first, since unboxing null throws
     * NullPointerException.
     */
    private Integer userStars;
    private String userFilingsNO;
    private String userFilingsUrl;
    private String orgFilingsNO;
    private String orgFilingsUrl;

    public String getFilingsStatus() {
        return filingsStatus;
    }

    public Integer getUserStars() {
        return userStars;
    }

    public String getUserFilingsNO() {
        return userFilingsNO;
    }

    public String getUserFilingsUrl() {
        return userFilingsUrl;
    }

    public String getOrgFilingsNO() {
        return orgFilingsNO;
    }

    public String getOrgFilingsUrl() {
        return orgFilingsUrl;
    }
}
