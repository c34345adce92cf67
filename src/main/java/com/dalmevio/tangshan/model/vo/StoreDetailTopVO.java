/*
 * Holds the store header: name, address, the agent, sale and rent counts, and coordinates.
 */
package com.dalmevio.tangshan.model.vo;

import java.io.Serializable;

/**
 * Header of the store detail page, passed on to the store's agent list as the "detail_top" extra.
 */
public class StoreDetailTopVO implements Serializable {
    /**
     * The fixed UID keeps the class and its serialized extra matching.
     */
    private static final long serialVersionUID = 1L;

    private String storeName;
    private String address;
    private Integer agentNum;
    private Integer saleNum;
    private Integer rentNum;
    /**
     * Boxed coordinates; a missing one is null and must not be unboxed for map use.
     */
    private Double latitude;
    private Double longitude;

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAgentNum() {
        return agentNum;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public Integer getRentNum() {
        return rentNum;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
