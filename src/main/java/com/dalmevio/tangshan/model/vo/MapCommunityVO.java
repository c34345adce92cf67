/*
 * Holds one nearby community for the map list: its name and a distance already written as text, so
 * nothing here computes distances.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A community near a map point (item_map_community); location is the distance text.
 */
public class MapCommunityVO {
    private String communityName;
    private String location;

    public String getCommunityName() {
        return communityName;
    }

    public String getLocation() {
        return location;
    }
}
