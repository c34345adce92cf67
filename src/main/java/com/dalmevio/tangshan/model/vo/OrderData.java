/*
 * Holds one viewing-order row: order code, the user's role in it, trade type, status text and the
 * viewing slot split into date and time texts.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One viewing order of the look-manage list; status is one of 待接单, 待看房, 待评价, 已完成, 已取消.
 */
public class OrderData {
    private String orderCode;
    private String userType;
    private String utype;
    /**
     * Status is plain text; compare with the literal first, as in "待评价".equals(getStatus()), to
     * avoid NullPointerException when it is missing.
     */
    private String status;
    private String community;
    /**
     * Boxed count of houses in the order; null when absent.
     */
    private Integer houseNum;
    private String guidingDate;
    private String guidingTime;

    public String getOrderCode() {
        return orderCode;
    }

    public String getUserType() {
        return userType;
    }

    public String getUtype() {
        return utype;
    }

    public String getStatus() {
        return status;
    }

    public String getCommunity() {
        return community;
    }

    public Integer getHouseNum() {
        return houseNum;
    }

    public String getGuidingDate() {
        return guidingDate;
    }

    public String getGuidingTime() {
        return guidingTime;
    }
}
