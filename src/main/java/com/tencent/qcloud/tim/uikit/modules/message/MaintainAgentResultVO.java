/*
 * Holds an agent's result data: company, channel, principal user id, portrait, name, work phone,
 * virtual phone, showCause, brand id and a filings flag. Most fields have both a getter and a
 * setter, while brandId and isEnableFilings have only getters.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class MaintainAgentResultVO {

    /**
     * 经纪人公司名称
     */
    public String agentCompany;

    /**
     * 渠道ID
     */
    public Integer channelId;

    /**
     * Boxed, so it is null when not provided, unlike the primitive isEnableFilings.
     */
    public Integer principalUserId;


    /**
     * 经纪人头像地址
     */
    public String principalUserPrtrait;

    /**
     * 经纪人姓名
     */
    public String principalUsername;

    /**
     * 经纪人的手机号
     */
    public String principalWorkPhone;


    /**
     * A string here, while AgentStatDTO stores its showCause as an Integer.
     */
    public String showCause;


    /**
     * 经纪人的虚拟号
     */
    public String virtualPhone;

    /**
     * Watermark brand of the agent's company; the detail pages pass it when loading the media.
     */
    public Integer brandId;

    /**
     * Whether the agent has a filing record to show (the filings button).
     */
    public boolean isEnableFilings;


    public Integer getBrandId() {
        return brandId;
    }

    /**
     * The getter shares the field's name, isEnableFilings. The flag is false unless something sets
     * it.
     */
    public boolean isEnableFilings() {
        return isEnableFilings;
    }

    public String getAgentCompany() {
        return agentCompany;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Integer getPrincipalUserId() {
        return principalUserId;
    }

    public String getPrincipalUserPrtrait() {
        return principalUserPrtrait;
    }

    public String getPrincipalUsername() {
        return principalUsername;
    }

    public String getPrincipalWorkPhone() {
        return principalWorkPhone;
    }

    public String getShowCause() {
        return showCause;
    }

    public String getVirtualPhone() {
        return virtualPhone;
    }

    public void setAgentCompany(String agentCompany) {
        this.agentCompany = agentCompany;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setPrincipalUserId(Integer principalUserId) {
        this.principalUserId = principalUserId;
    }

    public void setPrincipalUserPrtrait(String principalUserPrtrait) {
        this.principalUserPrtrait = principalUserPrtrait;
    }

    public void setPrincipalUsername(String principalUsername) {
        this.principalUsername = principalUsername;
    }

    public void setPrincipalWorkPhone(String principalWorkPhone) {
        this.principalWorkPhone = principalWorkPhone;
    }

    public void setShowCause(String showCause) {
        this.showCause = showCause;
    }

    public void setVirtualPhone(String virtualPhone) {
        this.virtualPhone = virtualPhone;
    }
}
