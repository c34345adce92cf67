/*
 * Carries summary data for one new-house project: identifiers, names, price figures, area range,
 * dates, sale state, image count and category tags. It is built either through the 21-argument
 * constructor in one call, or empty and then filled by setters. Each accessor touches one field,
 * and nothing is computed or checked.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class HomeNewHouseVO {

    public String address;
    /**
     * areaMin and areaMax are ints with no ordering check, so areaMin may exceed areaMax. area
     * beside them is a separate String.
     */
    public int areaMax;
    public int areaMin;
    /**
     * The array passed in is stored as is, and getCategory returns that same array, so writing to
     * an element changes this object.
     */
    public String[] category;
    public String area;
    public String community;
    public  Integer communityId;
    public  String houseType;
    public String purpose;
    public int imageCount;
    public String coverImageUrl;
    public String district;
    /**
     * A String here, unlike the Integer communityId.
     */
    public String id;
    public int num;
    public String openDate;
    public String title;

    public String mainHouseType;

    /**
     * payMin is a primitive int and reads 0 when unset, while unitPay is an Integer and reads
     * null.
     */
    public int payMin;
    public String saleState;
    /**
     * Under the java.beans Introspector rule, a name whose first two letters are capitals is not
     * decapitalised. getUName and setUName therefore describe a property called UName, while the
     * field is uName.
     */
    public String uName;
    public Integer unitPay;

    /**
     * Arguments must follow this exact order, which differs from the field order. Runs of
     * same-typed parameters compile when swapped and silently fill the wrong fields:
     * coverImageUrl, district and address; area, openDate, purpose, saleState and title; and the
     * int pairs areaMin, areaMax and num, imageCount.
     */
    public HomeNewHouseVO(String id, String uName, String community, String mainHouseType, Integer unitPay, int payMin, String coverImageUrl, String district, String address, int areaMin, int areaMax, String area, String openDate, String purpose, String saleState, String title, Integer communityId, String houseType, int num, int imageCount, String[] category) {
        this.id = id;
        this.uName = uName;
        this.community = community;
        this.mainHouseType = mainHouseType;
        this.unitPay = unitPay;
        this.payMin = payMin;
        this.coverImageUrl = coverImageUrl;
        this.district = district;
        this.address = address;
        this.areaMin = areaMin;
        this.areaMax = areaMax;
        this.area = area;
        this.openDate = openDate;
        this.purpose = purpose;
        this.saleState = saleState;
        this.title = title;
        this.communityId = communityId;
        this.houseType = houseType;
        this.num = num;
        this.imageCount = imageCount;
        this.category = category;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getAreaMax() {
        return areaMax;
    }

    public int getAreaMin() {
        return areaMin;
    }

    public String[] getCategory() {
        return category;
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

    public String getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getMainHouseType() {
        return mainHouseType;
    }

    public int getNum() {
        return num;
    }

    public String getOpenDate() {
        return openDate;
    }

    public int getPayMin() {
        return payMin;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getSaleState() {
        return saleState;
    }

    public String getTitle() {
        return title;
    }

    public String getUName() {
        return uName;
    }

    public Integer getUnitPay() {
        return unitPay;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaMax(int areaMax) {
        this.areaMax = areaMax;
    }

    public void setAreaMin(int areaMin) {
        this.areaMin = areaMin;
    }

    public void setCategory(String[] category) {
        this.category = category;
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

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setMainHouseType(String mainHouseType) {
        this.mainHouseType = mainHouseType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setPayMin(int payMin) {
        this.payMin = payMin;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSaleState(String saleState) {
        this.saleState = saleState;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public void setUnitPay(Integer unitPay) {
        this.unitPay = unitPay;
    }

    /**
     * Leaves reference fields null and int fields 0, for code that fills the object through
     * setters.
     */
    public HomeNewHouseVO() {
    }
}
