/*
 * Carries a community id, a house code and a phone number, built through either of two
 * constructors and adjustable through setters; fields are stored as given, without checks.
 */
package com.dalmevio.tangshan.model.dto;

public class TrueOrFalseDTO {
    public Integer communityId;
    public String houseCode;
    public String phone;

    public TrueOrFalseDTO(Integer communityId, String houseCode, String phone) {
        this.communityId = communityId;
        this.houseCode = houseCode;
        this.phone = phone;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Sets only communityId and phone; houseCode stays null until setHouseCode runs, so readers
     * must allow for a missing code.
     */
    public TrueOrFalseDTO(Integer communityId, String phone) {
        this.communityId = communityId;
        this.phone = phone;
    }
}
