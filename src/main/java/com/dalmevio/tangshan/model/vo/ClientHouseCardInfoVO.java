/*
 * Read-only card summary. The three flags are primitive booleans that read false when the response
 * omits them, while secondHouseNum and rentHouseNum are boxed and may be null.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * Summary of the user's house-hunting cards shown on the home and mine tabs.
 */
public class ClientHouseCardInfoVO {
    private boolean isShowCard;
    private boolean isSaleClient;
    private boolean isRentClient;
    private Integer secondHouseNum;
    private Integer rentHouseNum;

    public boolean isShowCard() {
        return isShowCard;
    }

    public boolean isSaleClient() {
        return isSaleClient;
    }

    public boolean isRentClient() {
        return isRentClient;
    }

    public Integer getSecondHouseNum() {
        return secondHouseNum;
    }

    public Integer getRentHouseNum() {
        return rentHouseNum;
    }
}
