/*
 * Extends HouseVO with community-level figures: average price, sale and rent counts, monthly
 * volume, image count and display flags, plus names and location strings. Fields are public and
 * are also reached through plain getters and setters, so values can be written either way with no
 * checks.
 */
package com.dalmevio.tangshan.model.vo;

import com.dalmevio.tangshan.model.vo.base.HouseVO;

public class CommunityHouseVO extends HouseVO {
    /**
     * A Double wrapper, so it is null until set, unlike the primitive counts, which read 0.
     */
    public Double avgPrice;
    /**
     * The primitive ints saleNum, rentNum, monthlyVolume, imageCount and totalHouseNum start at 0
     * and can never be null.
     */
    public int saleNum;
    public int rentNum;
    /**
     * An Integer id, while FirstHouseVO keeps its id as a String.
     */
    public Integer id;
    public int monthlyVolume;
    /**
     * Starts at false rather than null; only setIsAttention(null) can make it null. hasVr and
     * isFullscreen follow the same rule.
     */
    public Boolean isAttention  = false;
    public String community;
    public String communityName;
    public String coverImageUrl;
    public Integer communityId;
    public int imageCount;
    public Boolean hasVr = false ;
    public Boolean isFullscreen  = false;
    public String region;
    /**
     * Kept as a string, so no date parsing or format check happens here.
     */
    public String createimeDate;
    public double change;
    public String builtYear;  //竣工年份
    public String district;
    public String title;
    public int totalHouseNum;



    public Double getAvgPrice() {
        return avgPrice;
    }

    public String getBuiltYear() {
        return builtYear;
    }

    /**
     * Returns the primitive change value, so missing data shows as 0.0 rather than null.
     */
    public double getChange() {
        return change;
    }

    public String getCommunity() {
        return community;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getCreateimeDate() {
        return createimeDate;
    }

    public String getDistrict() {
        return district;
    }

    public Boolean getHasVr() {
        return hasVr;
    }

    public Integer getId() {
        return id;
    }

    public int getImageCount() {
        return imageCount;
    }

    /**
     * Named getIsAttention, so bean-based tools see a property called isAttention rather than
     * attention.
     */
    public Boolean getIsAttention() {
        return isAttention;
    }

    public Boolean getIsFullscreen() {
        return isFullscreen;
    }

    public int getMonthlyVolume() {
        return monthlyVolume;
    }

    public String getRegion() {
        return region;
    }

    public int getRentNum() {
        return rentNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalHouseNum() {
        return totalHouseNum;
    }

    public void setAvgPrice(Double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setBuiltYear(String builtYear) {
        this.builtYear = builtYear;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setCreateimeDate(String createimeDate) {
        this.createimeDate = createimeDate;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setHasVr(Boolean hasVr) {
        this.hasVr = hasVr;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setIsAttention(Boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsFullscreen(Boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    public void setMonthlyVolume(int monthlyVolume) {
        this.monthlyVolume = monthlyVolume;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRentNum(int rentNum) {
        this.rentNum = rentNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored as given; nothing ties it to saleNum or rentNum, so callers must keep the counts
     * consistent.
     */
    public void setTotalHouseNum(int totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

}
