/*
 * Describes a recommended agent: id, avatar, rank, name, an introduction text and two separate
 * phone numbers, phone and workPhone. Every field is public and also has a getter and a setter, so
 * both ways of access reach the same value.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class RecommendAgentResultVO {

    /**
     * An Integer here, whereas ConsultAgentDTO and AffirmEntrustDTO hold the agent id as a String.
     */
    public Integer agentId;
    public String avatar;
    public String brokerRank;
    public String name;
    public String phone;
    public String textIintroduce;
    public String workPhone;

    public Integer getAgentId() {
        return agentId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrokerRank() {
        return brokerRank;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTextIintroduce() {
        return textIintroduce;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrokerRank(String brokerRank) {
        this.brokerRank = brokerRank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTextIintroduce(String textIintroduce) {
        this.textIintroduce = textIintroduce;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }
}
