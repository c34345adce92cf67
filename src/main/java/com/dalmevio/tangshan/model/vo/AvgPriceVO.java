/*
 * Holds one city average price as a string, filled through its setter after default construction.
 */
package com.dalmevio.tangshan.model.vo;

public class AvgPriceVO {
    public String cityAvgPrice;

    public String getCityAvgPrice() {
        return cityAvgPrice;
    }

    public void setCityAvgPrice(String cityAvgPrice) {
        this.cityAvgPrice = cityAvgPrice;
    }
}
