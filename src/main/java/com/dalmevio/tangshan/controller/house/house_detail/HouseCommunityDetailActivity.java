/*
 * Shows a residential community's detail page. The community, or a chat card describing it, is
 * read from the launching Intent, and a shared view model is asked to load info, detail, follow
 * state, deal records, recommendations and agents; each LiveData result is bound to a view section
 * as it arrives. initData must run before anything else in init, because every observer and the
 * agent panel read viewModel, community and houseInfo, which it sets. The follow flag isFocus is
 * shared by the app-bar scroll listener, the collect handlers and onDestroy, which broadcasts its
 * final value. Scroll events drive exposure tracking, which feeds visible recommended houses and
 * agents into the houseStats and agentStats lists.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.galveren.tim.helper.CustomMessage;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_community.HomeCommunityActivity;
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity;
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity;
import com.dalmevio.tangshan.controller.nearby_stores.list.StoreListActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailCommunityBinding;
import com.dalmevio.tangshan.model.bo.PhotoItem;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.dto.HouseCommunityInfoDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;
import com.dalmevio.tangshan.model.vo.SearchVO;
import com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.google.android.material.appbar.AppBarLayout;

import androidx.lifecycle.ViewModelProvider;

import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.android.util.TextSpanUtils;
import app.android.util.ToastUtils;
import app.endpoint.AppUrls;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.NetworkUtils;
import app.basic.device.RegexUtils;
import app.basic.device.StringUtils;
import app.house.detail.component.AgentRecommendPanel;
import app.house.detail.component.CollapsingHeaderController;
import app.house.detail.component.HouseVrGallery;
import app.house.detail.component.SameCommunityAdapter;
import app.house.detail.map.HouseMapConsultDetail;
import app.house.detail.secondtop.HouseCommunityPresenter;
import app.house.detail.store.NearbyStoreHelper;
import house.detail.recommend.CommunityRecommendView;
import house.detail.recommend.NewHouseRecommendView;
import app.house.detail.viewmodel.CommunityViewModel;
import app.login.LoginValidKt;
import app.util.AgentExposeUtils;
import app.util.HouseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HouseCommunityDetailActivity extends BaseDetailActivity<ActivityHouseDetailCommunityBinding> {
    /**
     * Intent extra keys written by startToHouseDetail and read back in initData; changing either
     * string breaks launches that go through the other side.
     */
    public static final String PAGE_SOURCE = "pageSource";

    public static final String HOUSE_COMMUNITY = "houseCommunity";

    /**
     * Community being shown; when a "houseInfo" extra is present, initData replaces it with one
     * built from that card's id and name, so both always come from the same source.
     */
    private HouseDetailCommunity community;

    private CommunityViewModel viewModel;

    /**
     * Both lists are handed to dialList calls in trackExposure on every scroll; nothing else in
     * this class reads them.
     */
    private ArrayList<HouseStatDTO> houseStats = new ArrayList<>();
    private ArrayList<AgentStatDTO> agentStats = new ArrayList<>();

    /**
     * Card describing the community, either passed in under "houseInfo" or built in initData;
     * showPhotos later sets its imgUrl from the first photo, and init hands it to the agent panel.
     */
    private CustomMessage houseInfo;

    private String pageSource;

    private SameCommunityAdapter houseHelper;
    /**
     * Ties the title bar and the back and collect icons to how far the header has collapsed.
     */
    private void initAppBar() {
        // The anonymous subclass's initializer fills the list with the two icons that
        // tintIconsAndBar recolours on each offset change.
        List<ImageView> views = new ArrayList<ImageView>() {
            {
                add(binding.leftArrows);
                add(binding.icCollect);
            }
        };
        binding.houseAppbarInclude.houseDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Scroll distance at which the header meets the title bar: total range minus title
                // height, e.g. a 600 px range with a 150 px title gives 450.
                int top = binding.houseAppbarInclude.houseDetailAppbar.getTotalScrollRange() - binding.houseDetailTitle.getHeight();
                // The returned value becomes the alpha of a white title background, so the bar
                // fills in as the header collapses toward top.
                int i = CollapsingHeaderController.tintIconsAndBar(verticalOffset, top, views, HouseCommunityDetailActivity.this);
                binding.houseDetailTitle.setBackgroundColor(Color.argb(i, 0xFF, 0xFF, 0xFF));

                // icCollect is in the list given to tintIconsAndBar, so its followed look, a red
                // filter and the filled icon, is set again after every tint; when not followed,
                // only the image is reset and the tint is kept.
                if (isFocus) {
                    binding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                    binding.icCollect.setImageResource(R.drawable.ic_house_focus);
                } else {
                    binding.icCollect.setImageResource(R.drawable.ic_house_collect);
                }
            }
        });
    }

    private void initData() {
        // ViewModelProvider scopes the view model to this activity, so the layout binding, the
        // presenter and every observer share one instance.
        viewModel = new ViewModelProvider(this).get(CommunityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setEvent(new CollectEvent());
        binding.setLifecycleOwner(this);

        community = (HouseDetailCommunity) getIntent().getSerializableExtra(HOUSE_COMMUNITY);
        pageSource = getIntent().getStringExtra(PAGE_SOURCE);

        // A "houseInfo" extra takes precedence: when present, the community is rebuilt from it;
        // otherwise a card is built from the community with classCode "5".
        houseInfo = (CustomMessage) getIntent().getSerializableExtra("houseInfo");
        if (houseInfo != null) {
            community = new HouseDetailCommunity(houseInfo.communityId, houseInfo.communityName);
        } else {
            houseInfo = new CustomMessage();
            houseInfo.communityId = community.communityId;
            houseInfo.communityName = community.communityName;
            houseInfo.classCode = "5";
        }
        // Resource id and page source go to the base class as strings, e.g. community 1203 becomes
        // "1203".
        setMResourceId(community.communityId + "");
        setMPageSources(pageSource);

        viewModel.loadCommunityInfo(community.getCommunityId());
        viewModel.loadCommunityDetail(community.getCommunityId());

        // Follow state is requested only for a logged-in user; otherwise isFocus keeps its default
        // false.
        if (PrefsUtils.getBoolean2("login")) {
            viewModel.loadCheckResult(community.getCommunityId());
        }

        HouseCommunityInfoDTO queryDTO = new HouseCommunityInfoDTO();
        queryDTO.setCommunityId(community.getCommunityId());
        // Deal records are requested as a paged query carrying 1 and 5 and a DTO filtered to this
        // community.
        viewModel.loadDealRecords(new QueryPageDTO<>(1, 5 ,null, queryDTO));

        viewModel.loadHomeCommunities(new RecommendCommunityVO("" + community.communityId));
        viewModel.loadNewHouses();
        viewModel.loadRecommendAgents(community.communityId);
    }

    private void updateAttention(TrueOrFalseVO result) {
        // Only copies the server flag; the icon is redrawn from isFocus by the app-bar offset
        // listener.
        isFocus = result.isAttention();
    }

    private void observeAttention() {
        viewModel.getCheckResult().observe(this, r -> updateAttention(r));
    }

    /**
     * Click handlers bound to the layout through binding.setEvent; as an inner class it reads and
     * writes the activity's community, viewModel and isFocus.
     */
    public class CollectEvent {
        public void onBackClick(View view) {
            finish();
        }


        private void collectCommunity() {
            // The single id is wrapped in a list because both view-model follow calls take a list.
            final List<Integer> focusId = new ArrayList<>();
            focusId.add(community.getCommunityId());
            // runOnUiThread runs the toggle at once when already on the main thread and posts it
            // otherwise, so the icon changes happen on the UI thread.
            runOnUiThread(()->updateCollectState(focusId));
        }
        /**
         * The icon and isFocus flip as soon as the request is issued, without waiting for its
         * result. Followed goes through loadFollowStatus, unfollowed through loadCollectStatus.
         */
        private void updateCollectState(List<Integer> focusId) {
            if (isFocus) {
                viewModel.loadFollowStatus(focusId);
                // Copying the back arrow's filter matches the collect icon to the header's current
                // tint.
                binding.icCollect.setColorFilter(binding.leftArrows.getColorFilter());
                binding.icCollect.setImageResource(R.drawable.ic_house_collect);
                isFocus = false;
            } else {
                viewModel.loadCollectStatus(focusId);
                binding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                binding.icCollect.setImageResource(R.drawable.ic_house_focus);
                isFocus = true;
            }
        }

        /**
         * When offline, it shows a network toast and stops; otherwise collectCommunity is passed
         * to loginValid as its callback.
         */
        public void onCollectClick(View view) {
            Activity activity = HouseCommunityDetailActivity.this;
            if (!NetworkUtils.isNetworkConnected(activity)) {
                ToastUtils.show(activity.getString(R.string.network_error));
                return;
            }

            LoginValidKt.loginValid(activity, () -> collectCommunity());
        }
    }
    /**
     * A missing count falls back to a fixed literal; each of the three strings is then styled by
     * applyTextSpan with the same arguments: 1, black twice, 20 and 12.
     */
    private void showCommunityStats(CommunityInfoResultVO communityDetail) {
        if (communityDetail==null){
            return;
        }
        String sale = communityDetail.getSaleHouse()==null?"0\u5957":communityDetail.getSaleHouse();
        String rent = communityDetail.getRentHouse()==null?"0\u5957":communityDetail.getRentHouse();
        String deal = communityDetail.getDealHouse()==null?"0\u5957":communityDetail.getDealHouse();
        SpannableString onSaleS = new SpannableString(sale);
        SpannableString onRentS = new SpannableString(rent);
        SpannableString dealS = new SpannableString(deal);
        TextSpanUtils.applyTextSpan(this, onSaleS, 1, Color.parseColor("#000000"), Color.parseColor("#000000"), 20, 12);
        TextSpanUtils.applyTextSpan(this, onRentS, 1, Color.parseColor("#000000"), Color.parseColor("#000000"), 20, 12);
        TextSpanUtils.applyTextSpan(this, dealS, 1, Color.parseColor("#000000"), Color.parseColor("#000000"), 20, 12);
        binding.house.communityOnSaleValue.setText(onSaleS);
        binding.house.communityOnRentValue.setText(onRentS);
        binding.house.communityDealValue.setText(dealS);
    }

    /**
     * Static entry point that packs the community and page source under the keys initData reads;
     * the Router starts the activity, so callers need no Context.
     */
    public static void startToHouseDetail(HouseDetailCommunity community, String pageSource) {
        Intent intent = new Intent();
        intent.putExtra(HOUSE_COMMUNITY, community);
        intent.putExtra(PAGE_SOURCE, pageSource);
        Router.getInstance().startActivity(HouseCommunityDetailActivity.class, intent);
    }
    /**
     * Opens the listing page for this community; onSaleClick and onDealClick make the same call
     * with 0 and 2 where this passes 1.
     */
    private void onRentClick(View v) {
        SearchVO searchVo = new SearchVO();
        searchVo.setId(community.getCommunityId() + "");
        searchVo.setName(community.getCommunityName());
        HouseMoreActivity.startHouseMoreActivity(searchVo,community, 1, false);
    }
    private void onSaleClick(View v) {
        SearchVO searchVo = new SearchVO();
        searchVo.setId(community.getCommunityId() + "");
        searchVo.setName(community.getCommunityName());
        HouseMoreActivity.startHouseMoreActivity(searchVo,community, 0, false);
    }
    /**
     * Builds two parallel lists, display urls and original urls, each item keeping its index in
     * the server list. Null entries are skipped but leave a gap, e.g. [a, null, c] gives items 0
     * and 2.
     */
    private void showPhotos(CommunityInfoResultVO communityDetail) {
        List<PhotoItem> urlList = new ArrayList<>();
        List<PhotoItem> vrPhotoList = new ArrayList<>();
        if(communityDetail != null && communityDetail.getUrl() != null) {
            if(communityDetail.getUrl().size() >0 && communityDetail.getUrl().get(0) != null){
                // The first photo, when present, becomes the card image in houseInfo.
                houseInfo.imgUrl = communityDetail.getUrl().get(0).getUrl();
            }
            for(int i=0; i < communityDetail.getUrl().size(); i++) {
                if(communityDetail.getUrl().get(i) != null) {
                    urlList.add(new PhotoItem(i,communityDetail.getUrl().get(i).getUrl()));
                    vrPhotoList.add(new PhotoItem(i,communityDetail.getUrl().get(i).getOriginalUrl()));
                }
            }
        }
        //banner
        binding.houseAppbarInclude.clOldTop.setVisibility(View.VISIBLE);
        // The header always uses the older photo layout here and hides the other one.
        binding.houseAppbarInclude.clTop.setVisibility(View.GONE);
        List<PhotoItem> photoList = urlList;
        HouseVrGallery vrGallery = new HouseVrGallery(HouseCommunityDetailActivity.this, photoList,
                binding.houseAppbarInclude.homeHouseViewpager, binding.houseAppbarInclude.tvIndicator,
                binding.houseAppbarInclude.houseDetailVr, binding.houseAppbarInclude.houseDetailSegmentTab,
                binding.houseAppbarInclude.vrFrameLayout,binding.houseAppbarInclude.changeClothesLayout);
        vrGallery.setPhotoItems(photoList);
        vrGallery.setVrPhotoList(vrPhotoList);
        // setupPager runs after both lists are set, so the pager is built from them.
        vrGallery.setupPager();
        if (communityDetail != null && communityDetail.getUrl() != null) {
            // VR tabs turn on only when the VR url passes RegexUtils.isUrl. A cover is set only
            // when the cover string is non-empty and differs from a fixed placeholder literal;
            // showVrCover runs either way.
            if(RegexUtils.isUrl(communityDetail.getVrUrl())){
                vrGallery.setTabsEnabled(true);
                vrGallery.setVrUrl(communityDetail.getVrUrl());
                if(!StringUtils.isEmpty(communityDetail.getEuropeImage()) && !"\u6682\u65e0\u4fe1\u606f".equals(communityDetail.getEuropeImage())){
                    vrGallery.setCoverUrl(communityDetail.getEuropeImage());
                }
                vrGallery.showVrCover();
            }
        }

    }

    private void observePhotos() {
        // Photos redraw from each emission of the community info.
        viewModel.getCommunityInfo().observe(this, r -> showPhotos(r));
    }

    /**
     * Follow state for the current user: set from the server in updateAttention, flipped by
     * updateCollectState, read by the app-bar listener and broadcast in onDestroy.
     */
    private boolean isFocus;

    @Override
    public TextureMapView getMapView() {
        // Supplies the base class with the map view in the map section.
        return binding.house.houseDetailMap.mapView;
    }

    private void showRecommendAgents(AgentRecommendPanel agentPanel, List<RecommendAgentResultVO> list) {
        // Leaves the panel hidden, as init set it, when the list is null or empty.
        if (!CollectionUtils.isEmpty(list)) {
            agentPanel.getAdapter().setNewInstance(list);
            binding.house.clRecommendAgent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        // initData must come first, since everything below reads viewModel, community or
        // houseInfo. The community info LiveData gets up to four observers here (photos, stats,
        // map and stores), each drawing its own section from the same result.
        initData();
        observePhotos();
        observeAttention();

        viewModel.getCommunityInfo().observe(this, r -> showCommunityStats(r));
        initAppBar();
        // The photo header's children scroll away as the page scrolls (offline, the branch below stops them).
        for (int i = 0; i < binding.houseAppbarInclude.houseDetailAppbar.getChildCount(); i++) {
            ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(i).getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // The last child, the title bar's height over the header's bottom, stays: the header stops under the bar, the page below it.
        ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.vrFrameLayout.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.vrFrameLayout.getLayoutParams()).topMargin = -binding.houseDetailTitle.getLayoutParams().height;
        binding.houseAppbarInclude.vrFrameLayout.setMinimumHeight(binding.houseDetailTitle.getLayoutParams().height);
        // Without a network connection the collapsing header does not scroll
        if (!NetworkUtils.isNetworkConnected(this)) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);
        }

        // The presenter is created for its work on the binding and view model; no reference to it
        // is kept.
        new HouseCommunityPresenter(this, binding, viewModel);

        // The map is hidden up front; showMap reveals it only when AppUrls.isSupported() and both
        // coordinates exist.
        binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        if (AppUrls.isSupported()) {
            viewModel.getCommunityInfo().observe(this, r -> showMap(r));
        }

        viewModel.getCommunityInfo().observe(this, r -> showStores(r));

        NewHouseRecommendView newHouseRecommend = new NewHouseRecommendView(this, binding.house.newHouseRecommend);
        viewModel.getNewHouses().observe(this, list -> newHouseRecommend.getAdapter().setNewData(list));

        CommunityRecommendView communityRecommend = new CommunityRecommendView(this, binding.house.communityRecommend);
        viewModel.getHomeCommunities().observe(this, list -> communityRecommend.getAdapter().setNewData(list));

        binding.house.communityOnSaleLayout.setOnClickListener(v -> onSaleClick(v));
        binding.house.communityOnRentLayout.setOnClickListener(v -> onRentClick(v));
        binding.house.communityDealLayout.setOnClickListener(v -> onDealClick(v));

        // Each "look more" link opens its list screen with a fixed string argument.
        findViewById(R.id.communityCommunityLookMore).setOnClickListener(v -> HomeCommunityActivity.startHomeCommunityActivity("7"));

        findViewById(R.id.communityNewHouseLookMore).setOnClickListener(v -> HouseNewActivity.startHouseNewActivity("6"));
        // The agent panel gets a RelationshipDTO carrying the community id and source type 28, the
        // card, and "83".
        AgentRecommendPanel agentPanel =
                new AgentRecommendPanel(this, binding.house.houseRecommendAgentList,
                        new RelationshipDTO(null,null,community.communityId+"",28,null), houseInfo, "83");
        binding.house.clRecommendAgent.setVisibility(View.GONE);
        // The condition reduces to: logged out, or logged in with protectAgentId 0; otherwise no
        // observer is added and the agent section stays hidden.
        if (!PrefsUtils.getBoolean2("login") || (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId")==0)){
            viewModel.getRecommendAgents().observe(this, list -> showRecommendAgents(agentPanel, list));
        }


        // Every scroll event re-runs exposure tracking with the new scroll position.
        binding.houseDetailScroll.setScrollViewListener((x, y, oldx, oldy) -> trackExposure(communityRecommend, newHouseRecommend, agentPanel, x, y, oldx, oldy));


    }

    /**
     * Each check passes the scroll y and a 60 dp value to getLocalVisibleRect. When a
     * recommendation block counts as visible, all of its stats are passed to dialList, not just
     * the items on screen.
     */
    private void trackExposure(CommunityRecommendView communityRecommend, NewHouseRecommendView newHouseRecommend, AgentRecommendPanel agentPanel, int x, int y, int oldx, int oldy){
        boolean globalVisibleCommunity = AgentExposeUtils.getLocalVisibleRect(this, binding.house.communityRecommend, y, DensityUtils.dp2px(60f));
        if (globalVisibleCommunity) {
            for (int j = 0; j < communityRecommend.getRecommendStats().size(); j++) {
                HouseUtils.dialList(houseStats, communityRecommend.getRecommendStats().get(j));
            }
        }
        boolean globalVisibleHouseNew = AgentExposeUtils.getLocalVisibleRect(this, binding.house.newHouseRecommend, y, DensityUtils.dp2px(60f));
        if (globalVisibleHouseNew) {
            for (int j = 0; j < newHouseRecommend.getRecommendStats().size(); j++) {
                HouseUtils.dialList(houseStats, newHouseRecommend.getRecommendStats().get(j));
            }
        }
        // Walks agent rows from 0 through the last visible position, so rows scrolled above the
        // top are also checked; a row in that range with no laid-out view is skipped.
        for (int j = 0; j <= agentPanel.getLayoutManager().findLastVisibleItemPosition(); j++) {
            View lastVisibleView = agentPanel.getLayoutManager().findViewByPosition(j);
            if (lastVisibleView == null) {
                continue;
            }
            boolean globalVisible = AgentExposeUtils.getLocalVisibleRect(this, lastVisibleView, y, DensityUtils.dp2px(60f));
            if (globalVisible) {
                // j indexes the adapter data directly, so the layout position must equal the data
                // index.
                RecommendAgentResultVO item = (RecommendAgentResultVO) agentPanel.getAdapter().getData().get(j);
                AgentStatDTO dto = new AgentStatDTO();
                dto.setAgentPhone(item.phone);
                dto.setPropertyId(item.agentId);
                dto.setChannelId(item.channelId);
                dto.setAgentName(item.getAgentName());
                // Same source type 28 as in the panel's RelationshipDTO built in init.
                dto.setSourceType(28);
                dto.setResourceId(community.communityId + "");
                AgentExposeUtils.dialList(agentStats, dto);
            }
        }
    }

    private void showMap(CommunityInfoResultVO communityDetail) {
        if (communityDetail == null) {
            binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
            return;
        }
        // The section stays hidden unless both latitude and longitude are present.
        if (communityDetail.getLatitude() == null || communityDetail.getLongitude() == null) {
            binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
            return;
        }
        binding.house.houseDetailMap.clMap.setVisibility(View.VISIBLE);

        // A new map helper is built on every emission of the community info.
        HouseMapConsultDetail houseMapConsultDetail = new HouseMapConsultDetail(this, getAMap(), 4,
                binding.house.houseDetailMap,
                new HouseDetailMapVO(community.communityName,community.communityId, communityDetail.getLatitude(), communityDetail.getLongitude()), e -> null);
        // The listener opens the full map through the helper just built, replacing any earlier
        // one.
        binding.house.houseDetailMap.rlLookHome.setOnClickListener(v -> houseMapConsultDetail.goMapActivity());

    }

    private void showStores(CommunityInfoResultVO communityDetail) {
        // Stores need coordinates; without them, or without info, the store block is hidden.
        if (communityDetail == null || communityDetail.getLatitude() == null || communityDetail.getLongitude() == null) {
            binding.house.includeHouseStore.clStore.setVisibility(View.GONE);
            return;
        }
        // The helper receives the coordinates, the community name, the list and container views,
        // and "82"; loadStores fills the list.
        NearbyStoreHelper nearbyStoreHelper = new NearbyStoreHelper(this, communityDetail.latitude, communityDetail.longitude, community.communityName,binding.house.includeHouseStore.rvStore,binding.house.includeHouseStore.clStore, "82");
        nearbyStoreHelper.loadStores();
        binding.house.includeHouseStore.tvMoreStore.setOnClickListener(view -> openStoreList(communityDetail,view));
    }

    private void openStoreList(CommunityInfoResultVO communityDetail, View view) {
        Router router = Router.getInstance();
        Intent intent = new Intent().putExtra("store_type", "store_details");
        // The store list receives the community name, address, id and coordinates plus a fixed
        // literal.
        MapStoreSearchVO storeSearch = new MapStoreSearchVO(community.communityName, communityDetail.address, community.communityId, communityDetail.getLatitude(), communityDetail.getLongitude(),"\u5c0f\u533a");
        router.startActivity(StoreListActivity.class, intent.putExtra("store_data", storeSearch));
    }

    private void onDealClick(View v) {
        SearchVO searchVo = new SearchVO();
        searchVo.setId(community.getCommunityId()+"");
        searchVo.setName(community.getCommunityName());
        // Same listing call as onRentClick, with 2.
        HouseMoreActivity.startHouseMoreActivity(searchVo,community, 2, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Broadcasts the final follow state under action.myFocus.refreshData, with communityId,
        // type 5 and isFocus; it is sent even when the state never changed.
        Intent intent = new Intent();
        intent.setAction("action.myFocus.refreshData");
        intent.putExtra("communityId", community.communityId);
        intent.putExtra("type", 5);
        intent.putExtra("isFocus", isFocus);
        sendBroadcast(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail_community;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks marker clicks as consumed, so the map runs no default marker-click
        // handling.
        return true;
    }

    @Override
    public void updateUnread(int i) {
    }
}
