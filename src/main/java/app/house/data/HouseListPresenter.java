/*
 * Loads city-wide house data for list screens: the average price, the home second-hand list, paged
 * new, rent and second-hand listings, and a question list. Every list request first overwrites the
 * query's city id with AppHelper's switched city, changing the caller's query object so results
 * follow the current city. A successful list load posts to the caller's LiveData. A failed one
 * posts nothing and instead calls one of three optional Refresher fields, set through setters. The
 * second-hand lists and the question list share one handler. A handler field is read only when an
 * error arrives, so setting it at any time before the failure is enough.
 */
package app.house.data;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.basic_lib.model.ResultVO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.QuestionChooseDTO;
import com.dalmevio.tangshan.model.vo.AvgPriceVO;
import com.dalmevio.tangshan.model.vo.HomeSecondHouseListVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService2;
import app.basic.device.StringUtils;
import app.endpoint.AppUrls;
import app.network.observer.BaseObserver;
import app.ui.common.Refresher;
import app.util.AppHelper;

import java.util.List;

public class HouseListPresenter {
    /**
     * Called on loadNewHouses failures. While it is null, those failures produce no visible
     * reaction here.
     */
    private Refresher newHouseErrorHandler;
    /**
     * Called on loadRentHouses failures, and like the other handlers it may stay null.
     */
    private Refresher rentHouseErrorHandler;
    /**
     * Shared by loadHomeSecondHouses, loadSecondHouses and loadQuestionChooseList, so a refresh
     * triggered by one of them may belong to any of the three.
     */
    private Refresher houseErrorHandler;                                     //二手房refresher

    /**
     * 获取城市平均房价
     */
    public void loadCityAvgPrice(final MutableLiveData<String> callback) {
        AppUrls.getInstance()
                .createService(ApiService2.class)
                .getCityAvgPrice()
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<AvgPriceVO>>() {
                    @Override
                    public void onSuccess(ResultVO<AvgPriceVO> vo) {
                        // The null check covers vo and its result. If either is null, the else
                        // branch is taken.
                        if (vo != null && vo.getResult() != null && !StringUtils.isEmpty(vo.getResult().getCityAvgPrice())) {
                            // Drops the last two characters of the price string before adding the
                            // unit. For example, "123456" becomes "1234" and is posted as
                            // "1234元/㎡".
                            String result = vo.getResult().getCityAvgPrice().substring(0, vo.getResult().getCityAvgPrice().length() - 2);
                            callback.postValue(result + "元/㎡");
                        } else {
                            // An empty or missing price posts a fixed placeholder instead of null,
                            // so observers can show it directly.
                            callback.postValue("暂无信息");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // null is posted after the base handling so observers can tell a failed
                        // request apart from the "no data" placeholder text.
                        callback.postValue(null);
                    }
                });
    }

    /**
     * 加载首页二手房列表
     */
    public void loadHomeSecondHouses(final MutableLiveData<HomeSecondHouseListVO> callback, QueryPageDTO queryPageDTO) {
        ((HouseQueryBean) queryPageDTO.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        // The query must hold a HouseQueryBean, or the cast made just before this request throws.
        // Its city id is replaced by the switched city before sending.
        AppUrls.getInstance()
                .createService(ApiService2.class)
                .getHomeSecondHouses(queryPageDTO)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<HomeSecondHouseListVO>>() {
                    @Override
                    public void onSuccess(ResultVO<HomeSecondHouseListVO> vo) {
                        callback.postValue(vo.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError is not called here, unlike in loadCityAvgPrice, so only
                        // the refresher reacts. With no refresher, the error is dropped and the
                        // LiveData receives nothing.
                        if (houseErrorHandler != null) {
                            houseErrorHandler.refresh();
                        }
                    }
                });
    }


    public void loadNewHouses(final MutableLiveData<PageResultVO<List<NewHouseVO>>> callback, QueryPageDTO queryPageDTO) {
        ((HouseQueryBean) queryPageDTO.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        // Uses the same city overwrite and the same paging DTO as the other list loads. The page
        // wrapper is posted whole so observers can read the paging data alongside the items.
        AppUrls.getInstance()
                .createService(ApiService2.class)
                .getNewHouses(queryPageDTO)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<NewHouseVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<NewHouseVO>>> vo) {
                        callback.postValue(vo.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (newHouseErrorHandler != null) {
                            newHouseErrorHandler.refresh();
                        }
                    }
                });
    }

