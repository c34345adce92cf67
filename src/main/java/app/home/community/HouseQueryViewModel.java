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

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import app.home.sale.HouseRepository;

import java.util.List;

/**
 * Each getter creates a fresh t, starts the load into it and returns it at once, so data arrives
 * later and each call issues a new request.
 */
public class HouseQueryViewModel extends a0 {

    private HouseQueryRepository repository;
    private HouseRepository dataSource;

    /**
     * Community queries and price lists go through HouseQueryRepository; all other lists come from
     * HouseRepository.
     */
    public HouseQueryViewModel() {
        repository = new HouseQueryRepository();
        dataSource = new HouseRepository();
    }

    public t<List<HouseBusinessVO>> getBusinessList(Context context) {
        t<List<HouseBusinessVO>> callback = new t<>();
        dataSource.loadBusinessList(context, callback);
        return callback;
    }

    /**
     * The failure callback is passed straight to the repository, where it runs on network error.
     */
    public t<PageResultVO<List<CommunityHouseVO>>> queryCommunityHouses(QueryPageDTO query, HouseQueryRepository.FailureCallback failureCallback) {
        t<PageResultVO<List<CommunityHouseVO>>> callback = new t<>();
        repository.queryCommunityHouses(callback, failureCallback, query);
        return callback;
    }

    public t<List<HouseSortVO>> getSortList() {
        t<List<HouseSortVO>> callback = new t<>();
        dataSource.loadSortList(callback);
        return callback;
    }

    public t<List<HouseMoreAreaVO>> getMoreAreaList() {
        t<List<HouseMoreAreaVO>> callback = new t<>();
        dataSource.loadMoreAreaList(callback);
        return callback;
    }

    public t<List<HouseMorePriceVO>> getMorePriceList() {
        t<List<HouseMorePriceVO>> callback = new t<>();
        repository.loadHouseMorePrices(callback);
        return callback;
    }

    public t<List<HouseDistrictVO>> getDistrictList(Context context) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataSource.loadDistrictList(context, callback);
        return callback;
    }

    /**
     * Unlike getDistrictList, this takes the city explicitly instead of leaving it to the data
     * source.
     */
    public t<List<HouseDistrictVO>> getDistrictListByCity(Context context, int cityId) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataSource.loadDistrictListByCity(context, cityId, callback);
        return callback;
    }

    /**
     * pageSize is passed through unchanged; the icon presenter asks for 16.
     */
    public t<List<IconListButtonItemVO.IconsBean>> getIconList(int pageSize) {
        t<List<IconListButtonItemVO.IconsBean>> callback = new t<>();
        dataSource.loadIconList(pageSize, callback);
        return callback;
    }

}
