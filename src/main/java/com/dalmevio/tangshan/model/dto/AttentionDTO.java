/*
 * Holds three lists, house codes, ids and community ids, for one request. Which lists are filled
 * depends on which of the three constructors built it, and the rest stay null. Each list is kept
 * by reference, so later changes the caller makes to it show through here.
 */
package com.dalmevio.tangshan.model.dto;

import java.util.List;

public class AttentionDTO {
    public List<String> houseCode;
    public List<String> id;
    public List<Integer> communityId;

    /**
     * Leaves communityId null; only the house-code and id lists are set.
     */
    public AttentionDTO(List<String> houseCode, List<String> id){
        this.houseCode=houseCode;
        this.id=id;
    }

    public List<Integer> getCommunityId() {
        return communityId;
    }

    public List<String> getHouseCode() {
        return houseCode;
    }

    public List<String> getId() {
        return id;
    }

    public void setCommunityId(List<Integer> communityId) {
        this.communityId = communityId;
    }

    public void setHouseCode(List<String> houseCode) {
        this.houseCode = houseCode;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public AttentionDTO(List<Integer> communityId) {
        this.communityId = communityId;
    }

    public AttentionDTO(List<Integer> communityId, List<String> houseCode, List<String> id) {
        this.communityId = communityId;
        this.houseCode = houseCode;
        this.id = id;
    }
}
