/*
 * Declares the one string key used for card details.
 */
package app.card.keys

const val CARD_DETAILS = "cardDetails"//卡片详情键
