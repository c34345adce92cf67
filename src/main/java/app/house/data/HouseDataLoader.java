/*
 * Wraps the app's house-detail and home-screen network endpoints so screens can request data and
 * receive it through LiveData. Every public method follows the same path: it takes the shared
 * AppUrls instance, builds a HouseDetailApi or ApiService2 service, calls one endpoint, applies
 * the shared transformer from getTransformer, and subscribes with a BaseObserver or
 * LoadingObserver. When the server replies, the observer posts the unwrapped result, or the whole
 * ResultVO envelope, into the MutableLiveData the caller passed in. Nothing is returned and no
 * state is kept between calls, so each caller owns its LiveData and watches it for the reply. On
 * failure nothing is posted and the LiveData keeps its previous value.
 */
package app.house.data;

import android.app.Activity;
import android.app.Dialog;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO;
import com.dalmevio.tangshan.model.dto.AttentionDTO;
import com.dalmevio.tangshan.model.dto.CouponDto;
import com.dalmevio.tangshan.model.dto.HouseCommunityInfoDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.TrueOrFalseDTO;
import com.dalmevio.tangshan.model.dto.VisityDTO;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.BasicInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDetailImageVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;
import com.dalmevio.tangshan.model.vo.house_detail.VisitRecordResultVO;

import app.android.util.DialogKt;
import app.android.util.PrefsUtils;
import app.api.ApiService2;
import app.api.HouseDetailApi;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.network.observer.LoadingObserver;
import app.util.AppHelper;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of screens at once. Results arrive on
 * whatever thread the transformer delivers them to, which is why every reply goes through
 * postValue; a plain setValue would only be allowed on the main thread.
 */
public class HouseDataLoader {

    /**
     * Page numbering is one-based, matching the page 1 that getVisitRecords sends in its own
     * query.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Default page size for paged queries that callers build; getVisitRecords sets its own size of
     * 20 instead.
     */
    public static final int DEFAULT_PAGE_SIZE = 12;

