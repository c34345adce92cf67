/*
 * Holds one rental listing as a mutable record layered on HouseVO. Its fields are public and most
 * also have a getter or setter that reads or writes the field directly, with no checks, conversion
 * or copying. Prices, dates and labels are kept as display strings, while ids, counts and flags
 * use wrapper or primitive types. Unset wrappers therefore read as null and unset primitives as
 * false or 0. No method depends on another, so fields may be filled in any order.
 */
package com.dalmevio.tangshan.model.vo;

import com.dalmevio.tangshan.model.vo.base.HouseVO;

import java.util.ArrayList;

/**
 * com.dalmevio.tangshan.model.vo
 * 租房model
 */
public class RentHouseVO extends HouseVO {
    /**
     * An Integer rather than an int, so a listing with no known community keeps null here instead
     * of reading as 0.
     */
    public Integer communityId;

    public String id;

    /**
     * The list object is stored and handed back as-is, so edits made through any reference to it
     * change this listing too.
     */
    public ArrayList<String> imgList;
    /**
     * Kept as text, so any formatting is done by whoever sets it; the unit that goes with it is
     * held apart in rentUnit.
     */
    public String salePrice; // 价格
    public String buildingNum;
    public String title; // 标题
    /**
     * A Boolean that starts at false, so it reads false rather than null until set; setIsnew(null)
     * can still make it null.
     */
    public Boolean isnew = false; // 是否是新上架的

    public Integer type; // 系统类型

    public String region; //区域名称

    public String district; //板块名称

    public String houseType; //户型

    public String houseCode; // 房号

    public String decoration; // 装修程度

    public String community; // 楼盘名

    /**
     * Stored as a plain string; nothing here parses it or checks its format.
     */
    public String createimeDate; // 日期

    public String direction; // 朝向

    public String entrustUsername;
    public String entrustUserPhone;
    public String visitWay; // 看房方式
    public String houseEvaluation; // 房源评价
    public String housingDescription;
    /**
     * Integer counters here and in visitCount stay null until set, which lets callers tell
     * "unknown" apart from a real 0.
     */
    public Integer attentionCount; // 关注人数
    public Integer visitCount; // 带看次数
    /**
     * A primitive int, so it is 0 until setImageCount is called; nothing here keeps it equal to
     * imgList's size.
     */
    public int imageCount;

    public Boolean elevator; // 电梯

    /**
     * A Long left null until set, so unboxing it before a value arrives throws
     * NullPointerException.
     */
    public Long listingDay; // 上架天数

    public Double priceChange; // 价格变动

    /**
     * With isVr() and setVr(boolean) this forms, under JavaBeans naming, a boolean property named
     * vr rather than isVr.
     */
    public boolean isVr;
    public boolean niceHouse = false; // 房星推荐
    public boolean isElevator = false;
    public String rentUnit; // 租金单位
    /**
     * Starts at false, while isVisited below has no initializer and so starts null; the two flags
     * therefore differ when never set.
     */
    public Boolean isAttention = false;
    public Boolean isVisited;
    /**
     * Paired with isFullscreen() and setFullscreen(boolean), which by JavaBeans naming expose it
     * as a property named fullscreen.
     */
    public boolean isFullscreen = false;
    public String coverImageUrl;
    public String fullscreenUrl;
    public String video;
    public String videoImage;
    public String vrCoverImg;
    public String status;
    public String statusLabel;

    /**
     * A Boolean in this class; the sale listing type keeps a field of the same name as a String,
     * so shared mapping code must treat them differently.
     */
    public Boolean fettle;
    public String webSiteTime;
    /**
     * A Double that stays null until set, unlike the primitive area of the sale listing, which
     * defaults to 0.0.
     */
    public Double area;

    /**
     * An Integer, not a Boolean, so callers compare it against numbers rather than true or false.
     */
    public Integer ifFocus;

    public String floorLayer;

    public Boolean ifTrue;

    /**
     * A numeric code kept next to the houseType text; nothing here keeps the two consistent.
     */
    public Integer houseTypeCode;


    /**
     * Returns null when area was never set; assigning the result to a double then throws
     * NullPointerException.
     */
    public Double getArea() {
        return area;
    }

    public Integer getAttentionCount() {
        return attentionCount;
    }

