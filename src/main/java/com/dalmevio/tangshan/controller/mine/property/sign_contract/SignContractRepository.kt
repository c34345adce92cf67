/*
 * Wraps six MineApi endpoints as suspend calls, each returning a BaseResult of the endpoint's
 * response type. Every method takes the same path: it gets the MineApi service from
 * RetrofitClient, calls one endpoint with its argument, passes the response to executeResponse,
 * and runs that block through safeApiCall inherited from BaseRepository. The repository keeps no
 * state, so its methods can be called in any order.
 */
package com.dalmevio.tangshan.controller.mine.property.sign_contract

import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import app.api.MineApi
import com.dalmevio.tangshan.model.common.PropertyInfo
import com.dalmevio.tangshan.model.dto.OcrCardDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.vo.HouseAgentListVO
import com.dalmevio.tangshan.model.vo.ManagerDingDTO
import com.dalmevio.tangshan.model.vo.NeedAgentVO
import com.dalmevio.tangshan.model.vo.OcrCardVO
import com.dalmevio.tangshan.model.vo.PropertyInfoSubmitVO

class SignContractRepository : BaseRepository(){

    /**
     * Every argument here, null included, is forwarded as given without any check.
     */
    suspend fun clientMaintenance(agentId: Int?): BaseResult<NeedAgentVO> {
        return safeApiCall({
            // The service is looked up on each call rather than held in a field.
            val response = RetrofitClient.getService(MineApi::class.java).clientMaintenance(agentId)
            executeResponse(response)
        })
    }

    suspend fun houseAgentList(houseCode: String?): BaseResult<MutableList<HouseAgentListVO>> {
        return safeApiCall({
            val response = RetrofitClient.getService(MineApi::class.java).houseAgentList(houseCode)
            executeResponse(response)
        })
    }

    suspend fun informManagerDing(managerDingDTO: ManagerDingDTO?): BaseResult<Any>{
        return safeApiCall({
            val response = RetrofitClient.getService(MineApi::class.java).informManagerDing(managerDingDTO)
            executeResponse(response)
        })
    }

    /**
     * This calls the checkIdCardOrPermit endpoint and yields an OcrCardVO.
     */
    suspend fun ocrIdCardFrontInfo(ocrCardDTO: OcrCardDTO?): BaseResult<OcrCardVO> {
        return safeApiCall({
            val response = RetrofitClient.getService(MineApi::class.java).checkIdCardOrPermit(ocrCardDTO)
            executeResponse(response)
        })
    }

    suspend fun propertyInfoSubmit(propertyInfo: PropertyInfo?): BaseResult<PropertyInfoSubmitVO> {
        return safeApiCall({
            val response = RetrofitClient.getService(MineApi::class.java).submitPropertyInfo(propertyInfo)
            executeResponse(response)
        })
    }

    /**
     * The PropertyInfo this returns has the same type that propertyInfoSubmit sends, so a queried
     * record can be passed back for submission.
     */
    suspend fun queryPropertyInfo(propertyCheckGradeDTO: PropertyCheckGradeDTO?): BaseResult<PropertyInfo> {
        return safeApiCall({
            val response = RetrofitClient.getService(MineApi::class.java).queryPropertyInfo(propertyCheckGradeDTO)
            executeResponse(response)
        })
    }
}
