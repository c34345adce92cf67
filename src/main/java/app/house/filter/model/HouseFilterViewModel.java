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

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Each method creates a fresh callback, starts a load and returns the callback at once; data
 * arrives later.
 */
public class HouseFilterViewModel extends a0 {
    /**
     * Most lists come from the sale-house repository; area options, rent houses and sort options
     * come from the filter repository.
     */
    private HouseRepository dataSource = new HouseRepository();
    private HouseFilterRepository repository = new HouseFilterRepository();

    public t<List<AdvertisementVO>> loadAdvertisements(int cityId) {
        t<List<AdvertisementVO>> callback = new t<>();
        dataSource.loadAdvertisements(callback, cityId);
        return callback;
    }

    public t<List<HouseBusinessVO>> loadBusinesses(Context context) {
        t<List<HouseBusinessVO>> callback = new t<>();
        dataSource.loadBusinessAreas(context, callback);
        return callback;
    }

    public t<List<HouseMoreOrientationVO>> loadOrientations() {
        t<List<HouseMoreOrientationVO>> callback = new t<>();
        dataSource.loadOrientations(callback);
        return callback;
    }

    public t<List<HouseDistrictVO>> loadDistricts(Context context) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataSource.loadDistricts(context, callback);
        return callback;
    }

    /**
     * The district id is passed to the by-city loader.
     */
    public t<List<HouseDistrictVO>> loadSubDistricts(Context context,
                                                     int districtId) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataSource.loadDistrictsByCity(context, districtId, callback);
        return callback;
    }

    /**
     * Area options come from the filter repository, which requests them with the fixed argument
     * 2002.
     */
    public t<List<HouseMoreAreaVO>> loadAreaOptions() {
        t<List<HouseMoreAreaVO>> callback = new t<>();
        repository.loadAreas(callback);
        return callback;
    }


    public t<List<HouseMoreOrientationVO>> loadSortOrientations() {
        t<List<HouseMoreOrientationVO>> callback = new t<>();
        dataSource.loadOrientationList(callback);
        return callback;
    }


    public t<List<RecommendAgentResultVO>> loadRecommendAgents(ListRecommendAgentDTO dto){
        t<List<RecommendAgentResultVO>> callback = new t<>();
        dataSource.loadRecommendAgents(dto,callback);

        return callback;

    }
    /**
     * Despite the name, this returns the sale repository's area list as HouseMoreAreaVO items.
     */
    public t<List<HouseMoreAreaVO>> loadPriceRanges() {
        t<List<HouseMoreAreaVO>> callback = new t<>();
        dataSource.loadAreas(callback);
        return callback;
    }

    /**
     * Returns the sale repository's area options as HouseMoreAreaVO items.
     */
    public t<List<HouseMoreAreaVO>> loadHouseTypes() {
        t<List<HouseMoreAreaVO>> callback = new t<>();
        dataSource.loadAreaOptions(callback);
        return callback;
    }

    /**
     * Returns the sale repository's orientation items.
     */
    public t<List<HouseMoreOrientationVO>> loadRentPrices() {
        t<List<HouseMoreOrientationVO>> callback = new t<>();
        dataSource.loadOrientationItems(callback);
        return callback;
    }

    /**
     * Returns the sale repository's orientation options.
     */
    public t<List<HouseMoreOrientationVO>> loadRentTypes() {
        t<List<HouseMoreOrientationVO>> callback = new t<>();
        dataSource.loadOrientationOptions(callback);
        return callback;
    }

    /**
     * Load errors go only to the listener; the callback then stays empty.
     */
    public t<PageResultVO<List<RentHouseVO>>> loadRentHouses(
            QueryPageDTO dto, HouseFilterRepository.LoadErrorListener listen) {
        t<PageResultVO<List<RentHouseVO>>> callback = new t<>();
        repository.loadRentHouses(callback, listen, dto);
        return callback;
    }

    public t<List<HouseSortVO>> loadSortOptions() {
        t<List<HouseSortVO>> callback = new t<>();
        repository.loadSortOptions(callback);
        return callback;
    }

    /**
     * The position is passed unchanged to the icon loader.
     */
    public t<List<IconListButtonItemVO.IconsBean>> loadIconButtons(int position) {
        t<List<IconListButtonItemVO.IconsBean>> callback = new t<>();
        dataSource.loadIcons(position, callback);
        return callback;
    }
}
