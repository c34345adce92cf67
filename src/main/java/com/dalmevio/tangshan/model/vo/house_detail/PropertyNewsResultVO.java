/*
 * Holds two text values, an offer time and a preferential description, with plain getters and
 * setters that store and return them unchanged.
 */
package com.dalmevio.tangshan.model.vo.house_detail;

public class PropertyNewsResultVO {

    public String offerTime;
    public String preferential;

    public String getOfferTime() {
        return offerTime;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setOfferTime(String offerTime) {
        this.offerTime = offerTime;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }
}
