package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * 经纪人信息
 */
public class AgentInfoVO {

    /**
     * 头像
     */
    public String avatar;
    /**
     * 名字
     */
    public String name;
    /**
     * 门店名字
     */
    public String store;
    // The agent's shop page also shows these.
    public String brokerRank;
    public String serviceYear;
    public Integer dealNum;
    public Integer visitNum;
    public String phone;

}
