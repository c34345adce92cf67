/*
 * Drives a paged house list inside rvList whose kind (second-hand, rent or deal) is fixed by
 * listType in setup. setup creates the adapter, initList builds the default query and wires the
 * list, and loadData asks the view model for page pageNum at 20 per page. Each reply goes through
 * a deliver method that holds rendering until 500 ms after the request, and then a render method
 * replaces or appends rows and compares loadedCount with the total to end load-more. Load-more
 * bumps pageNum, and a failed later page steps it back. The filter listener swaps in a new query,
 * reapplies the community or store scope and reloads from page one.
 */
package app.house.deal2;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivitySecondMoreBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.SearchVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.views.ExpandLayout;

import app.base.ui.BaseComponent;
import app.basic.device.DensityUtils;
import app.basic.device.NetworkUtils;
import app.ui.common.HouseQueryListener;
import app.home.deal.DealListLoader;
import app.house.filter.model.HouseFilterRepository;
import app.home.sale.HouseRepository;
import app.loadmore.LoadMoreFooter;
import app.house.adapter.HouseCardTouchBinder;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName HouseMorePresenter
 */
public class HouseMorePresenter extends BaseComponent<ActivitySecondMoreBinding, HouseMoreViewModel> {
    /**
     * Sent with every page request; rebuilt by initList and replaced wholesale by the filter
     * listener.
     */
    private HouseQueryBean queryBean;

    /**
     * Skeleton placeholder list bound to rvList, shown while page 1 loads and hidden on a reply or
     * a failure.
     */
    private PagedListLoader loader = null;
    private HouseCardTouchBinder houseAdapter;

    private View emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * One-based page index: incremented by loadNextPage, decremented by a failed later page, and
     * reset to 1 by initList and the filter listener.
     */
    private int pageNum;
    /**
     * Running count of rows received since page 1, which the render methods compare with the
     * reply's total size.
     */
    private int loadedCount;
    /**
     * 0 requests second-hand houses, 1 rent houses and 2 deals; any other value makes loadData
     * request nothing.
     */
    private int listType;
    private int storeId;
    /**
     * When non-null, queries are scoped to the community id it carries; otherwise they are scoped
     * to storeId.
     */
    private SearchVO searchVO;
    /**
     * Stamped by loadData so the deliver methods can measure how long the reply took.
     */
    private long requestTime;

    public HouseQueryListener getFilterListener() {
        return filterListener;
    }

    /**
     * Created at the end of setup, so getFilterListener returns null before setup.
     */
    private HouseQueryListener filterListener;

    public HouseMorePresenter(FragmentActivity f, ActivitySecondMoreBinding dataBinding, HouseMoreViewModel houseMoreViewModel) {
        super(f, dataBinding, houseMoreViewModel);
        // Exposes the presenter to the data-binding layout.
        dataBinding.setHouseMoreList(this);
    }

    private void resetPage() {
        pageNum = 1;
        loadedCount = 0;
        initList();
    }

    /**
     * Puts the total into tvHouseNum, expands elLoad and collapses it 2000 ms later; new Handler()
     * binds to the calling thread's looper, so this must run on a looper thread.
     */
    private void showHouseCount(Integer size) {
        TextView houseNum = binding.tvHouseNum;
        ExpandLayout elLoad = binding.elLoad;
        houseNum.setText(String.format(activity.getResources().getString(R.string.house_recommend_house), size));
        elLoad.expand();
        new Handler().postDelayed(() -> {
            elLoad.collapse();
        }, 2000);
    }

