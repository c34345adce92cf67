package app.feedback

/**
 * 反馈
 */

//自定义消息
const val FEEDBACK_CUSTOM_MESSAGE = "feedback_custom_message"
