package app.store.nearby

/** 门店类型 */
const val STORE_TYPE = "store_type"

/** 门店数据 */
const val STORE_LIST = "store_list"

/** 门店数据 */
const val STORE_HOME = "store_home"

// 纬度参数
const val STORE_LATITUDE = "latitude"
// 经度参数
const val STORE_LONGITUDE = "longitude"


// 打开门店列表
const val STORE_LIST_CODE = 1
// 打开门店搜索
const val STORE_SEARCH_CODE = 2
