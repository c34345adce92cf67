/*
 * Key names for passing an order's type and number.
 */
package app.house.list.adapter

const val ORDER_TYPE = "orderType"//订单类型
const val ORDER_CODE = "orderCode"//订单号
