package app.store.nearby.list

/** 门店类型 */
const val STORE_TYPE = "store_type"

/** 门店数据 */
const val STORE_DETAILS = "store_details"
/** 门店数据 */
const val STORE_MAP = "store_map"
