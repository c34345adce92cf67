/*
 * Read-only deal row with no setters. Every field is a string except houseId, which is a boxed
 * Integer that may be null. communityId and dealId are strings too, so they need parsing wherever
 * an Integer id is expected.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One row of "my deals" (DealRecyclerAdapter); dealStatus is display text such as "已完成".
 */
public class DealData {
    private String dealId;
    private Integer houseId;
    private String communityId;
    private String houseCode;
    private String dealCode;
    private String imgUrl;
    private String community;
    /**
     * Compare dealStatus with equals against the exact display text; different wording from the
     * server no longer matches.
     */
    private String dealStatus;
    private String houseType;
    private String area;
    private String direction;
    private String floorLayer;
    private String completeDate;
    /**
     * The average price and its unit arrive as separate strings, so any display that needs both
     * must join them.
     */
    private String dealAvgPrice;
    private String unit;
    private String phone;

    public String getDealId() {
        return dealId;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getDealCode() {
        return dealCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCommunity() {
        return community;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getArea() {
        return area;
    }

    public String getDirection() {
        return direction;
    }

    public String getFloorLayer() {
        return floorLayer;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public String getDealAvgPrice() {
        return dealAvgPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getPhone() {
        return phone;
    }
}
