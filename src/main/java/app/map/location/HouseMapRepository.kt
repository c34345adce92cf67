/*
 * Fetches house data for the map screen from the server. Each suspend method gets a MapApi service
 * from RetrofitClient, passes its argument unchanged to one endpoint, and hands the response to
 * executeResponse inside safeApiCall, returning the outcome as a BaseResult. The class holds no
 * state, so the methods can be called in any order.
 */
package app.map.location

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.common.MapQueryPageDTO
import com.dalmevio.tangshan.model.dto.MapDTO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.MapCommunityHouseVO
import com.dalmevio.tangshan.model.vo.MapVo
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

class HouseMapRepository : BaseRepository() {
    suspend fun firstList(queryPageDTO: MapQueryPageDTO): BaseResult<PageResultVO<List<FirstHouseVO>>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MapApi::class.java).mapSecondHouseList(queryPageDTO))
        }
    }

    suspend fun newHouseList(queryPageDTO: MapQueryPageDTO): BaseResult<PageResultVO<List<NewHouseVO>>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MapApi::class.java).newHouseList(queryPageDTO))
        }
    }

    /**
     * Both arguments are nullable and are forwarded as given. The result is a plain list rather
     * than a paged one.
     */
    suspend fun queryCommunityHouse(
        id: Int?, bookmarkType: Int?
    ): BaseResult<List<MapCommunityHouseVO>> {
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(MapApi::class.java).queryCommunityHouse(id, bookmarkType)
            )
        }
    }

    suspend fun rentHouselist(queryPageDTO: MapQueryPageDTO): BaseResult<PageResultVO<List<RentHouseVO>>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MapApi::class.java).mapRentHouseList(queryPageDTO))
        }
    }

    suspend fun secondList(queryPageDTO: MapQueryPageDTO): BaseResult<PageResultVO<List<SecondHouseVO>>> {
        return safeApiCall {
            // This calls mapSecondHouseListRetry, not the mapSecondHouseList endpoint that
            // firstList uses.
            executeResponse(RetrofitClient.getService(MapApi::class.java).mapSecondHouseListRetry(queryPageDTO))
        }
    }

    /**
     * This takes a MapDTO instead of the paging query and returns a single MapVo, not a list.
     */
    suspend fun visualRangeData(mapDTO: MapDTO): BaseResult<MapVo> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MapApi::class.java).visualRangeData(mapDTO))
        }
    }
}
