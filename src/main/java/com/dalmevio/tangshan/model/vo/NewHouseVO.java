/*
 * Holds one new-development listing as public fields with getters and setters. It covers identity
 * and location, price and area text, categories, images, dates, and flags for attention, VR and
 * fullscreen display. The two getters marked @Override implement methods declared by HouseVO.
 * Everything else is plain storage with no validation and no derived values.
 */
package com.dalmevio.tangshan.model.vo;

import com.dalmevio.tangshan.model.vo.base.HouseVO;

import java.util.ArrayList;

/**
 * 新房 VO
 */

public class NewHouseVO extends HouseVO {
    public String id;
    /**
     * Boxed fields such as this Long, the Integers and the Booleans stay null until set. The
     * primitive imageCount and isnew start at 0 and false instead.
     */
    public Long pageviews;
    public String community;
    public Integer communityId;
    public String region;
    public String district;
    public String address;
    public String coverImageUrl;
    /**
     * Starts at 0 rather than null, so getNum returns 0 on a new object, although setNum can still
     * store null.
     */
    public Integer num = 0;
    public int imageCount;

    public String houseType;
    public String title;
    public String purpose;
    public Integer payMin;
    /**
     * Area is a String here, unlike the float in HomeDealVO, so no number format or unit is
     * enforced.
     */
    public String area;
    public String[] category;
    public Integer unitPay;
    public String mainHouseType;
    public String visitWay;
    public String statusLabel;
    public String houseEvaluation;
    /**
     * A boxed Boolean with no default, so it can be null as well as true or false; unboxing a null
     * in a condition throws.
     */
    public Boolean sale;

    /**
     * Both dates are stored as Strings in whatever format they arrive, without parsing.
     */
    public String createimeDate;
    public String openDate;
    public boolean isnew;
    public ArrayList<String> imgList;
    /**
     * Starts as false, but setIsAttention accepts null, so getIsAttention can later return null.
     */
    public Boolean isAttention = false;

    /**
     * These plain booleans start as false. Their accessors use the isVr/setVr and
     * isFullscreen/setFullscreen names rather than the field names.
     */
    public boolean isVr = false;
    public String fullscreenUrl;
    public boolean isFullscreen = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getPageviews() {
        return pageviews;
    }

    public void setPageviews(Long pageviews) {
        this.pageviews = pageviews;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    @Override
    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Integer getPayMin() {
        return payMin;
    }

    public void setPayMin(Integer payMin) {
        this.payMin = payMin;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Returns the stored array itself rather than a copy, so writing into it changes this object;
     * it is null until set.
     */
    public String[] getCategory() {
        return category;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public Integer getUnitPay() {
        return unitPay;
    }

    public void setUnitPay(Integer unitPay) {
        this.unitPay = unitPay;
    }

    public String getMainHouseType() {
        return mainHouseType;
    }

    public void setMainHouseType(String mainHouseType) {
        this.mainHouseType = mainHouseType;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getHouseEvaluation() {
        return houseEvaluation;
    }

    public void setHouseEvaluation(String houseEvaluation) {
        this.houseEvaluation = houseEvaluation;
    }

    public Boolean getSale() {
        return sale;
    }

    public void setSale(Boolean sale) {
        this.sale = sale;
    }

    public String getCreateimeDate() {
        return createimeDate;
    }

    public void setCreateimeDate(String createimeDate) {
        this.createimeDate = createimeDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public boolean isIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    /**
     * Returns the stored list itself, so adding or removing images through it changes this object;
     * it is null until set.
     */
    public ArrayList<String> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public Boolean getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Boolean attention) {
        isAttention = attention;
    }

    public boolean isVr() {
        return isVr;
    }

    public void setVr(boolean vr) {
        isVr = vr;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public void setFullscreenUrl(String fullscreenUrl) {
        this.fullscreenUrl = fullscreenUrl;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
    }
}
