/*
 * Provides suspend functions that each get a service from RetrofitClient, call one remote endpoint
 * and pass the response to executeResponse inside safeApiCall, returning a BaseResult typed to
 * that endpoint's payload. The methods share no state and need no call order. The three detail
 * fetches differ only in endpoint and result type, covering new, rent and sale orders.
 */
package com.dalmevio.tangshan.controller.mine.look_manage.look_order_details

import app.api.MineApi
import app.api.OrderApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.LookCancelOrderDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.NewOrderDetailVO
import com.dalmevio.tangshan.model.vo.RentOrderDetailVO
import com.dalmevio.tangshan.model.vo.SaleOrderDetailVO

/**
 * Holds no fields: every call gets its service again through RetrofitClient.getService, so this
 * class keeps no client of its own.
 */
class LooKOrderDetailsRepository : BaseRepository() {


    suspend fun newOrderDetail(queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResult<NewOrderDetailVO> =
            safeApiCall {
                // A null DTO is sent on to the endpoint as is, because this layer does no checking
                // of its own.
                val response = RetrofitClient.getService(OrderApi::class.java)
                        .getNewOrderDetail(
                                queryOrderDetailDTO
                        )
                executeResponse(response)
            }


    suspend fun userCancelOrder(lookCancelOrderDTO: LookCancelOrderDTO?): BaseResult<Any> =
            safeApiCall {
                val response = RetrofitClient.getService(OrderApi::class.java)
                        .cancelOrder(
                                lookCancelOrderDTO
                        )
                executeResponse(response)
            }


    /**
     * The status string, null included, goes straight to getCancelReasons, and the payload comes
     * back as a mutable list of reason strings.
     */
    suspend fun orderCancelReason(status: String?): BaseResult<MutableList<String>> = safeApiCall {
        val response =
                RetrofitClient.getService(OrderApi::class.java).getCancelReasons(status)
        executeResponse(response)
    }

    suspend fun rentOrderDetail(queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResult<RentOrderDetailVO> =
            safeApiCall {
                val response = RetrofitClient.getService(OrderApi::class.java)
                        .getRentOrderDetail(queryOrderDetailDTO)
                executeResponse(response)
            }


    /**
     * The call is passed directly to executeResponse without a local variable, giving a Boolean
     * payload for the given order code.
     */
    suspend fun affirmTakeOrder(orderCode: String?): BaseResult<Boolean> = safeApiCall {
        executeResponse(
                RetrofitClient.getService(OrderApi::class.java).affirmTakeOrder(
                        orderCode
                )
        )
    }

    suspend fun userCheckFinish(orderCode: String?): BaseResult<Boolean> = safeApiCall {
        val response =
                RetrofitClient.getService(OrderApi::class.java).checkUserFinish(
                        orderCode
                )
        executeResponse(response)
    }

    /**
     * Unlike the other methods, this one calls MineApi rather than OrderApi, and its DTO parameter
     * is non-null.
     */
    suspend fun userContractWritten(propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResult<String> =
            safeApiCall {
                val response =
                        RetrofitClient.getService(MineApi::class.java).userContractWritten(propertyCheckGradeDTO)
                executeResponse(response)

            }
    /**
     * Follows the same pattern as newOrderDetail and rentOrderDetail, with only the endpoint and
     * the SaleOrderDetailVO result type changed.
     */
    suspend fun saleOrderDetail(queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResult<SaleOrderDetailVO> =
            safeApiCall {
                val response = RetrofitClient.getService(OrderApi::class.java).getSaleOrderDetail(queryOrderDetailDTO)
                executeResponse(response)
            }
}
