/*
 * Integer ids for advertisement slots in two groups: values 0 to 4, some shared by two constants,
 * and two-digit values 11 to 42.
 */
package app.notice

const val ADVERTISE_HOME = 0
const val ADVERTISE_HOUSE_DIALOG = 0
const val ADVERTISE_LIST_POSITION = 1
const val ADVERTISE_NEW_LIST = 2
const val ADVERTISE_RENT_LIST = 3
const val ADVERTISE_SALE_LIST = 4
const val ADVERTISE_SPLASH_ITEM = 4

const val ADVERTISE_NEW = 11
const val ADVERTISE_NEW_TOP = 21
const val ADVERTISE_RENT = 22
const val ADVERTISE_RENT_TOP = 31
const val ADVERTISE_SALE = 32
const val ADVERTISE_SALE_TOP = 41
const val ADVERTISE_SPLASH = 42
