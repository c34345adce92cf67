/*
 * Sets up the lower part of a house detail screen: the same-community listings, the recommended
 * second-hand houses, a tab bar synced to the scroll position, and exposure tracking. The
 * constructor stores its collaborators and then calls setupTabsAndScroll. That method runs the
 * init methods first, so the adapters, layout managers and helpers exist before the scroll
 * listener reads them. View-model LiveData feeds the same-community and recommended lists. On
 * every scroll change the listener tests sections and visible cards with
 * AgentExposeUtils.getLocalVisibleRect, using a 60dp offset. It pushes HouseStatDTO and
 * AgentStatDTO records into houseStats and agentStats through the dialList helpers. While the tab
 * helper reports scrolling, it then selects the tab of the deepest section the scroll has passed.
 */
package house.detail.recommend;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.tim.helper.CustomMessage;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailSecondBinding;
import com.dalmevio.tangshan.model.bo.data.HouseDetail;
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO;
import com.dalmevio.tangshan.model.vo.SearchVO;
import com.dalmevio.tangshan.model.vo.SecondHouseVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;
import com.google.android.material.tabs.TabLayout;

import app.house.adapter.HouseCardTouchBinder;
import app.house.adapter.RecommendHouseAdapter;
import app.house.detail.component.AgentRecommendPanel;
import app.house.detail.component.DetailTabScrollHelper;
import app.house.detail.component.SameCommunityAdapter;
import app.util.AgentExposeUtils;
import app.util.HouseUtils;
import app.basic.device.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HouseDetailSecondPage extends app.base.ui.BaseComponent<ActivityHouseDetailSecondBinding, app.house.detail.viewmodel.HouseDetailViewModel2> {

    /**
     * Set to a two-column GridLayoutManager in initSecondHouseList. The scroll listener walks its
     * positions to find visible recommended cards, so it must be assigned before any scroll event.
     */
    private LinearLayoutManager secondHouseLayoutManager;
    private HouseCardTouchBinder recommendSecondAdapter;
    private HouseDetail houseDetail;
    /**
     * Copy of communityHelper.getPosition(), taken on each qualifying scroll. 0 selects the sale
     * stats and any other value selects the rent stats.
     */
    private int tabIndex = 0;
    private SameCommunityAdapter communityHelper;
    /**
     * House exposure records, written only through HouseUtils.dialList from the scroll listener.
     */
    private ArrayList<com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO> houseStats = new ArrayList<>();
    private ArrayList<com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO> agentStats = new ArrayList<>();
    /**
     * Single agent stat shared with the caller. The scroll listener overwrites its source type
     * with 32 or 35 before passing it on.
     */
    private com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO agentStat;
    private CustomMessage customMessage;
    private AgentRecommendPanel agentHelper;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager dynamicLayoutManager;
    private HouseCardTouchBinder similarAdapter;
    private HouseCardTouchBinder dealAdapter;

    public HouseDetailSecondPage(FragmentActivity activity, ActivityHouseDetailSecondBinding binding, app.house.detail.viewmodel.HouseDetailViewModel2 viewModel, HouseDetail houseDetail, CustomMessage customMessage, com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO agentStat, ObservableNestedScrollView scrollView, AgentRecommendPanel agentHelper) {
        super(activity, binding, viewModel);
        this.customMessage = customMessage;
        this.agentStat = agentStat;
        this.agentHelper = agentHelper;
        this.houseDetail = houseDetail;
        setupTabsAndScroll(scrollView);
    }

    /**
     * Runs on each emission of getRecommendStats's source LiveData and replaces the same-community
     * data. It also rebinds the "go similar" click each time.
     */
    private void showSimilarCommunity(RecommendSecondHouseResultVO result) {

        communityHelper.getAdapter().setNewData(result.getSameCommunitySecondInfoVOList());

        binding.house.communityDealLayout.tvGoSimilarCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchVO searchVO = new SearchVO();
                searchVO.setId("" + houseDetail.getCommunityId());
                searchVO.setName(houseDetail.getCommunityName());
                // The position is read at click time, not when the listener is set. Position 0
                // opens mode 0 with source "43", position 1 opens mode 1 with source "44", and any
                // other value does nothing.
                if (communityHelper.getPosition() == 0) {
                    HouseMoreActivity.startHouseMoreActivity(searchVO, houseDetail, 0, agentStat, "43");

                } else if (communityHelper.getPosition() == 1) {
                    HouseMoreActivity.startHouseMoreActivity(searchVO, houseDetail, 1, agentStat, "44");
                }
            }
        });
    }


    /**
     * 初始化 推荐二手房列表
     */
    private void initSecondHouseList() {
        RecyclerView rvSecondHouseRecommend = binding.house.recommendSecondLayout.secondHouseRecommend;
        // Two columns. The manager is kept in a field because the scroll listener queries it by
        // position.
        rvSecondHouseRecommend.setLayoutManager(secondHouseLayoutManager = new GridLayoutManager(activity, 2));
        recommendSecondAdapter = new RecommendHouseAdapter<>(R.layout.item_recommend_second_list);
        // Source "40" matches the page source put on the exposure stats that the scroll listener
        // builds for these cards.
        recommendSecondAdapter.setPageSource("40");
        rvSecondHouseRecommend.setAdapter(recommendSecondAdapter);

        // Every emission goes through setSecondHouses, which shows at most four houses.
        viewModel.getSecondHouses().observe(activity, houseVOS -> setSecondHouses(houseVOS));
        // Looked up through the activity rather than the binding.
        activity.findViewById(R.id.secondHouseLookMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity.startHouseSaleActivity("4");
            }
        });
    }

    /**
     * 初始化 同类社区成交 的列表
     */
    private void initCommunityDeal() {
        // Must run before the observer below can fire and before the scroll listener calls
        // getPosition. setupTabsAndScroll calls this first for that reason.
        communityHelper = new SameCommunityAdapter(activity, binding.house.communityDealLayout.rvCommunitySimilar,
                houseDetail.getCommunityName());
        viewModel.getRecommendSecondHouse().observe(activity, houseVOS -> showSimilarCommunity(houseVOS));
    }

    private void initDynamicSection() {

    }

    private void initAgentSection() {

    }

    public void initRecommendAgent() {

    }

    public void initEstimate() {

    }


    private void setupTabsAndScroll(ObservableNestedScrollView scrollView) {
        // The init calls come before the listener is registered because the listener dereferences
        // communityHelper and secondHouseLayoutManager.
        initCommunityDeal();
        initSecondHouseList();
        initDynamicSection();
        initAgentSection();
        initRecommendAgent();
        initEstimate();
        TabLayout houseDetailTabs = binding.houseDetailTabLayout;
        // Four titles, index-aligned with the four views in tabContentViews. The tab-sync loop
        // indexes both with the same i.
        String[] tabTitles = {
                activity.getResources().getString(R.string.house_tab_res),
                activity.getResources().getString(R.string.house_tab_dynamic),
                activity.getResources().getString(R.string.house_tab_community),
                activity.getResources().getString(R.string.house_tab_recommend)};
        List<View> tabContentViews = new ArrayList<>();

        // The first tab maps to the scroll view itself. The other three tabs map to section
        // containers inside it.
        tabContentViews.add(binding.houseDetailScroll);
        tabContentViews.add(binding.house.rlHouseDynamic);
        tabContentViews.add(binding.house.rlCommunityDeal);
        tabContentViews.add(binding.house.rlRecommendSecond);

        DetailTabScrollHelper helper = new DetailTabScrollHelper(houseDetailTabs, binding.houseDetailScroll,
                tabContentViews, tabTitles, binding.houseAppbarInclude.houseDetailAppbar,
                binding.houseDetailTitle, true);
        // Called on every scroll change. y is the current vertical scroll offset and is passed to
        // each visibility test.
        scrollView.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                /**
                 * 同类小区出租，出售  预加入房源流水
                 */
                if (AgentExposeUtils.getLocalVisibleRect(activity, binding.house.communityDealLayout.rvCommunitySimilar
                        , y, DensityUtils.dp2Px(60.0F))) {
                    tabIndex = communityHelper.getPosition();
                    if (tabIndex == 0) {
                        // Runs on every scroll event while the section is visible, so the same
                        // stats reach dialList again on later events.
                        for (int i = 0; i < communityHelper.getSaleStats().size(); i++) {
                            HouseUtils.dialList(houseStats, (HouseStatDTO) communityHelper.getSaleStats().get(i));
                        }
                    } else {
                        for (int i = 0; i < communityHelper.getRentStats().size(); i++) {
                            HouseUtils.dialList(houseStats, (HouseStatDTO) communityHelper.getRentStats().get(i));
                        }
                    }
                }
                /**
                 * 遍历曝光推荐 二手房 status
                 */
                for (int i = 0; i <= secondHouseLayoutManager.findLastVisibleItemPosition(); i++) {
                    View houseView = secondHouseLayoutManager.findViewByPosition(i);
                    if (houseView != null && AgentExposeUtils.getLocalVisibleRect(activity, houseView, y, DensityUtils.dp2Px(60.0F))) {
                        // Index i addresses the adapter data directly. It lines up with the grid
                        // positions because setSecondHouses supplies the list as is.
                        SecondHouseVO houseVO = (SecondHouseVO) recommendSecondAdapter.getData().get(i);
                        com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO recommendHouseStat = new com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO();
                        // The string id is parsed to an int. A non-numeric id throws
                        // NumberFormatException inside the scroll callback.
                        recommendHouseStat.setResourceId(Integer.parseInt(houseVO.id));
                        // Type 3080 gives page type 1 and every other type gives page type 2.
                        if (((SecondHouseVO) recommendSecondAdapter.getData().get(i)).getType() == 3080) {
                            recommendHouseStat.setPageType(1);
                        } else {
                            recommendHouseStat.setPageType(2);
                        }
                        recommendHouseStat.setPageSource("40");
                        HouseUtils.dialList(houseStats, recommendHouseStat);
                    }
                }

                /**
                 * 遍历曝光 经纪人
                 */
                for (int i = 0; i <= agentHelper.getLayoutManager().findLastVisibleItemPosition(); i++) {

                    // A position up to the last visible one may have no attached view; such
                    // positions are skipped.
                    View agentView = agentHelper.getLayoutManager().findViewByPosition(i);
                    if (agentView != null && AgentExposeUtils.getLocalVisibleRect(activity, agentView, y, DensityUtils.dp2Px(60.0F))) {
                        RecommendAgentResultVO recommendAgentResultVO = (RecommendAgentResultVO) agentHelper.getAdapter().getData().get(i);
                        com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO agentStatDTO = new com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO();
                        agentStatDTO.setAgentPhone(recommendAgentResultVO.phone);
                        agentStatDTO.setPropertyId(recommendAgentResultVO.agentId);
                        // Source type 19 marks a recommended agent. The resource id and house code
                        // come from the current house, which ties the exposure to this detail
                        // page.
                        agentStatDTO.setSourceType(19);
                        agentStatDTO.setResourceId(houseDetail.getHouseId());
                        agentStatDTO.setHouseCode(houseDetail.getHouseCode());
                        AgentExposeUtils.dialList(agentStats, agentStatDTO);
                    }
                }
                /**
                 * 同小区详情 预加入房源流水
                 */

                if (AgentExposeUtils.getLocalVisibleRect(activity, binding.house.communityDealLayout.houseCommunityLayout, y, DensityUtils.dp2Px(60.0F))) {
                    HouseStatDTO statDTO = new HouseStatDTO();
                    statDTO.setResourceId(houseDetail.communityId);
                    statDTO.setPageType(5);
                    statDTO.setPageSource("80");
                    HouseUtils.dialList(houseStats, statDTO);
                }

                if (AgentExposeUtils.getLocalVisibleRect(activity, binding.house.houseDescribeLayout.clAgent, y, DensityUtils.dp2Px(60.0F))) {
                    // Two checks must pass: the geometry test and the view's VISIBLE flag.
                    if (binding.house.houseDescribeLayout.clAgent.getVisibility() == View.VISIBLE) {
                        // The shared agentStat instance is relabelled 32 here and 35 in the
                        // feedback block below, before each dialList call.
                        agentStat.setSourceType(32);
                        ArrayList<com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO> agentStatArrayList = new ArrayList<>();
                        agentStatArrayList.add(agentStat);
                        AgentExposeUtils.dialList(agentStats, agentStat);
                    }
                }

                if (AgentExposeUtils.getLocalVisibleRect(activity, binding.house.houseDynamicLayout.visitFeedback.clFeedback, y, DensityUtils.dp2Px(60.0F))) {
                    if (binding.house.houseDynamicLayout.visitFeedback.clFeedback.getVisibility() == View.VISIBLE) {
                        agentStat.setSourceType(35);
                        ArrayList<com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO> agentStatArrayList = new ArrayList<>();
                        agentStatArrayList.add(agentStat);
                        AgentExposeUtils.dialList(agentStats, agentStat);
                    }
                }

                // Tab syncing happens only while helper.isScrolling() returns true.
                if (helper.isScrolling()) {
                    // Scans from the last section upward and selects the first one whose threshold
                    // y exceeds. A section's threshold is its top minus the title bar height, or 0
                    // when its top is 0. For example, with tops 0, 800, 1500 and 2300 and a 100px
                    // title, y=1450 fails 2200, passes 1400 and selects tab 2.
                    for (int i = tabTitles.length - 1; i >= 0; i--) {
                        if (y > (tabContentViews.get(i).getTop() == 0 ? 0 : tabContentViews.get(i).getTop() - binding.houseDetailTitle.getHeight())) {
                            helper.scrollTabIntoView(i, houseDetailTabs);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps at most the first four houses. For example, seven houses become items 0 to 3. subList
     * returns a view backed by the given list, and an empty list clears the grid.
     */
    private void setSecondHouses(List<SecondHouseVO> secondHouses) {
        if (secondHouses.size() > 4) {
            recommendSecondAdapter.setNewInstance(secondHouses.subList(0, 4));
        } else {
            recommendSecondAdapter.setNewInstance(secondHouses);
        }
    }
}
