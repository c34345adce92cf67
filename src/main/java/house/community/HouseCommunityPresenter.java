/*
 * Runs a community house-listing screen. It loads pages of houses for one shared HouseQueryBean,
 * shows them in a RecyclerView with load-more, and lets the user change that query through four
 * filter popups: area, average price, building age and sort order. bindQuery must run first,
 * because it stores the query and builds the list adapter and every filter adapter; setCommunity
 * then adds the community filter and loads the first page. Each popup's confirm writes its choices
 * into the query and calls resetPage, and results come back through onHousesLoaded into
 * bindHouses. A location fix from LocationHelper feeds the nearby-distance filter.
 */
package house.community;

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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galveren.basic_lib.model.PageResultVO;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.house_search.HouseSearchActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.databinding.ActicityHouseCommunityBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.CommunityHouseVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.views.ExpandLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import app.base.ui.BaseComponent;
import app.android.util.PermissionHelper;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.NetworkUtils;
import app.basic.device.StringUtils;
import app.home.community.HouseQueryRepository;
import app.home.community.HouseQueryViewModel;
import app.login.LoginValidKt;
import app.map.location.LocationHelper;
import app.util.DistrictIdKt;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.house.filter2.HouseBusinessAdapter;
import app.house.filter2.HouseDistrictMultiAdapter;
import app.house.filter2.HouseFilterView;
import app.house.filter2.HouseRegionAdapter;
import app.house.filter2.StringSingleAdapter;
import app.house.query.area.AreaFilterAdapter;
import app.house.query.area.AreaFilterDialog;
import app.house.query.price.PriceFilterAdapter;
import app.house.query.price.PriceFilterDialog;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.house.adapter.HouseCardTouchBinder;
import app.loadmore.LoadMoreFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding and view model come from BaseComponent. The data-binding layout calls the public
 * on…Click methods directly, because the constructor registers this object as the layout's
 * houseQuery variable.
 */
public class HouseCommunityPresenter extends BaseComponent<ActicityHouseCommunityBinding, HouseQueryViewModel> {

    /**
     * The single query object shared by every filter and by loadHouses. It is null until bindQuery
     * runs, so nothing else may be called before bindQuery.
     */
    private HouseQueryBean query;
    private String keyword;


    /**
     * Index, in the district list, of the entry whose id equals DistrictIdKt.getDistrictId(). It
     * is set in setDistrictData and copied into selectedDistrict when the user accepts the
     * location banner.
     */
    private int districtPosition;

    /**
     * Name of that matched district. It stays null when no entry matches, and then the location
     * banner is not shown.
     */
    private String districtName;

    /**
     * Current 1-based page number. Page 1 replaces the list and every other page appends to it.
     * resetPage and initHouseList set it to 1, and loadNextPage increments it.
     */
    private int page;
    /**
     * Running total of houses received since the last resetPage. bindHouses compares it with the
     * server's total size to decide when load-more ends.
     */
    private int loadedCount;
    /**
     * Last successful location fix from onLocation. Both stay null until a fix with error code 0
     * arrives, and the nearby filter is only applied when both are set.
     */
    private Double latitude, longitude;

    /**
     * District position confirmed in the area popup, or taken from the location banner.
     * onAreaClick restores it into the district adapter when the query still has a district id.
     */
    private int selectedDistrict;

    /*页面数据适配*/
    private HouseRegionAdapter districtAdapter;
    private HouseDistrictMultiAdapter regionAdapter;
    private HouseBusinessAdapter businessAdapter;
    private StringSingleAdapter nearbyAdapter;
    private HouseFilterView regionPopup;
    /**
     * Key used to store the confirmed business selection in PrefsUtils. It is also passed to
     * HouseBusinessAdapter, and onDestroy clears the stored value under this key.
     */
    private final String bizType = "business_community";
    private PriceFilterAdapter priceAdapter;
    private PriceFilterDialog pricePopup;
    private SelveRenAdapter orderAdapter;
    private SelveRenDialog orderPopup;
    private AreaFilterDialog agePopup;
    private AreaFilterAdapter ageAdapter;
    /**
     * List adapter for house cards. It also owns the load-more module and the empty view that
     * loadHouses and bindHouses drive.
     */
    private HouseCardTouchBinder houseAdapter;

    /**
     * Skeleton loader built over the house list in initHouseList. It is shown for first-page loads
     * and hidden when a first page arrives or fails.
     */
    private PagedListLoader pageLoader = null;
    private View emptyView;
    private ImageView emptyImage;
    private TextView emptyText;

    /**
     * Time the latest request started, set in loadHouses. onHousesLoaded uses it to keep the
     * loading state visible for at least 500 ms.
     */
    private long startTime;


