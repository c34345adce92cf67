package app.home.sale;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.ListRecommendAgentDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.CommunityVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseNumVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Every getter makes a new live data object and starts its request right away, so each call is a
 * separate network request.
 */
public class HouseViewModel extends a0 {


    /**
     * One repository serves every request of this view model.
     */
    private HouseRepository repository = new HouseRepository();

    public t<List<AdvertisementVO>> getAdvertisements(int type) {
        t<List<AdvertisementVO>> liveData = new t<>();
        repository.loadAdvertisements(liveData, type);
        return liveData;
    }

    public t<List<HouseBusinessVO>> getBusinessAreas(Context context) {
        t<List<HouseBusinessVO>> liveData = new t<>();
        repository.loadBusinessAreas(context, liveData);
        return liveData;
    }

    public t<List<CommunityVO>> getCommunities(Context context, Integer districtId) {
        t<List<CommunityVO>> liveData = new t<>();
        repository.loadCommunities(context, liveData, districtId);
        return liveData;
    }

    public t<List<HouseMoreOrientationVO>> getOrientations() {
        t<List<HouseMoreOrientationVO>> liveData = new t<>();
        repository.loadOrientations(liveData);
        return liveData;
    }

    public t<List<CommunityVO>> getNewHouseCommunities(Context context) {
        t<List<CommunityVO>> liveData = new t<>();
        repository.loadNewHouseCommunities(context, liveData);
        return liveData;
    }

    public t<List<HouseDistrictVO>> getDistricts(Context context) {
        t<List<HouseDistrictVO>> liveData = new t<>();
        repository.loadDistricts(context, liveData);
        return liveData;
    }

    public t<HouseNumVO> getHouseNum(Integer maxPrice, Integer minPrice) {
        t<HouseNumVO> liveData = new t<>();
        repository.loadHouseNum(maxPrice, minPrice, liveData);
        return liveData;
    }

    public t<List<HouseMorePriceVO>> getPrices() {
        t<List<HouseMorePriceVO>> liveData = new t<>();
        repository.loadPrices(liveData);
        return liveData;
    }

    public t<List<HouseDistrictVO>> getDistrictsByCity(Context context, int cityId) {
        t<List<HouseDistrictVO>> liveData = new t<>();
        repository.loadDistrictsByCity(context, cityId, liveData);
        return liveData;
    }

    public t<List<HouseMoreOrientationVO>> getOrientationList() {
        t<List<HouseMoreOrientationVO>> liveData = new t<>();
        repository.loadOrientationList(liveData);
        return liveData;
    }

    public t<List<RecommendAgentResultVO>> getRecommendAgents(ListRecommendAgentDTO dto) {
        t<List<RecommendAgentResultVO>> liveData = new t<>();
        repository.loadRecommendAgents(dto, liveData);
        return liveData;
    }

    public t<List<HouseMoreAreaVO>> getAreas() {
        t<List<HouseMoreAreaVO>> liveData = new t<>();
        repository.loadAreas(liveData);
        return liveData;
    }

    public t<List<HouseMoreAreaVO>> getAreaOptions() {
        t<List<HouseMoreAreaVO>> liveData = new t<>();
        repository.loadAreaOptions(liveData);
        return liveData;
    }

    /**
     * This getter uses loadOrientationItems (1004), not loadOrientationOptions, despite its name.
     */
    public t<List<HouseMoreOrientationVO>> getOrientationOptions() {
        t<List<HouseMoreOrientationVO>> liveData = new t<>();
        repository.loadOrientationItems(liveData);
        return liveData;
    }

    /**
     * Uses loadOrientationOptions (1003); keep the two getters apart when changing the option
     * sets.
     */
    public t<List<HouseMoreOrientationVO>> getOrientationChoices() {
        t<List<HouseMoreOrientationVO>> liveData = new t<>();
        repository.loadOrientationOptions(liveData);
        return liveData;
    }

    public t<List<HouseSortVO>> getSortTypes() {
        t<List<HouseSortVO>> liveData = new t<>();
        repository.loadSortTypes(liveData);
        return liveData;
    }


    public t<List<IconListButtonItemVO.IconsBean>> getIcons(int type) {
        t<List<IconListButtonItemVO.IconsBean>> liveData = new t<>();
        repository.loadIcons(type, liveData);
        return liveData;
    }

    /**
     * The callback is called only on error; on success only the live data is updated.
     */
    public t<PageResultVO<List<SecondHouseVO>>> getSecondHouses(QueryPageDTO dto, HouseRepository.ErrorCallback errorCallback) {
        t<PageResultVO<List<SecondHouseVO>>> liveData = new t<>();
        repository.searchSecondHouses(liveData, errorCallback, dto);
        return liveData;
    }

    /**
     * Uses loadSortItems, a different endpoint from getSortTypes.
     */
    public t<List<HouseSortVO>> getSortOrder() {
        t<List<HouseSortVO>> liveData = new t<>();
        repository.loadSortItems(liveData);
        return liveData;
    }
}
