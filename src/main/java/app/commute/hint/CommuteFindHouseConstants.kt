package app.commute.hint

/**
 * 通勤找房页面传递用常量
 */
const val COMMUTE_FIND_HOUSE_DTO = "CommuteFindHouseDTO"
