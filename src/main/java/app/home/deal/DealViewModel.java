package app.home.deal;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import app.home.sale.HouseRepository;

import app.viewmodel.ktx.a0;
import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Exposes filter options and the deal list; each method returns a fresh t that the repository or
 * loader fills asynchronously.
 */
public class DealViewModel extends a0 {

    private HouseRepository dataRepository;
    private DealListLoader dealLoader;

    /**
     * Each view model owns its own loader and repository instances rather than sharing them.
     */
    public DealViewModel() {
        dealLoader = new DealListLoader();
        dataRepository = new HouseRepository();
    }

    public t<List<HouseMorePriceVO>> loadPriceOptions() {
        // The t is returned empty and receives its value later, so callers must observe it rather
        // than read it immediately.
        t<List<HouseMorePriceVO>> callback = new t<>();
        dataRepository.fetchPriceOptions(callback);
        return callback;
    }

    public t<List<HouseDistrictVO>> loadDistricts(Context context) {
        t<List<HouseDistrictVO>> callback = new t<>();
        dataRepository.fetchDistricts(context, callback);
        return callback;
    }

    /**
     * districtId selects the parent district whose sub-districts are requested.
     */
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

    public t<List<HouseMoreOrientationVO>> loadOrientations() {
        t<List<HouseMoreOrientationVO>> callback = new t<>();
        dataRepository.fetchOrientations(callback);
        return callback;
    }

    /**
     * Failures reach the caller only through errorCallback; on error the returned t is never
     * filled.
     */
    public t<PageResultVO<List<HomeDealVO>>> loadDeals(QueryPageDTO extParam, DealListLoader.LoadErrorCallback errorCallback) {
        t<PageResultVO<List<HomeDealVO>>> callback = new t<>();
        dealLoader.loadDeals(callback, errorCallback, extParam);
        return callback;
    }

}
