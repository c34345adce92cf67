/*
 * Holds one second-hand sale listing on top of HouseVO, with two nested types for an attached
 * questionnaire and its answers. Each listing field is public and has a plain getter and setter
 * that read or write it directly, with no validation or copying. The nested types keep public
 * fields: AnswerList adds getters only and Questionnaire has no accessors, so both are filled by
 * assigning fields directly. Many flags are primitive booleans that start at false, while
 * isAttention, isContrast and isVisited are Boolean and start null.
 */
package com.dalmevio.tangshan.model.vo;

import com.dalmevio.tangshan.model.vo.base.HouseVO;

import java.util.ArrayList;

/**
 * com.dalmevio.tangshan.model.vo
 * 二手房model
 */
public class SecondHouseVO extends HouseVO {

    /**
     * An Integer, so an unknown community stays null rather than 0.
     */
    public Integer communityId;
    public String id;
    /**
     * A primitive double, so it reads 0.0 until set and an unset area cannot be told apart from a
     * real zero.
     */
    public double area;
    /**
     * Text kept alongside the numeric unitPrice; nothing here derives one from the other or keeps
     * them in step.
     */
    public String avgPrice;
    public Integer cityId;

    public String title;// 标题
    public String builtYears;//年代
    public String salePrice; // 价格
    public String rentUnit;// 租金单位

    public String decoration;// 装修

    /**
     * The list reference is stored and returned without copying; imageCount is a separate int that
     * nothing here ties to this list's size.
     */
    public ArrayList<String> imgList;// 图片
    public int imageCount;
    /**
     * A String here, while the rental listing type holds a Boolean under the same name.
     */
    public String fettle; // 房屋质量

    public String region; //区域名称
    public String district; //板块名称
    public String buildingNum;// 楼号
    public String direction; //朝向
    public String houseType; //户型
    public String community; // 楼盘名
    public String createimeDate; // 日期
    public String houseCode; // 房号
    public String floorLayer;
    /**
     * An Integer kept apart from the floorLayer text; no check here relates the two.
     */
    public Integer topFloor;
    public String propertyNature;// 房源性质
    public String coverImageUrl;
    public String fullscreenUrl;
    public String video;

    public String videoImage;

    /**
     * A primitive int that reads 0 when unset, while styleType and type are Integers that read
     * null.
     */
    public int housingType;
    public Integer styleType;
    public Integer type;
    public String status;
    public String statusLabel;

    /**
     * Named visitNum and attention here, whereas the rental type uses visitCount and
     * attentionCount for counters with the same comments.
     */
    public Integer visitNum; // 带看次数
    public Integer attention;// 关注人数
    public Integer ifFocus;
    /**
     * These three Boolean flags have no initializer, so each is null until set and can hold
     * unknown, true or false.
     */
    public Boolean isAttention;
    public Boolean isContrast;
    public Boolean isVisited;

    /**
     * A Double, null until set; unboxing it before then throws NullPointerException.
     */
    public Double unitPrice; // 均单价

    public Double priceChange;// 价格变动

    /**
     * A Long left null until set.
     */
    public Long listingDay;// 上架天数

    public String entrustUsername;// 委托人

    public String entrustUserPhone;// 委托电话

    public String visitWay;// 看房方式

    public String houseEvaluation; // 房源评价

    public String houseTypeUrl; // 户型图

    public Integer houseTypeCode; // 户型代号

    /**
     * Read by isIsnew() and written by setIsnew(boolean), so under JavaBeans naming the property
     * is called isnew.
     */
    public boolean isnew = false;// 新上
    public boolean ownerIntroduction = false; // 业主说
    public boolean isElevator = false;// 电梯
    public boolean isVr = false; // vr
    public boolean isFullscreen = false; // 全景房源
    /**
     * A primitive that defaults to false, unlike the Boolean ifTrue of the rental type, which
     * starts null; it is read through isIfTrue().
     */
    public boolean ifTrue = false; // 真实
    public boolean niceHouse = false; // 房星推荐
    /**
     * Exposed through isIsexclusive() and setIsexclusive(boolean), giving a property named
     * isexclusive.
     */
    public boolean isexclusive = false; // 专属

    public String vrCoverImg;

    /**
     * Null until setQuestionnaire is called; no empty questionnaire is created by default.
     */
    public Questionnaire questionnaire;

    /**
     * Returns 0.0 for a listing whose area was never set.
     */
    public double getArea() {
        return area;
    }

