/*
 * Drives a screen that lists completed house deals, page by page, under a set of filters. The
 * filters are district, region, business area, price, house type and community, and all of them
 * live in one shared houseQuery. Each tap on a filter opens an XPopup, but only while no other
 * popup field is set, and each popup's field is nulled when it is dismissed. Confirming a popup
 * writes the choice into houseQuery and calls reload, which resets paging and calls loadHouses.
 * loadHouses asks DealViewModel for a page, and handleHouseList feeds the result into the
 * load-more adapter. initViews must run before any click handler or setCommunityFilter, because it
 * creates houseQuery, the lists and every adapter.
 */
package app.house.deal;

import android.content.Intent;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveren.basic_lib.model.PageResultVO;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.house_search.HouseSearchActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDealBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.views.ExpandLayout;

import app.base.ui.BaseComponent;
import com.blankj.utilcode.util.KeyboardUtils;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.loadmore.LoadMoreFooter;
import app.home.deal.DealViewModel;
import app.house.adapter.HouseCardTouchBinder;
import app.login.LoginValidKt;
import app.util.DistrictIdKt;
import app.house.filter2.HouseBusinessAdapter;
import app.house.filter2.HouseDistrictMultiAdapter;
import app.house.filter2.HouseFilterView;
import app.house.filter2.HouseRegionAdapter;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.houseprice.HouseMorePriceAdapter;
import app.houseprice.HousePriceDialog;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import app.basic.device.DensityUtils;
import app.basic.device.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the layout's houseQuery binding variable, so the layout reaches the public onXxxClick
 * methods through it, while the private methods keep the filter, paging and popup state in step.
 */
public class HouseDealPresenter extends BaseComponent<ActivityHouseDealBinding,DealViewModel> {
    //参数
    private HouseQueryBean houseQuery;
    /**
     * The same list object is given to each QueryPageDTO and to houseQuery; when it is empty at
     * load time it receives a default descending completeDate sort.
     */
    private List<QueryPageDTO.SortVO> sortList;
    private String keyword;
    /**
     * 1-based page index: the load-more listener raises it, a failed later page lowers it back,
     * and reload resets it to 1.
     */
    private int pageNum;
    /**
     * Running total of items added for the current query; handleHouseList compares it with the
     * server's total size to end load-more, and reload resets it to 0.
     */
    private int loadedCount;

    //房源列表
    private HouseCardTouchBinder houseAdapter;
    /**
     * Inflated once in initHouseList and reused; loadHouses swaps its image and text on every
     * request according to network state.
     */
    private View emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Placeholder rows shown over the list while the first page loads; hidden when that page
     * arrives, is empty or fails.
     */
    private PagedListLoader loadMoreHelper;

    //二级列表-区域
    private HouseRegionAdapter districtAdapter;
    private HouseDistrictMultiAdapter regionAdapter;//区域
    private HouseBusinessAdapter businessAdapter;//商圈

    /**
     * Index of the district whose id matches DistrictIdKt's id, found in setDistrictData;
     * onLocationConfirmClick copies it into selectedRegionIndex.
     */
    private int selectedDistrictIndex;
    /**
     * Adapter position of the district chosen on the last confirm, restored into districtAdapter
     * when the area popup is reopened with a district set.
     */
    private int selectedRegionIndex;
    /**
     * Stays null unless the loaded district list contains the current district id; a non-null
     * value is what shows the location banner.
     */
    private String selectedDistrictName;
    /**
     * Non-null from the moment onAreaClick builds it until XPopup's dismiss callback clears it;
     * hasPopupShowing relies on this.
     */
    private HouseFilterView regionPopup;//区域弹框

    //一级列表-类型
    private OrientationDialog typePopup;//类型弹框
    private OrientationAdapter typeAdapter;

