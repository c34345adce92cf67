/*
 * Drives the rental-house list screen: it builds the paged list, five filter popups (area, price,
 * type, more, sort) and the location tip, all writing into one shared HouseQueryBean. Every
 * confirmed filter change goes through resetToFirstPage, and loadHouses sends the bean with the
 * page number and size 20, while handlePageResult either replaces or appends rows depending on
 * pageIndex. init must run after construction and before any click handler, because it creates the
 * adapters, placeholder and empty view that those handlers use. Only one popup can be open at a
 * time: each popup field is set when it opens and nulled in its dismiss callback, and
 * hasFilterSelected checks them. A location fix from onLocationReceived supplies the coordinates
 * used when a nearby distance is confirmed.
 */
package app.house.rent;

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
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseComponent;
import app.android.util.NumberUtils;
import app.android.util.PermissionUtils3;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.loadmore.LoadMoreFooter;
import app.house.adapter.HouseCardTouchBinder;
import app.house.detail.component.AgentRecommendPanel;
import app.house.filter.model.HouseFilterViewModel;
import app.map.location.LocationHelper;
import app.login.LoginValidKt;
import app.util.AgentExposeUtils;
import app.util.DistrictIdKt;
import app.house.filter2.HouseBusinessAdapter;
import app.house.filter2.HouseDistrictMultiAdapter;
import app.house.filter2.HouseFilterView;
import app.house.filter2.HouseRegionAdapter;
import app.house.filter2.StringSingleAdapter;
import app.house.more.AreaFilterAdapter;
import app.house.more.AreaSelectAdapter;
import app.house.more.OrientationListAdapter;
import app.house.more.HouseMoreDialog;
import app.house.more.OrientationFilterAdapter;
import app.house.more.OrientationListAdapter;
import app.house.filter.view.OrientationSelectAdapter;
import app.house.filter.view.OrientationValueAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.rentprice.HouseAreaAdapter;
import app.rentprice.HouseRentPriceDialog;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;

import com.galveren.basic_lib.model.PageResultVO;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home.house_search.HouseSearchActivity;
import com.dalmevio.tangshan.controller.map.HouseMapActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseRentBinding;
import com.dalmevio.tangshan.model.bo.AdLocalBO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.dto.ListRecommendAgentDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.commute.CommuteFindHouseDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.RentHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.views.ExpandLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房列表页
 */
public class HouseRentPresenter extends BaseComponent<ActivityHouseRentBinding, HouseFilterViewModel> {
    private static final String TAG = "HouseRentQueryButton";
    private final String bizType = "business_rent";
    /**
     * Page source and stat group handed to the list adapter by loadCommunity; stays "5" unless a
     * non-null group is passed there.
     */
    private String communityGroup = "5";
    /**
     * Last text given to loadCommunity; onSearchClick passes it back to the search screen so it
     * reopens with that text.
     */
    private String keyText;
    /**
     * The filter state every popup writes into and every page request sends; it is the caller's
     * bean from init, held by reference, so changes here are visible to the caller too.
     */
    private HouseQueryBean query;
    // 选中区域索引
    private int districtIndex;
    /**
     * List adapter for house cards; it also carries the agent header and any ad items inserted by
     * addAds, and its load-more module triggers loadNextPage.
     */
    private HouseCardTouchBinder listAdapter;
    /**
     * 业务适配器
     */
    private HouseBusinessAdapter businessAdapter;
    /**
     * 地区
     */
    private HouseRegionAdapter districtAdapter;
    /**
     * 商圈
     */
    private HouseDistrictMultiAdapter regionAdapter;
    /**
     * 附近
     */
    private StringSingleAdapter nearbyAdapter;
    // 视图
    private View emptyView;
    /**
     * Header added once in initHouseList; its recylerContainer is shown only when
     * showRecommendAgents receives a usable agent list.
     */
    private View headerView;
    /**
     * 图片空布局
     */
    private ImageView emptyImage;
    /**
     * 空布局描述
     */
    private TextView emptyText;
    // 页码
    private int pageIndex;
    //已加载数量
    private int loadedCount;
    // 加载中占位
    private PagedListLoader pageStatus = null;
    // 请求时间,用于优化加载缓冲效果
    private long lastRequestTime;
    /**
     * 详细地址
     */
    private String address = "";
    /**
     * 经纬度
     */
    private Double longitude;
    /**
     * Latitude and longitude stay null until a fix with error code 0 arrives, and are copied into
     * the query as they are when a nearby distance is confirmed.
     */
    private Double latitude;
    /**
     * 经纬度定位
     */
    private AMapLocationClient locationClient = null;
    /**
     * 租房报价
     */
    private HouseRentPriceDialog pricePopup;
    /**
     * 更多筛选
     */
    private HouseMoreDialog morePopup;
    /**
     * 区域
     */
    private HouseFilterView districtPopup;
    /**
     * 排序
     */
    private SelveRenDialog orderPopup;
    /**
     * 户型
     */
    private OrientationDialog typePopup;
    /**
     * 租房报价模型
     */
    private HouseAreaAdapter priceAdapter;
    /**
     * 户型
     */
    private OrientationAdapter typeAdapter;
    /**
     * 面积adapter
     */
    private AreaSelectAdapter areaAdapter;
    /**
     * 朝向
     */
    private OrientationListAdapter orientationAdapter;
    /**
     * 楼层
     */
    private OrientationListAdapter floorAdapter;
    /**
     * 是否有电梯
     */
    private OrientationValueAdapter elevatorAdapter;
    /**
     * 排序Adapter
     */
    private SelveRenAdapter orderAdapter;
    /**
     * 房龄
     */
    private AreaFilterAdapter ageAdapter;
    /**
     * 亮点
     */
    private OrientationFilterAdapter featureAdapter;
    /**
     * 装修
     */
    private OrientationSelectAdapter decorationAdapter;
    /**
     * Handler bound to the looper of the constructing thread; it schedules hideLocationTask, which
     * onDestroyCleanup removes again.
     */
    private Handler handler = new Handler();

    /**
     * Exposes this presenter to the layout through setHouseQuery; query, adapters and views stay
     * null until init is called.
     */
    public HouseRentPresenter(FragmentActivity activity, ActivityHouseRentBinding binding, HouseFilterViewModel viewModel) {
        super(activity, binding, viewModel);
        binding.setHouseQuery(this);
    }

    /**
     * 初始化查询条件及各筛选项
     *
     * @param houseQuery
     */
    public void init(HouseQueryBean houseQuery) {
        // The bean is kept by reference, not copied, so the sort set next is also seen by the
        // caller.
        query = houseQuery;
        // Starts from the DEFAULT sort code; onOrderSelected later replaces it with the code of
        // the picked option.
        houseQuery.setSort("DEFAULT");
        // List setup comes first because it creates listAdapter, emptyView and pageStatus, which
        // loadHouses and loadCommunity need; it does not send a request itself.
        initHouseList();
        // Also starts location, so coordinates may already be known when a nearby distance is
        // first confirmed.
        initDistrictAdapters();
        initPriceAdapter();
        initTypeAdapter();
        initFilterAdapters();
        initOrderAdapter();
        initMapButton();
    }

