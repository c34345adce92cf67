/*
 * Carries summary data for one community: id, name, title, cover image, average price, rent and
 * sale counts, and district. It is built either in one call through the nine-argument constructor,
 * or empty and then filled through setters. Each accessor touches one field, and nothing is
 * checked.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class HomeCommunityVO {

    public Double avgPrice;
    public Integer buildMsg;
    public String community;
    public  Integer communityId;
    public  String coverImageUrl;
    public String title;
    /**
     * Private, unlike the fields above, and null until set by the constructor or a setter.
     */
    private Integer rentNum = null;
    private Integer saleNum = null;
    private String district = null;

    /**
     * Arguments follow this parameter order, not the field order. buildMsg, rentNum and saleNum
     * are all Integer, and community, title and coverImageUrl are all String, so swapped arguments
     * compile and land in the wrong fields.
     */
    public HomeCommunityVO(Integer communityId, String community, String title, String coverImageUrl, Integer buildMsg, Double avgPrice, Integer rentNum, Integer saleNum, String district) {
        this.communityId = communityId;
        this.community = community;
        this.title = title;
        this.coverImageUrl = coverImageUrl;
        this.buildMsg = buildMsg;
        this.avgPrice = avgPrice;
        this.rentNum = rentNum;
        this.saleNum = saleNum;
        this.district = district;
    }

    public Double getAvgPrice() {
        return avgPrice;
    }

    public Integer getBuildMsg() {
        return buildMsg;
    }

    public String getCommunity() {
        return community;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getRentNum() {
        return rentNum;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public String getTitle() {
        return title;
    }

    public void setAvgPrice(Double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setBuildMsg(Integer buildMsg) {
        this.buildMsg = buildMsg;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setRentNum(Integer rentNum) {
        this.rentNum = rentNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public HomeCommunityVO() {
    }
}
