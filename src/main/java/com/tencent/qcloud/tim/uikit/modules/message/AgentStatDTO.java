/*
 * Serializable record of agent and listing figures, with public fields plus a getter and a setter
 * for each. It is built empty or through the six-argument constructor, and in both cases showCause
 * starts at 1 unless a caller changes it.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class AgentStatDTO implements Serializable {
    public String agentName;
    public String agentPhone;
    /**
     * The boxed Integer fields start as null, not 0, when nothing sets them.
     */
    public Integer businessTypeId;
    public Integer channelId;
    public String houseCode;
    public Integer propertyId;
    public String resourceId;
    public Integer resourceTypeId;
    /**
     * Defaults to 1. Neither constructor assigns it, so only setShowCause or a direct write to the
     * field changes it.
     */
    public Integer showCause = 1;
    public Integer sourceType;

    /**
     * Empty record; callers fill it through the setters or fields.
     */
    public AgentStatDTO() {
    }

    /**
     * Fills six fields. businessTypeId, channelId and resourceTypeId stay null, and showCause
     * keeps its default of 1. The argument order differs from the field order: agentPhone comes
     * first and agentName comes last.
     */
    public AgentStatDTO(String agentPhone, Integer propertyId, String resourceId, Integer sourceType, String houseCode, String agentName) {
        this.agentPhone = agentPhone;
        this.propertyId = propertyId;
        this.resourceId = resourceId;
        this.sourceType = sourceType;
        this.houseCode = houseCode;
        this.agentName = agentName;
    }

    public String getAgentName() {
        return this.agentName;
    }

    public String getAgentPhone() {
        return this.agentPhone;
    }

    public Integer getBusinessTypeId() {
        return this.businessTypeId;
    }

    public Integer getChannelId() {
        return this.channelId;
    }

    public String getHouseCode() {
        return this.houseCode;
    }

    public Integer getPropertyId() {
        return this.propertyId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public Integer getResourceTypeId() {
        return this.resourceTypeId;
    }

    public Integer getShowCause() {
        return this.showCause;
    }

    public Integer getSourceType() {
        return this.sourceType;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTypeId(Integer resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setShowCause(Integer showCause) {
        this.showCause = showCause;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
