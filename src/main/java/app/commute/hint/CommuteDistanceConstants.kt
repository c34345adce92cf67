package app.commute.hint

/**
 * 通勤距离页面传递用常量
 */
const val COMMUTE_DISTANCE_VO = "commuteDistanceVO"
