/*
 * Holds the rated order's code and status, the agent's name, company and avatar, and the viewing
 * date and time as separate texts.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The order a user rates (CommentActivity): its agent and viewing time.
 */
public class OrderDetailVO {
    private String orderCode;
    private String status;
    private String agentName;
    private String agentCompany;
    private String avatar;
    /**
     * Date and time stay separate strings; showing one slot means joining the two.
     */
    private String guidingDate;
    private String guidingTime;

    public String getOrderCode() {
        return orderCode;
    }

    public String getStatus() {
        return status;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentCompany() {
        return agentCompany;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGuidingDate() {
        return guidingDate;
    }

    public String getGuidingTime() {
        return guidingTime;
    }
}
