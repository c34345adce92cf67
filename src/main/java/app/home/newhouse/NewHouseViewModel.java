package app.home.newhouse;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;

import app.home.sale.HouseRepository;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Backs the new-house screen, mixing repository lookups with new-house-specific filter loading.
 */
public class NewHouseViewModel extends a0 {

    private HouseRepository dataRepository;
    private HouseFilterLoader filterLoader;

    public NewHouseViewModel() {
        filterLoader = new HouseFilterLoader();
        dataRepository = new HouseRepository();
    }

    /**
     * cityId is passed straight through to pick which city's advertisements are loaded.
     */
    public t<List<AdvertisementVO>> loadAdvertisements(int cityId) {
        t<List<AdvertisementVO>> callback = new t<>();
        dataRepository.fetchAdvertisements(callback, cityId);
        return callback;
    }

    public t<List<HouseDistrictVO>> loadDistricts(Context context) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataRepository.fetchDistricts(context, callback);
        return callback;
    }

    public t<List<HouseDistrictVO>> loadSubDistricts(Context context, int districtId) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataRepository.fetchSubDistricts(context, districtId, callback);
        return callback;
    }

    public t<List<HouseBusinessVO>> loadBusinessAreas(Context context) {
        t<List<HouseBusinessVO>> callback = new t<>();
        dataRepository.fetchBusinessAreas(context, callback);
        return callback;
    }

    /**
     * Area options come from the filter loader's endpoint.
     */
    public t<List<HouseMoreAreaVO>> loadAreas() {
        t<List<HouseMoreAreaVO>> callback = new t<>();
        filterLoader.loadAreas(callback);
        return callback;
    }

    /**
     * Area options come from the shared repository, so this list may differ from loadAreas.
     */
    public t<List<HouseMoreAreaVO>> loadHouseAreas() {
        t<List<HouseMoreAreaVO>> callback = new t<>();
        dataRepository.fetchAreaOptions(callback);
        return callback;
    }

    public t<List<HouseMoreOrientationVO>> loadOrientations() {
        t<List<HouseMoreOrientationVO>> callback = new t<>();
        filterLoader.loadOrientations(callback);
        return callback;
    }

    public t<List<HouseMorePriceVO>> loadPrices() {
        t<List<HouseMorePriceVO>> callback = new t<>();
        filterLoader.loadPrices(callback);
        return callback;
    }

    public t<List<HouseSortVO>> loadSorts() {
        t<List<HouseSortVO>> callback = new t<>();
        filterLoader.loadSorts(callback);
        return callback;
    }

    /**
     * cateId selects the icon category to fetch.
     */
    public t<List<IconListButtonItemVO.IconsBean>> loadIconItems(int cateId) {
        t<List<IconListButtonItemVO.IconsBean>> callback = new t<>();
        dataRepository.fetchIconItems(cateId, callback);
        return callback;
    }

    /**
     * Errors go only to errorCallback; the returned t stays empty on failure.
     */
    public t<PageResultVO<List<NewHouseVO>>> loadNewHouses(QueryPageDTO extParam, HouseFilterLoader.NewHouseErrorCallback errorCallback) {
        t<PageResultVO<List<NewHouseVO>>> callback = new t<>();
        filterLoader.loadNewHouses(callback, errorCallback, extParam);
        return callback;
    }
}
