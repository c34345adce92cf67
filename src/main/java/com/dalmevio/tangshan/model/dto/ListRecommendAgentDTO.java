/*
 * Holds a community id and a type together with a count, num, that starts at 1.
 */
package com.dalmevio.tangshan.model.dto;

public class ListRecommendAgentDTO {
    public Integer communityId;
    /**
     * Not set by the constructor, so it stays 1 unless setNum changes it; setNum(null) makes it
     * null.
     */
    public Integer num = 1;
    public Integer type;

    public ListRecommendAgentDTO(Integer communityId, Integer type) {
        this.communityId = communityId;
        this.type = type;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getType() {
        return type;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
