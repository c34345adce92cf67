/*
 * Exposes house-card operations as suspend functions: each one gets a Retrofit service from
 * RetrofitClient, calls one endpoint, hands the response to executeResponse inside safeApiCall,
 * and returns a BaseResult typed to the expected payload. The class holds no fields, so calls
 * share no state and need no set order, but callers must run them from a coroutine. Nine functions
 * use HouseCardApi and the evaluation call uses MineApi.
 */
package app.card.keys

import app.api.HouseCardApi
import app.api.MineApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO
import com.dalmevio.tangshan.model.dto.DetailsDataDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.vo.CardDetailsVO
import com.dalmevio.tangshan.model.vo.ClientHouseDictVO
import com.dalmevio.tangshan.model.vo.HouseDistrictVO
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO

class HouseCardRepository : BaseRepository() {
    /**
     * 房卡详情
     */
    suspend fun getDetailsData(detailsDataDTO: DetailsDataDTO): BaseResult<CardDetailsVO> {
        // The service is fetched from RetrofitClient on every call instead of being kept in a
        // field, and every other function here repeats the same wrapping.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .getCardDetails(detailsDataDTO)
            )
        }
    }

    /**
     * 添加房卡
     */
    suspend fun addHouseCard(addHouseCardDTO: AddHouseCardDTO): BaseResult<String> {
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .addHouseCard(addHouseCardDTO)
            )
        }
    }

    /**
     * 加载推荐经纪人
     */
    suspend fun clientAgentRecommend(
        districtId: Int?,
        status: Int?,
        type: Int
    ): BaseResult<ArrayList<RecommendAgentResultVO>> {
        // districtId and status may be null and are forwarded unchanged, while type is always
        // required.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .getAgentRecommend(districtId, status, type)
            )
        }
    }

    /**
     * 跟进失败原因
     */
    suspend fun houseCardCause(id: Int?): BaseResult<Any> {
        // Despite the function name, this hits the failHouseCard endpoint, and a null id is passed
        // through as is.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .failHouseCard(id)
            )
        }
    }

    /**
     * 取消我委托的房源
     */
    suspend fun deleteCard(id: Int?): BaseResult<Any> {
        // The request goes to cancelHouseCard rather than a delete endpoint, and the nullable id
        // is forwarded unchanged.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .cancelHouseCard(id)
            )
        }
    }

    /**
     * 我想看这+
     */
    suspend fun lookingHouse(id: Int?): BaseResult<Any> {
        // The id is sent to entrustHouseCard, so the result type Any carries no typed payload.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .entrustHouseCard(id)
            )
        }
    }

    /**
     * 查询区域
     */
    suspend fun getHouseDistrict(): BaseResult<ArrayList<HouseDistrictVO>> {
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .getHouseDistrict()
            )
        }
    }

    /**
     * 查询板块
     */
    suspend fun getHouseRegion(id: Int): BaseResult<ArrayList<HouseDistrictVO>> {
        // Regions come back as the same HouseDistrictVO list as districts, and unlike the other id
        // parameters this id cannot be null.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .getHouseRegion(id)
            )
        }

    }

    /**
     * 获取房源后台字典
     */
    suspend fun clientHouseDict(): BaseResult<ClientHouseDictVO> {
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(HouseCardApi::class.java)
                    .getClientHouseDict()
            )
        }
    }

    /**
     * 评价
     */
    suspend fun userContractWritten(propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResult<String> {
        // This is the only function that uses MineApi rather than HouseCardApi, and it returns the
        // same BaseResult<String> shape as addHouseCard.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(MineApi::class.java)
                    .userContractWritten(propertyCheckGradeDTO)
            )
        }
    }
}