    /**
     * Replaces any earlier handler. Passing null turns off refreshing for new-house failures.
     */
    public void setNewHouseErrorHandler(Refresher newHouseErrorHandler) {
        this.newHouseErrorHandler = newHouseErrorHandler;
    }

    public void loadRentHouses(final MutableLiveData<PageResultVO<List<RentHouseVO>>> callback, QueryPageDTO queryPageDTO) {
        ((HouseQueryBean) queryPageDTO.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        // Follows the same flow as loadNewHouses but reports failures to the rent-house handler
        // instead.
        AppUrls.getInstance()
                .createService(ApiService2.class)
                .getRentHouses(queryPageDTO)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<RentHouseVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<RentHouseVO>>> vo) {
                        callback.postValue(vo.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (rentHouseErrorHandler != null) {
                            rentHouseErrorHandler.refresh();
                        }
                    }
                });
    }

    /**
     * Replaces any earlier handler. Passing null turns off refreshing for rent-house failures.
     */
    public void setRentHouseErrorHandler(Refresher rentHouseErrorHandler) {
        this.rentHouseErrorHandler = rentHouseErrorHandler;
    }

    /**
     * 加载问答列表
     */
    public void loadQuestionChooseList(final MutableLiveData callback, HouseQueryBean queryBean, Integer type) {
        // The bean is changed directly, so no cast is needed, and the caller's bean keeps the
        // switched city id afterwards.
        queryBean.setCityId(AppHelper.getSwitchedCity().getId());
        AppUrls.getInstance()
                .createService(ApiService2.class)
                .getQuestionChooseList(new QuestionChooseDTO(queryBean, type))
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO>() {
                    @Override
                    public void onSuccess(ResultVO vo) {
                        // The whole ResultVO is posted to the raw-typed callback, so observers
                        // unwrap the question list themselves.
                        callback.postValue(vo);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This reuses the second-hand handler, so a question-list failure triggers
                        // the same refresh as a second-hand list failure.
                        if (houseErrorHandler != null) {
                            houseErrorHandler.refresh();
                        }
                    }
                });
    }

    /**
     * 设置二手房错误处理者
     */
    public void setHouseErrorHandler(Refresher houseErrorHandler) {
        // Sets the one handler that both second-hand loads and the question list use.
        this.houseErrorHandler = houseErrorHandler;
    }


    public void loadSecondHouses(final MutableLiveData<PageResultVO<List<SecondHouseVO>>> callback, QueryPageDTO queryPageDTO) {
        ((HouseQueryBean) queryPageDTO.getQuery()).setCityId(AppHelper.getSwitchedCity().getId());
        // This is the paged counterpart of loadHomeSecondHouses and shares its city overwrite and
        // error handler. It posts a PageResultVO instead of the home list type.
        AppUrls.getInstance()
                .createService(ApiService2.class)
                .getSecondHouses(queryPageDTO)
                .compose(AppUrls.getInstance().getTransformer())
                .subscribe(new BaseObserver<ResultVO<PageResultVO<List<SecondHouseVO>>>>() {
                    @Override
                    public void onSuccess(ResultVO<PageResultVO<List<SecondHouseVO>>> vo) {
                        callback.postValue(vo.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (houseErrorHandler != null) {
                            houseErrorHandler.refresh();
                        }
                    }
                });
    }
}