    public Integer getAttention() {
        return attention;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public String getBuiltYears() {
        return builtYears;
    }

    public Integer getCityId() {
        return cityId;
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

    public String getEntrustUserPhone() {
        return entrustUserPhone;
    }

    public String getEntrustUsername() {
        return entrustUsername;
    }

    public String getFettle() {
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

    public String getHouseTypeUrl() {
        return houseTypeUrl;
    }

    public int getHousingType() {
        return housingType;
    }

    public String getId() {
        return id;
    }

    public Integer getIfFocus() {
        return ifFocus;
    }

    public int getImageCount() {
        return imageCount;
    }

    /**
     * Returns the stored list itself, so changes through the returned reference also change this
     * listing.
     */
    public ArrayList<String> getImgList() {
        return imgList;
    }

    public Boolean getIsAttention() {
        return isAttention;
    }

    public Boolean getIsContrast() {
        return isContrast;
    }

    public Boolean getIsVisited() {
        return isVisited;
    }

    public Long getListingDay() {
        return listingDay;
    }

    public Double getPriceChange() {
        return priceChange;
    }

    public String getPropertyNature() {
        return propertyNature;
    }

    /**
     * Returns the held object, not a copy, so editing its answerList or title changes this
     * listing's questionnaire.
     */
    public Questionnaire getQuestionnaire() {
        return questionnaire;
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

    public Integer getStyleType() {
        return styleType;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTopFloor() {
        return topFloor;
    }

    public Integer getType() {
        return type;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public String getVisitWay() {
        return visitWay;
    }

    public String getVrCoverImg() {
        return vrCoverImg;
    }

    public boolean isElevator() {
        return isElevator;
    }

    public boolean isFullscreen() {
        return isFullscreen;
    }

    /**
     * Always true or false, never null, because ifTrue is a primitive here.
     */
    public boolean isIfTrue() {
        return ifTrue;
    }

    public boolean isIsexclusive() {
        return isexclusive;
    }

    public boolean isIsnew() {
        return isnew;
    }

    public boolean isNiceHouse() {
        return niceHouse;
    }

    public boolean isOwnerIntroduction() {
        return ownerIntroduction;
    }

    public boolean isVr() {
        return isVr;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setBuiltYears(String builtYears) {
        this.builtYears = builtYears;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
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

    /**
     * Writes isElevator, which isElevator() reads, so the pair forms a boolean property named
     * elevator.
     */
    public void setElevator(boolean elevator) {
        isElevator = elevator;
    }

    public void setEntrustUserPhone(String entrustUserPhone) {
        this.entrustUserPhone = entrustUserPhone;
    }

    public void setEntrustUsername(String entrustUsername) {
        this.entrustUsername = entrustUsername;
    }

    public void setFettle(String fettle) {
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

    public void setHouseTypeUrl(String houseTypeUrl) {
        this.houseTypeUrl = houseTypeUrl;
    }

    public void setHousingType(int housingType) {
        this.housingType = housingType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfFocus(Integer ifFocus) {
        this.ifFocus = ifFocus;
    }

    public void setIfTrue(boolean ifTrue) {
        this.ifTrue = ifTrue;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    /**
     * Keeps the given list by reference; null is accepted and clears the images.
     */
    public void setImgList(ArrayList<String> imgList) {
        this.imgList = imgList;
    }

    public void setIsAttention(Boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsContrast(Boolean isContrast) {
        this.isContrast = isContrast;
    }

    public void setIsVisited(Boolean isVisited) {
        this.isVisited = isVisited;
    }

    /**
     * Stores the flag as given; it starts false when never called.
     */
    public void setIsexclusive(boolean isexclusive) {
        this.isexclusive = isexclusive;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public void setListingDay(Long listingDay) {
        this.listingDay = listingDay;
    }

    public void setNiceHouse(boolean niceHouse) {
        this.niceHouse = niceHouse;
    }

    public void setOwnerIntroduction(boolean ownerIntroduction) {
        this.ownerIntroduction = ownerIntroduction;
    }

    public void setPriceChange(Double priceChange) {
        this.priceChange = priceChange;
    }

    public void setPropertyNature(String propertyNature) {
        this.propertyNature = propertyNature;
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setRegion(String region) {
        this.region = region;
    }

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

    public void setStyleType(Integer styleType) {
        this.styleType = styleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopFloor(Integer topFloor) {
        this.topFloor = topFloor;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVisitNum(Integer visitNum) {
        this.visitNum = visitNum;
    }

    public void setVisitWay(String visitWay) {
        this.visitWay = visitWay;
    }

    /**
     * Writes isVr, read back by isVr(); together they form the property vr.
     */
    public void setVr(boolean vr) {
        isVr = vr;
    }

    public void setVrCoverImg(String vrCoverImg) {
        this.vrCoverImg = vrCoverImg;
    }

    /**
     * One entry of a questionnaire's answer list. It has getters but no setters, so its public
     * fields are assigned directly.
     */
    public static class AnswerList {

        /**
         * An Integer that may stay null, so getDown() or getUp() unboxed into an int throws
         * NullPointerException when unset.
         */
        public Integer down;

        public String name;

        public String query;

        public Integer up;

        /**
         * Returns the field as-is, null included.
         */
        public Integer getDown() {
            return down;
        }

        public String getName() {
            return name;
        }

        public String getQuery() {
            return query;
        }

        public Integer getUp() {
            return up;
        }
    }

    /**
     * Has no constructor or methods, so answerList, id and title all start null and must be
     * assigned directly.
     */
    public static class Questionnaire {
        /**
         * Null until assigned, so callers need a null check before iterating; an ArrayList keeps
         * entries in the order they were added.
         */
        public ArrayList<AnswerList> answerList;

        public Integer id;

        /**
         * Stored as given; nothing here requires it to be present.
         */
        public String title;
    }
}
