/*
 * Fetches house data through ApiService2 and hands the results to callers through LiveData. Each
 * call builds the service from the shared AppUrls instance, applies its schedulers and subscribes
 * a BaseObserver whose onSuccess posts the response's result into the MutableLiveData the caller
 * passed in. Before the community query is sent, the switched city's id is written onto it, and
 * failures of that query are reported through FailureCallback.
 */
package app.home.community;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService2;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.util.AppHelper;

import java.util.List;

public class HouseQueryRepository {

    /**
     * Changes the caller's query in place. Its query object must be a HouseQueryBean, or the cast
     * throws ClassCastException, and its city id is overwritten with the currently switched city.
     */
    public void queryCommunityHouses(MutableLiveData<PageResultVO<List<CommunityHouseVO>>> callback, FailureCallback failureCallback, QueryPageDTO query) {

        ((HouseQueryBean) query.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());

        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class).getCommunityHouseList(query)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<CommunityHouseVO>>>>() {

                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<CommunityHouseVO>>> pageResultVOResultVO ) {
                        // postValue can be called from any thread, so delivery does not depend on
                        // which thread the applied schedulers run this callback on.
                        callback.postValue(pageResultVOResultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The caller is told first, and then BaseObserver runs its own error
                        // handling. The LiveData receives no value on error.
                        failureCallback.onFailure();
                        super.onError(e);
                    }
                });
    }

    public void loadHouseMorePrices(MutableLiveData<List<HouseMorePriceVO>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        // Sends the fixed argument 2007. Errors fall to BaseObserver's default onError, and the
        // LiveData then never receives a value.
        appUrls.createService(ApiService2.class).getHouseMorePriceList(2007)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<List<HouseMorePriceVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMorePriceVO>> resultVO) {
                        List<HouseMorePriceVO> list = resultVO.getResult();
                        callback.postValue(list);
                    }
                });
    }

    /**
     * Lets a caller react to a failed community query, because the LiveData only ever carries
     * successful pages.
     */
    public interface FailureCallback {
        void onFailure();
    }

}
