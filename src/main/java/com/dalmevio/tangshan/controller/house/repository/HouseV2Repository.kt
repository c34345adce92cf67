/*
 * Wraps house and agent endpoints as suspend calls that return BaseResult. Every method takes the
 * same path: inside a safeApiCall block it asks RetrofitClient for a HouseApi or AgentApi service,
 * calls one endpoint with the caller's argument unchanged, and returns whatever executeResponse
 * makes of that response. The class keeps no state of its own, so calls need no order and each
 * call asks RetrofitClient for the service again. The nested HouseType annotation is declared
 * here, but none of these methods use it.
 */
package com.dalmevio.tangshan.controller.house.repository

import app.api.AgentApi
import app.api.HouseApi
import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.AgentStoreHouseDTO
import com.dalmevio.tangshan.model.dto.FocusCommunityDTO
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.dto.UserCheckPriceDTO
import com.dalmevio.tangshan.model.vo.FocusCommunityVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.agent.FilingsInfoVO
import com.dalmevio.tangshan.model.vo.mine.CallRecordVO
import com.dalmevio.tangshan.model.vo.mine.FocusCommunityNumVO

/**
 * Has no constructor arguments or fields, so any number of instances behave the same. The
 * unqualified safeApiCall and executeResponse calls below are the only shared machinery.
 */
class HouseV2Repository : BaseRepository() {


    suspend fun filingsInfo(agentId: Int): BaseResult<FilingsInfoVO> {
        // return@safeApiCall returns from the lambda only, so executeResponse's result becomes the
        // block's value, and safeApiCall's result becomes the method's result.
        return safeApiCall {
            val response = RetrofitClient.getService(HouseApi::class.java).filingsInfo(agentId)
            return@safeApiCall executeResponse(response)
        }
    }

    suspend fun focusCommunityList(focusCommunityDTO: FocusCommunityDTO): BaseResult<MutableList<FocusCommunityVO>> {
        // Unlike filingsInfo, this goes through AgentApi, so the two look-ups are routed through
        // different service interfaces.
        return safeApiCall {
            val response =
                RetrofitClient.getService(AgentApi::class.java).focusCommunityList(focusCommunityDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    suspend fun focusCommunityNum(): BaseResult<FocusCommunityNumVO> {
        // Takes no argument, so the request carries nothing from the caller.
        return safeApiCall {
            val response = RetrofitClient.getService(AgentApi::class.java).focusCommunityNum()
            return@safeApiCall executeResponse(response)
        }
    }

    //查询我关注的新房
    suspend fun focusNewHouseList(queryPageDTO: QueryPageDTO<Any>): BaseResult<PageResultVO<MutableList<NewHouseVO>>> {
        // The query page object is passed through untouched, so paging fields must already be set
        // by the caller.
        return safeApiCall {
            val response =
                RetrofitClient.getService(AgentApi::class.java).focusNewHouseList(queryPageDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    suspend fun getCallRecord(agentId: Int): BaseResult<MutableList<CallRecordVO>> {
        // agentId is forwarded as given, with no range check here.
        return safeApiCall {
            val response = RetrofitClient.getService(HouseApi::class.java).getCallRecord(agentId)
            return@safeApiCall executeResponse(response)
        }
    }

    //门店出租列表查询
    suspend fun getRentList(agentStoreHouseDTO: AgentStoreHouseDTO?): BaseResult<MutableList<RentHouseVO>> {
        // agentStoreHouseDTO may be null and is forwarded to getRentList as is, with no default
        // filter put in its place.
        return safeApiCall {
            val response = RetrofitClient.getService(AgentApi::class.java).getRentList(agentStoreHouseDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    //门店出售列表查询
    suspend fun getSecondList(agentStoreHouseDTO: AgentStoreHouseDTO?): BaseResult<MutableList<SecondHouseVO>> {
        // The same nullable filter handling as getRentList applies, but the result is typed as a
        // SecondHouseVO list.
        return safeApiCall {
            val response =
                RetrofitClient.getService(AgentApi::class.java).getSecondList(agentStoreHouseDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    //查询房源或新房关系
    suspend fun relationship(agentStatDTO: AgentStatDTO): BaseResult<Any> {
        // The payload is typed Any, so callers get no typed result and must cast whatever
        // executeResponse yields.
        return safeApiCall {
            val response =
                RetrofitClient.getService(HouseApi::class.java).relationship(agentStatDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    //查询我的关注租房
    suspend fun rentHouseList(queryPageDTO: QueryPageDTO<Any>): BaseResult<PageResultVO<MutableList<RentHouseVO>>> {
        return safeApiCall {
            val response = RetrofitClient.getService(AgentApi::class.java).rentHouseList(queryPageDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    //查询我的关注二手房
    suspend fun saleHouseList(queryPageDTO: QueryPageDTO<Any>): BaseResult<PageResultVO<MutableList<SecondHouseVO>>> {
        // This mirrors rentHouseList with the same paged request shape, but the page holds
        // SecondHouseVO items.
        return safeApiCall {
            val response = RetrofitClient.getService(AgentApi::class.java).saleHouseList(queryPageDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    //房源经纪人关系保存留痕
    suspend fun saveBoothsExposure(agentStatDTO: List<AgentStatDTO>): BaseResult<Any> {
        // The whole list goes out in one request; an empty list is not filtered out and is still
        // sent.
        return safeApiCall {
            val response = RetrofitClient.getService(HouseApi::class.java).saveBoothsExposure(agentStatDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    suspend fun saveChatLog(agentStatDTO: AgentStatDTO): BaseResult<Any> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseApi::class.java).saveChatLog(agentStatDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    //房源保存留痕
    suspend fun saveHouseExposure(houseStatDTO: List<HouseStatDTO>): BaseResult<Any> {
        // As with saveBoothsExposure, the list is sent in a single call, and an empty list still
        // makes a request.
        return safeApiCall {
            val response =
                RetrofitClient.getService(HouseApi::class.java).saveHouseExposure(houseStatDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    suspend fun userCheckPrice(userCheckPriceDTO: UserCheckPriceDTO): BaseResult<Any> {
        return safeApiCall {
          val response =  RetrofitClient.getService(HouseApi::class.java).userCheckPrice(userCheckPriceDTO)
            return@safeApiCall executeResponse(response)
        }
    }

    /**
     * The annotation may only mark fields and value parameters, so using it on a class or function
     * is a compile error.
     */
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.VALUE_PARAMETER
    )
    /**
     * SOURCE retention drops the annotation during compilation, so reflection cannot see it at
     * runtime.
     */
    @Retention(
        AnnotationRetention.SOURCE
    )
    /**
     * It declares no members or allowed values, so it only tags an element and checks nothing.
     */
    annotation class HouseType
}
