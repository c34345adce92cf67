/*
 * Wraps one page of SToreData rows; the list may be null.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * One page of the nearby-store list.
 */
public class StoreListVO {
    private List<SToreData> data;

    public List<SToreData> getData() {
        return data;
    }
}
