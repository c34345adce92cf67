/*
 * Holds one recommended house listing. It is built either empty or through a sixteen-argument
 * constructor that copies each argument into the public field of the same name. The getters and
 * setters read and write those fields unchanged.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class RecommendHouseResultVO {
    public String title;
    public String coverImageUrl;
    public String houseCode;
    /**
     * houseType is display text and houseTypeCode a separate Integer; the class does not check
     * that the two match.
     */
    public String houseType;
    /**
     * area and price are nullable Doubles while unitPrice is a primitive double, so an unset unit
     * price reads as 0.0 and cannot be told apart from a real zero.
     */
    public Double area;
    public Double price;
    public String id;
    public Integer houseTypeCode;
    public Integer communityId;
    public String video;
    public String videoImage;
    public String fullscreenUrl;
    public String direction;
    public double unitPrice;
    public String status;
    /**
     * type is a nullable Integer kept apart from houseTypeCode; nothing links their values.
     */
    public Integer type;

    /**
     * Arguments are positional. video, videoImage, fullscreenUrl and direction are four adjacent
     * String parameters, and area and price are adjacent Doubles, so a wrong order still compiles
     * and fills the wrong fields. For example, swapping the video and videoImage arguments stores
     * the image in video and the video in videoImage.
     */
    public RecommendHouseResultVO(String title, String coverImageUrl, String houseCode, String houseType,
                                  Double area, Double price, String id, Integer houseTypeCode,
                                  Integer communityId, String video, String videoImage, String fullscreenUrl, String direction, double unitPrice, String status, Integer type) {
        this.title = title;
        this.coverImageUrl = coverImageUrl;
        this.houseCode = houseCode;
        this.houseType = houseType;
        this.area = area;
        this.price = price;
        this.id = id;
        this.houseTypeCode = houseTypeCode;
        this.communityId = communityId;
        this.video = video;
        this.videoImage = videoImage;
        this.fullscreenUrl = fullscreenUrl;
        this.direction = direction;
        this.unitPrice = unitPrice;
        this.status = status;
        this.type = type;
    }

    public Double getArea() {
        return area;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getDirection() {
        return direction;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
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

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFullscreenUrl(String fullscreenUrl) {
        this.fullscreenUrl = fullscreenUrl;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    /**
     * Leaves every object field null and unitPrice at 0.0, for callers that fill the fields
     * through setters.
     */
    public RecommendHouseResultVO() {
    }
}
