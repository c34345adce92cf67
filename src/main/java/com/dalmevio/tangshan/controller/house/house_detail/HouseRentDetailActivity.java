/*
 * Shows the detail page for one rental listing and wires each of its sections to data loaded
 * through HouseInfoViewModel. init resolves the listing from the launching intent, or from a chat
 * card if one was passed. It keeps the house record and an outgoing chat card in step, then starts
 * the ViewModel loads and registers observers that bind the header, status badge, map, nearby
 * stores, agents, description, commute, fitments and recommendations as results arrive. Many
 * actions go through a login check and then send the chat card to the maintaining agent, using the
 * shared agentStat as the statistics record. Scrolling collects exposure records into the shared
 * stat lists. onResume reloads the header info, and onDestroy broadcasts the final follow state.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.WebViewData;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.agent.visit_feedback.AgentVisitFeedbackActivity;
import com.dalmevio.tangshan.controller.house.house_detail.component.waiting_look.WaitingLookActivity;
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity;
import com.dalmevio.tangshan.controller.map.commute.CommuteLineActivity;
import com.dalmevio.tangshan.controller.map.commute_search.CommuteSearchActivity;
import com.dalmevio.tangshan.controller.map.map_nearby.MapNearbyActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.controller.mine.entrust.EntrustHouseActivity;
import com.dalmevio.tangshan.controller.nearby_stores.list.StoreListActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailRentBinding;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.dto.commute.CommuteDistanceDTO;
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO;
import com.dalmevio.tangshan.model.vo.SearchVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO;
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseFitmentVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.SameCommunityInfoRentVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil;

import app.android.util.ImageLoader;
import app.android.util.NumberUtils;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.android.util.ToastUtils;
import app.endpoint.AppUrls;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.JsonUtil;
import app.basic.device.NetworkUtils;
import app.basic.device.RegexUtils;
import app.basic.device.StringUtils;
import app.agent2.AgentStoreNavigator;
import app.agent.filings.FilingsDialog;
import app.house.detail.adapter.TagAdapter;
import app.house.detail.component.AgentRecommendPanel;
import app.house.detail.component.CollapsingHeaderController;
import app.house.detail.card.HouseCardView;
import app.house.detail.map.HouseMapConsultDetail;
import app.house.detail.topmedia.HouseMediaComponent;
import app.house.detail.secondtop.RentHouseDetailPresenter;
import app.house.detail.store.NearbyStoreHelper;
import app.house.detail.viewmodel.HouseInfoViewModel;
import app.login.LoginValidKt;
import app.house.filter.ShareHelper;
import app.util.AgentExposeUtils;
import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.HouseUtils;
import app.util.TelephoneDialer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Depends on BaseDetailActivity for mBinding, the resource-id and page-source setters, getAMap and
 * unread-count callbacks. Also supplies it the map view and a marker-click handler.
 */
public class HouseRentDetailActivity extends BaseDetailActivity<ActivityHouseDetailRentBinding> {
    /**
     * Intent key for the listing. init accepts it either as a JSON string or as a Serializable
     * HouseDetail, and startToHouseDetail uses the Serializable form.
     */
    public static final String HOUSE_RENT = "houseRent";
    /**
     * Intent key for the page-source code, which init hands to setMPageSources unchanged.
     */
    public static final String PAGE_SOURCE = "pageSource";
    private String pageSource;
    /**
     * Built in setupViewModel from the house's community id and name, and opened by openCommunity
     * when the community link is tapped.
     */
    private HouseDetailCommunity communityInfo;
    /**
     * 房源详情对象
     */
    private HouseDetail houseDetail;
    /**
     * ImMessage
     */
    private CustomMessage customMessage;
    /**
     * 经纪人信息
     */
    private MaintainAgentResultVO maintainAgent = new MaintainAgentResultVO();
    /**
     * 是否关注
     */
    private boolean isFocus = false;
    /**
     * 房源头部信息
     */
    private HeadInfoResultVO headInfo;
    /**
     * viewModel
     */
    private HouseInfoViewModel viewModel;
    /**
     * 获取房源统计到的数据列表
     */
    private ArrayList<HouseStatDTO> houseStatList;
    /**
     * 同小区推荐房源统计列表
     */
    private ArrayList<HouseStatDTO> communityHouseStats;
    /**
     * Agent exposure records collected while scrolling, through AgentExposeUtils.dialList, for the
     * recommended-agent rows and the description agent block. The constructor creates it before
     * the scroll listener can use it.
     */
    private ArrayList<AgentStatDTO> agentStatList;
    /**
     * 统计经纪人信息
     */
    private AgentStatDTO agentStat;
    /**
     * 房源封面图
     */
    private String coverImageUrl;

    /**
     * Latest commute result from onCommuteLoaded. openNearby parses its origin, and openTransit
     * stamps start and end names on it before passing it to the route screen.
     */
    private CommuteDistanceVO commuteDistance;
    /**
     * Created lazily by the first bindMap call that has coordinates. openMap calls it, and the
     * button that triggers openMap is only wired in that same call.
     */
    private HouseMapConsultDetail houseMapHelper;
    /**
     * Created in init before the media observer is registered. It receives the media list from
     * saveVrMedia and the agent id from bindAgent, is paused when the header collapses, and is
     * completed in onDestroy.
     */
    private HouseMediaComponent mediaHelper;
    /**
     * Owns the recommended-agent list. The scroll listener reads its layout manager and adapter to
     * find which agent rows are on screen.
     */
    private AgentRecommendPanel recommendHelper;
    /**
     * Fetches filing info for an agent id. It is used by the bottom bar, the description agent
     * block and the visit-feedback agent.
     */
    private FilingsDialog chatHelper;
    /**
     * Shows the summary card in the map section when the header data asks for it. refreshHouseInfo
     * is passed as its callback, so the card can trigger a header reload.
     */
    private HouseCardView mapCardHelper;

    /**
     * Four preset questions shown in the hot-consult grid. Tapping one sends its text as the
     * content of an ask card.
     */
    private ArrayList<String> questionList = new ArrayList<String>() {
        {
            add("房间采光怎么样？");
            add("房子靠近马路吗？");
            add("楼道环境怎么样？");
            add("小区有车位吗？");
        }
    };

    /**
     * Four viewing-time choices shown in one row of the order grid. The tapped label becomes the
     * "tab_name" extra for WaitingLookActivity.
     */
    private ArrayList<String> orderTagList = new ArrayList<String>() {
        {
            add("工作日");
            add("周末");
            add("随时");
            add("自选");
        }
    };

    /**
     * Adapter for the hot-consult grid. setupHotConsult fills it with questionList.
     */
    private TagAdapter hotConsultAdapter = new TagAdapter(R.layout.item_house_hot_consult);

    /**
     * Adapter for the viewing-time grid. setupOrder fills it with orderTagList.
     */
    private TagAdapter visitAdapter = new TagAdapter(R.layout.item_order_visit_house);

    /**
     * Creates the three stat lists at construction, so the adapter convert method and the scroll
     * listener never find them null.
     */
    public HouseRentDetailActivity() {
        houseStatList = new ArrayList<>();
        communityHouseStats = new ArrayList<>();
        agentStatList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail_rent;
    }

