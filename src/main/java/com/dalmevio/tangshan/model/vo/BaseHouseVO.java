/*
 * Read-only union of the fields of every list type, with no setters. Two identifiers coexist: id
 * is a String while houseId is a boxed Integer. community and communityName are separate strings,
 * so a list type may fill either one. Prices, areas and dates are strings, so sorting or
 * arithmetic on them needs parsing first.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One row of HouseListAdapter2; which fields are filled depends on the list type (second-hand,
 * new, rent, community, deal). The file BaseHouseVO.kt beside it only holds the list-type constants.
 */
public class BaseHouseVO {
    private String id;
    private String houseCode;
    private Integer houseTypeCode;
    /**
     * Boxed like the other numeric fields, so it is null when the current list type leaves it out,
     * and unboxing it without a check throws a NullPointerException.
     */
    private Integer houseId;
    private Integer communityId;
    private String communityName;
    private String community;
    private Integer housingType;
    private String coverImageUrl;
    private String title;
    private String houseType;
    private String district;
    private String region;
    private String address;
    private String builtYear;
    private Integer saleNum;
    private Integer rentNum;
    private String avgPrice;
    /**
     * Price fields are kept as strings as received; any numeric use needs parsing and a fallback
     * for null or non-numeric text.
     */
    private String salePrice;
    private String rentUnit;
    private String unitPay;
    private String dealPrice;
    private String dealUnitPrice;
    private String dealTime;
    private String completeDate;
    /**
     * room and livingRoom are boxed, so a missing count reads null rather than 0.
     */
    private Integer room;
    private Integer livingRoom;
    private String area;
    private String floor;
    private String floorLayer;
    private String decoration;
    private String purpose;
    private String visitWay;
    private String fullscreenUrl;
    /**
     * Primitive, so a row that omits the flag reads false rather than null.
     */
    private boolean isVr;

    public String getId() {
        return id;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public Integer getHouseTypeCode() {
        return houseTypeCode;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunity() {
        return community;
    }

    public Integer getHousingType() {
        return housingType;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getBuiltYear() {
        return builtYear;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public Integer getRentNum() {
        return rentNum;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getRentUnit() {
        return rentUnit;
    }

    public String getUnitPay() {
        return unitPay;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public String getDealUnitPrice() {
        return dealUnitPrice;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public Integer getRoom() {
        return room;
    }

    public Integer getLivingRoom() {
        return livingRoom;
    }

    public String getArea() {
        return area;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorLayer() {
        return floorLayer;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public boolean isVr() {
        return isVr;
    }
}
