/*
 * Shows one completed house deal: startToHouseDetail puts a HouseDetailDeal into the intent, and
 * init reads it back. init then asks the DealDetailViewModel to load the deal head, base info,
 * images, review, sale and rent recommendations and one page of community deals. Observers on
 * those LiveData values fill the photo gallery, map, deal history, community deal list and
 * same-community list. The deal object is shared state: its ids drive the loads, its community
 * name is replaced when the head arrives, and later clicks and the map read that name.
 * initViewModelAndData must run first in init, because every observer and click handler after it
 * uses viewModel and deal.
 */
package com.dalmevio.tangshan.controller.house.house_detail;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galveren.basic_lib.model.PageResultVO;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.home_house_deal.HomeDealActivity;
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity;
import com.dalmevio.tangshan.databinding.ActivityHouseDetailDealBinding;
import com.dalmevio.tangshan.model.bo.PhotoItem;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity;
import com.dalmevio.tangshan.model.bo.data.HouseDetailDeal;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.vo.HouseDetailMapVO;
import com.dalmevio.tangshan.model.vo.SearchVO;
import com.dalmevio.tangshan.model.vo.house_detail.DealHeadResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.ImageInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.SameCommunityInfoRentVO;
import com.google.android.material.appbar.AppBarLayout;

import app.android.util.Router;
import app.android.util.ToastUtils;
import app.endpoint.AppUrls;
import app.basic.device.CollectionUtils;
import app.basic.device.NetworkUtils;
import app.house.detail.component.CollapsingHeaderController;
import app.house.detail.component.CommunityDealPanel;
import app.house.detail.component.DealHistoryPanel;
import app.house.detail.component.HouseVrGallery;
import app.house.detail.component.SameCommunityAdapter;
import app.house.detail.map.HouseMapConsultDetail;
import app.house.detail.map.HouseMapDetail;
import app.house.detail.secondtop.HouseDealPresenter;
import app.house.detail.viewmodel.DealDetailViewModel;
import app.login.LoginValidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 成交详情页
 */
public class HouseDealDetailActivity extends BaseDetailActivity<ActivityHouseDetailDealBinding> {
    private HouseMapDetail helper;
    /**
     * Intent extra key: startToHouseDetail writes the deal under it and initViewModelAndData reads
     * it back with getSerializableExtra.
     */
    public static final String EXTRA_HOUSE_DEAL = "houseDeal";

    /**
     * Assigned in initViewModelAndData; the tab listeners read its recommendation values at click
     * time, not when they are bound.
     */
    private DealDetailViewModel viewModel;

    /**
     * Comes from the launching intent; its deal, house and community ids drive every load, and
     * setCommunityNameFromHead overwrites its community name once the head loads.
     */
    private HouseDetailDeal deal;

    /**
     * Created in init; holds the sale and rent adapters for the one shared RecyclerView and the
     * selected tab position (0 sale, 1 rent) that the more button reads.
     */
    private SameCommunityAdapter sameCommunityAdapter;

