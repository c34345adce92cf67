/*
 * Holds an agent's agree-or-decline answer for a user and a house, all set through the
 * constructor; the class has no accessors.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class AffirmEntrustDTO {
    private boolean isAgree;
    private String agentId;
    private int userId;
    private String houseId;

    public AffirmEntrustDTO(String agentId, boolean isAgree, int userId, String houseId) {
        this.agentId = agentId;
        this.isAgree = isAgree;
        this.userId = userId;
        this.houseId = houseId;
    }
}
