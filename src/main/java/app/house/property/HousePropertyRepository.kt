/*
 * Wraps house property endpoints of MineApi as suspend calls that each return a BaseResult. Every
 * method follows the same path: it fetches the MineApi service from RetrofitClient, invokes one
 * endpoint with its arguments unchanged, and hands the raw response to executeResponse inside a
 * safeApiCall block inherited from BaseRepository. The class has no fields, so calls share no
 * state here and this class imposes no order between them. Being suspend functions, they must be
 * called from a coroutine.
 */
package app.house.property

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.ConfirmHouseDTO
import com.dalmevio.tangshan.model.dto.PropertyApplyDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO
import com.dalmevio.tangshan.model.dto.entrust.EntrustHouseDTO
import com.dalmevio.tangshan.model.vo.ManagerDingDTO
import com.dalmevio.tangshan.model.vo.MineApplyVO
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO
import com.dalmevio.tangshan.model.vo.PropertyCheckGradeVO
import com.dalmevio.tangshan.model.vo.PropertyRefreshVO
import com.dalmevio.tangshan.model.vo.PropertyResultVO
import com.dalmevio.tangshan.model.vo.entrust.EntrustDetailVO
import com.dalmevio.tangshan.model.vo.entrust.EntrustResultVO
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO
import app.api.MineApi
import app.network.client.RetrofitClient

class HousePropertyRepository : BaseRepository() {
    /**
     * 确认房源信息
     */
    suspend fun confirmHouse(confirmHouseDTO: ConfirmHouseDTO?): BaseResult<Any> {
        // Every method repeats this pattern. The service is looked up on each call rather than
        // stored, and executeResponse's value is what safeApiCall gets back from the block. The
        // type argument Any means no typed payload is read.
        return safeApiCall {
            // confirmHouseDTO is nullable and is passed on as is, so a null reaches the endpoint
            // without a check here. The same holds for informManagerDing and
            // ownerRecommendsDetails.
            val response = RetrofitClient.getService(MineApi::class.java).confirmHouse(confirmHouseDTO)
            executeResponse(response)
        }
    }

    /**
     * 发布房源
     */
    suspend fun entrustHouse(entrustHouseDTO: EntrustHouseDTO): BaseResult<EntrustResultVO> {
        return safeApiCall {
            // The endpoint name differs from the method name: entrustHouse calls releaseEntrust,
            // so search by the endpoint name when tracing the request.
            val response = RetrofitClient.getService(MineApi::class.java)
                .releaseEntrust(entrustHouseDTO)
            executeResponse(response)
        }
    }

    /**
     * 房源推荐情况列表
     */
    suspend fun getApply(propertyApplyDTO: PropertyApplyDTO): BaseResult<MutableList<MineApplyVO>> {
        return safeApiCall {
            // This calls queryOwnerRecommendsSchedule, and its payload is a mutable list of
            // MineApplyVO, which the caller receives inside BaseResult.
            val response = RetrofitClient.getService(MineApi::class.java)
                .queryOwnerRecommendsSchedule(propertyApplyDTO)
            executeResponse(response)
        }
    }

    /**
     * 房源申请实名
     */
    suspend fun identityCheck(houseCode: String): BaseResult<Any> {
        return safeApiCall {
            val response = RetrofitClient.getService(MineApi::class.java).identityCheck(houseCode)
            executeResponse(response)
        }
    }

    /**
     * 发布完成信息登记
     */
    suspend fun informManagerDing(managerDingDTO: ManagerDingDTO?): BaseResult<Any> {
        return safeApiCall {
            val response = RetrofitClient.getService(MineApi::class.java)
                .informManagerDing(managerDingDTO)
            executeResponse(response)
        }
    }

    /**
     * 管家、开单、报部配信息
     */
    suspend fun maintainAgent(
        houseCode: String?,
        utype: Boolean?
    ): BaseResult<MaintainAgentResultVO> {
        return safeApiCall {
            // Both houseCode and utype are nullable and forwarded untouched, so a null utype is
            // sent as null rather than defaulted to false.
            val response = RetrofitClient.getService(MineApi::class.java)
                .maintainAgent(houseCode, utype)
            executeResponse(response)
        }
    }

    /**
     * 获取审核的进度详情
     */
    suspend fun ownerRecommendsDetails(queryOwnerRecommendsDTO: QueryOwnerRecommendsDTO?): BaseResult<OwnerRecommendVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(MineApi::class.java)
                .queryOwnerRecommendsDetails(queryOwnerRecommendsDTO)
            executeResponse(response)
        }
    }

    /**
     * 申请实勘
     */
    suspend fun propertyCheckGrade(propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResult<PropertyCheckGradeVO> {
        return safeApiCall {
            // PropertyCheckGradeDTO is also the argument of userContractWritten, so changing its
            // fields affects both endpoints.
            val response = RetrofitClient.getService(MineApi::class.java)
                .propertyCheckGrade(propertyCheckGradeDTO)
            executeResponse(response)
        }
    }

    /**
     * 提交实勘
     */
    suspend fun propertyCheckResult(houseCode: String?): BaseResult<PropertyResultVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(MineApi::class.java)
                .propertyCheckResult(houseCode)
            executeResponse(response)
        }
    }

    /**
     * 查询委托信息
     */
    suspend fun propertyEntrustDetail(entrustId: Int): BaseResult<EntrustDetailVO> {
        return safeApiCall {
            // entrustId is the same Int identifier that releaseCancel takes, so both refer to one
            // entrust record by that id.
            val response = RetrofitClient.getService(MineApi::class.java)
                .propertyEntrustDetail(entrustId)
            executeResponse(response)
        }
    }

    /**
     * 获取刷新倒计时
     */
    suspend fun propertyRefresh(houseCode: String): BaseResult<PropertyRefreshVO> {
        return safeApiCall {
            // The endpoint called is queryPropertyRefresh, not propertyRefresh.
            val response = RetrofitClient.getService(MineApi::class.java)
                .queryPropertyRefresh(houseCode)
            executeResponse(response)
        }
    }

    /**
     * 发布-取消委托
     */
    suspend fun releaseCancel(entrustId: Int): BaseResult<Any> {
        return safeApiCall {
            val response = RetrofitClient.getService(MineApi::class.java)
                .releaseCancel(entrustId)
            executeResponse(response)
        }
    }

    /**
     * 获取租赁房源信息
     */
    suspend fun rentHeadInfo(houseCode: String?): BaseResult<HeadInfoResultVO> {
        return safeApiCall {
            // This calls rentHouseTopList, while secondHeadInfo calls secondHouseHeadInfo. Both
            // return HeadInfoResultVO, so a change to that type affects both endpoints.
            val response = RetrofitClient.getService(MineApi::class.java)
                .rentHouseTopList(houseCode)
            executeResponse(response)
        }
    }

    /**
     * 获取出售房源信息
     */
    suspend fun secondHeadInfo(houseCode: String?): BaseResult<HeadInfoResultVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(MineApi::class.java)
                .secondHouseHeadInfo(houseCode)
            executeResponse(response)
        }
    }

    /**
     * 开始实勘校验委托协议
     */
    suspend fun userContractWritten(propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResult<String> {
        return safeApiCall {
            // This method returns BaseResult<String>, the only one here with a String payload, and
            // it sends the same DTO type as propertyCheckGrade.
            val response = RetrofitClient.getService(MineApi::class.java)
                .userContractWritten(propertyCheckGradeDTO)
            executeResponse(response)
        }
    }
}
