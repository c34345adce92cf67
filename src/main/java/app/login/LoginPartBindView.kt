package app.login

/**
 * The login form's observable fields (phone, code, password and the switches around them).
 */
typealias LoginPartBindView = LoginBindState
