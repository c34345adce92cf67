/*
 * Each method here runs one home-screen request and hands its result to a MutableLiveData supplied
 * by the caller; this is how the view model returns results to observers. Every method follows the
 * same pattern: get the service from the AppUrls singleton, compose its schedulers, subscribe, and
 * post the unwrapped result. Most methods post the result as-is, so observers can receive null.
 * Unless onError posts something, a failed request leaves the LiveData untouched. Two icon methods
 * also write a preferences cache on success and read it back on error. No state is kept between
 * calls.
 */
package app.home.data;

import android.app.Activity;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.IconListButtonItemVO;
import com.dalmevio.tangshan.model.common.IconListVO;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.CityListVO;
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.MineHouseListVO;
import com.dalmevio.tangshan.model.vo.PageOrderInfoVO;
import com.dalmevio.tangshan.model.vo.VariableIconVO;

import app.android.util.PrefsUtils;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.api.ApiService2;
import app.api.UserCenterApi;
import app.util.AppHelper;

import com.google.gson.reflect.TypeToken;

import androidx.lifecycle.MutableLiveData;
import app.basic.device.JsonUtil;
import app.basic.device.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据仓库类
 * 负责网络请求并把结果回传给 LiveData
 */
public class HouseRepository {

    /**
     * 获取房源卡片信息
     */
    public void fetchCardInfo(MutableLiveData<ClientHouseCardInfoVO> callback) {
        // postValue is used throughout, so results are delivered on the main thread whichever
        // thread the callback runs on; if several posts arrive before delivery, only the last is
        // seen.
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(UserCenterApi.class)
                .getClientHouseCardInfo()
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<ClientHouseCardInfoVO>>() {
                    @Override
                    public void onSuccess(ResultVO<ClientHouseCardInfoVO> o) {
                        // The result is posted even when it is null, so observers may receive a
                        // null card.
                        callback.postValue(o.getResult());
                    }
                });
    }

    /**
     * 获取图标按钮列表
     */
    public void fetchServeIcons(MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getIconButtons(40)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
                    @Override
                    public void onSuccess(ResultVO<IconListButtonItemVO> o) {
                        // A null result posts nothing, so observers keep any earlier value.
                        // fetchHomeIcons differs here: it posts null.
                        if (o.getResult() == null) {
                            return;
                        }
                        List<IconListButtonItemVO.IconsBean> icons = o.getResult().getIcons();
                        callback.postValue(icons);
                    }

                    // This override only calls super, so an error posts nothing to the callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取城市列表
     */
    public void fetchCities(MutableLiveData<List<CityListVO>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getCityList()
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<List<CityListVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<CityListVO>> vo) {
                        callback.postValue(vo.getResult());
                    }
                });
    }

    /**
     * 获取图标按钮列表，无结果或出错时回传 null
     */
    public void fetchHomeIcons(MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getIconButtons(17)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
                    @Override
                    public void onSuccess(ResultVO<IconListButtonItemVO> o) {
                        // Null is posted both for an empty result and on error, so observers get a
                        // value in every outcome.
                        if (o.getResult() == null) {
                            callback.postValue(null);
                        } else
                            callback.postValue(o.getResult().getIcons());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.postValue(null);
                    }
                });
    }

    /**
     * 获取最近交易列表
     */
    public void fetchRecentDeals(Activity activity, MutableLiveData<List<CharSequence>> callback) {
        // Each call creates its own list, so deals from separate calls are never merged.
        List<CharSequence> texts = new ArrayList<>();
        // Requests page 1 with 5 deals, newest completeDate first, filtered to the city currently
        // switched to through AppHelper.
        QueryPageDTO<HouseQueryBean> dto = new QueryPageDTO<>(1, 5, "DESC", "completeDate");
        HouseQueryBean bean = new HouseQueryBean();
        bean.setCityId(AppHelper.getSwitchedCity().getId());
        dto.setQuery(bean);
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getRecentDeals(dto)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<HomeDealVO>>>>() {

                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<HomeDealVO>>> o) {
                        // Each deal becomes one text entry, rendered with the activity, in the
                        // order the server returned them.
                        for (HomeDealVO data : o.getResult().getData()) {
                            texts.add(data.charSequence(activity, data));
                        }
                        callback.postValue(texts);
                    }
                });
    }

    /**
     * 获取服务图标并缓存，超过五个时插入“更多”并截断；出错时读取缓存
     */
    public void fetchCachedIcons(Activity activity, MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getIconButtons(29)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
                    @Override
                    public void onSuccess(ResultVO<IconListButtonItemVO> o) {
                        if (o.getResult() == null) {
                            return;
                        }
                        List<IconListButtonItemVO.IconsBean> icons = o.getResult().getIcons();
                        // The cache is written before the list is trimmed. The error path applies
                        // the same trim to what it reads back, so both paths post lists of the
                        // same shape.
                        PrefsUtils.putObject("homeServeIcon", icons);
                        // Trimming to five, worked through: with 8 icons, inserting "more" at
                        // index 4 gives 9 items. The loop then removes indexes 8, 7, 6 and 5,
                        // leaving the first four icons followed by "more". Lists of five or fewer
                        // pass through unchanged.
                        if (icons.size() > 5) {
                            icons.add(4, new IconListButtonItemVO.IconsBean(activity.getString(R.string.house_more), "1010", 1));
                            for (int i = icons.size(); i > 5; --i) {
                                icons.remove(i - 1);
                            }
                        }
                        callback.postValue(icons);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // This is an unchecked cast of whatever is stored under the same key as
                        // the success path. If nothing was cached, null is posted.
                        List<IconListButtonItemVO.IconsBean> iconsBeans = (List<IconListButtonItemVO.IconsBean>) PrefsUtils.getObject("homeServeIcon");
                        if (iconsBeans != null && iconsBeans.size() > 5) {
                            iconsBeans.add(4, new IconListButtonItemVO.IconsBean(activity.getString(R.string.house_more), "1010", 1));
                            for (int i = iconsBeans.size(); i > 5; --i) {
                                iconsBeans.remove(i - 1);
                            }
                        }
                        callback.postValue(iconsBeans);
                    }
                });
    }

    /**
     * 根据类型获取图标并按类型缓存，出错时读取缓存
     */
    public void fetchIconsByType(Integer type, MutableLiveData<List<IconListButtonItemVO.IconsBean>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getIconButtons(type)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
                    @Override
                    public void onSuccess(ResultVO<IconListButtonItemVO> o) {
                        if (o.getResult() == null) {
                            return;
                        }
                        List<IconListButtonItemVO.IconsBean> icons = o.getResult().getIcons();
                        // The cache key includes the type, so type 29 is stored as
                        // "homeServeIcon29". This keeps each type apart from the others and from
                        // fetchCachedIcons' key, which has no suffix.
                        PrefsUtils.putObject("homeServeIcon" + String.valueOf(type), icons);
                        callback.postValue(icons);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path reads the key for the same type, so each type falls back
                        // only to its own cached list.
                        List<IconListButtonItemVO.IconsBean> iconsBeans = (List<IconListButtonItemVO.IconsBean>) PrefsUtils.getObject("homeServeIcon" + String.valueOf(type));
                        callback.postValue(iconsBeans);
                    }
                });
    }

    /**
     * 获取当前城市
     */
    public void fetchCurrentCity(MutableLiveData<CityListVO> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getCurrentCity()
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<CityListVO>>() {
                    @Override
                    public void onSuccess(ResultVO<CityListVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * 获取订单信息
     */
    public void fetchOrderInfo(MutableLiveData<PageOrderInfoVO> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getPageOrderInfo()
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<PageOrderInfoVO>>() {
                    @Override
                    public void onSuccess(ResultVO<PageOrderInfoVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }

    /**
     * 获取我的房源列表
     */
    public void fetchMineHouses(MutableLiveData<PageResultVO<List<MineHouseListVO>>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(UserCenterApi.class)
                .getMyHouseList()
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<MineHouseListVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<MineHouseListVO>>> result) {
                        callback.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取图标列表
     */
    public void fetchIconList(Integer type, MutableLiveData<List<IconListVO>> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getIconListJson(type)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<String>>() {
                    @Override
                    public void onSuccess(ResultVO<String> result) {
                        // The server returns the list as a JSON string. An empty string posts
                        // nothing. Anything else is parsed with a TypeToken so that Gson knows the
                        // element type, which erasure would otherwise hide.
                        if (StringUtils.isEmpty(result.getResult())) {
                            return;
                        }
                        List<IconListVO> iconListVOS = JsonUtil.fromJson(result.getResult(), new TypeToken<List<IconListVO>>() {
                        }.getType());
                        callback.postValue(iconListVOS);
                    }
                });
    }

    /**
     * 获取可变图标
     */
    public void fetchVariableIcons(MutableLiveData<VariableIconVO> callback) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getVariableIcon(27)
                .compose(appUrls.applySchedulers())
                .subscribe(new BaseObserver<ResultVO<VariableIconVO>>() {
                    @Override
                    public void onSuccess(ResultVO<VariableIconVO> result) {
                        callback.postValue(result.getResult());
                    }
                });
    }
}
