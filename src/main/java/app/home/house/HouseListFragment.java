/*
 * Shows one paged house list (second-hand, new or rental, chosen by type) in a two-column
 * staggered grid. init builds the adapter and empty view and loads page 1. The load-more listener
 * calls loadNextPage, and the adapter's filter callback calls onSecondHouseFilter, which
 * re-queries with a filter. Both funnel into loadHouses, which builds the query and sends the
 * result to the handler for the current type. The fields page, isRefreshing and startPosition are
 * shared between those calls and the result handlers, and each handler uses them to decide whether
 * to replace, append to or splice the adapter's list.
 */
package app.home.house;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.FragmentHouseBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeSecondHouseListVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseFragment2;
import app.basic.device.CollectionUtils;
import app.basic.device.NetworkUtils;
import app.house.adapter.HouseCardAdapter;
import app.house.viewmodel.HouseListViewModel;

import app.loadmore.LoadMoreFooter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HouseListFragment extends BaseFragment2<FragmentHouseBinding> {

    /**
     * 0 selects second-hand houses, 1 new developments and 2 rentals; the no-argument constructor
     * leaves it at 0.
     */
    private int type;
    private HouseCardAdapter adapter;
    /**
     * One-based page number sent with each request; page size is fixed at 30.
     */
    private int page = 1;
    private HouseListViewModel viewModel;
    /**
     * Adapter index where a filtered second-hand result begins to replace the existing rows.
     */
    private int startPosition;

    /**
     * True while a filtered second-hand reload is in flight; it makes loadHouses build filter
     * criteria and makes handleSecondHouseList splice instead of append.
     */
    private boolean isRefreshing = false;

    public HouseListFragment() {
    }

    public HouseListFragment(int type, HouseListViewModel viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house;
    }

    /**
     * Advances the page before loading; loadHouses keeps that page because no callback is passed.
     */
    private void loadNextPage() {
        page++;
        loadHouses(null, null, 0);
    }

    /**
     * Keeps the first totalHouseNum rows and reloads page 1 with the chosen filter, whose rows
     * will take the place of everything after that point.
     */
    private void onSecondHouseFilter(SecondHouseVO.AnswerList answerLists, int totalHouseNum, int addedHouseNum) {
        startPosition = totalHouseNum;
        isRefreshing = true;
        page = 1;
        loadHouses(null, answerLists, addedHouseNum);
    }

    /**
     * 加载房源数据
     */
    public void loadHouses(ListCallback callback, SecondHouseVO.AnswerList answerList, int addedHouseNum) {
        // Fragments built with the no-argument constructor have no view model yet, so one is
        // created on first load.
        if (null == viewModel) {
            viewModel = new ViewModelProvider(this).get(HouseListViewModel.class);
        }
        //创建排序
        List<QueryPageDTO.SortVO> sortDTOList = new ArrayList<>();
        // Results sort by houseMass descending, then by modifytime descending.
        sortDTOList.add(new QueryPageDTO.SortVO("DESC", "houseMass"));
        sortDTOList.add(new QueryPageDTO.SortVO("DESC", "modifytime"));

        // Passing a callback means a full refresh, so the page returns to 1.
        if (callback != null) page = 1;
        QueryPageDTO queryPageDTO = new QueryPageDTO(page, 30, sortDTOList);
        HouseQueryBean queryBean = new HouseQueryBean();
        // This branch dereferences answerList and only runs after onSecondHouseFilter has set
        // isRefreshing with a non-null answer. The query key picks a single criterion: a price
        // band, an area band, or a room count taken from the answer's down value. Any other key
        // leaves the query bean empty.
        if (isRefreshing) {
            switch (answerList.query) {
                case "salePrice":
                    List<HouseMorePriceVO> salePriceList = new ArrayList<HouseMorePriceVO>();
                    HouseMorePriceVO HouseMorePriceVO = new HouseMorePriceVO();
                    if (answerList.up != null) {
                        HouseMorePriceVO.setUp((double) answerList.up);
                    }
                    if (answerList.down != null) {
                        HouseMorePriceVO.setDown((double) answerList.down);

                    }
                    HouseMorePriceVO.setName(answerList.getName());
                    salePriceList.add(HouseMorePriceVO);
                    queryBean.setSalePrice(salePriceList);
                    break;

                case "area":
                    List<HouseMoreAreaVO> areaList = new ArrayList<HouseMoreAreaVO>();
                    HouseMoreAreaVO houseMoreAreaVO = new HouseMoreAreaVO(answerList.up, answerList.down, answerList.name);
                    areaList.add(houseMoreAreaVO);
                    queryBean.setArea(areaList);
                    break;
                case "room":
                    List<Integer> roomList = new ArrayList<Integer>();
                    roomList.add(answerList.down);
                    queryBean.setRoom(roomList);
                    break;
            }
            queryPageDTO.setQuery(queryBean);

            // Requests the count for the filtered query; the observer ignores the result.
            viewModel.getHouseNum(queryBean, addedHouseNum).observe(this, integerResource -> {

            });
        } else {
            queryPageDTO.setQuery(queryBean);

        }

        switch (type) {
            case 0:
                //二手房
                queryBean.setType(3079);
                // Second-hand results go to handleSecondHouseList. The error handler clears
                // isRefreshing so a failed filter does not leave the next page load in splice
                // mode.
                viewModel.getHomeSecondHouses(queryPageDTO).observe(this, homeSecondHouseListVOResource -> {
                    handleSecondHouseList(callback, homeSecondHouseListVOResource);
                });

                viewModel.getRepository().setHouseErrorHandler(() -> {
                    isRefreshing = false;
                    if (callback != null) callback.onLoadFinished();
                });

                break;
            case 1:

                //新盘
                QueryPageDTO queryPageDTO2 = new QueryPageDTO<>(page, 30, "DESC", "stockNum");
                queryPageDTO2.setQuery(new HouseQueryBean());
                viewModel.getNewHouses(queryPageDTO2).observe(this, pageResultVOResource -> {
                    handleStockList(callback, pageResultVOResource);
                });
                viewModel.getRepository().setNewHouseErrorHandler(() -> {
                    if (callback != null) callback.onLoadFinished();
                });
                break;
            case 2:

                //租房
                queryBean.setType(null);
                viewModel.getRentHouses(queryPageDTO).observe(this, pageResultVOResource -> {
                    handleHouseList(callback, pageResultVOResource);
                });
                viewModel.getRepository().setRentHouseErrorHandler(() -> {
                    if (callback != null) callback.onLoadFinished();
                });

                break;
        }
    }

    /**
     * callback receives getTotalSize only when houseList is non-null.
     */
    private void handleHouseList(ListCallback callback, PageResultVO houseList) {
        // Identical to handleStockList: page 1 replaces the list and later pages append. A page
        // shorter than 30 rows marks the end of loading; a full page re-arms load-more. An empty
        // page leaves both the rows and the load-more state unchanged.
        if (callback != null && houseList != null) {
            callback.onTotalCount(houseList.getTotalSize());
        }
        if (houseList != null) {
            if (CollectionUtils.isNotEmpty((Collection) houseList.getData())) {
                if (page == 1) {
                    adapter.setNewInstance((List) houseList.getData());
                } else {
                    adapter.addData((Collection) houseList.getData());
                }

                if (((List) houseList.getData()).size() < 30) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    private void handleStockList(ListCallback callback, PageResultVO stockList) {

        if (callback != null && stockList != null) {
            callback.onTotalCount(stockList.getTotalSize());
        }
        if (stockList != null) {
            if (CollectionUtils.isNotEmpty((Collection) stockList.getData())) {
                if (page == 1) {
                    adapter.setNewInstance((List) stockList.getData());
                } else {
                    adapter.addData((Collection) stockList.getData());
                }

                if (((List) stockList.getData()).size() < 30) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    /**
     * On an unfiltered first page, the list is reset to a single city average price item ahead of
     * the houses. When refreshing, the new rows are appended and then the old rows between
     * startPosition and the new block are removed from the highest index down, so the indices
     * still to be removed stay valid. Example: 61 rows and startPosition 21, plus 30 new rows,
     * gives 91 rows; endPosition is 61, so indices 60 down to 21 are removed, leaving 51. The end
     * of loading is judged from getSize(), not from the number of rows received.
     */
    private void handleSecondHouseList(ListCallback callback, HomeSecondHouseListVO secondList) {

        if (callback != null && secondList != null) {
            callback.onTotalCount(secondList.getTotalNum());
        }
        if (secondList != null) {
            if (CollectionUtils.isNotEmpty(secondList.getDate())) {
                if (page == 1 && !isRefreshing) {
                    adapter.setNewInstance(new ArrayList<Double>() {{
                        add(secondList.getCityAvgPrice());
                    }});

                }
                adapter.addData(secondList.getDate());

                if (isRefreshing) {
                    int endPosition = adapter.getItemCount() - secondList.getDate().size();
                    for (int i = endPosition - 1; i >= startPosition; i--) {
                        adapter.removeAt(i);
                    }
                }
                if (secondList.getSize() < 30) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
        // Reset on every response, including a null or empty one, so the next load-more appends
        // normally.
        isRefreshing = false;
    }

    public void scrollToPosition(int position){
        getBinding().homeHouseRecyclerView.scrollToPosition(position);
    }

    @Override
    public void init() {
        // Item animations are turned off, so the batch of removeAt calls during a filter refresh
        // applies without animating.
        getBinding().homeHouseRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        getBinding().homeHouseRecyclerView.setItemAnimator(null);
        // Filter choices made inside a card route back to onSecondHouseFilter.
        adapter = new HouseCardAdapter(R.layout.item_home_house_list, (answerList, totalHouseNum, addedHouseNum) -> onSecondHouseFilter(answerList, totalHouseNum, addedHouseNum));
        if (type == 0) {
            adapter.setStatParams("3", true, new ArrayList<>());
        }
        adapter.setPageSource("3");
        View empty = LayoutInflater.from(getHostActivity()).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) getBinding().homeHouseRecyclerView.getParent(), false);
        FrameLayout frameLayout = empty.findViewById(com.galveren.tim.R.id.flEmpty);
        frameLayout.setBackgroundColor(getResources().getColor(com.galveren.tim.R.color.color_f2f4f8));
        ImageView imageView = empty.findViewById(com.galveren.tim.R.id.iv_empty);
        TextView textView = empty.findViewById(com.galveren.tim.R.id.tv_empty);
        // The empty view's image and text are chosen once, from the network state at init time.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            imageView.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            textView.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            imageView.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            textView.setText(R.string.house_network_anomaly);
        }
        adapter.setEmptyView(empty);
        getBinding().homeHouseRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        // Loads the first page with no callback, so page stays at its starting value of 1.
        loadHouses(null, null, 0);
    }

    /**
     * 加载数据的回调
     */
    public interface ListCallback {

        /**
         * 数据加载完成
         */
        void onLoadFinished();

        /**
         * 更新列表数量
         */
        void onTotalCount(int totalCount);

    }

    public HouseCardAdapter getAdapter() {
        return adapter;
    }
}
