package com.dalmevio.tangshan.model.vo;

/** Detail of a "出售" viewing order. */
public class SaleOrderDetailVO extends LookOrderDetailVO<SecondHouseVO> {
}
