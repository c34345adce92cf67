/*
 * Holds one commute query and its answer. Every field is boxed, so any of them may be null, and
 * only startPoint and endPoint can be changed after the object is built.
 */
package com.dalmevio.tangshan.model.vo.commute;

import java.io.Serializable;

/**
 * Commute from a house to the saved address. origin and destination are "longitude,latitude"
 * text; the detail page fills startPoint and endPoint before passing it to CommuteLineActivity.
 */
public class CommuteDistanceVO implements Serializable {
    /**
     * Fixed at 1 so serialized copies still read back while the fields stay compatible; changing
     * it makes reading older copies throw instead.
     */
    private static final long serialVersionUID = 1L;

    private String origin;
    private String destination;
    private Integer routeType;
    private String startPoint;
    private String endPoint;
    private String district;
    private Double busDistance;
    private Long time;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public Integer getRouteType() {
        return routeType;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getDistrict() {
        return district;
    }

    public Double getBusDistance() {
        return busDistance;
    }

    public Long getTime() {
        return time;
    }
}
