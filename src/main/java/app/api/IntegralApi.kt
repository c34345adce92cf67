package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.mine.ReceiveTaskDTO
import com.dalmevio.tangshan.model.dto.mine.RightsExchangeDTO
import com.tencent.qcloud.tim.uikit.modules.message.TaskFinishDTO
import com.dalmevio.tangshan.model.vo.MineHouseListVO
import com.dalmevio.tangshan.model.vo.mine.integral.DailyAttendanceVO
import com.dalmevio.tangshan.model.vo.mine.integral.IntegralDetailVO
import com.dalmevio.tangshan.model.vo.mine.integral.IntegralRightsVO
import com.dalmevio.tangshan.model.vo.mine.integral.RegisterDistVO
import com.dalmevio.tangshan.model.vo.mine.integral.TaskItemVO
import com.dalmevio.tangshan.model.vo.mine.integral.TaskTabVO
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 积分商城相关接口
 */
interface IntegralApi {
    /**
     * 任务中心选项
     */
    @GET("v1/website/app/integralMall/taskCenterOption")
    suspend fun getTaskCenterOptions(): BaseResponse<ArrayList<TaskTabVO>>

    /**
     * 获取任务列表
     * @param type 任务类型
     */
    @GET("v1/website/app/integralMall/integralTaskList/{type}")
    suspend fun getIntegralTasks(@Path("type") type: Int): BaseResponse<ArrayList<TaskItemVO>>

    /**
     * 领取积分任务
     */
    @POST("v1/website/app/integralMall/receiveIntegralTask")
    suspend fun receiveIntegralTask(@Body receiveTaskDTO: ReceiveTaskDTO): BaseResponse<Any>

    /**
     * 获取积分权益列表
     */
    @GET("v1/website/app/integralMall/exchangeList")
    suspend fun getIntegralRightsList(): BaseResponse<ArrayList<IntegralRightsVO>>

    /**
     * 积分兑换权益
     */
    @POST("v1/website/app/integralMall/pointExchange")
    suspend fun exchangePoints(@Body dto: RightsExchangeDTO): BaseResponse<Any>

    /**
     * 查询积分明细
     * @param page 页标
     * @param size 每页数目
     */
    @GET("v1/website/app/integralMall/queryIntegralDetail/{page}/{size}")
    suspend fun queryIntegralDetail(@Path("page") page: Int, @Path("size") size: Int): BaseResponse<IntegralDetailVO>

    /**
     * 设置电话确认
     */
    @GET("v1/website/app/integralMall/openPhoneAffirm/{isAffirm}")
    suspend fun openPhoneAffirm(@Path("isAffirm") isAffirm: Int): BaseResponse<Any>

    /**
     * 查询用户房源
     */
    @GET("v1/website/app/integralMall/queryUserHouse")
    suspend fun queryUserHouse(): BaseResponse<ArrayList<MineHouseListVO>>

    /**
     * 完成周任务
     */
    @POST("v1/website/app/integralMall/finishWeekTask")
    suspend fun finishWeekTask(@Body taskFinishDTO: TaskFinishDTO): BaseResponse<Any>

    /**
     * 设置签到确认
     */
    @GET("v1/website/app/integralMall/setRegisterAffirm/{isAffirm}")
    suspend fun setRegisterAffirm(@Path("isAffirm") isAffirm: Int): BaseResponse<Any>

    /**
     * 查询每日签到结果
     */
    @GET("v1/website/app/integralMall/registerQuery")
    suspend fun queryDailyAttendance(): BaseResponse<DailyAttendanceVO>

    /**
     * 保存签到结果
     */
    @GET("v1/website/app/integralMall/saveUserRegister/{day}")
    suspend fun saveUserRegister(@Path("day") day: Int?): BaseResponse<RegisterDistVO>
}