    //一级列表-价格
    private HousePriceDialog pricePopup;//价格弹框
    private HouseMorePriceAdapter priceAdapter;
    /**
     * Preset price items chosen on the last confirm; kept empty when a custom low/high range was
     * confirmed instead.
     */
    private List<HouseMorePriceVO> priceList;
    /**
     * Custom range read back from the price dialog's inputs; both are set to null when presets are
     * chosen or the filter is cleared.
     */
    private String priceHigh,priceLow;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a field so onDestroy can remove the exact Runnable instance posted in
     * setDistrictData.
     */
    private Runnable hideLocationTask = () -> hideLocation();
    /**
     * Passed to the business adapter and used as the preferences key for the saved business
     * selection, which onDestroy overwrites with null.
     */
    private final String dealType = "business_deal";
    /**
     * Set at the start of each loadHouses call and read by showResultDelayed to measure how long
     * the request took.
     */
    private long requestStartTime;


    public HouseDealPresenter(FragmentActivity activity, ActivityHouseDealBinding binding, DealViewModel viewModel) {
        super(activity, binding, viewModel);
        // Registers this presenter on the binding so the layout's click bindings call the public
        // handlers below.
        binding.setHouseQuery(this);
    }

    /**
     * Turns the arrow back to 0° and colours the label and arrow green when the filter has a
     * value, or gray otherwise; each popup's dismiss callback calls it.
     */
    private void setExpandIcon(boolean green, TextView tvHouseArea, ImageView ivHouseArea) {
        ivHouseArea.animate().setDuration(400).rotation(0).start();
        if(green){
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivHouseArea);
            tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        }else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivHouseArea);
            tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    private void loadBusinessRegions() {
        // Fetches business areas only while the adapter is empty, so reopening the popup or
        // switching tabs reuses the list already loaded.
        if (businessAdapter.getItemCount() > 0) return;
        ((DealViewModel)viewModel).loadBusinessAreas(activity)
                .observe(activity,list -> setBusinessData(list));
    }


    /**
     * True if any of the three popup fields is non-null; the click handlers return early on true,
     * so only one popup is open at a time.
     */
    private boolean hasPopupShowing() {
        return null != typePopup || null != pricePopup
                || null != regionPopup ;
    }

    private void setBusinessData(List houseRegionList) {
        businessAdapter.setNewInstance(houseRegionList);
    }

    private void showResult(PageResultVO<List<HomeDealVO>> vo) {
        handleHouseList(vo);
    }

    /**
     * Keeps the gap between request and display at 500 ms or more; for example, a reply after 200
     * ms is shown 300 ms later, and a reply after 700 ms is shown at once.
     */
    private void showResultDelayed(PageResultVO<List<HomeDealVO>> vo) {
        // 请求过快时延迟展示结果，至少间隔 500ms
        long elapsed = System.currentTimeMillis() - requestStartTime;
        if (elapsed < 500) {
            new Handler().postDelayed(() -> showResult(vo), 500 - elapsed);
        } else {
            handleHouseList(vo);
        }
    }

    /**
     * Builds the page request from pageNum, a page size of 20, sortList and houseQuery. It
     * prepares the empty view and the first-page placeholder, then observes the view model's
     * result; the error callback undoes the page step.
     */
    private void loadHouses() {
        //请求时间
        requestStartTime = System.currentTimeMillis();
        //排序
        if (sortList != null && sortList.size() == 0) {
            // Added only when the list exists and is empty, so the first load after initHouseList
            // sets it and later loads keep it.
            sortList.add(new QueryPageDTO.SortVO("DESC", "completeDate"));
        }
        QueryPageDTO queryPageDTO = new QueryPageDTO<HouseQueryBean>(pageNum, 20, sortList);
        queryPageDTO.setQuery(houseQuery);
        houseQuery.setSortVO(sortList);

        // The empty view's content is chosen from connectivity at request time, so an empty list
        // shows either a no-houses message or a network message.
        if (NetworkUtils.isNetworkConnected(activity)){
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        }else {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);
        }
        houseAdapter.setEmptyView(emptyView);
        // Placeholders cover only a first-page load; later pages show the adapter's load-more
        // footer instead.
        if (pageNum == 1) {
            loadMoreHelper.show();
        }

        //加载房源列表
        ((DealViewModel)viewModel).loadDeals(queryPageDTO,() -> {
            // On failure, later pages lower pageNum so the next load-more asks for the same page
            // again, and a first page clears the list so the empty view appears.
            loadMoreHelper.hide();
            if (pageNum != 1) {
                pageNum--;
                houseAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                houseAdapter.setNewData(null);
            }
        }).observe(activity, vo -> showResultDelayed(vo));
    }

    /**
     * Each call starts a new fetch and observer; the result goes through setDistrictData, which
     * also decides whether the location banner appears.
     */
    private void loadDistricts() {
        ((DealViewModel)viewModel).loadDistricts(activity)
                .observe(activity,list -> setDistrictData(list));
    }


    /** 二级列表相关初始化 */
    private void initDistrictAndRegionAdapters() {
        // 区县点击时回调
        districtAdapter = new HouseRegionAdapter(R.layout.item_house_district,
                (position, name) -> {
                    // A district tap loads its sub-regions and clears the business-area selection,
                    // so one area source is active at a time.
                    onRegionSelected(position,name);
                });

        /** 加载区域 */
        loadDistricts();

        // 商圈列表回调
        businessAdapter = new HouseBusinessAdapter(
                R.layout.item_house_region,

                dealType,
                () -> {
                    // A business-area action goes to resetFilters, which clears the district and
                    // region fields of houseQuery.
                    resetFilters();
                });
    }

    /**
     * Must run first in initViews: it creates houseQuery, sortList, priceList and houseAdapter,
     * which the other init methods and all handlers use.
     */
    private void initHouseList() {
        houseQuery = new HouseQueryBean();
        priceList = new ArrayList<>();
        // Starts with no type constraint on the query.
        houseQuery.setType(null);
        sortList = new ArrayList<>();
        pageNum = 1;
        houseAdapter = new HouseCardTouchBinder(R.layout.house_list_item);
        // Inflated against the recycler's parent with attachToRoot false, so layout params resolve
        // without adding the view to that parent.
        View emptyView1 = LayoutInflater.from(activity).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) binding.rvHouseDeal.getParent(), false);
        emptyView = emptyView1;
        emptyImage = emptyView1.findViewById(com.galveren.tim.R.id.iv_empty);
        emptyText = emptyView1.findViewById(com.galveren.tim.R.id.tv_empty);
        houseAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // A white strip 8 dp high is added as a header above the first card.
        View header = new View(activity);
        header.setMinimumWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        header.setMinimumHeight(DensityUtils.dp2px(8.0F));
        header.setBackgroundResource(com.galveren.tim.R.color.colorWhite);
        houseAdapter.addHeaderView(header);

        // Every load-more event asks for the next page; if that fails, the error callback in
        // loadHouses steps pageNum back.
        houseAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                loadHouses();
            }
        });

        binding.rvHouseDeal.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHouseDeal.setAdapter(houseAdapter);

        // The count banner starts collapsed at 0 height; showHouseCount expands it and collapses
        // it again.
        binding.elHouseDeal.initExpand(false, DensityUtils.dp2px(0.0F));
        binding.elHouseDeal.setAnimationDuration(300);

        // Shows 10 placeholder rows using item_empty_house at once, so the list is covered before
        // the first loadHouses call returns.
        loadMoreHelper = PagedListBuilder.bind(binding.rvHouseDeal)
                .adapter(houseAdapter)
                .shimmer(false)
                .count(10)
                .frozen(false)
                .load(R.layout.item_empty_house)
                .show();
    }

    private void initSearchAdapter() {
        // Tapping a preset price clears the dialog's custom inputs, so a preset and a typed range
        // are not both shown as chosen.
        priceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, () -> {
            refreshPrice();
        });

        ((DealViewModel)viewModel).loadPriceOptions()
                .observe(activity,search -> setSearchData(search));
    }

    /**
     * Orientation options are fetched once here; the type popup only binds this adapter and
     * restores its selection.
     */
    private void initTypeAdapter() {
        typeAdapter = new OrientationAdapter(
                R.layout.item_house_search);
        ((DealViewModel)viewModel).loadOrientations()
                .observe(activity,houseOrientationVOS -> setTypeData(houseOrientationVOS));
    }

    /**
     * Fills the district list and scans it for DistrictIdKt's id. There is no break, so with
     * duplicate ids the last match wins; with ids [5, 7] and current id 7, the index becomes 1 and
     * the name becomes item 1's name.
     */
    private void setDistrictData(List<HouseDistrictVO> houseRegionList) {
        districtAdapter.setNewData(houseRegionList);

        for (int i = 0; i < houseRegionList.size(); i++) {
            if (DistrictIdKt.getDistrictId().equals(houseRegionList.get(i).getId())) {
                selectedDistrictIndex = i;
                selectedDistrictName = houseRegionList.get(i).getName();
            }
        }

        // The banner appears only when a match was found; otherwise selectedDistrictName stays
        // null and nothing is shown or scheduled.
        if (null != selectedDistrictName) {
            binding.clLocation.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(
                    activity.getString(R.string.location_show, selectedDistrictName));
            // Colours the formatted text green from character index 6 to its end, using the same
            // string built again for its length.
            spannableString.setSpan(
                    new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.colorGreen)),
                    6,
                    activity.getString(R.string.location_show, selectedDistrictName).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            binding.tvLocation.setText(spannableString);
            // Hides the banner after 30000 ms unless onDestroy removes the task first.
            handler.postDelayed(hideLocationTask, 30000);
        }
    }


    /**
     * Builds a new region adapter on every load, dropping the previous adapter's selection, and
     * attaches it only if the popup's region recycler exists at that time.
     */
    private void setRegionData(List houseRegionList) {
        regionAdapter = new HouseDistrictMultiAdapter(R.layout.item_house_region);

        // 设置适配器到 RecyclerView
        if (null != regionPopup && null != regionPopup.getRVHouseRegion()) {
            regionPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
            regionPopup.getRVHouseRegion().setAdapter(regionAdapter);
        }

        regionAdapter.setNewData(houseRegionList);
    }

    /**
     * Passes the tapped position as the second argument of loadSubDistricts; the name argument is
     * not used here.
     */
    private void onRegionSelected(int position,String name) {
        ((DealViewModel)viewModel).loadSubDistricts(activity,position)
                .observe(activity,list -> setRegionData(list));
        // 清除原商圈选中数据
        if (null != businessAdapter) {
            // Clearing the business selection and its list keeps district/region and business
            // choices apart.
            businessAdapter.clearSelection();
            businessAdapter.setNewInstance(null);
        }

    }

    /** ========================  回调事件  ======================== */

    /** 商圈列表回调 */
    private void resetFilters() {
        // 绑定商圈列表
        if (null != regionPopup && null != regionPopup.getRVBusiness()) {
            // Rebinds the business adapter to the popup's business recycler, when the popup
            // exists, before loading areas into it.
            regionPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
            regionPopup.getRVBusiness().setAdapter(businessAdapter);
        }
        loadBusinessRegions();

        // 清除 houseQuery 中对应字段
        houseQuery.setDistrict(null);
        houseQuery.setDistrictId(null);
        houseQuery.setRegion(null);
        houseQuery.setRegionId(null);
        // After the query fields are cleared, both the district and region adapters lose their
        // selection and their items.
        if (null != districtAdapter) {
            districtAdapter.reset();
            districtAdapter.setNewInstance(null);
        }
        if (null != regionAdapter) {
            regionAdapter.clearSelection();
            regionAdapter.setNewInstance(null);
        }
    }

    /** 价格列表回调：清空价格输入 */
    private void refreshPrice() {
        // Clears the price dialog's low/high inputs through pricePopup.
        pricePopup.clearInputs();
    }

    private void setSearchData(List<HouseMorePriceVO> search) {
        priceAdapter.setNewData(search);
    }

    private void setTypeData(List houseOrientationVOS) {
        typeAdapter.setNewData(houseOrientationVOS);
    }

    /**
     * Run by the delayed task: hides the banner and overwrites the stored location_district
     * preference.
     */
    private void hideLocation() {
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString2("location_district", "");
    }

    /**
     * Starts a fresh query at page 1 with a zero item count, so the end-of-list check counts only
     * this query's items.
     */
    private void reload() {

        pageNum = 1;
        loadedCount = 0;
        loadHouses();
    }
    /**
     * Fills the count text with the total, expands the banner, then collapses it 2000 ms later on
     * a new Handler.
     */
    private void showHouseCount(Integer totalSize) {
        TextView tvHouseNum = binding.tvHouseNum;
        ExpandLayout elHouseDeal = binding.elHouseDeal;
        tvHouseNum.setText(String.format(activity.getResources().getString(R.string.house_recommend_house), totalSize));
        elHouseDeal.expand();
        new Handler().postDelayed(() -> elHouseDeal.collapse(), 2000);
    }



    /**
     * A page with items replaces the list on page 1 or is appended on later pages. Load-more ends
     * once the running count reaches the total: with total 45 and 20 per page, the count goes 20,
     * 40, 45, and the third page ends it.
     */
    private void handleHouseList(PageResultVO<List<HomeDealVO>> vo) {
        if (null != vo && vo.getData().size() > 0) {
            if (pageNum == 1) {
                loadMoreHelper.hide();
                showHouseCount(vo.getTotalSize());
                houseAdapter.setNewData(vo.getData());
                // A new first page scrolls back to the top, because reload can be called while the
                // list is scrolled down.
                binding.rvHouseDeal.smoothScrollToPosition(0);
            } else {
                houseAdapter.addData(vo.getData());
                houseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            loadedCount += vo.getData().size();
            if (loadedCount >= vo.getTotalSize()) {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A null or empty result clears the list on the first page and ends loading on later pages.
            if (pageNum == 1) {
                houseAdapter.setNewData(null);
                loadMoreHelper.hide();
            } else {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Removes the pending banner-hide task and writes null under the dealType key for the saved
     * business selection.
     */
    public void onDestroy() {
        handler.removeCallbacks(hideLocationTask);
        PrefsUtils.putObject(dealType, null);
    }

    public void onAreaClick(View view) {
        // Ignores the tap while any filter popup is still open.
        if (hasPopupShowing()) return;

        // 回显上次选中区县
        if (houseQuery.getDistrictId() != null) {
            // Restores the district position saved on the last confirm, because onDismiss resets
            // the adapter to position 0.
            districtAdapter.setSelectedPosition(selectedRegionIndex);
        }
        // 回显上次选中区域
        if (houseQuery.getRegion() != null && houseQuery.getRegion().size() != 0) {
            // Marks the region items whose names and ids are in houseQuery, then business areas
            // restore their own selection.
            regionAdapter.setSelectedFromNames(houseQuery.getRegion(),houseQuery.getRegionId());
        }
        businessAdapter.restoreFromCache();

        // avlLayout is collapsed at once, with no animation, before the popup is built and shown.
        binding.avlLayout.setExpanded(false, false);

        // These callbacks turn the popup's actions into houseQuery changes: onConfirm and
        // onNoConditions reload, and onDismiss only refreshes the label and arrow.
        regionPopup = new HouseFilterView(activity, new HouseFilterView.FilterListener() {

            @Override
            public void onNearbySelected() {
            }
            @Override
            public void onDismiss() {
                // A region list whose first entry is "不限" counts as no region chosen.
                boolean haveSelected;
                haveSelected = (houseQuery.getRegion() != null && houseQuery.getRegion().size() > 0
                        && !houseQuery.getRegion().get(0).equals("不限"));
                // Label priority: the region count, then the business-area count, then the
                // district name, else the default area label.
                if (haveSelected) {
                    binding.tvHouseArea.setText(String.format(
                            activity.getResources().getString(R.string.house_area_size),
                            houseQuery.getRegion().size()
                    ));
                } else if (app.basic.device.CollectionUtils.isNotEmpty(houseQuery.getCommunityIds())){
                    binding.tvHouseArea.setText(String.format(
                            activity.getResources().getString(R.string.house_business_size),
                            businessAdapter.getSelected().size()
                    ));
                }else if (!TextUtils.isEmpty(houseQuery.getDistrict())){
                    binding.tvHouseArea.setText(houseQuery.getDistrict());
                }else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }
                // The arrow turns green for a district or for business communities; a region-only
                // query without a district name stays gray.
                setExpandIcon(!TextUtils.isEmpty(houseQuery.getDistrict()) || app.basic.device.CollectionUtils.isNotEmpty(houseQuery.getCommunityIds())
                        , binding.tvHouseArea, binding.ivHouseArea);
                // The adapters are reset after every dismiss; the chosen values survive in
                // houseQuery and are restored on the next open.
                districtAdapter.setSelectedPosition(0);
                if (null != regionAdapter) {
                    regionAdapter.setSelectedFromNames(new ArrayList<>(),new ArrayList<>());
                }
            }
            @Override
            public void onConfirm() {
                // Saves the district position so onAreaClick can restore it later.
                selectedRegionIndex = districtAdapter.getSelectedPosition();

                //获取选择的商圈
                houseQuery.setDistrict(districtAdapter.getSelectedName());
                houseQuery.setDistrictId(districtAdapter.getSelectedId());
                if (null != regionAdapter) {
                    // Copies the adapter's selections into new lists before storing them in the
                    // query.
                    ArrayList<String> strings = new ArrayList<>(regionAdapter.getSelectedNames());
                    houseQuery.setRegion(strings);
                    ArrayList<HouseQueryBean.DictionaryNameParameter> integers = new ArrayList<>(regionAdapter.getSelectedParameters());
                    houseQuery.setRegionId(integers);
                }
                if (null != businessAdapter) {
                    houseQuery.setCommunityIds(businessAdapter.getCommunityIds2());
                    // Stores the community ids and saves the selected business items under the
                    // dealType key, the key onDestroy later clears.
                    PrefsUtils.putObject(dealType, businessAdapter.getSelected());
                }
                reload();
            }
            @Override
            public void onNoConditions() {
                // Clears all four district and region fields and both child adapters, then sets an
                // empty community list rather than null.
                houseQuery.setDistrict(null);
                houseQuery.setDistrictId(null);
                houseQuery.setRegion(null);
                houseQuery.setRegionId(null);
                districtAdapter.reset();
                if (null != regionAdapter) {
                    regionAdapter.clearSelection();
                    regionAdapter.setNewData(null);
                }
                if (null != businessAdapter) {
                    businessAdapter.clearSelection();
                    businessAdapter.setNewInstance(null);
                }
                houseQuery.setCommunityIds(new ArrayList<>());
                binding.tvHouseArea.setText(R.string.house_area);
                reload();
            }
            @Override
            public void onAreaSelected() {
                // Switching to the area tab fetches districts again only if the list is still
                // empty.
                if (districtAdapter.getItemCount() <= 0) {
                    loadDistricts();
                }
            }
            @Override
            public void onBusinessSelected() {
                loadBusinessRegions();
            }
        });
        // Only shows the popup if it is not already showing; XPopup's callbacks bind the adapters
        // to the popup's recyclers.
        if (!regionPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Binding happens in onCreated, after the popup's views exist; the
                            // district list is fetched again here if it is empty.
                            regionPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            regionPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                            if (districtAdapter.getItemCount() <= 0) loadDistricts();
                            regionPopup.setNearByShow(false); // 隐藏“附近”标签
                            // With a saved district, the existing region adapter is rebound and
                            // refilled; parseInt throws NumberFormatException if the stored id is
                            // not numeric.
                            if (!TextUtils.isEmpty(houseQuery.getDistrictId()) && null != regionAdapter) {
                                regionPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
                                regionPopup.getRVHouseRegion().setAdapter(regionAdapter);
                                ((DealViewModel)viewModel).loadSubDistricts(activity,Integer.parseInt(houseQuery.getDistrictId()))
                                        .observe(activity,houseRegions -> regionAdapter.setNewData(houseRegions));
                            }
                            regionPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
                            regionPopup.getRVBusiness().setAdapter(businessAdapter);
                            loadBusinessRegions();
                        }
                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400).rotation(180).start();
                        }
                        @Override
                        public void onDismiss() {
                            // Clearing the field here, on the popup's own dismiss, lets
                            // hasPopupShowing allow the next popup.
                            regionPopup = null;
                        }
                    })
                    .asCustom(regionPopup)
                    .show();
        }
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public void onMessageClick(View view) {
        // loginValid runs the lambda that opens the message list with extra index 1.
        LoginValidKt.loginValid(activity,() ->
                Router.getInstance().startActivity(MessageListActivity.class,new Intent().putExtra("index",1)));
    }

    public void onPriceClick(View view) {
        if (hasPopupShowing()) return;

        // Restores preset selections from the last confirm; a custom range is handed to the dialog
        // through priceLow and priceHigh.
        if (priceList.size() > 0) {
            priceAdapter.setSelectedItems(priceList);
        }
        binding.avlLayout.setExpanded(false, false);
        pricePopup = new HousePriceDialog(activity,priceLow,priceHigh,new HousePriceDialog.PriceDialogListener() {
            @Override
            public void onDismiss() {
                // The label shows the number of presets when there are any; a custom range still
                // turns the arrow green, but the label stays generic.
                binding.tvHousePrice.setText(priceList.size() > 0
                        ? String.format(activity.getResources().getString(R.string.house_price_size), priceList.size())
                        : activity.getResources().getString(R.string.house_price));
                setExpandIcon(priceList.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow),
                        binding.tvHousePrice, binding.ivHousePrice);

                priceAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // 价格确认
                if (pricePopup.getPriceVOS().size() > 0) {
                    houseQuery.setSalePrice(pricePopup.getPriceVOS());
                    priceHigh = pricePopup.getPriceHigh();
                    priceLow = pricePopup.getPriceLow();
                    priceList.clear();
                } else {
                    ArrayList<HouseMorePriceVO> strings = new ArrayList<>(priceAdapter.getSelectedItems());
                    houseQuery.setSalePrice(strings);
                    priceList.clear();
                    priceList.addAll(strings);
                    priceHigh = null;
                    priceLow = null;
                }
                // The keyboard is hidden before reloading, because the custom inputs may still
                // have focus.
                KeyboardUtils.hideSoftInput(activity);
                reload();
            }

            @Override
            public void onNoConditions() {
                // Clears presets, the range, the typed inputs and the query's sale price together,
                // then reloads with no price filter.
                priceAdapter.clearSelection();
                houseQuery.setSalePrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                priceHigh = null;
                priceLow = null;
                priceList.clear();
                pricePopup.clearInputs();

                KeyboardUtils.hideSoftInput(activity);
                reload();
            }

            @Override
            public void onPriceChanged() {
                //recyclerview刷新
                if (priceAdapter.getSelectedItems() != null) {
                    priceAdapter.clearSelection();
                    binding.tvHousePrice.setText(R.string.house_price);
                    priceAdapter.notifyDataSetChanged();
                }

            }
        });
        if (!pricePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Price options are laid out in a grid of 4 columns.
                            pricePopup.getRVPrice().setLayoutManager(new GridLayoutManager(activity, 4));
                            pricePopup.getRVPrice().setAdapter(priceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            pricePopup = null;
                        }
                    })
                    .asCustom(pricePopup)
                    .show();
        }
    }

    public void onSearchClick(View view) {
        // Opens search for the deal house type with tabs hidden, prefilled with the last community
        // keyword, which is null until setCommunityFilter runs.
        Router.getInstance().startActivity(HouseSearchActivity.class
        ,new Intent().putExtra("houseType","deal").putExtra("tabHide",true).putExtra("keyText",keyword));
    }

    public void onTypeClick(View view) {
        if (hasPopupShowing()) return;

        // Restores the chosen house types into the adapter before the dialog opens.
        if (houseQuery.getHouseType() != null && houseQuery.getHouseType().size() != 0) {
            typeAdapter.setSelectedOrientations(houseQuery.getHouseType());
        }
        binding.avlLayout.setExpanded(false, false);
        typePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onReset() {
                // The label shows the number of types stored in houseQuery, or the default text
                // when none are stored; the adapter is then cleared until the next open.
                binding.tvHouseType.setText(
                        (houseQuery.getHouseType() == null || houseQuery.getHouseType().size() == 0)
                                ? activity.getResources().getString(R.string.house_type)
                                : String.format(activity.getResources().getString(R.string.house_type_size),
                                houseQuery.getHouseType().size())
                );
                setExpandIcon(houseQuery.getHouseType() != null && houseQuery.getHouseType().size() > 0,
                        binding.tvHouseType, binding.ivHouseType);

                typeAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection sets both house type and room to null, rather than to empty
                // lists.
                if (typeAdapter.getSelectedOrientations().size() == 0) {
                    houseQuery.setHouseType(null);
                    houseQuery.setRoom(null);
                } else {
                    ArrayList selected = new ArrayList<>(typeAdapter.getSelectedOrientations());
                    houseQuery.setHouseType(selected);
                    houseQuery.setRoom(typeAdapter.getSelectedValues());
                }
                reload();
            }

            @Override
            public void onNoConditions() {
                typeAdapter.clearSelection();
                houseQuery.setHouseType(null);
                houseQuery.setRoom(null);
                binding.tvHouseType.setText(R.string.house_type);
                reload();
            }
        });
        // Opens the type popup, binding its grid adapter in onCreated and clearing typePopup when
        // the popup is dismissed.
        if (!typePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            typePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                            typePopup.getRVType().setAdapter(typeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                            binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseType.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            typePopup = null;
                        }
                    })
                    .asCustom(typePopup)
                    .show();
        }
    }

    /** ========= 所有“初始化”入口 ========= */
    public void initViews() {


        // The order matters: houseQuery and the list must exist before the filter adapters start
        // their fetches and callbacks.
        initHouseList();

        initDistrictAndRegionAdapters();
        initSearchAdapter();
        initTypeAdapter();
    }

    /**
     * A non-zero id filters by community id; an id of 0 filters by name. Loading uses the current
     * pageNum and loadedCount without resetting them.
     */
    public void setCommunityFilter(String communityName, int communityId) {
        keyword = communityName;
        if (communityId != 0) {
            List<HouseQueryBean.DictionaryCodeParameter> list = new ArrayList<>();
            list.add(new HouseQueryBean.DictionaryCodeParameter(communityId));
            houseQuery.setCommunityId(list);
        } else {
            houseQuery.setCommunityName(communityName);
        }
        loadHouses();
    }

    public void onCloseLocationClick(View view) {
        // Does the same work as hideLocation but leaves the delayed task scheduled, so that task
        // later repeats these two steps.
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString2("location_district", "");
    }

    public void onLocationConfirmClick(View view) {
        binding.clLocation.setVisibility(View.GONE);
        // Uses the located district as the query district and drops any region choice. The label
        // takes the banner's name, and the stored location preference is overwritten.
        selectedRegionIndex = selectedDistrictIndex;
        houseQuery.setRegion(null);
        houseQuery.setRegionId(null);
        houseQuery.setDistrictId(DistrictIdKt.getDistrictId());
        reload();
        binding.tvHouseArea.setText(selectedDistrictName);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
        binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        PrefsUtils.putString2("location_district", "");
    }
}
