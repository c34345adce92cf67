/*
 * Bundles a house code, an id and a utype, all as strings, set together by the one constructor and
 * changeable through setters; no field is checked, so any may be null or empty.
 */
package com.dalmevio.tangshan.model.dto;

public class MineApplyDTO {
    public String houseCode;
    public String id;
    public String utype;

    public MineApplyDTO(String houseCode, String id, String utype) {
        this.houseCode = houseCode;
        this.id = id;
        this.utype = utype;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getId() {
        return id;
    }

    public String getUtype() {
        return utype;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }
}
