/*
 * Wraps the house-comparison and followed-house network calls as suspend functions returning
 * BaseResult. Each call gets its Retrofit service from RetrofitClient inside safeApiCall, then
 * turns the raw response into a result with executeResponse. The functions share no state, so they
 * can be called in any order from a coroutine.
 */
package app.house.contrast

import app.api.HouseApi
import app.api.MineApi
import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.common.HouseQueryBeanSimple
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

/**
 *  房源对比
 */
class ContrastRepository : BaseRepository() {

    /**
     * Adds the given ids to the comparison list.
     */
    suspend fun addContrastHouse(cids:ArrayList<String>): BaseResult<Any> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            val houseResponse = service.addContrastHouse(cids)
            executeResponse(houseResponse)
        }
    }

    /**
     * 获取二手房精选
     * @param page Int
     * @return BaseResult<PageResultVO<MutableList<SecondHouseVO>>>
     */
    suspend fun getSecondAndFirst(page:Int): BaseResult<PageResultVO<MutableList<SecondHouseVO>>> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            // The cast is unchecked: because of generic erasure, a wrong element type is not
            // caught here but only when an element is read later.
            @Suppress("UNCHECKED_CAST")
            val houseResponse = service.pugSecondAndFirst("sale",page) as BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>
            executeResponse(houseResponse)
        }
    }

    /**
     * Fetches one page of the user's comparison list.
     */
    suspend fun myContrast(page: Int): BaseResult<PageResultVO<MutableList<SecondHouseVO>>> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            val houseResponse = service.myContrast(page)
            executeResponse(houseResponse)
        }
    }

    /**
     * 我关注的二手房
     * @param queryPageDTO QueryPageDTO<HouseQueryBeanSimple>
     * @return BaseResult<PageResultVO<MutableList<SecondHouseVO>>>
     */
    suspend fun myFocusHouse(queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResult<PageResultVO<MutableList<SecondHouseVO>>> {
        return safeApiCall {
            // Sets utype on the caller's own query object before the request is sent, so the
            // passed DTO is changed as a side effect.
            queryPageDTO.query.utype = 5
            val service = RetrofitClient.getService(MineApi::class.java)
            val houseResponse = service.queryAttentionSecondHouses(queryPageDTO)
            executeResponse(houseResponse)
        }
    }

}
