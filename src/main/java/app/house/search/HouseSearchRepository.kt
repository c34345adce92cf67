/*
 * Wraps three keyword searches on AgentApi, each built the same way: it gets the service from
 * RetrofitClient.getService, runs executeResponse on the call and wraps that in safeApiCall,
 * returning a BaseResult of SearchVO lists. All three are suspend functions, so they must be
 * called from a coroutine.
 */
package app.house.search

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.SearchVO
import app.api.AgentApi
import app.network.client.RetrofitClient

class HouseSearchRepository : BaseRepository() {
    //新房搜索
    suspend fun searchNewList(keyword: String?): BaseResult<List<SearchVO>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).searchNewList(keyword))
        }
    }

    /**
     * Unlike the other two searches, it forwards a type argument along with the keyword.
     */
    suspend fun communityList(keyword: String?,type: String?): BaseResult<List<SearchVO>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).getCommunityList(keyword,type))
        }
    }
    //小区搜索
    suspend fun searchCommunityList(keyword: String?): BaseResult<List<SearchVO>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).searchCommunityList(keyword))
        }
    }
}
