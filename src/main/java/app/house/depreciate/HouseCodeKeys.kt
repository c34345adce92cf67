/*
 * A single string key name for a house code value.
 */
package app.house.depreciate

object HouseCodeKeys {
  const val houseCodeKey = "houseCode"
}
