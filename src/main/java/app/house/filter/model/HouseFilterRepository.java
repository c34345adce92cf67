/*
 * Sends requests through the ApiService2 built by AppUrls, applies AppUrls' transformer, and posts
 * each successful result into a MutableLiveData that the caller supplies. postValue is used, so
 * the value can be delivered from whatever thread the observer runs on. Only loadRentHouses
 * reports failures to its caller, through LoadErrorListener, before passing the error on to
 * BaseObserver. The other two loaders leave errors to BaseObserver, and their LiveData then never
 * receives a value.
 */
package app.house.filter.model;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;

import app.api.ApiService2;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.util.AppHelper;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HouseFilterRepository {

    /**
     * The request argument is fixed. Whatever getResult() returns, including null, is posted
     * unchanged.
     */
    public void loadAreas(MutableLiveData<List<HouseMoreAreaVO>> callback) {

        AppUrls manager = AppUrls.getInstance();
        manager.createService(ApiService2.class)
                .getHouseMoreAreas(2002)
                .compose(manager.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMoreAreaVO>>>() {
                    @Override public void onSuccess(ResultVO<List<HouseMoreAreaVO>> t) {
                        List<HouseMoreAreaVO> list = t.getResult();
                        callback.postValue(list);
                    }
                });
    }

    public void loadRentHouses(MutableLiveData<PageResultVO<List<RentHouseVO>>> callback,
                               LoadErrorListener listen,
                               QueryPageDTO dto) {
        // The query inside dto must be a HouseQueryBean, or the cast throws. Its city id is
        // overwritten in place with the currently switched city, so any city id the caller set
        // earlier is replaced in the caller's own object.
        HouseQueryBean bean = (HouseQueryBean) dto.getQuery();
        bean.setCityId(AppHelper.getSwitchedCity().getId());
        AppUrls manager = AppUrls.getInstance();
        manager.createService(ApiService2.class)
                .getRentHousePage(dto)
                .compose(manager.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<RentHouseVO>>>>() {
                    @Override public void onSuccess(ResultVO<PageResultVO<List<RentHouseVO>>> t) {
                        PageResultVO<List<RentHouseVO>> list = t.getResult();
                        callback.postValue(list);
                    }

                    // listen must be non-null. It is told first, and then the default error
                    // handling in BaseObserver still runs.
                    @Override public void onError(Throwable e) {
                        listen.onLoadError();
                        super.onError(e);
                    }
                });
    }

    public void loadSortOptions(MutableLiveData<List<HouseSortVO>> callback) {
        AppUrls manager = AppUrls.getInstance();
        manager.createService(ApiService2.class)
                .getHouseSorts()
                .compose(manager.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseSortVO>>>() {
                    // Sort options come from a request that takes no arguments, and the result
                    // list is posted as it is.
                    @Override public void onSuccess(ResultVO<List<HouseSortVO>> t) {
                        List<HouseSortVO> list = t.getResult();
                        callback.postValue(list);
                    }
                });
    }
    /**
     * Lets a caller react to a failed rent-house page load; no error details are passed to it.
     */
    public interface LoadErrorListener {
        void onLoadError();
    }
}
