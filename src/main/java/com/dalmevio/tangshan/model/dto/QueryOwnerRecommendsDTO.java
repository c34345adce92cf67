/*
 * Carries houseCode and utype for a recommendation query; the constructor fixes both, and only
 * getters read them.
 */
package com.dalmevio.tangshan.model.dto;

public class QueryOwnerRecommendsDTO {
    private String houseCode;
    private String utype;

    public QueryOwnerRecommendsDTO(String houseCode, String utype) {
        this.houseCode = houseCode;
        this.utype = utype;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getUtype() {
        return utype;
    }
}
