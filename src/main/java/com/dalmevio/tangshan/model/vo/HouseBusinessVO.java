/*
 * A business area with its community ids and coordinates; the full constructor lets code build
 * entries without a server response.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A business area of the filter. HouseBusinessAdapter keeps the chosen ones in preferences (Java
 * serialization); id "-1" is the "不限" entry built with the constructor.
 */
public class HouseBusinessVO implements Serializable {
    /**
     * The fixed id keeps selections stored in preferences readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private List<Integer> communityIds;
    private String id;
    private Double latitude;
    private Double longitude;
    private String name;

    /**
     * Declared explicitly because declaring the five-argument constructor removes Java's implicit
     * no-argument one.
     */
    public HouseBusinessVO() {
    }

    /**
     * The argument order is communityIds, id, latitude, longitude, name, so the "-1" id goes
     * second.
     */
    public HouseBusinessVO(List<Integer> communityIds, String id, Double latitude, Double longitude, String name) {
        this.communityIds = communityIds;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public List<Integer> getCommunityIds() {
        return communityIds;
    }

    public String getId() {
        return id;
    }



    public String getName() {
        return name;
    }
}
