/*
 * Wraps one page of deal rows in data; the list is null until filled, so readers check it first.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * One page of the user's deals (DealRepository.myTradeList); DealActivity reads the page's rows.
 */
public class MyDealListVO {
    private List<DealData> data;

    public List<DealData> getData() {
        return data;
    }
}
