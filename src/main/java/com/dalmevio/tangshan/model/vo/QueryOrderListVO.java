/*
 * Holds a page of OrderData rows with a total count; nothing here keeps totalSize equal to the
 * size of data.
 */
package com.dalmevio.tangshan.model.vo;

import java.util.List;

/**
 * One page of the user's viewing orders.
 */
public class QueryOrderListVO {
    private Integer totalSize;
    private List<OrderData> data;

    public Integer getTotalSize() {
        return totalSize;
    }

    public List<OrderData> getData() {
        return data;
    }
}
