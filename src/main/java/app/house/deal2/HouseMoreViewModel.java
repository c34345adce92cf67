/*
 * A ViewModel that gives the house-list screens LiveData for filter options and paged listings.
 * Each getter creates a new MutableLiveData, hands it to one of three repositories to fill, and
 * returns it, so callers observe the returned object, and each call gives the repository a new
 * holder. Nothing is kept between calls except the repositories themselves. The three paged list
 * getters also pass the caller's error callback through to the repository.
 */
package app.house.deal2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import app.home.deal.DealListLoader;
import app.house.filter.model.HouseFilterRepository;
import app.home.sale.HouseRepository;

import java.util.List;

/**
 * @ClassName HouseMoreViewModel
 */
public class HouseMoreViewModel extends ViewModel {
    /**
     * Serves the second-hand list and most option lists: business areas, orientations, districts,
     * prices, areas and sort items.
     */
    private HouseRepository houseRepo = new HouseRepository();
    /**
     * Serves rent pages, the area list of getAreaList and the sort list of getSortList.
     */
    private HouseFilterRepository rentRepo = new HouseFilterRepository();
    /**
     * Serves only the deal pages of getDealList.
     */
    private DealListLoader dealRepo = new DealListLoader();

    /**
     * The context is passed through unchanged to the repository.
     */
    public MutableLiveData<List<HouseBusinessVO>> getBusinessList(Context context) {
        MutableLiveData<List<HouseBusinessVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadBusinessAreas(context, listLiveData);
        return listLiveData;
    }

    /**
     * The page DTO carries page number, page size and query as built by the caller, and the
     * callback is given to the deal loader.
     */
    public MutableLiveData<PageResultVO<List<HomeDealVO>>> getDealList(QueryPageDTO queryPageDTO, DealListLoader.LoadErrorCallback errorCallback) {
        MutableLiveData<PageResultVO<List<HomeDealVO>>> dealVOPageList = new MutableLiveData<>();
        dealRepo.loadDeals(dealVOPageList, errorCallback, queryPageDTO);
        return dealVOPageList;
    }

    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientations() {
        MutableLiveData<List<HouseMoreOrientationVO>> houseOrientationVOs = new MutableLiveData<>();
        houseRepo.loadOrientations(houseOrientationVOs);
        return houseOrientationVOs;
    }

    public MutableLiveData<List<HouseDistrictVO>> getDistricts(Context context) {
        MutableLiveData<List<HouseDistrictVO>> houseDistrictVOList = new MutableLiveData<>();
        houseRepo.loadDistricts(context, houseDistrictVOList);
        return houseDistrictVOList;
    }

    public MutableLiveData<List<HouseMorePriceVO>> getPriceList() {
        MutableLiveData<List<HouseMorePriceVO>> priceList = new MutableLiveData<>();
        houseRepo.loadPrices(priceList);
        return priceList;
    }

    /**
     * districtId is passed as the parent whose sub-districts are loaded.
     */
    public MutableLiveData<List<HouseDistrictVO>> getSubDistricts(Context context, int districtId) {
        MutableLiveData<List<HouseDistrictVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadDistrictsByCity(context, districtId, listLiveData);
        return listLiveData;
    }

    /**
     * Comes from the rent repository, while getAreaFilter loads areas from the house repository.
     */
    public MutableLiveData<List<HouseMoreAreaVO>> getAreaList() {
        MutableLiveData<List<HouseMoreAreaVO>> listLiveData = new MutableLiveData<>();
        rentRepo.loadAreas(listLiveData);
        return listLiveData;
    }


    /**
     * Another orientation source from the house repository, using loadOrientationList rather than
     * loadOrientations.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientationsAlt() {
        MutableLiveData<List<HouseMoreOrientationVO>> stringListLiveData = new MutableLiveData<>();
        houseRepo.loadOrientationList(stringListLiveData);
        return stringListLiveData;
    }

    /**
     * 区域
     */
    public MutableLiveData<List<HouseMoreAreaVO>> getAreaFilter() {
        MutableLiveData<List<HouseMoreAreaVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadAreas(listLiveData);
        return listLiveData;
    }

    /**
     * 获取区域选项
     */
    public MutableLiveData<List<HouseMoreAreaVO>> getSubAreaFilter() {
        MutableLiveData<List<HouseMoreAreaVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadAreaOptions(listLiveData);
        return listLiveData;
    }

    /**
     * 获取楼盘朝向
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientationFilter() {
        MutableLiveData<List<HouseMoreOrientationVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadOrientationItems(listLiveData);
        return listLiveData;
    }

    /**
     * Uses loadOrientationOptions, unlike getOrientationFilter, which uses loadOrientationItems.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientationSort() {
        MutableLiveData<List<HouseMoreOrientationVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadOrientationOptions(listLiveData);
        return listLiveData;
    }

    /**
     * Rent pages come from the rent repository together with its own error-listener type.
     */
    public MutableLiveData<PageResultVO<List<RentHouseVO>>> getRentList(QueryPageDTO queryPageDTO, HouseFilterRepository.LoadErrorListener errorListener) {
        MutableLiveData<PageResultVO<List<RentHouseVO>>> listLiveData = new MutableLiveData<>();
        rentRepo.loadRentHouses(listLiveData, errorListener, queryPageDTO);
        return listLiveData;
    }

    /**
     * Sort options from the rent repository; getSortOptions gets them from the house repository
     * instead.
     */
    public MutableLiveData<List<HouseSortVO>> getSortList() {
        MutableLiveData<List<HouseSortVO>> listLiveData = new MutableLiveData<>();
        rentRepo.loadSortOptions(listLiveData);
        return listLiveData;

    }

    /**
     * Second-hand pages come from the house repository's search with its error-callback type.
     */
    public MutableLiveData<PageResultVO<List<SecondHouseVO>>> getSecondList(QueryPageDTO queryPageDTO, HouseRepository.ErrorCallback errorCallback) {
        MutableLiveData<PageResultVO<List<SecondHouseVO>>> listLiveData = new MutableLiveData<>();
        houseRepo.searchSecondHouses(listLiveData, errorCallback, queryPageDTO);
        return listLiveData;
    }

    public MutableLiveData<List<HouseSortVO>> getSortOptions() {
        MutableLiveData<List<HouseSortVO>> listLiveData = new MutableLiveData<>();
        houseRepo.loadSortItems(listLiveData);
        return listLiveData;
    }

}
