/*
 * Exposes three ApiService endpoints as suspend functions, each returning a BaseResult. Every
 * method follows the same path: get the service from RetrofitClient, call the endpoint, then hand
 * the response to executeResponse inside safeApiCall.
 */
package app.identity.verify

import app.api.ApiService
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PageUrlDTO
import com.dalmevio.tangshan.model.vo.PageUrlVO
import com.dalmevio.tangshan.model.vo.constract.IdentityVO
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO

class ContractRepository : BaseRepository() {


    /**
     * The PageUrlDTO is sent as given; what comes back is PageUrlVO.
     */
    suspend fun financeUrl(pageUrlDTO: PageUrlDTO): BaseResult<PageUrlVO> {

            return safeApiCall {
                // The service is looked up from RetrofitClient on every call, not kept in a field.
                val response = RetrofitClient.getService(ApiService::class.java).financeUrl(pageUrlDTO)
                executeResponse(response)

            }

    }

    suspend fun getIdentity(): BaseResult<IdentityVO> {

            return safeApiCall {
                val response = RetrofitClient.getService(ApiService::class.java).getIdentity()
                executeResponse(response)
            }


    }

    /**
     * The idCard string goes straight to the endpoint, with no checks made here.
     */
    suspend fun identityVerify(idCard: String): BaseResult<VerifyIdentityVO> {

        return safeApiCall {
            val response = RetrofitClient.getService(ApiService::class.java).identityVerify(idCard)
            executeResponse(response)
        }

    }



}
