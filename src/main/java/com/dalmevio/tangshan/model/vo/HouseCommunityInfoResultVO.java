/*
 * Groups a community's name, image, sale and rent prices and building statistics into one bean
 * with getters and setters. It holds no logic of its own, and it can be built either all at once
 * or empty and then filled in.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * result实体类
 */
public class HouseCommunityInfoResultVO {

    public String community;
    public String communityImg;
    /**
     * Both prices are boxed Doubles, so either one may be null; unboxing a null one into a double
     * throws NullPointerException.
     */
    public Double salePrice;
    public Double rentPrice;
    /**
     * These rates, fees, counts and the year are kept as Strings, so nothing here parses them or
     * checks their range, and any text format is passed through as received.
     */
    public String volumeRate;
    public String propertyType;
    public String greeningRate;
    public String propertyFee;
    public String totalBuildingNum;
    public String totalHouseNum;
    public String builtYear;

    /**
     * Parameters follow the field order exactly. Swapping two adjacent String arguments, such as
     * greeningRate and propertyFee, still compiles but stores the values in the wrong fields.
     */
    public HouseCommunityInfoResultVO(String community, String communityImg, Double salePrice, Double rentPrice, String volumeRate, String propertyType, String greeningRate, String propertyFee, String totalBuildingNum, String totalHouseNum, String builtYear) {
        this.community = community;
        this.communityImg = communityImg;
        this.salePrice = salePrice;
        this.rentPrice = rentPrice;
        this.volumeRate = volumeRate;
        this.propertyType = propertyType;
        this.greeningRate = greeningRate;
        this.propertyFee = propertyFee;
        this.totalBuildingNum = totalBuildingNum;
        this.totalHouseNum = totalHouseNum;
        this.builtYear = builtYear;
    }

    /**
     * Leaves every field null, so the object has to be filled in afterwards through the setters.
     */
    public HouseCommunityInfoResultVO() {
    }

    public String getBuiltYear() {
        return builtYear;
    }

    public String getCommunity() {
        return community;
    }

    public String getCommunityImg() {
        return communityImg;
    }

    public String getGreeningRate() {
        return greeningRate;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public Double getRentPrice() {
        return rentPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public String getTotalBuildingNum() {
        return totalBuildingNum;
    }

    public String getTotalHouseNum() {
        return totalHouseNum;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public void setBuiltYear(String builtYear) {
        this.builtYear = builtYear;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunityImg(String communityImg) {
        this.communityImg = communityImg;
    }

    public void setGreeningRate(String greeningRate) {
        this.greeningRate = greeningRate;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setRentPrice(Double rentPrice) {
        this.rentPrice = rentPrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public void setTotalBuildingNum(String totalBuildingNum) {
        this.totalBuildingNum = totalBuildingNum;
    }

    public void setTotalHouseNum(String totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

    public void setVolumeRate(String volumeRate) {
        this.volumeRate = volumeRate;
    }
}
