/*
 * Pairs a house type code with a community id. Both are Integer wrappers, so either may be null.
 */
package com.dalmevio.tangshan.model.dto;

public class HouseCommunityInfoDTO {
    public Integer houseTypeCode;
    public Integer communityId;

    public HouseCommunityInfoDTO(Integer houseTypeCode,Integer communityId) {
        this.houseTypeCode = houseTypeCode;
        this.communityId = communityId;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public Integer getHouseTypeCode() {
        return houseTypeCode;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setHouseTypeCode(Integer houseTypeCode) {
        this.houseTypeCode = houseTypeCode;
    }
    /**
     * Leaves both fields null until the setters run.
     */
    public HouseCommunityInfoDTO() {
    }

}
