/*
 * Holds one store for the nearby map: identity, address, coordinates for the marker, distance text
 * and three listing counts for the card.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A store on the nearby-stores map: its marker position and the card shown when it is picked.
 */
public class NearbyStoreVO {
    private Integer storeId;
    private String storeName;
    private String address;
    /**
     * Boxed Double: a missing coordinate is null, and unboxing it for a marker position throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String distance;
    /**
     * The counts are boxed too, so treat null as absent rather than unboxing it.
     */
    private Integer saleNum;
    private Integer rentNum;
    private Integer dealNum;

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public Integer getRentNum() {
        return rentNum;
    }

    public Integer getDealNum() {
        return dealNum;
    }
}
