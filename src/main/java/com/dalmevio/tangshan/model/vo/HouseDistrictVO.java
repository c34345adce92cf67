/*
 * Immutable-looking id and name pair, read only through getters.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * A district (or sub-district) of the filters; id "-1" is the "不限" entry the lists prepend.
 */
public class HouseDistrictVO {
    private String id;
    private String name;

    /**
     * Declared explicitly since the two-argument constructor would otherwise remove the default
     * one.
     */
    public HouseDistrictVO() {
    }

    /**
     * Builds local entries, such as the "-1" choice, without a server response.
     */
    public HouseDistrictVO(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
