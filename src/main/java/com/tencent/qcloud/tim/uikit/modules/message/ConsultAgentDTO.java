/*
 * Holds an agent id, a house id, a resource type and a count. All four are passed to the single
 * constructor and can be read or replaced through getters and setters.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class ConsultAgentDTO {

    /**
     * 经纪人id
     */
    public String agentId = null;

    /**
     * 房源id
     */
    public String houseId = null;

    /**
     * 房源type
     */
    public String resourceType = null;

    /**
     * Boxed, so it can hold null. The explicit null initializers are overwritten by the
     * constructor, which is the only way to build the object.
     */
    public Integer num = null;

    public ConsultAgentDTO(String agentId, String houseId, String resourceType, Integer num) {
        this.agentId = agentId;
        this.houseId = houseId;
        this.resourceType = resourceType;
        this.num = num;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getHouseId() {
        return houseId;
    }

    public Integer getNum() {
        return num;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
