/*
 * Carries a house code and a type string, set once in the constructor and read through getters;
 * nothing checks either value.
 */
package com.dalmevio.tangshan.model.dto;

/**
 * type is "second" or "rent".
 */
public class HouseDescribeDTO {
    private String houseCode;
    private String type;

    public HouseDescribeDTO(String houseCode, String type) {
        this.houseCode = houseCode;
        this.type = type;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getType() {
        return type;
    }
}
