/*
 * Holds a facility name and its position.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A facility around a house drawn as a map bubble; coordinates come as text.
 */
public class PeripheralSupportingVO {
    private String name;
    /**
     * Coordinates are strings: Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on other non-numeric text, so guard before drawing.
     */
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
