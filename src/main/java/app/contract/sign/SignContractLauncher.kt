/*
 * Defines integer codes, and a helper that opens SignContractActivity through Router with the
 * house, contract and agent details passed as Intent extras.
 */
package app.contract.sign

import android.content.Intent
import app.android.util.Router
import com.dalmevio.tangshan.controller.mine.property.sign_contract.SignContractActivity
import com.dalmevio.tangshan.model.vo.PropertyResultVO

const val AGENT = 1

/**
 * 身份证正面
 */
const val IDENTITY_FRONT = 2

/**
 * 身份证正面
 * 手机调用
 */
const val IDENTITY_FRONT_PHONE = 10

/**
 * 身份证反面
 */
const val IDENTITY_REVERSE = 3

/**
 * 身份证反面
 * 手机调用
 */
const val IDENTITY_REVERSE_PHONE = 20

/**
 * 产权证
 */
const val PROPERTY_CARD = 4

/**
 * 产权证
 * 手机调用
 */
const val PROPERTY_CARD_PHONE = 30

/**
 * 产权证相机拍照
 */
const val PROPERTY_CARD_CAMERA = 300

/**
 * Each argument goes under a fixed string key, so these keys, including their casing as in
 * "contract_Type" and "agentPhone", must match the ones SignContractActivity reads. Null strings
 * are still stored as extras.
 */
fun startSignContractActivity(
    houseCode: String?,
    showContract: Boolean,
    houseUType: String?,
    houseCodeType: String?,
    houseInfoType: String?,
    contractType: String?,
    agentPhone: String?,
    agentId: Int?,
    propertyResultVO: PropertyResultVO?,
) {
    Router.getInstance().startActivity(
        SignContractActivity::class.java,
        Intent()
            .putExtra("house_code", houseCode)
            .putExtra("show_contract", showContract)
            .putExtra("house_u_type", houseUType)
            .putExtra("house_code_type", houseCodeType)
            .putExtra("house_code_type", houseCodeType)
            .putExtra("info_type", houseInfoType)
            .putExtra("contract_Type", contractType)
            .putExtra("agentPhone", agentPhone)
            .putExtra("agentId", agentId)
            .putExtra("propertyCheck", propertyResultVO)
    )
}
