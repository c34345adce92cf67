package com.dalmevio.tangshan.model.vo;

/** Detail of a "出租" viewing order. */
public class RentOrderDetailVO extends LookOrderDetailVO<RentHouseVO> {
}
