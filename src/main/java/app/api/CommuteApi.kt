package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.commute.CommuteSearchDTO
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Commute search.
 */
interface CommuteApi {

    /**
     * 通勤地点关键字查询
     */
    @POST("v1/website/app/userCommuting/routeKeywordQuery")
    suspend fun routeKeywordQuery(@Body commuteSearchDTO: CommuteSearchDTO): BaseResponse<MutableList<CommuteSearchVO>>
}
