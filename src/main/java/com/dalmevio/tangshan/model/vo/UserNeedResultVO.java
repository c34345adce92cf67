/*
 * Holds one need: its kind, the preference texts, the client code and the agent id. Nothing here
 * formats or validates them, so a missing preference is just a null String.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * One house-hunting need of the user (mine tab banner, MyNeedsActivity "data" extra); type is
 * "求租" or "求购", the other fields are display text.
 */
public class UserNeedResultVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Compare with the literal first, as in "求租".equals(getType()), so a missing type gives false
     * rather than NullPointerException.
     */
    private String type;
    private String preferRegion;
    private String price;
    private String room;
    private String area;
    private String floor;
    private String purpose;
    private String buildingAge;
    private String decoration;
    private String direction;
    private String clientCode;
    /**
     * The only numeric field; it is boxed, so it may be null.
     */
    private Integer agentId;

    public String getType() {
        return type;
    }

    public String getPreferRegion() {
        return preferRegion;
    }

    public String getPrice() {
        return price;
    }

    public String getRoom() {
        return room;
    }

    public String getArea() {
        return area;
    }

    public String getFloor() {
        return floor;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getBuildingAge() {
        return buildingAge;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public String getClientCode() {
        return clientCode;
    }

    public Integer getAgentId() {
        return agentId;
    }
}
