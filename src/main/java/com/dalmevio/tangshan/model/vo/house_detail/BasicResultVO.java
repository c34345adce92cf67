/*
 * Holds a listing's basic attributes, such as community, location, layout, structure, decoration,
 * elevator, heating and area, as plain fields with getters and setters. Every field is an object
 * type, so any attribute never set reads back as null.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class BasicResultVO {
    //所在小区
    public String community;
    //小区ID
    public Integer communityId;
    //层
    public String floors;
    //区县
    public String district;
    //板块（商圈）
    public String region;
    //房屋户型
    public String houseType;
    //朝向
    public String direction;
    //产权年限
    public String propertyYears;
    //房屋结构
    public String buildingStructure;
    //装修情况
    public String decoration;
    //是否有电梯
    public Boolean elevator;
    //梯户比例
    public String elevatorProportion;
    //是否顶楼
    public Integer topFloor;
    //供暖条件
    public String heatingCondition;
    //户型结构
    public String huxingStructure;
    //建筑面积
    public Double area;

    /**
     * area is a boxed Double, so unboxing it to double throws a NullPointerException when it was
     * never set.
     */
    public Double getArea() {
        return area;
    }

    public String getBuildingStructure() {
        return buildingStructure;
    }

    public String getCommunity() {
        return community;
    }

    /**
     * communityId is kept apart from the community name, and nothing here checks that the two
     * belong together.
     */
    public Integer getCommunityId() {
        return communityId;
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

    /**
     * Three states are possible: true, false, or null when never set;
     * Boolean.TRUE.equals(getElevator()) treats null as false without unboxing.
     */
    public Boolean getElevator() {
        return elevator;
    }

    public String getElevatorProportion() {
        return elevatorProportion;
    }

    /**
     * floors is free text rather than a number, so any floor arithmetic has to parse it first.
     */
    public String getFloors() {
        return floors;
    }

    public String getHeatingCondition() {
        return heatingCondition;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getHuxingStructure() {
        return huxingStructure;
    }

    public String getPropertyYears() {
        return propertyYears;
    }

    public String getRegion() {
        return region;
    }

    /**
     * topFloor is an Integer with no range check here, so callers decide what its values mean, and
     * it is null when unset.
     */
    public Integer getTopFloor() {
        return topFloor;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setBuildingStructure(String buildingStructure) {
        this.buildingStructure = buildingStructure;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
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

    public void setElevator(Boolean elevator) {
        this.elevator = elevator;
    }

    public void setElevatorProportion(String elevatorProportion) {
        this.elevatorProportion = elevatorProportion;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public void setHeatingCondition(String heatingCondition) {
        this.heatingCondition = heatingCondition;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setHuxingStructure(String huxingStructure) {
        this.huxingStructure = huxingStructure;
    }

    public void setPropertyYears(String propertyYears) {
        this.propertyYears = propertyYears;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Setters store values without validation, so null or out-of-range input is kept exactly as
     * given.
     */
    public void setTopFloor(Integer topFloor) {
        this.topFloor = topFloor;
    }
}
