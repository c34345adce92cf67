/*
 * Holds the Intent extra keys and the status and type label constants for house screens, and
 * starts two property screens through Router with their ids packed as extras. Receiving activities
 * must read back the same key strings and value types: Int for ids and String for the rest.
 */
package app.house.property

import android.content.Intent

import com.dalmevio.tangshan.controller.mine.entrust.MyPropertyActivity
import com.dalmevio.tangshan.controller.mine.property.HousePropertyActivity

import app.android.util.Router

/**
 * 关于住房的路由记录
 */

const val HOUSE_CODE = "house_code"
const val HOUSE_ID = "house_id"
const val HOUSE_U_TYPE = "house_u_type"
/** 出售 */
const val SALE = "出售"
/** 出租 */
const val RENT = "出租"
/** 待审核 */
const val WAIT_CHECK = "待审核"
/** 审核中 */
const val CHECKING = "审核中"
/** 已审核 */
const val CHECK_SUCCESS = "已审核"
/** 未通过 */
const val CHECK_ERROR = "未通过"

/** 房源类型 */
const val HOUSE_CODE_TYPE= "house_code_type"
const val HOUSING_RESOURCE = "房源"
const val PASSENGER_SOURCE = "客源"

const val HOUSE_COMMUNITY = "house_community"


const val HOUSE_INFO_TYPE="info_type"
const val HOUSING_CONTRACT="签署合同"
const val HOUSING_VERIFY="产权校验"
const val HOUSE_CONTRACT_TYPE= "contract_Type"
const val HOUSING_AGENT_CONTRACT="中介信息服务合同"
const val HOUSING_AGENT_PROTOCOL="中介信息服务协议书"
const val HOUSING_BOOK="房屋状况说明书"
const val HOUSE_RECOMMEND="Recommend"
const val SHOW_CONTRACT="show_contract"

object HouseRouter {
    /**
     * JvmStatic lets Java callers invoke this as a static method on HouseRouter. A null houseCode,
     * houseUType or community is put as a null String extra.
     */
    @JvmStatic
    fun startHousePropertyActivity(
        houseCode: String?,
        houseId: Int,
        houseUType: String?,
        community: String?
    ){
        Router.getInstance().startActivity(HousePropertyActivity::class.java, Intent()
            .putExtra(HOUSE_CODE, houseCode)
            .putExtra(HOUSE_ID, houseId)
            .putExtra(HOUSE_U_TYPE, houseUType)
            .putExtra(HOUSE_COMMUNITY, community)
        )
    }


    @JvmStatic
    fun startMyPropertyActivity(entrustId:Int, houseTypeCode:Int) {
        // These keys are literals rather than constants, so the receiving screen must read these
        // exact spellings.
        Router.getInstance().startActivity(MyPropertyActivity::class.java, Intent().putExtra("entrustId", entrustId).putExtra("houseTypeCode", houseTypeCode))
    }
}
