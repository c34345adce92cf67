/*
 * Carries a house code, a price and a utype, all as strings. The price is passed as text, so no
 * numeric check or conversion happens here, and whatever format the caller gives is kept as is.
 */
package com.dalmevio.tangshan.model.dto;

public class ModifyPriceDTO {
    public String houseCode;
    public String price;
    public String utype;

    public ModifyPriceDTO(String houseCode, String price, String utype) {
        this.houseCode = houseCode;
        this.price = price;
        this.utype = utype;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getPrice() {
        return price;
    }

    public String getUtype() {
        return utype;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }
}
