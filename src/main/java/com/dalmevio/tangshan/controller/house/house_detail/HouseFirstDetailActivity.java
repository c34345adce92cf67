/*
 * Shows the detail screen for one resale house and keeps it in step with several server calls.
 * init first settles the house identity from the launching intent, which may carry a JSON string,
 * a serialized HouseDetail or a chat "houseInfo" message, and it keeps a CustomMessage that
 * mirrors that house for chat cards. initViewModel then starts the loads, and each LiveData
 * observer binds one section: head info and coupons, media, maintaining and recommended agents,
 * description, map and recommendations. houseDetail, customMessage, agentStat, maintainAgent,
 * isFocused and isRemind are shared between these observers and the click handlers, and scroll
 * events append exposure records to houseStats and agentStats. The data-bound HouseActionHandler
 * serves the title-bar actions, and onDestroy broadcasts the focus state and stops the video and
 * the coupon countdown.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import android.app.Dialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.WebViewData;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity;
import com.dalmevio.tangshan.controller.house.contrast.HouseContrastActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailFirstBinding;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HomeNewHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.PropertyNewsResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import app.ui.dialog.ConfirmDialog.OnConfirmClickListener;
import app.android.util.CommonUtilKt;
import app.android.util.DialogKt;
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
import app.house.adapter.HouseCardTouchBinder;
import app.house.depreciate.HouseDepreciateFragment;
import app.house.depreciate.TodoCallback;
import app.house.detail.component.AgentRecommendPanel;
import app.house.detail.component.CollapsingHeaderController;
import app.house.detail.secondtop.HouseFirstPresenter;
import app.house.detail.map.HouseMapConsultDetail;
import app.house.detail.topmedia.HouseMediaComponent;
import house.detail.recommend.HouseRecommendView;
import app.house.detail.viewmodel.HouseDetailViewModel;
import app.login.LoginValidKt;
import app.house.filter.ShareHelper;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二手房详情页面
 */
public class HouseFirstDetailActivity extends BaseDetailActivity<ActivityHouseDetailFirstBinding> {

    /**
     * Extra key whose value may be a JSON string or a serialized HouseDetail; init tries the
     * string form first. onDestroy also reuses this key, but there it carries the house code in
     * the refresh broadcast.
     */
    public static final String HOUSE_CODE_EXTRA = "houseCode";
    /**
     * Extra key for the page-source code, which init passes to setMPageSources.
     */
    public static final String PAGE_SOURCE_EXTRA = "pageSource";

    /**
     * House identity used by every load and click. A "houseInfo" extra replaces it, bindHeadInfo
     * overwrites its community name, and bindBottomAgent fills its agent fields.
     */
    private HouseDetail houseDetail;
    /**
     * Latest head info, possibly null. The coupon claim handlers, onFlashCouponClick and
     * shareHouse read it when clicked, not when bound.
     */
    private HeadInfoResultVO headInfo;
    /**
     * Chat card payload. bindHeadInfo fills its image, title, subtitle and price, and each sender
     * sets cardType (5 or 1) just before sending.
     */
    private CustomMessage customMessage;
    private String coverImageUrl;
    /**
     * Set from the check result, flipped at once by applyCollectResult, used by the app-bar
     * listener to colour the collect icon, and broadcast in onDestroy.
     */
    private boolean isFocused; // 是否关注
    /**
     * Price-drop reminder state from the check result; it picks the button text and which branch
     * handleDepreciateRemind takes.
     */
    private boolean isRemind;

    private FilingsDialog contactPresenter;
    private HouseMediaComponent mediaHelper;
    private HouseDetailViewModel viewModel;
    private AgentStatDTO agentStat;
    /**
     * Set when the reminder button needs a login first, so that the next check result opens the
     * reminder flow with the fresh server state; onRemindStateChanged clears it after one use.
     */
    private boolean pendingSubscribe;
    private AgentRecommendPanel recommendAgentAdapter;

    /**
     * timer and timerTask are both non-null only while a flash-sale countdown runs;
     * cancelCouponTimer clears both.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String pageSource;
    /**
     * Seconds left in the flash-sale countdown, decremented by one per tick on the main thread.
     */
    public long remainingSeconds = 0;
    private HouseDetailCommunity community;
    /**
     * Starts as an empty object so reads before the agent result arrives do not hit null;
     * bindAgentBottomBar only replaces it with a non-null result.
     */
    private MaintainAgentResultVO maintainAgent = new MaintainAgentResultVO();
    private HouseMapConsultDetail houseMapHelper;

    /**
     * Exposure records gathered while scrolling; recordExposure hands each new record to
     * HouseUtils.dialList together with this list.
     */
    private ArrayList<HouseStatDTO> houseStats = new ArrayList<>();
    /**
     * Agent exposure records, passed to AgentExposeUtils.dialList with each new record.
     */
    private ArrayList<AgentStatDTO> agentStats = new ArrayList<>();


