/*
 * Fetches the user's followed-item lists and sends follow-related requests through MineApi, each
 * method getting its service from RetrofitClient and running the request inside safeApiCall. The
 * five list methods share one shape: they write a utype value into the caller's query, send it to
 * the matching endpoint, and pass the response to executeResponse. The cancel and refresh methods
 * skip the utype step. No state is kept between calls.
 */
package app.mine.myfocus

import app.api.MineApi
import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.common.HouseQueryBeanSimple
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.CancelFocusDTO
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

class MyFocusRepository : BaseRepository() {

    /**
     * 获取关注小区列表
     */
    suspend fun myFocusCommunity(queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResult<PageResultVO<MutableList<CommunityHouseVO>>>{
        return safeApiCall {
            // Writes into the caller's own query object, so the DTO still holds utype 1 after this
            // returns; a caller reusing it for another list has the value overwritten by that
            // method.
            queryPageDTO.query.utype=1
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).queryAttentionCommunities(queryPageDTO)
           executeResponse(pageResultVO)
        }
    }

    /**
     * 获取关注二手房列表
     */
    suspend fun myFocusSecondHouse(queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResult<PageResultVO<MutableList<SecondHouseVO>>>{
        return safeApiCall {
            queryPageDTO.query.utype=1
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).queryAttentionSecondHouses(queryPageDTO)
            executeResponse(pageResultVO)
        }
    }

    /**
     * 获取关注新房列表
     */
    suspend fun myFocusNewHouse(queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResult<PageResultVO<MutableList<NewHouseVO>>>{
        return safeApiCall {
            // New-house lists send utype 2, unlike the community and second-hand lists, which both
            // send 1.
            queryPageDTO.query.utype=2
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).queryAttentionNewHouses(queryPageDTO)
            executeResponse(pageResultVO)
        }
    }

    /**
     * 获取关注租房列表
     */
    suspend fun myFocusRentHouse(queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResult<PageResultVO<MutableList<RentHouseVO>>>{
        return safeApiCall {
            queryPageDTO.query.utype=3
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).queryAttentionRentHouses(queryPageDTO)
            executeResponse(pageResultVO)
        }
    }

    /**
     * Same flow as the other list methods, with utype 4 and FirstHouseVO items.
     */
    suspend fun myFocusFirstHouse(queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResult<PageResultVO<MutableList<FirstHouseVO>>>{
        return safeApiCall {
            queryPageDTO.query.utype=4
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).queryAttentionFirstHouses(queryPageDTO)
            executeResponse(pageResultVO)
        }
    }

    /**
     * Sends the DTO untouched, with no utype, and returns the payload typed only as Any.
     */
    suspend fun cancelFocus(cancelFocusDTO: CancelFocusDTO): BaseResult<Any>{
        return safeApiCall {
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).cancelAttention(cancelFocusDTO)
            executeResponse(pageResultVO)
        }
    }

    /**
     * Takes no query, so the request carries no page or utype data from this class.
     */
    suspend fun attentionCommunityRefresh(): BaseResult<Any>{
        return safeApiCall {
            var  pageResultVO = RetrofitClient.getService(MineApi::class.java).refreshAttentionCommunity()
            executeResponse(pageResultVO)
        }
    }

}
