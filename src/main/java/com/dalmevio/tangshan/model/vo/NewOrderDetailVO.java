package com.dalmevio.tangshan.model.vo;

/** Detail of a "新房" viewing order. */
public class NewOrderDetailVO extends LookOrderDetailVO<NewHouseVO> {
}
