/*
 * Single-value answer; id is boxed, so a missing value reads as null rather than 0.
 */
package com.dalmevio.tangshan.model.vo.entrust;

/**
 * Result of entrusting a house; id is the new entrust id.
 */
public class EntrustResultVO {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
