/*
 * Mutable pair of an agent id and a Tencent id. Both fields are public and start null, so callers
 * may read them directly or through the accessors.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class TimeoutRecordDTO {
    public String agentId = null;
    public String tencentId = null;

    public TimeoutRecordDTO(String agentId, String tencentId) {
        this.agentId = agentId;
        this.tencentId = tencentId;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getTencentId() {
        return tencentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setTencentId(String tencentId) {
        this.tencentId = tencentId;
    }
}
