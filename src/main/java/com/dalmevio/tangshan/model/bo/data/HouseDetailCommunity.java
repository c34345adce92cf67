/*
 * Serializable detail identified only by community, with the agent fields inherited from
 * HouseDetailCommon.
 */
package com.dalmevio.tangshan.model.bo.data;

import java.io.Serializable;

public class HouseDetailCommunity extends HouseDetailCommon implements Serializable {

    public Integer communityId;
    public String communityName;

    public HouseDetailCommunity(Integer communityId, String communityName) {
        super();
        this.communityId = communityId;
        this.communityName = communityName;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    /**
     * Leaves communityName null.
     */
    public HouseDetailCommunity(Integer communityId) {
        super();
        this.communityId = communityId;
    }

}
