/*
 * Fetches deal data from the server: the loan application list, a loan submission, and a paged
 * trade list. Each suspend method gets the ApiService from RetrofitClient and makes one request
 * inside safeApiCall. It then passes the response to executeResponse, so callers get a BaseResult
 * instead of the raw response.
 */
package app.deal

import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import app.api.ApiService
import com.dalmevio.tangshan.model.dto.ApplyLoanSubmitDTO
import com.dalmevio.tangshan.model.vo.ApplyForLoanVO
import com.dalmevio.tangshan.model.vo.MyDealListVO

class DealRepository : BaseRepository() {

    /**
     * 获取办贷申请列表
     */
    suspend fun applyForLoan(): BaseResult<ArrayList<ApplyForLoanVO>> = safeApiCall({
        val response = RetrofitClient.getService(ApiService::class.java).applyForLoan()
        executeResponse(response)
    })

    /**
     * 提交贷款信息
     */
    suspend fun applyLoanSubmit(applyLoanSubmitDTO: ApplyLoanSubmitDTO): BaseResult<String> = safeApiCall({
        // The submission DTO is sent as given, with no checks here.
        val response = RetrofitClient.getService(ApiService::class.java).applyLoanSubmit(applyLoanSubmitDTO)
        executeResponse(response)
    })

    /**
     * 我的交易列表
     */
    suspend fun myTradeList(page: Int, size: Int): BaseResult<MyDealListVO> = safeApiCall({
        // page and size go to the endpoint unchanged, with no range check.
        val response = RetrofitClient.getService(ApiService::class.java).myTradeList(page, size)
        executeResponse(response)
    })
}
