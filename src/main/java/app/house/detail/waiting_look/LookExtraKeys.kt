/*
 * String key names shared by the viewing-appointment module, one constant per key.
 */
package app.house.detail.waiting_look

/*
 * 预约带看模块用到的键名
 */

const val KEY = "key"

/**
 * 房屋ID
 */
const val HOUSE_ID = "houseId"

const val U_TYPE = "utype"

/**
 * 经纪人ID
 */
const val AGENT_ID = "agentId"

/**
 * 小区
 */
const val COMMUNITY = "community"

/**
 * tab页卡名称
 */
const val TAB_NAME = "tab_name"
