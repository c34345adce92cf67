/*
 * Wraps a single house id, fixed at construction and read through its getter.
 */
package com.dalmevio.tangshan.model.dto;

public class VisityDTO {
    private String houseId;

    public VisityDTO(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseId() {
        return houseId;
    }
}
