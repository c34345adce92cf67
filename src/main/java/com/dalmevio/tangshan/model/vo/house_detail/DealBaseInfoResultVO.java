/*
 * Holds the base facts of one closed deal, including time, orientation, floor, build type,
 * decoration, age, property, purpose and features, plus the community by both name and id. It is
 * filled through the 11-argument constructor or through the no-arg constructor and setters. Its
 * fields are public as well, and no value is validated.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class DealBaseInfoResultVO {

	/**
	 * dealTime is plain text, so no date parsing or format check happens here.
	 */
	public String dealTime;
	public String direction;
	public String floor;
	public String buildType;
	public String decoration;
	/**
	 * buildingAge is a boxed Integer and stays null when not supplied.
	 */
	public Integer buildingAge;
	public String property;
	public String purpose;
	public String community;
	/**
	 * community and communityId are set independently; nothing ties the id to the name.
	 */
	public Integer communityId;
	public String characteristic;
	
	
	
	
	
	/**
	 * characteristic comes first here, unlike its place among the fields. Six Strings run in a row
	 * before buildingAge, so arguments swapped among them compile and land in the wrong fields.
	 */
	public DealBaseInfoResultVO(String characteristic,String dealTime, String direction, String floor, String buildType,
			String decoration, Integer buildingAge, String property, String purpose,String community,Integer communityId) {
		this.characteristic = characteristic;
		this.dealTime = dealTime;
		this.direction = direction;
		this.floor = floor;
		this.buildType = buildType;
		this.decoration = decoration;
		this.buildingAge = buildingAge;
		this.property = property;
		this.purpose = purpose;
		this.community = community;
		this.communityId = communityId;
	}
	/**
	 * All fields start null.
	 */
	public DealBaseInfoResultVO() {
	}
	
	public String getBuildType() {
		return buildType;
	}

	public Integer getBuildingAge() {
		return buildingAge;
	}

	public String getCharacteristic() {
		return characteristic;
	}

	public String getCommunity() {
		return community;
	}

	public Integer getCommunityId() {
		return communityId;
	}

	public String getDealTime() {
		return dealTime;
	}

	public String getDecoration() {
		return decoration;
	}

	public String getDirection() {
		return direction;
	}

	public String getFloor() {
		return floor;
	}

	public String getProperty() {
		return property;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setBuildType(String buildType) {
		this.buildType = buildType;
	}

	public void setBuildingAge(Integer buildingAge) {
		this.buildingAge = buildingAge;
	}

	public void setCharacteristic(String characteristic) {
		this.characteristic = characteristic;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setCommunityId(Integer communityId) {
		this.communityId = communityId;
	}

	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	
}
