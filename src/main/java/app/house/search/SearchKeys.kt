package app.house.search

const val KEY_TEXT = "keyText"//查询键
const val CITY_ID = "cityId"//城市id
const val SIZER_HIDE = "sizerHide"//数字显隐
const val PAGE_SOURCE = "pageSource"//页面来源，类型
/**
 * Same value as HOUSE_TYPE in house keys, so either constant reads the other's entry.
 */
const val HOUSE_TYPE = "houseType"//房源类型
const val TAB_HIDE = "tabHide"//tab是否隐藏
