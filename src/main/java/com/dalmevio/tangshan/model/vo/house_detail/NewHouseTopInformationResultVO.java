/*
 * Carries the header data for a new-house page: text fields, sale and coupon flags, two
 * BuildingDiscountVO values, a FlashSaleCouponVO, map coordinates, cover images and a category
 * array. Every getter returns its field as stored and every setter overwrites it, so the public
 * fields and the accessors always agree. Fields are declared several to a line, and all getters
 * come before all setters rather than in pairs.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

public class NewHouseTopInformationResultVO {


    /**
     * All seven start as null; referenceTotalPrice on the next line is text too, so nothing here
     * checks it as a number.
     */
    public String address,buildingType,constructionArea,europeImageUrl,fullscreenUrl,houseType,mainHouseType;
    public String openDate,outDate,primaryUserTel,purpose,referenceTotalPrice,title;
    /**
     * Boxed Booleans default to null, so sale, hasCoupon and receiveCoupon each have three states,
     * and unboxing an unset one throws NullPointerException.
     */
    public Boolean sale , hasCoupon, receiveCoupon;
    /**
     * Both fields share the BuildingDiscountVO type, so a discount and a floor price can be
     * swapped without a compile error; only the accessor names tell them apart.
     */
    public BuildingDiscountVO buildingDiscount, buildingFloorPrice;
    public FlashSaleCouponVO flashSaleCoupon;
    /**
     * Coordinates are nullable Doubles, so a missing location reads as null rather than 0.0.
     */
    public Double latitude,longitude;
    public Integer unitPay;
    /**
     * communityId and stockNum are primitives, so an unset value reads as 0.
     */
    public int communityId,stockNum;
    /**
     * The image list and the category array below it are stored and returned by reference, so
     * edits a caller makes to either change this object.
     */
    public List<ImageInfoResultVO> coverImageUrl;
    public String [] category;
    /**
     * Initialised to false, but setIsAttention takes a Boolean, so it can still be set to null
     * later.
     */
    public Boolean isAttention = false;
    /**
     * The accessors are isFullscreen and setFullscreen, which JavaBeans introspection maps to a
     * property named fullscreen rather than isFullscreen.
     */
    public boolean isFullscreen = false;
    
    public String getAddress() {
        return address;
    }

    public BuildingDiscountVO getBuildingDiscount() {
        return buildingDiscount;
    }

    public BuildingDiscountVO getBuildingFloorPrice() {
        return buildingFloorPrice;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public String[] getCategory() {
        return category;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getConstructionArea() {
        return constructionArea;
    }

    public List<ImageInfoResultVO> getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getEuropeImageUrl() {
        return europeImageUrl;
    }

    public FlashSaleCouponVO getFlashSaleCoupon() {
        return flashSaleCoupon;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public Boolean getHasCoupon() {
        return hasCoupon;
    }

    public String getHouseType() {
        return houseType;
    }

    public Boolean getIsAttention() {
        return isAttention;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMainHouseType() {
        return mainHouseType;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getPrimaryUserTel() {
        return primaryUserTel;
    }

    public String getPurpose() {
        return purpose;
    }

    public Boolean getReceiveCoupon() {
        return receiveCoupon;
    }

    public String getReferenceTotalPrice() {
        return referenceTotalPrice;
    }

    public Boolean getSale() {
        return sale;
    }

    public int getStockNum() {
        return stockNum;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUnitPay() {
        return unitPay;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingDiscount(BuildingDiscountVO buildingDiscount) {
        this.buildingDiscount = buildingDiscount;
    }

    public void setBuildingFloorPrice(BuildingDiscountVO buildingFloorPrice) {
        this.buildingFloorPrice = buildingFloorPrice;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setConstructionArea(String constructionArea) {
        this.constructionArea = constructionArea;
    }

    public void setCoverImageUrl(List<ImageInfoResultVO> coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setEuropeImageUrl(String europeImageUrl) {
        this.europeImageUrl = europeImageUrl;
    }

    public void setFlashSaleCoupon(FlashSaleCouponVO flashSaleCoupon) {
        this.flashSaleCoupon = flashSaleCoupon;
    }

    /**
     * Assigns without this. because the parameter name fullscreen differs from the field name
     * isFullscreen.
     */
    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
    }

    public void setFullscreenUrl(String fullscreenUrl) {
        this.fullscreenUrl = fullscreenUrl;
    }

    public void setHasCoupon(Boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setIsAttention(Boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMainHouseType(String mainHouseType) {
        this.mainHouseType = mainHouseType;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public void setPrimaryUserTel(String primaryUserTel) {
        this.primaryUserTel = primaryUserTel;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setReceiveCoupon(Boolean receiveCoupon) {
        this.receiveCoupon = receiveCoupon;
    }

    public void setReferenceTotalPrice(String referenceTotalPrice) {
        this.referenceTotalPrice = referenceTotalPrice;
    }

    public void setSale(Boolean sale) {
        this.sale = sale;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitPay(Integer unitPay) {
        this.unitPay = unitPay;
    }
}
