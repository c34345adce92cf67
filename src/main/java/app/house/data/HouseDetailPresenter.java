/*
 * Sends the house-detail screen's network requests, one per method. Each method builds a
 * HouseDetailApi service from the AppUrls singleton, applies that singleton's shared transformer
 * and subscribes an observer whose onSuccess posts to the MutableLiveData the caller passed in.
 * Results therefore reach callers only through the LiveData they observe, and the class keeps no
 * state between calls, so requests may be issued in any order or side by side. Most methods post
 * the unwrapped getResult() value, but removeAttention, addAttention and updateRelationship post
 * the whole ResultVO, so their observers must unwrap it themselves.
 */
package app.house.data;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.dto.AttentionDTO;
import com.dalmevio.tangshan.model.dto.CouponDto;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.TrueOrFalseDTO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewMediaInfo;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import androidx.lifecycle.MutableLiveData;

import app.android.util.PrefsUtils;
import app.api.HouseDetailApi;
import app.network.observer.BaseObserver;
import app.network.observer.LoadingObserver;
import app.endpoint.AppUrls;

import java.util.List;

/**
 * Has no fields, so one instance can serve any number of callers, and calls never affect each
 * other beyond posting to a shared LiveData.
 */
public class HouseDetailPresenter
{
    /**
     * 获取媒体信息，类型为空时不按类型查询
     *
     */
    public void loadNewMediaInfo(final MutableLiveData<NewMediaInfo> listener, String projectId, Integer type)
    {
        // A null type switches to the endpoint that takes only the project id rather than sending
        // null as a type. Both branches post to the same listener, so observers cannot tell which
        // endpoint answered.
        if (type != null) {
            // A new service is created for every request, and compose applies the shared
            // transformer before subscribe starts the request.
            AppUrls.getInstance()
                    .createService(HouseDetailApi.class)
                    .getNewMediaInfo(projectId, type)
                    .compose(AppUrls.getInstance().getTransformer())
                    .subscribe(new BaseObserver<ResultVO<NewMediaInfo>>() {
                        @Override
                        public void onSuccess(ResultVO<NewMediaInfo> vo) {
                            // postValue is safe to call off the main thread. If several values are
                            // posted before the main thread runs, observers see only the last one.
                            // A null result is posted unchanged.
                            listener.postValue(vo.getResult());
                        }
                    });
        } else {
            AppUrls.getInstance()
                    .createService(HouseDetailApi.class)
                    .getNewMediaInfoWithoutType(projectId)
                    .compose(AppUrls.getInstance().getTransformer())
                    .subscribe(new BaseObserver<ResultVO<NewMediaInfo>>() {
                        @Override
                        public void onSuccess(ResultVO<NewMediaInfo> vo) {
                            listener.postValue(vo.getResult());
                        }
                    });
        }
    }