    /**
     * Clicking the sale tab turns it green and the rent tab black, then puts the sale adapter on
     * the list. If a sale result has loaded, it refills the list, sets the button count and
     * scrolls to the top. Finally it records position 0.
     */
    public void bindSaleTab() {
        binding.house.onSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.house.onSale
                        .setTextColor(getResources().getColor(R.color.colorGreen));
                binding.house.onRent
                        .setTextColor(getResources().getColor(R.color.colorBlack));
                RecyclerView sameCommunity = binding.house.sameCommunity;
                // showSameCommunityHouses also feeds this adapter whenever the sale result
                // changes, so it may already hold data before this refill.
                BaseQuickAdapter adapter = sameCommunityAdapter.getSaleAdapter();
                sameCommunity.setAdapter(adapter);
                RecommendSecondHouseResultVO resultVO = viewModel.getSecondHouseRecommend().getValue();
                if (resultVO != null) {
                    adapter.setNewData(resultVO.getSameCommunitySecondInfoVOList());
                    // The string resource is a format whose single argument is the result's house
                    // count.
                    binding.house.sameCommunityButton.setText(String.format(getResources().getString(R.string.community_same_button), resultVO.getHouseNum()));
                    sameCommunity.scrollToPosition(0);
                }
                if (sameCommunityAdapter != null) {
                    sameCommunityAdapter.setPosition(0);
                }
            }
        });
    }

    /**
     * Mirrors the sale tab for rent. init observes only the sale result, so the rent adapter gets
     * data only here, once the rent result has loaded and the tab is tapped.
     */
    public void bindRentTab() {
        binding.house.onRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.house.onRent.setTextColor(getResources().getColor(R.color.colorGreen));
                binding.house.onSale.setTextColor(getResources().getColor(R.color.colorBlack));
                RecyclerView recyclerView = binding.house.sameCommunity;
                BaseQuickAdapter<SameCommunityInfoRentVO, BaseViewHolder> adapter = sameCommunityAdapter.getRentAdapter();
                recyclerView.setAdapter(adapter);
                RecommendRentHouseResultVO resultVO = viewModel.getRentHouseRecommend().getValue();
                if (resultVO != null) {
                    adapter.setNewData(resultVO.getSameCommunityRentInfoVOList());
                    binding.house.sameCommunityButton.setText(String.format(getResources().getString(R.string.community_same_rent_button), resultVO.getHouseNum()));
                    recyclerView.scrollToPosition(0);
                }
                if (sameCommunityAdapter != null) {
                    // Position 1 makes the same-community button open the rent type in
                    // HouseMoreActivity.
                    sameCommunityAdapter.setPosition(1);
                }
            }
        });
    }

    /**
     * Builds an intent carrying the deal and lets Router launch this activity; the deal is later
     * read back as a Serializable extra.
     */
    public static void startToHouseDetail(HouseDetailDeal deal) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_HOUSE_DEAL, deal);
        Router.getInstance().startActivity(HouseDealDetailActivity.class, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_detail_deal;
    }

    @Override
    public TextureMapView getMapView() {
        return binding.house.houseDetailMap.mapView;
    }

    /**
     * The ViewModel is scoped to this activity. It is bound to the layout together with the back
     * handler, and the lifecycle owner is set so the layout's LiveData bindings update. If the
     * extra is missing, deal is null and the getDealId call below throws.
     */
    private void initViewModelAndData() {
        final DealDetailViewModel viewModel = new ViewModelProvider(this).get(DealDetailViewModel.class);
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
        binding.setEvent(new HouseDealDetailActivity.BackClickHandler());
        binding.setLifecycleOwner(this);
        Intent intent = getIntent();
        deal = ((HouseDetailDeal) intent.getSerializableExtra(EXTRA_HOUSE_DEAL));
        setMResourceId(deal.getDealId()
        );
        setMPageSources("8");
        viewModel.loadDealBaseInfo(deal.getDealId());
        viewModel.loadDealHead(deal.getDealId());
        viewModel.loadImageInfos(deal.getHouseId());
        viewModel.loadDealReview(deal.getDealId());
        // The house id goes through string concatenation because the recommendation loads take it
        // as text.
        viewModel.loadRentHouseRecommend(deal.getCommunityId(), deal.getHouseId() + "");
        viewModel.loadSecondHouseRecommend(deal.getCommunityId(), deal.getHouseId() + "");
        // Page 1, five rows, sorted descending by completeDate and filtered to this deal's
        // community: the five most recent deals there.
        QueryPageDTO<HouseQueryBean> dto = new QueryPageDTO<>(1, 5, "DESC", "completeDate",
                new HouseQueryBean()
                        .setCommunityId(new ArrayList<HouseQueryBean.DictionaryCodeParameter>() {
                            {
                                add(new HouseQueryBean.DictionaryCodeParameter(deal.getCommunityId()));
                            }
                        })

        );
        viewModel.loadDealHomeList(dto);

    }

    private void initAppBarScroll() {
        // Only the left arrow is passed in for tinting as the header scrolls.
        List<ImageView> arrows = new ArrayList<ImageView>() {
            {
                add(binding.leftArrows);
            }
        };
        binding.houseAppbarInclude.houseDetailAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range given is the scroll distance at which the header sits fully under the
                // title bar. The returned value becomes the alpha of the title's white background.
                int newStartAlpha = CollapsingHeaderController.tintIconsAndBar(verticalOffset,
                        binding.houseAppbarInclude.houseDetailAppbar.getTotalScrollRange() - binding.houseDetailTitle.getHeight(),
                        arrows, HouseDealDetailActivity.this);
                binding.houseDetailTitle.setBackgroundColor(Color.argb(newStartAlpha, 255, 255, 255));
            }
        });

    }

    @Override
    public void init() {
        // The order matters: viewModel must exist before observeHouseImages and the other
        // observers register on it.
        initViewModelAndData();
        observeHouseImages();
        initAppBarScroll();
        // The photo header's children scroll away as the page scrolls (offline, the branch below stops them).
        for (int i = 0; i < binding.houseAppbarInclude.houseDetailAppbar.getChildCount(); i++) {
            ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(i).getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        // The last child, the title bar's height over the header's bottom, stays: the header stops under the bar, the page below it.
        ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.vrFrameLayout.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.vrFrameLayout.getLayoutParams()).topMargin = -binding.houseDetailTitle.getLayoutParams().height;
        // This minimum height, together with the negative top margin and the exit-until-collapsed
        // flag, makes the frame's collapse end exactly under the title bar.
        binding.houseAppbarInclude.vrFrameLayout.setMinimumHeight(binding.houseDetailTitle.getLayoutParams().height);
        if (!NetworkUtils.isNetworkConnected(this)) {
            ((AppBarLayout.LayoutParams) binding.houseAppbarInclude.houseDetailAppbar.getChildAt(0).getLayoutParams()).setScrollFlags(0);
        }
        // The presenter gets the activity, binding and viewModel; no reference to it is kept here.
        new HouseDealPresenter(this, binding, viewModel);
        // A second observer below, on the same head LiveData, builds the map from
        // deal.getCommunityName().
        viewModel.getDealHead().observe(this, v -> {
            setCommunityNameFromHead(v);
        });
        // The map stays hidden unless AppUrls.isSupported() is true and a head arrives with both
        // coordinates.
        binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
        if (AppUrls.isSupported()) {
            viewModel.getDealHead().observe(this, v -> showHouseMap(v));
        }
        // Each panel owns the adapter of its RecyclerView. The review observer passes each new
        // value's history list straight to that adapter and does not check the value for null.
        DealHistoryPanel dealHistoryPanel = new DealHistoryPanel(this, binding.house.dealHistoryList);
        viewModel.getDealReview().observe(this, v -> {
            dealHistoryPanel.getAdapter().setNewData(v.getDealHistoryVO());
        });
        CommunityDealPanel communityDealPanel = new CommunityDealPanel(this, binding.house.communityDealList);
        viewModel.getDealHomeList().observe(this, v -> {
            showCommunityDeals(communityDealPanel, v);
        });
        binding.house.dealLookMore.lookMoreLayout.setOnClickListener(this::onLookMoreDealClick);
        // Built after the review and deal-list observers but before the sale observer and tab
        // listeners, all of which dereference it. It takes the deal's community name as it is at
        // this moment.
        sameCommunityAdapter = new SameCommunityAdapter(this, binding.house.sameCommunity, deal.getCommunityName());

        viewModel.getSecondHouseRecommend().observe(this, v -> {
            showSameCommunityHouses(v);
        });
        binding.house.sameCommunityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchVO searchVO = new SearchVO();
                searchVO.setId(deal.getCommunityId() + "");
                searchVO.setName(deal.getCommunityName());
                // The type follows the tab position: 1 gives the rent type, and 0 or any other
                // value gives the sale type.
                int type = 0;
                if (sameCommunityAdapter.getPosition() == 0) {
                    type = 0;
                } else if (sameCommunityAdapter.getPosition() == 1) {
                    type = 1;
                }
                HouseMoreActivity
                        .startHouseMoreActivity(searchVO, deal, type, false);
            }
        });
        binding.phoneBottomButton.setOnClickListener(this::onPhoneClick);
        binding.appointmentBottomButton.setOnClickListener(this::onAppointmentClick);
        bindSaleTab();
        bindRentTab();
        binding.house.communityDetails.setOnClickListener(this::onCommunityDetailsClick);
    }

    private void onCommunityDetailsClick(View view) {
        HouseDetailCommunity community = new HouseDetailCommunity(deal.getCommunityId(), deal.getCommunityName());
        HouseCommunityDetailActivity.startToHouseDetail(community, "");
    }

    private void onPhoneClick(View view) {
        // Phone and appointment both pass their callback to loginValid, and both callbacks show
        // the same function_stop toast.
        LoginValidKt.loginValid(this, this::showPhoneUnavailableToast);
    }

    private void onAppointmentClick(View view) {
        LoginValidKt.loginValid(this, this::showAppointmentUnavailableToast);
    }

    private void showPhoneUnavailableToast() {
        ToastUtils.show(getString(R.string.function_stop));
    }

    private void showAppointmentUnavailableToast() {
        ToastUtils.show(getString(R.string.function_stop));
    }

    private void observeHouseImages() {
        viewModel.getImageInfos().observe(HouseDealDetailActivity.this, v -> {
            showHouseImages(v);
        });
    }

    //设置轮播图
    private void showHouseImages(List<ImageInfoResultVO> imageInfoResultVOS) {
        // Null entries are skipped, but each item keeps its original index: for [a, null, b] the
        // items get indices 0 and 2.
        List<PhotoItem> photoItems = new ArrayList<>();

        if (imageInfoResultVOS != null) {
            for (int i = 0; i < imageInfoResultVOS.size(); i++) {
                if (imageInfoResultVOS.get(i) != null) {
                    String ImageUrl = imageInfoResultVOS.get(i).getUrl();
                    photoItems.add(new PhotoItem(i, ImageUrl));
                }
            }

        }
        // The old top header is shown and the new one hidden before the gallery is attached to the
        // view pager and indicator.
        binding.houseAppbarInclude.clOldTop.setVisibility(View.VISIBLE);
        binding.houseAppbarInclude.clTop.setVisibility(View.GONE);
        new HouseVrGallery(this, photoItems, binding.houseAppbarInclude.homeHouseViewpager, binding.houseAppbarInclude.tvIndicator);
    }

    private void showSameCommunityHouses(RecommendSecondHouseResultVO v) {
        // Only the sale adapter is fed here, whichever tab is showing, and v is not checked for
        // null.
        sameCommunityAdapter.getSaleAdapter().setNewData(v.getSameCommunitySecondInfoVOList());
    }

    private void onLookMoreDealClick(View view) {
        HomeDealActivity.startHomeDealActivity(deal.getCommunityName(), 0);
    }

    private void showCommunityDeals(CommunityDealPanel communityDealPanel, PageResultVO vo) {
        // A null page or empty data hides the whole section (title, look-more link, divider and
        // list) and leaves the adapter as it was.
        if (vo == null || CollectionUtils.isEmpty((Collection) vo.getData())) {
            binding.house.communityDeal.setVisibility(View.GONE);
            binding.house.dealLookMore.lookMoreLayout.setVisibility(View.GONE);
            binding.house.bottomLine4.setVisibility(View.GONE);
            binding.house.communityDealList.setVisibility(View.GONE);
            return;
        }
        communityDealPanel.getAdapter().setNewInstance((List) vo.getData());
        // The count is the server's total size, not the rows shown: five rows with a total of 23
        // read as the section title followed by "(23)".
        binding.house.communityDeal.setText(getString(R.string.community_same_deal) + "(" + vo.getTotalSize() + ")");

    }

    private void setCommunityNameFromHead(DealHeadResultVO vo) {
        // Written back into deal, so the community details click, look-more click and map all use
        // the head's name from then on.
        deal.setCommunityName(vo.getCommunity());
    }

    //从数据源里找到地图
    private void showHouseMap(DealHeadResultVO vo) {
        // If either coordinate is missing, the map is hidden even after an earlier head showed it.
        if (vo == null || vo.getLatitude() == null || vo.getLongitude() == null) {
            binding.house.houseDetailMap.clMap.setVisibility(View.GONE);
            return;
        }
        binding.house.houseDetailMap.clMap.setVisibility(View.VISIBLE);
        // Each head value builds a new map helper from the deal's community and the head's
        // coordinates. The look-home listener below is replaced, so it uses the latest helper.
        HouseMapConsultDetail helper = new HouseMapConsultDetail(this, getAMap(), 4, binding.house.houseDetailMap, new
                HouseDetailMapVO(deal.getCommunityName(),
                deal.getCommunityId(),
                vo.getLatitude(),
                vo.getLongitude()), e -> null);
        binding.house.houseDetailMap.rlLookHome.setOnClickListener(v -> {
            helper.goMapActivity();
        });
    }

    /**
     * Returning true marks every marker click as handled, and nothing else is done with it.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    @Override
    public void updateUnread(int num) {

    }

    /***
     * 返回点击事件
     */
    public class BackClickHandler {
        public void onBackClick(View view) {
            HouseDealDetailActivity.this.finish();
        }

    }
}
