/*
 * Describes one recommended agent: ids, names, avatar, contact numbers, rank, department, counts,
 * service years, an introduction and a flag for whether filing is allowed. Every accessor passes
 * its value through unchanged, and the public fields can also be set directly.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class RecommendAgentResultVO {

    public Integer agentId;
    /**
     * agentName and name are separate fields with separate accessors; nothing here copies one into
     * the other, so the producer must fill whichever one the reader uses.
     */
    public String agentName,name;
    public String avatar;
    public String brokerRank;
    public Integer channelId;
    /**
     * The counts are boxed Integers, so an unset dealNum or visitNum is null, not 0.
     */
    public Integer dealNum,visitNum;
    public String dept;
    public boolean isEnableFilings = false;//是否可报备 true(可报备)/false(不可报备)
    /**
     * phone and workPhone are independent strings, and no code here prefers one over the other.
     */
    public String phone;
    public String serviceYear;
    /**
     * Spelled textIintroduce in the field and in both accessors; renaming any of them changes the
     * property name that getter-based tools expose.
     */
    public String textIintroduce;
    public String workPhone;

    public Integer getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrokerRank() {
        return brokerRank;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getDealNum() {
        return dealNum;
    }

    public String getDept() {
        return dept;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceYear() {
        return serviceYear;
    }

    public String getTextIintroduce() {
        return textIintroduce;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    /**
     * Because the accessors are named isEnableFilings and setEnableFilings, bean introspection
     * exposes this as a property named enableFilings.
     */
    public boolean isEnableFilings() {
        return isEnableFilings;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrokerRank(String brokerRank) {
        this.brokerRank = brokerRank;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setDealNum(Integer dealNum) {
        this.dealNum = dealNum;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setEnableFilings(boolean enableFilings) {
        isEnableFilings = enableFilings;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceYear(String serviceYear) {
        this.serviceYear = serviceYear;
    }

    public void setTextIintroduce(String textIintroduce) {
        this.textIintroduce = textIintroduce;
    }

    public void setVisitNum(Integer visitNum) {
        this.visitNum = visitNum;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }
}
