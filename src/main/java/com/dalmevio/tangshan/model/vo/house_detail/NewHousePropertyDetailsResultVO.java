/*
 * Holds the detail fields of a new-house listing as a mutable, Serializable object with public
 * fields plus bean getters and setters. Most getters return their field as stored. getAddress,
 * getBuildingType, getHouseType and getOpenDate pass their field through
 * StringUtils.nullToDefault, and getBuildingArea passes it through StringUtils.concatIfValid, so
 * reading through a getter can give a different value than reading the public field. No method
 * depends on another, so calls can come in any order.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import app.basic.device.StringUtils;

import java.io.Serializable;
import java.util.List;

public class NewHousePropertyDetailsResultVO implements Serializable {

    /**
     * Public like every field here, so code that reads address directly skips the StringUtils step
     * that getAddress applies.
     */
    public String address;
    public Integer agentId;
    /**
     * Starts as the empty string rather than null, but setAgentPhone stores whatever it is given,
     * null included, so callers cannot count on a non-null value.
     */
    public String agentPhone = "";
    /**
     * Both price lists, avgPrice and regist, are stored and returned by reference: the setter
     * keeps the caller's list and the getter hands back that same list, so changes made on either
     * side are shared.
     */
    public List<PriceChangeResultVO> avgPrice;
    public String referenceTotalPrice;
    /**
     * Area, rates, counts and fees are all kept as text, so this class does no parsing, unit
     * handling or rounding on them.
     */
    public String buildingArea;
    public String buildingType;
    public String decoration;
    public String developerName;
    public String downCarNum;
    public String floorArea;
    public String greeningRate;
    /**
     * Has the same empty-string default as agentPhone and title; houseId is text while newHouseId
     * is a nullable Integer, and nothing here keeps the two in step.
     */
    public String houseId = "";
    /**
     * houseNum and num are primitives, so an unset value reads as 0 and cannot be told apart from
     * a real zero, unlike the Integer fields, which stay null.
     */
    public int houseNum;
    public String mainHouseType;
    public String propertyType;
    /**
     * Two fields share one declaration; houseType is read through StringUtils.nullToDefault in
     * getHouseType, while utype is returned as stored.
     */
    public String houseType,utype;
    public String lift;
    public String mdMemo;
    /**
     * The explicit null matches the default for an Integer field, so getNewHouseId can return
     * null, and unboxing that result to int would throw NullPointerException.
     */
    public Integer newHouseId = null;
    public int num;
    public String openDate;
    public String outDate;
    public String propertyAge;
    public String propertyCompanyName;
    public String propertyFee;
    public String region;
    public List<PriceChangeResultVO> regist;
    public String title = "";
    public String totalBuildingNum;
    public Integer unitPay;
    public String upCarNum;
    public String volumeRate;

    /**
     * Returns the StringUtils.nullToDefault form of the field, not the field itself; setAddress
     * still stores the raw argument, so the stored value and the getter result can differ.
     */
    public String getAddress() {
        return StringUtils.nullToDefault(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public List<PriceChangeResultVO> getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(List<PriceChangeResultVO> avgPrice) {
        this.avgPrice = avgPrice;
    }

    /**
     * Unlike the other normalising getters, this one goes through StringUtils.concatIfValid with
     * an empty second argument; what comes back for a null or blank area is decided inside that
     * helper, not here.
     */
    public String getBuildingArea() {
        return StringUtils.concatIfValid(buildingArea, "");
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getBuildingType() {
        return StringUtils.nullToDefault(buildingType);
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    public String getDownCarNum() {
        return downCarNum;
    }

    public void setDownCarNum(String downCarNum) {
        this.downCarNum = downCarNum;
    }

    public String getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(String floorArea) {
        this.floorArea = floorArea;
    }

    public String getGreeningRate() {
        return greeningRate;
    }

    public void setGreeningRate(String greeningRate) {
        this.greeningRate = greeningRate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(int houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseType() {
        return StringUtils.nullToDefault(houseType);
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getLift() {
        return lift;
    }

    public void setLift(String lift) {
        this.lift = lift;
    }

    public String getMdMemo() {
        return mdMemo;
    }

    public void setMdMemo(String mdMemo) {
        this.mdMemo = mdMemo;
    }

    public Integer getNewHouseId() {
        return newHouseId;
    }

    public void setNewHouseId(Integer newHouseId) {
        this.newHouseId = newHouseId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * openDate is read through nullToDefault while getOutDate returns its field raw, so the two
     * date strings can come back differently when unset.
     */
    public String getOpenDate() {
        return StringUtils.nullToDefault(openDate);
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getPropertyAge() {
        return propertyAge;
    }

    public void setPropertyAge(String propertyAge) {
        this.propertyAge = propertyAge;
    }

    public String getPropertyCompanyName() {
        return propertyCompanyName;
    }

    public void setPropertyCompanyName(String propertyCompanyName) {
        this.propertyCompanyName = propertyCompanyName;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<PriceChangeResultVO> getRegist() {
        return regist;
    }

    public void setRegist(List<PriceChangeResultVO> regist) {
        this.regist = regist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalBuildingNum() {
        return totalBuildingNum;
    }

    public void setTotalBuildingNum(String totalBuildingNum) {
        this.totalBuildingNum = totalBuildingNum;
    }

    public Integer getUnitPay() {
        return unitPay;
    }

    public void setUnitPay(Integer unitPay) {
        this.unitPay = unitPay;
    }

    public String getUpCarNum() {
        return upCarNum;
    }

    public void setUpCarNum(String upCarNum) {
        this.upCarNum = upCarNum;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public void setVolumeRate(String volumeRate) {
        this.volumeRate = volumeRate;
    }

    public String getReferenceTotalPrice() {
        return referenceTotalPrice;
    }

    public void setReferenceTotalPrice(String referenceTotalPrice) {
        this.referenceTotalPrice = referenceTotalPrice;
    }

    public String getMainHouseType() {
        return mainHouseType;
    }

    public void setMainHouseType(String mainHouseType) {
        this.mainHouseType = mainHouseType;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }
}
