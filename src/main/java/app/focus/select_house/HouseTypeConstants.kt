package app.focus.select_house

//region 查询类型常量
const val FIRST_HOUSE = 3080

/**
 * SECOND_HOUSE immediately follows FIRST_HOUSE; the two codes stay distinct.
 */
const val SECOND_HOUSE = 3081
