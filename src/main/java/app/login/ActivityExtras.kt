/*
 * Defines string constants: two key names and five activity-type values, all shared within the
 * login package.
 */
package app.login

const val ACTIVITY_TYPE = "activity_type"
const val PHONE_NUM = "phone_num"
const val ACTIVITY_TYPE_LOGIN_CODE = "activity_login_code"
const val ACTIVITY_TYPE_LOGIN_PASS = "activity_login_pass"
const val ACTIVITY_TYPE_REGISTER = "activity_register"
const val ACTIVITY_TYPE_FIND_PASS = "activity_pass"
const val ACTIVITY_TYPE_SETTING_PASS = "activity_set"
