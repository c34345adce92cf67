/*
 * Pairs a coupon id with a house id; the constructor is the only writer, so both stay fixed and
 * may be null.
 */
package com.dalmevio.tangshan.model.dto;

public class CouponDto {
    private Integer couponId;
    private Integer houseId;

    public CouponDto(Integer couponId, Integer houseId) {
        this.couponId = couponId;
        this.houseId = houseId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public Integer getHouseId() {
        return houseId;
    }
}
