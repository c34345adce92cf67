/*
 * Exposes store-detail requests from MapApi as suspend functions that return BaseResult. Every
 * method follows one pattern: get the MapApi service from RetrofitClient, make the call, pass its
 * response to executeResponse, and run that inside safeApiCall inherited from BaseRepository. The
 * class keeps no state, so the calls can run in any order, but callers must invoke them from a
 * coroutine.
 */
package app.store.detail

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.ServerInfoVO
import com.dalmevio.tangshan.model.vo.StoreAgentVO
import com.dalmevio.tangshan.model.vo.StoreCommunityVO
import com.dalmevio.tangshan.model.vo.StoreDetailTopVO

class StoreDetailRepository : BaseRepository() {
    suspend fun mainPlot(storeAgentDTO: StoreAgentDTO): BaseResult<StoreCommunityVO> {
        return safeApiCall({ executeResponse(RetrofitClient.getService(MapApi::class.java).mainPlot(storeAgentDTO)) })
    }

    /**
     * rentHouse and secondHouse take the same paging query with an Any filter type, and each
     * returns one page as a PageResultVO wrapping a mutable list.
     */
    suspend fun rentHouse(queryPageDTO: QueryPageDTO<Any>): BaseResult<PageResultVO<MutableList<RentHouseVO>>> {
        return safeApiCall({ executeResponse(RetrofitClient.getService(MapApi::class.java).rentHouse(queryPageDTO)) })
    }

    suspend fun secondHouse(queryPageDTO: QueryPageDTO<Any>): BaseResult<PageResultVO<MutableList<SecondHouseVO>>> {
        return safeApiCall({ executeResponse(RetrofitClient.getService(MapApi::class.java).secondHouse(queryPageDTO)) })
    }

    /**
     * The store id is nullable here and is passed through unchanged, while storeDetailTop requires
     * a non-null Int.
     */
    suspend fun serverInfo(storeId: Int?): BaseResult<ServerInfoVO> {
        return safeApiCall({ executeResponse(RetrofitClient.getService(MapApi::class.java).serverInfo(storeId)) })
    }

    suspend fun storeAgent(storeAgentDTO: StoreAgentDTO): BaseResult<StoreAgentVO> {
        return safeApiCall({ executeResponse(RetrofitClient.getService(MapApi::class.java).storeAgent(storeAgentDTO)) })
    }

    suspend fun storeDetailTop(storeId: Int): BaseResult<StoreDetailTopVO> {
        return safeApiCall({ executeResponse(RetrofitClient.getService(MapApi::class.java).storeDetailTop(storeId)) })
    }
}
