/*
 * Serves the house-query screens by turning each data request into a new MutableLiveData that a
 * repository fills asynchronously. HouseQueryRepository supplies community listings and price
 * options. HouseRepository supplies business areas, sort options, area options, districts and
 * icons. Every getter creates a fresh LiveData per call, so observers of an earlier call never see
 * the results of a later one, and each call issues its own request.
 */
package app.home.community;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.home.sale.HouseRepository;

import java.util.List;

public class HouseQueryViewModel extends ViewModel {

    /**
     * Both sources are built in the constructor and live as long as the ViewModel, so they survive
     * configuration changes along with it.
     */
    private HouseQueryRepository repository;
    private HouseRepository dataSource;

    public HouseQueryViewModel() {
        repository = new HouseQueryRepository();
        dataSource = new HouseRepository();
    }

    /**
     * Returns an empty LiveData at once. Its value arrives whenever loadBusinessAreas posts it.
     */
    public MutableLiveData<List<HouseBusinessVO>> getBusinessList(Context context) {
        MutableLiveData<List<HouseBusinessVO>> callback = new MutableLiveData<>();
        dataSource.loadBusinessAreas(context, callback);
        return callback;
    }

    /**
     * The failure callback is passed through unchanged. On error the returned LiveData stays empty
     * and only the callback fires.
     */
    public MutableLiveData<PageResultVO<List<CommunityHouseVO>>> queryCommunityHouses(QueryPageDTO query, HouseQueryRepository.FailureCallback failureCallback) {
        MutableLiveData<PageResultVO<List<CommunityHouseVO>>> callback = new MutableLiveData<>();
        repository.queryCommunityHouses(callback, failureCallback, query);
        return callback;
    }

    public MutableLiveData<List<HouseSortVO>> getSortList() {
        MutableLiveData<List<HouseSortVO>> callback = new MutableLiveData<>();
        dataSource.loadSortList(callback);
        return callback;
    }

    public MutableLiveData<List<HouseMoreAreaVO>> getMoreAreaList() {
        MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
        dataSource.loadMoreAreaList(callback);
        return callback;
    }

    public MutableLiveData<List<HouseMorePriceVO>> getMorePriceList() {
        MutableLiveData<List<HouseMorePriceVO>> callback = new MutableLiveData<>();
        repository.loadHouseMorePrices(callback);
        return callback;
    }

    public MutableLiveData<List<HouseDistrictVO>> getDistrictList(Context context) {
        MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
        dataSource.loadDistricts(context, callback);
        return callback;
    }

    /**
     * Hands an explicit city id to HouseRepository, while getDistrictList passes only the context.
     */
    public MutableLiveData<List<HouseDistrictVO>> getDistrictListByCity(Context context, int cityId) {
        MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
        dataSource.loadDistrictsByCity(context, cityId, callback);
        return callback;
    }

    /**
     * pageSize is forwarded as given; HouseIconPresenter asks for 16.
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> getIconList(int pageSize) {
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback = new MutableLiveData<>();
        dataSource.loadIcons(pageSize, callback);
        return callback;
    }

}
