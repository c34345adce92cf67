/*
 * Gives a named list type whose elements are CouponVoItem values.
 */
package com.dalmevio.tangshan.model.vo

class CouponVo : ArrayList<CouponVoItem>()
