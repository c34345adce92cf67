/*
 * Shows the detail screen for one resale listing. init reads the listing's identity from the
 * launching Intent and builds two objects that it keeps in step: a HouseDetail and the chat card
 * CustomMessage. It then asks HouseDetailViewModel2 to load head info, media, agents, community
 * data, deals and descriptions, and each LiveData result is observed and drawn into the data-bound
 * layout. Several observers listen to the same head-info stream, so every reload, including the
 * one in onResume, redraws the status, map, card and store sections. Once an agent result arrives,
 * the shared maintainAgent and agentStat objects are reused by the call, chat, quick-consultation
 * and bid actions. The stored flags "login", "protectAgentId" and "notLoginBasicId" decide which
 * sections appear and where the agent comes from.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.basic_lib.model.PageResultVO;
import com.galveren.tim.helper.CustomMessage;
import com.galveren.tim.model.dto.WebViewData;
import com.galveren.tim.model.vo.config.QuickConsultationVO;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.agent.visit_feedback.AgentVisitFeedbackActivity;
import com.dalmevio.tangshan.controller.house.contrast.HouseContrastActivity;
import com.dalmevio.tangshan.controller.house.house_detail.component.waiting_look.WaitingLookActivity;
import com.dalmevio.tangshan.controller.message.MessageListActivity;
import com.dalmevio.tangshan.controller.nearby_stores.list.StoreListActivity;
import com.dalmevio.tangshan.controller.webview.WebViewActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailSecondBinding;
import com.dalmevio.tangshan.flutter.SingleFlutterActivity;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.dto.HouseCommunityInfoDTO;
import com.dalmevio.tangshan.model.dto.HouseDescribeDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO;
import com.dalmevio.tangshan.model.vo.HomeDealVO;
import com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO;
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO;
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseDescribeVO;
import com.dalmevio.tangshan.model.vo.house_detail.HouseMediaInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendCommunityVO;
import com.dalmevio.tangshan.model.vo.house_detail.TrueOrFalseVO;
import com.dalmevio.tangshan.model.vo.house_detail.UnitTypeInterpretationVO;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.consult.HouseChatConsultAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil;

import app.agent2.AgentStoreNavigator;
import app.agent.filings.FilingsDialog;
import app.house.depreciate.TodoCallback;
import app.house.depreciate.HouseDepreciateFragment;
import app.house.detail.adapter.HouseDealAdapter;
import app.house.detail.component.AgentRecommendPanel;
import app.house.detail.component.CollapsingHeaderController;
import app.house.detail.component.CommunityDealPanel;
import app.house.detail.card.HouseCardView;
import app.house.detail.map.HouseMapConsultDetail;
import app.house.detail.topmedia.HouseMediaComponent;
import house.detail.recommend.HouseDetailSecondPage;
import app.house.detail.store.NearbyStoreHelper;
import app.house.detail.secondtop.SecondHouseTopHolder;
import app.house.detail.viewmodel.HouseDetailViewModel2;
import app.login.LoginValidKt;
import app.house.filter.ShareHelper;
import app.util.AgentExposeUtils;
import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.TelephoneDialer;
import app.android.util.CommonUtilKt;
import app.android.util.DialogKt;
import app.android.util.ImageLoader;
import app.android.util.NumberUtils;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.android.util.ToastUtils;
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener;
import app.endpoint.AppUrls;
import app.basic.device.CollectionUtils;
import app.basic.device.DensityUtils;
import app.basic.device.JsonUtil;
import app.basic.device.NetworkUtils;
import app.basic.device.RegexUtils;
import app.basic.device.ScreenUtils;
import app.basic.device.StringUtils;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二手房详情
 */
public class HouseSecondDetailActivity extends BaseDetailActivity<ActivityHouseDetailSecondBinding> {
    /**
     * Intent extra key for the page source. It is read into pageSource and handed to the base
     * activity.
     */
    public static final String PAGE_SOURCE = "pageSource";
    /**
     * Intent extra key for the listing. init accepts it either as a JSON string or as a
     * Serializable HouseDetail.
     */
    public static final String HOUSE_CODE = "houseCode";
    private HouseDetailViewModel2 viewModel;
    /**
     * Built in init from the Intent. It is later changed in place: updateHeadInfo replaces the
     * community name, and updateAgentInfo fills in the agent fields.
     */
    private HouseDetail houseDetail;
    private String pageSource;
    private FilingsDialog filingsDialog;
    private String coverImageUrl;
    private CustomMessage customMessage;
    /**
     * Stays null until the first head-info emission. shareHouse checks this before building a
     * share.
     */
    private HeadInfoResultVO headInfo; //头信息
    /**
     * Filled from the bid-count result, copied into customMessage, and passed to the bid screen.
     */
    private Integer bidNum;//竞价人数
    /**
     * Starts as an empty object, so the principal-user-id checks in the send methods see null
     * rather than failing before an agent arrives. updateMaintainAgent replaces it only with a
     * non-null result.
     */
    private MaintainAgentResultVO maintainAgent=new MaintainAgentResultVO();
    /**
     * Created in init and filled by updateAgentInfo. The phone, chat and filings actions reuse the
     * same instance and change its source type before each use.
     */
    private AgentStatDTO agentStat; //经纪人信息
    private HouseMediaComponent mediaComponent;
    /**
     * Holds the house quick-consultation tags, at most four at a time.
     */
    private HouseChatConsultAdapter consultAdapter= new HouseChatConsultAdapter(R.layout.item_house_chat_consult);
    /**
     * Holds the community quick-consultation tags, at most two at a time.
     */
    private HouseChatConsultAdapter consultCommunityAdapter= new HouseChatConsultAdapter(R.layout.item_house_chat_consult);
    /**
     * Lists community deals on the page, at most three rows.
     */
    private HouseDealAdapter dealAdapter=new HouseDealAdapter(R.layout.item_house_detail_deal);
    private HouseCardView houseCardView;
    private HouseDetailCommunity houseCommunity;
    private AgentRecommendPanel agentRecommendPanel;
    /**
     * Set from the attention result and flipped at once by updateFocusUi. It drives the collect
     * icon and is broadcast from onDestroy.
     */
    private boolean isFocus;
    /**
     * Whether a price-drop reminder is active. It decides between opening the setup fragment and
     * showing the cancel dialog.
     */
    private boolean isRemind;
    /**
     * Set when a price-drop request has to wait for fresh attention state. The next
     * onAttentionChanged call clears it and opens the dialog.
     */
    private boolean awaitingLogin;
    /**
     * Set after a bid request passes the checks. The next onBidCountLoaded call clears it and
     * opens the bid screen with the fresh count.
     */
    private boolean pendingBid;
    /**
     * Created on the first head-info result that has coordinates, and kept for later emissions.
     */
    private HouseMapConsultDetail mapConsultDetail;


    /**
     * Sets the screen up in a fixed order. The Intent is parsed first, initData then creates the
     * view model that every later observer needs, and the components that need mediaComponent are
     * built after it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        filingsDialog=new FilingsDialog(this);
        agentStat = new AgentStatDTO();
        // Sets the online-consultation label on the bottom bar before any agent data arrives.
        mBinding.houseBottomBarInclude.consultOnline.setText(R.string.house_online_consultation);
        Intent intent = getIntent();
        // A non-empty string extra is treated as JSON for HouseDetail. Otherwise the extra is read
        // as a Serializable, which is how startToHouseDetail sends it.
        if (!StringUtils.isEmpty(intent.getStringExtra(HOUSE_CODE))) {
            try {
                houseDetail = JsonUtil.fromJson(intent.getStringExtra(HOUSE_CODE), HouseDetail.class);
            }catch (Exception e){

            }
        } else {
            houseDetail = (HouseDetail) intent.getSerializableExtra(HOUSE_CODE);
        }
        // Copied into the base activity below as the page source.
        pageSource = intent.getStringExtra(PAGE_SOURCE);
        // A CustomMessage under "houseInfo" is the chat card the screen was opened from, when
        // there is one.
        customMessage = (CustomMessage) intent.getSerializableExtra("houseInfo");

        // When a card is present it takes priority: houseDetail is rebuilt from the card's fields,
        // replacing whatever HOUSE_CODE delivered.
        if (customMessage != null) {
            // The card stores the house type as text. For example "3" becomes 3, and an empty
            // value becomes 0.
            int houseTypeCode = !StringUtils.isEmpty(customMessage.houseTypeCode) ? Integer.parseInt(customMessage.houseTypeCode) : 0;
            houseDetail = new HouseDetail(customMessage.houseId, customMessage.houseCode, houseTypeCode, customMessage.communityId, customMessage.communityName);
        } else {
            // With no card, a new one is built from houseDetail so that chat actions have a card
            // to send. The house type goes back to text (3 becomes "3") and the class code is
            // fixed at "2".
            customMessage = new CustomMessage();
            customMessage.houseId = houseDetail.houseId;
            customMessage.houseCode = houseDetail.houseCode;
            customMessage.houseTypeCode = houseDetail.houseTypeCode + "";
            customMessage.communityId = houseDetail.communityId;
            customMessage.communityName = houseDetail.communityName;
            customMessage.classCode = "2";
        }
        // Hands the house id and the page source to the base detail activity.
        setMResourceId(houseDetail.houseId);
        setMPageSources(pageSource);
        // Must run before any viewModel access below, because it creates viewModel.
        initData();
        // With no network, the app bar's first child gets scroll flags 0, so the media header
        // neither scrolls nor collapses.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ((AppBarLayout.LayoutParams) mBinding.houseAppbarInclude.houseDetailAppbar.getChildAt(0)
                    .getLayoutParams())
                    .setScrollFlags(0);
        }

        /** 首付之类**/
        mBinding.house.detailTopLayout.llFirstPayments.setOnClickListener(this::onFirstPaymentClick);
        // Opens the explanation dialog for the total down payment.
        mBinding.house.detailTopLayout.ivHint.setOnClickListener(this::onFirstPayHintClick);