    /**
     * Registers this presenter as the layout's houseQuery variable so the XML click bindings reach
     * the public handlers. No data loads here; bindQuery does the setup.
     */
    public HouseCommunityPresenter(FragmentActivity activity, ActicityHouseCommunityBinding binding, HouseQueryViewModel viewModel) {
        super(activity, binding, viewModel);
        binding.setHouseQuery(this);
    }


    /**
     * Cancels a pending auto-hide of the location banner so it cannot run after the screen is
     * gone. It also clears the business selection stored under bizType, so it does not outlive
     * this screen.
     */
    public void onDestroy() {
        handler.removeCallbacks(hideLocationTask);
        PrefsUtils.putObject(bizType, null);
    }

    /**
     * Page-source tag passed to the house adapter for its stats. It keeps "7" unless setCommunity
     * receives a non-null value.
     */
    private String tabType = "7";
    /*定位相关*/
    private AMapLocationClient locationClient = null;

    /*定位相关*/
    private Handler handler = new Handler();
    /**
     * Held in a field so the same Runnable can be posted in setDistrictData and removed in
     * onDestroy. A new lambda each time could not be cancelled.
     */
    private Runnable hideLocationTask = this::hideLocation;

    /**
     * Hides the location banner and blanks the "location_district" preference. onLocationClick and
     * onLocationConfirm do the same two steps.
     */
    private void hideLocation() {
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString("location_district", "");
    }


    /**
     * Callback given to the sort dialog. Any sort other than the first entry (position 0) marks
     * the sort tab green, and the first entry turns it back to gray.
     */
    private void refreshOrderArrow() {
        setArrowState(orderAdapter.getSelectedPosition() != 0, binding.tvSelveRen, binding.ivSelveRen);
    }

    /**
     * Resets the tab arrow to its closed angle (0°), undoing the 180° turn the popups apply in
     * beforeShow. It then picks the green icon and text colour when a filter is active (b true)
     * and gray otherwise.
     */
    private void setArrowState(boolean b, TextView txt, ImageView iv) {
        iv.animate().setDuration(400).rotation(0).start();
        if (b) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(iv);
            txt.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(iv);
            txt.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Formats the total into the recommendation banner, expands it, and collapses it again after
     * 2000 ms. For example, a total of 37 gives house_recommend_house formatted with 37.
     */
    private void showHouseCount(Integer totalSize) {
        TextView tvHouseNum = binding.tvHouseNum;
        ExpandLayout expandLayout = binding.elHouseCommunity;
        tvHouseNum.setText(String.format(activity.getResources().getString(R.string.house_recommend_house), totalSize));
        expandLayout.expand();
        new Handler().postDelayed(expandLayout::collapse, 2000);
    }


    /**
     * Requests the business list only while the adapter is empty. Opening the area popup
     * repeatedly therefore reuses the first result, and a new request goes out only after
     * something has cleared the adapter with setNewInstance(null).
     */
    private void loadBusinessIfEmpty() {
        if (businessAdapter.getItemCount() <= 0) {
            viewModel.getBusinessList(activity).observe(activity, this::setBusinessData);
        }
    }

    /**
     * Builds a request for the current page with a page size of 20, picks the empty-view image and
     * text from the current connectivity, and observes the result. Data always arrives through
     * onHousesLoaded, so the 500 ms minimum display applies to every page.
     */
    private void loadHouses() {
        startTime = System.currentTimeMillis();
        QueryPageDTO<HouseQueryBean> queryPageDTO = new QueryPageDTO<>(page, 20);
        queryPageDTO.setQuery(query);
        // The empty view is chosen before the request, so it shows the no-houses message when
        // online and the network message when offline.
        if (NetworkUtils.isNetworkConnected(activity)) {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);

        }
        houseAdapter.setEmptyView(emptyView);
        // Only first-page loads show the skeleton. Later pages rely on the load-more footer
        // instead.
        if (page == 1) {
            pageLoader.show();
        }
        // On a first-page failure the list is cleared. For a later page the counter is stepped
        // back, so the next load-more asks for the same page again instead of skipping one.
        viewModel.queryCommunityHouses(queryPageDTO, new HouseQueryRepository.FailureCallback() {
            @Override
            public void onFailure() {
                pageLoader.hide();
                if (page != 1) {
                    page--;
                    houseAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    houseAdapter.setNewData(null);
                }
            }
        }).observe(activity, pageResultVO -> onHousesLoaded(pageResultVO));
    }

