/*
 * Read-only agent row with no setters, so its values come only from field deserialization.
 * dealNum, visitNum and agentId are boxed Integers that stay null when missing, so unboxing them
 * into int throws a NullPointerException. serviceYear and brokerRank are display strings.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One agent row of a store's agent list (AgentListAdapter).
 */
public class AgentData {
    private String avatar;
    private String agentName;
    private String serviceYear;
    private String brokerRank;
    private Integer dealNum;
    private Integer visitNum;
    private String phone;
    private Integer agentId;

    public String getAvatar() {
        return avatar;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getServiceYear() {
        return serviceYear;
    }

    public String getBrokerRank() {
        return brokerRank;
    }

    public Integer getDealNum() {
        return dealNum;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getAgentId() {
        return agentId;
    }
}