    /**
     * Puts the HouseDetail object, not a string, under HOUSE_CODE_EXTRA. getStringExtra returns
     * null for an object extra, so init takes its serializable branch.
     */
    public static void startToHouseDetail(HouseDetail detail, String pageSource) {
        Intent intent = new Intent();
        intent.putExtra(HOUSE_CODE_EXTRA, detail);
        intent.putExtra(PAGE_SOURCE_EXTRA, pageSource);
        Router.getInstance().startWithIntent(HouseFirstDetailActivity.class, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail_first;
    }

    @Override
    public TextureMapView getMapView() {
        // Map view that the base class drives; getAMap used in updateMap belongs to it.
        return binding.house.houseDetailMap.mapView;
    }

    @Override
    public void init() {
        // agentStat is created here, before any observer can call bindBottomAgent or
        // recordExposure, because both write into it.
        contactPresenter = new FilingsDialog(this);
        agentStat = new AgentStatDTO();
        binding.houseBottomBarInclude.consultOnline.setText(R.string.house_online_consultation);


        Intent intent = getIntent();
        // The string form is parsed as JSON. A parse failure is swallowed and leaves houseDetail
        // null; every later step in init reads it.
        if (!StringUtils.isEmpty(intent.getStringExtra(HOUSE_CODE_EXTRA))) {
            try {
                houseDetail = JsonUtil.fromJson(intent.getStringExtra(HOUSE_CODE_EXTRA), HouseDetail.class);
            } catch (Exception e) {
                // 解析失败时忽略
            }
        } else {
            houseDetail = (HouseDetail) intent.getSerializableExtra(HOUSE_CODE_EXTRA);
        }
        pageSource = getIntent().getStringExtra(PAGE_SOURCE_EXTRA);
        // A chat "houseInfo" extra takes priority: houseDetail is rebuilt from its fields. An
        // empty houseTypeCode becomes 0, and "2" parses to 2.
        customMessage = (CustomMessage) intent.getSerializableExtra("houseInfo");
        if (customMessage != null) {
            int houseTypeCode = 0;
            if (!StringUtils.isEmpty(customMessage.houseTypeCode)) {
                houseTypeCode = Integer.parseInt(customMessage.houseTypeCode);
            }
            houseDetail = new HouseDetail(customMessage.houseId, customMessage.houseCode, houseTypeCode, customMessage.communityId, customMessage.communityName);
        } else {
            // Without a chat message, an equivalent card is built from houseDetail, with its type
            // code turned to text and classCode "1".
            customMessage = new CustomMessage();
            customMessage.houseId = houseDetail.houseId;
            customMessage.houseCode = houseDetail.houseCode;
            customMessage.houseTypeCode = houseDetail.houseTypeCode + "";
            customMessage.communityId = houseDetail.communityId;
            customMessage.communityName = houseDetail.communityName;
            customMessage.classCode = "1";
        }
        // Hands the house id and page source to the base class before the ViewModel and views
        // start.
        setMResourceId(houseDetail.houseId);
        setMPageSources(pageSource);
        // Must run before any viewModel.get…().observe below, since it creates viewModel and
        // starts the loads.
        initViewModel();
        // Offline, the first app-bar child gets scroll flags 0, so the header no longer collapses
        // while scrolling.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(0).getLayoutParams()).setScrollFlags(0);
        }

        binding.house.clLook.setOnClickListener(this::onLookClick);
        binding.house.appointment.setOnClickListener(this::onAppointmentClick);
        // Each new-house property emission re-binds both click listeners, so a click uses the
        // newest value.
        viewModel.getNewHouseProperty().observe(this, this::bindNewHouseClicks);
        observeSubscribeState();
        // Created before loadAgentInfo and observeMediaInfo because bindAgentBottomBar and
        // openMediaViewer both call into it.
        mediaHelper = new HouseMediaComponent(this, binding.houseAppbarInclude.mediaViewPager, binding.houseAppbarInclude.houseIndicator, binding.houseAppbarInclude.tabLayout, binding.houseAppbarInclude.imPlaceholder);
        loadAgentInfo();
        observeMediaInfo();
        setupAppBarScroll();
        // The presenter is not kept here; it works only through the binding and viewModel it
        // receives.
        new HouseFirstPresenter(this, binding, viewModel);
        viewModel.getHeadInfo().observe(this, this::bindHeadInfo);
        binding.house.tvFloorPrice.setOnClickListener(this::onFloorPriceClick);

        // 推荐经纪人
        recommendAgentAdapter = new AgentRecommendPanel(this, binding.house.houseRecommendAgentList, new RelationshipDTO(null, null, houseDetail.houseId, 24, houseDetail.getHouseCode()), customMessage, "87");
        binding.house.clRecommendAgent.setVisibility(View.GONE);
        // Equivalent to "not logged in, or logged in without a protectAgentId"; a user with a
        // protect agent never observes recommended agents.
        if (!PrefsUtils.getBoolean("login") || (PrefsUtils.getBoolean("login") && PrefsUtils.getInt("protectAgentId") == 0)) {
            viewModel.getRecommendAgents().observe(this, this::bindRecommendAgents);
        }
        HouseRecommendView houseRecommendView = new HouseRecommendView(this, binding.house.sameHouseStock);
        // Same-community stock shows at most five items. An empty list returns without touching
        // the adapter; with 8 items, subList(0, 5) supplies items 0 to 4.
        viewModel.getAllHouse().observe(this, houseResultVO -> {
            if (houseResultVO.getHousingStockResultVOList().isEmpty()) return;
            if (houseResultVO.getHousingStockResultVOList().size() <= 5)
                houseRecommendView.getAdapter().setNewData(houseResultVO.getHousingStockResultVOList());
            else
                houseRecommendView.getAdapter().setNewData(houseResultVO.getHousingStockResultVOList().subList(0, 5));
        });
        viewModel.getPropertyNews().observe(this, this::bindHouseStock);
        //房源地图
        binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        // The map section starts hidden, and only updateMap can show it, which happens only when
        // AppUrls.isSupported() and the head info has coordinates.
        if (AppUrls.isSupported()) viewModel.getHeadInfo().observe(this, this::updateMap);

        RecyclerView recyclerView = binding.house.newHouseRecommendList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // List page source "72" matches the value recordExposure writes for these cards.
        HouseCardTouchBinder houseCardTouchBinder = new HouseCardTouchBinder<HomeNewHouseVO>(R.layout.house_list_item);
        houseCardTouchBinder.setPageSource("72");
        recyclerView.setAdapter(houseCardTouchBinder);
        viewModel.getRecommendNewHouses().observe(this, houseCardTouchBinder::setNewData);

        // Initial unread badge. Unlike updateUnread, this step ignores the login flag and never
        // hides the badge.
        int unread = ConversationManagerKit.getInstance().getUnreadTotal();
        if (unread > 0) {
            binding.redImg.setText(unread + "");
            binding.redImg.setVisibility(View.VISIBLE);
        }
        binding.house.sameCommunityButton.setOnClickListener(this::onSameCommunityClick);
        // The last seven characters of this string are both the tappable range and the number
        // dialed. For a 20-character string that is indices 13 to 19; a string shorter than 7
        // characters would make substring and setSpan throw.
        String text = getString(R.string.house_detail_first_house_point);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentStatDTO agentStatDTO = new AgentStatDTO();
                agentStatDTO.setAgentPhone(text.substring(text.length() - 7));
                TelephoneDialer.dial(agentStatDTO, HouseFirstDetailActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the link underline; the green colour comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }

        }, text.length() - 7, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorGreen)), text.length() - 7, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.house.houseDetailHousePoint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.house.houseDetailHousePoint.setText(spannableString);

        // Every scroll event re-runs the exposure check for the new-house list, same-stock block,
        // recommended agents and agent block.
        binding.houseDetailScroll.setScrollViewListener((x, currentScrollY, oldx, oldy) ->
                recordExposure(layoutManager, houseCardTouchBinder, houseRecommendView, x, currentScrollY, oldx, oldy));
        // Description is requested last, and bindHouseDescribe wires its own agent buttons.
        loadHouseDescribe();
    }

    /**
     * 监听滑动记录埋点
     */
    private void recordExposure(LinearLayoutManager layoutManager, HouseCardTouchBinder houseCardTouchBinder, HouseRecommendView houseRecommendView, int x, int currentScrollY, int oldx, int oldy) {
        // Walks positions 0 through the last visible one and skips detached views. Index i is used
        // both as layout position and adapter data index, which assumes the list has no header
        // rows.
        for (int i = 0; i <= layoutManager.findLastVisibleItemPosition(); i++) {
            View view = layoutManager.findViewByPosition(i);
            // A card counts when AgentExposeUtils.getLocalVisibleRect accepts it for the current
            // scroll Y with a 60dp value.
            if (view != null && AgentExposeUtils.getLocalVisibleRect(this, view, currentScrollY, DensityUtils.dp2px(60f))) {
                HomeNewHouseVO homeNewHouseVO = (HomeNewHouseVO) houseCardTouchBinder.getData().get(i);
                HouseStatDTO houseStatDTO = new HouseStatDTO();
                // The card id must be numeric text; Integer.parseInt throws on anything else.
                houseStatDTO.setResourceId(Integer.parseInt(homeNewHouseVO.id));
                houseStatDTO.setPageType(4);
                houseStatDTO.setPageSource("72");
                HouseUtils.dialList(houseStats, houseStatDTO);
            }
        }
        // Once the same-stock block is visible, every record from HouseRecommendView is passed on,
        // whether or not each card is itself on screen.
        if (AgentExposeUtils.getLocalVisibleRect(this, binding.house.sameHouseStock, currentScrollY, DensityUtils.dp2px(60f))) {
            for (int i = 0; i < houseRecommendView.getRecommendStats().size(); i++) {
                HouseUtils.dialList(houseStats, (HouseStatDTO) houseRecommendView.getRecommendStats().get(i));
            }
        }
        // Positions whose view is detached (findViewByPosition returns null) are skipped.
        for (int i = 0; i <= recommendAgentAdapter.getLayoutManager().findLastVisibleItemPosition(); i++) {
            View view = recommendAgentAdapter.getLayoutManager().findViewByPosition(i);
            if (view != null && AgentExposeUtils.getLocalVisibleRect(this, view, currentScrollY, DensityUtils.dp2px(60f))) {
                // Builds one agent record per visible recommended agent, with source 24 and this
                // house's id and code.
                RecommendAgentResultVO agent = (RecommendAgentResultVO) recommendAgentAdapter.getAdapter().getData().get(i);
                AgentStatDTO agentStatDTO = new AgentStatDTO();
                agentStatDTO.setAgentPhone(agent.phone);
                agentStatDTO.setPropertyId(agent.agentId);
                agentStatDTO.setAgentName(agent.getAgentName());
                agentStatDTO.setSourceType(24);
                agentStatDTO.setResourceId(houseDetail.houseId);
                agentStatDTO.setHouseCode(houseDetail.getHouseCode());
                AgentExposeUtils.dialList(agentStats, agentStatDTO);
            }
        }
        // Records only while the agent block is both on screen and VISIBLE. It writes source 34
        // into the shared agentStat, so bottom-bar dials and chat cards carry 34 until
        // bindBottomAgent sets 3 again.
        if (AgentExposeUtils.getLocalVisibleRect(this, binding.house.clAgent, currentScrollY, DensityUtils.dp2px(60f)) && binding.house.clAgent.getVisibility() == View.VISIBLE) {
            agentStat.setSourceType(34);
            ArrayList<AgentStatDTO> tempList = new ArrayList<>();
            tempList.add(agentStat);
            AgentExposeUtils.dialList(agentStats, agentStat);
        }
    }

    private void loadHouseDescribe() {
        // Requests the description by house code with the "second" type and binds each emission.
        viewModel.fetchHouseDescribe(new HouseDescribeDTO(houseDetail.getHouseCode(), "second")).observe(this, this::bindHouseDescribe);
    }

    /**
     * The whole section hides only when all four texts are null. Empty strings keep it visible,
     * and then each subsection hides itself.
     */
    private void bindHouseDescribe(HouseDescribeVO describe) {
        if (describe.getServiceIntroduction() == null && describe.getCommunitySupporting() == null && describe.getSellingPoints() == null
                && describe.getOwnerMentality() == null) {
            binding.house.clHouseDescribe.setVisibility(View.GONE);
        } else {
            binding.house.clHouseDescribe.setVisibility(View.VISIBLE);
            // The agent block appears only when the user has no protectAgentId and the response
            // has maintain-agent info.
            if (PrefsUtils.getInt("protectAgentId") == 0 && describe.getMaintainAgentInfo() != null) {
                binding.house.clAgent.setVisibility(View.VISIBLE);
                // A blank avatar URL falls back to the default drawable, which is also the error
                // placeholder.
                ImageLoader.load(this, StringUtils.isBlank(describe.getMaintainAgentInfo().getAvatar()) ? R.drawable.ic_details_bottom_agent : describe.getMaintainAgentInfo().getAvatar(), binding.house.agentIcon, R.drawable.ic_details_bottom_agent);
                binding.house.agentName.setText(describe.getMaintainAgentInfo().getAgentName());
                binding.house.agentDept.setText(describe.getMaintainAgentInfo().getDeptName());
                // A record separate from agentStat, captured by the chat and call listeners below.
                // Its channel id comes from maintainAgent, which may still be the empty
                // placeholder if the description arrives first.
                AgentStatDTO describeAgentStat = new AgentStatDTO();
                if (describe.getMaintainAgentInfo().getAgentPhone() != null) {
                    describeAgentStat.setAgentPhone(describe.getMaintainAgentInfo().getAgentPhone());
                }
                describeAgentStat.setAgentName(describe.getMaintainAgentInfo().getAgentName());
                describeAgentStat.setPropertyId(describe.getMaintainAgentInfo().getAgentId());
                describeAgentStat.setChannelId(maintainAgent.getChannelId());
                describeAgentStat.setHouseCode(houseDetail.houseCode);
                describeAgentStat.setResourceId(houseDetail.getHouseId());
                binding.house.llFilings.setVisibility(describe.getMaintainAgentInfo().isEnableFilings() ? View.VISIBLE : View.GONE);
                binding.house.llFilings.setOnClickListener(v -> onDescribeFilingsClick(describe, v));
                binding.house.chatConsult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The login gate runs first; then source 34 and card type 5 are set on the
                        // card before it is sent.
                        LoginValidKt.loginValid(HouseFirstDetailActivity.this, () -> {
                            describeAgentStat.setSourceType(34);
                            customMessage.cardType = 5;
                            ChatUtils.sendTimCard(HouseFirstDetailActivity.this, describeAgentStat, customMessage, "isAsk");
                        });
                    }
                });
                binding.house.agentIcon.setOnClickListener(v -> AgentStoreNavigator.openAgentStore(describe.getMaintainAgentInfo().getAgentId(), "70"));
                binding.house.callPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no agent phone in the description, the call shows an error toast
                        // instead of dialing.
                        if (StringUtils.isEmpty(describeAgentStat.getAgentPhone())) {
                            ToastUtils.showError(getString(R.string.no_phone));
                            return;
                        }
                        describeAgentStat.setSourceType(34);
                        TelephoneDialer.dial(describeAgentStat, HouseFirstDetailActivity.this);
                    }
                });
            } else {
                binding.house.clAgent.setVisibility(View.GONE);
            }
            if (describe.getSellingPoints() != null && !describe.getSellingPoints().isEmpty()) {
                binding.house.llCoreSelling.setVisibility(View.VISIBLE);
                binding.house.tvCoreSellingContent.setText(describe.getSellingPoints());
            } else {
                binding.house.llCoreSelling.setVisibility(View.GONE);
            }
            if (describe.getOwnerMentality() != null && !describe.getOwnerMentality().isEmpty()) {
                binding.house.llOwnerMentality.setVisibility(View.VISIBLE);
                binding.house.tvOwnerMentalityContent.setText(describe.getOwnerMentality());
            } else {
                binding.house.llOwnerMentality.setVisibility(View.GONE);
            }
            if (describe.getCommunitySupporting() != null && !describe.getCommunitySupporting().isEmpty()) {
                binding.house.llCommunityMating.setVisibility(View.VISIBLE);
                binding.house.tvCommunityMatingContent.setText(describe.getCommunitySupporting());
            } else {
                binding.house.llCommunityMating.setVisibility(View.GONE);
            }
            if (describe.getServiceIntroduction() != null && !describe.getServiceIntroduction().isEmpty()) {
                binding.house.llServiceIntroduce.setVisibility(View.VISIBLE);
                binding.house.tvServiceIntroduceContent.setText(describe.getServiceIntroduction());
            } else {
                binding.house.llServiceIntroduce.setVisibility(View.GONE);
            }
            // 展开全部描述
            binding.house.llHousePull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.house.llShade.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.house.clLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.house.clLayout.setLayoutParams(layoutParams);
                }
            });
        }
    }

    private void onDescribeFilingsClick(HouseDescribeVO describe, View view) {
        // Uses the description's agent id, whereas onFilingsClick uses the bottom-bar agent's id
        // from agentStat.
        contactPresenter.fetchFilingsInfo(describe.getMaintainAgentInfo().getAgentId());
    }

    private void onSameCommunityClick(View view) {
        // Opens the sale list for this community name, passing the fixed arguments 0, false,
        // "first" and "45".
        HouseSaleActivity.startHouseSaleActivity(houseDetail.getCommunityName(), 0, false, "first", "45");
    }

    private void updateMap(HeadInfoResultVO headInfoResultVO) {
        // The map hides when head info or either coordinate is null.
        if (null == headInfoResultVO || null == headInfoResultVO.getLatitude() || null == headInfoResultVO.getLongitude()) {
            binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        } else {
            binding.house.houseDetailMap.clMap.setVisibility(View.VISIBLE);
            // The map helper is created once, from the first coordinates; later emissions only
            // reset visibility and the click listener.
            if (null == houseMapHelper) {
                houseMapHelper = new HouseMapConsultDetail(this, getAMap(), 1, binding.house.houseDetailMap, new HouseDetailMapVO(houseDetail.communityName, houseDetail.communityId, headInfoResultVO.getLatitude(), headInfoResultVO.getLongitude()), aBoolean -> null);
            }
            binding.house.houseDetailMap.rlLookHome.setOnClickListener(this::onLookHomeClick);
        }
    }

    private void onLookHomeClick(View view) {
        // houseMapHelper is set before this listener is attached in updateMap.
        houseMapHelper.goMapActivity();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes every marker click here.
        return true;
    }

    @Override
    public void updateUnread(int unread) {
        // The badge shows only when logged in and the count is non-zero; otherwise it is hidden.
        if (unread != 0 && PrefsUtils.getBoolean("login")) {
            binding.redImg.setText(unread + "");
            binding.redImg.setVisibility(View.VISIBLE);
            return;
        }
        binding.redImg.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Broadcasts the house code, type 1 and the final focus flag under
        // "action.myFocus.refreshData" for any registered receiver.
        super.onDestroy();
        // 发送关注状态广播
        Intent intent = new Intent();
        intent.setAction("action.myFocus.refreshData");
        intent.putExtra(HOUSE_CODE_EXTRA, houseDetail.houseCode);
        intent.putExtra("type", 1);
        intent.putExtra("isFocus", isFocused);
        sendBroadcast(intent);
        // Stops media playback and any running coupon countdown as the screen goes away.
        mediaHelper.completeVideo();
        cancelCouponTimer();
    }

    private void cancelCouponTimer() {
        // Both fields are nulled after cancelling, so bindHeadInfo's timer == null test can start
        // a new countdown.
        if (timer != null && timerTask != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }
    }

    private void initViewModel() {
        // Activity-scoped ViewModel; the binding gets it, the event handler and this lifecycle
        // owner so data-bound LiveData updates the layout.
        viewModel = new ViewModelProvider(this).get(HouseDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setEvent(new HouseActionHandler());
        binding.setLifecycleOwner(this);
        viewModel.loadHeadInfo(houseDetail.getHouseCode());
        // Focus and reminder state load only when logged in; otherwise isFocused and isRemind stay
        // false until a login path reloads them.
        if (PrefsUtils.getBoolean("login")) {
            viewModel.loadCheckResult(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        }
        // With WATERMARK_CONFIG off, media loads now with no brand id. With it on, the load waits
        // for bindAgentBottomBar, where a brand id may be known.
        if (!PrefsUtils.getBoolean("WATERMARK_CONFIG")) {
            viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
        }
        viewModel.loadRecommendAgents(houseDetail.getHouseCode());
        viewModel.loadMaintainAgent(this, houseDetail.getHouseCode());
        viewModel.loadNewHouseProperty(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        viewModel.loadPropertyNews(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        viewModel.loadAllHouse(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        viewModel.loadRecommendNewHouses();
        // Built from the name the screen was opened with; openNewHouseDetail later reads it.
        community = new HouseDetailCommunity(houseDetail.getCommunityId(), houseDetail.getCommunityName());
    }


    private void observeMediaInfo() {
        // Each media emission goes through openMediaViewer before reaching the media component.
        viewModel.getMediaInfo().observe(this, this::openMediaViewer);
    }

    private void setupAppBarScroll() {
        // Double-brace list of the five title-bar icons that CollapsingHeaderController tints as
        // the header collapses.
        List titleIcons = new ArrayList<ImageView>() {
            {
                add(binding.leftArrows);
                add(binding.icPk);
                add(binding.icCollect);
                add(binding.icMessage);
                add(binding.icShare);
            }
        };
        binding.houseAppbarInclude.houseDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean collapsed = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range excludes the title bar's height. With a total range of 600px and a
                // 150px title, scrollRange is 450, so the video stops once |verticalOffset|
                // reaches 450.
                int scrollRange = binding.houseAppbarInclude.houseDetailAppbar.getTotalScrollRange() - binding.houseDetailTitle.getHeight();
                // collapsed is never set true, so completeVideo runs on every offset event
                // past the range.
                if (Math.abs(verticalOffset) >= scrollRange && !collapsed) {
                    mediaHelper.completeVideo();
                }
                // The controller returns an alpha, and the title background becomes white with
                // that alpha.
                int alpha = CollapsingHeaderController.tintIconsAndBar(verticalOffset, scrollRange, titleIcons, HouseFirstDetailActivity.this);
                binding.houseDetailTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // Re-applied on every offset event: red filter and focus icon when followed, plain
                // collect icon otherwise.
                if (isFocused) {
                    binding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                    binding.icCollect.setImageResource(R.drawable.ic_house_focus);
                } else {
                    binding.icCollect.setImageResource(R.drawable.ic_house_collect);
                }
            }
        });
    }

    private void loadAgentInfo() {
        // True only when the stored not-logged-in id is non-empty and not "0"; the value must not
        // be null for equals to run.
        boolean hasNotLoginBasicId = (!PrefsUtils.getString("notLoginBasicId").equals("0")) && (!PrefsUtils.getString("notLoginBasicId").isEmpty());
        // Four paths, each ending in bindAgentBottomBar: a logged-out user with a stored id
        // fetches by that id, a logged-in user with a protectAgentId fetches by it, and both
        // remaining cases observe the maintain agent loaded in initViewModel.
        if (!PrefsUtils.getBoolean("login")) {
            // 未登录获取经纪人信息
            if (hasNotLoginBasicId) {
                viewModel.fetchMaintainAgent(PrefsUtils.getString("notLoginBasicId")).observe(this, this::bindAgentBottomBar);
            } else {
                viewModel.getMaintainAgent().observe(this, this::onMaintainAgentLoaded);
            }
        } else {
            if (PrefsUtils.getInt("protectAgentId") != 0) {
                viewModel.fetchMaintainAgent(PrefsUtils.getInt("protectAgentId") + "").observe(this, this::bindAgentBottomBar);
            } else {
                viewModel.getMaintainAgent().observe(this, this::onAgentInfoLoaded);
            }
        }
    }


    /**
     * 顶部信息绑定
     *
     * @param headInfo 详情信息数据
     */
    private void bindHeadInfo(HeadInfoResultVO headInfo) {
        // Null is stored too, so later click handlers and share see null; the method then returns
        // before any view changes.
        this.headInfo = headInfo;
        if (headInfo == null) {
            return;
        }
        // The focus tag wins when ifFocus is 1; only otherwise is the good-house tag considered.
        if (headInfo.ifFocus != null && headInfo.ifFocus == 1) {
            binding.tvFocusHouse.setVisibility(View.VISIBLE);
        } else {
            binding.tvFocusHouse.setVisibility(View.GONE);
            binding.tvGoodHouse.setVisibility(headInfo.niceHouse ? View.VISIBLE : View.GONE);
        }

        if (this.headInfo != null) {
            // Each coupon card hides when its event is null; otherwise its initial button text
            // comes from the head info's claimed flag.
            if (headInfo.buildingDiscount == null) {
                binding.house.ticket.setVisibility(View.GONE);
            } else {
                binding.house.ticket.setVisibility(View.VISIBLE);
                if (headInfo.hasCoupon) {
                    binding.house.tvReceive.setText("已领取");
                } else {
                    binding.house.tvReceive.setText("立即领取");
                }

                binding.house.tvTicketName.setText(headInfo.buildingDiscount.eventName);
                binding.house.tvTicketDetails.setText(headInfo.buildingDiscount.eventDetail);
                binding.house.tvReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Logged in, a request is sent only while the button still shows the
                        // unclaimed text, and only the success reply changes it to claimed.
                        if (PrefsUtils.getBoolean("login")) {
                            if (binding.house.tvReceive.getText() == "立即领取") {
                                viewModel.fetchStatus(HouseFirstDetailActivity.this.headInfo.buildingDiscount.couponType, HouseFirstDetailActivity.this.headInfo.buildingDiscount.eventId).observe(HouseFirstDetailActivity.this, o -> {
                                    if ("当前礼券领取成功".equals(o)) {
                                        binding.house.tvReceive.setText("已领取");
                                        DialogUtils.showTipDialog(HouseFirstDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {
                                        });
                                    }
                                });
                            }
                        } else {
                            // Logged out, the request runs after login. Because the button text is
                            // not checked here, the server's "already claimed" reply is handled as
                            // well.
                            LoginValidKt.loginValid(HouseFirstDetailActivity.this, () -> {
                                viewModel.fetchStatus(HouseFirstDetailActivity.this.headInfo.buildingDiscount.couponType, HouseFirstDetailActivity.this.headInfo.buildingDiscount.eventId).observe(HouseFirstDetailActivity.this, o -> {
                                    // After a login prompt, "already claimed" and the success
                                    // message mark the coupon claimed; other replies change nothing.
                                    if ("当前礼券已领取".equals(o)) {
                                        ToastUtils.showWarning("当前礼券已领取");
                                        binding.house.tvReceive.setText("已领取");
                                    } else if ("当前礼券领取成功".equals(o)) {
                                        binding.house.tvReceive.setText("已领取");
                                        DialogUtils.showTipDialog(HouseFirstDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {
                                        });
                                    }

                                });
                            });
                        }
                    }
                });
            }
            if (headInfo.buildingFloorPrice == null) {
                binding.house.ticketBig.setVisibility(View.GONE);
            } else {
                binding.house.ticketBig.setVisibility(View.VISIBLE);
                // The floor-price card takes its claimed state from receiveCoupon, while the
                // discount card above uses hasCoupon.
                if (headInfo.receiveCoupon) {
                    binding.house.tvReceiveBig.setText("已领取");
                } else {
                    binding.house.tvReceiveBig.setText("立即领取");
                }

                binding.house.tvTicketNameBig.setText(headInfo.buildingFloorPrice.eventName);
                binding.house.tvTicketDetailsBig.setText(headInfo.buildingFloorPrice.eventDetail);
                binding.house.tvReceiveBig.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PrefsUtils.getBoolean("login")) {
                            if (binding.house.tvReceiveBig.getText() == "立即领取") {
                                viewModel.fetchStatus(HouseFirstDetailActivity.this.headInfo.buildingFloorPrice.couponType, HouseFirstDetailActivity.this.headInfo.buildingFloorPrice.eventId).observe(HouseFirstDetailActivity.this, o -> {
                                    if ("当前礼券领取成功".equals(o)) {
                                        binding.house.tvReceiveBig.setText("已领取");
                                        DialogUtils.showTipDialog(HouseFirstDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {
                                        });
                                    }
                                });
                            }
                        } else {
                            LoginValidKt.loginValid(HouseFirstDetailActivity.this, () -> {
                                viewModel.fetchStatus(HouseFirstDetailActivity.this.headInfo.buildingFloorPrice.couponType, HouseFirstDetailActivity.this.headInfo.buildingFloorPrice.eventId).observe(HouseFirstDetailActivity.this, o -> {
                                    if ("当前礼券已领取".equals(o)) {
                                        ToastUtils.showWarning("当前礼券已领取");
                                        binding.house.tvReceiveBig.setText("已领取");
                                    } else if ("当前礼券领取成功".equals(o)) {
                                        binding.house.tvReceiveBig.setText("已领取");
                                        DialogUtils.showTipDialog(HouseFirstDetailActivity.this, "领取成功", "领取成功,请到“我的”-“我的优惠券”中查看", getString(R.string.agent_confirm), view -> {
                                        });
                                    }

                                });
                            });
                        }
                    }
                });
            }
            // 限时抢券
            if (headInfo.flashSaleCoupon == null) {
                binding.house.clTopCoupon.setVisibility(View.GONE);
            } else {
                binding.house.clTopCoupon.setOnClickListener(this::onFlashCouponClick);
                binding.house.clTopCoupon.setVisibility(View.VISIBLE);
                Glide.with(this).load(headInfo.flashSaleCoupon.eventNameImg).into(binding.house.ivCouponLoge);
                binding.house.couponName.setText(headInfo.flashSaleCoupon.eventName);
                binding.house.couponContent.setText(headInfo.flashSaleCoupon.eventDetail);

                // A countdown starts only when none is running and endTime minus nowTime is
                // positive, treated as seconds since each tick subtracts one.
                if (timer == null && (headInfo.flashSaleCoupon.endTime - headInfo.flashSaleCoupon.nowTime) > 0) {
                    remainingSeconds = headInfo.flashSaleCoupon.endTime - headInfo.flashSaleCoupon.nowTime;
                    // Worked example: a difference of 90061 is decremented to 90060 on the first
                    // tick, which shows day "01", hour "01", minute "01" and second "00".
                    timer = new Timer();
                    // 创建一个 TimerTask
                    timerTask = new TimerTask() {
                        // The task runs on the Timer thread, so the update is posted to the coupon
                        // view to touch views on the main thread.
                        public void run() {
                            // 定时任务逻辑
                            binding.house.clTopCoupon.post(() -> {
                                updateCountdown();
                            });
                        }

                        private void updateCountdown() {
                            // Pre-decrement. On reaching zero the timer is cancelled and the card
                            // hidden, but this tick still formats and sets the texts.
                            if (--remainingSeconds <= 0) {
                                cancelCouponTimer();
                                binding.house.clTopCoupon.setVisibility(View.GONE);
                            }
                            // 天
                            String day = remainingSeconds / 86400 < 10 ? "0" + remainingSeconds / 86400 : remainingSeconds / 86400 + "";
                            //小时
                            String hour = remainingSeconds / 3600 % 24 < 10 ? "0" + remainingSeconds / 3600 % 24 : remainingSeconds / 3600 % 24 + "";
                            //分
                            String minute = remainingSeconds / 60 % 60 < 10 ? "0" + remainingSeconds / 60 % 60 : remainingSeconds / 60 % 60 + "";
                            //秒
                            String second = remainingSeconds % 60 < 10 ? "0" + remainingSeconds % 60 : remainingSeconds % 60 + "";

                            binding.house.tvDay.setText("距结束还剩" + day + "天");
                            binding.house.tvHour.setText(hour);
                            binding.house.tvMin.setText(minute);
                            binding.house.tvSecond.setText(second);
                        }
                    };
                    // Zero delay and a 1000ms period, so the first tick runs immediately.
                    timer.schedule(timerTask, 0, 1000);
                }
            }
        }
        // The status image is hidden unless the status text contains the dealt marker, checked
        // first, or the stopped-sale marker; a null status counts as empty.
        binding.imHouseStatus.setVisibility(View.GONE);
        String status = headInfo.status == null ? "" : headInfo.status;
        if (status.contains("成交")) {
            binding.imHouseStatus.setVisibility(View.VISIBLE);
            binding.imHouseStatus.setImageResource(R.drawable.ic_house_already_deal);
        } else if (status.contains("停售")) {
            binding.imHouseStatus.setVisibility(View.VISIBLE);
            binding.imHouseStatus.setImageResource(R.drawable.ic_house_stop_sale);
        }
        // From here on, the community name and cover image are the head info's values, used by
        // share and the chat card.
        houseDetail.setCommunityName(headInfo.getCommunity());
        coverImageUrl = headInfo.coverImageUrl;
        customMessage.imgUrl = coverImageUrl;
        customMessage.title = headInfo.houseType + " " + headInfo.title;
        // Subtitle is area (two decimals through com_area), direction and floor layer joined by
        // "/", with a null direction or floor shown as empty.
        customMessage.subTitle = getString(R.string.com_area, NumberUtils.formatDoubleDecimals(headInfo.area, 2)) + "/" + StringUtils.nullToEmpty(headInfo.direction) + "/" + StringUtils.nullToEmpty(headInfo.floorLayer);
        customMessage.salePrice = getString(R.string.com_wan, headInfo.salePrice);


    }

    private void observeSubscribeState() {
        viewModel.getCheckResult().observe(this, this::onRemindStateChanged);
    }

    private void onRemindStateChanged(TrueOrFalseVO remindStatus) {
        // The same check result drives the collect icon (via isFocused), the reminder button text
        // and any pending reminder action.
        isFocused = remindStatus.isAttention();
        isRemind = remindStatus.isRemind();
        if (isRemind) {
            binding.house.houseSubscribeLook.setText(R.string.house_cancel_depreciate_remind);
        } else {
            binding.house.houseSubscribeLook.setText(R.string.house_depreciate_remind);
        }
        if (pendingSubscribe) {
            // The pending flag is cleared before acting, so each login-triggered reload opens the
            // reminder flow once.
            pendingSubscribe = false;
            handleDepreciateRemind(remindStatus.isRemind);
        }
    }

    private void onMaintainAgentLoaded(MaintainAgentResultVO result) {
        bindAgentBottomBar(result);
    }

    private void onAgentInfoLoaded(MaintainAgentResultVO maintainAgentResultVO) {
        bindAgentBottomBar(maintainAgentResultVO);
    }

    private void bindRecommendAgents(List agents) {
        // A null or empty list leaves the section hidden as init set it.
        if (!CollectionUtils.isEmpty(agents)) {
            recommendAgentAdapter.getAdapter().setNewInstance(agents);
            binding.house.clRecommendAgent.setVisibility(View.VISIBLE);
        }
    }

    private void bindHouseStock(PropertyNewsResultVO propertyNews) {
        // Shows the preferential text, or the no-information string when the result or text is
        // null or empty.
        if (propertyNews != null && !StringUtils.isEmpty(propertyNews.getPreferential())) {
            binding.house.houseStockDynamicValue.setText(propertyNews.getPreferential());
            return;
        }
        binding.house.houseStockDynamicValue.setText(getString(R.string.no_information));
    }


    /**
     * 绑定新房信息点击
     */
    private void bindNewHouseClicks(NewHousePropertyDetailsResultVO newHousePropertyVO) {
        // Both texts lead to openNewHouseDetail with the same value.
        binding.house.tvNewHouseInfo.setOnClickListener(v -> onNewHouseInfoClick(newHousePropertyVO, v));
        binding.house.tvGoCommunity.setOnClickListener(v -> onGoCommunityClick(newHousePropertyVO, v));
    }

    private void bindAgentBottomBar(MaintainAgentResultVO result) {
        // A null result hides the bottom bar, and maintainAgent keeps its earlier value.
        if (result == null) {
            binding.houseBottomBarInclude.bottom.setVisibility(View.GONE);
        } else {
            maintainAgent = result;
            // showCause is parsed with Integer.valueOf, so it must be numeric text; when it is
            // null, 2 is used.
            if (null != maintainAgent.getShowCause()) {
                agentStat.setShowCause(Integer.valueOf(maintainAgent.getShowCause()));
            } else {
                agentStat.setShowCause(2);
            }
            bindBottomAgent(maintainAgent);
            // The bar shows only when the agent has a principal user id.
            binding.houseBottomBarInclude.bottom.setVisibility(null != maintainAgent && null != maintainAgent.getPrincipalUserId() ? View.VISIBLE : View.GONE);
        }
        if (null != maintainAgent && null != maintainAgent.getPrincipalUserId()) {
            mediaHelper.setAgentId(maintainAgent.getPrincipalUserId());
        }
        // In watermark mode this is the only media load, so it runs even for a null result,
        // passing the brand id when one is known.
        if (PrefsUtils.getBoolean("WATERMARK_CONFIG")) {
            if (null != maintainAgent && null != maintainAgent.getBrandId()) {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), maintainAgent.getBrandId());
            } else {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
            }
        }

    }

    /**
     * Fills house ids into the media info. When the fullscreen URL is a URL containing "hid",
     * bid (if an agent id is known), houseId = house code, type and the pano-view fragment are
     * added to it to form the VR URL.
     */
    private void openMediaViewer(HouseMediaInfo mediaInfo) {
        mediaInfo.setHouseId(houseDetail.houseId);
        mediaInfo.setHouseCode(houseDetail.houseCode);
        mediaInfo.setCommunityName(houseDetail.communityName);
        if (RegexUtils.isUrl(mediaInfo.getFullscreenUrl())) {
            // "hid.+" matches "hid" plus at least one character anywhere in the URL. For a URL
            // ending "?hid=5", agent 9 and house code "A1", the result ends
            // "?hid=5&bid=9&houseId=A1&type=second&deviceType=Android#/pano-view".
            Pattern hidPattern = Pattern.compile("hid.+");
            Matcher matcher = hidPattern.matcher(mediaInfo.getFullscreenUrl());
            if (matcher.find()) {
                String url = mediaInfo.getFullscreenUrl();
                if (null != maintainAgent && null != maintainAgent.getPrincipalUserId()) {
                    url += "&bid=" + maintainAgent.getPrincipalUserId();
                }
                url += "&houseId=" + houseDetail.getHouseCode();
                url += "&type=second&deviceType=Android#/pano-view";
                mediaInfo.setVrUrl(url);
            } else {
                // A URL without "hid" becomes the VR URL unchanged; a non-URL value leaves the VR
                // URL unset.
                mediaInfo.setVrUrl(mediaInfo.getFullscreenUrl());
            }
        }
        // Page source "35" is set before the media component builds its list.
        mediaInfo.setPageSource("35");
        mediaHelper.initList(mediaInfo);
    }


    /**
     * 绑定底部经纪人信息
     */
    private void bindBottomAgent(MaintainAgentResultVO result) {
        if (result != null) {
            // agentStat becomes the bottom-bar agent with source type 3, and one exposure is
            // reported at once through AgentExposeUtils.dial.
            agentStat.setAgentPhone(result.getVirtualPhone());
            agentStat.setAgentName(result.getPrincipalUsername());
            agentStat.setPropertyId(result.getPrincipalUserId());
            agentStat.setChannelId(result.getChannelId());
            agentStat.setHouseCode(houseDetail.houseCode);
            agentStat.setResourceId(houseDetail.getHouseId());
            agentStat.setSourceType(3);
            ArrayList<AgentStatDTO> agentStatDTOS = new ArrayList<>();
            agentStatDTOS.add(agentStat);
            AgentExposeUtils.dial(agentStatDTOS);

            // Copies the agent onto houseDetail for any later reader of the house object.
            houseDetail.setAgentName(result.getPrincipalUsername());
            houseDetail.setAgentAvatar(result.getPrincipalUserPrtrait());
            houseDetail.setAgentPhone(result.getVirtualPhone());
            houseDetail.setAgentId(result.getPrincipalUserId());
            houseDetail.setAgentCompany(result.getAgentCompany());
            // A blank portrait falls back to the default drawable, which is also the placeholder
            // and error image.
            ImageLoader.loadWithError(this, StringUtils.isBlank(result.getPrincipalUserPrtrait()) ? R.drawable.ic_details_bottom_agent : result.getPrincipalUserPrtrait(), binding.houseBottomBarInclude.agentIcon, R.drawable.ic_details_bottom_agent, R.drawable.ic_details_bottom_agent);
            binding.houseBottomBarInclude.agentIcon.setOnClickListener(v -> AgentStoreNavigator.openAgentStore(result.getPrincipalUserId(), "70"));
            binding.houseBottomBarInclude.agentName.setText(result.getPrincipalUsername());
            binding.houseBottomBarInclude.agentCompany.setText(result.getAgentCompany());
            binding.houseBottomBarInclude.llFilings.setVisibility(result.isEnableFilings() ? View.VISIBLE : View.GONE);
            binding.houseBottomBarInclude.llFilings.setOnClickListener(this::onFilingsClick);
            binding.houseBottomBarInclude.callPhone.setOnClickListener(v -> onCallAgent(result, v));
            binding.houseBottomBarInclude.consultOnline.setOnClickListener(v -> onConsultOnlineClick(result, v));
        } else {
            // Without an agent, filings are hidden and both buttons only show warning toasts.
            binding.houseBottomBarInclude.llFilings.setVisibility(View.GONE);
            binding.houseBottomBarInclude.callPhone.setOnClickListener(this::onNoPhoneClick);
            binding.houseBottomBarInclude.consultOnline.setOnClickListener(this::onNoContactClick);
        }
    }

    private void onCallAgent(MaintainAgentResultVO result, View view) {
        // Checks the result's virtual phone, then dials with agentStat, which bindBottomAgent gave
        // the same phone.
        if (StringUtils.isEmpty(result.getVirtualPhone())) {
            ToastUtils.showError(getString(R.string.no_phone));
        } else {
            TelephoneDialer.dial(agentStat, this);
        }
    }

    private void onFilingsClick(View view) {
        // Filings are fetched for the bottom-bar agent's id held in agentStat.
        contactPresenter.fetchFilingsInfo(agentStat.getPropertyId());
    }

    private void onLookClick(View view) {
        // The web view opens only after the login check passes.
        LoginValidKt.loginValid(this, this::openHouseWebView);
    }

    private void openHouseWebView() {
        // Needs both a house id and a community name; the LinkedHashMap keeps the id, name, type
        // order in the built query.
        if (!StringUtils.isEmpty(houseDetail.houseId) && !StringUtils.isEmpty(houseDetail.communityName)) {
            Map params = new LinkedHashMap<>();
            params.put("id", houseDetail.houseId);
            params.put("name", houseDetail.communityName);
            params.put("type", "android");
            try {
                WebViewActivity.startToWebView(this, new WebViewData(UrlBuilder.buildUrl(AppUrls.getClientOrderUrl() + "?", params), false));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return;
        }
        ToastUtils.showError("房源数据异常");
    }


    private void onAppointmentClick(View view) {
        // Fast repeat clicks are ignored. A logged-in user acts on the current isRemind;
        // otherwise, after login, the check result is reloaded and the pending flag makes
        // onRemindStateChanged decide.
        if (!CommonUtilKt.isFastClick()) {
            if (PrefsUtils.getBoolean("login")) {
                handleDepreciateRemind(isRemind);
            } else {
                LoginValidKt.loginValid(this, this::requestSubscribeAndRefresh);
            }
        }
    }

    private void requestSubscribeAndRefresh() {
        pendingSubscribe = true;
        refreshHouseContact();
    }

    private void refreshHouseContact() {
        viewModel.loadCheckResult(houseDetail.getCommunityId(), houseDetail.getHouseCode());
    }

    private void handleDepreciateRemind(Boolean isRemind) {
        // When no reminder is set, HouseDepreciateFragment replaces fl_second_fragment on the back
        // stack, and its callback reloads the check result so the button text updates.
        if (!isRemind) {
            //弹窗
            Bundle bundle = new Bundle();
            bundle.putSerializable("houseCode", houseDetail.getHouseCode());
            HouseDepreciateFragment houseDepreciateFragment = new HouseDepreciateFragment();
            houseDepreciateFragment.setTodoCallback(new TodoCallback() {
                @Override
                public void todo() {
                    viewModel.loadCheckResult(houseDetail.getCommunityId(), houseDetail.getHouseCode());
                }
            });
            houseDepreciateFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().replace(R.id.fl_second_fragment, houseDepreciateFragment).addToBackStack(null).commit();
        } else {
            //弹窗提示
            DialogKt.createButtonDialog(HouseFirstDetailActivity.this, "", getString(R.string.house_cancel_depreciate), "确认", "取消",
                    new OnConfirmClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            viewModel.fetchHouseSummary(houseDetail.getHouseCode()).observe(HouseFirstDetailActivity.this, aBoolean -> {
                                ToastUtils.showSuccess("降价通知设置成功");
                            });
                            dialog.dismiss();
                        }
                    }, null);
        }
    }

    private void onFloorPriceClick(View view) {
        // After login, the chat card is sent with card type 1 to the maintaining agent.
        LoginValidKt.loginValid(this, this::openChatWithMaintainAgent);

    }

    private void onFlashCouponClick(View view) {
        // The listener is only attached when flashSaleCoupon is non-null, but the URL and title
        // are read from headInfo at click time.
        WebViewActivity.startToWebView(HouseFirstDetailActivity.this, new WebViewData(headInfo.flashSaleCoupon.eventUrl, headInfo.flashSaleCoupon.eventTitle), true);
    }

    private void onConsultOnlineClick(MaintainAgentResultVO maintainAgentResultVO, View view) {
        LoginValidKt.loginValid(this, () -> openConsultCard(maintainAgentResultVO));
    }

    private void openConsultCard(MaintainAgentResultVO result) {
        // The consult card (type 5) is sent only when the agent has a principal user id; otherwise
        // the no-contact warning shows.
        if (result.getPrincipalUserId() != null) {
            customMessage.cardType = 5;
            ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
        } else {
            ToastUtils.showWarning(getString(R.string.house_no_contacts));
        }
    }

    private void openChatWithMaintainAgent() {
        if (null != maintainAgent && null != maintainAgent.getPrincipalUserId()) {
            customMessage.cardType = 1;
            ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
        } else {
            ToastUtils.showWarning(getString(R.string.house_no_contacts));
        }
    }


    private void onNoPhoneClick(View view) {
        ToastUtils.showError(getString(R.string.no_phone));
    }

    private void onNoContactClick(View view) {
        ToastUtils.showWarning(getString(R.string.house_no_contacts));
    }

    private void shareHouse(Context context) {
        // Sharing needs a network, a house code and loaded head info. The ordered params include
        // the stored phone as shareId, and ShareHelper receives the head title and cover image.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showError(context.getString(R.string.network_error));
            return;
        }
        if (houseDetail.getHouseCode() != null && headInfo != null) {
            Map params = new LinkedHashMap<>();
            params.put("houseCode", houseDetail.getHouseCode());
            params.put("id", houseDetail.getHouseId());
            params.put("communityId", "" + houseDetail.getCommunityId());
            params.put("houseTypeCode", "" + houseDetail.getHouseTypeCode());
            params.put("community", houseDetail.getCommunityName());
            params.put("shareSource", "1");
            params.put("shareId", PrefsUtils.getString("phone"));
            new ShareHelper(this, "pages/oneHouse/OneHouseDetail?", params, headInfo.getTitle(), coverImageUrl);
            return;
        }
        ToastUtils.showError(context.getString(R.string.house_detail_share_param_error));
    }

    /**
     * 新房信息点击事件
     */
    private void onNewHouseInfoClick(NewHousePropertyDetailsResultVO newHousePropertyDetailsResultVO, View v) {
        openNewHouseDetail(newHousePropertyDetailsResultVO);
    }

    private void onGoCommunityClick(NewHousePropertyDetailsResultVO newHousePropertyDetailsResultVO, View v) {
        openNewHouseDetail(newHousePropertyDetailsResultVO);
    }

    private void openNewHouseDetail(NewHousePropertyDetailsResultVO newHousePropertyDetailsResultVO) {
        // With no new-house id, the community detail opens; otherwise the new-house detail opens
        // for the community built in initViewModel.
        if (null == newHousePropertyDetailsResultVO.getNewHouseId()) {
            HouseCommunityDetailActivity.startToHouseDetail(community, "81");
        } else {
            HouseDetailNew houseDetailNew = new HouseDetailNew(newHousePropertyDetailsResultVO.getNewHouseId() + "", community.getCommunityId(), community.getCommunityName());
            HouseNewDetailActivity.startToHouseDetail(houseDetailNew, "81");
        }
    }

    /***************************************Event部分**************************************************/

    public class HouseActionHandler {
        public void onBackClick(View view) {
            finish();
        }


        public void onShareClick(View view) {
            shareHouse(HouseFirstDetailActivity.this);
        }

        public void onCompareClick(View view) {
            // The network check runs before the login gate, so an offline user is not asked to log
            // in.
            if (!NetworkUtils.isNetworkConnected(HouseFirstDetailActivity.this)) {
                ToastUtils.showError(getString(R.string.network_error));
                return;
            }
            LoginValidKt.loginValid(HouseFirstDetailActivity.this, () -> openCompare(HouseFirstDetailActivity.this));
        }

        public void onMessageClick(View view) {
            if (!NetworkUtils.isNetworkConnected(HouseFirstDetailActivity.this)) {
                ToastUtils.showError(getString(R.string.network_error));
                return;
            }
            // Opens the message list with index 1 once login succeeds.
            LoginValidKt.loginValid(HouseFirstDetailActivity.this, () -> Router.getInstance().startWithIntent(MessageListActivity.class, new Intent().putExtra("index", 1)));

        }

        public void onCollectClick(View view) {
            if (!NetworkUtils.isNetworkConnected(HouseFirstDetailActivity.this)) {
                ToastUtils.showError(getString(R.string.network_error));
                return;
            }
            LoginValidKt.loginValid(HouseFirstDetailActivity.this, () -> collectHouseIds());
        }

        private void collectHouseIds() {
            // Single-element lists of community id, house code and house id. runOnUiThread runs
            // the result right away because clicks already arrive on the main thread.
            List communityList = new ArrayList<>();
            communityList.add(houseDetail.getCommunityId());
            List codeList = new ArrayList<>();
            codeList.add(houseDetail.getHouseCode());
            List classList = new ArrayList<>();
            classList.add(houseDetail.getHouseId());
            runOnUiThread(() -> applyCollectResult(codeList, classList, communityList));
        }

        private void applyCollectResult(List codeList, List classList, List communityList) {
            // The toggle is immediate and does not wait for a reply: a followed house calls
            // loadSelectedTags and gets the arrow's colour filter, otherwise loadFilterOptions
            // runs and the icon turns red.
            if (isFocused) {
                viewModel.loadSelectedTags(codeList, classList);

                binding.icCollect.setColorFilter(binding.leftArrows.getColorFilter());
                binding.icCollect.setImageResource(R.drawable.ic_house_collect);

                isFocused = false;
            } else {
                viewModel.loadFilterOptions(communityList, codeList, classList);
                binding.icCollect.setColorFilter(Color.parseColor("#ff0000"));
                binding.icCollect.setImageResource(R.drawable.ic_house_focus);
                isFocused = true;

            }
        }

        private void openCompare(HouseFirstDetailActivity houseDetailActivity) {
            ArrayList<String> list = new ArrayList<>();
            list.add(houseDetail.getHouseCode());
            // Sends the house code in a one-item list and starts HouseContrastActivity on each
            // emission of the returned LiveData.
            viewModel.fetchFilteredList(list).observe(houseDetailActivity, o -> Router.getInstance().start(HouseContrastActivity.class));
        }
    }
}
