/*
 * Holds one rental listing from the same community and serves as the element type of the list in
 * RecommendRentHouseResultVO. It can be built empty and filled through setters, or filled in one
 * call by the ten-argument constructor. The getters return the fields unchanged.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class SameCommunityInfoRentVO {


    /**
     * All six String fields share one declaration; rentUnit is kept as text beside the numeric
     * price, and the class never combines or checks the two.
     */
    public String  id, houseCode, houseType, url ,direction, rentUnit;
    /**
     * Both Integer fields and both Double fields below are boxed, so the no-arg constructor leaves
     * every field null.
     */
    public Integer  communityId, houseTypeCode;
    public Double  area, price;

    public SameCommunityInfoRentVO() {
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

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The parameter order differs from the field declaration order: communityId comes third and
     * houseType fourth. houseType and url are adjacent Strings, so swapping them compiles and
     * fills the wrong fields; area and price are both Double but are not adjacent.
     */
    public SameCommunityInfoRentVO(String id, String houseCode, Integer communityId, String houseType, String url, Double area, String direction, Double price, Integer houseTypeCode, String rentUnit) {
        this.id = id;
        this.houseCode = houseCode;
        this.communityId = communityId;
        this.houseType = houseType;
        this.url = url;
        this.area = area;
        this.direction = direction;
        this.price = price;
        this.houseTypeCode = houseTypeCode;
        this.rentUnit = rentUnit;
    }
}
