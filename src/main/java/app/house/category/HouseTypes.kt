package app.house.category

/**
 * These are the display labels for each house category. The sale and rent labels also appear as
 * literal strings in the picked-house message.
 */
const val SALE_HOUSE = "买房"
const val RENT_HOUSE = "租房"
const val NEW_HOUSE = "新楼盘"
const val COMMUNITY = "小区"
