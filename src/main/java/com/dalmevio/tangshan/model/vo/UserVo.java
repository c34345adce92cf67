/*
 * Holds the profile returned at login: user id and phones, nickname and avatar, tencentId and
 * userSig, the agent fields and the exclusive agent fields, an employee id, the deal flag with its
 * harassment result object, and the bound accounts. All fields are private with getters only, so
 * they are filled reflectively and any of them may be null.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The logged-in user's profile. After login UserUtilKt copies most fields into preferences;
 * isDeal and noHarassResultVO feed the anti-harassment screen.
 */
public class UserVo {
    /**
     * Boxed; a null userId throws NullPointerException when it is unboxed into an int preference.
     */
    private Integer userId;
    private String userPhone;
    private String desensitizationPhone;
    private String nickName;
    private String avatar;
    private String tencentId;
    private String userSig;
    /**
     * agentId, agentName and agentAvatar form one agent slot, and exclusiveAgentId and
     * exclusiveAgentName another; nothing here ties the two together.
     */
    private Integer agentId;
    private String agentName;
    private String agentAvatar;
    private String virtualPhone;
    private Integer exclusiveAgentId;
    private String exclusiveAgentName;
    private Integer employeeId;
    /**
     * Boxed Boolean read through getIsDeal; test it with Boolean.TRUE.equals, since null means the
     * flag was not set.
     */
    private Boolean isDeal;
    private HarassResult noHarassResultVO;
    /** The bound WeChat and QQ accounts (empty when none), shown on the personal page. */
    private String weChat;
    private String qq;

    public Integer getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getDesensitizationPhone() {
        return desensitizationPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTencentId() {
        return tencentId;
    }

    public String getUserSig() {
        return userSig;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public String getVirtualPhone() {
        return virtualPhone;
    }

    public Integer getExclusiveAgentId() {
        return exclusiveAgentId;
    }

    public String getExclusiveAgentName() {
        return exclusiveAgentName;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public Boolean getIsDeal() {
        return isDeal;
    }

    public HarassResult getNoHarassResultVO() {
        return noHarassResultVO;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getQq() {
        return qq;
    }
}
