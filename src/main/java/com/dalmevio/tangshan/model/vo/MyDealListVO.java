package com.dalmevio.tangshan.model.vo;

/**
 * DealRepository.myTradeList returns it; no caller reads a field yet.
 */
public class MyDealListVO {
}
