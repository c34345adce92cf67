/*
 * String constants that the store search code uses as keys.
 */
package app.nearby.store.search

const val STORE_TYPE = "store_type"
const val STORE_LIST = "store_list"
const val STORE_MAP = "store_map"
const val STORE_DATA = "store_data"
