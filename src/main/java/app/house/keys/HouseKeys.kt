/*
 * String key constants for house type, house data, sale/rent client flags and id.
 */
package app.house.keys

const val HOUSE_TYPE = "houseType"   //房源-类型
const val HOUSE_DATA = "houseData"  //房源数据对象
const val IS_SALE_CLIENT = "isSaleClient" //是否出售客源
const val IS_RENT_CLIENT = "isRentClient" //是否出租客源
const val ID = "id"