        // First head-info observer: status badges and the look-house listeners. Each head-info
        // observer runs on every emission, in the order it was registered.
        viewModel.getHeadInfo().observe(this, vo -> {
            updateHouseStatus(vo);
        });
        /**忽降提醒**/
        mBinding.house.detailTopLayout.houseSubscribeLook.setOnClickListener(this::onSubscribeClick);

        /**竞价**/
        if(PrefsUtils.getBoolean2("login")) {
            // The bid count is loaded at start only for logged-in users. For others it is loaded
            // after login, through requestBidLogin.
            loadBidCount();
        }
        // The bid button goes through the fast-click guard and login validation before the count
        // is reloaded.
        mBinding.house.detailTopLayout.tvGoBid.setOnClickListener(this::onGoBidClick);
        // Registers the attention and reminder observers so that the focus and price-drop buttons
        // reflect the loaded state.
        observeAttention();
        // Must exist before initAppBar, which passes it to the collapsing header. onMediaInfoReady
        // and updateMaintainAgent also use it.
        mediaComponent = new HouseMediaComponent(this,
                mBinding.houseAppbarInclude.mediaViewPager,
                mBinding.houseAppbarInclude.houseIndicator,
                mBinding.houseAppbarInclude.tabLayout,
                mBinding.houseAppbarInclude.imPlaceholder);
        // Media results go to onMediaInfoReady, which fills in the house identity before handing
        // them to mediaComponent.
        observeMedia();
        initAppBar();
        // Chooses where the maintaining agent comes from, based on login and the stored agent ids.
        loadAgentInfo();
        // Created without keeping a reference. It receives the top layout and the shared view
        // model.
        new SecondHouseTopHolder(this, mBinding.house.detailTopLayout, viewModel);
        // Stores headInfo and refreshes the card title, subtitle and price. The share,
        // first-payment and bid actions read these values.
        viewModel.getHeadInfo().observe(this, vo -> {
           updateHeadInfo(vo);
        });
        // The map is hidden by default. showMap reveals it only when the map is supported and
        // coordinates exist.
        mBinding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        if (AppUrls.isSupported()){
            //地图
            this.viewModel.getHeadInfo().observe(this, this::showMap);
        }
        //周边门店
        mBinding.house.houseDetailMap.clStore.setVisibility(View.VISIBLE);
        //卡片
        houseCardView = new HouseCardView(this,mBinding.house.houseDynamicLayout.clCreateCard,
                mBinding.house.houseDynamicLayout.tvData,
                mBinding.house.houseDynamicLayout.tvCreateCard,
                mBinding.house.houseDynamicLayout.clUpdateCard,
                mBinding.house.houseDynamicLayout.tvDistrict1,
                mBinding.house.houseDynamicLayout.tvRoom1,
                mBinding.house.houseDynamicLayout.tvPrice1,
                mBinding.house.houseDynamicLayout.rvCondition,
                1001, this::refreshHouseState);
        // The dynamic card shows or hides on each head-info emission, according to the card flag.
        this.viewModel.getHeadInfo().observe(this, vo -> {
            updateCardVisibility(vo);
        });
        //推荐经纪人
        agentRecommendPanel=new AgentRecommendPanel(this,mBinding.house.houseRecommendAgentList, new RelationshipDTO(null,null, houseDetail.houseId,19, houseDetail.houseCode), customMessage,"57");
        // 无经纪人或置顶才显示门店
        boolean isExist = !PrefsUtils.getString2("notLoginBasicId").equals("0") && !PrefsUtils.getString2("notLoginBasicId").isEmpty();
        // Stores are hidden for logged-out users with a stored agent id, and for logged-in users
        // with a non-zero protectAgentId. In every other case stores are loaded from the head-info
        // coordinates.
        if (!PrefsUtils.getBoolean2("login") && isExist) {
            mBinding.house.houseDetailMap.clStore.setVisibility(View.GONE);
        } else {
            if (PrefsUtils.getBoolean2("login")
                    && PrefsUtils.getInt2("protectAgentId") != 0) {
                mBinding.house.houseDetailMap.clStore.setVisibility(View.GONE);
            } else {
                viewModel.getHeadInfo().observe(this, this::showNearbyStores);
            }
        }

        // Recommended agents are shown to logged-out users, whether or not they have a stored
        // agent id, and to logged-in users whose protectAgentId is 0.
        if (!PrefsUtils.getBoolean2("login")
                || PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") == 0) {
            viewModel.getRecommendAgents().observe(this, this::showRecommendAgents);
        }
        //小区信息
        this.viewModel.getCommunityInfo().observe(this, this::showCommunityImage);

