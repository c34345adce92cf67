/*
 * Requests the new-house filter options and the paged new-house list from ApiService2 and posts
 * each result into a LiveData the caller supplies. Every method follows the same path: get the
 * AppUrls instance, create the service, apply its transformer, and subscribe with a BaseObserver
 * whose onSuccess posts getResult(). The area, orientation and price requests each pass a fixed
 * numeric code; the sort request takes none. Only the list request reports failures to the caller;
 * the option requests leave their LiveData without a value from this code when they fail.
 */
package app.home.newhouse;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;

import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.api.ApiService2;
import app.util.AppHelper;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HouseFilterLoader {

    public void loadAreas(MutableLiveData<List<HouseMoreAreaVO>> callback) {
        AppUrls baseUrl = AppUrls.getInstance();
        baseUrl.createService(ApiService2.class)
                .getAreaOptions(2006)
                .compose(baseUrl.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMoreAreaVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreAreaVO>> stringResultVO) {
                        List<HouseMoreAreaVO> result = stringResultVO.getResult();
                        // postValue can be called from any thread; the value is delivered on the
                        // main thread, and if several posts land before that runs, only the last
                        // is dispatched.
                        callback.postValue(result);
                    }
                });
    }


    public void loadOrientations(MutableLiveData<List<HouseMoreOrientationVO>> callback) {
        AppUrls baseUrl = AppUrls.getInstance();
        baseUrl.createService(ApiService2.class)
                .getOrientationOptions(1007)
                .compose(baseUrl.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMoreOrientationVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreOrientationVO>> stringResultVO) {
                        List<HouseMoreOrientationVO> result = stringResultVO.getResult();
                        callback.postValue(result);
                    }
                });
    }

    public void loadPrices(MutableLiveData<List<HouseMorePriceVO>> callback) {
        AppUrls baseUrl = AppUrls.getInstance();
        baseUrl.createService(ApiService2.class)
                .getPriceOptions(2005)
                .compose(baseUrl.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMorePriceVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMorePriceVO>> stringResultVO) {
                        List<HouseMorePriceVO> result = stringResultVO.getResult();
                        callback.postValue(result);
                    }
                });
    }

    public void loadSorts(MutableLiveData<List<HouseSortVO>> callback) {
        AppUrls baseUrl = AppUrls.getInstance();
        baseUrl.createService(ApiService2.class)
                .getSortOptions()
                .compose(baseUrl.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseSortVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseSortVO>> stringResultVO) {
                        List<HouseSortVO> result = stringResultVO.getResult();
                        callback.postValue(result);
                    }
                });
    }

    public void loadNewHouses(MutableLiveData<PageResultVO<List<NewHouseVO>>> callback, NewHouseErrorCallback errorCallback, QueryPageDTO extParam) {
        ((HouseQueryBean) extParam.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        AppUrls baseUrl = AppUrls.getInstance();
        baseUrl.createService(ApiService2.class)
                .getNewHouseList(extParam)
                .compose(baseUrl.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<NewHouseVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<NewHouseVO>>> stringResultVO) {
                        // Posts the PageResultVO as returned, leaving any unpacking of the list to
                        // the observer.
                        callback.postValue(stringResultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // errorCallback must not be null; it is told of the failure before the
                        // base observer handles the throwable.
                        errorCallback.onFailure();
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Carries no error details; implementers learn only that the list request failed.
     */
    public interface NewHouseErrorCallback {
        void onFailure();
    }
}
