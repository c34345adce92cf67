/*
 * Fetches one page of the deal list for the currently switched city and hands it to the caller
 * through a LiveData, with a separate callback for failures. The caller owns both the LiveData and
 * the query; this code only fills in the city and subscribes.
 */
package app.home.deal;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;

import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.api.ApiService2;
import app.util.AppHelper;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class DealListLoader {
    public void loadDeals(MutableLiveData<PageResultVO<List<HomeDealVO>>> callback, LoadErrorCallback errorCallback, QueryPageDTO extParam) {
        AppUrls baseUrl = AppUrls.getInstance();
        ((HouseQueryBean) extParam.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        baseUrl.createService(ApiService2.class)
                .getDealList(extParam)
                .compose(baseUrl.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<HomeDealVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<HomeDealVO>>> stringResultVO) {
                        callback.postValue(stringResultVO.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // errorCallback must be non-null; it runs before the base observer's own
                        // error handling.
                        errorCallback.onFailure();
                        super.onError(throwable);
                    }
                });
    }

    public interface LoadErrorCallback {
        void onFailure();
    }
}
