/*
 * Asks for the commute distance between a house and a point; the constructor sets all three values
 * once, and they are only read afterwards.
 */
package com.dalmevio.tangshan.model.dto.commute;

/**
 * Commute distance from a house to a saved address; without an address latitude and longitude
 * are null.
 */
public class CommuteDistanceDTO {
    private String houseCode;
    private Double latitude;
    private Double longitude;

    /**
     * The argument order is house code, latitude, longitude; null coordinates are stored as given.
     */
    public CommuteDistanceDTO(String houseCode, Double latitude, Double longitude) {
        this.houseCode = houseCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