    public String getBuildingNum() {
        return buildingNum;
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

    public String getCreateimeDate() {
        return createimeDate;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public String getDistrict() {
        return district;
    }

    public Boolean getElevator() {
        return elevator;
    }

    public String getEntrustUserPhone() {
        return entrustUserPhone;
    }

    public String getEntrustUsername() {
        return entrustUsername;
    }

    public Boolean getFettle() {
        return fettle;
    }

    public String getFloorLayer() {
        return floorLayer;
    }

    public String getFullscreenUrl() {
        return fullscreenUrl;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseEvaluation() {
        return houseEvaluation;
    }

    public String getHouseType() {
        return houseType;
    }

    public Integer getHouseTypeCode() {
        return houseTypeCode;
    }

    public String getHousingDescription() {
        return housingDescription;
    }

    public String getId() {
        return id;
    }

    public Integer getIfFocus() {
        return ifFocus;
    }

    public Boolean getIfTrue() {
        return ifTrue;
    }

    public int getImageCount() {
        return imageCount;
    }

    /**
     * Returns the stored list itself, which may be null if no list was set.
     */
    public ArrayList<String> getImgList() {
        return imgList;
    }

    public Boolean getIsAttention() {
        return isAttention;
    }

    public Boolean getIsVisited() {
        return isVisited;
    }

    /**
     * Returns false by default, but null after setIsnew(null).
     */
    public Boolean getIsnew() {
        return isnew;
    }

    public Long getListingDay() {
        return listingDay;
    }

    public Double getPriceChange() {
        return priceChange;
    }

    public String getRegion() {
        return region;
    }

    public String getRentUnit() {
        return rentUnit;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public String getVrCoverImg() {
        return vrCoverImg;
    }

    public String getWebSiteTime() {
        return webSiteTime;
    }

    public boolean isElevator() {
        return isElevator;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    public boolean isNiceHouse() {
        return niceHouse;
    }

    public boolean isVr() {
        return isVr;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setAttentionCount(Integer attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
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

    public void setCreateimeDate(String createimeDate) {
        this.createimeDate = createimeDate;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setElevator(boolean elevator) {
        isElevator = elevator;
    }

    public void setEntrustUserPhone(String entrustUserPhone) {
        this.entrustUserPhone = entrustUserPhone;
    }

    public void setEntrustUsername(String entrustUsername) {
        this.entrustUsername = entrustUsername;
    }

    public void setFettle(Boolean fettle) {
        this.fettle = fettle;
    }

    public void setFloorLayer(String floorLayer) {
        this.floorLayer = floorLayer;
    }

    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
    }

    public void setFullscreenUrl(String fullscreenUrl) {
        this.fullscreenUrl = fullscreenUrl;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseEvaluation(String houseEvaluation) {
        this.houseEvaluation = houseEvaluation;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHouseTypeCode(Integer houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

    public void setHousingDescription(String housingDescription) {
        this.housingDescription = housingDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfFocus(Integer ifFocus) {
        this.ifFocus = ifFocus;
    }

    public void setIfTrue(Boolean ifTrue) {
        this.ifTrue = ifTrue;
    }

    /**
     * Takes any int, negative values included, without checking it against imgList.
     */
    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * Stores the given list by reference; passing null clears it.
     */
    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public void setIsAttention(Boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsVisited(Boolean isVisited) {
        this.isVisited = isVisited;
    }

    /**
     * Replaces the false default, and accepts null.
     */
    public void setIsnew(Boolean isnew) {
        this.isnew = isnew;
    }

    public void setListingDay(Long listingDay) {
        this.listingDay = listingDay;
    }

    public void setNiceHouse(boolean niceHouse) {
        this.niceHouse = niceHouse;
    }

    public void setPriceChange(Double priceChange) {
        this.priceChange = priceChange;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * The unit string is stored independently of salePrice; nothing pairs or checks them.
     */
    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

    /**
     * Writes isVr; paired with isVr() this is the setter of property vr.
     */
    public void setVr(boolean vr) {
        isVr = vr;
    }

    public void setVrCoverImg(String vrCoverImg) {
        this.vrCoverImg = vrCoverImg;
    }

    /**
     * Stored as given; like the other time fields here it is text, not a parsed date.
     */
    public void setWebSiteTime(String webSiteTime) {
        this.webSiteTime = webSiteTime;
    }
}
