package app.house.property.price

import android.content.Intent

import app.house.property.HOUSE_CODE
import app.house.property.HOUSE_U_TYPE
import com.dalmevio.tangshan.controller.mine.property.change_price.ChangePriceActivity
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO

import app.android.util.Router

/**
 * 改价页面相关路由
 */
const val HEAD_INFO_RESULTVO = "headInfoResultVO"

object ChangePriceRouter {
    /**
     * Keys come from com.dalmevio.tangshan.controller.mine.property, so the receiving screen must read
     * those same names. The VO must be Serializable or Parcelable for putExtra.
     */
    @JvmStatic
    fun startChangePriceActivity(houseCode: String?, houseUType: String?, headInfoResultVO: HeadInfoResultVO){
        Router.getInstance().startActivity(ChangePriceActivity::class.java, Intent().putExtra(HOUSE_CODE, houseCode)
            .putExtra(HOUSE_U_TYPE,houseUType)
            .putExtra(HEAD_INFO_RESULTVO,headInfoResultVO))
    }
}
