/*
 * Exposes the deal screen's filter options and deal pages as LiveData. Each method makes a new
 * MutableLiveData, passes it to HouseRepository or DealListLoader, and returns it at once while
 * the request runs. Nothing is cached, so every call starts a fresh request and only the LiveData
 * from that call receives its result; the view must observe the returned object rather than an
 * earlier one.
 */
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class DealViewModel extends ViewModel {

    private HouseRepository dataRepository;
    private DealListLoader dealLoader;

    /**
     * Each instance builds its own repository and loader, which live as long as this view model.
     */
    public DealViewModel() {
        dealLoader = new DealListLoader();
        dataRepository = new HouseRepository();
    }

    public MutableLiveData<List<HouseMorePriceVO>> loadPriceOptions() {
        MutableLiveData<List<HouseMorePriceVO>> callback = new MutableLiveData<>();
        dataRepository.loadPrices(callback);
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

    public MutableLiveData<List<HouseMoreOrientationVO>> loadOrientations() {
        MutableLiveData<List<HouseMoreOrientationVO>> callback = new MutableLiveData<>();
        // the deal list's 户型 popup: the room types (1001)
        dataRepository.loadOrientationList(callback);
        return callback;
    }

    /**
     * Failures reach errorCallback, not the returned LiveData, which then gets no value from
     * DealListLoader.
     */
    public MutableLiveData<PageResultVO<List<HomeDealVO>>> loadDeals(QueryPageDTO extParam, DealListLoader.LoadErrorCallback errorCallback) {
        MutableLiveData<PageResultVO<List<HomeDealVO>>> callback = new MutableLiveData<>();
        dealLoader.loadDeals(callback, errorCallback, extParam);
        return callback;
    }

}
