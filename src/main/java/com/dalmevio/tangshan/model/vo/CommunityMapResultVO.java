/*
 * Read-only map hit with an id, a name and boxed coordinates. latitude and longitude may be null,
 * so unboxing them into double without a check throws a NullPointerException.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The community tapped on the new-house map; NewHouseListPopup passes these to the nearby page.
 */
public class CommunityMapResultVO {
    private Integer communityId;
    private String communityName;
    private Double latitude;
    private Double longitude;

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