    /**
     * 初始化房源列表
     */
    private void initHouseList() {

        // Clears any type the caller put in the query before the first request.
        query.setType(null);
        pageIndex = 1;
        listAdapter = new HouseCardTouchBinder(R.layout.house_list_item);
        // Inflated against the list's parent so its layout params resolve, but not attached;
        // loadHouses gives it to the adapter as the empty view on every request.
        emptyView = LayoutInflater.from(activity).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) binding.rvHouseRent.getParent(), false);
        emptyImage = emptyView.findViewById(com.galveren.tim.R.id.iv_empty);
        emptyText = emptyView.findViewById(com.galveren.tim.R.id.tv_empty);
        listAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());

        // Inflated without a parent and added as the list header, which hosts the
        // recommended-agent panel.
        headerView = LayoutInflater.from(activity).inflate(R.layout.agent_recommend, null);
        listAdapter.addHeaderView(headerView);

        // Reaching the end of the list requests the next page; handlePageResult and
        // onPageLoadFailed then report complete, end or fail back to this module.
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });

        binding.rvHouseRent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHouseRent.setAdapter(listAdapter);
        // Prepares the count banner that showHouseCount expands after each first page and
        // collapses two seconds later; its animation takes 300 ms.
        binding.elHouseRent.initExpand(false, app.basic.device.DensityUtils.dp2px(0));
        binding.elHouseRent.setAnimationDuration(300L);

        // Binds a placeholder of 10 item_empty_house rows over the list and shows it now;
        // loadHouses shows it again for each first page, and handlePageResult or onPageLoadFailed
        // hide it.
        pageStatus = PagedListBuilder.bind(binding.rvHouseRent).adapter(listAdapter).shimmer(false).count(10).frozen(false).load(R.layout.item_empty_house).show();
    }

    /**
     * 初始化筛选项
     */
    private void initFilterAdapters() {
        /***
         * 面积
         */
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        // Area choices are filled from what viewModel.loadHouseTypes emits, each emission
        // replacing the adapter data through setAreaData.
        viewModel.loadHouseTypes().observe(activity, this::setAreaData);
        /***
         * 朝向
         */
        orientationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        // Orientation choices are filled from what viewModel.loadRentTypes emits, through
        // setOrientationData.
        viewModel.loadRentTypes().observe(activity, this::setOrientationData);
        /**
         * 标签
         */
        featureAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        // Feature choices are fixed in code; besides the characteristic list, onConfirm reads each
        // of these four codes back through its own getSelectedCode method to set the week, visit,
        // video and nice-house fields.
        List<HouseMoreOrientationVO> houseFeatureList = new ArrayList<>();
        houseFeatureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_nice), 3084));
        houseFeatureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        houseFeatureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        houseFeatureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_video), 3011));
        featureAdapter.setNewData(houseFeatureList);
        /**
         * 楼层
         */
        floorAdapter = new OrientationListAdapter(R.layout.item_house_search);
        // Floor choices are filled from what viewModel.loadRentPrices emits, through setFloorData.
        viewModel.loadRentPrices().observe(activity, this::setFloorData);
        /**
         * 装修
         */
        decorationAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        // Decoration choices are filled from what viewModel.loadOrientations emits, through
        // setDecorationData.
        viewModel.loadOrientations().observe(activity, this::setDecorationData);
        /**
         * 是否有电梯
         */
        elevatorAdapter = new OrientationValueAdapter(R.layout.item_house_search);
        // Elevator options carry the values 有 and 无 rather than numeric codes; onConfirm copies
        // the selected values into query.setElevator as strings.
        elevatorAdapter.setNewInstance(new ArrayList<HouseMoreOrientationVO>() {{
            add(new HouseMoreOrientationVO(activity.getString(R.string.have_elevator), "有"));
            add(new HouseMoreOrientationVO(activity.getString(R.string.no_elevator), "无"));
        }});

        /**
         * 房龄adapter
         */
        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        // Building-age choices are filled from what viewModel.loadPriceRanges emits, through
        // setAgeData.
        viewModel.loadPriceRanges().observe(activity, this::setAgeData);
    }

    /**
     * 初始化地区、商圈、附近选项
     */
    private void initDistrictAdapters() {
        // Picking a district loads its sub-districts and clears the nearby and business choices,
        // because the three tabs exclude each other.
        districtAdapter = new HouseRegionAdapter(R.layout.item_house_district, (position, name) -> onDistrictPicked(position, name));
        // The business adapter uses the key business_rent, the same key under which the area
        // popup's onConfirm saves the selection and onDestroyCleanup clears it.
        businessAdapter = new HouseBusinessAdapter(R.layout.item_house_region, "business_rent", () -> onBusinessPicked());
        // Requests districts right away so the list is ready and applyDistrictLocation can show
        // the located-district tip.
        loadDistrictItems();
        // Picking a nearby distance clears district, region and business choices; the distance
        // itself is applied only in the area popup's onConfirm.
        nearbyAdapter = new StringSingleAdapter(R.layout.item_house_district, name -> onNearbyPicked(name));
        // Four fixed labels where index 0 means no limit; onConfirm turns a label like 2km into
        // 2.0 by stripping "km", and openMap passes the index itself.
        nearbyAdapter.setNewInstance(new ArrayList<String>() {
            {
                add("不限");
                add("1km");
                add("2km");
                add("3km");
            }
        });
        // Starts the location request here so coordinates can arrive while the user browses.
        initDistrictAndBusiness();
    }

    /**
     * Cancels the pending tip-hiding task so it does not run after the screen is gone, and clears
     * the business selection stored under business_rent.
     */
    public void onDestroyCleanup() {
        handler.removeCallbacks(hideLocationTask);
        PrefsUtils.putObject("business_rent", null);
    }

    /**
     * 开始定位
     */
    public void initDistrictAndBusiness() {
        // Keeps the client returned by LocationHelper; the fix arrives later in
        // onLocationReceived.
        locationClient = LocationHelper.startLocation(activity, s -> onLocationReceived(s));
    }

    /**
     * 定位回调，成功时记录经纬度
     *
     * @param location
     */
    private void onLocationReceived(AMapLocation location) {
        // AMap reports success with error code 0; a null or failed fix leaves the previous
        // coordinates unchanged, which may still be null.
        if (location != null && location.getErrorCode() == 0) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }
    }

    /**
     * 初始化排序筛选
     */
    private void initOrderAdapter() {
        // A tap on a sort row applies it immediately through onOrderSelected, which also closes
        // the popup.
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, (position) -> {
            onOrderSelected((position));
        });
        // Sort options from loadSortOptions are converted to SelveRenVO items in setOrderData
        // before reaching the adapter.
        viewModel.loadSortOptions().observe(activity, this::setOrderData);
    }

    /**
     * 租房报价
     */
    private void initPriceAdapter() {
        // Price choices are filled from what viewModel.loadAreaOptions emits, through
        // setPriceData.
        priceAdapter = new HouseAreaAdapter(R.layout.item_house_rent_price);
        viewModel.loadAreaOptions().observe(activity, this::setPriceData);
    }

    /**
     * 户型筛选adapter
     */
    private void initTypeAdapter() {
        // Type choices are filled from what viewModel.loadSortOrientations emits; the popup shows
        // them in a four-column grid.
        typeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.loadSortOrientations().observe(activity, this::setTypeData);
    }

    /**
     * 初始化地图
     */
    private void initMapButton() {
        // The map icon opens the map screen with the current filters copied by openMap.
        binding.imMap.setOnClickListener(v -> {
            openMap(v);
        });
    }

    /**
     * 图片加载完成后插入运营位
     *
     * @param list
     */
    private void addAds(List list) {
        if (app.basic.device.CollectionUtils.isEmpty(list)) return;
        for (int i = 0; i < list.size(); i++) {
            // The list arrives untyped, so each element is cast to AdvertisementVO.
            AdvertisementVO advertisementVO = (AdvertisementVO) list.get(i);
            if (advertisementVO.getSiteId() == 32 && !app.basic.device.CollectionUtils.isEmpty(advertisementVO.getImageList()) && app.basic.device.RegexUtils.isUrl(advertisementVO.getImageList().get(0).getImgUrl())) {
                AdLocalBO adLocal = new AdLocalBO(advertisementVO.getTitle(), advertisementVO.getSkipUrl(), advertisementVO.getImageList().get(0).getImgUrl());
                com.bumptech.glide.Glide.with(activity).asBitmap().load(adLocal.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // Insertion position is an adapter data index, counted among the house
                        // items, not among rows including the header.
                        listAdapter.addData(4, adLocal);
                    }
                });
            }
        }
    }

    /**
     * 按小区筛选房源
     *
     * @param query
     * @param transferRentId
     * @param communityGroup
     */
    public void loadCommunity(String query, int transferRentId, String communityGroup) {
        // A null group keeps the previous value, which starts as "5".
        if (communityGroup != null) {
            this.communityGroup = communityGroup;
        }
        // Stat params and page source are set on the adapter before the request so the new results
        // are reported under this group.
        listAdapter.setStatParams(this.communityGroup, true, new ArrayList());
        listAdapter.setPageSource(this.communityGroup);
        this.keyText = query;

        // A non-zero id filters by a one-entry community id list; zero falls back to matching the
        // community by the given name text.
        if (transferRentId != 0) {
            List parameters = new ArrayList();
            parameters.add(new HouseQueryBean.DictionaryCodeParameter(transferRentId));
            this.query.setCommunityId(parameters);
        } else {
            this.query.setCommunityName(query);
        }
        // An active commute search (non-empty address) is dropped, so the community filter is not
        // combined with its coordinates and distance.
        if (!android.text.TextUtils.isEmpty(address)) {
            this.query.setLongitude(null);
            this.query.setLatitude(null);
            this.query.setDistance(null);
            address = "";
        }
        // Requests with the current pageIndex and the updated query.
        loadHouses();

        // Agents are fetched only when a community id list is present; the name-only path leaves
        // it unset unless an earlier call set it, and then the agent header is hidden.
        if (app.basic.device.CollectionUtils.isNotEmpty(this.query.communityId)) {
            loadRecommendAgents(new ListRecommendAgentDTO(this.query.communityId.get(0).code, 3082));
        } else {
            headerView.findViewById(R.id.recylerContainer).setVisibility(View.GONE);
        }
    }

    /**
     * 地图找房
     *
     * @param view
     */
    public void openMap(View view) {
        // Builds a separate Query for the map screen and copies only the fields listed below from
        // the list filters. The nearby radius index is passed only when no commute address is
        // active and a row past index 0 is selected, so choosing 2km at index 2 sends 2.
        Query query = new Query();
        if (android.text.TextUtils.isEmpty(address)) {
            if (nearbyAdapter.getSelectedPosition() > 0) {
                query.setRadiusIndex(nearbyAdapter.getSelectedPosition());
            }
        }
        query.setDistrictId(this.query.districtId);
        query.setDistrict(this.query.district);
        query.setRentPrice(this.query.rentPrice);
        query.setHouseType(this.query.houseType);
        query.setRoom(this.query.room);
        query.setArea(this.query.area);
        query.setDirectionCode(this.query.directionCode);
        query.setFloorLayerCode(this.query.floorLayerCode);
        query.setBuildAge(this.query.buildAge);
        query.setCharacteristic(this.query.characteristic);
        query.setDecorationCode(this.query.decorationCode);
        query.setWeek(this.query.week);
        query.setVr(this.query.vr);

        Router.getInstance().startActivity(HouseMapActivity.class, new Intent()
                .putExtra("houseType", "rent")
                .putExtra("query", query));
    }

    /**
     * 选择定位所在区域
     *
     * @param view
     */
    public void onDistrictSelected(View view) {
        // Applies the district found by applyDistrictLocation: hides the tip, stores
        // districtPosition as the index to restore, clears region filters and uses the id from
        // DistrictIdKt.
        binding.clLocation.setVisibility(View.GONE);
        districtIndex = districtPosition;
        query.setRegion(null);
        query.setRegionId(null);
        query.setDistrictId(DistrictIdKt.getDistrictId());
        // Reloads from page 1 with the located district before updating the area tab.
        resetToFirstPage();
        binding.tvHouseArea.setText(districtName);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
        binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        // Clears the saved location_district string, as the close button and the timed task do.
        PrefsUtils.putString2("location_district", "");
    }

    /**
     * 租金筛选页
     */
    public void onPriceFilterClick(final View view) {
        // Ignored while any filter popup is open; every popup field is set on open and nulled by
        // its dismiss callback.
        if (hasFilterSelected()) {
            return;
        }

        // Restores the committed prices into the adapter so the popup opens with them checked.
        if (query.getRentPrice() != null && query.getRentPrice().size() != 0) {
            priceAdapter.setSelectedItems(query.getRentPrice());
        }

        // Collapses avlLayout at once, without animation, before the popup is placed under
        // vHouseLine.
        binding.avlLayout.setExpanded(false, false);
        pricePopup = new HouseRentPriceDialog(activity, new HouseRentPriceDialog.RentPriceDialogListener() {

            @Override
            public void onNoConditions() {
                // Clearing is applied to both the adapter and the query, then the list reloads
                // from page 1.
                priceAdapter.clearSelection();

                query.setRentPrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                resetToFirstPage();
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null instead of an empty list, so the checks elsewhere
                // see no price filter.
                if (priceAdapter.getSelectedItems().size() == 0) {
                    query.setRentPrice(null);
                } else {
                    // The selection is copied into a new list owned by the query.
                    ArrayList<HouseMoreAreaVO> item = new ArrayList<>(priceAdapter.getSelectedItems());
                    query.setRentPrice(item);
                }
                resetToFirstPage();
            }

            @Override
            public void onDismiss() {
                // Tab text shows the count of chosen prices through house_rent_price_size, e.g.
                // three choices format that string with 3; the arrow and text turn green only when
                // at least one price is set. The adapter is emptied afterwards and refilled from
                // the query on the next open.
                binding.tvHousePrice.setText((query.getRentPrice() == null || query.getRentPrice().size() == 0) ? activity.getResources().getString(R.string.house_rent_price) : String.format(activity.getResources().getString(R.string.house_rent_price_size), query.getRentPrice().size()));
                updateDropdown(query.getRentPrice() != null && query.getRentPrice().size() > 0, binding.tvHousePrice, binding.ivHousePrice);
                priceAdapter.setSelectedItems(new ArrayList<>());
            }
        });

        if (!pricePopup.isShow()) {
            // 自定义显示效果
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // The RecyclerView is wired in onCreated, when the popup's views
                            // exist; the adapter is reused across openings so its data stays
                            // loaded.
                            pricePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            pricePopup.getRVPrice().setAdapter(priceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            // While open, the tab turns green and its arrow rotates to 180
                            // degrees; updateDropdown rotates it back to 0 when the popup closes.
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400L).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Nulling the field lets hasFilterSelected allow the other filter tabs
                            // again.
                            pricePopup = null;
                        }
                    })
                    .asCustom(pricePopup)
                    .show();
        }
    }

    /**
     * 户型筛选页
     *
     * @param view
     */
    public void onTypeFilterClick(final View view) {
        if (hasFilterSelected()) {
            return;
        }

        // Restores the committed house types into the adapter so the popup opens with them
        // checked.
        if (query.getHouseType() != null && query.getHouseType().size() != 0) {
            typeAdapter.setSelectedOrientations(query.getHouseType());
        }

        binding.avlLayout.setExpanded(false, false);
        typePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {

            @Override
            public void onNoConditions() {
                // No-conditions clears the room numbers as well as the types, keeping both fields
                // in step.
                typeAdapter.clearSelection();

                query.setHouseType(null);
                query.setRoom(null);
                binding.tvHouseType.setText(R.string.house_type);
                resetToFirstPage();
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null for both types and rooms.
                if (typeAdapter.getSelectedOrientations().size() == 0) {
                    query.setHouseType(null);
                    query.setRoom(null);
                } else {
                    ArrayList<HouseMoreOrientationVO> item = new ArrayList<>(typeAdapter.getSelectedOrientations());
                    // The chosen items and their room numbers are stored together, so the request
                    // carries both.
                    query.setHouseType(item);
                    List<Integer> room = typeAdapter.getSelectedValues();
                    query.setRoom(room);
                }
                resetToFirstPage();
            }

            @Override
            public void onReset() {
                // In this popup the listener's onReset does what onDismiss does in the price
                // popup: it refreshes tab text and colour from the committed query and empties the
                // adapter selection.
                binding.tvHouseType.setText(query.getHouseType() == null || query.getHouseType().size() == 0 ? activity.getResources().getString(R.string.house_type) : String.format(activity.getResources().getString(R.string.house_type_size), query.getHouseType().size()));
                updateDropdown(query.getHouseType() != null && query.getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);
                typeAdapter.setSelectedOrientations(new ArrayList<>());
            }
        });

        if (!typePopup.isShow()) {
            // 自定义显示效果
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            // House types are shown in a four-column grid.
                            typePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                            typePopup.getRVType().setAdapter(typeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                            binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseType.animate().setDuration(400L).rotation(180).start();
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

    /**
     * 更多筛选页
     *
     * @param view
     */
    public void onMoreFilterClick(final View view) {
        if (hasFilterSelected()) {
            return;
        }

        //恢复已选的面积、朝向、楼层、房龄、亮点、电梯、装修
        if (query.getArea() != null && query.getArea().size() != 0) {
            areaAdapter.setSelectedAreas(query.getArea());
        }
        if (query.getDirectionCode() != null && query.getDirectionCode().size() != 0) {
            orientationAdapter.setSelectedOrientations(query.getDirectionCode());
        }
        if (query.getFloorLayerCode() != null && query.getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(query.getFloorLayerCode());
        }
        if (query.getBuildAge() != null && query.getBuildAge().size() != 0) {
            ageAdapter.setSelectedAreas(query.getBuildAge());
        }
        if (query.getCharacteristic() != null && query.getCharacteristic().size() != 0) {
            featureAdapter.setSelectedOrientations(query.getCharacteristic());
        }
        if (query.getElevator() != null && query.getElevator().size() != 0) {
            elevatorAdapter.setSelectedValues(query.getElevator());
        }
        if (query.getDecorationCode() != null && query.getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(query.getDecorationCode());
        }

        binding.avlLayout.setExpanded(false, false);
        morePopup = new HouseMoreDialog(activity, new HouseMoreDialog.DialogActionListener() {

            @Override
            public void onClearAll() {
                // Elevator and decoration use clearSelected while the other groups use
                // clearSelection, matching their adapter types.
                areaAdapter.clearSelection();
                orientationAdapter.clearSelection();
                floorAdapter.clearSelection();
                ageAdapter.clearSelection();
                featureAdapter.clearSelection();
                elevatorAdapter.clearSelected();
                decorationAdapter.clearSelected();

                // Besides the lists, the week, visit, video and nice-house fields taken from
                // feature codes are cleared too.
                query.setArea(null);
                query.setDirectionCode(null);
                query.setFloorLayerCode(null);
                query.setBuildAge(null);
                query.setCharacteristic(null);
                query.setDecorationCode(null);
                query.setWeek(null);
                query.setVisitHouse(null);
                query.setElevator(null);
                query.setVideo(null);
                query.setNiceHouse(null);
                binding.tvHouseMore.setText(R.string.house_more);
                resetToFirstPage();
            }

            @Override
            public void onConfirm() {
                // All fields are nulled only when every group is empty; otherwise each group is
                // copied even when empty, so a single area choice leaves the other lists empty
                // rather than null.
                if (areaAdapter.getSelectedAreas().size() == 0
                        && orientationAdapter.getSelectedOrientations().size() == 0
                        && floorAdapter.getSelectedOrientations().size() == 0
                        && ageAdapter.getSelectedAreas().size() == 0
                        && featureAdapter.getSelectedCount() == 0
                        && decorationAdapter.getSelectedCount() == 0
                        && elevatorAdapter.getSelectedCount() == 0
                ) {
                    query.setArea(null);
                    query.setDirectionCode(null);
                    query.setFloorLayerCode(null);
                    query.setBuildAge(null);
                    query.setCharacteristic(null);
                    query.setDecorationCode(null);
                    query.setWeek(null);
                    query.setVisitHouse(null);
                    query.setElevator(null);
                    query.setVideo(null);
                    query.setNiceHouse(null);
                } else {
                    ArrayList<HouseMoreAreaVO> area = new ArrayList<>(areaAdapter.getSelectedAreas());
                    query.setArea(area);

                    ArrayList<HouseMoreOrientationVO> direction = new ArrayList<>(orientationAdapter.getSelectedOrientations());
                    query.setDirectionCode(direction);

                    ArrayList<HouseMoreOrientationVO> floor = new ArrayList<>(floorAdapter.getSelectedOrientations());
                    query.setFloorLayerCode(floor);

                    ArrayList<HouseMoreAreaVO> buildAge = new ArrayList<>(ageAdapter.getSelectedAreas());
                    query.setBuildAge(buildAge);

                    ArrayList<HouseMoreOrientationVO> feature = new ArrayList<>(featureAdapter.getSelectedOrientations());
                    query.setCharacteristic(feature);

                    ArrayList<HouseMoreOrientationVO> decoration = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                    query.setDecorationCode(decoration);

                    ArrayList<String> elevator = new ArrayList<>(elevatorAdapter.getSelectedValues());
                    query.setElevator(elevator);

                    // These four fields are derived from the feature adapter by code,
                    // independently of the characteristic list set above.
                    query.setWeek(featureAdapter.getSelectedCode3012());
                    query.setVisitHouse(featureAdapter.getSelectedCode3010());
                    query.setVideo(featureAdapter.getSelectedCode3011());
                    query.setNiceHouse(featureAdapter.getSelectedCode3084());
                }
                //筛选并从第一页加载
                resetToFirstPage();
            }

            @Override
            public void onDismiss() {
                // The tab count is the total of selected items over six groups, e.g. two areas
                // plus one floor shows 3; elevator choices are not counted.
                int filters = countFilters();
                if (filters != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                updateDropdown(countFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
                // Adapter selections are emptied after closing; the next open restores them from
                // the query.
                areaAdapter.setSelectedAreas(new ArrayList<>());
                orientationAdapter.setSelectedOrientations(new ArrayList<>());
                floorAdapter.setSelectedOrientations(new ArrayList<>());
                ageAdapter.setSelectedAreas(new ArrayList<>());
                featureAdapter.setSelectedOrientations(new ArrayList<>());
                elevatorAdapter.clearSelected();
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }
        });

        if (!morePopup.isShow()) {
            // 自定义显示效果
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            // Each of the seven groups gets its own four-column grid in onCreated,
                            // after the dialog's views exist.
                            morePopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseArea().setAdapter(areaAdapter);

                            morePopup.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseOrientation().setAdapter(orientationAdapter);

                            morePopup.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseFeature().setAdapter(featureAdapter);

                            morePopup.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseFloor().setAdapter(floorAdapter);

                            morePopup.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseDecoration().setAdapter(decorationAdapter);

                            morePopup.getRVHouseElevator().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseElevator().setAdapter(elevatorAdapter);

                            morePopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseAge().setAdapter(ageAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            // Same open-state styling as the other tabs: arrow rotated to 180 and
                            // green icon and text.
                            binding.ivHouseMore.animate().setDuration(400L).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                            binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            morePopup = null;
                        }
                    })
                    .asCustom(morePopup)
                    .show();
        }
    }

    /**
     * 排序
     *
     * @param view
     */
    public void onOrderFilterClick(View view) {
        // Same single-popup guard as the other tabs.
        if (hasFilterSelected()) return;

        binding.avlLayout.setExpanded(false, false);

        // The dialog's callback runs refreshOrderArrow, which colours the tab by whether a
        // non-default sort is chosen.
        orderPopup = new SelveRenDialog(activity, () -> {
            refreshOrderArrow();
        });
        if (!orderPopup.isShow()) {
            // 自定义显示效果
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Sort options are shown as a single-column list.
                            orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                            orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivSelveRen.animate().setDuration(400L).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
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
     * 选择排序方式
     *
     * @param position
     */
    public void onOrderSelected(int position) {
        // Position 0 is treated as the default sort and shows gray text; any other position shows
        // green.
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        // The sort code is read back from the SelveRenVO built in setOrderData at the same
        // position.
        query.setSort(orderAdapter.getItem(position).code);
        resetToFirstPage();
        // Closing the dialog also nulls orderPopup through the popup callback.
        orderPopup.dismiss();
    }

    /**
     * search
     *
     * @param view
     */
    public void onSearchClick(View view) {
        // Opens the search screen for rentals with its tabs hidden and the last loadCommunity
        // text, which may be null.
        Router.getInstance().startActivity(HouseSearchActivity.class, new Intent()
                .putExtra("houseType", "rent")
                .putExtra("tabHide", true)
                .putExtra("keyText", keyText));
    }

    /**
     * 消息
     *
     * @param v
     */
    public void onMessageClick(final View v) {
        // Opens the message list only once the login check passes.
        LoginValidKt.loginValid(activity, () -> {
            Router.getInstance().startActivity(MessageListActivity.class, new Intent().putExtra("index", 1));
        });
    }

    /**
     * 返回
     *
     * @param view
     */
    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * 选择地区
     *
     * @param positon
     * @param districtName
     */
    private void onDistrictPicked(int positon, String districtName) {

        // Sub-districts are requested by the district's list position; each result builds a fresh
        // region adapter in setRegionData.
        viewModel.loadSubDistricts(activity, positon).observe(activity, this::setRegionData);

        // Nearby excludes district: the distance, coordinates and commute address leave the query,
        // and the nearby list is emptied until its tab refills it.
        if (nearbyAdapter != null) {
            nearbyAdapter.reset();
            query.setLongitude(null);
            query.setLatitude(null);
            query.setDistance(null);
            address = "";
            nearbyAdapter.setNewInstance(null);
        }

        // The business selection and list are emptied; loadBusinessItems fetches them again
        // because the adapter is then empty.
        if (businessAdapter != null) {
            businessAdapter.clearSelection();
            businessAdapter.setNewInstance(null);
        }
    }

    /**
     * 加载分区的数据
     *
     * @param list
     */
    private void setRegionData(List<HouseDistrictVO> list) {
        // A new adapter is created for each result, so selections in the previous region list are
        // dropped; it is attached only while the area popup and its region list exist.
        regionAdapter = new HouseDistrictMultiAdapter(R.layout.item_house_region);
        if (districtPopup != null && districtPopup.getRVHouseRegion() != null) {
            districtPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
            districtPopup.getRVHouseRegion().setAdapter(regionAdapter);
        }
        // Data is set after attaching, so the list shows it as soon as it is bound.
        regionAdapter.setNewData(list);
    }

    /**
     * Switching to the business tab attaches its list if the popup is open and fetches items when
     * empty.
     */
    private void onBusinessPicked() {
        if (districtPopup != null && districtPopup.getRVBusiness() != null) {
            this.districtPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(this.activity));
            this.districtPopup.getRVBusiness().setAdapter(businessAdapter);
        }
        loadBusinessItems();

        // Business excludes district: district and region filters are cleared in the query and in
        // both lists.
        query.setDistrict(null);
        query.setDistrictId(null);
        query.setRegion(null);
        query.setRegionId(null);

        if (this.districtAdapter != null) {
            this.districtAdapter.reset();
            this.districtAdapter.setNewInstance(null);
        }

        if (this.regionAdapter != null) {
            this.regionAdapter.clearSelection();
            this.regionAdapter.setNewInstance(null);
        }
    }

    /**
     * Clears district, region, business and commute address; the distance itself is set only when
     * the area popup is confirmed.
     */
    private void onNearbyPicked(String name) {
        query.setDistrict(null);
        query.setDistrictId(null);
        query.setRegion(null);
        query.setRegionId(null);
        address = "";

        if (districtAdapter != null) {
            districtAdapter.reset();
            districtAdapter.setNewInstance(null);
        }

        if (this.regionAdapter != null) {
            this.regionAdapter.clearSelection();
            this.regionAdapter.setNewInstance(null);
        }

        if (this.businessAdapter != null) {
            this.businessAdapter.clearSelection();
            this.businessAdapter.setNewInstance(null);
        }
    }

    /**
     * Fetches businesses only when the adapter is empty, so cleared lists reload and filled ones
     * are reused.
     */
    private void loadBusinessItems() {
        if (businessAdapter.getItemCount() <= 0) {
            viewModel.loadBusinesses(activity).observe(activity, (x) -> setBusinessData(x));
        }
    }

    /**
     * The list arrives untyped and replaces the business items as they are.
     */
    private void setBusinessData(List list) {
        businessAdapter.setNewInstance(list);
    }

    /**
     * Every filter change goes through here: page 1 and a zero count make handlePageResult replace
     * the list and show the placeholder instead of appending.
     */
    private void resetToFirstPage() {
        pageIndex = 1;
        this.loadedCount = 0;
        loadHouses();
    }

    private void setAreaData(List list) {
        areaAdapter.setNewData(list);
    }

    private void setFloorData(List list) {
        floorAdapter.setNewData(list);
    }

    private void setOrientationData(List list) {
        orientationAdapter.setNewData(list);
    }

    private void setDecorationData(List list) {
        decorationAdapter.setNewData(list);
    }

    private void setTypeData(List list) {
        typeAdapter.setNewData(list);
    }

    private void setAgeData(List list) {
        ageAdapter.setNewData(list);
    }

    private void setPriceData(List list) {
        priceAdapter.setNewData(list);
    }

    /**
     * Maps each HouseSortVO to a SelveRenVO built from its value and code; onOrderSelected later
     * reads the code back by position.
     */
    private void setOrderData(List list) {
        List<SelveRenVO> orderVOList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            orderVOList.add(new SelveRenVO(((HouseSortVO) list.get(i)).value, ((HouseSortVO) list.get(i)).code));
        }
        orderAdapter.setNewData(orderVOList);
    }

    /**
     * The page is advanced before the request; onPageLoadFailed steps it back on failure so a
     * retry asks for the same page.
     */
    private void loadNextPage() {
        pageIndex = pageIndex + 1;
        loadHouses();
    }

    private void loadHouses() {
        // Timestamp used by handleResultWithDelay to enforce a minimum display delay.
        lastRequestTime = System.currentTimeMillis();

        // Pages hold 20 items, so page 3 covers items 41 to 60.
        QueryPageDTO<HouseQueryBean> requestData = new QueryPageDTO(pageIndex, 20);
        requestData.setQuery(query);

        // Empty-view image and text are chosen before the request by connectivity: the no-houses
        // message when connected, the network-anomaly message otherwise.
        if (app.basic.device.NetworkUtils.isNetworkConnected(activity)) {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);
        }

        listAdapter.setEmptyView(emptyView);

        // The placeholder is shown only for first pages; later pages rely on the load-more footer.
        if (pageIndex == 1) {
            pageStatus.show();
        }

        // Failures go to onPageLoadFailed; results go through handleResultWithDelay.
        viewModel.loadRentHouses(requestData, () -> {
            onPageLoadFailed();
        }).observe(activity, (x) -> {
            handleResultWithDelay(x);
        });
    }

    /**
     * Keeps at least 500 ms between request and display so the placeholder does not flash: a
     * response after 120 ms waits 380 ms more, one after 700 ms is handled at once.
     */
    private void handleResultWithDelay(PageResultVO<List<RentHouseVO>> pageData) {
        long costTime = System.currentTimeMillis() - lastRequestTime;
        if (costTime < 500) {
            // The delayed handling is posted on a new Handler bound to the current thread's
            // looper.
            new Handler().postDelayed(() -> {
                handleResult(pageData);
            }, 500 - costTime);
        } else {
            handlePageResult(pageData);
        }
    }

    /**
     * Forwards the delayed result to handlePageResult.
     */
    private void handleResult(PageResultVO<List<RentHouseVO>> pageResult) {
        handlePageResult(pageResult);
    }

    /**
     * An empty or null first page clears the list, so the empty view appears, and hides the
     * placeholder; on a later page load-more ends. A non-empty first page replaces the data
     * and scrolls to the top, while later pages are appended and the load-more footer is told
     * loading finished.
     */
    private void handlePageResult(PageResultVO<List<RentHouseVO>> pageData) {
        if (pageData != null && pageData.getData().size() > 0) {
            if (pageIndex == 1) {
                pageStatus.hide();
                // The count banner is shown only on first pages, using the total reported by the
                // server.
                showHouseCount(pageData.getTotalSize());

                listAdapter.setNewData(pageData.getData());
                binding.rvHouseRent.smoothScrollToPosition(0);
                // Ads are requested only when more than four houses arrived, so addAds can insert
                // at index 4.
                if (pageData.getData().size() > 4) {
                    viewModel.loadAdvertisements(3).observe(activity, (s) -> {
                        addAds((List) s);
                    });
                }
            } else {
                listAdapter.addData(pageData.getData());
                listAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Counts only house items, not ads; with a total of 45 the pages of 20, 20 and 5 reach
            // 45 on page 3 and end load-more, and a total of 20 or fewer ends it on page 1.
            loadedCount = loadedCount + pageData.getData().size();
            if (loadedCount >= pageData.getTotalSize()) {
                // 到底了
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (pageIndex == 1) {
                // Clearing the data lets the adapter show the empty view set in loadHouses.
                listAdapter.setNewData(null);
                pageStatus.hide();
            } else {
                listAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * With a commute address the text shows the count, the address and the distance formatted
     * without rounding; otherwise only the count. The banner expands and collapses again after two
     * seconds.
     */
    private void showHouseCount(Integer tatleSize) {
        TextView counter = binding.tvHouseNum;
        ExpandLayout expand = binding.elHouseRent;
        if (!android.text.TextUtils.isEmpty(address)) {
            counter.setText(String.format(activity.getResources().getString(R.string.house_commute_house_tips), tatleSize, address, NumberUtils.formatDoubleNoRound(query.getDistance())));
        } else {
            counter.setText(String.format(activity.getResources().getString(R.string.house_recommend_house), tatleSize));
        }
        expand.expand();
        new Handler().postDelayed(() -> {
            expand.collapse();
        }, 2000L);
    }

    /**
     * 设置通勤找房条件
     *
     * @param query
     */
    public void setCommuteInfo(CommuteFindHouseDTO query) {
        // Turns the query into a radius search around the commute point; the address puts
        // showHouseCount and openMap into commute mode. Nothing is reloaded here.
        this.query.setDistance((double) query.getDistance());
        this.query.setLatitude(query.getLatitude());
        this.query.setLongitude(query.getLongitude());
        address = query.getAddress();
    }

    /**
     * 加载地区列表，并提示定位所在的地区
     *
     * @param pageResult
     */
    private void applyDistrictLocation(List<HouseDistrictVO> pageResult) {
        // Fills the district list, then searches it for the id from DistrictIdKt; if several
        // entries match, the last one wins.
        districtAdapter.setNewData(pageResult);

        for (int i = 0; i < pageResult.size(); i++) {
            if (DistrictIdKt.getDistrictId().equals(pageResult.get(i).getId())) {
                districtPosition = i;
                districtName = pageResult.get(i).getName();
            }
        }

        // districtName stays null when no call has found a match, and the tip then stays hidden.
        if (districtName != null) {
            binding.clLocation.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(activity.getString(R.string.location_show, districtName));
            // Colours the text from character index 6 to its end green.
            spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.colorGreen)), 6, activity.getString(R.string.location_show, districtName).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvLocation.setText(spannableString);
            // Hides the tip after 30 seconds unless onDestroyCleanup removes the task first.
            handler.postDelayed(hideLocationTask, 30000);
        }

    }

    /**
     * Sums the selected items of six groups; elevator and the feature-code fields are not
     * included.
     */
    private int countFilters() {
        // 面积、朝向、楼层、房龄、亮点、装修
        return (query.getArea() != null ? query.getArea().size() : 0)
                + (query.getDirectionCode() != null ? query.getDirectionCode().size() : 0)
                + (query.getFloorLayerCode() != null ? query.getFloorLayerCode().size() : 0)
                + (query.getBuildAge() != null ? query.getBuildAge().size() : 0)
                + (query.getCharacteristic() != null ? query.getCharacteristic().size() : 0)
                + (query.getDecorationCode() != null ? query.getDecorationCode().size() : 0);
    }

    /**
     * Called when a popup closes: the arrow rotates back to 0, and icon and text turn green when a
     * filter is active for that tab, gray otherwise.
     */
    private void updateDropdown(boolean isGreen, TextView textView, ImageView imageView) {
        imageView.animate().setDuration(400L).rotation(0).start();
        if (isGreen) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(imageView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(imageView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * True while any filter popup is open; each tab handler returns early in that case.
     */
    private boolean hasFilterSelected() {
        return orderPopup != null || morePopup != null || typePopup != null || pricePopup != null || districtPopup != null;
    }

    /**
     * Position 0 is the default sort, so any other selected position colours the tab green.
     */
    private void refreshOrderArrow() {
        boolean orderApplied = orderAdapter.getSelectedPosition() != 0;
        updateDropdown(orderApplied, binding.tvSelveRen, binding.ivSelveRen);
    }

    /**
     * Position and name of the located district, set by applyDistrictLocation and applied by
     * onDistrictSelected.
     */
    private int districtPosition;
    private String districtName;

    /**
     * 区域筛选页
     *
     * @param view
     */
    public void onAreaFilterClick(View view) {
        if (hasFilterSelected()) return;

        //恢复之前的数据
        if (query.getDistrictId() != null) {
            districtAdapter.setSelectedPosition(districtIndex);
        }

        if (query.getRegion() != null && query.getRegion().size() != 0) {
            regionAdapter.setSelectedFromNames(query.getRegion(), query.getRegionId());
        }

        // Business selection is reloaded through the adapter's own restoreFromCache.
        businessAdapter.restoreFromCache();

        binding.avlLayout.setExpanded(false, false);

        districtPopup = new HouseFilterView(activity, new HouseFilterView.FilterListener() {
            @Override
            public void onAreaSelected() {
                // Districts are fetched again only if the list is empty.
                if (districtAdapter.getItemCount() <= 0) {
                    loadDistrictItems();
                }

            }

            @Override
            public void onBusinessSelected() {
                HouseRentPresenter.this.loadBusinessItems();
            }

            @Override
            public void onNearbySelected() {
                // Nearby options are refilled when a district or business pick has emptied them.
                if (nearbyAdapter.getItemCount() <= 0) {
                    nearbyAdapter.setNewInstance(new ArrayList<String>() { //填充附近距离选项
                        {
                            add("不限");
                            add("1km");
                            add("2km");
                            add("3km");
                        }
                    });
                }
            }

            @Override
            public void onDismiss() {
                // Tab text priority: region count when a real region is chosen, else the nearby
                // label when a distance is set, else the business count, else the district name,
                // else the default. For example district A with regions 不限 only and no distance
                // shows A.
                List<String> region = query.getRegion();

                if (region != null && query.getRegion().size() > 0 && !query.getRegion().get(0).equals("不限")) {
                    binding.tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_area_size), query.getRegion().size()));
                } else if (query.getDistance() != null) {
                    binding.tvHouseArea.setText(nearbyAdapter.getSelectedName());
                } else if (app.basic.device.CollectionUtils.isNotEmpty(query.getCommunityIds())) {
                    binding.tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_business_size), businessAdapter.getSelected().size()));
                } else if (!TextUtils.isEmpty(query.getDistrict()) && !"不限".equals(query.getDistrict())) {
                    binding.tvHouseArea.setText(query.getDistrict());
                } else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }
                // The tab turns green when a district name or community ids are set; a nearby
                // distance alone leaves it gray.
                updateDropdown(TextUtils.isEmpty(query.getDistrict()) && !app.basic.device.CollectionUtils.isNotEmpty(query.getCommunityIds()) ? false : true, binding.tvHouseArea, binding.ivHouseArea);
                // Row 0 is selected after closing; the next open restores districtIndex if a
                // district id is committed.
                districtAdapter.setSelectedPosition(0);
                if (regionAdapter != null) {
                    regionAdapter.setSelectedFromNames(new ArrayList<>(), new ArrayList<>());
                }
            }

            @Override
            public void onNoConditions() {
                // Clears district, region, nearby and commute fields together, since one reset
                // button covers all area tabs.
                query.setDistrict(null);
                query.setDistrictId(null);
                query.setRegion(null);
                query.setRegionId(null);
                query.setDistance(null);
                query.setLatitude(null);
                query.setLongitude(null);
                address = "";

                districtAdapter.reset();
                if (regionAdapter != null) {
                    regionAdapter.clearSelection();
                    regionAdapter.setNewData(null);
                }
                if (businessAdapter != null) {
                    businessAdapter.clearSelection();
                    businessAdapter.setNewInstance(null);
                }
                // Community ids become an empty list rather than null.
                query.setCommunityIds(new ArrayList<>());

                if (nearbyAdapter != null) {
                    nearbyAdapter.reset();
                    nearbyAdapter.setNewInstance(null);
                }

                binding.tvHouseArea.setText(R.string.house_area);
                resetToFirstPage();
            }

            @Override
            public void onConfirm() {
                // Stores the selected row index so the next open can restore it.
                districtIndex = districtAdapter.getSelectedPosition();
                query.setDistrict(districtAdapter.getSelectedName());
                query.setDistrictId(districtAdapter.getSelectedId());

                if (regionAdapter != null) {
                    // Region names and their parameters are copied into new lists owned by the
                    // query.
                    ArrayList<String> item = new ArrayList<>(regionAdapter.getSelectedNames());
                    query.setRegion(item);

                    ArrayList items = new ArrayList<>(regionAdapter.getSelectedParameters());
                    query.setRegionId(items);
                }

                if (businessAdapter != null) {
                    // The selected businesses are also saved under business_rent for
                    // restoreFromCache on the next open.
                    query.setCommunityIds(businessAdapter.getCommunityIds2());
                    PrefsUtils.putObject("business_rent", businessAdapter.getSelected());
                }


                // Any nearby label other than 不限 needs the coarse location permission before a
                // distance can be applied.
                if (!android.text.TextUtils.isEmpty(nearbyAdapter.getSelectedName()) && !nearbyAdapter.getSelectedName().equals("不限")) {
                    // Without permission the request is started and the nearby choice is dropped,
                    // so this confirm runs without a distance and the user must pick again after
                    // granting.
                    if (!PermissionUtils3.checkPermissionAllGranted(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, PermissionUtils3.requestPermissionsCode);
                        nearbyAdapter.reset();
                        query.setLongitude(null);
                        query.setLatitude(null);
                        query.setDistance(null);
                        nearbyAdapter.setNewInstance(null);
                    } else {
                        // A label like 3km becomes 3.0; the coordinates are whatever the last
                        // successful fix left, possibly null.
                        query.setDistance(Double.valueOf(nearbyAdapter.getSelectedName().replace("km", "")));
                        query.setLatitude(latitude);
                        query.setLongitude(longitude);
                    }
                } else {
                    // No nearby distance also ends any commute search.
                    query.setDistance(null);
                    query.setLatitude(null);
                    query.setLongitude(null);
                    address = "";
                }
                resetToFirstPage();
            }
        });

        if (!districtPopup.isShow()) {

            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onCreated() {
                            districtPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                            // Districts are fetched only if the list is still empty.
                            if (districtAdapter.getItemCount() <= 0) {
                                loadDistrictItems();
                            }
                            // When a district is committed and a region adapter exists, its
                            // sub-districts are reloaded by parsing the district id as an int and
                            // fed to the existing adapter.
                            if (!TextUtils.isEmpty(query.getDistrictId()) && regionAdapter != null) {
                                districtPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
                                districtPopup.getRVHouseRegion().setAdapter(regionAdapter);
                                viewModel.loadSubDistricts(activity, Integer.parseInt(query.getDistrictId())).observe(activity, (response) -> {
                                    setRegionList(response);
                                });
                            }
                            districtPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVBusiness().setAdapter(businessAdapter);
                            // Business items are fetched only if that list is empty.
                            loadBusinessItems();
                            districtPopup.getRVNearby().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVNearby().setAdapter(nearbyAdapter);
                            // Nearby options are refilled if a district or business pick emptied
                            // them.
                            if (nearbyAdapter.getItemCount() <= 0) {
                                nearbyAdapter.setNewInstance(new ArrayList<String>() {
                                    {
                                        add("不限");
                                        add("1km");
                                        add("2km");
                                        add("3km");
                                    }
                                });
                            }
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400L).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            districtPopup = null;
                        }
                    })
                    .asCustom(districtPopup)
                    .show();
        }
    }

    /**
     * Each result fills the district list and may show the location tip.
     */
    private void loadDistrictItems() {
        viewModel.loadDistricts(activity).observe(activity, (x) -> applyDistrictLocation(x));
    }

    /**
     * Refills the existing region adapter, unlike setRegionData, which replaces it.
     */
    private void setRegionList(List<HouseDistrictVO> pageResult) {
        regionAdapter.setNewData(pageResult);
    }

    /**
     * 找小区的经纪人推荐
     ***/

    private void loadRecommendAgents(ListRecommendAgentDTO dto) {
        // Hidden first so a stale panel is not shown while the new list loads or when no request
        // is made.
        headerView.findViewById(R.id.recylerContainer).setVisibility(View.GONE);
        // Logged-in users get recommendations only when protectAgentId is 0; logged-out users
        // always do.
        if (PrefsUtils.getBoolean2("login")) {
            if (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") == 0) {
                viewModel.loadRecommendAgents(dto).observe(activity, (s) -> {
                    showRecommendAgents(dto, s);
                });
            }
        } else {
            viewModel.loadRecommendAgents(dto).observe(activity, (s) -> {
                showRecommendAgents(dto, s);
            });
        }
    }

    /**
     * 展示推荐经纪人并上报曝光
     *
     * @param dto
     * @param s
     */
    private void showRecommendAgents(ListRecommendAgentDTO dto, List<RecommendAgentResultVO> s) {
        // An empty list, or a first entry without an agent id, returns with the header still
        // hidden.
        if (app.basic.device.CollectionUtils.isNotEmpty(s)) {
            if (s.get(0).getAgentId() == null) {
                return;
            }
            headerView.findViewById(R.id.recylerContainer).setVisibility(View.VISIBLE);
            // The panel is built with the community id as its relation key and fills the agent
            // RecyclerView in the header.
            AgentRecommendPanel panel = new AgentRecommendPanel(activity, (RecyclerView) headerView.findViewById(R.id.rvAgent),
                    new RelationshipDTO(null, null, dto.communityId + "", 27, null), null, "84");
            panel.getAdapter().setNewInstance(s);

            // The exposure stat is reported only for the first agent, with the community id as
            // resource and source type 27.
            AgentStatDTO stat = new AgentStatDTO();
            stat.setAgentPhone(s.get(0).getPhone());
            stat.setAgentName(s.get(0).getAgentName());
            stat.setPropertyId(s.get(0).getAgentId());
            stat.setChannelId(s.get(0).getChannelId());
            stat.setResourceId(dto.communityId + "");
            stat.setSourceType(27);
            AgentExposeUtils.dial(new ArrayList<AgentStatDTO>() {{
                add(stat);
            }});
        }
    }


    /**
     * Hides the tip and clears the saved location_district string; run 30 seconds after the tip
     * appears.
     */
    private void hideLocationTip() {
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString2("location_district", "");
    }

    /**
     * Held in a field so onDestroyCleanup can remove this same Runnable instance from the handler.
     */
    private Runnable hideLocationTask = this::hideLocationTip;

    /**
     * 关闭定位提示
     *
     * @param view
     */
    public void onLocationCloseClick(View view) {
        // Does what hideLocationTip does; the timed task stays scheduled and hides the tip again
        // later.
        binding.clLocation.setVisibility(View.GONE);
        PrefsUtils.putString2("location_district", "");
    }


    private ArrayList<HouseStatDTO> statList = new ArrayList<>();

    /**
     * Hides the placeholder. A failed later page steps pageIndex back and marks load-more as
     * failed; a failed first page clears the list so the empty view, with the network text when
     * offline, appears.
     */
    private void onPageLoadFailed() {
        pageStatus.hide();
        if (pageIndex != 1) {
            pageIndex--;
            listAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            listAdapter.setNewData(null);
        }
    }
}
