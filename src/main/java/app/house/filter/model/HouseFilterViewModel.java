/*
 * Gives screens one entry point to two data sources: HouseRepository for advertisements,
 * businesses, districts, orientations, agents, icons and several list options, and
 * HouseFilterRepository for areas, rent-house pages and sort options. Each method creates a new
 * MutableLiveData, hands it to one repository method that fills it asynchronously, and returns it
 * at once. The returned LiveData therefore holds no value until the request posts one. Each call
 * starts a new request, so observers of an earlier LiveData never see later results.
 */
package app.house.filter.model;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.ListRecommendAgentDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;

import app.home.sale.HouseRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HouseFilterViewModel extends ViewModel {
    /**
     * Both repositories are created once per ViewModel and are shared by every loader below, so
     * they last as long as the ViewModel does.
     */
    private HouseRepository dataSource = new HouseRepository();
    private HouseFilterRepository repository = new HouseFilterRepository();

    /**
     * cityId is passed straight to HouseRepository.loadAdvertisements; this method adds no
     * filtering of its own.
     */
    public MutableLiveData<List<AdvertisementVO>> loadAdvertisements(int cityId) {
        MutableLiveData<List<AdvertisementVO>> callback = new MutableLiveData<>();
        dataSource.loadAdvertisements(callback, cityId);
        return callback;
    }

    /**
     * The context is passed on because HouseRepository.loadBusinessAreas takes one. Since the
     * ViewModel does not store it, it is held only for as long as that call keeps it.
     */
    public MutableLiveData<List<HouseBusinessVO>> loadBusinesses(Context context) {
        MutableLiveData<List<HouseBusinessVO>> callback = new MutableLiveData<>();
        dataSource.loadBusinessAreas(context, callback);
        return callback;
    }

    public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientations() {
        MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
        dataSource.loadOrientations(callback);
        return callback;
    }

    public MutableLiveData<List<HouseDistrictVO>> loadDistricts(Context context) {
        MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
        dataSource.loadDistricts(context, callback);
        return callback;
    }

    /**
     * districtId is passed as the id argument to HouseRepository.loadDistrictsByCity.
     */
    public MutableLiveData<List<HouseDistrictVO>> loadSubDistricts(Context context,
                                                     int districtId) {
        MutableLiveData<List<HouseDistrictVO>> callback = new MutableLiveData<>();
        dataSource.loadDistrictsByCity(context, districtId, callback);
        return callback;
    }

    /**
     * Uses HouseFilterRepository.loadAreas, whose request argument is fixed there, rather than any
     * HouseRepository method.
     */
    public MutableLiveData<List<HouseMoreAreaVO>> loadAreaOptions() {
        MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
        repository.loadAreas(callback);
        return callback;
    }


    /**
     * Delegates to HouseRepository.loadOrientationList, which is a different call from
     * loadOrientations above even though both return HouseMoreOrientationVO lists.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> loadSortOrientations() {
        MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
        dataSource.loadOrientationList(callback);
        return callback;
    }


    /**
     * The dto is forwarded unchanged, and the agents list arrives asynchronously through the
     * returned LiveData.
     */
    public MutableLiveData<List<RecommendAgentResultVO>> loadRecommendAgents(ListRecommendAgentDTO dto){
        MutableLiveData<List<RecommendAgentResultVO>> callback = new MutableLiveData<>();
        dataSource.loadRecommendAgents(dto,callback);

        return callback;

    }
    /**
     * Delegates to HouseRepository.loadAreas, so the elements are HouseMoreAreaVO, the same type
     * that loadAreaOptions and loadHouseTypes return.
     */
    public MutableLiveData<List<HouseMoreAreaVO>> loadPriceRanges() {
        MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
        dataSource.loadAreas(callback);
        return callback;
    }

    /**
     * Delegates to HouseRepository.loadAreaOptions.
     */
    public MutableLiveData<List<HouseMoreAreaVO>> loadHouseTypes() {
        MutableLiveData<List<HouseMoreAreaVO>> callback = new MutableLiveData<>();
        dataSource.loadAreaOptions(callback);
        return callback;
    }

    /**
     * Delegates to HouseRepository.loadOrientationItems.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> loadRentPrices() {
        MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
        dataSource.loadOrientationItems(callback);
        return callback;
    }

    /**
     * Delegates to HouseRepository.loadOrientationOptions.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> loadRentTypes() {
        MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
        dataSource.loadOrientationOptions(callback);
        return callback;
    }

    /**
     * The repository overwrites the city id inside dto's query, and the query must be a
     * HouseQueryBean. listen is required, because it is called on any load error.
     */
    public MutableLiveData<PageResultVO<List<RentHouseVO>>> loadRentHouses(
            QueryPageDTO dto, HouseFilterRepository.LoadErrorListener listen) {
        MutableLiveData<PageResultVO<List<RentHouseVO>>> callback = new MutableLiveData<>();
        repository.loadRentHouses(callback, listen, dto);
        return callback;
    }

    public MutableLiveData<List<HouseSortVO>> loadSortOptions() {
        MutableLiveData<List<HouseSortVO>> callback = new MutableLiveData<>();
        repository.loadSortOptions(callback);
        return callback;
    }

    /**
     * position is passed straight to HouseRepository.loadIcons, which uses it to choose the icons.
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadIconButtons(int position) {
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback = new MutableLiveData<>();
        dataSource.loadIcons(position, callback);
        return callback;
    }
}
