/*
 * Declares FIRST_HOUSE and SECOND_HOUSE as compile-time integer codes for house categories.
 */
package app.house.category

const val FIRST_HOUSE = 3080

const val SECOND_HOUSE = 3081
