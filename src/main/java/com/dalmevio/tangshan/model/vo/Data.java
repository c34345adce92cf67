/*
 * Read-only search hit. Its agentId is a String, unlike the Integer agentId of AgentData, so
 * moving a value between the two needs parsing.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One agent of the agent search result (AgentSearchActivity).
 */
public class Data {
    private String agentId;
    private String name;
    private String phone;

    public String getAgentId() {
        return agentId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
