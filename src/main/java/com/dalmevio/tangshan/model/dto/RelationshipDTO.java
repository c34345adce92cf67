/*
 * Describes one agent contact by phone plus optional source details. Every field is fixed at
 * construction and read only through getters; fields that a constructor does not take stay null.
 */
package com.dalmevio.tangshan.model.dto;

/**
 * Where an agent contact comes from (sourceType, the resource and house) and the agent's phone.
 * The fields match those of AgentStatDTO.
 */
public class RelationshipDTO {
    private String agentPhone;
    private Integer propertyId;
    private String resourceId;
    private Integer sourceType;
    private String houseCode;

    /**
     * Only the phone is set, for dialling; sourceType stays null.
     */
    public RelationshipDTO(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    /**
     * Full form. The argument order is phone, propertyId, resourceId, sourceType, houseCode;
     * propertyId and sourceType are Integers, while resourceId is a String.
     */
    public RelationshipDTO(String agentPhone, Integer propertyId, String resourceId, Integer sourceType, String houseCode) {
        this.agentPhone = agentPhone;
        this.propertyId = propertyId;
        this.resourceId = resourceId;
        this.sourceType = sourceType;
        this.houseCode = houseCode;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getHouseCode() {
        return houseCode;
    }
}
