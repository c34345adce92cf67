/*
 * Exposes each HouseRepository request as a method that returns a MutableLiveData for the caller
 * to observe. Every load method except loadHomeIcons creates a new LiveData on each call and
 * passes it down. So every call starts a fresh request, and the caller must observe the instance
 * it got back. loadHomeIcons instead reuses one field, so repeated calls keep feeding the same
 * LiveData and observers added earlier see each new result.
 */
package app.home.data;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.IconListVO;
import com.dalmevio.tangshan.model.vo.CityListVO;
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO;
import com.dalmevio.tangshan.model.vo.MineHouseListVO;
import com.dalmevio.tangshan.model.vo.PageOrderInfoVO;
import com.dalmevio.tangshan.model.vo.VariableIconVO;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class HouseViewModel extends ViewModel {

    /**
     * Used only by loadHomeIcons. It lives as long as the view model, so each reload through
     * loadHomeIcons reaches observers registered on earlier calls.
     */
    private MutableLiveData<List<IconListButtonItemVO.IconsBean>> iconsLiveData = new MutableLiveData<>();
    /**
     * The repository keeps no state between requests, so this one instance serves every load
     * method.
     */
    private HouseRepository repository = new HouseRepository();

    /**
     * 获取房源卡片信息
     */
    public MutableLiveData<ClientHouseCardInfoVO> loadCardInfo() {
        MutableLiveData<ClientHouseCardInfoVO> liveData = new MutableLiveData<>();
        repository.fetchCardInfo(liveData);
        return liveData;
    }

    /**
     * 获取图标按钮列表
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadIcons() {
        // This local shadows the field of the same name, so loadIcons does not share the LiveData
        // that loadHomeIcons uses.
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> iconsLiveData = new MutableLiveData<>();
        repository.fetchServeIcons(iconsLiveData);
        return iconsLiveData;
    }

    /**
     * 获取城市列表
     */
    public MutableLiveData<List<CityListVO>> loadCities() {
        MutableLiveData<List<CityListVO>> cityLiveData = new MutableLiveData<>();
        repository.fetchCities(cityLiveData);
        return cityLiveData;
    }

    /**
     * 获取图标按钮列表，结果写入同一个 LiveData
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadHomeIcons() {
        // Returns the same object on every call, so a caller that adds an observer after each call
        // registers one more each time, and every new result reaches all of them.
        repository.fetchHomeIcons(iconsLiveData);
        return iconsLiveData;
    }

    /**
     * 获取最近交易列表
     */
    public MutableLiveData<List<CharSequence>> loadRecentDeals(Activity activity) {
        // The activity is passed down because the repository needs it to render each deal as text.
        MutableLiveData<List<CharSequence>> liveData = new MutableLiveData<>();
        repository.fetchRecentDeals(activity, liveData);
        return liveData;
    }

    /**
     * 获取服务图标，出错时使用缓存
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadCachedIcons(Activity activity) {
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> liveData = new MutableLiveData<>();
        // The activity supplies the "more" label string that the repository inserts when trimming
        // the list.
        repository.fetchCachedIcons(activity, liveData);
        return liveData;
    }

    /**
     * 根据类型获取图标
     */
    public MutableLiveData<List<IconListButtonItemVO.IconsBean>> loadIconsByType(Integer type) {
        MutableLiveData<List<IconListButtonItemVO.IconsBean>> liveData = new MutableLiveData<>();
        repository.fetchIconsByType(type, liveData);
        return liveData;
    }

    /**
     * 获取当前城市
     */
    public MutableLiveData<CityListVO> loadCurrentCity() {
        MutableLiveData<CityListVO> liveData = new MutableLiveData<>();
        repository.fetchCurrentCity(liveData);
        return liveData;
    }

    /**
     * 获取订单信息
     */
    public MutableLiveData<PageOrderInfoVO> loadOrderInfo() {
        MutableLiveData<PageOrderInfoVO> liveData = new MutableLiveData<>();
        repository.fetchOrderInfo(liveData);
        return liveData;
    }

    /**
     * 获取我的房源列表
     */
    public MutableLiveData<PageResultVO<List<MineHouseListVO>>> loadMineHouses() {
        MutableLiveData<PageResultVO<List<MineHouseListVO>>> liveData = new MutableLiveData<>();
        repository.fetchMineHouses(liveData);
        return liveData;
    }

    /**
     * 获取图标列表
     */
    public MutableLiveData<List<IconListVO>> loadIconList(Integer type) {
        MutableLiveData<List<IconListVO>> liveData = new MutableLiveData<>();
        repository.fetchIconList(type, liveData);
        return liveData;
    }

    /**
     * 获取可变图标
     */
    public MutableLiveData<VariableIconVO> loadVariableIcons() {
        MutableLiveData<VariableIconVO> liveData = new MutableLiveData<>();
        repository.fetchVariableIcons(liveData);
        return liveData;
    }

}
