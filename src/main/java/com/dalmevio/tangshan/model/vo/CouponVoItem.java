package com.dalmevio.tangshan.model.vo;

/**
 * Element of CouponVo; MineRepository only counts the items, so no field is read yet.
 */
public class CouponVoItem {
}
