/*
 * Shows the detail page of one house listing. It reads the listing from the launch intent, asks
 * NewHouseDetailViewModel to load top information, media, coupons, house types, agents and
 * recommendations, and renders each LiveData result into the data-bound layout as it arrives.
 * initData must run first in init because it creates viewModel, houseDetail, agentStat and
 * customMessage, which every observer and click handler reads. The chosen agent flows through
 * renderMaintainAgent into agentStat and houseDetail, which then feed dialing, chat cards, the
 * house-type photo fragment and exposure reports. Collect state lives in isFocus, which is toggled
 * locally and broadcast on destroy, and a one-second Timer drives the flash-sale countdown until
 * cancelCountdown stops it.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.WebViewData;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.new_house_type.NewHouseTypeActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailNewBinding;
import com.dalmevio.tangshan.model.bo.PhotoItem;
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeDTO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeListVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeSizeVO;
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeVO;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewMediaInfo;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import app.android.util.CommonUtilKt;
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
import app.house.filter.ShareHelper;
import app.agent2.AgentStoreNavigator;
import app.agent.filings.FilingsDialog;
import app.house.adapter.HouseCardTouchBinder;
import app.house.detail.component.AgentRecommendPanel;
import app.house.detail.component.CollapsingHeaderController;
import app.client.main.ui.house.detail.component.HouseTypePhotoFragment;
import app.house.detail.component.HouseVrGallery;
import app.house.detail.map.HouseMapConsultDetail;
import app.house.detail.secondtop.NewHouseDetailPresenter;
import app.house.detail.viewmodel.NewHouseDetailViewModel;
import app.login.LoginValidKt;
import app.util.AgentExposeUtils;
import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.HouseUtils;
import app.util.TelephoneDialer;
import app.util.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 房源详情系统内页面
 */
public class HouseNewDetailActivity extends BaseDetailActivity<ActivityHouseDetailNewBinding> {
    /**
     * Intent extra key for the listing. initData accepts it as a non-empty JSON string or as a
     * Serializable HouseDetailNew; startToHouseDetail uses the Serializable form.
     */
    public static final String EXTRA_HOUSE_NEW = "houseNew";
    /**
     * Intent extra key for the page source string, which initData forwards to setMPageSources.
     */
    public static final String EXTRA_PAGE_SOURCE = "pageSource";
    //是否收藏
    private boolean isFocus;
    //优惠券倒计时
    private Timer countdownTimer;
    /**
     * Paired with countdownTimer. cancelCountdown clears both, and renderTopInformation starts a
     * new countdown only while countdownTimer is null.
     */
    private TimerTask countdownTask;
    /**
     * Remaining flash-sale time in seconds. It is set from endTime minus nowTime when the
     * countdown starts and is decremented once per tick on the UI thread.
     */
    public long countdownSeconds = 0;
    //实景图url
    private String coverUrl;
    /**
     * Tab view currently styled as selected. The tab adapter sets it to the first tab's text view
     * when binding position 0, and onHouseTypeTabClick replaces it with the clicked item view
     * after restoring the old one's style.
     */
    private View selectedTypeView;

    private String pageSource;
    /**
     * Listing being shown. It is created in initData and later filled in by applyTitleAndPhone and
     * bindAgentBar, so its title, phone and agent fields stay empty until those responses arrive.
     */
    private HouseDetailNew houseDetail;
    private AgentRecommendPanel agentRecommendPanel;

    /**
     * 当前选中的户型tab位置
     */
    private int tabPosition;
    /**
     * Shared stats record for the page's agent. It is created in initData, filled by
     * renderMaintainAgent and bindAgentBar, and passed to the presenter, dialer, chat card,
     * filings dialog and photo fragment.
     */
    private AgentStatDTO agentStat;
    /**
     * Last non-empty house-type result, kept so tab clicks and the all-types button can use it. It
     * stays null until setupHouseTypes receives data.
     */
    private MainHouseTypeListVO mainHouseTypeList;
    /**
     * Chat card describing the listing. It is taken from the houseInfo extra or built in initData,
     * then completed by renderTopInformation before sendConsultCard uses it.
     */
    private CustomMessage customMessage;
    private FilingsDialog filingsDialog;
    private NewHouseDetailViewModel viewModel;
    private HouseMapConsultDetail houseMapConsultDetail;
    /**
     * Latest top-information response kept by renderTopInformation. Coupon clicks and shareHouse
     * read it, and shareHouse refuses to share while it is null.
     */
    private NewHouseTopInformationResultVO topInformation;
    /**
     * Accumulator handed to HouseUtils.dialList on every scroll, so house exposures from all
     * scrolls share this one list; agentStatList below does the same for agents.
     */
    private ArrayList<HouseStatDTO> houseStatList = new ArrayList<>();
    private ArrayList<AgentStatDTO> agentStatList = new ArrayList<>();
    /**
     * Starts as an empty object instead of null, so the first-house-point span can read a channel
     * id before any agent response arrives. renderMaintainAgent replaces it with each non-null
     * result.
     */
    private MaintainAgentResultVO maintainAgent = new MaintainAgentResultVO();

    private long refreshIntervalMs = 40000L;

    /**
     * Wires the page together: it starts loads, registers observers, adjusts the collapsing
     * header, and binds lists, spans and the exposure scroll listener.
     */
    @Override
    public void init() {
        // The dialog is created before anything else, so the filings click bound later in
        // bindAgentBar always finds it.
        filingsDialog = new FilingsDialog(this);
        // Must come first: it creates viewModel, agentStat, houseDetail and customMessage, which
        // every following observer, the presenter and the recommendation panel dereference.
        initData();
        observeCheckResult();
        // Several observers share the same top-information LiveData. Each one receives the latest
        // value when registered, so rendering, tags, title and map all see the same response.
        observeTopInformation();
        observeMediaInfo();

        // Installed before the scroll flags change. It recomputes the title bar alpha and icon
        // tint on every offset change.
        initAppBarListener();
        // The photo header's children scroll away as the page scrolls (offline, the branch below stops them).
        for (int i = 0; i < binding.houseAppbarInclude.houseDetailAppbar.getChildCount(); i++) {
            ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(i).getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // The last child, the title bar's height over the header's bottom, stays: the header stops under the bar, the page below it.
        ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.vrFrameLayout.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.vrFrameLayout.getLayoutParams()).topMargin = -binding.houseDetailTitle.getLayoutParams().height;
        binding.houseAppbarInclude.vrFrameLayout.setMinimumHeight(binding.houseDetailTitle.getLayoutParams().height);
        if (!NetworkUtils.isNetworkConnected(this)) {
            ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(0).getLayoutParams()).setScrollFlags(0);
        }
        observeTopTags();
        observeMaintainAgent();
        // The presenter is built for its effects on the binding and view model; no reference to it
        // is kept here.
        new NewHouseDetailPresenter(this, binding, viewModel, houseDetail, agentStat);
        RecyclerView newHouseRecommendList = binding.house.newHouseRecommendList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(newHouseRecommendList.getContext());
        newHouseRecommendList.setLayoutManager(layoutManager);
        // Adapter for the recommendation list. It and the layout manager are captured by the
        // scroll listener at the end of init to report which cards have been seen.
        HouseCardTouchBinder adapter = new HouseCardTouchBinder(R.layout.house_list_item);
        adapter.setPageSource("73");
        newHouseRecommendList.setAdapter(adapter);

