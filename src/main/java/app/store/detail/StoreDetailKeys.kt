/*
 * String key constants for store detail values, shared within this package.
 */
package app.store.detail

const val STORE_ID = "store_id"
const val STORE_NAME = "store_name"
const val DETAIL_TOP = "detail_top"
const val LOCATION = "location"
const val PAGE_SOURCE = "pageSource" // 页面来源
