/*
 * Records one completed sale in a community: identifiers, an external link, layout, floor,
 * orientation, area, completion date, payment, deal cycle, total and unit price and picture count.
 * Unlike BasicResultVO and CommunityDetailInfoResultVO, its setters return this so calls can be
 * chained, and it can also be built in one step through the seventeen-argument constructor. Some
 * fields are primitives and others boxed, which decides whether an unset value reads as zero or as
 * null.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class CommunityDealRecordResultVO {
    //成交ID
    public String id;
    //小区ID
    public Integer communityId;
    //成交小区
    public String community;
    //房源编号
    public String houseCode;
    //外链地址
    public String url;
    //户型 几室
    public String room;
    //户型 几厅
    public String livingRoom;
    //楼层信息(所在楼层 低/中/高)
    public String floorLayer;
    //总楼层数
    public int topFloor;
    //成交房源朝向
    public String direction;
    //房源面积
    public String area;
    //成交后竣工日期
    public String completeDate;
    //付款方式
    public String payment;
    //成交周期
    public String dealCycle;
    //成交价格
    public Double dealPrice;
    //成交均价
    public double dealUnitPrice;
    //带图片数量
    public int imageCount;

    /**
     * Leaves object fields null and the primitive topFloor, dealUnitPrice and imageCount at zero,
     * ready for chained setters.
     */
    public CommunityDealRecordResultVO() {
    }

    /**
     * area is kept as text, so comparing or summing areas requires parsing it first.
     */
    public String getArea() {
        return area;
    }

    public String getCommunity() {
        return community;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public String getDealCycle() {
        return dealCycle;
    }

    /**
     * dealPrice is a boxed Double and may be null, while dealUnitPrice is a primitive that reads
     * 0.0 when unset.
     */
    public Double getDealPrice() {
        return dealPrice;
    }

    /**
     * A value of 0.0 cannot be told apart from a unit price that was never set.
     */
    public double getDealUnitPrice() {
        return dealUnitPrice;
    }

    public String getDirection() {
        return direction;
    }

    public String getFloorLayer() {
        return floorLayer;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getId() {
        return id;
    }

    /**
     * imageCount defaults to 0, the same value a record with no pictures holds.
     */
    public int getImageCount() {
        return imageCount;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public String getPayment() {
        return payment;
    }

    public String getRoom() {
        return room;
    }

    /**
     * topFloor is an int, so a record whose floor count was never set reports 0 rather than null.
     */
    public int getTopFloor() {
        return topFloor;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each setter assigns its field and returns this, so new
     * CommunityDealRecordResultVO().setId(id).setArea(area) builds and fills a record in one
     * expression.
     */
    public CommunityDealRecordResultVO setArea(String area) {
        this.area = area;
        return this;
    }

    public CommunityDealRecordResultVO setCommunity(String community) {
        this.community = community;
        return this;
    }

    public CommunityDealRecordResultVO setCommunityId(Integer communityId) {
        this.communityId = communityId;
        return this;
    }

    public CommunityDealRecordResultVO setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
        return this;
    }

    public CommunityDealRecordResultVO setDealCycle(String dealCycle) {
        this.dealCycle = dealCycle;
        return this;
    }

    public CommunityDealRecordResultVO setDealPrice(Double dealPrice) {
        this.dealPrice = dealPrice;
        return this;
    }

    public CommunityDealRecordResultVO setDealUnitPrice(double dealUnitPrice) {
        this.dealUnitPrice = dealUnitPrice;
        return this;
    }

    public CommunityDealRecordResultVO setDirection(String direction) {
        this.direction = direction;
        return this;
    }

    public CommunityDealRecordResultVO setFloorLayer(String floorLayer) {
        this.floorLayer = floorLayer;
        return this;
    }

    public CommunityDealRecordResultVO setHouseCode(String houseCode) {
        this.houseCode = houseCode;
        return this;
    }

    public CommunityDealRecordResultVO setId(String id) {
        this.id = id;
        return this;
    }

    public CommunityDealRecordResultVO setImageCount(int imageCount) {
        this.imageCount = imageCount;
        return this;
    }

    public CommunityDealRecordResultVO setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
        return this;
    }

    public CommunityDealRecordResultVO setPayment(String payment) {
        this.payment = payment;
        return this;
    }

    public CommunityDealRecordResultVO setRoom(String room) {
        this.room = room;
        return this;
    }

    public CommunityDealRecordResultVO setTopFloor(int topFloor) {
        this.topFloor = topFloor;
        return this;
    }

    public CommunityDealRecordResultVO setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Parameters follow field declaration order; many neighbouring ones are Strings, so a swapped
     * pair compiles and silently stores values in the wrong fields.
     */
    public CommunityDealRecordResultVO(String id, Integer communityId, String community, String houseCode,
                                       String url, String room, String livingRoom, String floorLayer, int topFloor, String direction,
                                       String area, String completeDate, String payment, String dealCycle, Double dealPrice,
                                       double dealUnitPrice, int imageCount) {
        this.id = id;
        this.communityId = communityId;
        this.community = community;
        this.houseCode = houseCode;
        this.url = url;
        this.room = room;
        this.livingRoom = livingRoom;
        this.floorLayer = floorLayer;
        this.topFloor = topFloor;
        this.direction = direction;
        this.area = area;
        this.completeDate = completeDate;
        this.payment = payment;
        this.dealCycle = dealCycle;
        this.dealPrice = dealPrice;
        this.dealUnitPrice = dealUnitPrice;
        this.imageCount = imageCount;
    }

}
