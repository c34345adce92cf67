/*
 * Carries one listing from the same community as the house being viewed. It holds identifiers, the
 * community number, the layout as text and as a number, a picture path, area, orientation, total
 * and unit price, and a rent unit. It is a plain mutable holder with public fields and matching
 * getters and setters. It is filled field by field after the no-argument constructor, or all at
 * once through the eleven-argument constructor.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class SameCommunityInfoVO {
    public String id;
    public String houseCode;
    /**
     * Boxed like the other numeric fields, so null means the value was never set rather than zero.
     */
    public Integer communityId;
    public String houseType; //户型型为汉子
    public String url; //房源图片路径
    public Double area; //面积
    public String direction; //房源的朝向
    public Double price; //房源的总价
    /**
     * Held as text, unlike the numeric total price, so whoever fills this object decides how the
     * unit price is formatted.
     */
    public String unitPrice; //房源的单价
    public Integer houseTypeCode; //户型为数字
    public String rentUnit;

    /**
     * Leaves every field null; callers then fill it through the setters.
     */
    public SameCommunityInfoVO() {
    }

    public Double getArea() {
        return area;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getDirection() {
        return direction;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseType() {
        return houseType;
    }

    public Integer getHouseTypeCode() {
        return houseTypeCode;
    }

    public String getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public String getRentUnit() {
        return rentUnit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeCode(Integer houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Arguments follow field declaration order, and several neighbouring parameters share a type
     * (String, Double), so swapped arguments still compile and land in the wrong field.
     */
    public SameCommunityInfoVO(String id, String houseCode, Integer communityId, String houseType, String url, Double area, String direction, Double price, String unitPrice, Integer houseTypeCode, String rentUnit) {
        this.id = id;
        this.houseCode = houseCode;
        this.communityId = communityId;
        this.houseType = houseType;
        this.url = url;
        this.area = area;
        this.direction = direction;
        this.price = price;
        this.unitPrice = unitPrice;
        this.houseTypeCode = houseTypeCode;
        this.rentUnit = rentUnit;
    }
}