    /**
     * 获取楼盘详情
     *
     */
    public void loadPropertyDetails(final MutableLiveData<NewHousePropertyDetailsResultVO> listener, String projectId)
    {
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getNewHousePropertyDetailsById(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<NewHousePropertyDetailsResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<NewHousePropertyDetailsResultVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                    // This override only calls super, so failures are handled exactly as in the
                    // methods that do not override onError, and the listener gets no value.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     * 取消关注
     *
     */
    public void removeAttention(final MutableLiveData listener, List<String> projectIds)
    {
        // The first AttentionDTO argument is left null and only the project id list is sent.
        // addAttention builds the same DTO for the opposite action.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .deleteAttention(new  AttentionDTO (null,projectIds))
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO vo)  {
                        // The whole ResultVO is posted rather than getResult(), which the
                        // raw-typed listener accepts; observers must read the wrapper.
                        listener.postValue(vo);
                    }
                });
    }

    /**
     * 加载项目详情
     *
     */
    public void loadTopInformation(final MutableLiveData<NewHouseTopInformationResultVO> listener, String projectId)
    {
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getNewHouseTopInfo(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new LoadingObserver<ResultVO<NewHouseTopInformationResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<NewHouseTopInformationResultVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     * 获取备注信息
     *
     */
    public void loadHouseDescription(final MutableLiveData<String> listener, String projectId)
    {
        // The listener receives the memo text as a plain String, which may be null if the response
        // has no result.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getMdMemo(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<String>>() {
                    @Override
                    public void onSuccess(ResultVO<String> vo) {
                        listener.postValue(vo.getResult());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     * 加载主力户型图
     *
     */
    public void loadMainHouseTypes(final MutableLiveData<MainHouseTypeListVO> listener, Integer projectId)
    {
        // The project id is an Integer here, unlike the String ids the other project methods take,
        // so callers holding a String id must convert it first.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getMainHouseTypeImages(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<MainHouseTypeListVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MainHouseTypeListVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     * 加载推荐新房
     *
     */
    public void loadNewHouseList(final MutableLiveData<List<HomeNewHouseVO>> listener)
    {
        // Takes no project or city argument, so the same recommendation request is sent whatever
        // project is on screen.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getRecommendNewHouses()
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HomeNewHouseVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HomeNewHouseVO>> vo) {
                        listener.postValue(vo.getResult());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     *  加载楼盘动态
     *
     */
    public void loadPropertyNews(final MutableLiveData<PropertyNewsResultVO> listener, String projectId)
    {
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getNewHousePropertyNews(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<PropertyNewsResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<PropertyNewsResultVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     *  获取推荐经纪人
     *
     */
    public void loadRecommendAgents(final MutableLiveData<List<RecommendAgentResultVO>> listener, String projectId)
    {
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getProjectAgentRecommend(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<RecommendAgentResultVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<RecommendAgentResultVO>> vo) {
                        listener.postValue(vo.getResult());
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                     }
                });
    }

    /**
     * 真伪校验，附带本地保存的手机号
     *
     */
    public void checkTrueOrFalse(final MutableLiveData<TrueOrFalseVO> listener, Integer channelId, String projectId)
    {
        // The phone number is read from preferences under the key "phone" at call time, so a
        // number saved after this call is not included in the check.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .checkTrueOrFalse(new TrueOrFalseDTO(channelId,projectId, PrefsUtils.getString("phone")))
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<TrueOrFalseVO>>() {
                    @Override
                    public void onSuccess(ResultVO<TrueOrFalseVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                });
    }

    /**
     * 添加关注
     *
     */
    public void addAttention(final MutableLiveData listener, List<String> projectIds)
    {
        // Mirrors removeAttention with the same DTO shape but calls the save endpoint. The wrapper
        // is posted so observers can inspect the response.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .saveAttention(new AttentionDTO (null,projectIds))
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO vo) {
                        listener.postValue(vo);
                    }
                });
    }

    /**
     * 获取经纪人详情
     *
     */
    public void loadMaintainAgent(final MutableLiveData<MaintainAgentResultVO> listener, String agentId)
    {
        // Looks the agent up by agent id. loadMaintainAgentDetail fills the same result type from
        // a project id, so one LiveData can be fed by either. Whichever response is posted last is
        // what observers keep.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getAgentInfo(agentId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                });
    }

    /**
     * 获取经纪人详情
     *
     */
    public void loadMaintainAgentDetail(final MutableLiveData<MaintainAgentResultVO> listener, String projectId)
    {
        // The agent comes from the project's contacts endpoint, not from an agent id. The result
        // is unwrapped before posting, as in loadMaintainAgent.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .getContactsAgentProject(projectId)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> vo) {
                        listener.postValue(vo.getResult());
                    }
                });
    }

    /**
     * 领取优惠券
     *
     */
    public void receiveCoupon(final MutableLiveData listener, Integer couponId, Integer projectId)
    {
        // The coupon id and project id travel together in one CouponDto. Unlike the other
        // raw-typed methods, this one posts getResult() rather than the wrapper.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .receiveCoupon(new CouponDto(couponId,projectId))
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO vo) {
                        listener.postValue(vo.getResult());
                    }
                });
    }

    /**
     * 保存关系记录
     *
     */
    public void updateRelationship(final MutableLiveData listener, RelationshipDTO relationshipDTO)
    {
        // The caller-built DTO is sent as given, with no fields filled in here, and the full
        // ResultVO is posted to the listener.
        AppUrls.getInstance()
                .createService(HouseDetailApi.class)
                .saveRelationshipRecord(relationshipDTO)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO vo) {
                        listener.postValue(vo);
                    }
                });
    }
}
