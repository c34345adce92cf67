/*
 * Shared base for the house detail types. It holds agent contact data and an isEnableFilings flag,
 * and each subclass adds its own identifiers. agentAvatar, agentName and agentPhone start as empty
 * strings, agentCompany, agentId and storeAgentId start null, and the flag starts false.
 */
package com.dalmevio.tangshan.model.bo.data;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape; any field change
 * alters it and breaks reading older streams.
 */
public class HouseDetailCommon implements Serializable {

    public String agentAvatar = "";
    public String agentCompany;
    public Integer agentId;
    public String agentName = "";
    public String agentPhone = "";
    public String storeAgentId;
    /**
     * The getter isEnableFilings and the setter setEnableFilings both work on this single field.
     */
    public boolean isEnableFilings = false;

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public String getAgentCompany() {
        return agentCompany;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public String getStoreAgentId() {
        return storeAgentId;
    }

    public boolean isEnableFilings() {
        return isEnableFilings;
    }

    public void setAgentAvatar(String agentAvatar) {
        this.agentAvatar = agentAvatar;
    }

    public void setAgentCompany(String agentCompany) {
        this.agentCompany = agentCompany;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setEnableFilings(boolean isEnableFilings) {
        this.isEnableFilings = isEnableFilings;
    }

    public void setStoreAgentId(String storeAgentId) {
        this.storeAgentId = storeAgentId;
    }

}
