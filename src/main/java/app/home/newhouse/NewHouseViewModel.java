/*
 * Supplies the new-house screen with LiveData for advertisements, location filters, area,
 * orientation, price and sort options, icon entries and the paged list. Each method creates a
 * fresh MutableLiveData, hands it to HouseRepository or HouseFilterLoader to fill, and returns it
 * before the request finishes, so callers observe the result rather than read it. Location,
 * advertisement, icon and one area list come from the repository; the other filter lists and the
 * list page come from the loader.
 */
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class NewHouseViewModel extends ViewModel {

    private HouseRepository dataRepository;
    private HouseFilterLoader filterLoader;

    public NewHouseViewModel() {
        filterLoader = new HouseFilterLoader();
        dataRepository = new HouseRepository();
    }

    /**
     * The city is passed in by the caller here, whereas loadNewHouses takes the city from the
     * app's switched city inside the loader.
     */
    public MutableLiveData<List<AdvertisementVO>> loadAdvertisements(int cityId) {
        MutableLiveData<List<AdvertisementVO>> callback = new MutableLiveData<>();
        dataRepository.loadAdvertisements(callback, cityId);
        return callback;
    }

    public MutableLiveData<List<HouseDistrictVO>> loadDistricts(Context context) {
        MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
        dataRepository.loadDistricts(context, callback);
        return callback;
    }

    public MutableLiveData<List<HouseDistrictVO>> loadSubDistricts(Context context, int districtId) {
        MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
        dataRepository.loadDistrictsByCity(context, districtId, callback);
        return callback;
    }

    public MutableLiveData<List<HouseBusinessVO>> loadBusinessAreas(Context context) {
        MutableLiveData<List<HouseBusinessVO>> callback = new MutableLiveData<>();
        dataRepository.loadBusinessAreas(context, callback);
        return callback;
    }

    /**
     * Area options from HouseFilterLoader's coded request; loadHouseAreas below gets area options
     * from the repository instead, and both return the same element type.
     */
    public MutableLiveData<List<HouseMoreAreaVO>> loadAreas() {
        MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
        filterLoader.loadAreas(callback);
        return callback;
    }

    public MutableLiveData<List<HouseMoreAreaVO>> loadHouseAreas() {
        MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
        dataRepository.loadAreaOptions(callback);
        return callback;
    }

    /**
     * Orientations here come from HouseFilterLoader, unlike DealViewModel, which gets them from
     * the repository.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientations() {
        MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
        filterLoader.loadOrientations(callback);
        return callback;
    }

    public MutableLiveData<List<HouseMorePriceVO>> loadPrices() {
        MutableLiveData<List<HouseMorePriceVO>> callback = new MutableLiveData<>();
        filterLoader.loadPrices(callback);
        return callback;
    }

    public MutableLiveData<List<HouseSortVO>> loadSorts() {
        MutableLiveData<List<HouseSortVO>> callback = new MutableLiveData<>();
        filterLoader.loadSorts(callback);
        return callback;
    }

    /**
     * cateId is forwarded as is to the repository; HouseIconView passes 32.
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadIconItems(int cateId) {
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback = new MutableLiveData<>();
        dataRepository.loadIcons(cateId, callback);
        return callback;
    }

    /**
     * The loader changes the query in place to carry the switched city, and failures go to
     * errorCallback while the returned LiveData gets no value.
     */
    public MutableLiveData<PageResultVO<List<NewHouseVO>>> loadNewHouses(QueryPageDTO extParam, HouseFilterLoader.NewHouseErrorCallback errorCallback) {
        MutableLiveData<PageResultVO<List<NewHouseVO>>> callback = new MutableLiveData<>();
        filterLoader.loadNewHouses(callback, errorCallback, extParam);
        return callback;
    }
}
