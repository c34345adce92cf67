/*
 * Exposes the points, task, rights-exchange, house and daily check-in calls as suspend functions
 * that return a BaseResult. Every method follows the same path: it looks up the IntegralApi
 * service through RetrofitClient.getService, invokes one endpoint, passes that response to
 * executeResponse, and wraps the whole block in safeApiCall. Both executeResponse and safeApiCall
 * are inherited from BaseRepository. The class holds no fields, so calls share no state here and
 * can be made in any order.
 */
package app.integral.task

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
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
import app.api.IntegralApi
import app.network.client.RetrofitClient

/**
 * No constructor arguments or cached service are kept, so a new instance behaves the same as an
 * existing one.
 */
class IntegralRepository : BaseRepository() {

    /**
     * The type argument goes unchanged to getIntegralTasks, and the result list type is fixed by
     * that endpoint's declaration.
     */
    suspend fun integralTaskList(type: Int): BaseResult<ArrayList<TaskItemVO>> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .getIntegralTasks(type)
            )
        })

    /**
     * Each call fetches the service again rather than reusing a stored reference.
     */
    suspend fun receiveIntegralTask(receiveTaskDTO: ReceiveTaskDTO): BaseResult<Any> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java).receiveIntegralTask(receiveTaskDTO)
            )
        })

    suspend fun finishWeekTask(taskFinishDTO: TaskFinishDTO): BaseResult<Any> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java).finishWeekTask(taskFinishDTO)
            )
        })

    suspend fun integralExchange(rightsExchangeDTO: RightsExchangeDTO): BaseResult<Any> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java).exchangePoints(rightsExchangeDTO)
            )
        })

    /**
     * The page and size values are forwarded unchanged, with no range check here, so paging rules
     * are left to the endpoint.
     */
    suspend fun queryIntegralDetail(page: Int, size: Int): BaseResult<IntegralDetailVO> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .queryIntegralDetail(page, size)
            )
        })

    suspend fun getIntegralRightsList(): BaseResult<ArrayList<IntegralRightsVO>> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .getIntegralRightsList()
            )
        })

    /**
     * The isAffirm flag is passed through as given, and any Int is accepted.
     */
    suspend fun openPhoneAffirm(isAffirm: Int): BaseResult<Any> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java).openPhoneAffirm(isAffirm)
            )
        })

    suspend fun queryUserHouse(): BaseResult<ArrayList<MineHouseListVO>> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .queryUserHouse()
            )
        })

    suspend fun registerQuery(): BaseResult<DailyAttendanceVO> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .queryDailyAttendance()
            )
        })

    /**
     * The day argument is nullable and is forwarded even when it is null.
     */
    suspend fun saveUserRegister(day: Int?): BaseResult<RegisterDistVO> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .saveUserRegister(day)
            )
        })

    /**
     * Only the flag is sent, and the BaseResult<Any> carries no typed payload.
     */
    suspend fun setRegisterAffirm(isAffirm: Int): BaseResult<Any> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java).setRegisterAffirm(isAffirm)
            )
        })


    /**
     * Returns the tab list used for the task center.
     */
    suspend fun taskCenterOption(): BaseResult<ArrayList<TaskTabVO>> =
        safeApiCall({
            executeResponse(
                RetrofitClient.getService(IntegralApi::class.java)
                    .getTaskCenterOptions()
            )
        })

}
