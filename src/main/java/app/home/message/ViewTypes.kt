/*
 * Declares integer view type codes, with a negative value for the header.
 */
package app.home.message

const val MESSAGE_HEADER_VIEW = -99
const val CONTRACT_TYPE = 1
const val HOUSE_TYPE = 2
const val NORMAL_TYPE = 3

const val PAYMENT_TYPE = 4
