/*
 * Drives the new-house listing screen: it holds one shared HouseQueryBean, fills the filter
 * adapters from LiveData that the view model returns, and opens one XPopup dropdown at a time for
 * area (district, business or nearby), unit price, purpose, more (area size and open date) and
 * sort. Each dropdown's confirm or clear callback writes into the query and calls reloadFromStart,
 * which resets pageIndex and totalLoaded before loadHouses requests page 1. Results go through
 * renderPageWithDelay into renderPage, and load-more raises pageIndex. The constructor and then
 * bindQuery must run before any click handler, because the handlers use query and the adapters
 * that bindQuery creates. release belongs in teardown.
 */
package app.house.newhouse;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.house_search.HouseSearchActivity;
import com.dalmevio.tangshan.controller.map.HouseMapActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseNewBinding;
import com.dalmevio.tangshan.model.bo.AdLocalBO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.AdImageVO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.NewHouseVO;
import com.dalmevio.tangshan.views.ExpandLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseComponent;
import app.android.util.PermissionUtils;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.NetworkUtils;
import app.basic.device.RegexUtils;
import app.basic.device.StringUtils;
import app.home.newhouse.HouseFilterLoader;
import app.home.newhouse.NewHouseViewModel;
import app.home.newhouse.filter.OrientationAdapter;
import app.home.newhouse.filter.PricePopupDialog;
import app.house.adapter.HouseCardTouchBinder;
import app.house.filter.area.HouseAreaAdapter;
import app.house.filter.area.HouseAreaDialog;
import app.house.filter.area.HouseAreaListAdapter;
import app.house.filter.price.HousePriceAdapter;
import app.house.filter.price.HousePriceDialog;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.house.filter2.HouseBusinessAdapter;
import app.house.filter2.HouseDistrictMultiAdapter;
import app.house.filter2.HouseFilterView;
import app.house.filter2.HouseRegionAdapter;
import app.house.filter2.StringSingleAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.login.LoginValidKt;
import app.map.location.LocationHelper;
import app.loadmore.LoadMoreFooter;
import app.util.DistrictIdKt;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class NewHouseView extends BaseComponent<ActivityHouseNewBinding, NewHouseViewModel> {
    private HouseQueryBean query;

    /**
     * Sets this object as the layout binding's houseQuery variable. The public methods taking a
     * single View, such as onDistrictClick and onBackClick, have the shape of data-binding click
     * handlers.
     */
    public NewHouseView(FragmentActivity activity, ActivityHouseNewBinding binding, NewHouseViewModel viewModel) {
        super(activity, binding, viewModel);
        binding.setHouseQuery(this);
    }

    /**
     * Cancels the pending hide of the location bar, so it cannot run after teardown. It also
     * writes null under the same preference key that businessKey holds, which drops the business
     * selection that onConfirm saved.
     */
    public void release() {
        handler.removeCallbacks(hideLocationRunnable);
        PrefsUtils.putObject("business_new", null);
    }

    /**
     * Builds the list, the adapters and the location request, and sets the default sort. It
     * requests no houses itself: the first page comes only through applyCommunityFilter or a
     * filter callback, each of which calls reloadFromStart.
     */
    public void bindQuery(HouseQueryBean bean) {
        this.query = bean;
        query.setSort("DEFAULT");
        initHouseList();
        initDistrictAndBusiness();
        initRentPrice();
        initPurpose();
        initAreaAndAge();
        initOrder();
        initMapButton();
    }

    private void initHouseList() {
        query.setType(null);
        this.pageIndex = 1;
        houseAdapter = new HouseCardTouchBinder(R.layout.house_list_item);
        // The empty view is inflated once here. loadHouses later swaps its image and text,
        // depending on whether the network is connected at request time.
        emptyView = LayoutInflater.from(activity).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) binding.rvHouseNew.getParent(), false);
        emptyImage = emptyView.findViewById(com.galveren.tim.R.id.iv_empty);
        emptyText = emptyView.findViewById(com.galveren.tim.R.id.tv_empty);
        houseAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // An 8 dp white header view adds a spacer above the first house card.
        View header = new View(activity);
        header.setMinimumWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        header.setMinimumHeight(DensityUtils.dpToPx(8f));
        header.setBackgroundResource(com.galveren.tim.R.color.colorWhite);
        houseAdapter.addHeaderView(header);
        // Each load-more event from the adapter calls loadNextPage, which raises pageIndex by one
        // before the next request.
        houseAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.rvHouseNew.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHouseNew.setAdapter(houseAdapter);
        // The count banner starts collapsed with a 300 ms animation. showHouseCount expands it for
        // two seconds after each first page.
        binding.elHouseNew.initExpand(false, DensityUtils.dpToPx(0f));
        binding.elHouseNew.setAnimationDuration(300L);
        // statusHelper is shown while a first page loads, and hidden in renderPage and in the
        // failure callback.
        statusHelper = PagedListBuilder.bind(binding.rvHouseNew)
                .adapter(houseAdapter)
                .shimmer(false)
                .count(10)
                .frozen(false)
                .load(R.layout.item_empty_house)
                .show();
    }

    /**
     * 新房的过滤器加载
     */
    private void initDistrictAndBusiness() {
        // Picking a district calls onDistrictSelected, which loads that district's sub-regions and
        // clears the nearby and business choices. This keeps the three area modes exclusive.
        districtAdapter = new HouseRegionAdapter(R.layout.item_house_district, this::onDistrictSelected);
        loadRegions();
        // The adapter gets businessKey, the same key that onConfirm writes the selection under.
        // Its callback, resetBusinessFilter, clears district and nearby state when a business is
        // picked.
        businessAdapter = new HouseBusinessAdapter(R.layout.item_house_region, businessKey, this::resetBusinessFilter);
        // Picking a nearby radius calls onDistrictFilterChanged, which clears the district, region
        // and business choices.
        nearbyAdapter = new StringSingleAdapter(R.layout.item_house_district, this::onDistrictFilterChanged);
        // Position 0, "不限", means no radius. Any other entry is turned into a distance in
        // onConfirm by stripping "km": "2km" becomes 2.0.
        nearbyAdapter.setNewInstance(new ArrayList<String>() {{
            add("不限");
            add("1km");
            add("2km");
            add("3km");
        }});
        // Starts location updates. onLocationResult keeps the latest good fix for the nearby
        // filter.
        startLocation();
    }

    private void initRentPrice() {
        rentPriceAdapter = new HousePriceAdapter(R.layout.item_house_rent_price);
        // Each loader returns LiveData observed with the activity as lifecycle owner. The setter
        // fills its adapter whenever data arrives, even if no popup is open yet.
        viewModel.loadPrices().observe(activity, this::setRentPriceList);
    }

    private void initPurpose() {
        purposeAdapter = new OrientationAdapter(R.layout.item_house_order);
        viewModel.loadOrientations().observe(activity, this::setPurposeList);
    }

    private void initAreaAndAge() {
        areaAdapter = new HouseAreaAdapter(R.layout.item_house_search);
        viewModel.loadHouseAreas().observe(activity, this::setAreaList);
        ageAdapter = new HouseAreaListAdapter(R.layout.item_house_search);
        viewModel.loadAreas().observe(activity, this::setAgeList);
    }

    private void initOrder() {
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        viewModel.loadSorts().observe(activity, this::setOrderList);
    }

    private void initMapButton() {
        binding.imMap.setOnClickListener(v -> openMap(v));
    }

    /**
     * A null pageSource keeps the current value, which starts as "6". The keyword is kept so
     * onSearchClick can prefill the search screen with the community name.
     */
    public void applyCommunityFilter(String communityName, int communityId, String pageSource) {
        if (pageSource != null) {
            this.pageSource = pageSource;
        }
        houseAdapter.setStatParams(this.pageSource, true, new ArrayList<>());
        houseAdapter.setPageSource(this.pageSource);
        keyword = communityName;
        query.setCommunityName(communityName);
        // Loads from page 1 with zero counters through reloadFromStart.
        reloadFromStart();
    }

    /**
     * Every filter change goes through here. It resets paging so renderPage treats the response as
     * a fresh first page, and totalLoaded restarts the end-of-list count from 0.
     */
    private void reloadFromStart() {
        pageIndex = 1;
        totalLoaded = 0;
        loadHouses();
    }

    /**
     * Each popup field is set when its dropdown is built and set back to null in that dropdown's
     * onDismiss callback. While any field is non-null, the click handlers return early, so only
     * one dropdown is open at a time.
     */
    private boolean isAnyPopupShown() {
        return orderPopup != null || moreFilterPopup != null || purposePopup != null
                || rentPricePopup != null || districtPopup != null;
    }

    /**
     * Adds the selected area sizes and open dates. For example, 2 areas and 1 open date give 3,
     * which labels the "more" tab. A null list counts as 0.
     */
    private int countSelectedFilters() {
        return (query.getArea() != null ? query.getArea().size() : 0)
                + (query.getOpenDate() != null ? query.getOpenDate().size() : 0);
    }

    /**
     * Fills the banner with the total count, expands it, and collapses it after 2000 ms. It uses a
     * fresh Handler rather than the field one, so release does not cancel this collapse.
     */
    private void showHouseCount(Integer totalSize) {
        TextView tvHouseNum = binding.tvHouseNum;
        ExpandLayout expandLayout = binding.elHouseNew;
        tvHouseNum.setText(String.format(activity.getResources().getString(R.string.house_recommend_house), totalSize));
        expandLayout.expand();
        new Handler().postDelayed(() -> expandLayout.collapse(), 2000L);
    }

    /**
     * Only ads whose site id is 42, with a non-empty image list and a first image URL that passes
     * RegexUtils.isUrl, are used.
     */
    private void showAds(List<AdvertisementVO> adList) {
        if (CollectionUtils.isEmpty(adList)) return;
        for (AdvertisementVO ad : adList) {
            if (ad.getSiteId() == 42 && !CollectionUtils.isEmpty(ad.getImageList()) && RegexUtils.isUrl(((AdImageVO) ad.getImageList().get(0)).getImgUrl())) {
                AdLocalBO bo = new AdLocalBO(ad.getTitle(), ad.getSkipUrl(), ((AdImageVO) ad.getImageList().get(0)).getImgUrl());
                // Glide loads the image as a bitmap first, so the ad row is added only once its
                // image is ready. Each matching ad is inserted at data position 4. An ad whose
                // image finishes later lands above the ones inserted before it.
                com.bumptech.glide.Glide.with(activity).asBitmap().load(bo.getImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                houseAdapter.addData(4, bo);
                            }
                        });
            }
        }
    }

    /**
     * 选择商圈时清空其他区域条件
     */
    private void resetBusinessFilter() {
        // Attaches the business adapter to the popup's business list if the popup exists, then
        // loads business areas only when the adapter has none.
        if (districtPopup != null && districtPopup.getRVBusiness() != null) {
            districtPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
            districtPopup.getRVBusiness().setAdapter(businessAdapter);
        }
        loadBusinessIfEmpty();
        // Picking a business clears any nearby radius and its coordinates, and empties the nearby
        // list. onCreated or onNearbySelected refills it when needed.
        if (nearbyAdapter != null) {
            nearbyAdapter.reset();
            query.setLongitude(null);
            query.setLatitude(null);
            query.setDistance(null);
            nearbyAdapter.setNewInstance(null);
        }
        // Also clears the district and region, both in the query and in their adapters. Community
        // ids are set only later, in onConfirm.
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
     * Holds the district position from the last confirm or location confirm. onDistrictClick uses
     * it to highlight the district again when the popup reopens.
     */
    private int selectedDistrictIndex;

    /**
     * 获取行政区域及子区域
     */
    private void onDistrictSelected(int index, String name) {
        // The callback's int goes straight to loadSubDistricts. onCreated makes the same call with
        // the parsed district id. Only the adapters are cleared here; the query's district fields
        // change on confirm.
        viewModel.loadSubDistricts(activity, index).observe(activity, this::setRegionList);
        if (nearbyAdapter != null) {
            nearbyAdapter.reset();
            query.setLongitude(null);
            query.setLatitude(null);
            query.setDistance(null);
            nearbyAdapter.setNewInstance(null);
        }
        if (businessAdapter != null) {
            businessAdapter.clearSelection();
            businessAdapter.setNewInstance(null);
        }
    }

    private void setRegionList(List regions) {
        // Each region load creates a new adapter, which drops any earlier region selection. It is
        // attached only if the popup and its region list exist at that moment.
        regionAdapter = new HouseDistrictMultiAdapter(R.layout.item_house_region);
        if (districtPopup != null && districtPopup.getRVHouseRegion() != null) {
            districtPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
            districtPopup.getRVHouseRegion().setAdapter(regionAdapter);
        }
        regionAdapter.setNewData(regions);
    }

    /**
     * The selected string is not used. Any nearby pick clears the district, region and business
     * choices.
     */
    private void onDistrictFilterChanged(String ignored) {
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

    private void setAreaList(List areas) {
        areaAdapter.setNewData(areas);
    }

    private void setAgeList(List ages) {
        ageAdapter.setNewData(ages);
    }

    /**
     * Passes straight to renderPage. It is the delayed target that renderPageWithDelay posts.
     */
    private void renderPageLater(PageResultVO<List<NewHouseVO>> result) {
        renderPage(result);
    }

    /**
     * 添加留白
     */
    private long requestTime;

    /**
     * Keeps the loading state visible for at least 500 ms after loadHouses stamps requestTime. For
     * example, a response after 200 ms is posted 300 ms later, while one after 700 ms renders at
     * once.
     */
    private void renderPageWithDelay(PageResultVO<List<NewHouseVO>> result) {
        long elapsed = System.currentTimeMillis() - requestTime;
        if (elapsed < 500L) {
            new Handler().postDelayed(() -> renderPageLater(result), 500L - elapsed);
        } else {
            renderPage(result);
        }
    }

    private void setBusinessList(List data) {
        businessAdapter.setNewInstance(data);
    }

    /**
     * 根据定位默认显示行政区域
     */
    private String districtName;
    private int districtIndex;

    /**
     * Fills the district list and finds the district whose id matches
     * DistrictIdKt.getDistrictId(). If several match, the last one wins. districtIndex and
     * districtName feed onLocationConfirm.
     */
    private void onDistrictsLoaded(List<HouseDistrictVO> districts) {
        districtAdapter.setNewData(districts);
        for (int i = 0; i < districts.size(); i++) {
            if (DistrictIdKt.getDistrictId().equals(districts.get(i).getId())) {
                districtIndex = i;
                districtName = districts.get(i).getName();
            }
        }
        // With no match, districtName stays as it was and the location bar is not shown.
        if (districtName != null) {
            binding.clLocation.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(activity.getString(R.string.location_show, districtName));
            // Colors the text green from character offset 6 to its end. The string is built twice,
            // once for the text and once for the span length, with the same arguments.
            spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.colorGreen)),
                    6, activity.getString(R.string.location_show, districtName).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvLocation.setText(spannableString);
            // The bar hides itself after 30 seconds unless the user closes or confirms it first.
            // release cancels this callback.
            handler.postDelayed(hideLocationRunnable, 30000L);
        }
    }

    /**
     * If this page fails, the failure callback in loadHouses lowers pageIndex again, so the next
     * load-more asks for the same page.
     */
    private void loadNextPage() {
        pageIndex++;
        loadHouses();
    }

    private void loadRegions() {
        viewModel.loadDistricts(activity).observe(activity, this::onDistrictsLoaded);
    }

    /**
     * Requests business areas only while the adapter is empty. This avoids reloading each time the
     * business tab or popup opens.
     */
    private void loadBusinessIfEmpty() {
        if (businessAdapter.getItemCount() <= 0) {
            viewModel.loadBusinessAreas(activity).observe(activity, this::setBusinessList);
        }
    }

    /**
     * Counts the rows received since the last reloadFromStart. It is compared with the server's
     * total to decide when load-more stops.
     */
    private int totalLoaded;
    private PagedListLoader statusHelper;

    private int pageIndex;
    private void renderPage(PageResultVO<List<NewHouseVO>> result) {
        // Page 1 replaces the list, shows the count, scrolls to the top, and asks for ads only
        // when it holds more than 4 rows, so position 4 exists. Later pages are appended.
        if (result != null && result.getData().size() > 0) {
            if (pageIndex == 1) {
                statusHelper.hide();
                showHouseCount(result.getTotalSize());
                houseAdapter.setNewData(result.getData());
                binding.rvHouseNew.smoothScrollToPosition(0);
                if (result.getData().size() > 4) {
                    viewModel.loadAdvertisements(4).observe(activity, this::showAds);
                }
            } else {
                houseAdapter.addData(result.getData());
                houseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            totalLoaded += result.getData().size();
            // Example: a total of 45 with 20 rows per page gives counts of 20, 40 and then 45. The
            // third page reaches the total and turns load-more off.
            if (totalLoaded >= result.getTotalSize()) {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // An empty or null first page clears the list. On a later page, load-more ends.
            if (pageIndex == 1) {
                houseAdapter.setNewData(null);
                statusHelper.hide();
            } else {
                houseAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Each sort's value and code become a SelveRenVO. onOrderSelected later reads the code back by
     * position.
     */
    private void setOrderList(List<HouseSortVO> sorts) {
        List<SelveRenVO> items = new ArrayList<>();
        for (int i = 0; i < sorts.size(); i++) {
            items.add(new SelveRenVO(sorts.get(i).value, sorts.get(i).code));
        }
        orderAdapter.setNewData(items);
    }

    /**
     * The popup fields below are non-null only while their dropdown exists; see isAnyPopupShown.
     */
    private SelveRenDialog orderPopup;
    private HousePriceDialog rentPricePopup;
    private PricePopupDialog purposePopup;
    private HouseFilterView districtPopup;
    private HouseAreaDialog moreFilterPopup;
    private OrientationAdapter purposeAdapter;
    private HousePriceAdapter rentPriceAdapter;
    private SelveRenAdapter orderAdapter;
    private HouseBusinessAdapter businessAdapter;
    private HouseDistrictMultiAdapter regionAdapter;
    private StringSingleAdapter nearbyAdapter;
    private HouseAreaAdapter areaAdapter;
    private HouseAreaListAdapter ageAdapter;
    private HouseRegionAdapter districtAdapter;
    private HouseCardTouchBinder houseAdapter;
    private View emptyView;
    private ImageView emptyImage;
    private TextView emptyText;

    private void setRentPriceList(List prices) {
        rentPriceAdapter.setNewData(prices);
    }

    private void setPurposeList(List purposes) {
        purposeAdapter.setNewData(purposes);
    }

    /**
     * pageSource goes into the adapter's stat parameters in applyCommunityFilter. keyword prefills
     * the search screen.
     */
    private String pageSource = "6";
    private String keyword;

    /**
     * Copies the current filters into a separate Query for the map screen. The radius is sent as
     * the nearby list position, and only when that position is above 0, which is past "不限".
     */
    private void openMap(View view) {
        Query mapQuery = new Query();
        if (nearbyAdapter.getSelectedPosition() > 0) {
            mapQuery.setRadiusIndex(nearbyAdapter.getSelectedPosition());
        }
        mapQuery.setDistrictId(query.districtId);
        mapQuery.setDistrict(query.district);
        mapQuery.setUnitPay(query.unitPay);
        mapQuery.setPurposeCode(query.purposeCode);
        mapQuery.setArea(query.area);
        mapQuery.setOpenDate(query.openDate);
        Intent intent = new Intent().putExtra("houseType", "new")
                .putExtra("query", mapQuery);
        Router.getInstance().startActivity(HouseMapActivity.class,intent);
    }

    /**
     * Stamps requestTime for renderPageWithDelay and asks for the current pageIndex with 20 rows
     * per page.
     */
    private void loadHouses() {
        requestTime = System.currentTimeMillis();
        QueryPageDTO<HouseQueryBean> pageDTO = new QueryPageDTO<>(pageIndex, 20);
        pageDTO.setQuery(query);
        if (NetworkUtils.isNetworkConnected(activity)) {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);
        }
        // The empty view is set again on every load, so its image and text match the connectivity
        // at the time of this request.
        houseAdapter.setEmptyView(emptyView);
        if (pageIndex == 1) {
            statusHelper.show();
        }
        // On failure, a later page rolls pageIndex back and marks load-more failed so the user can
        // retry. A failed first page clears the list instead. The observed LiveData delivers
        // successful pages to renderPageWithDelay.
        viewModel.loadNewHouses(pageDTO, new HouseFilterLoader.NewHouseErrorCallback() {
            @Override
            public void onFailure() {
                statusHelper.hide();
                if (pageIndex != 1) {
                    pageIndex--;
                    houseAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    houseAdapter.setNewData(null);
                }
            }
        }).observe(activity, this::renderPageWithDelay);
    }

    /**
     * The same literal is written to null in release.
     */
    private final String businessKey = "business_new";

    // ========== Click Handlers ==========

    /**
     * 行政区域
     */
    public void onDistrictClick(View v) {
        // Before showing, the adapters are put back to the state held in the query, because each
        // dismiss clears them.
        if (isAnyPopupShown()) return;
        if (query.getDistrictId() != null) {
            districtAdapter.setSelectedPosition(selectedDistrictIndex);
        }
        if (query.getRegion() != null && query.getRegion().size() != 0) {
            regionAdapter.setSelectedFromNames(query.getRegion(), query.getRegionId());
        }
        businessAdapter.restoreFromCache();
        binding.avlLayout.setExpanded(false, false);
        districtPopup = new HouseFilterView(activity, new HouseFilterView.FilterListener() {
            @Override
            public void onDismiss() {
                // The tab label follows a priority order: the region count (if the first region is
                // not "不限"), then the nearby radius name, then the business count, then a district
                // name other than "不限", and otherwise the default label.
                List<String> regions = query.getRegion();
                if (regions != null && query.getRegion().size() > 0 && !query.getRegion().get(0).equals("不限")) {
                    binding.tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_area_size), query.getRegion().size()));
                } else if (query.getDistance() != null) {
                    binding.tvHouseArea.setText(nearbyAdapter.getSelectedName());
                } else if (CollectionUtils.isNotEmpty(query.getCommunityIds())) {
                    binding.tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_business_size), businessAdapter.getSelected().size()));
                } else if (!TextUtils.isEmpty(query.getDistrict()) && !"不限".equals(query.getDistrict())) {
                    binding.tvHouseArea.setText(query.getDistrict());
                } else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }
                // The arrow turns green when a district name or any community id is set, and grey
                // otherwise.
                updateFilterArrow(TextUtils.isEmpty(query.getDistrict()) && !CollectionUtils.isNotEmpty(query.getCommunityIds()) ? false : true, binding.tvHouseArea, binding.ivHouseArea);
                // Dismiss clears the district and region highlights. The next onDistrictClick
                // restores them from the query, so selections that were never confirmed are
                // dropped.
                districtAdapter.setSelectedPosition(0);
                if (regionAdapter != null) {
                    regionAdapter.setSelectedFromNames(new ArrayList<>(), new ArrayList<>());
                }
            }

            @Override
            public void onConfirm() {
                // Copies the confirmed district, regions and businesses into the query. It also
                // keeps the district position and saves the business selection under businessKey.
                selectedDistrictIndex = districtAdapter.getSelectedPosition();
                query.setDistrict(districtAdapter.getSelectedName());
                query.setDistrictId(districtAdapter.getSelectedId());
                if (regionAdapter != null) {
                    List<String> selectedRegionNames = new ArrayList<>(regionAdapter.getSelectedNames());
                    query.setRegion(selectedRegionNames);
                    List<HouseQueryBean.DictionaryNameParameter> selectedRegionIds = new ArrayList<>(regionAdapter.getSelectedParameters());
                    query.setRegionId(selectedRegionIds);
                }
                if (businessAdapter != null) {
                    query.setCommunityIds(businessAdapter.getCommunityIds2());
                    PrefsUtils.putObject(businessKey, businessAdapter.getSelected());
                }
                // A radius other than "不限" needs coarse location permission. Without it, the
                // request is sent and the nearby filter is dropped for this confirm. With it, the
                // last fix from onLocationResult is used, and that fix stays null until one
                // succeeds.
                if (!StringUtils.isEmpty(nearbyAdapter.getSelectedName()) && !nearbyAdapter.getSelectedName().equals("不限")) {
                    if (!PermissionUtils.checkPermissionAllGranted(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, PermissionUtils.requestPermissionsCode);
                        nearbyAdapter.reset();
                        query.setLongitude(null);
                        query.setLatitude(null);
                        query.setDistance(null);
                        nearbyAdapter.setNewInstance(null);
                    } else {
                        query.setDistance(Double.valueOf(nearbyAdapter.getSelectedName().replace("km", "")));
                        query.setLatitude(latitude);
                        query.setLongitude(longitude);
                    }
                } else {
                    query.setDistance(null);
                    query.setLatitude(null);
                    query.setLongitude(null);
                }
                // Every confirm reloads from page 1, even if nothing changed.
                reloadFromStart();
            }

            @Override
            public void onNoConditions() {
                // Clears the district, region and business state in the query and the adapters,
                // sets community ids to an empty list, empties the nearby list, restores the
                // default label, and reloads.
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
                query.setCommunityIds(new ArrayList<>());
                if (nearbyAdapter != null) {
                    nearbyAdapter.reset();
                    nearbyAdapter.setNewInstance(null);
                }
                binding.tvHouseArea.setText(R.string.house_area);
                reloadFromStart();
            }

            @Override
            public void onNearbySelected() {
                // Refills the nearby list that the district or business pick emptied, so the tab
                // always offers its four choices.
                if (nearbyAdapter.getItemCount() <= 0) {
                    nearbyAdapter.setNewInstance(new ArrayList<String>() {{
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
                // Reloads districts only when the list is empty, for example after
                // resetBusinessFilter or onDistrictFilterChanged cleared it.
                if (districtAdapter.getItemCount() <= 0) {
                    loadRegions();
                }
            }
        });
        // The popup is new at this point, so this check passes unless the dialog reports itself as
        // already shown.
        if (!districtPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        private void applyRegions(List regions) {
                            regionAdapter.setNewData(regions);
                        }

                        @Override
                        public void onCreated() {
                            // The popup's recycler views exist only once it is created, so the
                            // adapters are attached here and loaded if they are empty.
                            districtPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                            if (districtAdapter.getItemCount() <= 0) {
                                loadRegions();
                            }
                            // When a district id is already confirmed, its regions are loaded
                            // again by the parsed id. Integer.parseInt throws if the id is not
                            // numeric.
                            if (!TextUtils.isEmpty(query.getDistrictId()) && regionAdapter != null) {
                                districtPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
                                districtPopup.getRVHouseRegion().setAdapter(regionAdapter);
                                viewModel.loadSubDistricts(activity, Integer.parseInt(query.getDistrictId()))
                                        .observe(activity, regions -> applyRegions(regions));
                            }
                            districtPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVBusiness().setAdapter(businessAdapter);
                            loadBusinessIfEmpty();
                            districtPopup.getRVNearby().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVNearby().setAdapter(nearbyAdapter);
                            if (nearbyAdapter.getItemCount() <= 0) {
                                nearbyAdapter.setNewInstance(new ArrayList<String>() {{
                                    add("不限");
                                    add("1km");
                                    add("2km");
                                    add("3km");
                                }});
                            }
                        }

                        @Override
                        public void beforeShow() {
                            // While the popup is open, the tab turns green and its arrow rotates
                            // to 180 degrees. updateFilterArrow rotates it back to 0 on dismiss.
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400L).rotation(180F).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Clearing the field lets isAnyPopupShown allow the next dropdown.
                            districtPopup = null;
                        }
                    }).asCustom(districtPopup).show();
        }
    }

    /**
     * 更多
     */
    public void onMoreClick(View v) {
        if (isAnyPopupShown()) return;
        // Restores the confirmed area and open-date choices, which the previous dismiss cleared
        // from the adapters.
        if (query.getArea() != null && query.getArea().size() != 0) {
            areaAdapter.setSelected(query.getArea());
        }
        if (query.getOpenDate() != null && query.getOpenDate().size() != 0) {
            ageAdapter.setSelected(query.getOpenDate());
        }
        binding.avlLayout.setExpanded(false, false);
        moreFilterPopup = new HouseAreaDialog(activity, new HouseAreaDialog.AreaDialogListener() {
            @Override
            public void onDismissed() {
                // The label shows the combined count when it is non-zero. The arrow is green only
                // when at least one item is selected.
                int selectedCount = countSelectedFilters();
                if (selectedCount != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                updateFilterArrow(selectedCount > 0 ? true : false, binding.tvHouseMore, binding.ivHouseMore);
                areaAdapter.setSelected(new ArrayList<>());
                ageAdapter.setSelected(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // When both lists are empty, both query fields become null. Otherwise both are
                // copied, so one of them can be an empty list.
                if (areaAdapter.getSelected().size() == 0 && ageAdapter.getSelectedCount() == 0) {
                    query.setArea(null);
                    query.setOpenDate(null);
                } else {
                    List<HouseMoreAreaVO> selectedAreas = new ArrayList<>(areaAdapter.getSelected());
                    query.setArea(selectedAreas);
                    List<HouseMoreAreaVO> selectedAges = new ArrayList<>(ageAdapter.getSelected());
                    query.setOpenDate(selectedAges);
                }
                reloadFromStart();
            }

            @Override
            public void onClearAll() {
                // Clears both adapters and both query fields, resets the label and reloads,
                // without waiting for confirm.
                areaAdapter.clearSelected();
                ageAdapter.clearSelected();
                query.setArea(null);
                query.setOpenDate(null);
                binding.tvHouseMore.setText(R.string.house_more);
                reloadFromStart();
            }
        });
        if (!moreFilterPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Both option lists are laid out as grids of 4 columns.
                            moreFilterPopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreFilterPopup.getRVHouseArea().setAdapter(areaAdapter);
                            moreFilterPopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreFilterPopup.getRVHouseAge().setAdapter(ageAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivHouseMore.animate().setDuration(400L).rotation(180F).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                            binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            moreFilterPopup = null;
                        }
                    }).asCustom(moreFilterPopup).show();
        }
    }

    /**
     * 排序
     */
    public void onOrderClick(View v) {
        if (isAnyPopupShown()) return;
        binding.avlLayout.setExpanded(false, false);
        // The dialog calls updateOrderArrow, which sets the sort tab's colour from the selected
        // position.
        orderPopup = new SelveRenDialog(activity, this::updateOrderArrow);
        if (!orderPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                            orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivSelveRen.animate().setDuration(400L).rotation(180F).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                            binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            orderPopup = null;
                        }
                    }).asCustom(orderPopup).show();
        }
    }

    private void updateOrderArrow() {
        // Position 0 counts as the default sort and shows grey. Any other position shows green.
        boolean isDefaultSort = orderAdapter.getSelectedPosition() == 0;
        updateFilterArrow(isDefaultSort ? false : true, binding.tvSelveRen, binding.ivSelveRen);
    }

    /**
     * Rotates the arrow back to 0 degrees and applies the green or grey icon and text colour.
     * Every dropdown's dismiss uses it to show whether its filter is active.
     */
    private void updateFilterArrow(boolean isActive, TextView textView, ImageView arrowView) {
        arrowView.animate().setDuration(400L).rotation(0.0F).start();
        if (isActive) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(arrowView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(arrowView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Sets the colour at once, stores the chosen code as the query's sort, reloads, and then
     * closes the dropdown. Closing clears orderPopup through its onDismiss callback.
     */
    public void onOrderSelected(int position) {
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        query.setSort(orderAdapter.getItem(position).code);
        reloadFromStart();
        orderPopup.dismiss();
    }

    /**
     * 单价
     */
    public void onPriceClick(View v) {
        if (isAnyPopupShown()) return;
        if (query.getUnitPay() != null && query.getUnitPay().size() != 0) {
            rentPriceAdapter.setSelected(query.getUnitPay());
        }
        binding.avlLayout.setExpanded(false, false);
        rentPricePopup = new HousePriceDialog(activity, new HousePriceDialog.PriceDialogListener() {
            @Override
            public void onDismissed() {
                // The label shows the selected price count, or the default text when there is
                // none. The adapter is then cleared, so onPriceClick restores it from the query
                // next time.
                binding.tvHousePrice.setText(query.getUnitPay() == null || query.getUnitPay().size() == 0 ? activity.getResources().getString(R.string.house_unit_price) : String.format(activity.getResources().getString(R.string.house_unit_price_size), query.getUnitPay().size()));
                boolean isActive = query.getUnitPay() != null && query.getUnitPay().size() > 0;
                updateFilterArrow(isActive, binding.tvHousePrice, binding.ivHousePrice);
                rentPriceAdapter.setSelected(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null rather than an empty list.
                if (rentPriceAdapter.getSelected().size() == 0) {
                    query.setUnitPay(null);
                } else {
                    List<HouseMorePriceVO> selectedPrices = new ArrayList<>(rentPriceAdapter.getSelected());
                    query.setUnitPay(selectedPrices);
                }
                reloadFromStart();
            }

            @Override
            public void onClearAll() {
                rentPriceAdapter.clearSelected();
                query.setUnitPay(null);
                binding.tvHousePrice.setText(R.string.house_unit_price);
                reloadFromStart();
            }
        });
        if (!rentPricePopup.isShow()) {
            // This dropdown opens without a shadow background or an animation.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .popupAnimation(null)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            rentPricePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            rentPricePopup.getRVPrice().setAdapter(rentPriceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400L).rotation(180F).start();
                        }

                        @Override
                        public void onDismiss() {
                            rentPricePopup = null;
                        }
                    }).asCustom(rentPricePopup).show();
        }
    }

    /**
     * 用途
     */
    public void onPurposeClick(View v) {
        if (isAnyPopupShown()) return;
        // Restores the confirmed purposes, because the previous dismiss cleared the adapter's
        // selection.
        if (query.getPurposeCode() != null && query.getPurposeCode().size() != 0) {
            purposeAdapter.setSelectedItems(query.getPurposeCode());
        }
        binding.avlLayout.setExpanded(false, false);
        purposePopup = new PricePopupDialog(activity, new PricePopupDialog.PricePopupListener() {
            @Override
            public void onDismiss() {
                binding.tvHousePurpose.setText(query.getPurposeCode() == null || query.getPurposeCode().size() == 0 ? activity.getResources().getString(R.string.house_purpose) : String.format(activity.getResources().getString(R.string.house_purpose_size), query.getPurposeCode().size()));
                boolean isActive = query.getPurposeCode() != null && query.getPurposeCode().size() > 0;
                updateFilterArrow(isActive, binding.tvHousePurpose, binding.ivHousePurpose);
                purposeAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null. Otherwise a copy of the selected items is
                // stored.
                if (purposeAdapter.getSelectedItems().size() == 0) {
                    query.setPurposeCode(null);
                } else {
                    List<HouseMoreOrientationVO> selectedOrientations = new ArrayList<>(purposeAdapter.getSelectedItems());
                    query.setPurposeCode(selectedOrientations);
                }
                reloadFromStart();
            }

            @Override
            public void onNoConditions() {
                // Clears the purpose filter, resets the label and reloads immediately.
                purposeAdapter.clearSelection();
                query.setPurposeCode(null);
                binding.tvHousePurpose.setText(R.string.house_purpose);
                reloadFromStart();
            }
        });
        if (!purposePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            purposePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            purposePopup.getRVPrice().setAdapter(purposeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePurpose);
                            binding.tvHousePurpose.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePurpose.animate().setDuration(400L).rotation(180F).start();
                        }

                        @Override
                        public void onDismiss() {
                            purposePopup = null;
                        }
                    }).asCustom(purposePopup).show();
        }
    }

    public void onBackClick(View v) {
        activity.finish();
    }

    /**
     * Opens search for new houses with tabHide set, passing the keyword from applyCommunityFilter.
     * The keyword may be null.
     */
    public void onSearchClick(View v) {
        Intent intent = new Intent().putExtra("houseType", "new")
                .putExtra("tabHide", true)
                .putExtra("keyText", keyword);
        Router.getInstance().startActivity(HouseSearchActivity.class,intent);
    }

    public void onMessageClick(View v) {
        // The navigation to the message list is passed as a callback to LoginValidKt.loginValid.
        LoginValidKt.loginValid(activity, () -> {
            Router.getInstance().startActivity(MessageListActivity.class, new Intent().putExtra("index", 1));
        });
    }

    // ========== Location ==========
    private Double longitude;
    private Double latitude;
    private AMapLocationClient locationClient = null;
    /**
     * Only this handler's pending hide is cancelled in release.
     */
    private Handler handler = new Handler();

    private Runnable hideLocationRunnable = () -> {
        hideLocationBar();
    };

    /**
     * Hides the bar and overwrites the stored "location_district" preference. This is shared by
     * the timeout, the close button and the confirm.
     */
    private void hideLocationBar() {
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString("location_district", "");
    }

    public void onLocationClose(View v) {
        hideLocationBar();
    }

    public void startLocation() {
        locationClient = LocationHelper.startLocation(activity, this::onLocationResult);
    }

    /**
     * Only results with error code 0 update the coordinates. Failed or null results keep the
     * previous fix.
     */
    private void onLocationResult(AMapLocation result) {
        if (result != null && result.getErrorCode() == 0) {
            longitude = result.getLongitude();
            latitude = result.getLatitude();
        }
    }

    public void onLocationConfirm(View v) {
        binding.clLocation.setVisibility(View.GONE);
        // Setting the index here lets the district popup highlight the located district when it
        // reopens. The tab label and green style are applied by hand because no popup dismiss
        // runs.
        selectedDistrictIndex = districtIndex;
        query.setRegion(null);
        query.setRegionId(null);
        // Only the district id is set here; the district name is not. Regions are cleared, and the
        // list reloads from page 1 with reset counters.
        query.setDistrictId(DistrictIdKt.getDistrictId());
        reloadFromStart();
        binding.tvHouseArea.setText(districtName);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
        binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        PrefsUtils.putString("location_district", "");
    }
}