    /**
     * Asks only for the first page of visit records, with 20 entries, for one house. Records past
     * the twentieth are never fetched by this method.
     */
    public void getVisitRecords(MutableLiveData<VisitRecordResultVO> callback, String houseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        // The house id goes inside a VisityDTO, which is wrapped with PageInfo(1, 20) into the
        // paged request body.
        QueryPageDTO<VisityDTO> pageParam = new QueryPageDTO<>(new QueryPageDTO.PageInfo(1, 20), new VisityDTO(houseId));

        appUrls.createService(HouseDetailApi.class)
                .getVisitRecords(pageParam)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<VisitRecordResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<VisitRecordResultVO> resultVO) {
                        // Posts only the payload of the envelope, so observers get null if the
                        // server returns an envelope without a result.
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hands the error to BaseObserver's own handling and posts nothing, so
                        // observers of the callback are not told that the request failed.
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the caller's HouseDescribeDTO to the house-introduction endpoint unchanged and posts
     * the description it returns.
     */
    public void getHouseDescribe(MutableLiveData<HouseDescribeVO> callback, HouseDescribeDTO param) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getHouseIntroduction(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<HouseDescribeVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HouseDescribeVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Fetches feedback from second-hand house visits for one case, filtered by the given user
     * phone. Both values go to the endpoint as they are, and the resulting list is posted,
     * including null or an empty list.
     */
    public void getHouseVisitBacks(MutableLiveData<List<HouseVisitBackVO>> callback, String caseId,
                                   String userPhone) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getSecondHouseVisitFeedback(caseId, userPhone)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseVisitBackVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseVisitBackVO>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Checks a listing against the server using the house source code, the case id and the phone
     * number saved on the device.
     */
    public void getTrueOrFalse(MutableLiveData<TrueOrFalseVO> callback, Integer houseSource, String caseId) {
        final AppUrls appUrls = AppUrls.getInstance();
        // The phone is read from preferences each time the method is called, not cached, so a
        // number saved after login is picked up by the next call.
        String phone = PrefsUtils.getString2("phone");

        // The three values are packed into a TrueOrFalseDTO in the order source, case id, phone.
        appUrls.createService(HouseDetailApi.class)
                .checkTrueOrFalse(new TrueOrFalseDTO(houseSource, caseId, phone))
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<TrueOrFalseVO>>() {
                    @Override
                    public void onSuccess(ResultVO<TrueOrFalseVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Posts the integer that the checkOrderExists endpoint returns for a house release id. The
     * LiveData is typed as a count, so observers read it as a number of offers.
     */
    public void getHouseOfferCount(MutableLiveData<Integer> callback, Integer houseReleaseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .checkOrderExists(houseReleaseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<Integer>>() {
                    @Override
                    public void onSuccess(ResultVO<Integer> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Claims a coupon for a house by sending both ids in a CouponDto. The callback is a raw
     * MutableLiveData, so the posted payload has no type check and observers must cast it
     * themselves.
     */
    public void receiveCoupon(MutableLiveData callback, Integer couponId, Integer isTrueHouseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .receiveCoupon(new CouponDto(couponId, isTrueHouseId))
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        // Only the result field of the envelope is posted, not its status.
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Saves a relationship record built by the caller and posts the whole ResultVO envelope rather
     * than its result, so observers can inspect the full reply.
     */
    public void saveRelationship(MutableLiveData callback, RelationshipDTO param) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .saveRelationshipRecord(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        // Posting the envelope instead of getResult is what sets this method apart
                        // from most of the others in this class.
                        callback.postValue(resultVO);
                    }
                });
    }

    /**
     * Sends the given list of house ids to the addContrastHouses endpoint and posts the result
     * payload.
     */
    public void removeHouseCollection(MutableLiveData callback, ArrayList<String> list) {
        final AppUrls appUrls = AppUrls.getInstance();

        // The list is passed straight into the request; if it is empty, the endpoint still
        // receives an empty list.
        appUrls.createService(HouseDetailApi.class)
                .addContrastHouses(list)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Builds an AttentionDTO from the ids and labels alone and sends it to the deleteAttention
     * endpoint.
     */
    public void addAttention(MutableLiveData callback, List<String> secondHandCursoryHouseIds, List<String>
            secondHandCursoryHouseLabels) {
        final AppUrls appUrls = AppUrls.getInstance();

        // Ids and labels are taken to line up by position, so both lists should have the same
        // order and length as the server expects them.
        appUrls.createService(HouseDetailApi.class)
                .deleteAttention(new AttentionDTO(secondHandCursoryHouseIds, secondHandCursoryHouseLabels))
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        // The whole envelope is posted, as in saveRelationship, rather than its
                        // result.
                        callback.postValue(resultVO);
                    }
                });
    }

    /**
     * Sends a three-list AttentionDTO, made of types, ids and labels, to the saveAttention
     * endpoint. It uses the other AttentionDTO constructor from the one in addAttention, and posts
     * the whole envelope.
     */
    public void updateAttention(MutableLiveData callback, List<Integer> type, List<String> secondHandCursoryHouseIds,
                                List<String> secondHandCursoryHouseLabels) {
        final AppUrls appUrls = AppUrls.getInstance();

        // Type, id and label lists travel as parallel lists, so entry n of each describes the same
        // house.
        appUrls.createService(HouseDetailApi.class)
                .saveAttention(new AttentionDTO(type, secondHandCursoryHouseIds, secondHandCursoryHouseLabels))
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        callback.postValue(resultVO);
                    }
                });
    }

    /**
     * Calls cancelPriceRemind with a single house id and posts the result payload.
     */
    public void removeAttention(MutableLiveData callback, String houseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .cancelPriceRemind(houseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Sends the caller's AddHouseCardDTO to the addHouseCard endpoint unchanged and posts the
     * result payload.
     */
    public void addHouseCard(MutableLiveData callback, AddHouseCardDTO param) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .addHouseCard(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Fetches offer-count data for a house id as a CountSubmitOfferVO and posts it.
     */
    public void getSubmitOfferCount(MutableLiveData<CountSubmitOfferVO> callback, String houseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getSubmitOfferCount(houseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<CountSubmitOfferVO>>() {
                    @Override
                    public void onSuccess(ResultVO<CountSubmitOfferVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Looks up agent information for the given case ids string through getAgentInfo. It shows no
     * loading dialog, unlike getMaintainAgentWithDialog, which uses a different endpoint and
     * passes an extra false flag.
     */
    public void getMaintainAgent(MutableLiveData<MaintainAgentResultVO> callback, String caseIds) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getAgentInfo(caseIds)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Fetches the agents recommended for one case and posts the list. On error it posts nothing,
     * so a list shown earlier stays on screen.
     */
    public void getRecommendAgents(MutableLiveData<List<RecommendAgentResultVO>> callback, String caseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getAgentRecommend(caseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<RecommendAgentResultVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<RecommendAgentResultVO>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches a page of home deals for the city the user has switched to. The query inside param
     * must be a HouseQueryBean, or the cast throws ClassCastException before any request is sent.
     * The method sets the city id on the caller's own query object, so the same param passed again
     * is sent with whatever city is current at that moment.
     */
    public void getHomeDeals(MutableLiveData<PageResultVO<List<HomeDealVO>>> callback, QueryPageDTO param) {
        final AppUrls appUrls = AppUrls.getInstance();
        ((HouseQueryBean) param.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());

        // Uses ApiService2 rather than HouseDetailApi, while still going through the same AppUrls
        // service factory and transformer.
        appUrls.createService(ApiService2.class)
                .getHomeDeals(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<HomeDealVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<HomeDealVO>>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Fetches header info for a first-hand house by its extension id. It posts into the same
     * HeadInfoResultVO type as getHouseHeadInfoDetail, which reads from the second-hand endpoint
     * instead.
     */
    public void getHouseHeadInfo(MutableLiveData<HeadInfoResultVO> callback, String extensionHouseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getFirstHandHeadInfo(extensionHouseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<HeadInfoResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HeadInfoResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches community info for a house and posts it only when there is a payload.
     */
    public void getCommunityInfo(MutableLiveData<HouseCommunityInfoResultVO> callback, HouseCommunityInfoDTO param) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getHouseCommunityInfo(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<HouseCommunityInfoResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HouseCommunityInfoResultVO> resultVO) {
                        // Guards against a null envelope or a null result, which every other
                        // method here posts through as is. Observers of this LiveData therefore
                        // never receive null from a reply; an empty reply just leaves the earlier
                        // value in place.
                        if (resultVO != null && resultVO.getResult() != null) {
                            callback.postValue(resultVO.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Fetches the original and cropped images for a case. It subscribes with a LoadingObserver
     * instead of a BaseObserver, so any loading behaviour that class adds applies here.
     */
    public void getHouseImages(MutableLiveData<List<HouseDetailImageVO>> callback, String caseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getOrigAndCropImages(caseId)
                .compose(appUrls.getTransformer())
                .subscribe(new LoadingObserver<ResultVO<List<HouseDetailImageVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseDetailImageVO>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Chooses the media endpoint from whether houseSource is present. For example, houseSource 2
     * goes to getSecondMediaInfo(caseId, 2), while null goes to getHouseMediaInfo(caseId). Both
     * paths post into the same HouseMediaInfo LiveData.
     */
    public void getHouseMedia(MutableLiveData<HouseMediaInfo> callback, String caseId, Integer houseSource) {
        final AppUrls appUrls = AppUrls.getInstance();

        // A non-null source, including 0, always takes the second-hand branch; only null picks the
        // other endpoint.
        if (houseSource != null) {
            appUrls.createService(HouseDetailApi.class)
                    .getSecondMediaInfo(caseId, houseSource)
                    .compose(appUrls.getTransformer())
                    .subscribe(new LoadingObserver<ResultVO<HouseMediaInfo>>() {
                        @Override
                        public void onSuccess(ResultVO<HouseMediaInfo> resultVO) {
                            callback.postValue(resultVO.getResult());
                        }
                    });
        } else {
            appUrls.createService(HouseDetailApi.class)
                    .getHouseMediaInfo(caseId)
                    .compose(appUrls.getTransformer())
                    .subscribe(new LoadingObserver<ResultVO<HouseMediaInfo>>() {
                        @Override
                        public void onSuccess(ResultVO<HouseMediaInfo> resultVO) {
                            callback.postValue(resultVO.getResult());
                        }
                    });
        }
    }

    /**
     * Fetches housing stock for a type code and a case id and posts the AllHouseResultVO.
     */
    public void getAllHouses(MutableLiveData<AllHouseResultVO> callback, Integer type, String caseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getHousingStock(type, caseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<AllHouseResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<AllHouseResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Same kind of agent lookup as getMaintainAgent, but it calls the getMaintainAgent endpoint
     * with false as its second argument. It also creates a loading dialog tied to the given
     * Activity for as long as the request is pending.
     */
    public void getMaintainAgentWithDialog(final Activity context, MutableLiveData<MaintainAgentResultVO> callback, String caseId) {
        // The dialog is created before the request starts, so its text comes from the Activity's
        // string resources at call time; the context has to be a live Activity.
        final Dialog dialog = DialogKt.createLoadingDialog(context, context.getString(R.string.com_loading));

        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getMaintainAgent(caseId, false)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<MaintainAgentResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<MaintainAgentResultVO> resultVO) {
                        // The result is posted first, then the dialog is dismissed, so observers
                        // have the new value queued before the dialog goes away.
                        callback.postValue(resultVO.getResult());
                        // Dismissing in onSuccess and again in onError closes the dialog on either
                        // outcome; without both calls, a failed or completed request would leave
                        // it open.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base error handling, so the dialog closes even though
                        // nothing is posted.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Fetches property details for a new house from a source code and a house id, and posts the
     * result payload.
     */
    public void getNewHousePropertyDetails(MutableLiveData<NewHousePropertyDetailsResultVO> callback, Integer houseSource,
                                           String houseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getNewHousePropertyDetails(houseSource, houseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<NewHousePropertyDetailsResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<NewHousePropertyDetailsResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Fetches property news for a community, using a type code and an id passed as they are.
     */
    public void getPropertyNews(MutableLiveData<PropertyNewsResultVO> callback, Integer type, String id) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getCommunityPropertyNews(type, id)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<PropertyNewsResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<PropertyNewsResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

    /**
     * Sends the caller's RecommendCommunityVO as the request body and posts the list of
     * recommended communities.
     */
    public void getRecommendCommunities(MutableLiveData<List<HomeCommunityVO>> callback, RecommendCommunityVO param) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .recommendCommunities(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HomeCommunityVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HomeCommunityVO>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches recommended second-hand houses near a case. The area and limit are forwarded with no
     * check, so the size of the list depends on what the server does with limit.
     */
    public void getSecondHouses(MutableLiveData<List<SecondHouseVO>> callback, Integer area, Integer limit, String
            caseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getRecommendSecondHouses(area, limit, caseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<SecondHouseVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<SecondHouseVO>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches recommended new houses with no parameters, so every caller gets the same list from
     * the server.
     */
    public void getNewHouses(MutableLiveData<List<HomeNewHouseVO>> callback) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getRecommendNewHouses()
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HomeNewHouseVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HomeNewHouseVO>> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches rentals from the same community as a house, using sixFlag and sixHouseId exactly as
     * given.
     */
    public void getRecommendRentHouses(MutableLiveData<RecommendRentHouseResultVO> callback, Integer sixFlag,
                                       String sixHouseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getSameCommunityRentByHouse(sixFlag, sixHouseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<RecommendRentHouseResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<RecommendRentHouseResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Counterpart of getRecommendRentHouses that fetches second-hand listings from the same
     * community, with the same two parameters.
     */
    public void getRecommendSecondHouses(MutableLiveData<RecommendSecondHouseResultVO> callback, Integer sixFlag,
                                         String sixHouseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getSameCommunitySecondInfo(sixFlag, sixHouseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<RecommendSecondHouseResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<RecommendSecondHouseResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches header info for a second-hand house by its true house id, through the same
     * HeadInfoResultVO shape as getHouseHeadInfo.
     */
    public void getHouseHeadInfoDetail(MutableLiveData<HeadInfoResultVO> callback, String trueHouseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getSecondHouseHeadInfo(trueHouseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<HeadInfoResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HeadInfoResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches the basic information block of a second-hand house by its true house id.
     */
    public void getBasicInformation(MutableLiveData<BasicInformationResultVO> callback, String trueHouseId) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getSecondBasicInformation(trueHouseId)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<BasicInformationResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<BasicInformationResultVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the caller's QueryOwnerRecommendsDTO to the owner-recommendation details endpoint and
     * posts the OwnerRecommendVO.
     */
    public void getOwnerRecommends(MutableLiveData<OwnerRecommendVO> callback,
                                   QueryOwnerRecommendsDTO param) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getOwnerRecommendsDetails(param)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<OwnerRecommendVO>>() {
                    @Override
                    public void onSuccess(ResultVO<OwnerRecommendVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches the AI unit-type interpretation for a house id and a type string. It has no onError
     * override, so failures go only to BaseObserver's default handling.
     */
    public void getUnitTypeInterpretation(MutableLiveData<UnitTypeInterpretationVO> callback, String houseId,
                                          String type) {
        final AppUrls appUrls = AppUrls.getInstance();

        appUrls.createService(HouseDetailApi.class)
                .getAiUnitTypeInterpretation(houseId, type)
                .compose(appUrls.getTransformer())
                .subscribe(new BaseObserver<ResultVO<UnitTypeInterpretationVO>>() {
                    @Override
                    public void onSuccess(ResultVO<UnitTypeInterpretationVO> resultVO) {
                        callback.postValue(resultVO.getResult());
                    }
                });
    }

}
