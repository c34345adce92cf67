/*
 * Extends HouseVO with the details of one house listing: area, prices, floors, layout, decoration,
 * community, the entrusting person, media links, visit data and several flags. Fields are public
 * and are also reached through plain getters and setters; nothing is derived or checked, so each
 * value holds whatever was last written. Wrapper-typed fields such as Integer, Double and Boolean
 * start as null, while primitive ones start at 0 or false.
 */
package com.dalmevio.tangshan.model.vo;

import com.dalmevio.tangshan.model.vo.base.HouseVO;

public class FirstHouseVO extends HouseVO {
    /**
     * Primitive double, so a missing area reads 0.0 rather than null.
     */
    public double area; //面积
    public Integer attention; //关注度
    /**
     * Kept as a string, while salePrice and unitPrice are Double, so the three prices are not
     * compared or converted here.
     */
    public String avgPrice;
    public String builtYears;
    public String community;
    public Integer communityId;
    public String coverImageUrl;
    /**
     * Held as a string; no date parsing happens here.
     */
    public String createimeDate; //房源添加的时间
    public String decoration; //装修
    public String direction;
    public String district; //区域
    /**
     * Stored as a plain string with no format check.
     */
    public String entrustUserPhone; //委托人手机
    public String entrustUsername; //委托人名字
    public String fettle;
    public String floorLayer;
    public String fullscreenUrl; //全景
    public String houseCode; //房源编码
    public String houseType;
    /**
     * An Integer code kept beside the houseType string; nothing here keeps the two in step.
     */
    public Integer houseTypeCode;
    /**
     * Primitive int, 0 until set, unlike the Integer type and styleType fields.
     */
    public int housingType;
    /**
     * A String here, while CommunityHouseVO keeps its id as an Integer.
     */
    public String id;  //房源的id
    /**
     * The Boolean wrappers ifTrue, isAttention and isContrast have no initial value, so they are
     * null until set, unlike the primitive flags at the end.
     */
    public Boolean ifTrue;
    /**
     * Primitive count, 0 until set.
     */
    public int imageCount;
    public Boolean isAttention;
    public Boolean isContrast;
    public String region; //区县
    public String rentUnit;  //租金单位
    /**
     * Double wrapper, null until set.
     */
    public Double salePrice;  //售卖的价格
    public String status; //房源的状态
    public Integer styleType;
    public String title;
    /**
     * Integer, so null until set; nothing checks it against floorLayer.
     */
    public Integer topFloor;
    /**
     * Integer, null until set, beside styleType and housingType with no rule linking them.
     */
    public Integer type;
    public Double unitPrice;
    public String video; //视频
    public String videoImage;  //视频图片
    public Integer visitNum;  //带看次数
    public String visitWay; //预约带看
    /**
     * Primitive flags that start false; their accessor pairs isIsnew/setIsnew, isVr/setVr and
     * isFullscreen/setFullscreen give bean properties named isnew, vr and fullscreen.
     */
    public boolean isnew = false;
    public boolean isVr = false;
    public boolean isFullscreen = false;

    public double getArea() {
        return area;
    }

    public Integer getAttention() {
        return attention;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getBuiltYears() {
        return builtYears;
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

    public String getHouseType() {
        return houseType;
    }

    public Integer getHouseTypeCode() {
        return houseTypeCode;
    }

    public int getHousingType() {
        return housingType;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw Boolean, so callers that test it directly in a condition must handle null,
     * since unboxing null throws.
     */
    public Boolean getIfTrue() {
        return ifTrue;
    }

    public int getImageCount() {
        return imageCount;
    }

    /**
     * Named getIsAttention, so bean tools see a property isAttention; it may return null because
     * the field has no default.
     */
    public Boolean getIsAttention() {
        return isAttention;
    }

    public Boolean getIsContrast() {
        return isContrast;
    }

    public String getRegion() {
        return region;
    }

    public String getRentUnit() {
        return rentUnit;
    }

    /**
     * May be null; unboxing it into a double without a check throws NullPointerException.
     */
    public Double getSalePrice() {
        return salePrice;
    }

    public String getStatus() {
        return status;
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

    /**
     * A Double that may be null; nothing here computes it from salePrice and area.
     */
    public Double getUnitPrice() {
        return unitPrice;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoImage() {
        return videoImage;
    }

    /**
     * Returns an Integer; it is null when no visit count was set.
     */
    public Integer getVisitNum() {
        return visitNum;
    }

    public String getVisitWay() {
        return visitWay;
    }

    /**
     * Reads the primitive field, so the result is false until setFullscreen(true) runs.
     */
    public boolean isFullscreen() {
        return isFullscreen;
    }

    public boolean isIsnew() {
        return isnew;
    }

    /**
     * Returns the isVr field, which is false until setVr(true).
     */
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

    public void setBuiltYears(String builtYears) {
        this.builtYears = builtYears;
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

    /**
     * Writes the isFullscreen field through the bean property fullscreen.
     */
    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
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

    public void setHousingType(int housingType) {
        this.housingType = housingType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfTrue(Boolean ifTrue) {
        this.ifTrue = ifTrue;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setIsAttention(Boolean isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsContrast(Boolean isContrast) {
        this.isContrast = isContrast;
    }

    /**
     * Sets the primitive isnew flag, which is read back through isIsnew().
     */
    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public void setStatus(String status) {
        this.status = status;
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
     * Writes the isVr field, which is read back through isVr().
     */
    public void setVr(boolean vr) {
        isVr = vr;
    }
}
