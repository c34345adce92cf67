/*
 * String constants naming deal code, house code, loan application and deal id keys.
 */
package app.deal

const val DEAL_CODE = "dealCode"
const val HOUSE_CODE = "houseCode"
const val APPLY_FORLOAN = "applyForloan"
const val DEAL_ID = "dealId"
