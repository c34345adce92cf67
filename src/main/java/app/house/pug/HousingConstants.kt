/*
 * Listing-type identifiers and a page size of 30 used by housing lists.
 */
package app.house.pug

const val TYPE_SECOND = "second"
const val TYPE_FIRST = "housingStock"
const val TYPE_RENT = "rent"
const val TYPE_NEW = "new"
const val TYPE_COMMUNITY = "community"

const val PAGE_SIZE = 30
