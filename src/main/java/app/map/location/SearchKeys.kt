/*
 * Declares top-level string key constants for the map location package.
 */
package app.map.location

// 户型
const val HOUSE_TYPE = "houseType"
// 来源方式
const val SOURCE_TYPE = "sourceType"
const val QUERY = "query"
