/*
 * Wraps a set of community-related HTTP calls so that each result lands in a MutableLiveData the
 * caller passes in. Every method follows the same path. It takes the AppUrls singleton, builds a
 * HouseDetailApi service from it and calls one endpoint. It then applies the transformer from that
 * same AppUrls instance and subscribes an observer whose onSuccess posts the payload. The class
 * keeps no state of its own, so two calls given the same holder simply overwrite each other's
 * value.
 */
package app.house.data;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.AttentionDTO;
import com.dalmevio.tangshan.model.dto.TrueOrFalseDTO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDealRecordResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityDetailInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;

import androidx.lifecycle.MutableLiveData;

import app.endpoint.AppUrls;
import app.api.HouseDetailApi;
import app.network.observer.BaseObserver;
import app.network.observer.LoadingObserver;
import app.android.util.PrefsUtils;

import java.util.List;

public class CommunityRepository {

    /**
     * Sends the whole RecommendCommunityVO as the request argument, despite the parameter name id,
     * and posts the list unwrapped from the ResultVO.
     */
    public void loadCommunityHomes(final MutableLiveData<List<HomeCommunityVO>> resultCallback2, RecommendCommunityVO id) {


        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getRecommendCommunities(id)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HomeCommunityVO>>>() {
                    // This onError override only defers to BaseObserver, so on failure nothing is
                    // posted here and the holder keeps whatever value it already had.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<List<HomeCommunityVO>> model) {
                        // postValue hands the value to the main thread, so it may run on a
                        // background thread. If several posts land before the main thread runs,
                        // observers see only the last one. A null result is posted as null.
                        resultCallback2.postValue(model.getResult());
                    }

                });
    }

    /**
     * Same flow as loadCommunityHomes, but the endpoint takes no argument, so every call asks for
     * the same list.
     */
    public void loadNewHouses(final MutableLiveData<List<HomeNewHouseVO>> resultCallback2) {


        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getNewHouses()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HomeNewHouseVO>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<List<HomeNewHouseVO>> model) {
                        resultCallback2.postValue(model.getResult());
                    }

                });
    }

    /**
     * There is no onError override here, so failures get BaseObserver's own handling and the
     * holder is left unchanged.
     */
    public void loadRecommendAgents(final MutableLiveData<List<RecommendAgentResultVO>> resultCallback2, Integer communityId) {


        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getRecommendAgents(communityId)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<RecommendAgentResultVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<RecommendAgentResultVO>> model) {
                        resultCallback2.postValue(model.getResult());
                    }

                });
    }


    /**
     * Posts only the list inside the page wrapper, so paging fields returned with it never reach
     * observers. DealRepository.loadDealPage instead posts the whole PageResultVO.
     */
    public void loadCommunityDeals(final MutableLiveData<List<CommunityDealRecordResultVO>> resultCallback2, QueryPageDTO queryPageDTO) {

        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getCommunityDealRecords(queryPageDTO)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<CommunityDealRecordResultVO>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<CommunityDealRecordResultVO>>> model) {

                        resultCallback2.postValue(model.getResult().getData());
                    }

                });
    }

    public void loadTrueOrFalse(final MutableLiveData<TrueOrFalseVO> resultCallback2, Integer communityId) {

        AppUrls appUrls = AppUrls.getInstance();
        // The request pairs communityId with the string PrefsUtils holds under the "phone" key.
        // The answer therefore depends on what was last saved there, not on a parameter.
        appUrls.createService(HouseDetailApi.class).getTrueOrFalse(new TrueOrFalseDTO(communityId, PrefsUtils.getString2("phone")))
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<TrueOrFalseVO>>() {
                    @Override
                    public void onSuccess(ResultVO<TrueOrFalseVO> model) {
                        resultCallback2.postValue(model.getResult());
                    }
                });
    }

    /**
     * Unlike the typed loaders, this posts the whole ResultVO rather than its result, so observers
     * receive the wrapper. The raw holder type gives them no compile-time check on what they read.
     */
    public void addAttention(final MutableLiveData resultCallback2, List<Integer> id) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).addAttention(new AttentionDTO(id))
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO model) {
                        resultCallback2.postValue(model);
                    }
                });
    }

    /**
     * Mirrors addAttention against the cancel endpoint. It builds the same AttentionDTO from the
     * id list and posts the whole ResultVO.
     */
    public void cancelAttention(final MutableLiveData resultCallback2, List<Integer> id) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).cancelAttention(new AttentionDTO(id))
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO model) {
                        resultCallback2.postValue(model);
                    }
                });
    }

    /**
     * The communityId goes to the endpoint as is, and the unwrapped detail object is posted on
     * success.
     */
    public void loadCommunityDetail(final MutableLiveData<CommunityDetailInfoResultVO> resultCallback2, Integer communityId) {

        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getCommunityDetailInfo(communityId)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<CommunityDetailInfoResultVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<CommunityDetailInfoResultVO> model) {
                        resultCallback2.postValue(model.getResult());
                    }
                });
    }

    /**
     * This is the only call in this class that subscribes with LoadingObserver instead of
     * BaseObserver. Otherwise it posts the unwrapped result like the others.
     */
    public void loadCommunityInfo(final MutableLiveData<CommunityInfoResultVO> resultCallback2, Integer communityId) {

        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getCommunityInfo(communityId)
                .compose(appUrls.createTransformer())
                .subscribe(new LoadingObserver<ResultVO<CommunityInfoResultVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<CommunityInfoResultVO> model) {
                        resultCallback2.postValue(model.getResult());
                    }
                });
    }


}
