/*
 * Loads paged house listings from HouseApi, with one suspend function per listing kind that passes
 * the house type and page number straight to the matching service call. Each function gets the
 * service from RetrofitClient inside its safeApiCall block and passes the response to
 * executeResponse. It returns the resulting BaseResult, which wraps a PageResultVO list. The class
 * holds no state, so calls may come in any order.
 */
package app.house.pug

import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import app.api.HouseApi
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

class PugRepository : BaseRepository() {


    //小区列表
    suspend fun getCommunity(
        houseType: String,
        page: Int,
    ): BaseResult<PageResultVO<List<CommunityHouseVO>>> {
        return safeApiCall {
            // The service is looked up inside the block on every call rather than held in a field,
            // so the lookup also runs within safeApiCall.
            val service = RetrofitClient.getService(HouseApi::class.java)
            executeResponse(service.pugCommunity(houseType, page))
        }
    }

    /**
     * Follows the getCommunity pattern but yields FirstHouseVO items from pugFirstAndFirst.
     */
    suspend fun getFirstAndFirst(
        houseType: String,
        page: Int,
    ): BaseResult<PageResultVO<List<FirstHouseVO>>> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            executeResponse(service.pugFirstAndFirst(houseType, page))
        }
    }

    //用户新房列表
    suspend fun getNew(
        houseType: String,
        page: Int,
    ): BaseResult<PageResultVO<List<NewHouseVO>>> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            executeResponse(service.pugNew(houseType, page))
        }
    }

    //用户租房列表
    suspend fun getRent(
        houseType: String,
        page: Int,
    ): BaseResult<PageResultVO<List<RentHouseVO>>> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            executeResponse(service.pugRent(houseType, page))
        }
    }

    /**
     * Yields SecondHouseVO items from pugSecondAndFirst, with both arguments forwarded unchanged.
     */
    suspend fun getSecondAndFirst(
        houseType: String,
        page: Int,
    ): BaseResult<PageResultVO<List<SecondHouseVO>>> {
        return safeApiCall {
            val service = RetrofitClient.getService(HouseApi::class.java)
            executeResponse(service.pugSecondAndFirst(houseType, page))
        }
    }


}
