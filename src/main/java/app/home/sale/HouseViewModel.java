/*
 * Exposes each HouseRepository request as a getter that creates a new MutableLiveData, hands it to
 * the repository to fill asynchronously, and returns it at once. The view observes the returned
 * instance. Every call starts a new request and returns a separate LiveData, so calling a getter
 * again does not refresh an earlier one. The ViewModel's only state is its repository, which has
 * no fields of its own.
 */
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HouseViewModel extends ViewModel {


    /**
     * Created with the ViewModel and reused by every getter; it keeps no fields, so concurrent
     * requests share nothing.
     */
    private HouseRepository repository = new HouseRepository();

    /**
     * The returned LiveData has no value until the response arrives, and a null response or a
     * failure leaves it empty.
     */
    public MutableLiveData<List<AdvertisementVO>> getAdvertisements(int type) {
        MutableLiveData<List<AdvertisementVO>> liveData = new MutableLiveData<>();
        repository.loadAdvertisements(liveData, type);
        return liveData;
    }

    /**
     * The repository's callback holds this Context until the response arrives, because it reads
     * the placeholder label from it.
     */
    public MutableLiveData<List<HouseBusinessVO>> getBusinessAreas(Context context) {
        MutableLiveData<List<HouseBusinessVO>> liveData = new MutableLiveData<>();
        repository.loadBusinessAreas(context, liveData);
        return liveData;
    }

    /**
     * A null districtId can bind only to this overload, because the int overload cannot take null.
     */
    public MutableLiveData<List<CommunityVO>> getCommunities(Context context, Integer districtId) {
        MutableLiveData<List<CommunityVO>> liveData = new MutableLiveData<>();
        repository.loadCommunities(context, liveData, districtId);
        return liveData;
    }

    /**
     * The user's followed communities of a house type (查询个人收藏 <小区>), behind an "all" entry: the
     * Follows tab's and the house picker's 小区 pick pass the house type as an int and reach this
     * one; a districtId (Integer) reaches the district's communities above.
     */
    public MutableLiveData<List<CommunityVO>> getCommunities(Context context, int houseType) {
        MutableLiveData<List<CommunityVO>> liveData = new MutableLiveData<>();
        repository.loadCommunityList(context, liveData, houseType);
        return liveData;
    }

    /**
     * The repository requests the orientation dictionary with the constant 1006.
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientations() {
        MutableLiveData<List<HouseMoreOrientationVO>> liveData = new MutableLiveData<>();
        repository.loadOrientations(liveData);
        return liveData;
    }

    public MutableLiveData<List<CommunityVO>> getNewHouseCommunities(Context context) {
        MutableLiveData<List<CommunityVO>> liveData = new MutableLiveData<>();
        repository.loadNewHouseCommunities(context, liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseDistrictVO>> getDistricts(Context context) {
        MutableLiveData<List<HouseDistrictVO>> liveData = new MutableLiveData<>();
        repository.loadDistricts(context, liveData);
        return liveData;
    }

    /**
     * Either bound may be null; both are passed to the repository unchanged.
     */
    public MutableLiveData<HouseNumVO> getHouseNum(Integer maxPrice, Integer minPrice) {
        MutableLiveData<HouseNumVO> liveData = new MutableLiveData<>();
        repository.loadHouseNum(maxPrice, minPrice, liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseMorePriceVO>> getPrices() {
        MutableLiveData<List<HouseMorePriceVO>> liveData = new MutableLiveData<>();
        repository.loadPrices(liveData);
        return liveData;
    }

    /**
     * With cityId -1 the posted list has no unrestricted district row; any other id puts "-1"
     * first.
     */
    public MutableLiveData<List<HouseDistrictVO>> getDistrictsByCity(Context context, int cityId) {
        MutableLiveData<List<HouseDistrictVO>> liveData = new MutableLiveData<>();
        repository.loadDistrictsByCity(context, cityId, liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientationList() {
        MutableLiveData<List<HouseMoreOrientationVO>> liveData = new MutableLiveData<>();
        repository.loadOrientationList(liveData);
        return liveData;
    }

    public MutableLiveData<List<RecommendAgentResultVO>> getRecommendAgents(ListRecommendAgentDTO dto) {
        MutableLiveData<List<RecommendAgentResultVO>> liveData = new MutableLiveData<>();
        repository.loadRecommendAgents(dto, liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseMoreAreaVO>> getAreas() {
        MutableLiveData<List<HouseMoreAreaVO>> liveData = new MutableLiveData<>();
        repository.loadAreas(liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseMoreAreaVO>> getAreaOptions() {
        MutableLiveData<List<HouseMoreAreaVO>> liveData = new MutableLiveData<>();
        repository.loadAreaOptions(liveData);
        return liveData;
    }

    /**
     * Despite the name, this calls loadOrientationItems (constant 1004), while
     * getOrientationChoices calls loadOrientationOptions (constant 1003).
     */
    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientationOptions() {
        MutableLiveData<List<HouseMoreOrientationVO>> liveData = new MutableLiveData<>();
        repository.loadOrientationItems(liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseMoreOrientationVO>> getOrientationChoices() {
        MutableLiveData<List<HouseMoreOrientationVO>> liveData = new MutableLiveData<>();
        repository.loadOrientationOptions(liveData);
        return liveData;
    }

    public MutableLiveData<List<HouseSortVO>> getSortTypes() {
        MutableLiveData<List<HouseSortVO>> liveData = new MutableLiveData<>();
        repository.loadSortTypes(liveData);
        return liveData;
    }


    /**
     * Only the icons list from the response wrapper is posted, not the wrapper itself.
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> getIcons(int type) {
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> liveData = new MutableLiveData<>();
        repository.loadIcons(type, liveData);
        return liveData;
    }

    /**
     * The query inside dto must be a HouseQueryBean, and its city id is overwritten with the
     * switched city. errorCallback fires on failure, and the LiveData then gets no value.
     */
    public MutableLiveData<PageResultVO<List<SecondHouseVO>>> getSecondHouses(QueryPageDTO dto, HouseRepository.ErrorCallback errorCallback) {
        MutableLiveData<PageResultVO<List<SecondHouseVO>>> liveData = new MutableLiveData<>();
        repository.searchSecondHouses(liveData, errorCallback, dto);
        return liveData;
    }

    /**
     * Backed by loadSortItems, whose endpoint differs from the one getSortTypes uses.
     */
    public MutableLiveData<List<HouseSortVO>> getSortOrder() {
        MutableLiveData<List<HouseSortVO>> liveData = new MutableLiveData<>();
        repository.loadSortItems(liveData);
        return liveData;
    }
}
