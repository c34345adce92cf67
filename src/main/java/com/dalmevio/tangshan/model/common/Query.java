/*
 * A Serializable set of filter values with one plain getter and setter per field and no checks.
 * Each setter stores the reference it is given, so a list passed in stays shared with the caller,
 * and later changes to it show through the getter. Every field starts null. Range and flag values
 * are kept as strings, while radiusIndex is an Integer and room is a list of Integers.
 */
package com.dalmevio.tangshan.model.common;

import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import java.io.Serializable;
import java.util.List;

/**
 * Filter state handed from the list screens and filter panels to the map (as the "query" intent
 * extra) and to QueryListener. The list types match the same-named fields of HouseQueryBean, so
 * values can be copied across one by one.
 */
public class Query implements Serializable {
    /**
     * Boxed, so an unset radius is null. Unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer radiusIndex;
    private String districtId;
    private String district;
    /**
     * priceHigh and priceLow are free strings, so nothing here checks that either is numeric or
     * that priceLow is below priceHigh.
     */
    private String priceHigh;
    private String priceLow;
    /**
     * Java serialization writes the actual list objects. Each list here, and each element, must
     * itself be serializable when a Query is written, because the declared List type does not
     * guarantee that.
     */
    private List<HouseMorePriceVO> salePrice;
    /**
     * rentPrice holds HouseMoreAreaVO items while salePrice holds HouseMorePriceVO, so the two
     * price filters cannot be copied into each other.
     */
    private List<HouseMoreAreaVO> rentPrice;
    private List<HouseMorePriceVO> unitPay;
    private List<HouseMoreOrientationVO> houseType;
    /**
     * Room counts are plain Integers, unlike the other list filters, which hold VO objects.
     */
    private List<Integer> room;
    private List<HouseMoreAreaVO> area;
    private List<HouseMoreOrientationVO> directionCode;
    private List<HouseMoreOrientationVO> floorLayerCode;
    private List<HouseMoreAreaVO> buildAge;
    private List<HouseMoreOrientationVO> characteristic;
    private List<HouseMoreOrientationVO> decorationCode;
    private List<HouseMoreOrientationVO> purposeCode;
    private List<HouseMoreAreaVO> openDate;
    /**
     * The flag filters from week to fullscreen are strings, not booleans, so a reader sees null,
     * empty and every other value as different states.
     */
    private String week;
    private String vr;
    private String video;
    private String twoYears;
    private String visitHouse;
    private String fullscreen;
    /**
     * Any string is accepted; no set of allowed sort values is enforced here.
     */
    private String sort;

    public Integer getRadiusIndex() {
        return radiusIndex;
    }

    /**
     * Accepts null, which returns the radius to its unset state.
     */
    public void setRadiusIndex(Integer radiusIndex) {
        this.radiusIndex = radiusIndex;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(String priceHigh) {
        this.priceHigh = priceHigh;
    }

    public String getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(String priceLow) {
        this.priceLow = priceLow;
    }

    public List<HouseMorePriceVO> getSalePrice() {
        return salePrice;
    }

    /**
     * Keeps the caller's list without copying it, so adding to that list afterwards changes this
     * filter too.
     */
    public void setSalePrice(List<HouseMorePriceVO> salePrice) {
        this.salePrice = salePrice;
    }

    public List<HouseMoreAreaVO> getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(List<HouseMoreAreaVO> rentPrice) {
        this.rentPrice = rentPrice;
    }

    public List<HouseMorePriceVO> getUnitPay() {
        return unitPay;
    }

    public void setUnitPay(List<HouseMorePriceVO> unitPay) {
        this.unitPay = unitPay;
    }

    public List<HouseMoreOrientationVO> getHouseType() {
        return houseType;
    }

    public void setHouseType(List<HouseMoreOrientationVO> houseType) {
        this.houseType = houseType;
    }

    public List<Integer> getRoom() {
        return room;
    }

    /**
     * Same sharing as the other list setters: the caller's Integer list is stored as is,
     * duplicates and nulls included.
     */
    public void setRoom(List<Integer> room) {
        this.room = room;
    }

    public List<HouseMoreAreaVO> getArea() {
        return area;
    }

    public void setArea(List<HouseMoreAreaVO> area) {
        this.area = area;
    }

    public List<HouseMoreOrientationVO> getDirectionCode() {
        return directionCode;
    }

    public void setDirectionCode(List<HouseMoreOrientationVO> directionCode) {
        this.directionCode = directionCode;
    }

    public List<HouseMoreOrientationVO> getFloorLayerCode() {
        return floorLayerCode;
    }

    public void setFloorLayerCode(List<HouseMoreOrientationVO> floorLayerCode) {
        this.floorLayerCode = floorLayerCode;
    }

    public List<HouseMoreAreaVO> getBuildAge() {
        return buildAge;
    }

    public void setBuildAge(List<HouseMoreAreaVO> buildAge) {
        this.buildAge = buildAge;
    }

    public List<HouseMoreOrientationVO> getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(List<HouseMoreOrientationVO> characteristic) {
        this.characteristic = characteristic;
    }

    public List<HouseMoreOrientationVO> getDecorationCode() {
        return decorationCode;
    }

    public void setDecorationCode(List<HouseMoreOrientationVO> decorationCode) {
        this.decorationCode = decorationCode;
    }

    public List<HouseMoreOrientationVO> getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(List<HouseMoreOrientationVO> purposeCode) {
        this.purposeCode = purposeCode;
    }

    public List<HouseMoreAreaVO> getOpenDate() {
        return openDate;
    }

    public void setOpenDate(List<HouseMoreAreaVO> openDate) {
        this.openDate = openDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTwoYears() {
        return twoYears;
    }

    public void setTwoYears(String twoYears) {
        this.twoYears = twoYears;
    }

    public String getVisitHouse() {
        return visitHouse;
    }

    public void setVisitHouse(String visitHouse) {
        this.visitHouse = visitHouse;
    }

    public String getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(String fullscreen) {
        this.fullscreen = fullscreen;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Stores the value unchecked; an empty string is kept as empty and is not turned into null.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
}