        // Each emission replaces the adapter's whole list.
        viewModel.getNewHouses().observe(this, adapter::setNewData);
        // Copies title and phone into houseDetail; openWebPage needs that title before it opens
        // the booking page.
        viewModel.getTopInformation().observe(this, this::applyTitleAndPhone);
        binding.house.rvLook.setOnClickListener(this::onLookClick);
        viewModel.getPropertyNews().observe(this, this::showPreferential);

        RecyclerView newHouseTypeTab = binding.house.newHouseTypeTab;
        newHouseTypeTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView newHouseTypeList = binding.house.newHouseTypeList;
        newHouseTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Both recycler views are horizontal. Whenever house types arrive, setupHouseTypes puts a
        // tab list on one and the selected tab's layouts on the other.
        viewModel.getHouseTypes().observe(this, it -> setupHouseTypes(newHouseTypeList, newHouseTypeTab, it));
        // Hidden until renderMap finds coordinates. When AppUrls.isSupported is false, renderMap
        // is never registered and the map stays hidden.
        binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        //获取地图位置信息
        if (AppUrls.isSupported()) {
            viewModel.getTopInformation().observe(this, this::renderMap);
        }

        binding.house.allHouseType.setOnClickListener(this::onAllHouseTypeClick);

        // The last seven characters of this string resource are treated as a phone number: they
        // are coloured, made clickable and, when tapped, dialled with the current agent's channel
        // id. For example, for a 20-character string the span covers indices 13 to 20.
        final String firstHousePoint = getString(R.string.house_detail_first_house_point);
        SpannableString t = new SpannableString(firstHousePoint);
        ClickableSpan cs = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentStatDTO agentStatDTO = new AgentStatDTO();
                // Reads maintainAgent at click time. The channel id is the one from the latest
                // agent response, or the empty default's value if none has arrived yet.
                agentStatDTO.setAgentPhone(firstHousePoint.substring(firstHousePoint.length() - 7));
                agentStatDTO.setChannelId(maintainAgent.getChannelId());
                TelephoneDialer.dial(agentStatDTO, HouseNewDetailActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // With SPAN_INCLUSIVE_EXCLUSIVE and an end equal to the length, the span covers exactly
        // the trailing seven characters.
        t.setSpan(cs, firstHousePoint.length() - 7, firstHousePoint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //字体高亮显示
        t.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorGreen)), firstHousePoint.length() - 7, firstHousePoint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpan. Without it the number is
        // highlighted but cannot be tapped.
        binding.house.houseDetailHousePoint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.house.houseDetailHousePoint.setText(t);

        // Shows the unread badge once at start-up; later changes arrive through updateUnread.
        int TotalUnRead = ConversationManagerKit.getInstance().getUnreadTotal();
        if (TotalUnRead > 0) {
            binding.redImg.setText("" + TotalUnRead);
            binding.redImg.setVisibility(View.VISIBLE);
        }
        // The panel wraps the recommended-agent list. reportExposure later reads its layout
        // manager and adapter data.
        agentRecommendPanel = new AgentRecommendPanel(this,
                binding.house.houseRecommendAgentList,
                new RelationshipDTO(null, null, houseDetail.houseId, 29, null),
                customMessage,"");
        // Recommended agents are shown only when there is no protecting agent: the user is either
        // logged out or logged in with protectAgentId stored as 0.
        if (!PrefsUtils.getBoolean2("login") || (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") == 0)) {
            viewModel.getRecommendAgents().observe(this, this::renderRecommendAgents);
        }
        // Every scroll event checks both lists again for visible items, so reportExposure runs
        // many times during a single fling.
        binding.houseDetailScroll.setScrollViewListener((x, y, oldx, oldy) -> reportExposure(layoutManager, adapter, x, y, oldx, oldy));
    }

    private void onAllHouseTypeClick(View view) {
        // Passes the cached house-type result, which is still null if setupHouseTypes never got
        // data.
        NewHouseTypeActivity.Companion.startNewHouseTypeActivity(mainHouseTypeList, houseDetail, agentStat);
    }

