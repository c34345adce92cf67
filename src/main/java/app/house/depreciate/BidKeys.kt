/*
 * String key names for bid message, count, price and house id values.
 */
package app.house.depreciate

object BidKeys {
  const val mTimMsgKey = "mTIMMsg"
  const val bidNumKey = "bidNum"
  const val bidPriceKey = "bidPrice"
  const val houseIdKey = "houseId"
}