    @Override
    public void init() {
        chatHelper = new FilingsDialog(this);
        agentStat = new AgentStatDTO();
        mBinding.houseBottomBarInclude.consultOnline.setText(R.string.house_online_consultation);
        Intent intent = getIntent();
        // A non-empty string extra is parsed as JSON. Otherwise the same key is read as a
        // Serializable HouseDetail, which is what startToHouseDetail puts there.
        if (!StringUtils.isEmpty(intent.getStringExtra(HOUSE_RENT))) {
            try {
                houseDetail = JsonUtil.fromJson(intent.getStringExtra(HOUSE_RENT), HouseDetail.class);
            } catch (Exception e) {
            }
        } else {
            houseDetail = (HouseDetail) intent.getSerializableExtra(HOUSE_RENT);
        }
        pageSource = intent.getStringExtra(PAGE_SOURCE);
        // Set when the page is opened from a chat card. In that case the card's fields decide
        // which house is shown.
        customMessage = (CustomMessage) intent.getSerializableExtra("houseInfo");

        // With a card present, houseDetail is rebuilt from the card, and any listing from the
        // HOUSE_RENT extra is discarded. The card's type code is a string, so "1004" parses to
        // 1004, and an empty value leaves 0.
        if (customMessage != null) {
            int houseTypeCode = 0;
            if (!StringUtils.isEmpty(customMessage.houseTypeCode)) {
                houseTypeCode = Integer.parseInt(customMessage.houseTypeCode);
            }
            houseDetail = new HouseDetail(customMessage.houseId, customMessage.houseCode, houseTypeCode, customMessage.communityId, customMessage.communityName);
        } else {
            // Without a card, a new one is built from the house so that later chat actions have a
            // card to send. classCode is fixed at "3" for this page.
            customMessage = new CustomMessage();
            // The house id is copied only when it is present, so the card keeps its own default
            // otherwise.
            if (houseDetail.houseId != null) {
                customMessage.houseId = houseDetail.houseId;
            }
            customMessage.houseCode = houseDetail.houseCode;
            // Concatenation turns the numeric type code into the card's string field, for example
            // 1004 becomes "1004".
            customMessage.houseTypeCode = "" + houseDetail.houseTypeCode;
            customMessage.communityId = houseDetail.communityId;
            customMessage.communityName = houseDetail.communityName;
            customMessage.classCode = "3";
        }
        setMResourceId(houseDetail.houseId);
        setMPageSources(pageSource);
        setupViewModel();
        mediaHelper = new HouseMediaComponent(
                this,
                mBinding.houseAppbarInclude.mediaViewPager,
                mBinding.houseAppbarInclude.houseIndicator,
                mBinding.houseAppbarInclude.tabLayout,
                mBinding.houseAppbarInclude.imPlaceholder
        );
        observeMedia();
        //观察关注
        observeAttention();
        setupAppBar();
        // The fixed 1002 is passed to the card view as given. refreshHouseInfo is the callback
        // that reloads the header data.
        mapCardHelper = new HouseCardView(
                this,
                mBinding.house.houseDetailMap.clCreateCard,
                mBinding.house.houseDetailMap.tvData,
                mBinding.house.houseDetailMap.tvCreateCard,
                mBinding.house.houseDetailMap.tvUpdateCard,
                mBinding.house.houseDetailMap.tvDistrict1,
                mBinding.house.houseDetailMap.tvRoom1,
                mBinding.house.houseDetailMap.tvPrice1,
                mBinding.house.houseDetailMap.rvCondition,
                1002,
                this::refreshHouseInfo
        );
        // The same header LiveData gets up to five observers here and below: bindHeadInfo,
        // bindStatus, bindHeadInfoDetail, and conditionally bindMap and bindNearbyStores. Every
        // reload from onResume or refreshHouseInfo therefore drives all of them.
        viewModel.getHeadInfo().observe(this, this::bindHeadInfo);
        // With no network, the scroll flags of the app bar's first child are cleared, so the
        // header stays expanded instead of collapsing on scroll.
        if (!NetworkUtils.isNetworkConnected(this)) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.houseAppbarInclude.houseDetailAppbar.getChildAt(0).getLayoutParams();
            params.setScrollFlags(0);
        }
        mBinding.house.tvFloorPrice.setOnClickListener(this::onFloorPriceClick);
        // Registered before the presenter and the remaining sections, so the bottom bar and
        // maintainAgent are filled as soon as the agent source delivers a result.
        loadAgentInfo();
        viewModel.getHeadInfo().observe(this, this::bindStatus);
        // The presenter is constructed with the binding and ViewModel but not kept in a field.
        new RentHouseDetailPresenter(this, mBinding, viewModel);
        viewModel.getHeadInfo().observe(this, this::bindHeadInfoDetail);
        // The map section starts hidden. It only appears if AppUrls.isSupported lets bindMap be
        // observed and the header then carries coordinates.
        mBinding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        if (AppUrls.isSupported()) {
            viewModel.getHeadInfo().observe(this, this::bindMap);
        }
        // The relationship query uses the house id and code with the fixed 20, and the panel
        // reports page source "55". The same customMessage is shared, so cards sent from the panel
        // carry this house.
        recommendHelper = new AgentRecommendPanel(
                HouseRentDetailActivity.this,
                mBinding.house.houseRecommendAgentList,
                new RelationshipDTO(null, null, houseDetail.houseId, 20, houseDetail.getHouseCode()),
                customMessage,
                "55"
        );
        // True when a stored "notLoginBasicId" exists that is neither empty nor "0". This is the
        // same test loadAgentInfo makes.
        boolean checkNotLogin = !PrefsUtils.getString2("notLoginBasicId").equals("0") && !PrefsUtils.getString2("notLoginBasicId").isEmpty();
        // Nearby stores are hidden when the user is logged out but has a bound id, or logged in
        // with a non-zero protectAgentId. For example, logged in with protectAgentId 0 falls
        // through to observing bindNearbyStores.
        if (!PrefsUtils.getBoolean2("login") && checkNotLogin) {
            mBinding.house.includeHouseStore.clStore.setVisibility(View.GONE);
        } else {
            if (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") != 0) {
                mBinding.house.includeHouseStore.clStore.setVisibility(View.GONE);
            } else {
                viewModel.getHeadInfo().observe(this, this::bindNearbyStores);
            }
        }
        // Recommended agents are observed only when logged out, or when logged in without a
        // protecting agent. This matches the store rule for the logged-in case.
        if (!PrefsUtils.getBoolean2("login") || (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") == 0)) {
            //当前房源的推荐经纪人
            viewModel.getRecommendAgents().observe(this, this::bindRecommendAgents);
        }
        //居家配套
        setupFitment();
        //业主推荐
        viewModel.getOwnerRecommend().observe(this, this::bindOwnerLayout);
        //小区推荐
        RecyclerView communityRecommend = mBinding.house.communityRecommend;
        communityRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Binds one same-community rental per row. Each bind also records an exposure stat for
        // that row, which the scroll listener later reports.
        BaseQuickAdapter communityAdapter = new BaseQuickAdapter<SameCommunityInfoRentVO, BaseViewHolder>(R.layout.house_detail_community) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, SameCommunityInfoRentVO item) {
                // getHouseType must not return null, since isEmpty is called on it directly.
                if (!item.getHouseType().isEmpty()) {
                    // Drops the last two characters of the house type for the title. A value of two
                    // characters or fewer is shown as it is.
                    helper.setText(R.id.houseTitle, item.getHouseType().length() > 2 ? item.getHouseType().substring(0, item.getHouseType().length() - 2) : item.getHouseType());
                }
                // intValue truncates the price before the unit is appended, so a price of 2500.8
                // shows as "2500" followed by the item's rent unit. A null price shows an empty
                // text.
                if (item.getPrice() != null) {
                    helper.setText(R.id.housePrice, item.getPrice().intValue() + item.getRentUnit());
                } else {
                    helper.setText(R.id.housePrice, "");
                }
                ImageView imageView = helper.getView(R.id.houseImg);
                ImageLoader.loadRounded(imageView.getContext(), item.getUrl(), imageView, 8, R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_medium);
                // The stat's resource id comes from parsing the item id as an int. Page type is 3
                // and page source is "77", the same code used when the row is tapped.
                HouseStatDTO houseStatDTO = new HouseStatDTO();
                houseStatDTO.setResourceId(Integer.parseInt(item.getId()));
                houseStatDTO.setPageType(3);
                houseStatDTO.setPageSource("77");
                // convert runs every time a row is rebound, so a resource id that is already
                // recorded returns early. Each community house is added to communityHouseStats
                // once.
                for (int i = 0; i < communityHouseStats.size(); i++) {
                    if (Objects.equals(communityHouseStats.get(i).getResourceId(), houseStatDTO.getResourceId())) {
                        return;
                    }
                }
                //刷新房源统计数据更新相关列表
                communityHouseStats.add(houseStatDTO);
            }
        };
        communityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                SameCommunityInfoRentVO data = (SameCommunityInfoRentVO) adapter.getData().get(position);
                // Opens another rental detail page through the static starter, with page source
                // "77", so the new page reads the Serializable HouseDetail.
                HouseRentDetailActivity.startToHouseDetail(new HouseDetail(data.getId(), data.getHouseCode(), data.getHouseTypeCode(), data.getCommunityId()), "77");
            }
        });
        communityRecommend.setAdapter(communityAdapter);
        // Each result replaces the adapter's whole list with the same-community rentals it
        // carries.
        viewModel.getRentHouseRecommend().observe(this, vo -> communityAdapter.setNewData(vo.getSameCommunityRentInfoVOList()));
        //小区推荐点击更多
        findViewById(R.id.recommendMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The community id is stringified into a SearchVO. The more screen gets mode 1,
                // the shared agentStat and page source "44".
                SearchVO vo = new SearchVO();
                vo.setId(houseDetail.getCommunityId() + "");
                vo.setName(houseDetail.getCommunityName());
                HouseMoreActivity.startHouseMoreActivity(vo, houseDetail, 1, agentStat, "44");
            }
        });
        //小区信息
        mBinding.house.tvGoCommunity.setOnClickListener(this::openCommunity);
        mBinding.house.rlConsultDetail.setOnClickListener(view -> onConsultClick(view));

        // Sets the initial unread badge from the conversation manager's total. Later changes
        // arrive through updateUnread.
        int conversationCount = ConversationManagerKit.getInstance().getUnreadTotal();
        if (conversationCount > 0) {
            mBinding.redImg.setText(conversationCount + "");
            mBinding.redImg.setVisibility(View.VISIBLE);
        }
        initCommute();
        //房源统计下滑监听
        mBinding.houseDetailScroll.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                //计算rv中是否有可见item
                boolean localVisibleRecyclerView = AgentExposeUtils.getLocalVisibleRect(HouseRentDetailActivity.this, mBinding.house.communityRecommend, y, DensityUtils.dp2px(60.0F));
                // While the list is visible, every community stat recorded so far is passed to
                // HouseUtils.dialList with houseStatList. This happens on every scroll event that
                // meets the test.
                if (localVisibleRecyclerView) {
                    //在房源列表对象
                    for (int i = 0; i < communityHouseStats.size(); i++) {
                        HouseUtils.dialList(houseStatList, communityHouseStats.get(i));
                    }
                }
                //计算rv中是否有可见item
                for (int i = 0; i <= recommendHelper.getLayoutManager().findLastVisibleItemPosition(); i++) {
                    View view = recommendHelper.getLayoutManager().findViewByPosition(i);
                    if (view == null) {
                        continue;
                    }
                    boolean localVisibleRect = AgentExposeUtils.getLocalVisibleRect(HouseRentDetailActivity.this, view, y, DensityUtils.dp2px(60.0F));
                    if (localVisibleRect) {
                        //在房源列表对象
                        RecommendAgentResultVO vo = (RecommendAgentResultVO) recommendHelper.getAdapter().getData().get(i);
                        //经纪人埋点
                        AgentStatDTO dto = new AgentStatDTO();
                        dto.setAgentPhone(vo.phone);
                        dto.setPropertyId(vo.agentId);
                        // Each visible row gets its own record with source type 20, keyed by the
                        // agent's phone and id plus this house.
                        dto.setSourceType(20);
                        dto.setResourceId(houseDetail.getHouseId());
                        dto.setHouseCode(houseDetail.getHouseCode());
                        //添加到统计集合中
                        AgentExposeUtils.dialList(agentStatList, dto);
                    }
                }
                // The description agent block is reported only while it is on screen and visible.
                // bindHouseDescribe hides it when there is no maintaining agent or a protecting
                // agent exists.
                boolean localVisibleLinearLayout = AgentExposeUtils.getLocalVisibleRect(HouseRentDetailActivity.this, mBinding.house.clAgent, y, DensityUtils.dp2px(60.0F));
                if (localVisibleLinearLayout && mBinding.house.clAgent.getVisibility() == View.VISIBLE) {
                    //经纪人埋点
                    agentStat.setSourceType(33);
                    ArrayList<AgentStatDTO> list = new ArrayList<>();
                    list.add(agentStat);
                    AgentExposeUtils.dialList(agentStatList, agentStat);
                }

            }
        });

        // The fixed grids and the describe and visit-feedback loads are set up last, after all
        // header observers are registered.
        setupHotConsult();

        setupOrder();

        loadDescribe();

        loadVisitFeedback();
    }

    //关注状态
    private void setAttention(TrueOrFalseVO trueOrFalseVO) {
        // isFocus is read by the app bar listener to pick the collect icon, toggled by
        // ClickEvents, and broadcast in onDestroy.
        isFocus = trueOrFalseVO.isAttention();
    }

    //观察关注
    private void observeAttention() {
        // Only delivers when setupViewModel issued loadCheckResult, which happens for logged-in
        // users. Otherwise isFocus stays false.
        viewModel.getCheckResult().observe(this, this::setAttention);
    }

    //观察房源照片
    private void observeMedia() {
        // Every media result is completed with house fields and a VR URL before it reaches the
        // media component.
        viewModel.getMediaInfo().observe(this, vo -> {
            saveVrMedia(vo);
        });
    }


    /**
     * Stamps the house id, code and community name on the media, derives the VR URL, tags it with
     * page source "36", and hands it to mediaHelper.
     */
    private void saveVrMedia(HouseMediaInfo vo) {
        vo.setHouseId(houseDetail.houseId);
        vo.setHouseCode(houseDetail.houseCode);
        vo.setCommunityName(houseDetail.communityName);
        // The VR URL is only set here when the fullscreen URL passes RegexUtils.isUrl. Otherwise
        // it is left as the media arrived.
        if (RegexUtils.isUrl(vo.getFullscreenUrl())) {
            // A URL with "hid" gets the agent id when known, the house code and the Android pano
            // route. A URL without "hid" is used as it is.
            Pattern compile = Pattern.compile("hid.+");
            Matcher matcher = compile.matcher(vo.getFullscreenUrl());
            boolean b = matcher.find();
            if (b) {
                // For example, a fullscreen URL ending "?hid=9", agent 12 and house code "H1" give
                // "?hid=9&bid=12&houseId=H1&type=second&deviceType=Android#/pano-view". If media
                // arrives before the agent, maintainAgent is still the empty default and the bid
                // part is left out.
                vo.setVrUrl(vo.getFullscreenUrl() +
                        ((maintainAgent != null && maintainAgent.getPrincipalUserId() != null) ? ("&bid=" + maintainAgent.getPrincipalUserId()) : "") +
                        "&houseId=" + houseDetail.getHouseCode() + "&type=second&deviceType=Android#/pano-view");
            } else {
                vo.setVrUrl(vo.getFullscreenUrl());
            }

        }
        // Page source "36" goes with the media, so media actions report this page.
        vo.setPageSource("36");
        mediaHelper.initList(vo);
    }


    //刷新房源状况
    private void refreshHouseInfo() {
        // Reloads the header by house code, which re-runs every header observer registered in
        // init.
        viewModel.loadHeadInfo(houseDetail.getHouseCode());
    }

    private void setupAppBar() {
        // The back, collect, message and share icons are tinted together as the header scrolls.
        List<ImageView> arrows = new ArrayList<ImageView>() {
            {
                add(mBinding.leftArrows);
                add(mBinding.icCollect);
                add(mBinding.icMessage);
                add(mBinding.icShare);
            }
        };
        mBinding.houseAppbarInclude.houseDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean collapsed = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The collapse threshold is the app bar's total scroll range minus the title bar
                // height. For example, a range of 600 and a title of 150 give 450, so an offset of
                // -450 or beyond pauses the video.
                int height = mBinding.houseAppbarInclude.houseDetailAppbar.getTotalScrollRange() - mBinding.houseDetailTitle.getHeight();
                if (Math.abs(offset) >= height) {
                    if (!collapsed) {
                        mediaHelper.pauseVideo();
                    }
                }
                // tintIconsAndBar returns the alpha for the current offset, and the title bar's
                // white background uses it, so the bar fades in as the header collapses.
                int alpha = CollapsingHeaderController.tintIconsAndBar(offset, height, arrows, HouseRentDetailActivity.this);
                mBinding.houseDetailTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // Runs after the tint on every offset change, so the follow state decides the
                // collect icon's final image. A followed house gets the red filter.
                if (isFocus) {
                    mBinding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                    mBinding.icCollect.setImageResource(R.drawable.ic_house_focus);
                } else {
                    mBinding.icCollect.setImageResource(R.drawable.ic_house_collect);
                }
            }
        });
    }

    private void setupViewModel() {
        // Scoped to this activity through ViewModelProvider. The binding then receives the
        // ViewModel and a ClickEvents instance for its layout-declared click handlers, and becomes
        // lifecycle-aware so bound LiveData updates the views.
        viewModel = new ViewModelProvider(this).get(HouseInfoViewModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.setEvent(new ClickEvents());
        mBinding.setLifecycleOwner(this);
        // With the watermark config off, media is loaded here without a brand. With it on,
        // bindAgent loads it once the agent's brand id is known.
        if (!PrefsUtils.getBoolean2("WATERMARK_CONFIG")) {
            viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
        }
        // The follow check needs a logged-in user. Logged-out visitors keep isFocus false.
        if (PrefsUtils.getBoolean2("login")) {
            viewModel.loadCheckResult(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        }
        // These loads start before init registers their observers. The observers receive the
        // latest held value once the activity is active.
        viewModel.loadRecommendAgents(houseDetail.getHouseCode());
        viewModel.loadRentHouseRecommend(houseDetail.getCommunityId());
        viewModel.loadOwnerRecommend(new QueryOwnerRecommendsDTO(houseDetail.getHouseCode(), "出租"));
        viewModel.loadFitments(houseDetail.getHouseCode());
        communityInfo = new HouseDetailCommunity(houseDetail.getCommunityId(), houseDetail.getCommunityName());
        // The maintaining agent is always loaded, but loadAgentInfo observes it only when no
        // protecting or bound agent applies.
        viewModel.loadMaintainAgent(houseDetail.getHouseCode());
        //委托出房
        mBinding.house.houseDetailTail3.setOnClickListener(this::openEntrust);
    }

    private void openEntrust(View view) {
        // Opens the entrust screen with house type 1004 after the login check passes.
        LoginValidKt.loginValid(this, () -> Router.getInstance().navigate(EntrustHouseActivity.class, new Intent().putExtra("houseTypeCode", 1004)));
    }

    /**
     * Chooses the agent source. Logged in with a protecting agent fetches that agent. Logged out
     * with a bound id fetches that id. Both other cases observe the maintaining agent loaded in
     * setupViewModel. For example, logged out with "notLoginBasicId" "0" uses the maintaining
     * agent.
     */
    private void loadAgentInfo() {
        boolean checkNotLogin = !PrefsUtils.getString2("notLoginBasicId").equals("0") && !PrefsUtils.getString2("notLoginBasicId").isEmpty();
        if (PrefsUtils.getBoolean2("login")) {
            if (PrefsUtils.getInt2("protectAgentId") != 0) {
                //查找保护关系经纪人
                viewModel.fetchMaintainAgent("" + PrefsUtils.getInt2("protectAgentId")).observe(this, this::bindAgent);
            } else {
                //查找主负责经纪人
                viewModel.getMaintainAgent().observe(this, this::onAgentLoadedAlt);
            }
        } else {
            if (checkNotLogin) {
                viewModel.fetchMaintainAgent(PrefsUtils.getString2("notLoginBasicId")).observe(this, this::bindAgent);
            } else {
                //查找主负责经纪人
                viewModel.getMaintainAgent().observe(this, this::onAgentLoaded);
            }
        }

    }

    /**
     * Delegates straight to bindAgent. It is used in the logged-out branch of loadAgentInfo.
     */
    private void onAgentLoaded(MaintainAgentResultVO vo) {
        bindAgent(vo);
    }

    /**
     * Delegates straight to bindAgent. It is used in the logged-in branch without a protecting
     * agent.
     */
    private void onAgentLoadedAlt(MaintainAgentResultVO vo) {
        bindAgent(vo);
    }

    private void onFloorPriceClick(View view) {
        // After the login check, sends the card with type 1 through sendCard. That is the only
        // path here that uses type 1 instead of 5.
        LoginValidKt.loginValid(this, this::sendCard);
    }

    private void onLookHouseClick(View view) {
        // Starts the viewing flow with an empty tab name, unlike the grid tags, which pass their
        // label.
        lookHouse("");
    }

    private void lookHouse(String key) {
        LoginValidKt.loginValid(this, () -> shareLook(key));
    }

    private void onConsultOnline(MaintainAgentResultVO vo, View view) {
        // The agent passed from the bottom bar is captured, so the check after login uses that
        // agent.
        LoginValidKt.loginValid(this, () -> sendContactCard(vo));
    }

    /**
     * The passed agent only decides whether to send. The card itself goes out with the shared
     * agentStat and customMessage as an "isAsk" card of type 5.
     */
    private void sendContactCard(MaintainAgentResultVO vo) {
        if (vo.getPrincipalUserId() != null) {
            customMessage.cardType = 5;
            ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
        } else {
            warnNoContacts(null);
        }
    }

    private void warnNoContacts(View view) {
        ToastUtils.showWarning(getString(R.string.house_no_contacts));
    }

    private void onConsultClick(View view) {
        // After login, consultAgent checks maintainAgent before sending an ask card.
        LoginValidKt.loginValid(this, this::consultAgent);
    }


    private void openCommunity(View view) {
        // Opens the community detail with an empty page source.
        HouseCommunityDetailActivity.startToHouseDetail(communityInfo, "");
    }

    //初始化通勤模块
    private void initCommute() {
        mBinding.house.tvLocation.setOnClickListener(this::openNearby);
        //加载交通信息
        if (PrefsUtils.getObject("commuteRentAddress") == null) {
            // Without a saved destination, null coordinates are sent, and only the house code
            // identifies the request.
            loadCommute(new CommuteDistanceDTO(houseDetail.houseCode, null, null));
        } else {
            CommuteSearchVO searchVO = (CommuteSearchVO) PrefsUtils.getObject("commuteRentAddress");
            loadCommute(new CommuteDistanceDTO(houseDetail.houseCode, searchVO.getLatitude(), searchVO.getLongitude()));
        }
        // openTransit decides between the route screen and the destination search based on the
        // current transit text.
        mBinding.house.tvTransit.setOnClickListener(this::openTransit);
    }

    /**
     * 地图点击事件
     *
     * @param view view
     */
    private void openNearby(View view) {
        Double lat = 0.0;
        Double lon = 0.0;
        if (commuteDistance != null && !StringUtils.isEmpty(commuteDistance.getOrigin()) && commuteDistance.getOrigin().contains(",")) {
            lat = Double.valueOf(commuteDistance.getOrigin().split(",")[1]);
            lon = Double.valueOf(commuteDistance.getOrigin().split(",")[0]);
        }
        Router.getInstance().navigate(MapNearbyActivity.class, new Intent()
                .putExtra("mapCommunityId", houseDetail.communityId)
                .putExtra("mapAmbitusType", getString(R.string.map_bus))
                .putExtra("mapHouseType", 4)
                .putExtra("latitude", lat)
                .putExtra("longitude", lon)
                .putExtra("mapCommunityName", houseDetail.communityName));
    }

    private void openTransit(View view) {
        // A "[" in the text means onCommuteLoaded has shown a saved destination in brackets. Then
        // the route screen opens with request 2. Otherwise the destination search opens with
        // request 1. Both results reload the commute in onActivityResult.
        if (mBinding.house.tvTransit.getText().toString().contains("[")) {
            // The saved address must exist here, because the bracketed text is only shown when it
            // does.
            CommuteSearchVO searchVO = (CommuteSearchVO) PrefsUtils.getObject("commuteRentAddress");
            commuteDistance.setStartPoint(houseDetail.communityName);
            commuteDistance.setEndPoint(searchVO.getName());
            Intent intent = new Intent(this, CommuteLineActivity.class)
                    .putExtra("commuteDistanceVO", commuteDistance);
            startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(this, CommuteSearchActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    private void bindTypeReport(UnitTypeInterpretationVO vo) {
        // Only called through loadTypeReport, which runs after bindHeadInfoDetail has stored
        // headInfo, so the report button wired below can rely on headInfo.
        if (vo == null) {
            return;
        }
        mBinding.house.rlHouseTypeReport.setVisibility(View.VISIBLE);
        // Boolean.TRUE.equals treats a null flag as false, so the excellent badge is hidden.
        mBinding.house.houseTypeReportLayout.excellentLayout.setVisibility(Boolean.TRUE.equals(vo.isFine()) ? View.VISIBLE : View.GONE);
        mBinding.house.houseTypeReportLayout.tvOverallScore.setText(vo.getOverallScore() + "");
        mBinding.house.houseTypeReportLayout.tvSpatialScaleScore.setText(vo.getSpaceScore() + "");
        mBinding.house.houseTypeReportLayout.tvTranslucentLightingScore.setText(vo.getLightScore() + "");
        mBinding.house.houseTypeReportLayout.tvHouseFunctionScore.setText(vo.getFunctionScore() + "");
        if (vo.getData() != null) {
            mBinding.house.houseTypeReportLayout.v.setVisibility(View.VISIBLE);
            // Renders the analysis text as Markdown with Markwon. A heading break height of 0
            // removes the rule that would be drawn under headings.
            io.noties.markwon.Markwon.builder(this).usePlugin(new io.noties.markwon.AbstractMarkwonPlugin() {
                @Override
                public void configureTheme(@NonNull io.noties.markwon.core.MarkwonTheme.Builder options) {
                    options.headingBreakHeight(0);
                }
            }).build().setMarkdown(mBinding.house.houseTypeReportLayout.tvProsConsAnalysis, vo.getData());
        } else {
            mBinding.house.houseTypeReportLayout.v.setVisibility(View.GONE);
        }
        //户型分析报告
        mBinding.house.houseTypeReportLayout.tvGetReport.setOnClickListener(this::onAnalysisClick);
    }

    private void onAnalysisClick(View view) {
        // After login, openAnalysisReport either requests the report or opens it.
        LoginValidKt.loginValid(this, this::openAnalysisReport);
    }

    private void openAnalysisReport() {
        // Looks up stored chat data keyed by the agent id, "houseAnalysis" and the house id. No
        // record means the report has not been requested yet.
        Object houseAnalysis = TimSendUtil.getTimData(this, agentStat.getPropertyId() + "", "houseAnalysis", houseDetail.houseId);
        if (houseAnalysis == null) {
            // Sends an ask card with the report prompt as content and source type 42. The content
            // is cleared right after, so later cards from the shared customMessage do not repeat
            // it.
            customMessage.cardType = 5;
            customMessage.cardContent = getString(R.string.see_analysis_report);
            agentStat.setSourceType(42);
            ChatUtils.sendTimCard(this, agentStat, customMessage, "houseAnalysis");
            customMessage.cardContent = "";
        } else {
            // When a record exists, the report opens in a web view from the header's detail URL.
            WebViewActivity.startToWebView(this, new WebViewData(headInfo.imageAiAnalyzeH5.getDetailsUrl(), getString(R.string.unit_type_report)));
        }

    }

    private void loadTypeReport() {
        // The section stays hidden until an interpretation arrives. Each header update calls this,
        // so the report is fetched again each time.
        mBinding.house.rlHouseTypeReport.setVisibility(View.GONE);
        //户型解读
        viewModel.fetchUnitTypeInterpretation("rent", houseDetail.houseId).observe(this, this::bindTypeReport);
    }

    private void bindBottomBar(MaintainAgentResultVO agent) {
        // Fills the shared agentStat with source type 2 from the agent and reports a single
        // exposure. It also copies the agent onto houseDetail and wires the bottom bar. With no
        // agent, filings are hidden and both buttons only warn.
        if (agent != null) {
            agentStat.setAgentPhone(agent.getVirtualPhone());
            agentStat.setAgentName(agent.getPrincipalUsername());
            agentStat.setPropertyId(agent.getPrincipalUserId());
            agentStat.setChannelId(agent.getChannelId());
            agentStat.setHouseCode(houseDetail.houseCode);
            agentStat.setResourceId(houseDetail.getHouseId());
            agentStat.setSourceType(2);
            // This local list shadows the field of the same name. It exists only to pass this one
            // record to AgentExposeUtils.dial.
            ArrayList<AgentStatDTO> agentStatList = new ArrayList<AgentStatDTO>();
            agentStatList.add(agentStat);
            AgentExposeUtils.dial(agentStatList);
            houseDetail.setAgentName(agent.getPrincipalUsername());
            houseDetail.setAgentAvatar(agent.getPrincipalUserPrtrait());
            houseDetail.setAgentPhone(agent.getVirtualPhone());
            houseDetail.setAgentId(agent.getPrincipalUserId());
            houseDetail.setAgentCompany(agent.getAgentCompany());
            //报备开关
            houseDetail.isEnableFilings = agent.isEnableFilings();
            //点击经纪人信息，进入经纪人店铺
            mBinding.houseBottomBarInclude.agentIcon.setOnClickListener(v -> {
                if (agent.getPrincipalUserId() != null) {
                    AgentStoreNavigator.openAgentStore(agent.getPrincipalUserId(), "54");
                }
            });
            // An empty or no-info portrait falls back to the default agent drawable, which is also
            // the placeholder and error image.
            ImageLoader.loadWithFallback(this, StringUtils.isEmptyOrNoInfo(agent.getPrincipalUserPrtrait()) ? R.drawable.ic_details_bottom_agent : agent.getPrincipalUserPrtrait(), mBinding.houseBottomBarInclude.agentIcon, R.drawable.ic_details_bottom_agent, R.drawable.ic_details_bottom_agent);
            mBinding.houseBottomBarInclude.agentName.setText(agent.getPrincipalUsername());
            mBinding.houseBottomBarInclude.agentCompany.setText(agent.getAgentCompany());
            mBinding.houseBottomBarInclude.llFilings.setVisibility(agent.isEnableFilings() ? View.VISIBLE : View.GONE);
            mBinding.houseBottomBarInclude.llFilings.setOnClickListener(this::openFilings);
            // The lambdas capture this agent, so later calls check this agent's phone and id
            // rather than whatever maintainAgent holds then.
            mBinding.houseBottomBarInclude.callPhone.setOnClickListener(v -> onCallAgent(agent, v));
            mBinding.houseBottomBarInclude.consultOnline.setOnClickListener(v -> onConsultOnline(agent, v));
        } else {
            mBinding.houseBottomBarInclude.llFilings.setVisibility(View.GONE);
            mBinding.houseBottomBarInclude.callPhone.setOnClickListener(v -> warnNoPhone(v));
            mBinding.houseBottomBarInclude.consultOnline.setOnClickListener(v -> warnNoContacts(v));
        }
    }

    private void onCallAgent(MaintainAgentResultVO agent, View v) {
        // The check uses the agent's virtual phone, but the dial itself uses the shared agentStat.
        // bindBottomBar filled that record from the same agent.
        if (StringUtils.isEmpty(agent.getVirtualPhone())) {
            warnNoPhone(v);
            return;
        }
        TelephoneDialer.dial(agentStat, this);
    }

    private void openFilings(View view) {
        // Uses the property id that bindBottomBar stored in agentStat.
        chatHelper.fetchFilingsInfo(agentStat.getPropertyId());
    }


    private void warnNoPhone(View v) {
        ToastUtils.show(getString(R.string.no_phone));
    }

    private void consultAgent() {
        // maintainAgent starts as an empty object, so before an agent loads its principal id is
        // null and the user only gets the no-contacts warning.
        if (maintainAgent == null || maintainAgent.getPrincipalUserId() == null) {
            warnNoContacts(null);
            return;
        }
        customMessage.cardType = 5;
        ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
    }


    private void openMap(View view) {
        houseMapHelper.goMapActivity();
    }

    private void sendCard() {
        // Same guard as consultAgent. Only the card type differs.
        if (maintainAgent == null || maintainAgent.getPrincipalUserId() == null) {
            warnNoContacts(null);
            return;
        }
        customMessage.cardType = 1;
        ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks the marker click as handled, so the map's default marker behaviour
        // does not run.
        return true;
    }

    private void shareLook(String key) {
        // A non-zero "idToken" shows a tip dialog with an empty confirm action and stops the flow.
        if (PrefsUtils.getInt2("idToken") != 0) {
            DialogUtils.showTip(HouseRentDetailActivity.this, getString(R.string.share_hint), getString(R.string.house_look_hint), getString(R.string.agent_confirm), view -> {});
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper defers the load until the current callback, such as the login
        // check's, has finished.
        handler.post(() -> loadWaitingLook(key));
    }


    private void loadWaitingLook(String key) {
        // The house id must parse as an int. Navigation waits for the count result to arrive.
        viewModel.fetchCount(Integer.parseInt(houseDetail.getHouseId())).observe(this, vo -> openWaitingLook(key, vo));
    }

    private void openWaitingLook(String key, Integer vo) {
        // maintainAgent is only null if it was set so elsewhere, since it starts as an empty
        // object. With no principal id the extra is null.
        if (maintainAgent == null) {
            ToastUtils.showWarning(getString(R.string.wait_look_agent_exception));
            return;
        }
        // Requires headInfo to be set. onOrderClick checks this before calling; the look-house
        // button path relies on bindStatus only wiring it once header data has arrived.
        Router.getInstance().navigate(WaitingLookActivity.class, new Intent()
                .putExtra("key", this.headInfo.visitWay)
                .putExtra("houseId", this.headInfo.houseId)
                .putExtra("utype", "出租")
                .putExtra("community", this.headInfo.community)
                .putExtra("agentId", maintainAgent.getPrincipalUserId())
                .putExtra("tab_name", key));
    }

    private void loadVisitFeedback() {
        // Both views start hidden and appear only if bindVisitFeedback gets a usable first entry.
        mBinding.house.visitFeedback.clFeedback.setVisibility(View.GONE);
        mBinding.house.feedBackLine.setVisibility(View.GONE);
        // A logged-in user with a protecting agent never sees visit feedback, so the fetch is
        // skipped.
        if (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") != 0) {
            //已登录且有保护经纪人时不展示
            return;
        }
        viewModel.fetchVisitBacks(houseDetail.houseId, "null").observe(this, vo -> bindVisitFeedback(vo));
    }

    private void bindVisitFeedback(List<HouseVisitBackVO> vo) {
        // Only the first feedback's agent and text are shown. The title counts all entries, so
        // three entries give the title followed by "(3)".
        if (CollectionUtils.isEmpty(vo) || vo.get(0).getMaintainAgentInfo() == null) return;
        //带看回访
        mBinding.house.feedBackLine.setVisibility(View.VISIBLE);
        mBinding.house.visitFeedback.clFeedback.setVisibility(View.VISIBLE);
        mBinding.house.visitFeedback.rlBar.setVisibility(View.VISIBLE);
        mBinding.house.visitFeedback.v.setVisibility(View.INVISIBLE);
        //查看更多反馈
        mBinding.house.visitFeedback.tvGoFeedback.setOnClickListener(this::openVisitFeedback);
        ImageLoader.loadWithPlaceholder(this, vo.get(0).getMaintainAgentInfo().getAvatar(), mBinding.house.visitFeedback.ivAgentHead, R.drawable.ic_details_bottom_agent);
        mBinding.house.visitFeedback.tvTitle.setText(getString(R.string.agent_visit_feedback) + "(" + vo.size() + ")");
        mBinding.house.visitFeedback.tvAgentName.setText(vo.get(0).getMaintainAgentInfo().getAgentName());
        mBinding.house.visitFeedback.tvAgentDept.setText(vo.get(0).getMaintainAgentInfo().getDeptName());
        mBinding.house.visitFeedback.tvVisitValue.setText(getString(R.string.agent_visit_feedback_desc, vo.get(0).getNum(), vo.get(0).getVisitTime()));
        mBinding.house.visitFeedback.tvContent.setText(vo.get(0).getContent());
        mBinding.house.visitFeedback.llFilings.setVisibility(vo.get(0).getMaintainAgentInfo().isEnableFilings() ? View.VISIBLE : View.GONE);
        mBinding.house.visitFeedback.ivAgentHead.setOnClickListener(v -> AgentStoreNavigator.openAgentStore(vo.get(0).getMaintainAgentInfo().getAgentId(), "54"));
        mBinding.house.visitFeedback.llFilings.setOnClickListener(v -> onVisitFilingsClick(vo, v));
        // A separate stat record with source type 35 is used for this agent's chat and phone
        // actions, leaving the shared agentStat untouched.
        AgentStatDTO clickAgent = new AgentStatDTO();
        clickAgent.setAgentName(vo.get(0).getMaintainAgentInfo().getAgentName());
        clickAgent.setAgentPhone(vo.get(0).getMaintainAgentInfo().getAgentPhone());
        clickAgent.setPropertyId(vo.get(0).getMaintainAgentInfo().getAgentId());
        clickAgent.setSourceType(35);
        clickAgent.setHouseCode(houseDetail.houseCode);
        clickAgent.setResourceId(houseDetail.houseId);
        mBinding.house.visitFeedback.ivChat.setOnClickListener(v -> onVisitChatClick(vo, clickAgent, v));
        mBinding.house.visitFeedback.ivPhone.setOnClickListener(v -> onVisitPhoneClick(vo, clickAgent, v));

    }

    private void openVisitFeedback(View view) {
        // The full feedback list is opened for the same card this page sends.
        Router.getInstance().navigate(AgentVisitFeedbackActivity.class, new Intent().putExtra("feedback_custom_message", customMessage));
    }

    private void onVisitFilingsClick(List<HouseVisitBackVO> vo, View v) {
        // Filings are fetched only when the feedback agent has an id.
        if (vo.get(0).getMaintainAgentInfo().getAgentId() != null) {
            chatHelper.fetchFilingsInfo(vo.get(0).getMaintainAgentInfo().getAgentId());
        }
    }

    private void onVisitChatClick(List<HouseVisitBackVO> vo, AgentStatDTO agentStatDTO, View v) {
        // The list and stat record are captured, so the send after login uses this feedback's
        // agent.
        LoginValidKt.loginValid(this, () -> sendVisitAskCard(vo, agentStatDTO));
    }

    private void sendVisitAskCard(List<HouseVisitBackVO> vo, AgentStatDTO agentStatDTO) {
        // The card goes out with the feedback agent's stat record. A missing agent id gives a
        // warning instead.
        if (vo.get(0).getMaintainAgentInfo().getAgentId() != null) {
            customMessage.cardType = 5;
            ChatUtils.sendTimCard(this, agentStatDTO, customMessage, "isAsk");
        } else {
            ToastUtils.showWarning(getString(R.string.house_no_Agent));
        }


    }

    private void onVisitPhoneClick(List<HouseVisitBackVO> vo, AgentStatDTO agentStatDTO, View v) {
        // Dials through the feedback agent's record, after checking that the agent has a phone.
        if (StringUtils.isEmpty(vo.get(0).getMaintainAgentInfo().getAgentPhone())) {
            warnNoPhone(v);
            return;
        }
        TelephoneDialer.dial(agentStatDTO, this);
    }


    private void setupHotConsult() {
        // Two columns lay the four questions out in two rows.
        mBinding.house.rvHotConsult.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.house.rvHotConsult.setAdapter(hotConsultAdapter);
        hotConsultAdapter.setNewInstance(questionList);
        hotConsultAdapter.setOnItemChildClickListener((adapter, view, position) -> onHotConsultClick(adapter, view, position));
    }

    private void onHotConsultClick(BaseQuickAdapter adapter, View view, int position) {
        // The question text is read before the login check, so the send uses the tapped item.
        String content = (String) adapter.getItem(position);
        LoginValidKt.loginValid(this, () -> sendCardContent(content));
    }

    private void sendCardContent(String content) {
        if (maintainAgent == null || maintainAgent.getPrincipalUserId() == null) {
            warnNoContacts(null);
            return;
        }
        // The question is set as card content, sent, and cleared, so later cards from the shared
        // customMessage carry no content.
        customMessage.cardType = 5;
        customMessage.cardContent = content;
        ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
        customMessage.cardContent = "";
    }

    private void setupOrder() {
        // Four columns put all four viewing-time tags on one row.
        mBinding.house.rvOrder.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.house.rvOrder.setAdapter(visitAdapter);
        visitAdapter.setNewInstance(orderTagList);
        visitAdapter.setOnItemChildClickListener((adapter, view, position) -> onOrderClick(adapter, view, position));
    }

    private void onOrderClick(BaseQuickAdapter adapter, View view, int position) {
        String key = (String) adapter.getItem(position);
        // Taps before header data arrives are ignored, because openWaitingLook reads headInfo.
        if (headInfo != null) {
            lookHouse(key);
        }
    }

    private void loadDescribe() {
        // Requests the "rent" description for this house code.
        viewModel.fetchHouseDescribe(new HouseDescribeDTO(houseDetail.getHouseCode(), "rent")).observe(this, this::bindHouseDescribe);
    }


    private void bindHouseDescribe(HouseDescribeVO vo) {
        // The section hides only when supporting, selling points and owner mentality are all null.
        // Service introduction does not count toward showing it. For example, an empty but
        // non-null selling-points string still shows the section, with that line hidden below.
        if ((vo.getCommunitySupporting() == null && vo.getSellingPoints() == null && vo.getOwnerMentality() == null)) {
            mBinding.house.clHouseDescribe.setVisibility(View.GONE);
        } else {
            mBinding.house.clHouseDescribe.setVisibility(View.VISIBLE);
            //无保护经纪人时显示维护经纪人
            if (PrefsUtils.getInt2("protectAgentId") == 0) {
                if (vo.getMaintainAgentInfo() != null) {
                    mBinding.house.clAgent.setVisibility(View.VISIBLE);
                    ImageLoader.loadWithPlaceholder(this, StringUtils.isEmptyOrNoInfo(vo.getMaintainAgentInfo().getAvatar()) ? R.drawable.ic_details_bottom_agent : vo.getMaintainAgentInfo().getAvatar(), mBinding.house.agentIcon, R.drawable.ic_details_bottom_agent);
                    mBinding.house.agentName.setText(vo.getMaintainAgentInfo().getAgentName());
                    mBinding.house.agentDept.setText(vo.getMaintainAgentInfo().getDeptName());
                    // A separate stat record for this block. Its channel id comes from
                    // maintainAgent, which may still be the empty default if the agent has not
                    // loaded.
                    AgentStatDTO agentDto = new AgentStatDTO();
                    if (vo.getMaintainAgentInfo().getAgentPhone() != null) {
                        agentDto.setAgentPhone(vo.getMaintainAgentInfo().getAgentPhone());
                    }
                    agentDto.setAgentName(vo.getMaintainAgentInfo().getAgentName());
                    agentDto.setPropertyId(vo.getMaintainAgentInfo().getAgentId());
                    agentDto.setChannelId(maintainAgent.getChannelId());
                    agentDto.setHouseCode(houseDetail.houseCode);
                    agentDto.setResourceId(houseDetail.getHouseId());
                    mBinding.house.llFilings.setVisibility(vo.getMaintainAgentInfo().isEnableFilings() ? View.VISIBLE : View.GONE);
                    mBinding.house.llFilings.setOnClickListener(v -> openAgentFilings(vo, v));
                    mBinding.house.agentIcon.setOnClickListener(v -> AgentStoreNavigator.openAgentStore(vo.getMaintainAgentInfo().getAgentId(), "54"));
                    mBinding.house.chatConsult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginValidKt.loginValid(HouseRentDetailActivity.this, () -> sendConsult(agentDto));
                        }

                        private void sendConsult(AgentStatDTO agentDto) {
                            // The source type is set to 33 at click time, on this block's own
                            // record.
                            agentDto.setSourceType(33);
                            customMessage.cardType = 5;
                            ChatUtils.sendTimCard(HouseRentDetailActivity.this, agentDto, customMessage, "isAsk");
                        }
                    });
                    mBinding.house.callPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls are refused when the description agent has no phone, since
                            // agentDto only got a phone when one was present.
                            if (StringUtils.isEmpty(agentDto.getAgentPhone())) {
                                warnNoPhone(v);
                                return;
                            }
                            agentDto.setSourceType(33);
                            TelephoneDialer.dial(agentDto, HouseRentDetailActivity.this);
                        }
                    });
                } else {
                    mBinding.house.clAgent.setVisibility(View.GONE);
                }
            } else {
                mBinding.house.clAgent.setVisibility(View.GONE);
            }

            // Each text block is hidden when its value is null or empty, so only filled blocks
            // show.
            if (vo.getSellingPoints() == null || vo.getSellingPoints().isEmpty()) {
                mBinding.house.llCoreSelling.setVisibility(View.GONE);
            } else {
                mBinding.house.llCoreSelling.setVisibility(View.VISIBLE);
                mBinding.house.tvCoreSellingContent.setText(vo.getSellingPoints());
            }
            if (vo.getOwnerMentality() == null || vo.getOwnerMentality().isEmpty()) {
                mBinding.house.llOwnerMentality.setVisibility(View.GONE);
            } else {
                mBinding.house.llOwnerMentality.setVisibility(View.VISIBLE);
                mBinding.house.tvOwnerMentalityContent.setText(vo.getOwnerMentality());
            }
            if (vo.getCommunitySupporting() == null || vo.getCommunitySupporting().isEmpty()) {
                mBinding.house.llCommunityMating.setVisibility(View.GONE);
            } else {
                mBinding.house.llCommunityMating.setVisibility(View.VISIBLE);
                mBinding.house.tvCommunityMatingContent.setText(vo.getCommunitySupporting());
            }

            //服务介绍
            if (vo.getServiceIntroduction() == null || vo.getServiceIntroduction().isEmpty()) {
                mBinding.house.llServiceIntroduce.setVisibility(View.GONE);
            } else {
                mBinding.house.llServiceIntroduce.setVisibility(View.VISIBLE);
                mBinding.house.tvServiceIntroduceContent.setText(vo.getServiceIntroduction());
            }


            mBinding.house.llHousePull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.house.llShade.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.house.clLayout.getLayoutParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the collapsed description
                    // grows to its full height once the shade is removed.
                    layoutParams.height = -2;
                    mBinding.house.clLayout.setLayoutParams(layoutParams);
                }
            });

        }
    }

    private void openAgentFilings(HouseDescribeVO vo, View view) {
        // Opens filings for the description's maintaining agent. The block is only wired when that
        // agent exists.
        chatHelper.fetchFilingsInfo(vo.getMaintainAgentInfo().getAgentId());
    }

    public void setupFitment() {
        RecyclerView fitmentList = mBinding.house.fitmentList;
        // Each icon is loaded only when an image is given. The name is colored by its highlight
        // flag, and an empty type leaves the view as recycled.
        BaseQuickAdapter adapter = new BaseQuickAdapter<HouseFitmentVO, BaseViewHolder>(R.layout.item_icon) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, HouseFitmentVO item) {
                ImageView imageView = helper.getView(R.id.item_icon);
                if (!StringUtils.isEmpty(item.getImg())) {
                    ImageLoader.load(getContext(), item.getImg(), imageView);
                }
                TextView textView = helper.getView(R.id.item_name);
                if (!StringUtils.isEmpty(item.getType())) {
                    textView.setText(item.getType());
                    if (item.isHigh()) {
                        textView.setTextColor(getResources().getColor(R.color.color_33));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.color_30_33));
                    }
                }
            }
        };

        fitmentList.setAdapter(adapter);
        // Five columns per row of fitment icons.
        fitmentList.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter is captured so bindFitment can fill it.
        viewModel.getFitments().observe(this, vo -> bindFitment(adapter, vo));
    }

    @Override
    public TextureMapView getMapView() {
        // Supplies the map view inside the map section to the base class.
        return mBinding.house.houseDetailMap.mapView;
    }

    private void bindFitment(BaseQuickAdapter adapter, List<HouseFitmentVO> vo) {
        // An empty or null list hides the grid and shows the fallback text instead.
        if (CollectionUtils.isEmpty(vo)) {
            mBinding.house.fitmentList.setVisibility(View.GONE);
            mBinding.house.rentFitmentText.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewInstance(vo);
        }
    }

    private void bindHeadInfoDetail(HeadInfoResultVO S) {
        // A null header is ignored, so the last headInfo and card fields stay in place.
        if (S == null) {
            return;
        }
        this.headInfo = S;
        // The header's community name replaces the one the page was opened with. Later VR URLs and
        // route start points use it.
        houseDetail.setCommunityName(S.getCommunity());
        //房源配图
        coverImageUrl = headInfo.coverImageUrl;
        customMessage.imgUrl = coverImageUrl;
        customMessage.title = headInfo.houseType + " " + headInfo.title;
        // Area is formatted to two decimals and joined with direction and floor, with missing
        // parts empty. For example, area 89.456, no direction and floor "6/18" give the area text
        // for 89.46, then "//6/18".
        customMessage.subTitle = getString(R.string.com_area, NumberUtils.formatDoubleDecimals(headInfo.area, 2)) + "/" + StringUtils.nullToEmpty(headInfo.direction) + "/" + StringUtils.nullToEmpty(headInfo.floorLayer);
        customMessage.salePrice = headInfo.rentPrice + headInfo.rentUnit;
        // Loading the type report here ensures headInfo is set before its button can open the
        // report.
        loadTypeReport();
    }

    /**
     * 处理头部信息
     *
     * @param vo 头部内容vo
     */
    private void bindHeadInfo(HeadInfoResultVO vo) {
        // The map card is shown only when the header asks for it, and is hidden for a null header.
        if (vo != null && vo.getIsShowCard()) {
            mBinding.house.houseDetailMap.clCard.setVisibility(View.VISIBLE);
            mapCardHelper.showCard(vo);
        } else {
            mBinding.house.houseDetailMap.clCard.setVisibility(View.GONE);
        }
        // A null vo stops here, after the card has been hidden.
        if (vo == null) {
            return;
        }
        Integer ifFocus = vo.ifFocus;
        // A value of 1 shows the focus label. Any other value hides it and shows the good-house
        // label from niceHouse. When the focus label shows, the good-house label is left
        // unchanged.
        if (ifFocus != null && ifFocus == 1) {
            mBinding.tvFocusHouse.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFocusHouse.setVisibility(View.GONE);
            mBinding.tvGoodHouse.setVisibility(vo.niceHouse ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 地图信息
     *
     * @param vo 地图内容vo
     */
    private void bindMap(HeadInfoResultVO vo) {
        // A header without both coordinates hides the map section.
        if (vo == null || vo.getLatitude() == null || vo.getLongitude() == null) {
            mBinding.house.houseDetailMap.clMap.setVisibility(View.GONE);
            return;
        }

        mBinding.house.houseDetailMap.clMap.setVisibility(View.VISIBLE);
        // The helper is built only once, so later headers with new coordinates keep the first map
        // setup.
        if (houseMapHelper == null) {
            houseMapHelper = new HouseMapConsultDetail(this, this.getAMap(), 4, mBinding.house.houseDetailMap, new HouseDetailMapVO(houseDetail.communityName, houseDetail.communityId, vo.getLatitude(), vo.getLongitude()), s -> null);
        }
        mBinding.house.houseDetailMap.rlLookHome.setOnClickListener(this::openMap);
    }

    /**
     * 附近门店
     *
     * @param vo 地图内容vo
     */
    private void bindNearbyStores(HeadInfoResultVO vo) {
        // A header without both coordinates hides the store section.
        if (vo == null || vo.getLatitude() == null || vo.getLongitude() == null) {
            mBinding.house.includeHouseStore.clStore.setVisibility(View.GONE);
            return;
        }
        double latitude = vo.latitude;
        double longitude = vo.longitude;
        String community = vo.getCommunity();
        // A new helper is built and loaded on every header update, using the header's coordinates
        // and community, with page source "79".
        NearbyStoreHelper helper = new NearbyStoreHelper(
                this,
                latitude,
                longitude,
                community,
                mBinding.house.includeHouseStore.rvStore,
                mBinding.house.includeHouseStore.clStore,
                "79"
        );
        helper.load();
        // The full store list opens on the same community and coordinates, with a fixed type
        // label.
        mBinding.house.includeHouseStore.tvMoreStore.setOnClickListener((v) -> {
            Router.getInstance()
                    .navigate(
                            StoreListActivity.class,
                            new Intent()
                                    .putExtra("store_type", "store_details")
                                    .putExtra("store_data", new MapStoreSearchVO(vo.getCommunity(), vo.getDistrict(), vo.communityId, vo.getLatitude(), vo.getLongitude(), "小区"))
                    );
        });
    }


    private void bindStatus(HeadInfoResultVO s) {
        // The badge is hidden first, so a status that no longer matches clears the previous badge.
        mBinding.imHouseStatus.setVisibility(View.GONE);
        // Status text containing "成交" or "出租" shows the rented badge, and "停租" shows the stopped
        // badge. A missing status shows no badge.
        String status = (s == null || s.status == null) ? "" : s.status;
        if (status.contains("成交") || status.contains("出租")) {
            mBinding.imHouseStatus.setVisibility(View.VISIBLE);
            mBinding.imHouseStatus.setImageResource(R.drawable.ic_house_already_rent);
        } else if (status.contains("停租")) {
            mBinding.imHouseStatus.setVisibility(View.VISIBLE);
            mBinding.imHouseStatus.setImageResource(R.drawable.ic_house_stop_rent);
        }
        // The look-house button is wired only once header data has arrived. That matters because
        // openWaitingLook reads headInfo.
        mBinding.house.tvLookHouse.setOnClickListener(this::onLookHouseClick);
    }

    public static void startToHouseDetail(HouseDetail s, String pageSource) {
        Intent intent = new Intent();
        // Stored as a Serializable, so getStringExtra in init finds no string and init falls back
        // to getSerializableExtra.
        intent.putExtra(HOUSE_RENT, s);
        intent.putExtra(PAGE_SOURCE, pageSource);
        Router.getInstance().navigate(HouseRentDetailActivity.class, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count. Both commute screens lead to the same reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
            case 2:
                // Without a saved destination there is nothing to recompute, so the current
                // commute text stays.
                if (PrefsUtils.getObject("commuteRentAddress") == null) {
                    return;
                }
                CommuteSearchVO searchVO = (CommuteSearchVO) PrefsUtils.getObject("commuteRentAddress");
                loadCommute(new CommuteDistanceDTO(houseDetail.houseCode, searchVO.getLatitude(), searchVO.getLongitude()));
                break;
        }
    }

    private void onCommuteLoaded(CommuteDistanceVO s) {
        this.commuteDistance = s;
        // The district defaults to empty and the bus distance to "0" when missing.
        String commuteString = getString(
                R.string.commute_location_text,
                commuteDistance != null && commuteDistance.getDistrict() != null ? commuteDistance.getDistrict() : "",
                commuteDistance != null && commuteDistance.getBusDistance() != null ? commuteDistance.getBusDistance() + "" : "0"
        );
        SpannableString commuteSpan = new SpannableString(commuteString);
        // The format string must contain " 距离". The bold span runs from the start up to just
        // before it.
        commuteSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, commuteString.indexOf(" 距离"), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.house.tvLocation.setText(commuteSpan);
        // Without a saved destination, the first four characters of the existing hint are bolded,
        // so the hint must be at least four characters long.
        if (PrefsUtils.getObject("commuteRentAddress") == null) {
            String transitHint = mBinding.house.tvTransit.getText().toString();
            SpannableString transitSpan = new SpannableString(transitHint);
            transitSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.house.tvTransit.setText(transitSpan);
        } else {
            CommuteSearchVO searchVO = (CommuteSearchVO) PrefsUtils.getObject("commuteRentAddress");
            // Names longer than seven characters are cut to six plus "...". For example, a
            // nine-character name shows its first six characters, while a seven-character name
            // shows whole.
            String transitPoint = searchVO.getName().length() > 7 ? searchVO.getName().substring(0, 6) + "..." : searchVO.getName();
            String transit = getString(R.string.commute_transit_text, transitPoint, DateTimeUtil.formatMinute(commuteDistance.getTime()));
            SpannableString span = new SpannableString(transit);
            // Bolds everything through the closing "]". openTransit also relies on the bracket to
            // detect a chosen destination.
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, transit.indexOf("]") + 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.house.tvTransit.setText(span);
        }
    }

    private void bindAgent(MaintainAgentResultVO s) {
        // A null agent hides the bottom bar and keeps the previous maintainAgent, which is still
        // used by the media and watermark steps below.
        if (s == null) {
            mBinding.houseBottomBarInclude.bottom.setVisibility(View.GONE);
        } else {
            maintainAgent = s;
            if (maintainAgent.getShowCause() != null) {
                // The show cause is parsed from its string form. A missing cause defaults to 2.
                agentStat.setShowCause(Integer.valueOf(maintainAgent.getShowCause()));
            } else {
                agentStat.setShowCause(2);
            }
            bindBottomBar(s);
            // The bar is shown only for an agent with a principal id. Otherwise the bar stays
            // hidden even though bindBottomBar has wired it.
            mBinding.houseBottomBarInclude.bottom.setVisibility(maintainAgent != null && maintainAgent.getPrincipalUserId() != null ? View.VISIBLE : View.GONE);
        }
        if (maintainAgent != null && maintainAgent.getPrincipalUserId() != null) {
            mediaHelper.setAgentId(maintainAgent.getPrincipalUserId());
        }
        //开启水印配置时按品牌获取水印列表
        if (PrefsUtils.getBoolean2("WATERMARK_CONFIG")) {
            if (maintainAgent != null && maintainAgent.getBrandId() != null) {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), maintainAgent.getBrandId());
            } else {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
            }
        }
    }

    private void bindRecommendAgents(List<RecommendAgentResultVO> s) {
        // An empty or null list leaves the panel hidden.
        if (CollectionUtils.isEmpty(s)) {
            return;
        }
        recommendHelper.getAdapter().setNewInstance(s);
        mBinding.house.houseRecommendAgent.setVisibility(View.VISIBLE);
        mBinding.house.houseRecommendLine.setVisibility(View.VISIBLE);
    }

    private void loadCommute(CommuteDistanceDTO dto) {
        // Each call fetches anew and observes the returned data with onCommuteLoaded.
        viewModel.fetchCommuteDistance(dto).observe(this, this::onCommuteLoaded);
    }

    /**
     * 业主推荐信息
     *
     * @param vo 推荐内容vo
     */
    private void bindOwnerLayout(OwnerRecommendVO vo) {
        // The owner section stays hidden unless at least one of the two introductions has text.
        if (vo == null || (StringUtils.isEmpty(vo.getHouseIntroduction()) && StringUtils.isEmpty(vo.getCommunityIntroduction()))) {
            return;
        }
        mBinding.house.houseOwnerLayoutInclude.houseOwnerLayout.setVisibility(View.VISIBLE);
        mBinding.house.bottomLine3.setVisibility(View.VISIBLE);
        mBinding.house.houseOwnerLayoutInclude.houseOwnerRecommendValue.setText(vo.getHouseIntroduction());
        mBinding.house.houseOwnerLayoutInclude.houseOwnerPeripheralValue.setText(vo.getCommunityIntroduction());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Broadcasts the final follow state with the house code and type 3, so receivers of
        // "action.myFocus.refreshData" can update their lists. The video is then completed.
        Intent intent = new Intent();
        intent.setAction("action.myFocus.refreshData");
        intent.putExtra("houseCode", houseDetail.houseCode);
        intent.putExtra("type", 3);
        intent.putExtra("isFocus", isFocus);
        sendBroadcast(intent);
        mediaHelper.completeVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the header each time the page is resumed, which re-runs all header observers
        // with fresh data.
        viewModel.loadHeadInfo(houseDetail.getHouseCode());
    }

    @Override
    public void updateUnread(int count) {
        // The badge shows only for a logged-in user with a non-zero count, and is hidden
        // otherwise.
        if (count != 0 && PrefsUtils.getBoolean2("login")) {
            mBinding.redImg.setText(count + "");
            mBinding.redImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.redImg.setVisibility(View.GONE);
        }
    }

    /**
     * Handlers bound to the layout through setEvent in setupViewModel. The public methods are the
     * click targets.
     */
    public class ClickEvents {
        /**
         * Flips the follow state optimistically. The icon and isFocus change immediately, while
         * the ViewModel sends the add or cancel request.
         */
        private void updateCollectState(List<String> houseCodeList, List<String> houseIdList, List<Integer> communityIdList){
            if (isFocus) {
                viewModel.cancelAttention(houseCodeList, houseIdList);
                // An unfollowed icon takes the back arrow's current filter, so it matches the
                // header tint at this scroll position.
                mBinding.icCollect.setColorFilter(mBinding.leftArrows.getColorFilter());
                mBinding.icCollect.setImageResource(R.drawable.ic_house_collect);
                isFocus = false;
            } else {
                viewModel.addAttention(communityIdList, houseCodeList, houseIdList);
                mBinding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                mBinding.icCollect.setImageResource(R.drawable.ic_house_focus);
                isFocus = true;
            }
        }
        /**
         * Builds one-element lists of this house's community id, code and id for the follow
         * request, then applies the change on the UI thread.
         */
        private void collectHouse() {
            List<Integer> communityIdList = new ArrayList<>();
            communityIdList.add(houseDetail.getCommunityId());
            List<String> houseCodeList = new ArrayList<>();
            houseCodeList.add(houseDetail.getHouseCode());
            List<String> houseIdList = new ArrayList<>();
            houseIdList.add(houseDetail.getHouseId());
            runOnUiThread(() -> updateCollectState(houseCodeList, houseIdList, communityIdList));
        }
        public void onCollect(View v){
            // Following needs a network connection, then a login check, before collectHouse runs.
            if (!NetworkUtils.isNetworkConnected(HouseRentDetailActivity.this)) {
                ToastUtils.show(getString(R.string.network_error));
                return;
            }

            LoginValidKt.loginValid(HouseRentDetailActivity.this, this::collectHouse);
        }
        public void onMessage(View v) {
            // The message list opens at index 1 after the network and login checks.
            if (!NetworkUtils.isNetworkConnected(HouseRentDetailActivity.this)) {
                ToastUtils.show(getString(R.string.network_error));
                return;
            }

            LoginValidKt.loginValid(HouseRentDetailActivity.this,
                    () -> Router.getInstance()
                            .navigate(
                                    MessageListActivity.class,
                                    new Intent().putExtra("index", 1)
                            ));
        }

        public void onBack(View v) {
            finish();
        }

        public void onShare(View v) {
            shareHouse(HouseRentDetailActivity.this);
        }

    }
    private void shareHouse(Context s) {
        // Sharing needs a connection, a house code and loaded header data, since the title comes
        // from headInfo.
        if (!NetworkUtils.isNetworkConnected(s)) {
            ToastUtils.show(s.getString(R.string.network_error));
            return;
        }
        if (houseDetail.getHouseCode() == null || headInfo == null) {
            ToastUtils.show(s.getString(R.string.house_detail_share_param_error));
            return;
        }
        // An insertion-ordered map keeps the share parameters in the order they are added. The
        // share id is the stored phone, and the share source is "1".
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("houseCode", houseDetail.getHouseCode());
        map.put("id", houseDetail.getHouseId());
        map.put("communityId", houseDetail.getCommunityId() + "");
        map.put("houseTypeCode", houseDetail.getHouseTypeCode() + "");
        map.put("community", houseDetail.getCommunityName());
        map.put("shareSource", "1");
        map.put("shareId", PrefsUtils.getString2("phone"));
        // Shares the rental detail path with these parameters, the header title and the cover
        // image stored by bindHeadInfoDetail.
        new ShareHelper(this, "pages/rentHouse/RentHouseDetail?", map, headInfo.getTitle(), coverImageUrl);
    }

}
