package app.house

/**
 * 房源信息
 */
//房源code
const val FUC_HOUSE_CODE = "fuc_house_code"

//房源type
const val FUC_HOUSE_TYPE = "fuc_house_type"