    /**
     * The three render methods share the same rules. On page 1 they replace the data and scroll to
     * the top. On later pages they append and end the load-more state. Null or empty data clears
     * the list on page 1 and ends load-more on later pages.
     */
    private void renderDeal(PageResultVO<List<HomeDealVO>> pageResultVO) {
        // Worked example of the counters: with a total of 45, page 1 brings 20 rows, page 2 brings
        // 40, and page 3 brings 5 for 45, at which point load-more ends.
        if (pageResultVO != null && pageResultVO.getData().size() > 0) {
            if (pageNum == 1) {
                loader.hide();
                showHouseCount(pageResultVO.getTotalSize());
                // Page 1 replaces any earlier rows, which covers a reload after a filter change.
                houseAdapter.setNewData(pageResultVO.getData());
                // Returns to the top, because a filter reload may arrive while the list is
                // scrolled down.
                binding.rvList.smoothScrollToPosition(0);
            } else {
                houseAdapter.addData(pageResultVO.getData());
                // Ends the footer's loading state so the adapter can ask for the next page again.
                houseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            loadedCount += pageResultVO.getData().size();
            // The total can be reached on page 1 too, so a single short page also ends load-more.
            if (loadedCount >= pageResultVO.getTotalSize())//已加载数据 >= 总数
                houseAdapter.getLoadMoreModule().loadMoreEnd();//加载完成并显示 没有更多数据了
        } else {
            if (pageNum == 1) {
                // An empty first page clears the rows, leaving the empty view that loadData
                // installed.
                houseAdapter.setNewData(null);
                loader.hide();
            } else {
                // An empty later page means there is nothing further, so the footer goes to its
                // end state.
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Same rules as renderDeal, for rent-house pages.
     */
    private void renderRent(PageResultVO<List<RentHouseVO>> pageResultVO) {
        if (pageResultVO != null && pageResultVO.getData().size() > 0) {
            if (pageNum == 1) {
                loader.hide();
                showHouseCount(pageResultVO.getTotalSize());
                houseAdapter.setNewData(pageResultVO.getData());
                binding.rvList.smoothScrollToPosition(0);
            } else {
                houseAdapter.addData(pageResultVO.getData());
                houseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            loadedCount += pageResultVO.getData().size();
            if (loadedCount >= pageResultVO.getTotalSize())
                houseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (pageNum == 1) {
                houseAdapter.setNewData(null);
                loader.hide();
            } else {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Same rules as renderDeal, for second-hand pages.
     */
    private void renderSecond(PageResultVO<List<SecondHouseVO>> pageResultVO) {
        if (pageResultVO != null && pageResultVO.getData().size() > 0) {
            if (pageNum == 1) {
                loader.hide();
                showHouseCount(pageResultVO.getTotalSize());
                houseAdapter.setNewData(pageResultVO.getData());
                binding.rvList.smoothScrollToPosition(0);
            } else {
                houseAdapter.addData(pageResultVO.getData());
                houseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            loadedCount += pageResultVO.getData().size();
            if (loadedCount >= pageResultVO.getTotalSize())
                houseAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (pageNum == 1) {
                houseAdapter.setNewData(null);
                loader.hide();
            } else {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * These static accessors give the anonymous callbacks below access to the presenter's private
     * state.
     */
    public static HouseQueryBean getQueryBean(HouseMorePresenter houseMorePresenter) {
        return houseMorePresenter.queryBean;
    }

    public static HouseQueryBean setQueryBean(HouseMorePresenter houseMorePresenter, HouseQueryBean houseQueryBean) {
        houseMorePresenter.queryBean = houseQueryBean;
        return houseMorePresenter.queryBean;
    }

    public static void refreshData(HouseMorePresenter houseMorePresenter) {
        houseMorePresenter.loadData();
    }

    public static PagedListLoader getLoader(HouseMorePresenter houseMorePresenter) {
        return houseMorePresenter.loader;
    }

    public static HouseCardTouchBinder getHouseAdapter(HouseMorePresenter houseMorePresenter) {
        return houseMorePresenter.houseAdapter;
    }

    public static int getPageNum(HouseMorePresenter houseMorePresenter) {
        return houseMorePresenter.pageNum;
    }

    /**
     * Post-decrement: with pageNum at 3 it returns 3 and leaves 2, so the next load-more asks for
     * page 3 again.
     */
    public static int decPageNum(HouseMorePresenter houseMorePresenter) {
        return houseMorePresenter.pageNum--;
    }

    private void loadData() {
        // Stamped before the request is made, so the 500 ms floor in the deliver methods counts
        // from the request.
        requestTime = System.currentTimeMillis();
        // Pages are 20 rows; pageNum chooses which one.
        QueryPageDTO<HouseQueryBean> queryPageDTO = new QueryPageDTO<>(pageNum, 20);
        queryPageDTO.setQuery(queryBean);
        // The empty view's image and text are chosen by connectivity at the moment of the request,
        // so an offline empty list shows the network message.
        if (NetworkUtils.isNetworkConnected(activity)) {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);
        }
        // Reinstalled on every load, so the adapter always holds the current message.
        houseAdapter.setEmptyView(emptyView);
        // The skeleton is used only for the first page, because later pages show the load-more
        // footer instead.
        if (pageNum == 1) {
            loader.show();
        }
        switch (listType) {
            // second-hand houses
            case 0:
                // Each call returns a fresh LiveData that is observed with the activity as
                // lifecycle owner.
                viewModel.getSecondList(queryPageDTO, new HouseRepository.ErrorCallback() {
                    @Override
                    public void onFailure() {
                        // On failure the skeleton is hidden, page 1 is cleared, and a later page
                        // steps pageNum back with the footer in its fail state so a retry asks for
                        // the same page.
                        getLoader(HouseMorePresenter.this).hide();
                        if (getPageNum(HouseMorePresenter.this) == 1)
                            getHouseAdapter(HouseMorePresenter.this).setNewData(null);
                        if (getPageNum(HouseMorePresenter.this) != 1) {
                            decPageNum(HouseMorePresenter.this);
                            getHouseAdapter(HouseMorePresenter.this).getLoadMoreModule().loadMoreFail();
                        }
                    }
                }).observe(activity, pageResultVO -> {
                    deliverSecondResult(pageResultVO);
                });
                break;
            // rent houses
            case 1:
                // Rent houses use the same success and failure handling as case 0.
                viewModel.getRentList(queryPageDTO, new HouseFilterRepository.LoadErrorListener() {
                    @Override
                    public void onLoadError() {
                        getLoader(HouseMorePresenter.this).hide();
                        if (getPageNum(HouseMorePresenter.this) == 1)
                            getHouseAdapter(HouseMorePresenter.this).setNewData(null);
                        if (getPageNum(HouseMorePresenter.this) != 1) {
                            decPageNum(HouseMorePresenter.this);
                            getHouseAdapter(HouseMorePresenter.this).getLoadMoreModule().loadMoreFail();
                        }
                    }
                }).observe(activity, pageResultVO -> {
                    deliverRentResult(pageResultVO);
                });
                break;
            // deals
            case 2:
                // Deals use the same success and failure handling as case 0.
                viewModel.getDealList(queryPageDTO, new DealListLoader.LoadErrorCallback() {
                    @Override
                    public void onFailure() {
                        getLoader(HouseMorePresenter.this).hide();
                        if (getPageNum(HouseMorePresenter.this) == 1)
                            getHouseAdapter(HouseMorePresenter.this).setNewData(null);
                        if (getPageNum(HouseMorePresenter.this) != 1) {
                            decPageNum(HouseMorePresenter.this);
                            getHouseAdapter(HouseMorePresenter.this).getLoadMoreModule().loadMoreFail();
                        }
                    }
                }).observe(activity, pageResultVO -> {
                    deliverDealResult(pageResultVO);
                });
                break;
        }

    }

    private void initList() {
        // Every call starts from a fresh query with the DEFAULT sort, discarding any earlier
        // filter.
        queryBean = new HouseQueryBean();
        queryBean.setSort("DEFAULT");
        if (searchVO != null) {
            List<HouseQueryBean.DictionaryCodeParameter> list = new ArrayList<>();
            // The search id is parsed as an int, so a non-numeric id throws NumberFormatException
            // here.
            list.add(new HouseQueryBean.DictionaryCodeParameter(Integer.parseInt(searchVO.getId())));
            queryBean.setCommunityId(list);
        } else {
            queryBean.setStoreId(storeId);
        }
        pageNum = 1;
        // Inflated against rvList's parent for layout params but not attached, because the adapter
        // shows it.
        emptyView = LayoutInflater.from(activity).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) (binding.rvList.getParent()), false);
        emptyImage = emptyView.findViewById(com.galveren.tim.R.id.iv_empty);
        emptyText = emptyView.findViewById(com.galveren.tim.R.id.tv_empty);

        houseAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // A 16 dp white spacer is added as a header above the first card.
        View viewHeader = new View(activity);
        viewHeader.setMinimumWidth(-1);
        viewHeader.setMinimumHeight(DensityUtils.dpToPx(16));
        viewHeader.setBackgroundResource(com.galveren.tim.R.color.colorWhite);
        houseAdapter.addHeaderView(viewHeader);
        // Reaching the footer triggers loadNextPage, which advances pageNum and loads again.
        houseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(houseAdapter);
        binding.elLoad.initExpand(false, DensityUtils.dpToPx(0));
        // The 300 ms duration applies to the expand and collapse done in showHouseCount.
        binding.elLoad.setAnimationDuration(300L);
        // Shows ten item_empty_house placeholder rows immediately; the render methods and the
        // failure callbacks hide them.
        loader = PagedListBuilder.bind(binding.rvList).adapter(houseAdapter)
                .shimmer(false)
                .count(10)
                .frozen(false)
                .load(R.layout.item_empty_house)
                .show();
    }


    /**
     * Keeps at least 500 ms between request and render: a reply after 120 ms renders 380 ms later,
     * and a reply after 700 ms renders at once.
     */
    private void deliverSecondResult(PageResultVO<List<SecondHouseVO>> listPageResultVO) {
        long intervalTime = System.currentTimeMillis() - requestTime;
        if (intervalTime < 500) {
            new Handler().postDelayed(() -> {
                renderSecond(listPageResultVO);
            }, 500 - intervalTime);
        } else {
            renderSecond(listPageResultVO);
        }

    }

    /**
     * Same 500 ms floor as deliverSecondResult, for rent pages.
     */
    private void deliverRentResult(PageResultVO<List<RentHouseVO>> listPageResultVO) {
        long intervalTime = System.currentTimeMillis() - requestTime;
        if (intervalTime < 500) {
            new Handler().postDelayed(() -> {
                renderRent(listPageResultVO);

            }, 500 - intervalTime);
        } else {
            renderRent(listPageResultVO);
        }
    }

    /**
     * Same 500 ms floor as deliverSecondResult, for deal pages.
     */
    private void deliverDealResult(PageResultVO<List<HomeDealVO>> listPageResultVO) {
        long intervalTime = System.currentTimeMillis() - requestTime;
        if (intervalTime < 500) {
            new Handler().postDelayed(() -> {
                renderDeal(listPageResultVO);

            }, 500 - intervalTime);
        } else {
            renderDeal(listPageResultVO);
        }
    }

    /**
     * pageNum is raised before loadData reads it; a failure lowers it again through decPageNum.
     */
    private void loadNextPage() {
        pageNum++;
        loadData();
    }

    /**
     * Must run before any other use, because it creates houseAdapter, which initList configures
     * and loadData and the render methods use.
     */
    public void setup(int listType,SearchVO searchVO, int storeId, String pageSource) {
        this.listType = listType;
        this.searchVO = searchVO;
        this.storeId = storeId;
        houseAdapter = new HouseCardTouchBinder<>(R.layout.house_list_item);
        houseAdapter.setPageSource(pageSource);
        houseAdapter.setStatParams(pageSource, true, new ArrayList<>());
        // initList must come before loadData, because it sets up the query, empty view and loader
        // that loadData relies on.
        initList();
        loadData();
        filterListener = new HouseQueryListener() {
            @Override
            public void onHouseQuery(HouseQueryBean houseQueryBean) {
                // A filter result replaces the whole query, so the community or store scope is
                // applied again before reloading from the first page.
                HouseMorePresenter.setQueryBean(HouseMorePresenter.this, houseQueryBean);
                // Same scoping rule as initList: the community from searchVO if present, otherwise
                // storeId.
                if (searchVO != null) {
                    List<HouseQueryBean.DictionaryCodeParameter> list = new ArrayList<>();
                    list.add(new HouseQueryBean.DictionaryCodeParameter(Integer.parseInt(searchVO.getId())));
                    getQueryBean(HouseMorePresenter.this).setCommunityId(list);
                } else {
                    getQueryBean(HouseMorePresenter.this).setStoreId(storeId);
                }
                // Resetting both counters makes the reply render as page 1, replacing the rows and
                // restarting the total check.
                HouseMorePresenter.this.pageNum = 1;
                HouseMorePresenter.this.loadedCount = 0;
                refreshData(HouseMorePresenter.this);
            }
        };
    }


}
