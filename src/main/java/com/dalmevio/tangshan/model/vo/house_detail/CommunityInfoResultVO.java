/*
 * Carries one residential community's detail for display: names and addresses, prices, management
 * and utility facts, building counts, coordinates, attention state and its images. It holds no
 * logic. It is built either in one call through the 31-argument constructor or empty through the
 * no-arg constructor and then filled by setters. Every field is also public, so the getters and
 * setters are only one of two ways in. Nothing checks or normalises values on either path.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

import java.util.List;

public class CommunityInfoResultVO {

	public String communityName;
	public String address;
	/**
	 * communityAddress and address are separate fields, each set on its own, and nothing keeps
	 * them consistent with each other.
	 */
	public String communityAddress;
	public String referenceMonth;
	/**
	 * dealHouse and rentHouse, like saleHouse further down, are Strings rather than counts, so any
	 * number formatting or unit is whatever text the producer supplied.
	 */
	public String dealHouse;
	public String rentHouse;
	public String propertyCompanyName;
	public String buildingType;
	/**
	 * The Integer counts are boxed, so they stay null until set instead of defaulting to 0;
	 * callers that unbox them must handle null.
	 */
	public Integer totalHouseNum;
	public Integer totalBuildingNum;
	/**
	 * volumeRate and greeningRate are kept as text, so no arithmetic or range check is possible
	 * here and any percent sign or decimal form passes through unchanged.
	 */
	public String volumeRate;
	public String greeningRate;
	/**
	 * latitude and longitude are boxed Doubles with no range check, so values outside -90..90 and
	 * -180..180, or null, are stored as given.
	 */
	public Double latitude;
	public Double longitude;
	/**
	 * avgPrice is null until assigned; the class does not relate it to any deal or sale field.
	 */
	public Double avgPrice;
	// 物业类型
	public String propertyType;
	// 产权
	public String propertyRight;
	// 物业费
	public String propertyFee;
	// 建筑年代
	public String builtYear;
	// 燃气
	public String gas;
	// 水
	public String water;
	// 电
	public String electricity;
	// 共享车位
	public Integer carNum;
	// 物业电话
	public String propertyTel;
	// 历史成交量
	public Integer historicalTransNum;
	// 关注度
	public Integer attentionNum;
	// 是否预约
	public Boolean isAttention=false;
	// 小区的所有图片
	public List<ImageInfoResultVO> url;
	// 在售
	public String saleHouse;
	// vr全景
	public String vrUrl;
	// 欧铂幕
	public String europeImage;
	/**
	 * Parameter order differs from field declaration order, and many neighbouring parameters are
	 * Strings, so swapping two of them compiles and silently fills the wrong fields. Each of the
	 * 31 fields is assigned exactly once here.
	 */
	public CommunityInfoResultVO(List<ImageInfoResultVO> url, String communityName, Double avgPrice,
			 String referenceMonth,String builtYear,String buildingType,String saleHouse
			,String rentHouse,String address,Integer attentionNum,Boolean isAttention,String dealHouse,String communityAddress
			,String propertyFee,String propertyCompanyName, String volumeRate, String greeningRate, Integer totalBuildingNum,
			Integer totalHouseNum, String propertyType, String propertyRight, String water, String electricity, String gas,
			Integer historicalTransNum, Integer carNum, String propertyTel,Double latitude,Double longitude,String vrUrl
			,String europeImage) {
		// The list is stored by reference, so later changes made through the caller's list show up
		// in this object.
		this.url = url;
		this.communityName = communityName;
		this.avgPrice = avgPrice;
		this.referenceMonth = referenceMonth;
		this.builtYear = builtYear;
		this.buildingType = buildingType;
		this.saleHouse = saleHouse;
		this.rentHouse = rentHouse;
		this.address = address;
		this.attentionNum = attentionNum;
		// This overwrites the false initialiser with the argument, so passing null leaves
		// isAttention null; only the no-arg constructor keeps the false default.
		this.isAttention = isAttention;
		this.dealHouse = dealHouse;
		this.communityAddress = communityAddress;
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
		this.latitude = latitude;
		this.longitude = longitude;
		this.vrUrl = vrUrl;
		this.europeImage = europeImage;
	}
	/**
	 * Leaves every field null except isAttention, which keeps its false initialiser; setters or
	 * direct field writes must fill the rest.
	 */
	public CommunityInfoResultVO() {
	}
	public String getAddress() {
		return address;
	}
	public Integer getAttentionNum() {
		return attentionNum;
	}
	public Double getAvgPrice() {
		return avgPrice;
	}
	public String getBuildingType() {
		return buildingType;
	}
	public String getBuiltYear() {
		return builtYear;
	}
	public Integer getCarNum() {
		return carNum;
	}
	public String getCommunityAddress() {
		return communityAddress;
	}
	public String getCommunityName() {
		return communityName;
	}
	public String getDealHouse() {
		return dealHouse;
	}
	public String getElectricity() {
		return electricity;
	}
	public String getEuropeImage() {
		return europeImage;
	}
	public String getGas() {
		return gas;
	}
	public String getGreeningRate() {
		return greeningRate;
	}
	public Integer getHistoricalTransNum() {
		return historicalTransNum;
	}
	/**
	 * Can return null when the full constructor or setIsAttention received null, so unboxing to
	 * boolean needs a null check.
	 */
	public Boolean getIsAttention() {
		return isAttention;
	}
	public Double getLatitude() {
		return latitude;
	}
	
	public Double getLongitude() {
		return longitude;
	}
	public String getPropertyCompanyName() {
		return propertyCompanyName;
	}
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
	
	public String getReferenceMonth() {
		return referenceMonth;
	}
	public String getRentHouse() {
		return rentHouse;
	}
	
	public String getSaleHouse() {
		return saleHouse;
	}
	
	public Integer getTotalBuildingNum() {
		return totalBuildingNum;
	}
	public Integer getTotalHouseNum() {
		return totalHouseNum;
	}
	/**
	 * Returns the stored list itself rather than a copy, so changes made by the caller alter this
	 * object's images.
	 */
	public List<ImageInfoResultVO> getUrl() {
		return url;
	}
	public String getVolumeRate() {
		return volumeRate;
	}
	
	
	public String getVrUrl() {
		return vrUrl;
	}
	public String getWater() {
		return water;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAttentionNum(Integer attentionNum) {
		this.attentionNum = attentionNum;
	}
	public void setAvgPrice(Double avgPrice) {
		this.avgPrice = avgPrice;
	}
	public void setBuildingType(String buildingType) {
		this.buildingType = buildingType;
	}
	public void setBuiltYear(String builtYear) {
		this.builtYear = builtYear;
	}
	public void setCarNum(Integer carNum) {
		this.carNum = carNum;
	}
	public void setCommunityAddress(String communityAddress) {
		this.communityAddress = communityAddress;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public void setDealHouse(String dealHouse) {
		this.dealHouse = dealHouse;
	}
	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}
	public void setEuropeImage(String europeImage) {
		this.europeImage = europeImage;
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
	public void setIsAttention(Boolean isAttention) {
		this.isAttention = isAttention;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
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
	public void setReferenceMonth(String referenceMonth) {
		this.referenceMonth = referenceMonth;
	}
	public void setRentHouse(String rentHouse) {
		this.rentHouse = rentHouse;
	}
	public void setSaleHouse(String saleHouse) {
		this.saleHouse = saleHouse;
	}
	public void setTotalBuildingNum(Integer totalBuildingNum) {
		this.totalBuildingNum = totalBuildingNum;
	}
	public void setTotalHouseNum(Integer totalHouseNum) {
		this.totalHouseNum = totalHouseNum;
	}
	public void setUrl(List<ImageInfoResultVO> url) {
		this.url = url;
	}
	public void setVolumeRate(String volumeRate) {
		this.volumeRate = volumeRate;
	}
	public void setVrUrl(String vrUrl) {
		this.vrUrl = vrUrl;
	}
	public void setWater(String water) {
		this.water = water;
	}
	
	
}
