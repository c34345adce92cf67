/*
 * Fetches deal-related data, each piece through one HTTP call whose result is posted into a
 * MutableLiveData the caller supplies: base info, header, images, review, recommended rentals and
 * resales, and a paged deal list. Every method takes the AppUrls singleton, builds a service,
 * applies the transformer from that instance and subscribes an observer that posts the payload on
 * success. Most calls go through HouseDetailApi. loadDealPage instead uses ApiService2 and first
 * writes the currently switched city into the query. Nothing is kept between calls.
 */
package app.house.data;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealBaseInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealHeadResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealReviewResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.ImageInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;

import androidx.lifecycle.MutableLiveData;

import app.endpoint.AppUrls;
import app.api.ApiService2;
import app.api.HouseDetailApi;
import app.util.AppHelper;
import app.network.observer.BaseObserver;
import app.network.observer.LoadingObserver;

import java.util.List;

public class DealRepository {

    /**
     * Sends the String id unchanged and posts the result unwrapped from the ResultVO. onError only
     * defers to BaseObserver, so a failure leaves the holder as it was.
     */
    public void loadDealBaseInfo(final MutableLiveData<DealBaseInfoResultVO> resultCallback2, String id) {


        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getDealBaseInfo(id)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<DealBaseInfoResultVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<DealBaseInfoResultVO> model) {
                        // postValue delivers on the main thread, and only the last of several
                        // quick posts is seen by observers.
                        resultCallback2.postValue(model.getResult());
                    }

                });
    }

    /**
     * This is the only loader in this class that subscribes with LoadingObserver; the rest use
     * BaseObserver.
     */
    public void loadDealHead(final MutableLiveData<DealHeadResultVO> resultCallback2, String id) {


        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getDealHead(id)
                .compose(appUrls.createTransformer())
                .subscribe(new LoadingObserver<ResultVO<DealHeadResultVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<DealHeadResultVO> model) {
                        resultCallback2.postValue(model.getResult());
                    }

                });
    }

    public void loadImageInfos(final MutableLiveData<List<ImageInfoResultVO>> resultCallback2, Integer houseId) {


        AppUrls appUrls = AppUrls.getInstance();
        // Concatenating with "" turns the Integer into its decimal text, so 1024 becomes "1024". A
        // null houseId becomes the text "null" instead of throwing.
        appUrls.createService(HouseDetailApi.class).getImageInfos(houseId + "")
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<ImageInfoResultVO>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<List<ImageInfoResultVO>> model) {
                        resultCallback2.postValue(model.getResult());
                    }

                });
    }


    /**
     * There is no onError override, so failures fall to BaseObserver's handling and nothing is
     * posted.
     */
    public void loadDealReview(final MutableLiveData<DealReviewResultVO> resultCallback2, String houseNumber) {

        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getDealReview(houseNumber)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<DealReviewResultVO>>() {
                    @Override
                    public void onSuccess(ResultVO<DealReviewResultVO> model) {

                        resultCallback2.postValue(model.getResult());
                    }
                });
    }

    /**
     * 推荐租房
     *
     * @param resultCallback2
     * @param residentialId
     */
    public void loadRecommendRentHouses(final MutableLiveData<RecommendRentHouseResultVO> resultCallback2, Integer residentialId, String houseNumber) {

        AppUrls appUrls = AppUrls.getInstance();
        // Sends residentialId and houseNumber together, the same argument pair
        // loadRecommendSecondHouses sends to its own endpoint.
        appUrls.createService(HouseDetailApi.class).getRecommendRentHouses(residentialId, houseNumber)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<RecommendRentHouseResultVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<RecommendRentHouseResultVO> model) {
                        resultCallback2.postValue(model.getResult());
                    }
                });
    }

    /**
     * 推荐买房
     *
     * @param resultCallback2
     * @param residentialId
     */
    public void loadRecommendSecondHouses(final MutableLiveData<RecommendSecondHouseResultVO> resultCallback2, Integer residentialId, String houseNumber) {

        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(HouseDetailApi.class).getRecommendSecondHouses(residentialId, houseNumber)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<RecommendSecondHouseResultVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<RecommendSecondHouseResultVO> model) {
                        resultCallback2.postValue(model.getResult());
                    }
                });
    }

    /**
     * 小区成交记录
     *
     * @param queryPageDTO
     */
    public void loadDealPage(final MutableLiveData<PageResultVO<List<HomeDealVO>>> resultCallback2, QueryPageDTO queryPageDTO) {

        // The next line casts queryPageDTO's query to HouseQueryBean and sets its cityId to the id
        // of AppHelper.getSwitchedCity(). This changes the caller's own DTO before the request and
        // overwrites any cityId the caller set. A query of another type throws ClassCastException.
        AppUrls appUrls = AppUrls.getInstance();
        ((HouseQueryBean) queryPageDTO.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        // Goes through ApiService2 rather than HouseDetailApi; the AppUrls wiring is otherwise
        // identical.
        appUrls.createService(ApiService2.class).getHomeDeals(queryPageDTO)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<HomeDealVO>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<HomeDealVO>>> model) {
                        // Posts the whole PageResultVO, matching the holder's type, so observers
                        // get the paging fields along with the list.
                        resultCallback2.postValue(model.getResult());
                    }
                });
    }

}
