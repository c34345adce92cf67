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

import app.viewmodel.ktx.t;

import java.util.List;

/**
 * Most load methods create a fresh LiveData on every call, so each caller observes only its own
 * request.
 */
public class HouseViewModel extends ViewModel {

    /**
     * Shared by every loadHomeIcons call. Repeated calls post into this one LiveData, and
     * observers see the latest reply.
     */
    private t<List<IconListButtonItemVO.IconsBean>> iconsLiveData = new t<>();
    private HouseRepository repository = new HouseRepository();

    /**
     * 获取房源卡片信息
     */
    public t<ClientHouseCardInfoVO> loadCardInfo() {
        t<ClientHouseCardInfoVO> liveData = new t<>();
        repository.fetchCardInfo(liveData);
        return liveData;
    }

    /**
     * 获取图标按钮列表
     */
    public t<List<IconListButtonItemVO.IconsBean>> loadIcons() {
        // This local variable hides the iconsLiveData field, so loadIcons does not write to the
        // shared instance.
        t<List<IconListButtonItemVO.IconsBean>> iconsLiveData = new t<>();
        repository.fetchServeIcons(iconsLiveData);
        return iconsLiveData;
    }

    /**
     * 获取城市列表
     */
    public t<List<CityListVO>> loadCities() {
        t<List<CityListVO>> cityLiveData = new t<>();
        repository.fetchCities(cityLiveData);
        return cityLiveData;
    }

    /**
     * 获取图标按钮列表，结果写入同一个 LiveData
     */
    public t<List<IconListButtonItemVO.IconsBean>> loadHomeIcons() {
        // Returns the same instance every time. Observing it again per call would add duplicate
        // observers.
        repository.fetchHomeIcons(iconsLiveData);
        return iconsLiveData;
    }

    /**
     * 获取最近交易列表
     */
    public t<List<CharSequence>> loadRecentDeals(Activity activity) {
        t<List<CharSequence>> liveData = new t<>();
        repository.fetchRecentDeals(activity, liveData);
        return liveData;
    }

    /**
     * 获取服务图标，出错时使用缓存
     */
    public t<List<IconListButtonItemVO.IconsBean>> loadCachedIcons(Activity activity) {
        t<List<IconListButtonItemVO.IconsBean>> liveData = new t<>();
        repository.fetchCachedIcons(activity, liveData);
        return liveData;
    }

    /**
     * 根据类型获取图标
     */
    public t<List<IconListButtonItemVO.IconsBean>> loadIconsByType(Integer type) {
        t<List<IconListButtonItemVO.IconsBean>> liveData = new t<>();
        repository.fetchIconsByType(type, liveData);
        return liveData;
    }

    /**
     * 获取当前城市
     */
    public t<CityListVO> loadCurrentCity() {
        t<CityListVO> liveData = new t<>();
        repository.fetchCurrentCity(liveData);
        return liveData;
    }

    /**
     * 获取订单信息
     */
    public t<PageOrderInfoVO> loadOrderInfo() {
        t<PageOrderInfoVO> liveData = new t<>();
        repository.fetchOrderInfo(liveData);
        return liveData;
    }

    /**
     * 获取我的房源列表
     */
    public t<PageResultVO<List<MineHouseListVO>>> loadMineHouses() {
        t<PageResultVO<List<MineHouseListVO>>> liveData = new t<>();
        repository.fetchMineHouses(liveData);
        return liveData;
    }

    /**
     * 获取图标列表
     */
    public t<List<IconListVO>> loadIconList(Integer type) {
        t<List<IconListVO>> liveData = new t<>();
        repository.fetchIconList(type, liveData);
        return liveData;
    }

    /**
     * 获取可变图标
     */
    public t<VariableIconVO> loadVariableIcons() {
        t<VariableIconVO> liveData = new t<>();
        repository.fetchVariableIcons(liveData);
        return liveData;
    }

}