    /**
     * A null or empty list leaves the section and its divider hidden. A non-empty list replaces
     * the panel's data and shows both.
     */
    private void renderRecommendAgents(List<RecommendAgentResultVO> agents) {
        if (CollectionUtils.isEmpty(agents)) {
            //经纪人列表为空时候
            return;
        }
        agentRecommendPanel.getAdapter().setNewInstance(agents);
        binding.house.houseRecommendAgent.setVisibility(View.VISIBLE);
        binding.house.houseRecommendLine1.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the map only when both coordinates exist. The map helper is created once, on the first
     * response with coordinates, and is kept for later emissions, which only show the section
     * again and rebind the look-home button. Integer.parseInt requires houseId to be a decimal
     * integer string.
     */
    private void renderMap(NewHouseTopInformationResultVO topInformation) {
        if (topInformation == null || topInformation.getLatitude() == null || topInformation.getLongitude() == null) {
            binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        } else {
            binding.house.houseDetailMap.clMap.setVisibility(View.VISIBLE);
            if (houseMapConsultDetail == null) {
                houseMapConsultDetail = new HouseMapConsultDetail(this, getAMap(), 3, binding.house.houseDetailMap,
                        new HouseDetailMapVO(houseDetail.communityName, Integer.parseInt(houseDetail.houseId),
                                topInformation.getLatitude(), topInformation.getLongitude()),
                        it -> null);
            }
            binding.house.houseDetailMap.rlLookHome.setOnClickListener(this::onLookHomeClick);
        }
    }

    /**
     * Observer for the default maintain-agent LiveData, used for logged-out users without a stored
     * basic id; it renders like the other paths.
     */
    private void onMaintainAgent(final MaintainAgentResultVO maintainAgent) {
        renderMaintainAgent(maintainAgent);
    }

    /**
     * Observer for the default maintain-agent LiveData, used when logged in without a protecting
     * agent.
     */
    private void onMaintainAgentFallback(MaintainAgentResultVO maintainAgent) {
        renderMaintainAgent(maintainAgent);
    }

    /**
     * Opens the flash-sale event page. renderTopInformation sets this listener only when
     * flashSaleCoupon is non-null.
     */
    private void onCouponClick(View v) {
        WebViewActivity.startToWebView(this, new WebViewData(topInformation.flashSaleCoupon.eventUrl, topInformation.flashSaleCoupon.eventTitle), true);

    }

    private void onLookHomeClick(View v) {
        houseMapConsultDetail.goMapActivity();
    }

    /**
     * agentStat's property id is the principal user id that bindAgentBar copied from the agent.
     */
    private void onFilingsClick(View v) {
        filingsDialog.fetchFilingsInfo(agentStat.getPropertyId());
    }

    /**
     * Checks the agent's virtual phone but dials agentStat, whose phone bindAgentBar set from that
     * same virtual phone.
     */
    private void onCallPhoneClick(MaintainAgentResultVO maintainAgent, View v) {
        if (StringUtils.isEmpty(maintainAgent.getVirtualPhone())) {
            ToastUtils.showError(getString(R.string.no_phone));
            return;
        }
        TelephoneDialer.dial(agentStat, this);
    }

    /**
     * Only sets the flag. The collect icon shows the new state on the next app-bar offset change
     * or the next toggle.
     */
    private void onAttentionResult(TrueOrFalseVO trueOrFalseVO) {
        isFocus = trueOrFalseVO.isAttention();
    }

    private void onLookClick(View v) {
        // loginValid gates the booking page; openWebPage runs once the user is logged in.
        LoginValidKt.loginValid(this, this::openWebPage);
    }

    private void observeTopTags() {
        viewModel.getTopInformation().observe(this, this::addTopTags);
    }

    private void onCallNoPhoneClick(View view) {
        ToastUtils.showError(getString(R.string.no_phone));
    }

    private void onConsultNoContactClick(View view) {
        ToastUtils.showMessage(getString(R.string.house_no_contacts));
    }

    /**
     * Sends the card only when the agent has a principal user id. Card type 5 is set on the shared
     * customMessage before sending.
     */
    private void sendConsultCard(MaintainAgentResultVO maintainAgent) {
        if (maintainAgent.getPrincipalUserId() != null) {
            customMessage.cardType = 5;
            ChatUtils.sendTimCard(this, agentStat, customMessage, "new");
        } else {
            ToastUtils.showMessage(getString(R.string.house_no_contacts));
        }
    }

    private void onConsultOnlineClick(MaintainAgentResultVO maintainAgent, View v) {
        LoginValidKt.loginValid(this, () -> sendConsultCard(maintainAgent));
    }

    /**
     * Builds page state from the intent and starts every load. The listing comes from a non-empty
     * JSON string extra, otherwise from the Serializable extra; a parse failure is swallowed and
     * leaves houseDetail unset. If a houseInfo chat card was passed, houseDetail is rebuilt from
     * its ids and name, overriding the listing extra; otherwise a new card is built from the
     * listing.
     */
    private void initData() {
        agentStat = new AgentStatDTO();
        viewModel = new ViewModelProvider(this).get(NewHouseDetailViewModel.class);
        // Gives the layout's data binding the view model, the title-bar click handlers and this
        // activity as lifecycle owner, so bound LiveData values update the views.
        binding.setViewModel(viewModel);
        binding.setEvent(new HouseNewDetailEvent());
        binding.setLifecycleOwner(this);
        if (!StringUtils.isEmpty(getIntent().getStringExtra(EXTRA_HOUSE_NEW))) {
            try {
                houseDetail = JsonUtil.fromJson(getIntent().getStringExtra(EXTRA_HOUSE_NEW), HouseDetailNew.class);
            } catch (Exception ignore) {
            }
        } else {
            houseDetail = (HouseDetailNew) getIntent().getSerializableExtra(EXTRA_HOUSE_NEW);
        }
        pageSource = getIntent().getStringExtra(EXTRA_PAGE_SOURCE);
        //自定义消息卡片
        customMessage = (CustomMessage) getIntent().getSerializableExtra("houseInfo");
        if (customMessage != null) {
            //为房源对象赋值
            houseDetail = new HouseDetailNew(customMessage.houseId, customMessage.communityId, customMessage.communityName);
        } else {
            customMessage = new CustomMessage();
            customMessage.houseId = houseDetail.houseId;
            customMessage.communityId = houseDetail.communityId;
            customMessage.classCode = "4";
            customMessage.imgUrl = coverUrl;
        }
        // The resource id and page source are handed to the base activity.
        setMResourceId(houseDetail.houseId);
        setMPageSources(pageSource);

        viewModel.loadTopInformation(houseDetail.getHouseId());
        // Collect status is checked only for logged-in users, so isFocus stays false for guests.
        if (PrefsUtils.getBoolean2("login")) {
            viewModel.loadCheckResult(houseDetail.getCommunityId(), houseDetail.getHouseId());
        }
        viewModel.loadPropertyNews(houseDetail.getHouseId());
        viewModel.loadRecommendAgents(houseDetail.getHouseId());
        viewModel.loadPropertyDetails(houseDetail.getHouseId());
        viewModel.loadNewHouses();
        // Integer.valueOf needs houseId to be a decimal integer string.
        viewModel.loadHouseTypes(Integer.valueOf(houseDetail.getHouseId()));
        viewModel.loadMaintainAgent(String.valueOf(houseDetail.getCommunityId()));
        // Without the watermark setting, media loads here at once with no brand. With it,
        // renderMaintainAgent loads media after the agent is known, so the agent's brand id can be
        // passed.
        if (!PrefsUtils.getBoolean2("WATERMARK_CONFIG")) {
            viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
        }
    }

    private void observeCheckResult() {
        viewModel.getCheckResult().observe(this, this::onAttentionResult);
    }

    /**
     * Picks the agent source by login state. A logged-out user with a stored basic id other than
     * empty or "0" fetches that agent. A logged-in user with a non-zero protectAgentId fetches the
     * protecting agent. Both other cases use the view model's default maintain-agent result. All
     * four paths end in renderMaintainAgent.
     */
    private void observeMaintainAgent() {
        boolean notLoginIsValid = !PrefsUtils.getString2("notLoginBasicId").equals("0") && !PrefsUtils.getString2("notLoginBasicId").isEmpty();
        if (!PrefsUtils.getBoolean2("login")) {
            if (notLoginIsValid) {
                viewModel.fetchMaintainAgent(PrefsUtils.getString2("notLoginBasicId")).observe(this, this::renderMaintainAgent);
            } else {
                viewModel.getMaintainAgent().observe(this, this::onMaintainAgent);
            }
        } else {
            if (PrefsUtils.getInt2("protectAgentId") != 0) {
                viewModel.fetchMaintainAgent("" + PrefsUtils.getInt2("protectAgentId")).observe(this, this::renderMaintainAgent);
            } else {
                viewModel.getMaintainAgent().observe(this, this::onMaintainAgentFallback);
            }
        }

    }

    /**
     * A null agent hides the bottom bar. A non-null agent is stored, its showCause is parsed as an
     * integer (2 when absent), and the bar is bound; the bar stays visible only when a principal
     * user id exists. With the watermark setting on, every call here triggers a media load, using
     * the stored agent's brand id when there is one.
     */
    private void renderMaintainAgent(MaintainAgentResultVO maintainAgent) {
        if (maintainAgent == null) {
            //没有分配置业管家，去掉底部导航栏
            binding.houseBottomBarInclude.bottom.setVisibility(View.GONE);
        } else {
            this.maintainAgent = maintainAgent;
            if (maintainAgent.getShowCause() != null) {
                // Integer.valueOf throws unless showCause is a decimal integer string.
                agentStat.setShowCause(Integer.valueOf(this.maintainAgent.getShowCause()));
            } else {
                agentStat.setShowCause(2);
            }
            bindAgentBar(this.maintainAgent);
            binding.houseBottomBarInclude.bottom.setVisibility(this.maintainAgent == null || this.maintainAgent.getPrincipalUserId() == null ? View.GONE : View.VISIBLE);
        }

        if (PrefsUtils.getBoolean2("WATERMARK_CONFIG")) {
            // When the current argument is null, this.maintainAgent may still be the empty default
            // or an earlier agent.
            if (this.maintainAgent != null && this.maintainAgent.getBrandId() != null) {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), this.maintainAgent.getBrandId());
            } else {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
            }
        }
    }

    private void observeMediaInfo() {
        viewModel.getMediaInfo().observe(this, this::renderMediaInfo);
    }

    /**
     * The four title-bar icons are tinted together as the header collapses.
     */
    private void initAppBarListener() {
        final List<ImageView> imageViews = new ArrayList<ImageView>() {{
            add(binding.leftArrows);
            add(binding.icCollect);
            add(binding.icMessage);
            add(binding.icShare);
        }};
        binding.houseAppbarInclude.houseDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The helper turns the offset, and the scroll range minus the title bar height,
                // into an alpha. That alpha also sets how opaque the white title bar is:
                // transparent at 0, solid white at 255.
                int alpha = CollapsingHeaderController.tintIconsAndBar(i, binding.houseAppbarInclude.houseDetailAppbar.getTotalScrollRange() - binding.houseDetailTitle.getHeight(), imageViews, HouseNewDetailActivity.this);
                binding.houseDetailTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // Applied again after the helper has processed all four icons, icCollect included,
                // so a collected listing keeps its red filled icon while the header moves.
                if (isFocus) {
                    binding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                    binding.icCollect.setImageResource(R.drawable.ic_house_focus);
                } else {
                    binding.icCollect.setImageResource(R.drawable.ic_house_collect);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail_new;
    }

    @Override
    public TextureMapView getMapView() {
        return binding.house.houseDetailMap.mapView;
    }

    /**
     * Broadcasts the final collect state with the listing id and type 4, so a receiver for this
     * action can refresh its list. It then cancels the countdown timer so it stops ticking.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //通知关注列表刷新
        Intent intent = new Intent();  //Itent就是我们要发送的内容
        intent.setAction("action.myFocus.refreshData");   //设置你这个广播的action，只有和这个action一样的接受者才能接收者才能接收广播
        intent.putExtra("houseId", houseDetail.getHouseId());
        intent.putExtra("type", 4);
        intent.putExtra("isFocus", isFocus);
        sendBroadcast(intent);   //发送广播
        cancelCountdown();
    }

    /**
     * Builds two parallel photo lists from the cover images, skipping null entries but keeping
     * their original index: for covers [a, null, c], both lists get items with indices 0 and 2.
     * The first cover's url becomes coverUrl, which is used as the share image. A new gallery is
     * created on every emission.
     */
    private void renderMediaInfo(NewMediaInfo newMediaInfo) {
        List<PhotoItem> houseCovers = new ArrayList<>();
        List<PhotoItem> vrList = new ArrayList<>();
        if (newMediaInfo.getCoverImageUrl() != null && newMediaInfo.getCoverImageUrl().size() > 0) {
            if (newMediaInfo.getCoverImageUrl().get(0) != null) {
                coverUrl = newMediaInfo.getCoverImageUrl().get(0).getUrl();
            }
            for (int i = 0; i < newMediaInfo.getCoverImageUrl().size(); i++) {
                if (newMediaInfo.getCoverImageUrl().get(i) != null) {
                    houseCovers.add(new PhotoItem(i, newMediaInfo.getCoverImageUrl().get(i).getUrl()));
                    vrList.add(new PhotoItem(i, newMediaInfo.getCoverImageUrl().get(i).getOriginalUrl()));
                }
            }
        }
        // The older top layout is the one shown; the newer top is hidden.
        binding.houseAppbarInclude.clOldTop.setVisibility(View.VISIBLE);
        binding.houseAppbarInclude.clTop.setVisibility(View.GONE);
        HouseVrGallery houseVrGallery = new HouseVrGallery(this, houseCovers, binding.houseAppbarInclude.homeHouseViewpager, binding.houseAppbarInclude.tvIndicator, binding.houseAppbarInclude.houseDetailVr, binding.houseAppbarInclude.houseDetailSegmentTab, binding.houseAppbarInclude.vrFrameLayout, binding.houseAppbarInclude.changeClothesLayout);
        houseVrGallery.setPhotoItems(houseCovers);
        houseVrGallery.setVrPhotoList(vrList);
        houseVrGallery.setupPager();
        houseVrGallery.setSubtitle(houseDetail.houseId);
        houseVrGallery.setLabel("37");

        // The VR tab and url are enabled only when the full-screen url passes RegexUtils.isUrl.
        if (RegexUtils.isUrl(newMediaInfo.getFullscreenUrl())) {
            houseVrGallery.setTabsEnabled(true);
            houseVrGallery.setVrUrl(newMediaInfo.getFullscreenUrl());
            // The europe image becomes the VR cover only when isFullscreen is true; otherwise
            // setCoverUrl is not called.
            if (newMediaInfo.isFullscreen()) {
                houseVrGallery.setCoverUrl(newMediaInfo.getEuropeImageUrl());
            }
            houseVrGallery.showVrCover();
        }
    }

    /**
     * Null responses are ignored, so earlier title and phone values on houseDetail are kept.
     */
    private void applyTitleAndPhone(NewHouseTopInformationResultVO topInfo) {
        if (topInfo == null) {
            return;
        }
        houseDetail.setTitle(topInfo.getTitle());
        houseDetail.setPhone(topInfo.getPrimaryUserTel());
    }

    /**
     * Renders the two ticket blocks, the flash-sale block and its countdown from one
     * top-information response, hiding each block whose object is null. It then completes the chat
     * card's title, subtitle and price. Null responses are ignored and keep the previous
     * topInformation.
     */
    private void renderTopInformation(NewHouseTopInformationResultVO topInfo) {
        if (topInfo == null) {
            return;
        }
        topInformation = topInfo;
        if (topInformation.buildingDiscount == null) {
            binding.house.ticket.setVisibility(View.GONE);
        } else {
            binding.house.ticket.setVisibility(View.VISIBLE);
            // hasCoupon selects the claimed label; otherwise the claim label is shown, and the
            // click handler checks for that label before sending a request.
            if (topInformation.hasCoupon) {
                binding.house.tvReceive.setText("已领取");
            } else {
                binding.house.tvReceive.setText("立即领取");
            }
            binding.house.tvTicketName.setText(topInformation.buildingDiscount.eventName);
            binding.house.tvTicketDetails.setText(topInformation.buildingDiscount.eventDetail);
            // Logged-in users send a request only while the label still shows the claim text; a
            // success reply switches the label and shows a confirmation. Logged-out users go
            // through loginValid first, and the reply may also say the coupon was already claimed,
            // which switches the label too. Each tap observes a new LiveData from fetchStatus.
            binding.house.tvReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrefsUtils.getBoolean2("login")) {
                        if (binding.house.tvReceive.getText() == "立即领取") {
                            viewModel.fetchStatus(topInformation.buildingDiscount.couponType, topInformation.buildingDiscount.eventId).observe(HouseNewDetailActivity.this, o -> {
                                if ("当前礼券领取成功".equals(o)) {
                                    binding.house.tvReceive.setText("已领取");
                                    DialogUtils.showConfirmDialog(HouseNewDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {

                                    });

                                }
                            });
                        }
                    } else {
                        LoginValidKt.loginValid(HouseNewDetailActivity.this, () -> {
                            viewModel.fetchStatus(topInformation.buildingDiscount.couponType, topInformation.buildingDiscount.eventId).observe(HouseNewDetailActivity.this, o -> {
                                if ("当前礼券已领取".equals(o)) {
                                    ToastUtils.showMessage("当前礼券已领取");
                                    binding.house.tvReceive.setText("已领取");

                                } else if ("当前礼券领取成功".equals(o)) {
                                    binding.house.tvReceive.setText("已领取");
                                    DialogUtils.showConfirmDialog(HouseNewDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {

                                    });

                                }
                            });
                        });
                    }

                }
            });
        }
        // Same flow as the ticket above, applied to the floor-price coupon, with receiveCoupon
        // choosing the initial label.
        if (topInformation.buildingFloorPrice == null) {
            binding.house.ticketBig.setVisibility(View.GONE);
        } else {
            binding.house.ticketBig.setVisibility(View.VISIBLE);
            if (topInformation.receiveCoupon) {
                binding.house.tvReceiveBig.setText("已领取");
            } else {
                binding.house.tvReceiveBig.setText("立即领取");
            }
            binding.house.tvTicketNameBig.setText(topInformation.buildingFloorPrice.eventName);
            binding.house.tvTicketDetailsBig.setText(topInformation.buildingFloorPrice.eventDetail);
            binding.house.tvReceiveBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrefsUtils.getBoolean2("login")) {
                        if (binding.house.tvReceiveBig.getText() == "立即领取") {
                            viewModel.fetchStatus(topInformation.buildingFloorPrice.couponType, topInformation.buildingFloorPrice.eventId).observe(HouseNewDetailActivity.this, o -> {
                                if ("当前礼券领取成功".equals(o)) {
                                    binding.house.tvReceiveBig.setText("已领取");
                                    DialogUtils.showConfirmDialog(HouseNewDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {

                                    });

                                }
                            });
                        }
                    } else {
                        LoginValidKt.loginValid(HouseNewDetailActivity.this, () ->
                                viewModel.fetchStatus(topInformation.buildingFloorPrice.couponType, topInformation.buildingFloorPrice.eventId).observe(HouseNewDetailActivity.this, o -> {
                                    if ("当前礼券已领取".equals(o)) {
                                        ToastUtils.showMessage("当前礼券已领取");
                                        binding.house.tvReceiveBig.setText("已领取");

                                    } else if ("当前礼券领取成功".equals(o)) {
                                        binding.house.tvReceiveBig.setText("已领取");
                                        DialogUtils.showConfirmDialog(HouseNewDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {

                                        });

                                    }
                                }));
                    }

                }
            });
        }
        // The flash-sale block is tappable and opens its event page through onCouponClick.
        if (topInformation.flashSaleCoupon == null) {
            binding.house.clTopCoupon.setVisibility(View.GONE);
        } else {
            binding.house.clTopCoupon.setOnClickListener(this::onCouponClick);
            binding.house.clTopCoupon.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(this).load(topInformation.flashSaleCoupon.eventNameImg).into(binding.house.ivCouponLoge);
            binding.house.couponName.setText(topInformation.flashSaleCoupon.eventName);
            binding.house.couponContent.setText(topInformation.flashSaleCoupon.eventDetail);
            // A countdown starts only when none is running and the end time is after now. The
            // difference is treated as seconds, because each one-second tick subtracts one.
            if (countdownTimer == null && topInformation.flashSaleCoupon.endTime.intValue() - topInformation.flashSaleCoupon.nowTime.intValue() > 0) {
                countdownSeconds = topInformation.flashSaleCoupon.endTime.intValue() - topInformation.flashSaleCoupon.nowTime.intValue();
                countdownTimer = new Timer();
                // Timer runs on its own thread, so each tick posts to the coupon view and changes
                // countdownSeconds and the labels on the UI thread.
                countdownTask = new TimerTask() {
                    @Override
                    public void run() {
                        binding.house.clTopCoupon.post(() -> {
                            // The decrement happens before formatting, and the first tick fires
                            // with no delay, so a start of 90061 seconds shows 90060 at once.
                            countdownSeconds -= 1;
                            // At zero the timer is cancelled and the block hidden, but this tick
                            // still formats and sets zero values.
                            if (countdownSeconds <= 0) {
                                cancelCountdown();
                                binding.house.clTopCoupon.setVisibility(View.GONE);
                            }
                            // Each part is zero-padded to two digits. For 90060 seconds: days are
                            // 90060/86400 = 1, shown as 01; hours are 90060/3600 = 25 and 25 % 24
                            // = 1, shown as 01; minutes are 1501 % 60 = 1, shown as 01; seconds
                            // are 90060 % 60 = 0, shown as 00. Days of 100 or more print all their
                            // digits.
                            String day;
                            if (countdownSeconds / 86400 < 10) {
                                day = "0" + countdownSeconds / 86400;
                            } else {
                                day = countdownSeconds / 86400 + "";
                            }

                            String hour;
                            if ((countdownSeconds / 3600) % 24 < 10) {
                                hour = "0" + (countdownSeconds / 3600) % 24;
                            } else {
                                hour = (countdownSeconds / 3600) % 24 + "";
                            }

                            String minute;
                            if ((countdownSeconds / 60) % 60 < 10) {
                                minute = "0" + (countdownSeconds / 60) % 60;
                            } else {
                                minute = (countdownSeconds / 60) % 60 + "";
                            }
                            String second;
                            if (countdownSeconds % 60 < 10) {
                                second = "0" + countdownSeconds % 60;
                            } else {
                                second = countdownSeconds % 60 + "";
                            }
                            binding.house.tvDay.setText("距结束还剩" + day + "天");
                            binding.house.tvHour.setText(hour);
                            binding.house.tvMin.setText(minute);
                            binding.house.tvSecond.setText(second);
                        });
                    }
                };
                // Delay 0 and period 1000 ms, so the first tick runs immediately.
                countdownTimer.schedule(countdownTask, 0, 1000);
            }
        }
        // The chat card gets the title, the area and house type joined by a space, and the unit
        // price with a per-square-metre suffix, or an empty price when unitPay is null.
        customMessage.title = topInformation.title;
        customMessage.subTitle = CommonUtilKt.addSeparator(new String[]{topInformation.constructionArea, topInformation.houseType}, " ");
        customMessage.salePrice = topInformation.unitPay != null ? topInformation.unitPay + "元/㎡" : "";
    }

    private void observeTopInformation() {
        viewModel.getTopInformation().observe(this, this::renderTopInformation);
    }

    /**
     * Clears the tag layout first, so each top-information emission rebuilds the tags rather than
     * adding to them. A non-empty purpose tag comes first, followed by each non-empty category in
     * order.
     */
    private void addTopTags(NewHouseTopInformationResultVO topInformation) {

        binding.house.houseTopLayout.removeAllViews();
        if (!StringUtils.isEmpty(topInformation.getPurpose())) {
            TextView topViewTvPlate = new TextView(HouseNewDetailActivity.this);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            //设置外边距拉开间隙
            layoutParams.setMargins(0, DensityUtils.dp2px(5), DensityUtils.dp2px(5), 0);
            topViewTvPlate.setText(topInformation.getPurpose());
            topViewTvPlate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            topViewTvPlate.setTextColor(Color.parseColor("#FF8024"));
            topViewTvPlate.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(2), DensityUtils.dp2px(5), DensityUtils.dp2px(2));
            topViewTvPlate.setBackgroundResource(R.drawable.shape_shadow_wall);
            topViewTvPlate.setLayoutParams(layoutParams);
            topViewTvPlate.setIncludeFontPadding(false);
            binding.house.houseTopLayout.addView(topViewTvPlate);
        }
        if (topInformation.getCategory() != null) {
            for (String s : topInformation.getCategory()) {
                if (!StringUtils.isEmpty(s)) {
                    TextView topViewTvTag = new TextView(HouseNewDetailActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    topViewTvTag.setText(s);
                    topViewTvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    topViewTvTag.setTextColor(Color.parseColor("#6B7284"));
                    topViewTvTag.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(2), DensityUtils.dp2px(5), DensityUtils.dp2px(2));
                    //设置外边距拉开间隙
                    layoutParams.setMargins(0, DensityUtils.dp2px(5), DensityUtils.dp2px(5), 0);
                    topViewTvTag.setBackgroundResource(R.drawable.shape_shadow_grey);
                    topViewTvTag.setLayoutParams(layoutParams);
                    topViewTvTag.setIncludeFontPadding(false);
                    binding.house.houseTopLayout.addView(topViewTvTag);
                }
            }
        }
    }

    /**
     * A null response and empty preferential text both show the placeholder.
     */
    private void showPreferential(PropertyNewsResultVO propertyNews) {
        if (propertyNews == null || StringUtils.isEmpty(propertyNews.getPreferential())) {
            binding.house.newHouseDynamicValue.setText("暂无信息");
        } else {
            binding.house.newHouseDynamicValue.setText(propertyNews.getPreferential());
        }
    }

    /**
     * For a non-null agent, copies phone, name, principal id and channel into agentStat and
     * mirrors them into houseDetail, reports one exposure, loads the avatar with a drawable
     * fallback, and binds the avatar, filings, call and consult buttons to this agent. For a null
     * agent, the filings entry is hidden and both buttons only show messages.
     */
    private void bindAgentBar(MaintainAgentResultVO maintainAgentResultVO) {
        if (maintainAgentResultVO != null) {
            agentStat.setAgentPhone(maintainAgentResultVO.getVirtualPhone());
            agentStat.setAgentName(maintainAgentResultVO.getPrincipalUsername());
            agentStat.setPropertyId(maintainAgentResultVO.getPrincipalUserId());
            agentStat.setChannelId(maintainAgentResultVO.getChannelId());
            agentStat.setResourceId(houseDetail.getHouseId());
            agentStat.setSourceType(4);
            ArrayList<AgentStatDTO> arrayList = new ArrayList<>();
            arrayList.add(agentStat);
            // The exposure report receives a one-element list holding the shared agentStat.
            AgentExposeUtils.dial(arrayList);
            houseDetail.setAgentName(maintainAgentResultVO.getPrincipalUsername());
            houseDetail.setAgentAvatar(maintainAgentResultVO.getPrincipalUserPrtrait());
            houseDetail.setAgentPhone(maintainAgentResultVO.getVirtualPhone());
            houseDetail.setAgentId(maintainAgentResultVO.getPrincipalUserId());
            houseDetail.setAgentCompany(maintainAgentResultVO.getAgentCompany());
            // The avatar opens the agent's store only when a principal user id exists.
            binding.houseBottomBarInclude.agentIcon.setOnClickListener(v -> {
                if (maintainAgentResultVO.getPrincipalUserId() != null) {
                    AgentStoreNavigator.openAgentStore(maintainAgentResultVO.getPrincipalUserId(), "69");
                }
            });
            // An empty or no-info portrait falls back to the local drawable, which is also used as
            // the placeholder and error image.
            ImageLoader.loadImageWithError(this, StringUtils.isEmptyOrNoInfo(maintainAgentResultVO.getPrincipalUserPrtrait()) ? R.drawable.ic_details_bottom_agent : maintainAgentResultVO.getPrincipalUserPrtrait(), binding.houseBottomBarInclude.agentIcon, R.drawable.ic_details_bottom_agent, R.drawable.ic_details_bottom_agent);

            binding.houseBottomBarInclude.agentName.setText(maintainAgentResultVO.getPrincipalUsername());
            binding.houseBottomBarInclude.agentCompany.setText(maintainAgentResultVO.getAgentCompany());
            // The filings entry is shown only when the agent enables filings.
            binding.houseBottomBarInclude.llFilings.setVisibility(maintainAgentResultVO.isEnableFilings() ? View.VISIBLE : View.GONE);
            binding.houseBottomBarInclude.llFilings.setOnClickListener(this::onFilingsClick);
            binding.houseBottomBarInclude.callPhone.setOnClickListener(v -> onCallPhoneClick(maintainAgentResultVO, v));
            binding.houseBottomBarInclude.consultOnline.setOnClickListener(v -> onConsultOnlineClick(maintainAgentResultVO, v));
        } else {
            //无置业管家无备选经济人时候
            binding.houseBottomBarInclude.llFilings.setVisibility(View.GONE);
            binding.houseBottomBarInclude.callPhone.setOnClickListener(this::onCallNoPhoneClick);
            binding.houseBottomBarInclude.consultOnline.setOnClickListener(this::onConsultNoContactClick);
        }
    }

    /***
     * 标题栏点击事件
     */
    public class HouseNewDetailEvent {
        /**
         * Requires network and login; the toggle itself happens locally in collectHouse.
         */
        public void onCollectClick(View view) {
            Activity activity = HouseNewDetailActivity.this;
            if (!NetworkUtils.isNetworkConnected(activity)) {
                ToastUtils.showError(activity.getString(R.string.network_error));
                return;
            }
            LoginValidKt.loginValid(activity, () -> {
                collectHouse();

            });


        }

        /**
         * After the same network and login checks, opens the message list with index 1.
         */
        public void onMessageClick(View view) {
            Activity activity = HouseNewDetailActivity.this;
            if (!NetworkUtils.isNetworkConnected(activity)) {
                ToastUtils.showError(activity.getString(R.string.network_error));
                return;
            }
            LoginValidKt.loginValid(activity, () ->
                    Router.getInstance().startActivity(MessageListActivity.class, new Intent().putExtra("index", 1)));

        }

        public void onBackClick(View view) {
            HouseNewDetailActivity.this.finish();
        }

        public void onShareClick(View view) {
            HouseNewDetailActivity.this.shareHouse(HouseNewDetailActivity.this);
        }

        /**
         * Flips isFocus and the icon at once, without waiting for a server reply. A collected
         * listing calls loadSelectedTags and gets the back arrow's colour filter back; an
         * uncollected one calls loadFilterOptions and turns red. onDestroy broadcasts whatever
         * state is left.
         */
        private void renderCollect(List<String> list) {
            if (isFocus) {
                viewModel.loadSelectedTags(list);
                binding.icCollect.setColorFilter(binding.leftArrows.getColorFilter());
                binding.icCollect.setImageResource(R.drawable.ic_house_collect);
                isFocus = false;
            } else {
                viewModel.loadFilterOptions(list);
                binding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                binding.icCollect.setImageResource(R.drawable.ic_house_focus);
                isFocus = true;
            }
        }

        /**
         * The view model calls receive a one-element list holding this listing's id.
         */
        private void collectHouse() {
            List<String> listData = new ArrayList<>();
            listData.add(houseDetail.getHouseId());
            runOnUiThread(() -> renderCollect(listData));
        }
    }

    /**
     * Opens the full-screen house-type gallery across all tabs. The tapped item's global index is
     * the sum of the room counts of all earlier tabs plus its position: if the first two tabs hold
     * 3 and 2 layouts, item 1 in the third tab gives 3 + 2 + 1 = 6. PhotoItem indices are assigned
     * in the same tab-then-room order, so that index matches the photo list.
     */
    private void showPhotoFragment(MainHouseTypeListVO data, BaseQuickAdapter adapter, View view, int position) {
        //点击某一图片，显示为全局的相册图片
        Fragment houseTypePhotoFragment = new HouseTypePhotoFragment();
        Bundle bundle = new Bundle();
        int allPosition = 0;
        //滑动到该位置
        for (int i = 0; i < tabPosition; i++) {
            allPosition += data.mainHouseType.get(i).roomList.size();

        }
        bundle.putInt("PHOTO_POSITION", allPosition + position);
        bundle.putInt("TAB_POSITION", tabPosition);
        bundle.putSerializable("NEW_HOUSE_DETAIL", houseDetail);
        //此list为所有该房源的相册图片
        ArrayList<PhotoItem> list = new ArrayList<>();
        int i = 0;
        for (MainHouseTypeVO mainHouseTypeVO : data.getMainHouseType()) {
            for (MainHouseTypeDTO mainHouseTypeDTO : mainHouseTypeVO.getRoomList()) {
                list.add(new PhotoItem(i, mainHouseTypeDTO.getUrl()));
                i++;
            }
        }
        bundle.putSerializable("PHOTO_LIST", list);
        bundle.putSerializable("DATA", data);
        bundle.putSerializable("AgentStatDTO", agentStat);
        // A minimal property-details object carries the agent and listing fields the fragment
        // reads.
        NewHousePropertyDetailsResultVO newHousePropertyDetailsResultVO = new NewHousePropertyDetailsResultVO();
        newHousePropertyDetailsResultVO.agentPhone = houseDetail.getAgentPhone();
        newHousePropertyDetailsResultVO.agentId = houseDetail.agentId;
        newHousePropertyDetailsResultVO.title = houseDetail.title;
        newHousePropertyDetailsResultVO.houseId = houseDetail.houseId;
        bundle.putSerializable("DATA_INFO", newHousePropertyDetailsResultVO);
        houseTypePhotoFragment.setArguments(bundle);

        // Added to the back stack, so Back returns from the gallery to this page.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out,
                        R.anim.fragment_right_in, R.anim.fragment_right_out)
                .replace(R.id.houseDetailPhotoFragment, houseTypePhotoFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Restores the old tab's grey regular style, highlights the clicked tab, then swaps the layout
     * list to the clicked tab's rooms. findViewById also matches the view itself, so this works
     * whether selectedTypeView holds the first tab's text view or a clicked item view.
     */
    private void onHouseTypeTabClick(BaseQuickAdapter typeListAdapter, BaseQuickAdapter tabAdapter, View view, int position) {
        TextView preTv = selectedTypeView.findViewById(R.id.itemText);
        preTv.setTextColor(Color.parseColor("#333333"));
        preTv.getPaint().setFakeBoldText(false);
        TextView tv = view.findViewById(R.id.itemText);
        tv.setTextColor(Color.parseColor("#00B067"));
        tv.getPaint().setFakeBoldText(true);
        selectedTypeView = view;
        tabPosition = position;
        typeListAdapter.setNewInstance(
                mainHouseTypeList.getMainHouseType().get(position).getRoomList());
    }

    /**
     * With no house types, the description is shown and the all-types button hidden. Otherwise the
     * result is cached and two adapters are built: tabs labelled type(count) with the first one
     * highlighted, and the first tab's layouts, each showing room counts, area and direction, and
     * an approximate price.
     */
    private void setupHouseTypes(RecyclerView newHouseTypeList, RecyclerView newHouseTypeTab, MainHouseTypeListVO it) {
        if (it == null || CollectionUtils.isEmpty(it.getMainHouseType())) {
            binding.house.newHouseTypeDesc.setVisibility(View.VISIBLE);
            binding.house.allHouseType.setVisibility(View.GONE);
            return;
        }
        mainHouseTypeList = it;
        BaseQuickAdapter tabAdapter = new BaseQuickAdapter<MainHouseTypeSizeVO, BaseViewHolder>(R.layout.item_new_house_type_tab,
                it.getRoomType()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, MainHouseTypeSizeVO item) {
                helper.setText(R.id.itemText, item.getRoomType() + "(" + item.getRoomSize() + ")");
                if (helper.getLayoutPosition() == 0) {
                    //默认选中第一个tab
                    TextView tv = helper.itemView.findViewById(R.id.itemText);
                    tv.setTextColor(Color.parseColor("#00B067"));
                    tv.getPaint().setFakeBoldText(true);
                    selectedTypeView = tv;
                }
            }
        };
        BaseQuickAdapter typeListAdapter = new BaseQuickAdapter<MainHouseTypeDTO, BaseViewHolder>(R.layout.item_new_house_type,
                CollectionUtils.isEmpty(it.getMainHouseType()) ? new ArrayList<>() : it.getMainHouseType().get(0).getRoomList()) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, MainHouseTypeDTO item) {
                helper.setText(R.id.itemLine1, item.getRoomCount() + "室" + item.getHallCount() + "厅" + item.getWashroomCount() + "卫");
                // The second line takes one of four forms: empty when area and direction are both
                // missing, direction only, area only, or area followed by direction.
                if (item.getBuildingArea() == null && StringUtils.isEmpty(item.getDirection())) {
                    helper.setText(R.id.itemLine2, "");
                } else if (item.getBuildingArea() == null) {
                    helper.setText(R.id.itemLine2, "朝向 " + item.getDirection());
                } else if (StringUtils.isEmpty(item.getDirection())) {
                    helper.setText(R.id.itemLine2, "建面 " + NumberUtils.formatDoubleAuto(item.getBuildingArea()) + "㎡");
                } else {
                    helper.setText(R.id.itemLine2, "建面 " + NumberUtils.formatDoubleAuto(item.getBuildingArea()) + "㎡" + "朝向 " + item.getDirection());
                }
                // concatIfValid joins the formatted base price with the approximate prefix and the
                // per-unit suffix.
                helper.setText(R.id.itemLine3, StringUtils.concatIfValid("约", NumberUtils.formatDoubleAuto(item.getBasePrice()), "万/套"));
                ImageLoader.loadImage(helper.itemView.getContext(), item.getUrl(), helper.getView(R.id.houseTypeImg), R.drawable.ic_is_shooting_large);
            }
        };

        //点击图片查看大图
        typeListAdapter.setOnItemClickListener((adapter, view, position) ->
                showPhotoFragment(it, adapter, view, position));
        newHouseTypeList.setAdapter(typeListAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) ->
                onHouseTypeTabClick(typeListAdapter, adapter, view, position));
        newHouseTypeTab.setAdapter(tabAdapter);
    }


    /**
     * Returning true consumes marker taps.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    //更新未读消息角标
    @Override
    public void updateUnread(int unreadCount) {
        // The badge is shown only for a non-zero count while logged in; otherwise it is hidden.
        if (unreadCount != 0 && PrefsUtils.getBoolean2("login")) {
            binding.redImg.setText("" + unreadCount);
            binding.redImg.setVisibility(View.VISIBLE);
        } else {
            binding.redImg.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless both fields are set. Clearing them lets a later renderTopInformation
     * start a fresh countdown.
     */
    private void cancelCountdown() {
        if (countdownTimer == null || countdownTask == null) {
            return;
        }
        countdownTimer.cancel();
        countdownTimer = null;
        countdownTask = null;
    }

    /**
     * The listing is passed as a Serializable extra, so initData takes its non-JSON branch.
     */
    public static void startToHouseDetail(HouseDetailNew model, String pageSource) {
        Intent intent = new Intent();

        intent.putExtra(EXTRA_HOUSE_NEW, model);
        intent.putExtra(EXTRA_PAGE_SOURCE, pageSource);
        Router.getInstance().startActivity(HouseNewDetailActivity.class, intent);
    }

    //数据埋点
    private void reportExposure(LinearLayoutManager layoutManager, HouseCardTouchBinder adapter, int x, int y, int oldx, int oldy) {
        // Walks every adapter position from 0 up to the last visible one. Positions with no
        // laid-out view are skipped, and AgentExposeUtils.getLocalVisibleRect decides visibility
        // from the scroll y and a 60 dp margin.
        for (int i = 0; i <= layoutManager.findLastVisibleItemPosition(); i++) {
            View childView = layoutManager.findViewByPosition(i);
            if (childView == null) {
                continue;
            }
            boolean visible = AgentExposeUtils.getLocalVisibleRect(this, childView, y, DensityUtils.dp2px(60));
            if (visible) {
                // The adapter item is cast to HomeNewHouseVO, and its id must parse as an integer.
                HomeNewHouseVO visitLogData = (HomeNewHouseVO) adapter.getData().get(i);
                HouseStatDTO houseStat = new HouseStatDTO();
                houseStat.setResourceId(Integer.parseInt(visitLogData.id));
                houseStat.setPageType(4);
                houseStat.setPageSource("73");
                // HouseUtils.dialList collects each house into houseStatList with page type 4 and
                // source "73".
                HouseUtils.dialList(houseStatList, houseStat);
            }
        }
        // Same walk over the recommended-agent panel, building one agent record per visible agent
        // with this listing as the resource.
        for (int i = 0; i <= agentRecommendPanel.getLayoutManager().findLastVisibleItemPosition(); i++) {
            View childView = agentRecommendPanel.getLayoutManager().findViewByPosition(i);
            if (childView == null) {
                continue;
            }
            boolean visible = AgentExposeUtils.getLocalVisibleRect(this, childView, y, DensityUtils.dp2px(60));
            if (visible) {
                RecommendAgentResultVO visitLogData = (RecommendAgentResultVO) agentRecommendPanel.getAdapter().getData().get(i);
                // This local record shadows the agentStat field, so the page agent's record is
                // left unchanged.
                AgentStatDTO agentStat = new AgentStatDTO();
                agentStat.setAgentPhone(visitLogData.phone);
                agentStat.setPropertyId(visitLogData.agentId);
                agentStat.setAgentName(visitLogData.getAgentName());
                agentStat.setSourceType(29);
                agentStat.setResourceId(houseDetail.houseId);
                agentStat.setChannelId(visitLogData.channelId);
                AgentExposeUtils.dialList(agentStatList, agentStat);
            }
        }
    }

    /**
     * Needs network, a listing id and loaded topInformation; otherwise it shows an error toast and
     * shares nothing.
     */
    private void shareHouse(Context v) {
        if (!NetworkUtils.isNetworkConnected(v)) {
            ToastUtils.showError(v.getString(R.string.network_error));
            return;
        }
        if (houseDetail.getHouseId() == null || houseDetail == null) {
            ToastUtils.showError(v.getString(R.string.house_detail_share_param_error));
            return;
        }
        if (topInformation == null) {
            ToastUtils.showError(v.getString(R.string.house_detail_share_param_error));
            return;
        }
        /**
         * 微信小程序的分享
         * */
        Map<String, String> paramsMap = new LinkedHashMap<>();
        // LinkedHashMap keeps the parameters in insertion order for the share path.
        paramsMap.put("id", houseDetail.getHouseId());
        paramsMap.put("communityId", "" + houseDetail.getCommunityId());
        paramsMap.put("community", houseDetail.getCommunityName());
        paramsMap.put("shareSource", "1");
        paramsMap.put("shareId", PrefsUtils.getString2("phone"));
        // ShareHelper receives the mini-program path, the parameters, the title from
        // topInformation and coverUrl, which is null until renderMediaInfo has found a cover.
        new ShareHelper(this,
                "pages/newHouse/NewHouseDetail?",
                paramsMap, topInformation.getTitle(), coverUrl);
    }

    /**
     * Needs a listing id and a title. The title is set only by applyTitleAndPhone, so before top
     * information arrives this shows the data-error toast.
     */
    private void openWebPage() {
        if (StringUtils.isEmpty(houseDetail.getHouseId()) || StringUtils.isEmpty(houseDetail.getTitle())) {
            ToastUtils.showError("房源数据异常");
            return;
        }
        Map<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("id", houseDetail.getHouseId());
        paramsMap.put("name", houseDetail.getTitle());
        paramsMap.put("type", "android");
        try {
            // UrlBuilder can throw UnsupportedEncodingException while encoding the parameters; the
            // exception is printed and the page is not opened.
            WebViewActivity.startToWebView(this, new WebViewData(UrlBuilder.buildUrl(AppUrls.getClientOrderUrl() + "?", paramsMap), false));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
