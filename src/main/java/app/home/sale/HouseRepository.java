/*
 * Fetches the filter dictionaries, listings, banners, icons and agent recommendations that the
 * house screens show, one public method per request. Each method gets an ApiService2 from the
 * AppUrls singleton, composes the call with the transformer AppUrls creates, and subscribes a
 * BaseObserver whose onSuccess unwraps the ResultVO and posts the payload to the MutableLiveData
 * the caller passed in; loadMoreAreaList does this through loadAreas. Nothing is returned and the
 * class holds no fields, so results arrive only through postValue. Several methods put a localized
 * placeholder with id -1 first, so row 0 of a picker means no restriction.
 */
package app.home.sale;

import android.content.Context;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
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

import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.api.ApiService2;
import app.util.AppHelper;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class HouseRepository {


    /**
     * 获取banner广告图
     *
     * @param liveData
     * @param type
     */
    public void loadAdvertisements(MutableLiveData<List<AdvertisementVO>> liveData, int type) {
        // Nothing is posted until onSuccess runs, and this observer overrides only onSuccess, so a
        // failed request leaves the LiveData without a value.
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class).fetchAdvertisements(type).compose(appUrls.createTransformer()).subscribe(new BaseObserver<ResultVO<List<AdvertisementVO>>>() {
            @Override
            public void onSuccess(ResultVO<List<AdvertisementVO>> result) {
                // A null wrapper returns early, so observers get no update rather than a null
                // list.
                if (result == null) {
                    return;
                }
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts arrive before delivery, observers see only the latest.
                liveData.postValue(result.getResult());
            }
        });
    }

    //-获取 商圈数据
    public void loadBusinessAreas(Context context, MutableLiveData<List<HouseBusinessVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchBusinessAreas().compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseBusinessVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseBusinessVO>> result) {
                        // The placeholder is added first so it sits at index 0, ahead of server
                        // rows; for example, a response with areas A and B posts [unlimited("-1"),
                        // A, B].
                        List<HouseBusinessVO> list = new ArrayList<>();
                        // The placeholder has the string id "-1", zero coordinates, an empty inner
                        // list and the R.string.house_unlimited label, read through the Context
                        // that the observer keeps until the response arrives.
                        list.add(new HouseBusinessVO(new ArrayList<>(), "-1", 0.0, 0.0, context.getString(R.string.house_unlimited)));
                        // When the wrapper is null the placeholder alone is posted, so the picker
                        // still offers the unrestricted choice.
                        if (result != null) {
                            list.addAll(result.getResult());
                        }
                        liveData.postValue(list);
                    }
                });
    }

    /**
     * 获取这个城市的板块信息
     */
    public void loadCommunities(Context context, MutableLiveData<List<CommunityVO>> liveData, Integer districtId) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchCommunities(districtId)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<CommunityVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<CommunityVO>> result) {
                        // Unlike loadBusinessAreas, a null wrapper posts nothing here, not even
                        // the placeholder.
                        if (result == null) {
                            return;
                        }
                        List<CommunityVO> list = new ArrayList<>();
                        // CommunityVO id -1 with the R.string.new_house_all label heads the list;
                        // for example, server rows X and Y post [all(-1), X, Y].
                        list.add(new CommunityVO(-1, context.getString(R.string.new_house_all)));
                        list.addAll(result.getResult());
                        liveData.postValue(list);
                    }
                });
    }

    //获取二手房排序的数据类型
    public void loadSortOptions(MutableLiveData<List<HouseSortVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchSortOptions().compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseSortVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseSortVO>> result) {
                        // The payload is posted as is, with no placeholder row, so the list keeps
                        // the server's order.
                        List<HouseSortVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                });
    }

    //查询个人收藏 <小区>: the "all" entry (-1) and the user's followed communities of the house type
    public void loadCommunityList(Context context, MutableLiveData<List<CommunityVO>> liveData, int houseType) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getCommunityList(houseType).compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<CommunityVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<CommunityVO>> result) {
                        List<CommunityVO> list = new ArrayList<>();
                        list.add(new CommunityVO(-1, context.getString(R.string.new_house_all)));
                        // Both the wrapper and its payload are checked, so an absent or empty
                        // response still posts the single all entry; a user with no follows gets
                        // [all(-1)].
                        if (result != null && result.getResult() != null) list.addAll(result.getResult());
                        liveData.postValue(list);
                    }
                });
    }

    //获取小区排序的数据类型
    public void loadSortList(MutableLiveData<List<HouseSortVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        // Same shape as loadSortOptions, but it reads the community sort dictionary and posts the
        // payload unchanged.
        appUrls.createService(ApiService2.class)
                .getCommunitySortDictionary().compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseSortVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseSortVO>> result) {
                        liveData.postValue(result.getResult());
                    }
                });
    }

    //房龄 (the build-age dictionary, 2004)
    public void loadMoreAreaList(MutableLiveData<List<HouseMoreAreaVO>> liveData) {
        // Delegating means both methods send one request through one handler, so any change to
        // loadAreas changes this method too.
        loadAreas(liveData);
    }

    //获取朝向信息
    public void loadOrientations(MutableLiveData<List<HouseMoreOrientationVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchOrientations(1006).compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMoreOrientationVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreOrientationVO>> result) {
                        liveData.postValue(result.getResult());
                    }

                });
    }

    /**
     * 获取这个城市的新楼盘信息
     */
    public void loadNewHouseCommunities(Context context, MutableLiveData<List<CommunityVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchNewHouseCommunities()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<CommunityVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<CommunityVO>> result) {
                        // As in loadCommunities, a null wrapper posts nothing; otherwise the all
                        // entry (-1) comes before the server rows.
                        if (result == null) {
                            return;
                        }
                        List<CommunityVO> list = new ArrayList<>();
                        list.add(new CommunityVO(-1, context.getString(R.string.new_house_all)));
                        list.addAll(result.getResult());
                        liveData.postValue(list);
                    }
                });
    }

    // - 区域列表
    public void loadDistricts(Context context, MutableLiveData<List<HouseDistrictVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class).fetchDistricts()
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseDistrictVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseDistrictVO>> result) {
                        List<HouseDistrictVO> list = new ArrayList<>();
                        // The district placeholder uses the string id "-1", the same id
                        // loadDistrictsByCity uses, so callers can test for "-1" on either list.
                        list.add(new HouseDistrictVO("-1", context.getString(R.string.house_unlimited)));
                        list.addAll(result.getResult());
                        liveData.postValue(list);
                    }
                });
    }

    /**
     * 获取符合条件的房源 数量
     */
    public void loadHouseNum(Integer maxPrice, Integer minPrice, MutableLiveData<HouseNumVO> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .getHouseNum(maxPrice, minPrice).compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<HouseNumVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HouseNumVO> result) {
                        // A null wrapper skips posting; otherwise the count object is posted even
                        // when the payload inside it is null.
                        if (result == null) {
                            return;
                        }
                        liveData.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadPrices(MutableLiveData<List<HouseMorePriceVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchPrices(2001).compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMorePriceVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMorePriceVO>> result) {
                        List<HouseMorePriceVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                });
    }

    /**
     * 二手房根据城市线获取到这个城市的区域
     *
     * @param cityId
     * @param liveData
     */
    public void loadDistrictsByCity(Context context, int cityId, MutableLiveData<List<HouseDistrictVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchDistrictsByCity(cityId)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseDistrictVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseDistrictVO>> result) {
                        // Example: cityId 5 with districts D1 and D2 posts [unlimited("-1"), D1,
                        // D2], while cityId -1 posts [D1, D2].
                        List<HouseDistrictVO> list = new ArrayList<>();
                        if (cityId != -1) {//如果是不限，那么区域也是不限 不需要显示区域的不限
                            list.add(new HouseDistrictVO("-1", context.getString(R.string.house_unlimited)));
                        }
                        // A null wrapper still posts, giving the placeholder alone or, for cityId
                        // -1, an empty list.
                        if (result != null) {
                            list.addAll(result.getResult());
                        }
                        liveData.postValue(list);
                    }
                });
    }

    public void loadOrientationList(MutableLiveData<List<HouseMoreOrientationVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchOrientationList(1001).compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseMoreOrientationVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreOrientationVO>> result) {
                        List<HouseMoreOrientationVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                });
    }

    public void loadRecommendAgents(ListRecommendAgentDTO dto, MutableLiveData<List<RecommendAgentResultVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        // The DTO is sent as given; a null wrapper posts nothing, and otherwise the agent list is
        // posted unchanged.
        appUrls.createService(ApiService2.class).fetchRecommendAgents(dto).compose(appUrls.createTransformer()).subscribe(new BaseObserver<ResultVO<List<RecommendAgentResultVO>>>() {
            @Override
            public void onSuccess(ResultVO<List<RecommendAgentResultVO>> result) {
                if (result == null) {
                    return;
                }
                liveData.postValue(result.getResult());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //房龄 (2004)
    public void loadAreas(MutableLiveData<List<HouseMoreAreaVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        // loadMoreAreaList also reaches this method, so both share the request with the constant
        // 2004.
        appUrls.createService(ApiService2.class).fetchAreas(2004).compose(appUrls.createTransformer()).subscribe(
                new BaseObserver<ResultVO<List<HouseMoreAreaVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreAreaVO>> result) {
                        List<HouseMoreAreaVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                }
        );
    }

    public void loadAreaOptions(MutableLiveData<List<HouseMoreAreaVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        // Differs from loadAreas only in its endpoint and the constant 2003, and it posts the
        // payload unchanged.
        appUrls.createService(ApiService2.class).fetchAreaOptions(2003).compose(appUrls.createTransformer()).subscribe(
                new BaseObserver<ResultVO<List<HouseMoreAreaVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreAreaVO>> result) {
                        List<HouseMoreAreaVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                }
        );
    }

    public void loadOrientationItems(MutableLiveData<List<HouseMoreOrientationVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        // Same as loadOrientationOptions except for the endpoint and the constant (1004 here, 1003
        // there); HouseViewModel maps getOrientationOptions to this method, not to
        // loadOrientationOptions.
        appUrls.createService(ApiService2.class).fetchOrientationItems(1004).compose(appUrls.createTransformer()).subscribe(
                new BaseObserver<ResultVO<List<HouseMoreOrientationVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreOrientationVO>> result) {
                        List<HouseMoreOrientationVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                }
        );
    }

    public void loadOrientationOptions(MutableLiveData<List<HouseMoreOrientationVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class).fetchOrientationOptions(1003).compose(appUrls.createTransformer()).subscribe(
                new BaseObserver<ResultVO<List<HouseMoreOrientationVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseMoreOrientationVO>> result) {
                        List<HouseMoreOrientationVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                }
        );
    }

    //获取二手房排序的数据类型
    public void loadSortTypes(MutableLiveData<List<HouseSortVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchSortTypes().compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<List<HouseSortVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseSortVO>> result) {
                        List<HouseSortVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                });
    }

    //获取图标列表
    public void loadIcons(int type, MutableLiveData<List<IconListButtonItemVO.IconsBean>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class)
                .fetchIcons(type).compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<IconListButtonItemVO>>() {
                    @Override
                    public void onSuccess(ResultVO<IconListButtonItemVO> result) {
                        // The payload is a wrapper object, and only its icons list is posted, so
                        // any other fields it holds are dropped here.
                        List<IconListButtonItemVO.IconsBean> list = result.getResult().getIcons();
                        liveData.postValue(list);
                    }
                });
    }

    /**
     * The cast requires dto.getQuery() to be a HouseQueryBean, or a ClassCastException is thrown
     * before any request. The switched city's id is written into the caller's query object, which
     * changes the caller's DTO. The whole page result is posted, so paging fields come along with
     * the house list.
     */
    public void searchSecondHouses(MutableLiveData<PageResultVO<List<SecondHouseVO>>> liveData, ErrorCallback errorCallback, QueryPageDTO dto) {
        ((HouseQueryBean) dto.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        AppUrls appUrls = AppUrls.getInstance();
        appUrls.createService(ApiService2.class).fetchSecondHouses(dto)
                .compose(appUrls.createTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<SecondHouseVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<SecondHouseVO>>> result) {
                        liveData.postValue(result.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback runs before the observer's default error handling, and it
                        // is the only failure signal the caller gets, because nothing is posted on
                        // error.
                        errorCallback.onFailure();
                        super.onError(e);
                    }
                });
    }

    public void loadSortItems(MutableLiveData<List<HouseSortVO>> liveData) {
        AppUrls appUrls = AppUrls.getInstance();
        // fetchSortItems is a third sort endpoint, separate from fetchSortOptions and
        // fetchSortTypes; the payload is posted unchanged, and HouseViewModel exposes it as
        // getSortOrder.
        appUrls.createService(ApiService2.class).fetchSortItems().compose(appUrls.createTransformer()).subscribe(
                new BaseObserver<ResultVO<List<HouseSortVO>>>() {
                    @Override
                    public void onSuccess(ResultVO<List<HouseSortVO>> result) {
                        List<HouseSortVO> list = result.getResult();
                        liveData.postValue(list);
                    }
                }
        );
    }

    /**
     * Failure hook for searchSecondHouses; it carries no error detail, only the fact that the
     * request failed.
     */
    public interface ErrorCallback {
        void onFailure();
    }

}
