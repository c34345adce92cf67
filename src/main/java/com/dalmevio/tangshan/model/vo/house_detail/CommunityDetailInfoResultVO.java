/*
 * Describes a residential community as a whole: price, property management, density and greening,
 * building and house totals, property type and term, utilities, past deals, parking and contact
 * phone. Every field is an object type, so unset values read as null, and rates and fees are
 * stored as text rather than numbers. It can be filled field by field after the no-argument
 * constructor or all at once through the sixteen-argument one.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class CommunityDetailInfoResultVO {
    //小区名称
    public String communityName;
    //小区均价(元)
    public Double avgPrice;
    //物业费(元/平米/月)
    public String propertyFee;
    //物业公司名称
    public String propertyCompanyName;
    //容积率
    public String volumeRate;
    //绿化率
    public String greeningRate;
    //建楼总数
    public Integer totalBuildingNum;
    //总房屋数
    public Integer totalHouseNum;
    //物业类型
    public String propertyType;
    //产权年限
    public String propertyRight;
    //供水类型
    public String water;
    //供电类型
    public String electricity;
    //供气类型
    public String gas;
    //历史成交数
    public Integer historicalTransNum;
    //车位数
    public Integer carNum;
    //物业电话
    public String propertyTel;

    /**
     * Leaves all sixteen fields null.
     */
    public CommunityDetailInfoResultVO(){}

    /**
     * avgPrice is a boxed Double; unboxing it before checking for null throws a
     * NullPointerException.
     */
    public Double getAvgPrice() {
        return avgPrice;
    }

    public Integer getCarNum() {
        return carNum;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getGas() {
        return gas;
    }

    /**
     * greeningRate, like volumeRate, is a String, so any numeric comparison needs parsing first
     * and its format is not checked here.
     */
    public String getGreeningRate() {
        return greeningRate;
    }

    /**
     * historicalTransNum is a stored count, not derived from any list of deal records, so it
     * changes only through its setter or the constructor.
     */
    public Integer getHistoricalTransNum() {
        return historicalTransNum;
    }

    public String getPropertyCompanyName() {
        return propertyCompanyName;
    }

    /**
     * The fee is text, so this class enforces neither a number format nor the unit.
     */
    public String getPropertyFee() {
        return propertyFee;
    }

    public String getPropertyRight() {
        return propertyRight;
    }

    public String getPropertyTel() {
        return propertyTel;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public Integer getTotalBuildingNum() {
        return totalBuildingNum;
    }

    public Integer getTotalHouseNum() {
        return totalHouseNum;
    }

    public String getVolumeRate() {
        return volumeRate;
    }

    public String getWater() {
        return water;
    }

    public void setAvgPrice(Double avgPrice) {
        this.avgPrice = avgPrice;
    }

    /**
     * Setters store values as given, without checks, so negative counts or null values are kept.
     */
    public void setCarNum(Integer carNum) {
        this.carNum = carNum;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public void setGreeningRate(String greeningRate) {
        this.greeningRate = greeningRate;
    }

    public void setHistoricalTransNum(Integer historicalTransNum) {
        this.historicalTransNum = historicalTransNum;
    }

    public void setPropertyCompanyName(String propertyCompanyName) {
        this.propertyCompanyName = propertyCompanyName;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public void setPropertyRight(String propertyRight) {
        this.propertyRight = propertyRight;
    }

    public void setPropertyTel(String propertyTel) {
        this.propertyTel = propertyTel;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setTotalBuildingNum(Integer totalBuildingNum) {
        this.totalBuildingNum = totalBuildingNum;
    }

    public void setTotalHouseNum(Integer totalHouseNum) {
        this.totalHouseNum = totalHouseNum;
    }

    public void setVolumeRate(String volumeRate) {
        this.volumeRate = volumeRate;
    }

    public void setWater(String water) {
        this.water = water;
    }

    /**
     * Parameters follow field declaration order; eleven of the sixteen are Strings, so a swapped
     * pair compiles and stores values in the wrong fields.
     */
    public CommunityDetailInfoResultVO(String communityName, Double avgPrice, String propertyFee,
                                       String propertyCompanyName, String volumeRate, String greeningRate, Integer totalBuildingNum,
                                       Integer totalHouseNum, String propertyType, String propertyRight, String water, String electricity,
                                       String gas, Integer historicalTransNum, Integer carNum, String propertyTel) {
        this.communityName = communityName;
        this.avgPrice = avgPrice;
        this.propertyFee = propertyFee;
        this.propertyCompanyName = propertyCompanyName;
        this.volumeRate = volumeRate;
        this.greeningRate = greeningRate;
        this.totalBuildingNum = totalBuildingNum;
        this.totalHouseNum = totalHouseNum;
        this.propertyType = propertyType;
        this.propertyRight = propertyRight;
        this.water = water;
        this.electricity = electricity;
        this.gas = gas;
        this.historicalTransNum = historicalTransNum;
        this.carNum = carNum;
        this.propertyTel = propertyTel;
    }

}
