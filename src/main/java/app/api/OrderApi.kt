package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.EvaluateOrderDTO
import com.dalmevio.tangshan.model.dto.LookCancelOrderDTO
import com.dalmevio.tangshan.model.dto.LookOrderAddDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO
import com.dalmevio.tangshan.model.vo.NewOrderDetailVO
import com.dalmevio.tangshan.model.vo.OrderDetailVO
import com.dalmevio.tangshan.model.vo.QueryOrderListVO
import com.dalmevio.tangshan.model.vo.RentOrderDetailVO
import com.dalmevio.tangshan.model.vo.SaleOrderDetailVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderApi {


    /**
     * 添加订单
     */
    @POST("v1/website/visit/order/addVisitOrder")
    suspend fun addVisitOrder(@Body lookOrderAddDTO: LookOrderAddDTO?): BaseResponse<String>

    /**
     * 查询取消原因
     */
    @GET("v1/website/visit/order/orderCancelReason/{status}")
    suspend fun orderCancelReason(@Path("status") status: String?): BaseResponse<MutableList<String>>

    /**
     * 查询订单列表
     */
    @POST("v1/website/visit/order/queryOrderList")
    suspend fun queryOrderList(@Body queryOrderListDTO: QueryOrderListDTO?): BaseResponse<QueryOrderListVO>


    /**
     * 查询买房订单详情
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun saleOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<SaleOrderDetailVO>

    /**
     * 查询租房订单详情
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun rentOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<RentOrderDetailVO>

    /**
     * 查询订单详情
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun orderDetailVO(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<OrderDetailVO>

    /**
     * 查询新房订单详情
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun newOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<NewOrderDetailVO>

    /**
     * 确认订单
     */
    @GET("v1/website/visit/order/affirmTakeOrder/{orderCode}")
    suspend fun affirmTakeOrder(@Path("orderCode") orderCode: String?): BaseResponse<Boolean>

    /**
     * 用户确认完成
     */
    @GET("v1/website/visit/order/userCheckFinish/{orderCode}")
    suspend fun userCheckFinish(@Path("orderCode") orderCode: String?): BaseResponse<Boolean>

    /**
     * 提交评价
     */
    @POST("v1/website/visit/order/userEvaluateOrder")
    suspend fun userEvaluateOrder(@Body evaluateOrderDTO: EvaluateOrderDTO?): BaseResponse<String>

    /**
     * 取消订单
     */
    @POST("v1/website/visit/order/userCancelOrder")
    suspend fun userCancelOrder(@Body lookCancelOrderDTO: LookCancelOrderDTO?): BaseResponse<Any>

    /**
     * 用户确认完成 (same endpoint as userCheckFinish)
     */
    @GET("v1/website/visit/order/userCheckFinish/{orderCode}")
    suspend fun checkUserFinish(@Path("orderCode") orderCode: String?): BaseResponse<Boolean>

    /**
     * 查询订单详情 (same endpoint as orderDetailVO)
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun getOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<OrderDetailVO>

    /**
     * 提交评价 (same endpoint as userEvaluateOrder)
     */
    @POST("v1/website/visit/order/userEvaluateOrder")
    suspend fun evaluateOrder(@Body evaluateOrderDTO: EvaluateOrderDTO?): BaseResponse<String>

    /**
     * 查询新房订单详情 (same endpoint as newOrderDetail)
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun getNewOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<NewOrderDetailVO>

    /**
     * 查询租房订单详情 (same endpoint as rentOrderDetail)
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun getRentOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<RentOrderDetailVO>

    /**
     * 查询买房订单详情 (same endpoint as saleOrderDetail)
     */
    @POST("v1/website/visit/order/queryOrderDetail")
    suspend fun getSaleOrderDetail(@Body queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResponse<SaleOrderDetailVO>

    /**
     * 取消订单 (same endpoint as userCancelOrder)
     */
    @POST("v1/website/visit/order/userCancelOrder")
    suspend fun cancelOrder(@Body lookCancelOrderDTO: LookCancelOrderDTO?): BaseResponse<Any>

    /**
     * 查询取消原因 (same endpoint as orderCancelReason)
     */
    @GET("v1/website/visit/order/orderCancelReason/{status}")
    suspend fun getCancelReasons(@Path("status") status: String?): BaseResponse<MutableList<String>>
}
