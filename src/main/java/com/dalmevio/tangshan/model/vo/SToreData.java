/*
 * Holds one store row: id and names as text, three listing counts, distance text and coordinates
 * for placing it on the map.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * One store of the nearby-store list. storeId is text because the detail screens read the
 * "store_id" extra as a String; location is the distance text.
 */
public class SToreData {
    /**
     * NearbyStoreVO keeps its storeId as an Integer; moving an id from there into the "store_id"
     * extra needs String.valueOf.
     */
    private String storeId;
    private String storeName;
    private String address;
    private Integer dealNum;
    private Integer saleNum;
    private Integer rentNum;
    private String location;
    /**
     * Boxed coordinates; unboxing a null one throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public Integer getDealNum() {
        return dealNum;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public Integer getRentNum() {
        return rentNum;
    }

    public String getLocation() {
        return location;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
