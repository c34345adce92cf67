/*
 * Serializable detail for a new-home listing, with a title and its own phone alongside the agent
 * fields inherited from HouseDetailCommon. The phone field is separate from the inherited
 * agentPhone; setting one does not change the other. Each constructor sets a different subset of
 * fields, and the rest stay null.
 */
package com.dalmevio.tangshan.model.bo.data;

import java.io.Serializable;

public class HouseDetailNew extends HouseDetailCommon implements Serializable {

    public String houseId;
    public Integer communityId;
    public String communityName;
    public String title;
    public String phone;

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public void setCommunityId(Integer communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves title and phone null.
     */
    public HouseDetailNew(String houseId, Integer communityId, String communityName) {
        super();
        this.houseId = houseId;
        this.communityId = communityId;
        this.communityName = communityName;
    }

    /**
     * Leaves communityId, communityName and phone null.
     */
    public HouseDetailNew(String houseId, String title) {
        super();
        this.houseId = houseId;
        this.title = title;
    }

    /**
     * Sets all five fields declared in this class.
     */
    public HouseDetailNew(String houseId, Integer communityId, String communityName, String title, String phone) {
        super();
        this.houseId = houseId;
        this.communityId = communityId;
        this.communityName = communityName;
        this.title = title;
        this.phone = phone;
    }

}
