/*
 * Defines one string key constant for house type data in this package.
 */
package app.map.search

const val HOUSE_TYPE_DATA = "houseTypeData"