    /**
     * Builds the list once: it clears the query type, starts at page 1, creates the adapter with
     * its empty view, spacer header and load-more footer, collapses the count banner, and wraps
     * the list in the skeleton loader. bindQuery calls it before any load, because loadHouses
     * needs houseAdapter, emptyView and pageLoader.
     */
    private void initHouseList() {
        query.setType(null);
        page = 1;
        houseAdapter = new HouseCardTouchBinder<>(R.layout.house_list_item);

        // Inflated against the list's parent so layout params resolve, but not attached (false).
        // The adapter shows it when setEmptyView is called in loadHouses.
        emptyView = LayoutInflater.from(activity).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) (binding.rvHouseCommunity.getParent()), false);
        emptyImage = emptyView.findViewById(com.galveren.tim.R.id.iv_empty);
        emptyText = emptyView.findViewById(com.galveren.tim.R.id.tv_empty);

        houseAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // An 8 dp white header keeps the first card away from the filter bar.
        View topView = new View(activity);
        topView.setMinimumWidth(-1);
        topView.setMinimumHeight(DensityUtils.dpToPx(8.0f));
        topView.setBackgroundResource(com.galveren.tim.R.color.colorWhite);
        houseAdapter.addHeaderView(topView);

        houseAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.rvHouseCommunity.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHouseCommunity.setAdapter(houseAdapter);

        // Starts the count banner collapsed. showHouseCount expands it for 2 seconds after each
        // first-page load.
        binding.elHouseCommunity.initExpand(false, DensityUtils.dpToPx(0f));
        binding.elHouseCommunity.setAnimationDuration(300);


        // The loader is shown right away, so the skeleton is visible until the first page from
        // setCommunity arrives.
        pageLoader = PagedListBuilder.bind(binding.rvHouseCommunity)
                .adapter(houseAdapter)
                .frozen(false)
                .count(10)
                .shimmer(false)
                .load(R.layout.item_empty_house)
                .show();
    }

    /**
     * Creates the three area-tab adapters and starts the district load and the location request.
     * The business adapter's callback is resetRegion, so picking a business clears district,
     * region and nearby choices.
     */
    private void initPopups() {

        districtAdapter = new HouseRegionAdapter(R.layout.item_house_district, (position, name) -> onDistrictSelected(position, name));
        loadDistricts();

        businessAdapter = new HouseBusinessAdapter(R.layout.item_house_region, bizType, this::resetRegion);

        // The four nearby options. The same list is added again wherever the adapter has been
        // emptied, because reset paths call setNewInstance(null).
        nearbyAdapter = new StringSingleAdapter(R.layout.item_house_district, selected -> onNearbySelected(selected));
        nearbyAdapter.setNewInstance(new ArrayList() {{
            add("不限");
            add("1km");
            add("2km");
            add("3km");

        }});

        // Location is requested once at setup. The fix is stored in latitude and longitude for the
        // nearby filter's later use.
        startLocation();
    }

    /**
     * The sort options come from the view model and are converted to SelveRenVO in setOrderData.
     * onOrderSelected later reads the chosen item's code.
     */
    private void initOrder() {
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        viewModel.getSortList().observe(activity, list -> setOrderData(list));
    }

    private void initAgeAdapter() {
        ageAdapter = new AreaFilterAdapter(R.layout.item_house_rent_price, binding.tvHouseAge);
        viewModel.getMoreAreaList().observe(activity, list -> setAgeData(list));
    }

    private void initPrice() {
        priceAdapter = new PriceFilterAdapter(R.layout.item_house_rent_price);
        viewModel.getMorePriceList().observe(activity, list -> setPriceData(list));
    }

    /**
     * Load-more hook. It advances page before loading; on failure loadHouses steps it back.
     */
    private void loadNextPage() {
        page++;
        loadHouses();
    }

    private void setBusinessData(List list) {
        businessAdapter.setNewInstance(list);
    }

    /**
     * Applies a page of results. A non-empty first page replaces the list, shows the total and
     * scrolls to the top; a later page appends. Once loadedCount reaches the total, load-more
     * ends.
     */
    private void bindHouses(PageResultVO<List<CommunityHouseVO>> pageResultVO) {
        if (pageResultVO != null && pageResultVO.getData().size() > 0) {
            if (page == 1) {
                pageLoader.hide();
                showHouseCount(pageResultVO.getTotalSize());
                houseAdapter.setNewData(pageResultVO.getData());
                binding.rvHouseCommunity.smoothScrollToPosition(0);

            } else {
                houseAdapter.addData(pageResultVO.getData());
                houseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Worked example: with a total of 45 and pages of 20, loadedCount goes 20, 40, 45.
            // Load-more ends on the third page because 45 >= 45.
            loadedCount += pageResultVO.getData().size();
            if (loadedCount >= pageResultVO.getTotalSize()) {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // An empty or null first page clears the list, so the empty view set in loadHouses
            // shows. On a later page load-more ends.
            if (page == 1) {
                houseAdapter.setNewData(null);
                pageLoader.hide();
            } else {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Target of the delayed post in onHousesLoaded. It only forwards to bindHouses.
     */
    private void bindHousesDelayed(PageResultVO<List<CommunityHouseVO>> pageResultVO) {
        bindHouses(pageResultVO);
    }

    /**
     * Keeps the loading state visible for at least 500 ms. A response after 120 ms is applied 380
     * ms later (500 - 120), and one after 700 ms is applied at once.
     */
    private void onHousesLoaded(PageResultVO<List<CommunityHouseVO>> pageResultVO) {
        long duration = System.currentTimeMillis() - startTime;
        // 加载动画至少显示500毫秒
        if (duration < 500) {
            new Handler().postDelayed(() -> {
                bindHousesDelayed(pageResultVO);
            }, 500 - duration);
        } else {
            bindHouses(pageResultVO);
        }
    }

    /**
     * A popup field is non-null from its click until XPopup's onDismiss clears it. Each click
     * handler checks this first, so only one filter popup can be open at a time.
     */
    private boolean hasOpenPopup() {
        return agePopup != null || orderPopup != null || pricePopup != null || regionPopup != null;
    }

    /**
     * Fills the district list and looks for the entry whose id equals
     * DistrictIdKt.getDistrictId(). If several match, the last one wins.
     */
    private void setDistrictData(List<HouseDistrictVO> houseDistrictVOList) {
        districtAdapter.setNewData(houseDistrictVOList);
        //获取当前区域id对应的position
        for (int i = 0; i < houseDistrictVOList.size(); i++) {
            if (DistrictIdKt.getDistrictId().equals(houseDistrictVOList.get(i).getId())) {
                districtPosition = i;
                districtName = houseDistrictVOList.get(i).getName();
            }
        }
        // Shows the location banner only when a matching district was found. districtName is never
        // cleared afterward, so a later reload keeps the banner logic on.
        if (districtName != null) {
            binding.clLocation.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(activity.getString(R.string.location_show, districtName));
            // Colours the formatted banner text green from character index 6 to its end.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorGreen)), 6, activity.getString(R.string.location_show, districtName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvLocation.setText(spannableString);
            // 30秒后自动消失
            handler.postDelayed(hideLocationTask, 30000);
        }
    }

    private void setAgeData(List list) {
        ageAdapter.setNewData(list);
    }

    private void setPriceData(List priceVOList) {
        priceAdapter.setNewData(priceVOList);
    }

    private void setOrderData(List<HouseSortVO> houseSortVOList) {
        List<SelveRenVO> orderVOS = new ArrayList<>();
        for (int i = 0; i < houseSortVOList.size(); i++) {
            orderVOS.add(new SelveRenVO(houseSortVOList.get(i).value, houseSortVOList.get(i).code));
        }
        orderAdapter.setNewData(orderVOS);
    }


    /**
     * Creates a fresh region adapter for each district's data, so earlier region selections are
     * dropped. The popup's region list is pointed at it only while the popup exists with that
     * list.
     */
    private void setRegionData(List houseRegionVOList) {

        regionAdapter = new HouseDistrictMultiAdapter(R.layout.item_house_region);
        if (regionPopup != null && regionPopup.getRVHouseRegion() != null) {
            regionPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
            regionPopup.getRVHouseRegion().setAdapter(regionAdapter);
        }
        regionAdapter.setNewData(houseRegionVOList);
    }

    /**
     * 当选择区域时，加载该区域的板块列表，并清空附近和业务的选择
     *
     * @param position 区域对应的id
     * @param name     区域名称
     */
    private void onDistrictSelected(int position, String name) {
        viewModel.getDistrictListByCity(activity, position).observe(activity, list -> setRegionData(list));
        // Choosing a district drops the nearby filter and empties the nearby options. The popup
        // callbacks add the four options again the next time they are needed.
        if (nearbyAdapter != null) {
            nearbyAdapter.reset();
            query.setLongitude(null);
            query.setLatitude(null);
            query.setDistance(null);
            nearbyAdapter.setNewInstance(null);
        }
        // Also clears the business selection. District, nearby and business act as mutually
        // exclusive ways to filter by area.
        if (businessAdapter != null) {
            businessAdapter.clearSelection();
            businessAdapter.setNewInstance(null);
        }

    }


    /**
     * 显示业务列表，并重置区域、板块和附近的选择
     */
    private void resetRegion() {
        // Attaches the business list to the open popup before loading, so data that arrives lands
        // in a visible list.
        if (regionPopup != null && regionPopup.getRVBusiness() != null) {
            regionPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
            regionPopup.getRVBusiness().setAdapter(businessAdapter);
        }
        loadBusinessIfEmpty();

        if (nearbyAdapter != null) {
            nearbyAdapter.reset();
            query.setLongitude(null);
            query.setLatitude(null);
            query.setDistance(null);
            nearbyAdapter.setNewInstance(null);
        }
        // Clears only query fields and adapter state. Nothing reloads until the popup's onConfirm
        // calls resetPage.
        query.setDistrict(null);
        query.setDistrictId(null);
        query.setRegion(null);
        query.setRegionId(null);
        if (districtAdapter != null) {
            districtAdapter.reset();
            districtAdapter.setNewInstance(null);
        }
        if (regionAdapter != null) {
            regionAdapter.clearSelection();
            regionAdapter.setNewInstance(null);
        }

    }

    /**
     * Shared district loader. The popup creation and the area-tab callback call it when the
     * district adapter is empty.
     */
    private void loadDistricts() {
        viewModel.getDistrictList(activity).observe(activity, list -> setDistrictData(list));
    }

    /**
     * Selecting a nearby distance clears district, region and business choices. The distance
     * itself is not read until onConfirm.
     */
    private void onNearbySelected(String name) {

        query.setDistrict(null);
        query.setDistrictId(null);
        query.setRegion(null);
        query.setRegionId(null);
        if (districtAdapter != null) {
            districtAdapter.reset();
            districtAdapter.setNewInstance(null);
        }
        if (regionAdapter != null) {
            regionAdapter.clearSelection();
            regionAdapter.setNewInstance(null);
        }
        if (businessAdapter != null) {
            businessAdapter.clearSelection();
            businessAdapter.setNewInstance(null);
        }


    }



    /**
     * Restarts paging at page 1 with a zero count and reloads. Every filter change goes through
     * here, so the list and the count-based load-more end start over.
     */
    private void resetPage() {
        page = 1;
        loadedCount = 0;
        loadHouses();
    }


    // =========================================== 数据绑定 =============================================

    public void bindQuery(HouseQueryBean bean) {
        // Stores the caller's query object and sets it to the "DEFAULT" sort. The init steps below
        // then build the list and every filter adapter in this order, and all later handlers
        // depend on them.
        query = bean;
        query.setSort("DEFAULT");
        initHouseList();
        initPopups();
        initPrice();
        initAgeAdapter();
        initOrder();
    }

    /**
     * Call only after bindQuery, since it uses houseAdapter and query. It sets stats and page
     * source, filters by community, and starts the first load.
     */
    public void setCommunity(String keyword, int communityId, String tabType) {
        if (tabType != null) {
            this.tabType = tabType;
        }
        houseAdapter.setStatParams(this.tabType, true, new ArrayList<>());
        houseAdapter.setPageSource(this.tabType);
        this.keyword = keyword;
        // A non-zero id filters by a one-item id list. An id of 0 filters by the keyword as
        // community name instead.
        if (communityId != 0) {
            List<HouseQueryBean.DictionaryCodeParameter> list = new ArrayList<>();
            list.add(new HouseQueryBean.DictionaryCodeParameter(communityId));
            query.setCommunityId(list);
        } else {
            query.setCommunityName(keyword);
        }
        loadHouses();
    }


    /**
     * 区域筛选点击
     */
    public void onAreaClick(View view) {
        // Ignored while any filter popup is open.
        if (hasOpenPopup()) {
            return;
        }

        //恢复之前选中的区域、板块和业务
        if (query.getDistrictId() != null) {
            districtAdapter.setSelectedPosition(selectedDistrict);
        }
        if (query.getRegion() != null&& query.getRegion().size()!=0) regionAdapter.setSelectedFromNames(query.getRegion(), query.getRegionId());
        businessAdapter.restoreFromCache();
        // Collapses the app bar without animation so the popup attached under the filter line
        // shows fully.
        binding.avlLayout.setExpanded(false, false);

        // The listener decides how the query changes. The XPopup callback below wires the lists
        // when the popup is created and nulls regionPopup on dismiss.
        regionPopup = new HouseFilterView(activity, new HouseFilterView.FilterListener() {
            @Override
            public void onDismiss() {

                // The label follows a priority order: regions (unless the only one is "不限"), then
                // nearby distance, then business count, then the district itself unless it is
                // "不限", and finally the default text.
                if (query.getRegion() != null && query.getRegion().size() > 0 && !query.getRegion().get(0).equals("不限")) {
                    binding.tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_area_size), query.getRegion().size()));
                } else {
                    if (query.getDistance() != null) {
                        binding.tvHouseArea.setText(nearbyAdapter.getSelectedName());
                    } else if (CollectionUtils.isNotEmpty(query.getCommunityIds())) {
                        binding.tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_business_size), businessAdapter.getSelected().size()));
                    } else {
                        if (!TextUtils.isEmpty(query.getDistrict()) && !"不限".equals(query.getDistrict())) {
                            binding.tvHouseArea.setText(query.getDistrict());
                        } else {
                            binding.tvHouseArea.setText(R.string.house_area);
                        }

                    }

                }
                // The tab stays green when a district or business filter is in the query.
                setArrowState(!TextUtils.isEmpty(query.getDistrict())||CollectionUtils.isNotEmpty(query.getCommunityIds()), binding.tvHouseArea, binding.ivHouseArea);
                // Resets the visible selection after every close. The next onAreaClick restores
                // the confirmed state from query and selectedDistrict.
                districtAdapter.setSelectedPosition(0);
                if (regionAdapter != null) {
                    regionAdapter.setSelectedFromNames(new ArrayList<>(), new ArrayList<>());
                }
            }

            @Override
            public void onConfirm() {

                //区域
                selectedDistrict = districtAdapter.getSelectedPosition();
                query.setDistrict(districtAdapter.getSelectedName());
                query.setDistrictId(districtAdapter.getSelectedId());

                if (regionAdapter != null) {
                    // The region lists are copied into new ArrayLists, so the query does not share
                    // the adapter's collections.
                    ArrayList<String> regionList = new ArrayList(regionAdapter.getSelectedNames());
                    query.setRegion(regionList);
                    ArrayList regionIdList = new ArrayList(regionAdapter.getSelectedParameters());
                    query.setRegionId(regionIdList);
                }
                //业务
                if (businessAdapter != null) {
                    // The business selection is also stored under bizType, which onDestroy clears.
                    query.setCommunityIds(businessAdapter.getCommunityIds2());
                    PrefsUtils.putObject(bizType, businessAdapter.getSelected());
                }

                //附近
                if (StringUtils.isEmpty(nearbyAdapter.getSelectedName()) || nearbyAdapter.getSelectedName().equals("不限")) {
                    query.setDistance(null);
                    query.setLatitude(null);
                    query.setLongitude(null);
                } else {
                    // Without coarse location permission it asks for it and drops the nearby
                    // choice for this confirm. The user must pick a distance again after granting
                    // it.
                    if (!PermissionHelper.checkPermissionAllGranted(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, PermissionHelper.requestPermissionsCode);
                        nearbyAdapter.reset();
                        query.setLongitude(null);
                        query.setLatitude(null);
                        query.setDistance(null);
                        nearbyAdapter.setNewInstance(null);
                    } else if (latitude != null && longitude != null) {
                        // Strips "km" and parses the rest, so "2km" becomes 2.0.
                        query.setDistance(Double.valueOf(nearbyAdapter.getSelectedName().replace("km", "")));
                        query.setLatitude(latitude);
                        query.setLongitude(longitude);
                    } else {
                        query.setDistance(null);
                        query.setLatitude(null);
                        query.setLongitude(null);
                    }
                }
                // Every confirm reloads from page 1, even when nothing changed.
                resetPage();
            }

            @Override
            public void onNoConditions() {
                // The "no conditions" action clears every area-related filter, empties the region,
                // business and nearby lists, and resets the tab label before reloading.
                query.setDistrict(null);
                query.setDistrictId(null);
                query.setRegion(null);
                query.setRegionId(null);
                districtAdapter.reset();
                if (regionAdapter != null) {
                    regionAdapter.clearSelection();
                    regionAdapter.setNewData(null);
                }
                if (businessAdapter != null) {
                    businessAdapter.clearSelection();
                    businessAdapter.setNewInstance(null);
                }
                // An empty list rather than null, which still counts as empty for the
                // CollectionUtils.isNotEmpty checks in onDismiss.
                query.setCommunityIds(new ArrayList<>());
                if (nearbyAdapter != null) {
                    nearbyAdapter.reset();
                    query.setLongitude(null);
                    query.setLatitude(null);
                    query.setDistance(null);
                    nearbyAdapter.setNewInstance(null);
                }
                binding.tvHouseArea.setText(R.string.house_area);
                resetPage();
            }

            @Override
            public void onNearbySelected() {
                // Adds the four options again if a reset emptied the list.
                if (nearbyAdapter.getItemCount() <= 0) {
                    nearbyAdapter.setNewInstance(new ArrayList() {{
                        add("不限");
                        add("1km");
                        add("2km");
                        add("3km");
                    }});
                }
            }

            @Override
            public void onBusinessSelected() {
                loadBusinessIfEmpty();
            }

            @Override
            public void onAreaSelected() {
                if (districtAdapter.getItemCount() <= 0) {
                    loadDistricts();
                }
            }
        });
        // isShow is checked on the object just built, before XPopup shows it.
        if (!regionPopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // The RecyclerViews exist only once the popup is created, so adapters
                            // are attached here and not in onAreaClick.
                            regionPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            regionPopup.getRVHouseDistrict().setAdapter(districtAdapter);

                            if (districtAdapter.getItemCount() <= 0) {
                                loadDistricts();
                            }

                            // When a district is already confirmed, it reloads that district's
                            // regions so the region column is filled on reopen.
                            if (!TextUtils.isEmpty(query.getDistrictId()) && regionAdapter != null) {
                                regionPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
                                regionPopup.getRVHouseRegion().setAdapter(regionAdapter);

                                // Precondition: the stored district id must be numeric text, since
                                // Integer.parseInt throws NumberFormatException otherwise.
                                viewModel.getDistrictListByCity(activity, Integer.parseInt(query.getDistrictId()))
                                        .observe(activity, list -> setRegions(list));
                            }

                            regionPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
                            regionPopup.getRVBusiness().setAdapter(businessAdapter);
                            loadBusinessIfEmpty();

                            // Nearby options are added again here as well, because a district or
                            // business choice may have emptied them.
                            regionPopup.getRVNearby().setLayoutManager(new LinearLayoutManager(activity));
                            regionPopup.getRVNearby().setAdapter(nearbyAdapter);
                            if (nearbyAdapter.getItemCount() <= 0) {
                                nearbyAdapter.setNewInstance(new ArrayList() {{
                                    add("不限");
                                    add("1km");
                                    add("2km");
                                    add("3km");
                                }});
                            }
                        }

                        @Override
                        public void beforeShow() {
                            // Marks the tab active and turns the arrow 180°. setArrowState turns
                            // it back to 0 when the popup closes.
                            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Clearing the field here is what lets hasOpenPopup allow the next
                            // popup.
                            regionPopup = null;
                        }

                    })
                    .asCustom(regionPopup)
                    .show();
        }
    }

    /**
     * Used when reopening the popup. It fills the existing region adapter instead of creating a
     * new one as setRegionData does.
     */
    private void setRegions(List houseRegionVOList) {
        regionAdapter.setNewData(houseRegionVOList);
    }

    /**
     * 价格
     */
    public void onPriceClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        // Loads the confirmed prices into the adapter so the popup opens showing them.
        if (query.getUnitPrice() != null && query.getUnitPrice().size() != 0) {
            priceAdapter.setPrices(query.getUnitPrice());
        }
        binding.avlLayout.setExpanded(false, false);
        pricePopup = new PriceFilterDialog(activity, new PriceFilterDialog.PriceSelectionListener() {
            @Override
            public void onReset() {
                // The label comes from the confirmed query, not the adapter, so unconfirmed taps
                // are dropped. Example: two confirmed prices format house_average_price_size with
                // 2.
                binding.tvHousePrice.setText(query.getUnitPrice() != null && query.getUnitPrice().size() != 0 ? String.format(activity.getResources().getString(R.string.house_average_price_size), query.getUnitPrice().size()) : activity.getResources().getString(R.string.community_avg_price));
                //设置向下箭头
                setArrowState(query.getUnitPrice() != null && query.getUnitPrice().size() > 0, binding.tvHousePrice, binding.ivHousePrice);
                priceAdapter.setPrices(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // No selection stores null rather than an empty list, so the onReset checks treat
                // it as "no filter".
                if (priceAdapter.getSelectedPrices().size() == 0) {
                    query.setUnitPrice(null);
                } else {
                    ArrayList priceVOS = new ArrayList<>(priceAdapter.getSelectedPrices());
                    query.setUnitPrice(priceVOS);
                }
                resetPage();

            }

            @Override
            public void onNoConditions() {
                priceAdapter.clearSelection();
                query.setUnitPrice(null);
                binding.tvHousePrice.setText(R.string.community_avg_price);
                resetPage();
            }
        });
        // Shown without shadow or animation, attached under the filter line like the other popups.
        if (!pricePopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .popupAnimation(null)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            pricePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            pricePopup.getRVPrice().setAdapter(priceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Allows the next popup once this one is gone.
                            pricePopup = null;
                        }

                    })
                    .asCustom(pricePopup)
                    .show();
        }
    }

    /**
     * Keeps the client returned by LocationHelper. Results arrive through onLocation.
     */
    public void startLocation() {
        locationClient = LocationHelper.startLocation(activity, amapLocation -> onLocation(amapLocation));
    }

    /**
     * Stores coordinates only from a non-null result with error code 0. Otherwise the previous
     * fix, or null, stays.
     */
    private void onLocation(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                longitude = amapLocation.getLongitude();// 获取经度
                latitude = amapLocation.getLatitude();// 获取纬度
            }
        }
    }


    /**
     * 定位cancel
     */
    public void onLocationClick(View view) {
        // Dismisses the banner. Same steps as hideLocation, which is still posted and will run
        // later.
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString("location_district", "");
    }

    /**
     * 确认定位所在的区域
     */
    public void onLocationConfirm(View view) {
        binding.clLocation.setVisibility(View.GONE);
        // Takes the located district as the confirmed area. The district id comes from
        // DistrictIdKt, regions are cleared, the list reloads, and the tab shows districtName in
        // green.
        selectedDistrict = districtPosition;
        query.setRegion(null);
        query.setRegionId(null);
        query.setDistrictId(DistrictIdKt.getDistrictId());
        resetPage();
        binding.tvHouseArea.setText(districtName);
        Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
        binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        PrefsUtils.putString("location_district", "");
    }

    /**
     * Same pattern as onPriceClick, but for building age, with AreaFilterAdapter and
     * AreaFilterDialog.
     */
    public void onAgeClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        // Loads the confirmed ages into the adapter before the popup opens.
        if (query.getBuildAge() != null && query.getBuildAge().size() != 0) {
            ageAdapter.setAreas(query.getBuildAge());
        }
        binding.avlLayout.setExpanded(false, false);
        agePopup = new AreaFilterDialog(activity, new AreaFilterDialog.AreaSelectionListener() {
            @Override
            public void onReset() {
                // Example: three confirmed ages format house_Age_size with 3. With none, the
                // default house_house_age text shows.
                binding.tvHouseAge.setText(query.getBuildAge() != null && query.getBuildAge().size() != 0 ? String.format(activity.getResources().getString(R.string.house_Age_size), query.getBuildAge().size()) : activity.getResources().getString(R.string.house_house_age));
                //设置向下箭头
                setArrowState(query.getBuildAge() != null && query.getBuildAge().size() > 0, binding.tvHouseAge, binding.ivHouseAge);
                ageAdapter.setAreas(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null, matching the price filter.
                if (ageAdapter.getSelectedAreas().size() == 0) {
                    query.setBuildAge(null);
                } else {
                    ArrayList ageVOS = new ArrayList<>(ageAdapter.getSelectedAreas());
                    query.setBuildAge(ageVOS);
                }
                resetPage();

            }

            @Override
            public void onNoConditions() {
                ageAdapter.clearSelection();
                query.setBuildAge(null);
                binding.tvHouseAge.setText(R.string.house_house_age);
                resetPage();
            }
        });
        if (!agePopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .popupAnimation(null)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            agePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            agePopup.getRVPrice().setAdapter(ageAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseAge);
                            binding.tvHouseAge.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseAge.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            agePopup = null;
                        }

                    })
                    .asCustom(agePopup)
                    .show();
        }

    }

    /**
     * Closes the hosting activity.
     */
    public void onBackClick(View view) {
        activity.finish();
    }

    public void onMessageClick(View view) {
        // The navigation to the message list, with index 1, is passed to loginValid as a callback.
        LoginValidKt.loginValid(activity, () -> {
            Router.getInstance().startActivity(MessageListActivity.class, new Intent().putExtra("index", 1));
        });
    }

    /**
     * Ignored while another popup is open, then collapses the app bar and shows the sort popup.
     */
    public void onOrderClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        binding.avlLayout.setExpanded(false, false);
        showOrderPopup();
    }

    private void showOrderPopup() {
        // refreshOrderArrow is given to the dialog as its callback. It recolours the sort tab from
        // the adapter's selected position.
        orderPopup = new SelveRenDialog(activity, this::refreshOrderArrow);
        if (!orderPopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                            orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivSelveRen.animate().setDuration(400).rotation(180).start();
                            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                            binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));

                        }

                        @Override
                        public void onDismiss() {
                            orderPopup = null;
                        }

                    })
                    .asCustom(orderPopup)
                    .show();
        }
    }

    /**
     * Called by the sort adapter when an option is picked. It applies the option's code as the
     * sort, reloads from page 1, and closes the dialog.
     */
    public void onOrderSelected(int position) {
        // Position 0 is treated as the unsorted default and shown gray. Any other position is
        // green.
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        query.setSort(orderAdapter.getItem(position).code);
        resetPage();
        // orderPopup is non-null here because a selection can only come from the open dialog.
        orderPopup.dismiss();
    }

    /**
     * Opens house search in community mode with tabs hidden, pre-filled with the current keyword.
     */
    public void onSearchClick(View view) {
        Router.getInstance()
                .navigate(HouseSearchActivity.class, new Intent()
                        .putExtra("houseType", "community")
                        .putExtra("tabHide", true)
                        .putExtra("keyText", keyword));
    }
}
