/*
 * Fetches and updates house-detail data over the network and hands each reply to a MutableLiveData
 * supplied by the caller. Every method follows the same path: take the AppUrls singleton, build a
 * HouseDetailApi service from it, call one endpoint, pass the stream through
 * appUrls.transformer(), then subscribe with a BaseObserver or LoadingObserver whose onSuccess
 * posts the reply. The class has no fields, so its methods share no state and can be called in any
 * order; any ordering between requests is up to whoever observes the LiveData. Three write methods
 * post the whole ResultVO wrapper, while every other method posts only result.getResult(). This
 * code never posts anything to the callback on failure; errors go to the observer's own onError.
 */
package app.house.data;

import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.dto.AttentionDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.TrueOrFalseDTO;
import com.dalmevio.tangshan.model.dto.commute.CommuteDistanceDTO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseFitmentVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;

import androidx.lifecycle.MutableLiveData;

import app.android.util.PrefsUtils;
import app.api.HouseDetailApi;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.network.observer.LoadingObserver;

import java.util.List;

/**
 * Each method returns void and keeps no subscription handle, so a caller sees a result only
 * through the LiveData it passed in.
 */
public class HouseDetailRequester {
    /**
     * Wraps both lists in the two-argument AttentionDTO constructor. The raw MutableLiveData
     * receives the whole ResultVO rather than its getResult() payload.
     */
    public void addAttention(MutableLiveData callback, List<String> ids, List<String> codes) {
        // The singleton is held in a local because it is used twice on one call chain: to create
        // the service and to supply the transformer applied to that call.
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .addAttention(new AttentionDTO(ids, codes))
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO result) {
                        // LiveData allows postValue from any thread and delivers it on the main
                        // thread. If two replies are posted before the main thread runs, observers
                        // see only the later one.
                        callback.postValue(result);
                    }
                });
    }

    /**
     * Uses the three-argument AttentionDTO constructor: one list of Integer ids and two lists of
     * String codes, all sent in a single request, unlike the two String lists in addAttention.
     */
    public void removeAttention(MutableLiveData callback, List<Integer> salehouseIds, List<String> ganjiSalehouseCodes, List<String> rentHouseCodes) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .removeAttention(new AttentionDTO(salehouseIds, ganjiSalehouseCodes, rentHouseCodes))
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO result) {
                        // Posts the wrapper unchanged, the same way addAttention does.
                        callback.postValue(result);
                    }
                });
    }

    /**
     * Sends the caller's dto as given. Only the unwrapped CommuteDistanceVO reaches the callback.
     */
    public void getCommuteDistance(MutableLiveData<CommuteDistanceVO> callback, CommuteDistanceDTO dto) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getCommuteDistance(dto)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<CommuteDistanceVO>>() {
                    @Override
                    public void onSuccess(ResultVO<CommuteDistanceVO> result) {
                        callback.postValue(result.getResult());
                    }

                    // This override only calls super, so error handling is exactly the base
                    // observer's and the callback gets no value when the request fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Looks up the agent by house id through getMaintainAgent. getMaintainAgentDetail posts the
     * same result type but calls a different endpoint with an extra argument.
     */
    public void getMaintainAgentInfo(MutableLiveData<MaintainAgentResultVO> callback, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getMaintainAgent(houseId)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> result) {
                        // Posts only the payload, so an observer cannot tell an empty payload
                        // apart from other cases that the wrapper would reveal.
                        callback.postValue(result.getResult());
                    }
                });
    }

    /// 推荐经纪人列表
    public void getRecommendAgents(MutableLiveData<List<RecommendAgentResultVO>> callback, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getRecommendAgents(houseId)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<List<RecommendAgentResultVO>>>() {
                    // Posts the list payload. This method has no paging or filtering beyond the
                    // house id.
                    @Override
                    public void onSuccess(ResultVO<List<RecommendAgentResultVO>> result) {
                        callback.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other error overrides, only the base observer's handling runs
                        // here.
                        super.onError(e);
                    }
                });
    }

    /**
     * Same shape as getRecommendAgents: it takes a house id, posts a list, and has an error
     * override that only calls super.
     */
    public void getHouseFitments(MutableLiveData<List<HouseFitmentVO>> callback, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getHouseFitments(houseId)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseFitmentVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseFitmentVO>> result) {
                        callback.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Subscribes with LoadingObserver instead of BaseObserver, as getHouseMedia and getHeadInfo
     * also do; every other request in this class uses BaseObserver.
     */
    public void getHouseImages(MutableLiveData<List<HouseDetailImageVO>> callback, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getHouseImages(houseId)
                .compose(appUrls.transformer())
                .subscribe(new LoadingObserver<ResultVO<List<HouseDetailImageVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseDetailImageVO>> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Picks the endpoint by whether user_identity is null. For example, 2 calls
     * getHouseMediaByIdentity(houseId, 2), while null calls getHouseMedia(houseId). Both branches
     * post the unwrapped HouseMediaInfo to the same callback, so an observer cannot tell which
     * endpoint answered.
     */
    public void getHouseMedia(MutableLiveData<HouseMediaInfo> callback, String houseId, Integer user_identity) {
        AppUrls appUrls = AppUrls.getInstance();
        // The null check decides the endpoint. A caller that wants identity-specific media must
        // pass a non-null value.
        if (user_identity != null) {
            appUrls.createService(HouseDetailApi.class)
                    .getHouseMediaByIdentity(houseId, user_identity)
                    .compose(appUrls.transformer())
                    .subscribe(new LoadingObserver<ResultVO<HouseMediaInfo>>() {
                        @Override
                        public void onSuccess(ResultVO<HouseMediaInfo> result) {
                            callback.postValue(result.getResult());
                        }
                    });
        } else {
            // This branch mirrors the one above except for the endpoint and its arguments; the
            // observer type and posting are the same.
            appUrls.createService(HouseDetailApi.class)
                    .getHouseMedia(houseId)
                    .compose(appUrls.transformer())
                    .subscribe(new LoadingObserver<ResultVO<HouseMediaInfo>>() {
                        @Override
                        public void onSuccess(ResultVO<HouseMediaInfo> result) {
                            callback.postValue(result.getResult());
                        }
                    });
        }
    }

    /**
     * Calls getMaintainAgentDetail with the literal true as its second argument on every call, so
     * callers cannot vary it through this method.
     */
    public void getMaintainAgentDetail(MutableLiveData<MaintainAgentResultVO> callback, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getMaintainAgentDetail(houseId, true)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Fetches header data through LoadingObserver. The onError override below adds nothing beyond
     * the base behaviour.
     */
    public void getHeadInfo(MutableLiveData<HeadInfoResultVO> callback, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getHeadInfo(houseId)
                .compose(appUrls.transformer())
                .subscribe(new LoadingObserver<ResultVO<HeadInfoResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HeadInfoResultVO> result) {
                        callback.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Passes the query dto through unchanged and posts the unwrapped OwnerRecommendVO.
     */
    public void getOwnerRecommends(MutableLiveData<OwnerRecommendVO> callback, QueryOwnerRecommendsDTO dto) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getOwnerRecommends(dto)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<OwnerRecommendVO>>() {
                    @Override
                    public void onSuccess(ResultVO<OwnerRecommendVO> result) {
                        callback.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Takes an Integer house id, unlike most methods here, which take a String. Callers holding a
     * String id must convert it first.
     */
    public void getRecommendRentHouses(MutableLiveData<RecommendRentHouseResultVO> callback, Integer houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getRecommendRentHouses(houseId)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<RecommendRentHouseResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<RecommendRentHouseResultVO> result) {
                        callback.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends both houseId and layoutCode to getAiUnitTypeInterpretation. With no onError override,
     * failures are handled only by BaseObserver.
     */
    public void getUnitTypeInterpretation(MutableLiveData<UnitTypeInterpretationVO> callback, String houseId, String layoutCode) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getAiUnitTypeInterpretation(houseId, layoutCode)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<UnitTypeInterpretationVO>>() {
                    @Override
                    public void onSuccess(ResultVO<UnitTypeInterpretationVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Forwards the caller's dto to getHouseDescribe and posts the unwrapped description.
     */
    public void getHouseDescribe(MutableLiveData<HouseDescribeVO> callback, HouseDescribeDTO dto) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getHouseDescribe(dto)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<HouseDescribeVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HouseDescribeVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Requests feedback through getRentHouseVisitFeedback with houseId and layoutCode, then posts
     * the returned list.
     */
    public void getHouseVisitBacks(MutableLiveData<List<HouseVisitBackVO>> callback, String houseId, String layoutCode) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getRentHouseVisitFeedback(houseId, layoutCode)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseVisitBackVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseVisitBackVO>> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Builds TrueOrFalseDTO from houseStatus, houseId and the value stored under the "phone"
     * preference key. That value is read when this method runs, so a phone number saved later is
     * picked up by the next check.
     */
    public void checkTrueOrFalse(MutableLiveData<TrueOrFalseVO> callback, Integer houseStatus, String houseId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .checkTrueOrFalse(new TrueOrFalseDTO(houseStatus, houseId, PrefsUtils.getString2("phone")))
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<TrueOrFalseVO>>() {
                    @Override
                    public void onSuccess(ResultVO<TrueOrFalseVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Passes type straight to getHouseCount and posts the Integer payload.
     */
    public void getHouseCount(MutableLiveData<Integer> callback, Integer type) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .getHouseCount(type)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO<Integer>>() {
                    @Override
                    public void onSuccess(ResultVO<Integer> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * Like the attention methods, this takes a raw MutableLiveData and posts the full ResultVO on
     * success. The dto is sent unchanged.
     */
    public void saveRelationship(MutableLiveData callback, RelationshipDTO dto) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class)
                .saveRelationship(dto)
                .compose(appUrls.transformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO result) {
                        callback.postValue(result);
                    }
                });
    }
}
