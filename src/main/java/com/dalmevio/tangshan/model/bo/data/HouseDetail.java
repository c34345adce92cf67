/*
 * Serializable detail for one listing. It adds house, community and deal identifiers to the agent
 * fields inherited from HouseDetailCommon. The fields are public and also exposed through getters
 * and setters, so callers may use either. The three constructors differ only in how many trailing
 * fields they fill; any field they do not set stays null.
 */
package com.dalmevio.tangshan.model.bo.data;

import java.io.Serializable;

public class HouseDetail extends HouseDetailCommon implements Serializable {
    /**
     * A fixed id keeps streams written earlier readable while the fields stay compatible; changing
     * it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1453728046455051413L;
    public String houseId;
    public String houseCode;
    /**
     * Boxed, so it can be null when a constructor or setter leaves it unset.
     */
    public Integer houseTypeCode;
    public Integer communityId;
    public String communityName;
    public String dealId;


    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDealId() {
        return dealId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public Integer getHouseTypeCode() {
        return houseTypeCode;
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

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseTypeCode(Integer houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }

    /**
     * Leaves dealId null.
     */
    public HouseDetail(String houseId, String houseCode, Integer houseTypeCode, Integer communityId, String communityName) {
        super();
        this.houseId = houseId;
        this.houseCode = houseCode;
        this.houseTypeCode = houseTypeCode;
        this.communityId = communityId;
        this.communityName = communityName;
    }

    /**
     * Leaves communityName and dealId null.
     */
    public HouseDetail(String houseId, String houseCode, Integer houseTypeCode, Integer communityId) {
        super();
        this.houseId = houseId;
        this.houseCode = houseCode;
        this.houseTypeCode = houseTypeCode;
        this.communityId = communityId;
    }

    /**
     * Fills every field declared in this class; the inherited agent fields keep their defaults.
     */
    public HouseDetail(String houseId, String houseCode, Integer houseTypeCode, Integer communityId, String communityName, String dealId) {
        super();
        this.houseId = houseId;
        this.houseCode = houseCode;
        this.houseTypeCode = houseTypeCode;
        this.communityId = communityId;
        this.communityName = communityName;
        this.dealId = dealId;
    }

}
