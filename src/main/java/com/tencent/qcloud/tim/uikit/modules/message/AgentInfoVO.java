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

}