        //小区成交
        mBinding.house.communityDealLayout.communityDealList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.house.communityDealLayout.communityDealList.setAdapter(dealAdapter);
        this.viewModel.getDealPage().observe(this, this::showCommunityDeals);
        // Only the consult button inside a deal row reacts; see onDealChildClick.
        dealAdapter.setOnItemChildClickListener(this::onDealChildClick);
        // Receives the shared binding, view model, house, chat card, agent stats, scroll view and
        // recommend panel. No reference to it is kept.
        new HouseDetailSecondPage(this, mBinding,viewModel,houseDetail,customMessage,agentStat,mBinding.houseDetailScroll,agentRecommendPanel);
        // Both community links open the community detail with the same house community and page
        // source "80".
        mBinding.house.communityDealLayout.tvGoCommunity1.setOnClickListener(this::onCommunityClick);
        mBinding.house.detailTopLayout.tvGoCommunity.setOnClickListener(this::onCommunityDetailClick);
        //未读消息
        int unReadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
        if (unReadTotal>0&& PrefsUtils.getBoolean2("login")) {
            mBinding.redImg.setText(unReadTotal+"");
            mBinding.redImg.setVisibility(View.VISIBLE);
        }
        /**房源描述**/
        loadHouseDescribe();
       //带看反馈
        loadVisitFeedbacks();
        /**快捷标签**/
        showQuickConsultations();
    }

    /**
     * Puts the HouseDetail as a Serializable. In init the string read of that extra then yields
     * null, so the Serializable branch is taken.
     */
    public static void startToHouseDetail(HouseDetail detail, String pageSource) {
        Intent intent = new Intent();
        intent.putExtra(HOUSE_CODE, detail);
        intent.putExtra(PAGE_SOURCE, pageSource);
        Router.getInstance().navigate(HouseSecondDetailActivity.class, intent);
    }

    /**
     * Shows quick-consultation tags from the cached "quickConsultation" list. If that list is
     * absent, nothing is bound, including the adapter click listeners.
     */
    private void showQuickConsultations() {
        if (PrefsUtils.getObject("quickConsultation") == null) {
            return;
        }
        // The cached object is cast straight to a list of QuickConsultationVO.
        List<QuickConsultationVO> allTags = (List<QuickConsultationVO>) PrefsUtils.getObject("quickConsultation");
        List<QuickConsultationVO> houseTags = new ArrayList<>();
        List<QuickConsultationVO> communityTags = new ArrayList<>();

        // Ids 1101 to 1104 each fill one fixed button in the top layout. The father-id checks run
        // only after the id checks, so an item with one of those ids never reaches a tag list.
        for (QuickConsultationVO item : allTags) {
            if (item.getId() == 1101) {
                mBinding.house.detailTopLayout.tvConsultFloorPrice.setText(item.getButtonText());
                mBinding.house.detailTopLayout.tvConsultFloorPrice.setVisibility(View.VISIBLE);
                mBinding.house.detailTopLayout.tvConsultFloorPrice.setOnClickListener(v -> onConsultFloorPriceClick(item, v));
            } else if (item.getId() == 1102) {
                mBinding.house.detailTopLayout.tvConsultLayer.setText(item.getButtonText());
                mBinding.house.detailTopLayout.tvConsultLayer.setVisibility(View.VISIBLE);
                mBinding.house.detailTopLayout.tvConsultLayer.setOnClickListener(v -> onConsultLayerClick(item, v));
            } else if (item.getId() == 1103) {
                mBinding.house.detailTopLayout.tvConsultArea.setText(item.getButtonText());
                mBinding.house.detailTopLayout.tvConsultArea.setVisibility(View.VISIBLE);
                mBinding.house.detailTopLayout.tvConsultArea.setOnClickListener(v -> onConsultAreaClick(item, v));
            } else if (item.getId() == 1104) {
                mBinding.house.detailTopLayout.tvConsultPayment.setText(item.getButtonText());
                mBinding.house.detailTopLayout.tvConsultPayment.setVisibility(View.VISIBLE);
                mBinding.house.detailTopLayout.tvConsultPayment.setOnClickListener(v -> onConsultPaymentClick(item, v));
            } else if (item.getFatherId() == 1200) {
                houseTags.add(item);
            } else if (item.getFatherId() == 1500) {
                communityTags.add(item);
            }
        }

        // 二手房房源快捷咨询
        if (houseTags.isEmpty()) {
            mBinding.house.rlConsultHouse.setVisibility(View.GONE);
        } else {
            mBinding.house.rvConsultHouse.setLayoutManager(new GridLayoutManager(this, 2));
            mBinding.house.rvConsultHouse.setAdapter(consultAdapter);
            mBinding.house.rlConsultHouse.setVisibility(View.VISIBLE);
            // The list is shuffled before the first four are taken, so each opening can show a
            // different set. For example, seven tags are shuffled and positions 0 to 3 are shown.
            Collections.shuffle(houseTags);
            if(houseTags.size()>4){
                consultAdapter.setNewInstance(houseTags.subList(0,4));
            }else {
                consultAdapter.setNewInstance(houseTags);
            }
        }
        // 快捷咨询点击事件
        consultAdapter.setOnItemClickListener((adapter, view, position) -> onQuickConsultItemClick(adapter, view, position));

        // 小区房源快捷咨询
        if (!communityTags.isEmpty()) {
            mBinding.house.communityDealLayout.rvConsultCommunity.setLayoutManager(new GridLayoutManager(this, 2));
            mBinding.house.communityDealLayout.rvConsultCommunity.setAdapter(consultCommunityAdapter);
            Collections.shuffle(communityTags);
            if(communityTags.size()>2){
                consultCommunityAdapter.setNewInstance(communityTags.subList(0,2));
            }else {
                consultCommunityAdapter.setNewInstance(communityTags);
            }

        }
        // 快捷咨询点击事件
        consultCommunityAdapter.setOnItemClickListener((adapter, view, position) -> onSecondQuickConsultClick(adapter, view, position));
    }

    /**
     * Reads the tapped tag from the adapter and sends its text after login validation.
     */
    private void onQuickConsultItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickConsultationVO item = (QuickConsultationVO) adapter.getItem(position);
        sendQuickText(item.getSendText());

    }

    /**
     * Same as the house tag handler, for the community tag grid.
     */
    private void onSecondQuickConsultClick(BaseQuickAdapter adapter, View view, int position) {
        QuickConsultationVO item = (QuickConsultationVO) adapter.getItem(position);
        sendQuickText(item.getSendText());
    }

    private void onConsultPaymentClick(QuickConsultationVO item, View view) {
        sendQuickText(item.getSendText());
    }

    private void onConsultAreaClick(QuickConsultationVO item, View view) {
        sendQuickText(item.getSendText());
    }

    private void onConsultLayerClick(QuickConsultationVO item, View view) {
        sendQuickText(item.getSendText());
    }

    /**
     * Each of the four fixed top buttons forwards its tag's send text to sendQuickText.
     */
    private void onConsultFloorPriceClick(QuickConsultationVO quickConsultationVO, View v) {
        sendQuickText(quickConsultationVO.getSendText());
    }
    /**
     * Picks one of four agent sources, and all of them end in updateMaintainAgent. Logged out with
     * a stored basic id, that agent is fetched. Logged out without one, the default stream is
     * used. Logged in with a protectAgentId, that id is fetched as text. Logged in without one,
     * the default stream is used.
     */
    private void loadAgentInfo() {
        boolean isExistAgent = !PrefsUtils.getString2("notLoginBasicId").equals("0")
                && !PrefsUtils.getString2("notLoginBasicId").isEmpty();
            if (!PrefsUtils.getBoolean2("login")) {
                if (isExistAgent) {
                    viewModel.fetchMaintainAgent(PrefsUtils.getString2("notLoginBasicId")).observe(this, this::updateMaintainAgent);
                } else {
                    viewModel.getMaintainAgent().observe(this, this::onMaintainAgentUpdated);
                }
            } else {
                if (PrefsUtils.getInt2("protectAgentId") != 0) {
                    viewModel.fetchMaintainAgent(PrefsUtils.getInt2("protectAgentId") + "").observe(this, this::updateMaintainAgent);
                } else {
                    viewModel.getMaintainAgent().observe(this, this::onMaintainAgentFallback);
                }
            }
    }


    /**
     * Given to HouseCardView as its callback. It reloads head info, so every head-info observer
     * runs again.
     */
    private void refreshHouseState() {
        viewModel.loadHeadInfo(houseDetail.getHouseCode());
    }

    /**
     * 刷新标题收藏状态
     */
    private void refreshCommunity() {
        // The result arrives in onAttentionChanged, which updates isFocus and isRemind and may
        // open the price-drop dialog.
        viewModel.loadTrueOrFalse(houseDetail.getCommunityId(), houseDetail.getHouseCode());
    }

    private void initAppBar() {
        // The media header height is three quarters of the screen width. For example, a width of
        // 1080 px gives 810 px.
        findViewById(R.id.houseAppbarInclude).getLayoutParams().height = 3 * ScreenUtils.getScreenWidth(this) / 4;
        TabLayout tabLayout = mBinding.houseDetailTabLayout;
        tabLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tabLayout.getMeasuredHeight();

        // The title-bar icons that are recolored as the header collapses.
        List<ImageView> views = new ArrayList<ImageView>() {{
            add(mBinding.leftArrows);
            add(mBinding.icPk);
            add(mBinding.icCollect);
            add(mBinding.icMessage);
            add(mBinding.icShare);
        }};

        // Called on every app bar offset. tintIconsAndBar returns an alpha computed against the
        // scroll range minus the title height, and the title background becomes white at that
        // alpha, from 0 (clear) to 255 (opaque).
        new CollapsingHeaderController(this, mBinding.houseAppbarInclude.houseDetailAppbar, mBinding.houseDetailTitle, tabLayout, mediaComponent, (offset) -> {
            int value = CollapsingHeaderController.tintIconsAndBar(offset, mBinding.houseAppbarInclude.houseDetailAppbar.getTotalScrollRange() - mBinding.houseDetailTitle.getHeight(), views, this);
            mBinding.houseDetailTitle.setBackgroundColor(android.graphics.Color.argb(value, 255, 255, 255));
            // The collect icon is set again on each offset, so a followed house keeps the red
            // focus icon whatever tint was applied.
            if(isFocus){
                        mBinding.icCollect.setColorFilter(android.graphics.Color.parseColor("#ff0000"));
                        mBinding.icCollect.setImageResource(R.drawable.ic_house_focus);
            }else {

                mBinding.icCollect.setImageResource(R.drawable.ic_house_collect);
            }

        });
    }

    /**
     * Uses the property id stored in agentStat by updateAgentInfo.
     */
    private void onFilingsClick(View view) {
        filingsDialog.fetchFilingsInfo(agentStat.getPropertyId());
    }

    private void observeMedia() {
        viewModel.getMediaInfo().observe(this, this::onMediaInfoReady);
    }

    /**
     * Stamps the house id, code and community name onto the media data before mediaComponent
     * builds its pages.
     */
    private void onMediaInfoReady(HouseMediaInfo data) {
        data.setHouseId(houseDetail.houseId);
        data.setHouseCode(houseDetail.houseCode);
        data.setCommunityName(houseDetail.communityName);
        // A full-screen value that is not a URL leaves the VR URL as delivered.
        if (RegexUtils.isUrl(data.getFullscreenUrl())) {
            // A URL with "hid" gets the house code, type and device parameters. For example,
            // "…?hid=7" becomes "…?hid=7&houseId=…#/pano-view".
            Pattern pattern = Pattern.compile("hid.+");
            Matcher matcher = pattern.matcher(data.getFullscreenUrl());
            if (matcher.find()) {
                String result = data.getFullscreenUrl();
                data.setVrUrl(result + "&houseId=" + houseDetail.getHouseCode() + "&type=second&deviceType=Android#/pano-view");
            } else {
                // Without "hid" followed by at least one character, the full-screen URL is used
                // unchanged as the VR URL.
                data.setVrUrl(data.getFullscreenUrl());
            }
        }
        // Fixed page source "34" for the media pages.
        data.setPageSource("34");
        mediaComponent.initList(data);
    }

    /**
     * Creates the view model, binds it and the click event holder to the layout, and starts the
     * loads. The observers registered in init and elsewhere receive the results.
     */
    private void initData() {
        viewModel = new ViewModelProvider(this).get(HouseDetailViewModel2.class);
        mBinding.setViewModel(viewModel);
        mBinding.setEvent(new HouseSecondDetailEvent());
        mBinding.setLifecycleOwner(this);
        // Attention and reminder state is requested only for logged-in users.
        if (PrefsUtils.getBoolean2("login")) {
            viewModel.loadTrueOrFalse(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        }
        // When WATERMARK_CONFIG is set, media is not loaded here. updateMaintainAgent loads it
        // later with the agent's brand id.
        if (!PrefsUtils.getBoolean2("WATERMARK_CONFIG")) {
            viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
        }
        viewModel.loadVisitRecords(houseDetail.getHouseId());
        viewModel.loadRecommendAgents(houseDetail.getHouseCode());
        viewModel.loadHouseData(houseDetail.getHouseCode());
        viewModel.loadCommunityInfo(new HouseCommunityInfoDTO(houseDetail.getHouseTypeCode(), houseDetail.getCommunityId()));
        //小区成交案例
        viewModel.loadDealPage(new QueryPageDTO<HouseQueryBean>(1, 5, "DESC", "completeDate", new HouseQueryBean().setCommunityId(new ArrayList<HouseQueryBean.DictionaryCodeParameter>() {{
            add(new HouseQueryBean.DictionaryCodeParameter(houseDetail.getCommunityId()));
        }})));
        viewModel.loadRecommendSecondHouses(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        viewModel.loadRecommendRentHouses(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        viewModel.loadSecondHouses(houseDetail.getCommunityId(), houseDetail.getHouseCode());
        viewModel.loadNewHouses();
        viewModel.loadCommunities(new RecommendCommunityVO(houseDetail.communityId + ""));
        // Used by both community-detail click handlers.
        houseCommunity = new HouseDetailCommunity(houseDetail.getCommunityId(), houseDetail.getCommunityName());
        viewModel.submitMaintain(this, houseDetail.getHouseCode());
    }



    // 地图控件
    @Override
    public TextureMapView getMapView() {
        // Gives the base activity the map view from the map section of the layout.
        return mBinding.house.houseDetailMap.mapView;
    }



    /**
     * 总首付页面
     */
    private void onFirstPaymentClick(View view) {
        // Opens the down-payment page only when a sale price and the agent's name and id are all
        // known. The price text is parsed as a double, so "135.5" becomes 135.5.
        if (headInfo.salePrice != null && maintainAgent.getPrincipalUsername() != null && maintainAgent.getPrincipalUserId() != null) {
            Router.getInstance().navigate(SingleFlutterActivity.class, new Intent().putExtra("entrypoint", "property")
                    .putExtra("agentName", maintainAgent.getPrincipalUsername())
                    .putExtra("agentId", maintainAgent.getPrincipalUserId().toString())
                    .putExtra("salePrice", Double.parseDouble(headInfo.salePrice)));
        }
    }

    /**
     * 首付弹框
     */
    private void onFirstPayHintClick(View view) {

        // Shows the down-payment explanation with a single acknowledge button.
        DialogKt.createConfirmDialog(this, "总首付", "知道了", getString(R.string.first_pay));
    }

    /**
     * 秒降设置
     */
    private void onSubscribeClick(View view) {
        // The fast-click guard drops repeated taps, and loginValid runs requestDepreciate once
        // login succeeds.
        if (!CommonUtilKt.isFastClick()) {
            LoginValidKt.loginValid(this, this::requestDepreciate);
        }
    }

    private void requestDepreciate() {
        // A non-zero stored "idToken" shows a hint dialog and stops the request. The bid and
        // look-house flows follow the same rule.
        if (PrefsUtils.getInt2("idToken") != 0) {
            DialogUtils.showHintDialog(this,
                    getString(R.string.share_hint),
                    getString(R.string.house_look_hint),
                    getString(R.string.agent_confirm),
                    v -> {
                    });
            return;
        }

        // Logged in, the dialog opens at once with the current isRemind. Otherwise awaitingLogin
        // is set and the state is reloaded, so onAttentionChanged opens it with the fresh remind
        // value.
        if (PrefsUtils.getBoolean2("login")) {
            showDepreciateDialog(isRemind);
        } else {
            awaitingLogin = true;
            refreshCommunity();
        }
    }

    /**
     * 秒降对话框
     */
    private void showDepreciateDialog(Boolean isRemind) {
        // With no active reminder, HouseDepreciateFragment is placed in fl_second_fragment. It
        // goes on the back stack so that Back closes it.
        if (!isRemind) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("houseCode", houseDetail.getHouseCode());
            bundle.putSerializable("houseId", houseDetail.getHouseId());
            HouseDepreciateFragment fragment = new HouseDepreciateFragment();
            fragment.setTodoCallback(new TodoCallback() {
                @Override
                public void todo() {
                    // After the fragment reports success, a success toast appears 500 ms later.
                    // The attention reload that follows turns the button text into its cancel
                    // form.
                    new Handler().postDelayed(() -> {
                        showDepreciateSucceed();
                    }, 500L);
                    viewModel.loadTrueOrFalse(houseDetail.getCommunityId(), houseDetail.getHouseCode());

                }

                private void showDepreciateSucceed() {
                    ToastUtils.showSuccess(getString(R.string.house_depreciate_succeed));
                }
            });
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_second_fragment, fragment).addToBackStack(null).commit();
        } else {
            // With an active reminder, a confirm dialog asks to cancel it. Confirming calls
            // fetchRecord, and its result shows a toast and reloads the reminder state.
            DialogKt.createButtonDialog(this, "", getString(R.string.house_cancel_depreciate), "确认", "取消", new OnConfirmClickListener() {
                @Override
                public void onClick(@NotNull Dialog dialog) {
                    viewModel.fetchRecord(houseDetail.getHouseCode()).observe(HouseSecondDetailActivity.this, o -> {
                        onRemindCanceled(o);
                    });
                    dialog.dismiss();
                }

                private void onRemindCanceled(Object o) {
                    ToastUtils.showSuccess("降价通知取消成功");
                    refreshCommunity();
                }
            }, null);
        }
    }


    /**
     * 二手房竞价
     */
    private void onGoBidClick(View view) {
        if (!CommonUtilKt.isFastClick()) {
            // loginValid runs requestBidLogin once the user is logged in.
            LoginValidKt.loginValid(this, this::requestBidLogin);
        }

    }

    /**
     * Sets pendingBid and posts a count reload to the main looper. The bid screen therefore opens
     * from onBidCountLoaded with a fresh count.
     */
    private void requestBidLogin() {
        if (PrefsUtils.getInt2("idToken") != 0) {
            DialogUtils.showHintDialog(this,
                    getString(R.string.share_hint),
                    getString(R.string.house_look_hint),
                    getString(R.string.agent_confirm),
                    v -> {
                    });
            return;
        }
        pendingBid = true;
        new Handler(Looper.getMainLooper()).post(this::loadBidCount);
    }

    private void loadBidCount() {
        viewModel.fetchCountSubmitOffer(houseDetail.houseCode).observe(this, this::onBidCountLoaded);
    }

    /**
     * Updates the bid button text, and the chat card's bid number, from the count result.
     */
    private void onBidCountLoaded(CountSubmitOfferVO data) {
        bidNum = data.getCount();
        customMessage.bidNum = bidNum;
        // A count of zero shows the plain call-to-bid text.
        if (bidNum == 0) {
            mBinding.house.detailTopLayout.tvGoBid.setText(getString(R.string.house_go_bid));
        } else {
            SpannableString sBid;
            // A total of zero shows the price-only string. Otherwise the price-and-total string is
            // used and the total is colored orange.
            if (data.getTotalNum() == 0) {
                String bid_Num_price = getString(R.string.house_bid_Num_price, data.getPrice());
                sBid = new SpannableString(bid_Num_price);
            } else {
                String bid_Num_price = getString(R.string.house_bid_Num, data.getPrice(), data.getTotalNum());
                sBid = new SpannableString(bid_Num_price);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorOrange));
                // The span assumes the formatted total sits just before the last three characters.
                // For example, with a text length of 20 and a total of 12, characters 15 to 17 are
                // colored.
                sBid.setSpan(span, bid_Num_price.length() - 3 - data.getTotalNum().toString().length(), bid_Num_price.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mBinding.house.detailTopLayout.tvGoBid.setText(sBid);
        }
        // Only a bid started through requestBidLogin opens the screen. It uses request code 1,
        // which onActivityResult checks.
        if (pendingBid) {
            pendingBid = false;
            Router.getInstance().navigateForResult(HouseBidActivity.class, new Intent()
                    .putExtra("houseCode", houseDetail.houseCode)
                    .putExtra("bidNum", bidNum)
                    .putExtra("bidPrice", headInfo.salePrice)
                    .putExtra("houseId", headInfo.houseId)
                    .putExtra("mTIMMsg", customMessage), 1);
            // Passing 0 and 0 removes the transition animation into the bid screen.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and request code 1 is the bid screen. A successful bid reloads
        // the count.
        if (resultCode == -1 && requestCode == 1) {
            loadBidCount();
        }
    }

    /**
     * Copies the agent into agentStat and houseDetail, reports one exposure, and binds the bottom
     * bar. With a null agent, the call and consult buttons show messages instead.
     */
    private void updateAgentInfo(MaintainAgentResultVO vo) {
        if (vo != null) {
            agentStat.setAgentPhone(vo.getVirtualPhone());
            agentStat.setAgentName(vo.getPrincipalUsername());
            agentStat.setPropertyId(vo.getPrincipalUserId());
            agentStat.setChannelId(vo.getChannelId());
            agentStat.setHouseCode(houseDetail.houseCode);
            agentStat.setResourceId(houseDetail.getHouseId());
            agentStat.setSourceType(1);
            ArrayList<AgentStatDTO> list = new ArrayList<>();
            list.add(agentStat);
            // Exposure is reported for a one-element list that holds the shared agentStat.
            AgentExposeUtils.dial(list);
            houseDetail.setAgentName(vo.getPrincipalUsername());
            houseDetail.setAgentAvatar(vo.getPrincipalUserPrtrait());
            houseDetail.setAgentPhone(vo.getVirtualPhone());
            houseDetail.setAgentId(vo.getPrincipalUserId());
            houseDetail.setAgentCompany(vo.getAgentCompany());
            houseDetail.isEnableFilings = vo.isEnableFilings();
            // An empty or no-info portrait falls back to the default agent drawable.
            ImageLoader.loadImage(this, StringUtils.isEmptyOrNoInfo(vo.getPrincipalUserPrtrait()) ? Integer.valueOf(R.drawable.ic_details_bottom_agent) : vo.getPrincipalUserPrtrait(), mBinding.houseBottomBarInclude.agentIcon, R.drawable.ic_details_bottom_agent);
            mBinding.houseBottomBarInclude.agentIcon.setOnClickListener(v -> {
                // Opens the agent's store page with page source "56".
                AgentStoreNavigator.openAgentStore(vo.getPrincipalUserId(), "56");
            });
            mBinding.houseBottomBarInclude.agentName.setText(vo.getPrincipalUsername());
            mBinding.houseBottomBarInclude.agentCompany.setText(vo.getAgentCompany());
            mBinding.houseBottomBarInclude.llFilings.setVisibility(vo.isEnableFilings() ? View.VISIBLE : View.GONE);
            // Filings open for the agent id stored in agentStat.
            mBinding.houseBottomBarInclude.llFilings.setOnClickListener(this::onFilingsClick);
            mBinding.houseBottomBarInclude.callPhone.setOnClickListener(view -> {
                onCallPhoneClick(vo, view);
            });

            mBinding.houseBottomBarInclude.consultOnline.setOnClickListener(view -> {
                onConsultOnlineClick(vo, view);
            });

        } else {
            mBinding.houseBottomBarInclude.llFilings.setVisibility(View.GONE);
            mBinding.houseBottomBarInclude.callPhone.setOnClickListener(this::onNoPhoneClick);

            mBinding.houseBottomBarInclude.consultOnline.setOnClickListener(this::onNoAgentClick);
        }
    }

    private void onConsultOnlineClick(MaintainAgentResultVO vo, View v) {
        LoginValidKt.loginValid(this, () -> sendCardAgentMessage(vo));
    }

    private void onNoAgentClick(View view) {
        ToastUtils.showToast(getString(R.string.house_no_contacts));
    }

    /**
     * A null result hides the bottom bar and keeps the previous maintainAgent. A non-null result
     * replaces it and rebinds the bar.
     */
    private void updateMaintainAgent(MaintainAgentResultVO data) {
        if (data == null) {
            mBinding.houseBottomBarInclude.bottom.setVisibility(View.GONE);
        } else {
            maintainAgent = data;
            // The show cause arrives as text and is parsed to an Integer, so "1" becomes 1. When
            // it is absent, 2 is stored.
            if(maintainAgent.getShowCause()!=null){
                agentStat.setShowCause(Integer.valueOf(maintainAgent.getShowCause()));
            }else {
                agentStat.setShowCause(2);
            }
            updateAgentInfo(maintainAgent);
            mBinding.houseBottomBarInclude.bottom.setVisibility(maintainAgent == null || maintainAgent.getPrincipalUserId() == null ? View.GONE : View.VISIBLE);
        }
        if (maintainAgent != null && maintainAgent.getPrincipalUserId() != null) {
            // The media pages receive the agent id only when one is known.
            mediaComponent.setAgentId(maintainAgent.getPrincipalUserId());
        }
        // When WATERMARK_CONFIG is set, this is where media is loaded, with the agent's brand id
        // if there is one and null otherwise.
        if (PrefsUtils.getBoolean2("WATERMARK_CONFIG")) {
            if (maintainAgent != null && maintainAgent.getBrandId() != null) {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), maintainAgent.getBrandId());
            } else {
                viewModel.loadMediaInfo(houseDetail.getHouseId(), null);
            }
        }
    }

    /**
     * Checks the agent's virtual phone, then dials through agentStat, which updateAgentInfo filled
     * with that same phone.
     */
    private void onCallPhoneClick(MaintainAgentResultVO vo, View view) {
        if (StringUtils.isEmpty(vo.getVirtualPhone())) {
            ToastUtils.showError(getString(R.string.no_phone));
            return;
        }

        TelephoneDialer.dial(agentStat, this);
    }

    private void onNoPhoneClick(View view) {
        ToastUtils.showError(getString(R.string.no_phone));
    }

    private void onMaintainAgentUpdated(MaintainAgentResultVO data) {
        updateMaintainAgent(data);
    }

    private void onMaintainAgentFallback(MaintainAgentResultVO data) {
        updateMaintainAgent(data);
    }

    /**
     * Sends the house card as card type 5 with source type 1. Without a principal user id, a
     * no-contact message is shown instead.
     */
    private void sendCardAgentMessage(MaintainAgentResultVO maintainAgent) {
        if (maintainAgent.getPrincipalUserId() != null) {
            customMessage.cardType = 5;
            agentStat.setSourceType(1);
            ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
        } else {
            ToastUtils.showToast(getString(R.string.house_no_contacts));
        }
    }


    /**
     * Opens the community detail with page source "80". onCommunityDetailClick does the same.
     */
    private void onCommunityClick(View view) {
        HouseCommunityDetailActivity.startToHouseDetail(houseCommunity, "80");
    }



    private void onCommunityDetailClick(View view) {
        HouseCommunityDetailActivity.startToHouseDetail(houseCommunity, "80");
    }


    /**
     * Opens filings for the agent in the house description.
     */
    private void onFilingsDescClick(HouseDescribeVO vo, View view) {
        filingsDialog.fetchFilingsInfo(vo.getMaintainAgentInfo().getAgentId());
    }

    /**
     * 经纪人点击聊天
     */
    private void onAgentChatClick(AgentStatDTO agentStatDTO, View view) {
        // Login is validated before the description agent's chat card is sent.
        LoginValidKt.loginValid(this, () -> sendAgentChat(agentStatDTO));
    }

    private void sendAgentChat(AgentStatDTO agentStatDTO) {
        // Source type 32 marks actions from the description agent's block, and the call handler
        // sets it too.
        agentStatDTO.setSourceType(32);
        customMessage.cardType = 5;
        ChatUtils.sendTimCard(this, agentStatDTO, customMessage, "isAsk");
    }

    /**
     * 经纪人拨打电话
     */
    private void onAgentCallClick(AgentStatDTO agentStatDTO, View view) {
        // An empty agent phone shows an error instead of dialing.
        if (StringUtils.isEmpty(agentStatDTO.getAgentPhone())) {
            ToastUtils.showError(getString(R.string.no_phone));
            return;
        }
        agentStatDTO.setSourceType(32);
        TelephoneDialer.dial(agentStatDTO, this);
    }


    /**
     * Stops with an error when there is no network, no house code, or no head info yet. Otherwise
     * it builds the share parameters and hands them to ShareHelper with the title and cover image.
     */
    private void shareHouse(Context context) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils.showError(context.getString(R.string.network_error));
            return;
        }
        if (houseDetail.getHouseCode() == null || headInfo == null) {
            ToastUtils.showError(context.getString(R.string.house_detail_share_param_error));
            return;
        }
        //分享链接
        Map map = new LinkedHashMap<>();
        map.put("houseCode", houseDetail.getHouseCode());
        map.put("id", houseDetail.getHouseId());
        map.put("communityId", houseDetail.getCommunityId() + "");
        map.put("houseTypeCode", houseDetail.getHouseTypeCode() + "");
        map.put("community", houseDetail.getCommunityName());
        map.put("shareSource", "1");
        // The sharer's identifier is the phone number stored in preferences.
        map.put("shareId", PrefsUtils.getString2("phone"));
        new ShareHelper(this, "pages/secondHouse/SecondHouseDetail?", map, headInfo.getTitle(), coverImageUrl);

    }

    /**
     * Copies head info into the chat card: the title is the house type and the title joined by a
     * space, and the subtitle is area, direction and floor joined by "/". The area is formatted to
     * two decimals, so 89.456 becomes 89.46.
     */
    private void updateHeadInfo(HeadInfoResultVO vo) {
        headInfo = vo;
        houseDetail.setCommunityName(headInfo.getCommunity());
        coverImageUrl = headInfo.coverImageUrl;
        customMessage.imgUrl = coverImageUrl;
        customMessage.title = headInfo.houseType + " " + headInfo.title;
        customMessage.subTitle = getString(R.string.com_area, NumberUtils.formatDoubleDecimals(headInfo.area,2)) + "/" + StringUtils.nullToDefault(headInfo.direction) + "/" + StringUtils.nullToDefault(headInfo.floorLayer);
        // The sale price is added to the card only when present, formatted through the com_wan
        // string.
        if (headInfo.salePrice != null) {
            customMessage.salePrice = getString(R.string.com_wan, headInfo.salePrice);
        }
        // The unit-type report reloads with every head-info emission, including the one from
        // onResume.
        loadHouseTypeReport();
    }

    private void loadHouseDescribe() {
        viewModel.fetchHouseDescribe(new HouseDescribeDTO(houseDetail.getHouseCode(), "second")).observe(this, this::showHouseDescribe);
    }

    /**
     * Hides the whole description section when selling points, owner mentality, community
     * supporting and owner recommendation are all null. Otherwise each sub-block is shown only
     * when it has content.
     */
    private void showHouseDescribe(HouseDescribeVO vo) {
        if (vo.getCommunitySupporting() == null && vo.getSellingPoints() == null && vo.getOwnerMentality() == null
                && vo.getOwnerRecommend() == null) {
            mBinding.house.rlHouseDescribe.setVisibility(View.GONE);
        } else {
            mBinding.house.rlHouseDescribe.setVisibility(View.VISIBLE);
            // The agent block appears only when there is no protectAgentId and the description
            // carries agent info.
            if (PrefsUtils.getInt2("protectAgentId") == 0 && vo.getMaintainAgentInfo() != null) {
                mBinding.house.houseDescribeLayout.clAgent.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(this, StringUtils.isEmptyOrNoInfo(vo.getMaintainAgentInfo().getAvatar()) ? Integer.valueOf(R.drawable.ic_details_bottom_agent) : vo.getMaintainAgentInfo().getAvatar(), mBinding.house.houseDescribeLayout.agentIcon, R.drawable.ic_details_bottom_agent);
                mBinding.house.houseDescribeLayout.agentIcon.setOnClickListener(v -> {
                    AgentStoreNavigator.openAgentStore(vo.getMaintainAgentInfo().getAgentId(), "56");
                });
                mBinding.house.houseDescribeLayout.agentName.setText(vo.getMaintainAgentInfo().getAgentName());
                mBinding.house.houseDescribeLayout.agentDept.setText(vo.getMaintainAgentInfo().getDeptName());
                AgentStatDTO agentStatDTO = new AgentStatDTO();
                if (vo.getMaintainAgentInfo().getAgentPhone() != null) {
                    agentStatDTO.setAgentPhone(vo.getMaintainAgentInfo().getAgentPhone());
                }
                agentStatDTO.setAgentName(vo.getMaintainAgentInfo().getAgentName());
                agentStatDTO.setPropertyId(vo.getMaintainAgentInfo().getAgentId());
                // The channel id comes from whatever maintainAgent holds when the description
                // result arrives.
                agentStatDTO.setChannelId(maintainAgent.getChannelId());
                agentStatDTO.setHouseCode(houseDetail.houseCode);
                agentStatDTO.setResourceId(houseDetail.getHouseId());
                mBinding.house.houseDescribeLayout.llFilings.setVisibility(vo.getMaintainAgentInfo().isEnableFilings() ? View.VISIBLE : View.GONE);
                mBinding.house.houseDescribeLayout.llFilings.setOnClickListener(v -> onFilingsDescClick(vo, v));
                mBinding.house.houseDescribeLayout.chatConsult.setOnClickListener(v -> onAgentChatClick(agentStatDTO, v));
                mBinding.house.houseDescribeLayout.callPhone.setOnClickListener(v -> onAgentCallClick(agentStatDTO, v));
            } else {
                mBinding.house.houseDescribeLayout.clAgent.setVisibility(View.GONE);
            }
            // The owner block shows when either the house or the community introduction is
            // non-empty. Each of the two then shows separately.
            if (vo.getOwnerRecommend() != null && (!StringUtils.isEmpty(vo.getOwnerRecommend().getHouseIntroduction())
                    || !StringUtils.isEmpty(vo.getOwnerRecommend().getCommunityIntroduction()))) {
                mBinding.house.houseDescribeLayout.rlOwnerDesc.setVisibility(View.VISIBLE);
            } else {
                mBinding.house.houseDescribeLayout.rlOwnerDesc.setVisibility(View.GONE);
            }
            if (vo.getOwnerRecommend() != null && !StringUtils.isEmpty(vo.getOwnerRecommend().getHouseIntroduction())) {
                mBinding.house.houseDescribeLayout.clOwnerHouse.setVisibility(View.VISIBLE);
                mBinding.house.houseDescribeLayout.tvOwnerHouseContent.setText(vo.getOwnerRecommend().getHouseIntroduction());
            } else {
                mBinding.house.houseDescribeLayout.clOwnerHouse.setVisibility(View.GONE);
            }
            if (vo.getOwnerRecommend() != null && !StringUtils.isEmpty(vo.getOwnerRecommend().getCommunityIntroduction())) {
                mBinding.house.houseDescribeLayout.clOwnerCommunity.setVisibility(View.VISIBLE);
                mBinding.house.houseDescribeLayout.tvOwnerCommunityContent.setText(vo.getOwnerRecommend().getCommunityIntroduction());
            } else {
                mBinding.house.houseDescribeLayout.clOwnerCommunity.setVisibility(View.GONE);
            }
            // Selling points, mentality and supporting text each need to be non-null and non-empty
            // to appear.
            if (vo.getSellingPoints() != null && !vo.getSellingPoints().isEmpty()) {
                mBinding.house.houseDescribeLayout.llCoreSelling.setVisibility(View.VISIBLE);
                mBinding.house.houseDescribeLayout.tvCoreSellingContent.setText(vo.getSellingPoints());
            } else {
                mBinding.house.houseDescribeLayout.llCoreSelling.setVisibility(View.GONE);
            }
            if (vo.getOwnerMentality() != null && !vo.getOwnerMentality().isEmpty()) {
                mBinding.house.houseDescribeLayout.llOwnerMentality.setVisibility(View.VISIBLE);
                mBinding.house.houseDescribeLayout.tvOwnerMentalityContent.setText(vo.getOwnerMentality());
            } else {
                mBinding.house.houseDescribeLayout.llOwnerMentality.setVisibility(View.GONE);
            }
            if (vo.getCommunitySupporting() != null && !vo.getCommunitySupporting().isEmpty()) {
                mBinding.house.houseDescribeLayout.llCommunityMating.setVisibility(View.VISIBLE);
                mBinding.house.houseDescribeLayout.tvCommunityMatingContent.setText(vo.getCommunitySupporting());
            } else {
                mBinding.house.houseDescribeLayout.llCommunityMating.setVisibility(View.GONE);
            }
            // 展开全部描述
            mBinding.house.houseDescribeLayout.llHousePull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the shade and lets the agent description wrap its content. No
                    // handler collapses it again.
                    mBinding.house.houseDescribeLayout.llShade.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.house.houseDescribeLayout.rlAgentDesc.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mBinding.house.houseDescribeLayout.rlAgentDesc.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Resets to no badge with the price-drop button visible, then applies the status. Text
     * containing 成交 (deal closed) or 停售 (sale stopped) shows the matching badge and hides the
     * button.
     */
    private void updateHouseStatus(HeadInfoResultVO vo) {
        mBinding.imHouseStatus.setVisibility(View.GONE);
        mBinding.house.detailTopLayout.houseSubscribeLook.setVisibility(View.VISIBLE);
        if (vo != null) {
            if (vo.status != null) {
                if (vo.status.contains("成交")) {
                    mBinding.imHouseStatus.setVisibility(View.VISIBLE);
                    mBinding.imHouseStatus.setImageResource(R.drawable.ic_house_already_deal);
                    mBinding.house.detailTopLayout.houseSubscribeLook.setVisibility(View.GONE);
                } else {
                    if (vo.status.contains("停售")) {
                        mBinding.imHouseStatus.setVisibility(View.VISIBLE);
                        mBinding.imHouseStatus.setImageResource(R.drawable.ic_house_stop_sale);
                        mBinding.house.detailTopLayout.houseSubscribeLook.setVisibility(View.GONE);
                    }
                }
            }
            // A focus value of 1 shows the focus tag. Otherwise that tag is hidden and the
            // good-house tag follows niceHouse.
            if (vo.ifFocus != null && vo.ifFocus == 1) {
                mBinding.tvFocusHouse.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvFocusHouse.setVisibility(View.GONE);
                mBinding.tvGoodHouse.setVisibility(vo.niceHouse ? View.VISIBLE : View.GONE);
            }
        }
        // Both look-house buttons are wired on every emission, even when vo is null.
        mBinding.house.detailTopLayout.tvLookHouse.setOnClickListener(v -> {
            onLookHouseClick(vo, v);
        });
        mBinding.house.houseDynamicLayout.tvLookHouse.setOnClickListener(v -> {
            onLookHouseDynamicClick(vo, v);
        });
    }

    private void onLookHouseDynamicClick(HeadInfoResultVO vo, View v) {
        requestLookHouse(vo);
    }

    private void onLookHouseClick(HeadInfoResultVO vo, View v) {
        requestLookHouse(vo);
    }

    /**
     * Login is validated first, then loadLookHouseDetail runs the idToken check.
     */
    private void requestLookHouse(HeadInfoResultVO vo) {
        LoginValidKt.loginValid(this, () -> loadLookHouseDetail(vo));
    }

    private void loadLookHouseDetail(HeadInfoResultVO vo) {
        if (PrefsUtils.getInt2("idToken") != 0) {
            DialogUtils.showHintDialog(this,
                    getString(R.string.share_hint),
                    getString(R.string.house_look_hint),
                    getString(R.string.agent_confirm),
                    v -> {
                    });

            return;
        }
        // The slot load is posted to the main looper rather than run inside the login callback.
        new Handler(Looper.getMainLooper()).post(() -> loadVisitSlot(vo));
    }

    private void loadVisitSlot(HeadInfoResultVO vo) {
        // The house id is parsed from text to an int for the count request. openWaitingLook runs
        // when the count arrives.
        viewModel.fetchCount(Integer.parseInt(houseDetail.houseId)).observe(this, totalFinish -> openWaitingLook(vo, totalFinish));
    }

    private void openWaitingLook(HeadInfoResultVO vo, Integer totalFinish) {
        // The viewing screen needs a principal agent id. Without one, an agent-error message is
        // shown.
        if (maintainAgent != null && maintainAgent.getPrincipalUserId() != null) {
            Router.getInstance().navigate(WaitingLookActivity.class, new Intent()
                    .putExtra("key", vo.visitWay)
                    .putExtra("houseId", vo.houseId)
                    .putExtra("utype", "出售")
                    .putExtra("community", vo.community)
                    .putExtra("agentId", maintainAgent.getPrincipalUserId()));
        } else {
            ToastUtils.showToast(getString(R.string.wait_look_agent_exception));
        }
    }

    private void showNearbyStores(HeadInfoResultVO headInfoResultVO) {
        // Stores need both coordinates. Otherwise the store section is hidden.
        if (headInfoResultVO != null && headInfoResultVO.getLatitude() != null && headInfoResultVO.getLongitude() != null) {
            double latitude = headInfoResultVO.getLatitude();
            double longitude = headInfoResultVO.getLongitude();
            String storePageSource = "78";
            // Loads nearby stores for the coordinates and community into the store list, with page
            // source "78".
            new NearbyStoreHelper(this, latitude, longitude, headInfoResultVO.getCommunity(), mBinding.house.houseDetailMap.rvStore, mBinding.house.houseDetailMap.clStore, storePageSource).load();
            // "More" opens the full store list, searching around the same community and
            // coordinates.
            mBinding.house.houseDetailMap.tvMoreStore.setOnClickListener(v -> {
                Router.getInstance().navigate(StoreListActivity.class, new Intent()
                        .putExtra("store_type", "store_details")
                        .putExtra("store_data",
                                new MapStoreSearchVO(headInfoResultVO.getCommunity(), headInfoResultVO.getDistrict(), headInfoResultVO.communityId, headInfoResultVO.getLatitude(), headInfoResultVO.getLongitude(),"小区")));
            });
        } else {
            mBinding.house.houseDetailMap.clStore.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty list fills the panel's adapter and shows the section. Null or empty hides it.
     */
    private void showRecommendAgents(List agentRecommendeds) {
            if (!CollectionUtils.isEmpty(agentRecommendeds)) {
                agentRecommendPanel.getAdapter().setNewInstance(agentRecommendeds);
                mBinding.house.clRecommendAgent.setVisibility(View.VISIBLE);
            } else {
                mBinding.house.clRecommendAgent.setVisibility(View.GONE);
            }
    }
    private void loadVisitFeedbacks() {
            // Starts hidden. A logged-in user with a protectAgentId gets no feedback request at
            // all.
            mBinding.house.houseDynamicLayout.visitFeedback.clFeedback.setVisibility(View.GONE);
            if (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") != 0) {
                return;
            }
            // The second argument is the literal text "null".
            viewModel.fetchHouseVisitBacks(houseDetail.houseId, "null").observe(this, visitBackVOS -> {
                showVisitFeedback(visitBackVOS);
            });
    }
    /**
     * Only the first feedback is shown in detail, and the title carries the full count: three
     * feedbacks give a title ending in "(3)". An empty result leaves the section hidden.
     */
    private void showVisitFeedback(List<HouseVisitBackVO> vos) {
        if(CollectionUtils.isNotEmpty(vos)){
            mBinding.house.houseDynamicLayout.visitFeedback.clFeedback.setVisibility(View.VISIBLE);
            mBinding.house.houseDynamicLayout.visitFeedback.rlBar.setVisibility(View.VISIBLE);
            mBinding.house.houseDynamicLayout.visitFeedback.v.setVisibility(View.INVISIBLE);
            mBinding.house.houseDynamicLayout.visitFeedback.tvGoFeedback.setOnClickListener(this::onVisitFeedbackClick);
            ImageLoader.loadImage(this, vos.get(0).getMaintainAgentInfo().getAvatar(), mBinding.house.houseDynamicLayout.visitFeedback.ivAgentHead, R.drawable.ic_details_bottom_agent);
            mBinding.house.houseDynamicLayout.visitFeedback.tvTitle.setText(getString(R.string.agent_visit_feedback) + "(" + vos.size() + ")");
            mBinding.house.houseDynamicLayout.visitFeedback.tvAgentName.setText(vos.get(0).getMaintainAgentInfo().getAgentName());
            mBinding.house.houseDynamicLayout.visitFeedback.tvAgentDept.setText(vos.get(0).getMaintainAgentInfo().getDeptName());
            mBinding.house.houseDynamicLayout.visitFeedback.tvVisitValue.setText(getString(R.string.agent_visit_feedback_desc,vos.get(0).getNum(),vos.get(0).getVisitTime()));
            mBinding.house.houseDynamicLayout.visitFeedback.tvContent.setText(vos.get(0).getContent());
            mBinding.house.houseDynamicLayout.visitFeedback.llFilings.setVisibility(vos.get(0).getMaintainAgentInfo().isEnableFilings() ? View.VISIBLE : View.GONE);
            mBinding.house.houseDynamicLayout.visitFeedback.llFilings.setOnClickListener(v -> {
                onVisitFilingsClick(vos, v);
            });
            mBinding.house.houseDynamicLayout.visitFeedback.ivAgentHead.setOnClickListener(view -> {
                AgentStoreNavigator.openAgentStore(vos.get(0).getMaintainAgentInfo().getAgentId(), "56");
            });
            // A separate stats object, with source type 35, identifies calls and chats from the
            // feedback agent.
            AgentStatDTO agentStatDTO = new AgentStatDTO();
            agentStatDTO.setAgentName(vos.get(0).getMaintainAgentInfo().getAgentName());
            agentStatDTO.setAgentPhone(vos.get(0).getMaintainAgentInfo().getAgentPhone());
            agentStatDTO.setPropertyId(vos.get(0).getMaintainAgentInfo().getAgentId());
            agentStatDTO.setSourceType(35);
            agentStatDTO.setHouseCode(houseDetail.houseCode);
            agentStatDTO.setResourceId(houseDetail.houseId);
            mBinding.house.houseDynamicLayout.visitFeedback.ivChat.setOnClickListener(v -> onVisitChatClick(vos, agentStatDTO, v));
            mBinding.house.houseDynamicLayout.visitFeedback.ivPhone.setOnClickListener(v -> onVisitPhoneClick(vos, agentStatDTO, v));


        }

    }

    /**
     * Opens the full feedback list with the shared chat card.
     */
    private void onVisitFeedbackClick(View view) {
        Router.getInstance().navigate(AgentVisitFeedbackActivity.class, new Intent()
                .putExtra("feedback_custom_message", customMessage));
    }

    private void onVisitFilingsClick(List<HouseVisitBackVO> vos, View view) {
        filingsDialog.fetchFilingsInfo(vos.get(0).getMaintainAgentInfo().getAgentId());
    }

    private void onVisitChatClick(List<HouseVisitBackVO> vos, AgentStatDTO dto, View view) {
        LoginValidKt.loginValid(this, () -> sendVisitFeedbackChat(vos, dto));
    }

    /**
     * Sends the house card only when the first feedback has an agent id. Otherwise a no-agent
     * message is shown.
     */
    private void sendVisitFeedbackChat(List<HouseVisitBackVO> vos, AgentStatDTO dto) {
        if (vos.get(0).getMaintainAgentInfo().getAgentId() != null) {
            customMessage.cardType = 5;
            ChatUtils.sendTimCard(this, dto, customMessage, "isAsk");
        } else {
            ToastUtils.showToast(getString(R.string.house_no_Agent));
        }
    }

    private void onVisitPhoneClick(List<HouseVisitBackVO> vos, AgentStatDTO agentStatDTO, View view) {
        // Checks the first feedback agent's phone before dialing with the feedback stats object.
        if (StringUtils.isEmpty(vos.get(0).getMaintainAgentInfo().getAgentPhone())) {
            ToastUtils.showError(getString(R.string.no_phone));
            return;
        }
        TelephoneDialer.dial(agentStatDTO, this);
    }
    //卡片
    private void updateCardVisibility(HeadInfoResultVO vo) {
        // The card shows and is bound only when head info asks for it. Otherwise it is hidden.
        if(vo!=null&&vo.getIsShowCard()){
            mBinding.house.houseDynamicLayout.clCard.setVisibility(View.VISIBLE);
            houseCardView.bindData(vo);
        }else {
            mBinding.house.houseDynamicLayout.clCard.setVisibility(View.GONE);
        }
    }

    /** 户型图解读**/
    private void onTypeReportClick(View view) {
        LoginValidKt.loginValid(this, () -> openHouseAnalysis());
    }

    /**
     * When no stored analysis exists for this agent and house, a card requesting the report is
     * sent with source type 41. Otherwise the H5 report URL from head info is opened.
     */
    private void openHouseAnalysis() {
        Object houseAnalysis = TimSendUtil.getTimData(this, agentStat.getPropertyId()+"", "houseAnalysis", houseDetail.houseId);
        if (houseAnalysis == null) {
            customMessage.cardType = 5;
            customMessage.cardContent = getString(R.string.see_analysis_report);
            agentStat.setSourceType(41);
            ChatUtils.sendTimCard(this, agentStat, customMessage, "houseAnalysis");
            // The card content is cleared after sending so that later cards from the shared
            // customMessage do not carry it.
            customMessage.cardContent = "";
        } else {
            //  进入H5页面
            WebViewActivity.startToWebView(this, new WebViewData(headInfo.imageAiAnalyzeH5.getDetailsUrl(), getString(R.string.unit_type_report)));
        }
    }

    private void loadHouseTypeReport() {
        // Hidden until a non-null report result arrives.
        mBinding.house.rlHouseTypeReport.setVisibility(View.GONE);
        viewModel.fetchUnitTypeInterpretation("second", houseDetail.houseId).observe(this, vo -> {
            showHouseTypeReport(vo);
        });
    }

    private void showHouseTypeReport(UnitTypeInterpretationVO vo) {
        if (vo == null) {
            return;
        }
        mBinding.house.rlHouseTypeReport.setVisibility(View.VISIBLE);
        // Boolean.TRUE.equals treats a null isFine as false, which hides the excellent badge.
        mBinding.house.houseTypeReportLayout.excellentLayout.setVisibility(Boolean.TRUE.equals(vo.isFine()) ? View.VISIBLE:View.GONE);
        mBinding.house.houseTypeReportLayout.tvOverallScore.setText(vo.getOverallScore() + "");
        mBinding.house.houseTypeReportLayout.tvSpatialScaleScore.setText(vo.getSpaceScore() + "");
        mBinding.house.houseTypeReportLayout.tvTranslucentLightingScore.setText(vo.getLightScore() + "");
        mBinding.house.houseTypeReportLayout.tvHouseFunctionScore.setText(vo.getFunctionScore() + "");
        if(vo.getData()!=null) {
            mBinding.house.houseTypeReportLayout.v.setVisibility(View.VISIBLE);
            // Renders the analysis markdown into the pros-and-cons text, with heading breaks set
            // to zero height.
            Markwon.builder(this)
                    .usePlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureTheme(@NonNull io.noties.markwon.core.MarkwonTheme.Builder builder) {
                            builder.headingBreakHeight(0);
                        }
                    })
                    .build()
                    .setMarkdown(mBinding.house.houseTypeReportLayout.tvProsConsAnalysis,vo.getData());
        }else {
            mBinding.house.houseTypeReportLayout.v.setVisibility(View.GONE);

        }

        mBinding.house.houseTypeReportLayout.tvGetReport.setOnClickListener(this::onTypeReportClick);
    }

    /**
     * Set on the binding in initData. Its public methods are the click handlers the layout calls.
     */
    public class HouseSecondDetailEvent {



        /**
         * 返回
         */
        public void onBackClick(View view) {
            HouseSecondDetailActivity.this.finish();
        }

        /**
         * 分享
         */
        public void onShareClicked(View view) {
            HouseSecondDetailActivity.this.shareHouse(HouseSecondDetailActivity.this);
        }

        /**
         * 消息列表
         */
        public void onMessageClick(View view) {
            // Checks the network first, then requires login before opening the message list at
            // index 1.
            Context context = HouseSecondDetailActivity.this;
            if (!NetworkUtils.isNetworkConnected(context)) {
                ToastUtils.showError(context.getString(R.string.network_error));
                return;
            }
            LoginValidKt.loginValid(HouseSecondDetailActivity.this, () ->
                    Router.getInstance().navigate(MessageListActivity.class, new Intent().putExtra("index", 1)));
        }

        /**
         * Checks the network, requires login, then records attention for this house before opening
         * the contrast screen.
         */
        public void onContrastClick(View view) {
            Context context = HouseSecondDetailActivity.this;
            if (!NetworkUtils.isNetworkConnected(context)) {
                ToastUtils.showError(context.getString(R.string.network_error));
                return;
            }

            LoginValidKt.loginValid(HouseSecondDetailActivity.this, () -> {
                openContrast((HouseSecondDetailActivity) context);
            });
        }

        private void openContrast(HouseSecondDetailActivity context) {
            ArrayList<String> houseCodes = new ArrayList();
            houseCodes.add(houseDetail.getHouseCode());
            // The contrast screen opens only after the attention request returns a result.
            viewModel.fetchAttention(houseCodes).observe(context, o -> {
                Router.getInstance().navigate(HouseContrastActivity.class);
            });
        }

        /**
         * 收藏
         */
        public void onFocusClicked(android.view.View view) {
            // Checks the network, then requires login before toggling the follow state.
            Context context = HouseSecondDetailActivity.this;
            if (!NetworkUtils.isNetworkConnected(context)) {
                ToastUtils.showError(context.getString(R.string.network_error));
                return;
            }
            LoginValidKt.loginValid(HouseSecondDetailActivity.this, () -> toggleFocus());

        }

        private void toggleFocus() {
            List<Integer> communityIds = new ArrayList();
            communityIds.add(houseDetail.getCommunityId());
            List<String> houseCodes = new ArrayList();
            houseCodes.add(houseDetail.getHouseCode());
            List<String> houseId = new ArrayList();
            houseId.add(houseDetail.getHouseId());
            // The UI update and the request run through runOnUiThread.
            runOnUiThread(() -> updateFocusUi(houseCodes, houseId, communityIds));

        }

        /**
         * Updates the icon, label and isFocus at once, without waiting for the request. Its
         * result, observed in observeAttention, reloads the visit records.
         */
        private void updateFocusUi(List<String> houseCodes, List<String> houseId, List<Integer> communityIds) {
            if (isFocus) {
                // Unfollowing sends cancelAttention and gives the icon the back arrow's color
                // filter again.
                viewModel.cancelAttention(houseCodes, houseId);
                mBinding.icCollect.setColorFilter(mBinding.leftArrows.getColorFilter());
                mBinding.icCollect.setImageResource(R.drawable.ic_house_collect);
                isFocus = false;
                mBinding.house.houseDynamicLayout.tvFocusNow.setText(getString(R.string.house_focus_now));
            } else {
                // Following sends loadTags with the community, house code and house id, and colors
                // the icon red.
                viewModel.loadTags(communityIds, houseCodes, houseId);
                mBinding.icCollect.setColorFilter(android.graphics.Color.parseColor("#ff0000"));
                mBinding.icCollect.setImageResource(R.drawable.ic_house_focus);
                isFocus = true;
                mBinding.house.houseDynamicLayout.tvFocusNow.setText(getString(R.string.house_focus_already));
            }
        }


    }

    /**
     * Broadcasts "action.myFocus.refreshData" with the house code, type 2 and the final follow
     * state so receivers can update, then pauses any playing video.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent();
        intent.setAction("action.myFocus.refreshData");
        intent.putExtra("houseCode", houseDetail.houseCode);
        intent.putExtra("type", 2);
        intent.putExtra("isFocus", isFocus);
        sendBroadcast(intent);
        mediaComponent.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads head info, so every head-info observer runs again.
        viewModel.loadHeadInfo(houseDetail.getHouseCode());
    }


    /**
     * Returns true for every marker, marking each marker click as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail_second;
    }


    /**
     * The shared entry point for quick-consultation and map-chat text: login is validated, then
     * the text is sent as a card.
     */
    public void sendQuickText(String sendText) {
        LoginValidKt.loginValid(this, () -> sendConsultMessage(sendText));
    }
    /**
     * Needs a principal agent id. The text travels as card content with source type 39 and is
     * cleared afterwards, so the shared card stays empty for later sends.
     */
    private void sendConsultMessage(String sendText) {
        if (maintainAgent.getPrincipalUserId() != null) {
            customMessage.cardType = 5;
            customMessage.cardContent = sendText;
            agentStat.setSourceType(39);
            ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
            customMessage.cardContent = "";
        } else {
            ToastUtils.showToast(getString(R.string.house_no_contacts));
        }
    }

    @Override
    public void updateUnread(int count) {
        // The badge hides for a zero count or when logged out, and otherwise shows the count.
        if (count == 0 || !PrefsUtils.getBoolean2("login")) {
            mBinding.redImg.setVisibility(View.GONE);
        } else {
            mBinding.redImg.setText(count + "");
            mBinding.redImg.setVisibility(View.VISIBLE);
        }
    }

    // 关注及降价提醒状态
    private void observeAttention() {
        viewModel.getTrueOrFalse().observe(this, this::onAttentionChanged);
        // The visit records (关注(人)) reload once a follow or unfollow is written.
        viewModel.getTagResult().observe(this, o -> viewModel.loadVisitRecords(houseDetail.getHouseId()));
        viewModel.getAttentionResult().observe(this, o -> viewModel.loadVisitRecords(houseDetail.getHouseId()));
    }
    /**
     * Stores the follow and reminder flags and updates the labels. If a price-drop request was
     * waiting, it opens the dialog once with the loaded remind value.
     */
    private void onAttentionChanged(TrueOrFalseVO data) {
        isFocus = data.isAttention();
        isRemind=data.isRemind();
        mBinding.house.houseDynamicLayout.tvFocusNow.setText(getString(isFocus ? R.string.house_focus_already : R.string.house_focus_now));
        if(data.isRemind){
            mBinding.house.detailTopLayout.houseSubscribeLook.setText(R.string.house_cancel_depreciate_remind);
        }else {
            mBinding.house.detailTopLayout.houseSubscribeLook.setText(R.string.house_depreciate_remind);
        }
        if (awaitingLogin) {
            awaitingLogin = false;
            showDepreciateDialog(data.isRemind);
        }
    }
    //地图
    private void showMap(HeadInfoResultVO houseInfo) {
        if (houseInfo != null && houseInfo.getLatitude() != null && houseInfo.getLongitude() != null) {
            mBinding.house.houseDetailMap.clMap.setVisibility(View.VISIBLE);
            if (mapConsultDetail == null) {
                // The map helper's chat callback sends the chosen text through sendQuickText.
                mapConsultDetail = new HouseMapConsultDetail(this, getAMap(), 2, mBinding.house.houseDetailMap,
                        new HouseDetailMapVO(houseDetail.communityName, houseDetail.communityId, houseInfo.getLatitude(), houseInfo.getLongitude()),(String text) -> sendMessageToChat(text));
            }
            mBinding.house.houseDetailMap.rlLookHome.setOnClickListener(this::onLookHomeClick);
        }else {
            mBinding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        }

    }

    private void onLookHomeClick(View view) {
        // Opens the full map page through the helper created in showMap.
        mapConsultDetail.goMapActivity();
    }

    /**
     * Returns Unit because the map helper takes a function that returns Unit.
     */
    private Unit sendMessageToChat(String houseType) {
        sendQuickText(houseType);
        return null;
    }

    //小区图片
    private void showCommunityImage(HouseCommunityInfoResultVO vo) {
        // Loads the community picture with a corner radius of 5 and separate placeholder and error
        // drawables.
        ImageLoader.loadRoundImage(this, vo.communityImg, mBinding.house.communityDealLayout.imageView, 5, R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_medium);
    }

    //小区成交
    private void showCommunityDeals(PageResultVO vo) {
        // Shows at most three deals, and the heading carries the total size. A null or empty page
        // hides the heading and the "more" link.
        if(vo!=null&&!CollectionUtils.isEmpty((Collection) vo.getData())){
            // For example, five fetched deals give three rows on the page, while the bottom sheet
            // lists all five.
            if(((List) vo.getData()).size()>3){
                dealAdapter.setNewInstance(((List) vo.getData()).subList(0,3));
            }else {
                dealAdapter.setNewInstance((List) vo.getData());
            }

            mBinding.house.communityDealLayout.communityDeal.setText(getString(R.string.community_same_deal) +"("+ vo.getTotalSize()+")");
            mBinding.house.communityDealLayout.tvGoDeal.setOnClickListener(view -> showCommunityDealSheet(vo,view));
        }else {
            mBinding.house.communityDealLayout.communityDeal.setVisibility(View.GONE);
            mBinding.house.communityDealLayout.tvGoDeal.setVisibility(View.GONE);
        }
    }

    /**
     * Shows every fetched deal in a bottom sheet whose peek height and window height are both 335
     * dp, pinned to the bottom.
     */
    private void showCommunityDealSheet(PageResultVO vo,View view) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_house_deal_bottom, null);
        RecyclerView rvDeal = v.findViewById(R.id.rvDeal);
        new CommunityDealPanel(this,rvDeal).getAdapter().setNewInstance((List) vo.getData());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(v);
        dialog.show();
        dialog.getBehavior().setPeekHeight(DensityUtils.dpToPx(335.0F));
        // The window background and size are applied only when the dialog has a window.
        if(dialog.getWindow()!=null){
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.drawable.bg_dark_transfer);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(335.0F));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Only the consult button inside a row sends a card, and only after login.
     */
    private void onDealChildClick(BaseQuickAdapter adapter, View view, int position) {
        HomeDealVO vo= (HomeDealVO) adapter.getItem(position);
        if(view.getId()==R.id.tvConsultDeal){
            LoginValidKt.loginValid(this,()->sendDealCard(vo));
        }
    }

    /**
     * Builds the card text from the deal. For example, room 3 and living room 2 give "3室2厅", area
     * 89 gives "89㎡", and these are joined with "/" to the direction, then with a space to the
     * community name.
     */
    private void sendDealCard(HomeDealVO vo) {
        if (maintainAgent.getPrincipalUserId() != null) {
            String houseRoom = vo.room+"室"+vo.livingRoom+"厅";
            String area=vo.area+"㎡";
            String direction= vo.direction;
            String houseType= CommonUtilKt.addSeparator(new String[]{houseRoom,area,direction},"/");
            customMessage.cardType = 5;
            customMessage.cardContent = getString(R.string.consult_house_deal,CommonUtilKt.addSeparator(new String[]{vo.community,houseType}," "),vo.dealTime);
            // Source type 40 marks deal consultations. The card content is cleared after sending.
            agentStat.setSourceType(40);
            ChatUtils.sendTimCard(this, agentStat, customMessage, "isAsk");
            customMessage.cardContent = "";
        } else {
            ToastUtils.showToast(getString(R.string.house_no_contacts));
        }
    }
}
