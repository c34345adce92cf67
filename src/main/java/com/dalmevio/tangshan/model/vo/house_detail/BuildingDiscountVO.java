/*
 * Describes one discount event offered by a new-house project: its ID, title, details, coupon
 * status and project name, with a getter and setter for each.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class BuildingDiscountVO {
    //优惠信息ID
    public Integer eventId;
    //优惠信息标题
    public String eventName;
    //优惠信息详情
    public String eventDetail;
    //优惠券状态
    public Integer couponType;
    //楼盘名称
    public String newHouseName;

    /**
     * Arguments follow field order: event ID, title, detail, coupon status, then project name;
     * swapping two of the three String arguments still compiles.
     */
    public BuildingDiscountVO(Integer eventId, String eventName, String eventDetail, Integer couponType, String newHouseName) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventDetail = eventDetail;
        this.couponType = couponType;
        this.newHouseName = newHouseName;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public String getEventDetail() {
        return eventDetail;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getNewHouseName() {
        return newHouseName;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setNewHouseName(String newHouseName) {
        this.newHouseName = newHouseName;
    }

    /**
     * Leaves every field null, for code that fills the object through the setters.
     */
    public BuildingDiscountVO(){}
}
