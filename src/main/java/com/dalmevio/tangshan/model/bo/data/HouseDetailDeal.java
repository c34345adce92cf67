/*
 * Serializable detail for a deal, linking a deal id to a house and a community, on top of the
 * inherited agent fields. Here houseId is an Integer, while HouseDetail and HouseDetailNew hold it
 * as a String, so values cannot be copied between them without conversion.
 */
package com.dalmevio.tangshan.model.bo.data;

import java.io.Serializable;

public class HouseDetailDeal  extends HouseDetailCommon implements Serializable{

    public String dealId;
    public Integer houseId;
    public Integer communityId;
    public String communityName;

    
    
    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDealId() {
        return dealId;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    /**
     * Sets every field declared here; the agent fields keep their defaults.
     */
    public HouseDetailDeal(String dealId, Integer houseId, Integer communityId, String communityName) {
        super();
        this.dealId = dealId;
        this.houseId = houseId;
        this.communityId = communityId;
        this.communityName = communityName;
    }

    /**
     * Leaves communityName null.
     */
    public HouseDetailDeal(String dealId, Integer houseId, Integer communityId) {
        super();
        this.dealId = dealId;
        this.houseId = houseId;
        this.communityId = communityId;
    }

}
