/*
 * Declares IDCARD_VERIFY, a string constant whose value is its own name.
 */
package app.mine.contract.identity

const val IDCARD_VERIFY = "IDCARD_VERIFY"
