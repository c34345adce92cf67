/*
 * Pairs the order count with one OrderData; the count is boxed and the order is an object, so
 * either may be null and needs a check before use.
 */
package com.dalmevio.tangshan.model.vo;

/**
 * The home page's viewing-order summary: with fewer than two orders the single pending order is
 * shown from visitOrderInfo.
 */
public class PageOrderInfoVO {
    private Integer orderNum;
    private OrderData visitOrderInfo;

    public Integer getOrderNum() {
        return orderNum;
    }

    public OrderData getVisitOrderInfo() {
        return visitOrderInfo;
    }
}
