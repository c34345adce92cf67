/*
 * Screen listing more houses of one kind (on sale, for rent or dealt), picked by the
 * HOUSE_MORE_TYPE extra. One of three static starters packs that type into the intent along with
 * the search item, agent data, store id, page source or bottom-bar flag. init reads these extras
 * into fields, then initView builds a header presenter and one type-specific page presenter that
 * share a single view model; the page's filter callbacks go to the header's filter listener. When
 * the bottom bar is shown, init fills it from the agent data, passes agentStat to
 * AgentExposeUtils.dial and wires the filings, call, chat and avatar clicks.
 */
package com.dalmevio.tangshan.controller.house_detail_more;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.galveren.basic_lib.base.BaseActivity;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ActivitySecondMoreBinding;
import com.dalmevio.tangshan.databinding.ViewHouseOnDealBinding;
import com.dalmevio.tangshan.databinding.ViewHouseOnRentBinding;
import com.dalmevio.tangshan.databinding.ViewHouseOnSaleBinding;
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommon;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.vo.SearchVO;

import androidx.lifecycle.ViewModelProvider;

import app.android.util.ImageLoader;
import app.android.util.Router;
import app.basic.device.StringUtils;
import app.agent2.AgentStoreNavigator;
import app.agent.filings.FilingsDialog;
import app.house.deal2.HouseDealPresenter;
import app.house.deal2.HouseMorePresenter;
import app.house.deal2.HouseMoreViewModel;
import app.house.deal2.HouseOnSaleFilterPage;
import app.house.deal2.HouseRentPresenter;
import app.login.LoginValidKt;
import app.util.ChatUtils;
import app.util.TelephoneDialer;
import app.util.AgentExposeUtils;

import java.util.ArrayList;

public class HouseMoreActivity extends BaseActivity<ActivitySecondMoreBinding> {
    /**
     * Intent extra key for the page source, read in initView and handed to the header presenter's
     * setup.
     */
    public static final String PAGE_SOURCE = "page_source";

    /**
     * Intent extra keys shared by the starters and by init and initView; the agent stat travels
     * under the literal key "AgentStatDTO" instead of a constant.
     */
    public static final String HOUSE_MORE_TYPE = "house_more_type";
    public static final String HOUSE_MORE_DATA = "house_more_data";
    public static final String HOUSE_STORE_ID = "house_store_id";
    public static final String HOUSE_MORE_BROKER = "house_more_broker";
    public static final String HOUSE_BOTTOM_SHOW = "house_botto_mshow";
    // values of HOUSE_MORE_TYPE
    public static final int TYPE_SALE = 0;
    public static final int TYPE_RENT = 1;
    public static final int TYPE_DEAL = 2;

    /**
     * Obtained in init from a ViewModelProvider on this activity, then shared by the header
     * presenter and whichever page presenter initView creates.
     */
    private HouseMoreViewModel viewModel;
    private HouseMorePresenter headerPresenter;
    /**
     * Starts in init as a new AgentStatDTO and is replaced by the one in the intent when present;
     * the exposure report, calls and chats all read it after setting its source type.
     */
    private AgentStatDTO agentStat;
    /**
     * Store id from the intent, 0 when the extra is missing, passed to the header presenter's
     * setup.
     */
    private int storeId;
    /**
     * Same extra as initView's local type, defaulting to 0 (sale); rent maps to source type 15,
     * every other type to 14.
     */
    private int houseType;
    /**
     * Only set for the deal type, so it stays null for sale and rent and onDestroy checks it
     * before release.
     */
    private HouseDealPresenter dealPresenter;
    private FilingsDialog filingsHelper;
    /**
     * Defaults to true, so the first starter, which never puts HOUSE_BOTTOM_SHOW, always shows the
     * bar.
     */
    private boolean bottomBarShown = true;

    /**
     * Loads filings for the property id held in agentStat; the click is only wired when the bottom
     * bar is shown.
     */
    private void onFilingsClick(View view) {
        filingsHelper.fetchFilingsInfo(agentStat.getPropertyId());
    }

    /**
     * Returns without dialing when the agent name is empty; otherwise tags agentStat with 15 for
     * rent or 14 otherwise and dials with agentStat, not with data.
     */
    private void onCallPhoneClick(HouseDetailCommon data, View view) {
        if (StringUtils.isEmpty(data.getAgentName())) return;

        if (houseType != TYPE_RENT) {
            agentStat.setSourceType(14);
            TelephoneDialer.dial(agentStat, this);
        } else {
            agentStat.setSourceType(15);
            TelephoneDialer.dial(agentStat, this);

        }
    }

    /**
     * Needs a non-null agent id before chatting, and tags agentStat with the same 14/15 rule as a
     * phone call.
     */
    private void onConsultOnlineClick(HouseDetailCommon data, View view) {
        // The chat only runs after the login check passes.
        LoginValidKt.loginValid(this, () -> {
            if (data.getAgentId() != null) {
                if (houseType != TYPE_RENT) {
                    agentStat.setSourceType(14);
                    ChatUtils.sendChat(agentStat);
                } else {
                    agentStat.setSourceType(15);
                    ChatUtils.sendChat(agentStat);
                }
            }
        });
    }


    /**
     * Opens the agent's store for data's agent id, passing "62" when houseType is 0 (sale) and
     * "63" for rent and deal.
     */
    private void onAgentIconClick(HouseDetailCommon data, View view) {
        if (houseType == 0) {
            AgentStoreNavigator.openAgentStore(data.getAgentId(), "62");
        } else {
            AgentStoreNavigator.openAgentStore(data.getAgentId(), "63");
        }
    }

    /**
     * Reads the type from the intent again instead of using houseType; both default to 0, so a
     * missing extra builds the sale page. For each type it sets the title, sets up the header,
     * inflates the page layout with no parent, binds it and connects the page's query callback to
     * the header's filter listener.
     */
    private void initView() {
        SearchVO searchVO = (SearchVO) getIntent().getSerializableExtra(HOUSE_MORE_DATA);
        int type = getIntent().getIntExtra(HOUSE_MORE_TYPE, 0);
        String pageSource = getIntent().getStringExtra(PAGE_SOURCE);
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(this);
        headerPresenter = new HouseMorePresenter(this, binding, viewModel);
        switch (type) {
            case TYPE_SALE:
                // With a search item the title is its name plus a status suffix, e.g. name "A"
                // gives "A(在售)"; without one it falls back to a string resource.
                if (searchVO == null) {
                    titleBar.setTitle(getString(R.string.details_store_sale));
                } else
                    titleBar.setTitle(searchVO.getName() + "(在售)");
                headerPresenter.setup(type, searchVO, storeId, pageSource);
                view = inflater.inflate(R.layout.view_house_on_sale, null);
                ViewHouseOnSaleBinding onSaleBinding = ViewHouseOnSaleBinding.bind(view);
                HouseOnSaleFilterPage onSalePresenter = new HouseOnSaleFilterPage(this, onSaleBinding,
                        viewModel);
                onSalePresenter.setupViews();
                onSalePresenter.setQueryListener(headerPresenter.getFilterListener());
                break;
            case TYPE_RENT:
                if (searchVO == null) {
                    titleBar.setTitle(getString(R.string.details_store_rent));
                } else
                    titleBar.setTitle(searchVO.getName() + "(在租)");
                headerPresenter.setup(type, searchVO, storeId, pageSource);
                view = inflater.inflate(R.layout.view_house_on_rent, null);
                ViewHouseOnRentBinding onRentBinding = ViewHouseOnRentBinding.bind(view);
                HouseRentPresenter onRentPresenter = new HouseRentPresenter(this, onRentBinding,
                        viewModel);
                onRentPresenter.initView();
                onRentPresenter.setSearchListener(headerPresenter.getFilterListener());
                break;
            // Unlike sale and rent, the deal title always comes from the search item's name, and
            // the presenter is kept in a field for release in onDestroy.
            case TYPE_DEAL:
                headerPresenter.setup(type, searchVO, storeId, pageSource);
                titleBar.setTitle(searchVO.getName() + "(已成交)");
                view = inflater.inflate(R.layout.view_house_on_deal, null);
                ViewHouseOnDealBinding onDealBinding = ViewHouseOnDealBinding.bind(view);
                dealPresenter = new HouseDealPresenter(this, onDealBinding, viewModel);
                dealPresenter.initView();
                dealPresenter.setListener(headerPresenter.getFilterListener());
                break;
        }
        // Binds the title bar after its title was set, then appends the page view built by the
        // switch to llMoreView.
        binding.setTitleBar(titleBar);
        binding.llMoreView.addView(view);
    }


    /**
     * Starter carrying a search item, agent data and agent stat; it puts no store id (read as 0)
     * and no bottom-bar flag (bar shown).
     */
    public static void startHouseMoreActivity(SearchVO data, HouseDetailCommon agentData, int
            type, AgentStatDTO agentStatDTO, String pageSource) {
        Router.getInstance().startActivity(HouseMoreActivity.class,
                new Intent().putExtra(HOUSE_MORE_DATA, data)
                        .putExtra(HOUSE_MORE_BROKER, agentData)
                        .putExtra(HOUSE_MORE_TYPE, type)
                        .putExtra("AgentStatDTO", agentStatDTO)
                        .putExtra(PAGE_SOURCE, pageSource));
    }


    /**
     * Starter without agent stat or page source, so init keeps its fresh AgentStatDTO and initView
     * reads a null page source.
     */
    public static void startHouseMoreActivity(SearchVO data, HouseDetailCommon agentData, int
            type, boolean shown) {
        Router.getInstance().startActivity(HouseMoreActivity.class,
                new Intent().putExtra(HOUSE_MORE_DATA, data)
                        .putExtra(HOUSE_MORE_BROKER, agentData)
                        .putExtra(HOUSE_MORE_TYPE, type)
                        .putExtra(HOUSE_BOTTOM_SHOW, shown));
    }

    /**
     * Starter for a store listing: only store id, type, flag and page source, so sale and rent
     * titles come from string resources.
     */
    public static void startHouseMoreActivity(int storeId, int tagType,
                                              boolean shown, String pageSource) {
        Router.getInstance().startActivity(HouseMoreActivity.class,
                new Intent().putExtra(HOUSE_STORE_ID, storeId)
                        .putExtra(HOUSE_MORE_TYPE, tagType)
                        .putExtra(HOUSE_BOTTOM_SHOW, shown)
                        .putExtra(PAGE_SOURCE, pageSource));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_second_more;
    }

    /**
     * Order matters: viewModel, storeId and agentStat are set before initView hands them to
     * presenters, and agentStat is final before the bottom bar reports and captures it.
     */
    @Override public void init() {
        filingsHelper = new FilingsDialog(this);
        agentStat = new AgentStatDTO();
        viewModel = new ViewModelProvider(this).get(HouseMoreViewModel.class);
        bottomBarShown = getIntent().getBooleanExtra(HOUSE_BOTTOM_SHOW, true);
        storeId = getIntent().getIntExtra(HOUSE_STORE_ID, 0);
        houseType = getIntent().getIntExtra(HOUSE_MORE_TYPE, 0);
        // Keeps the empty stat created above unless the intent carries one.
        if (getIntent().getSerializableExtra("AgentStatDTO") != null) {
            agentStat = (AgentStatDTO) getIntent().getSerializableExtra("AgentStatDTO");
        }

        initView();

        // Agent data read once here and captured by each bottom-bar click lambda.
        HouseDetailCommon data = (HouseDetailCommon) getIntent()
                .getSerializableExtra(HOUSE_MORE_BROKER);
        if (bottomBarShown) {
            binding.houseBottomBarInclude.bottom.setVisibility(View.VISIBLE);
            // Shows the default agent drawable when the avatar is empty or a no-info value, and
            // uses the same drawable as the placeholder.
            ImageLoader.load(this, StringUtils.isEmptyOrNoInfo(data.getAgentAvatar
                            ()) ? R.drawable.ic_details_bottom_agent : data.getAgentAvatar(),
                    binding.houseBottomBarInclude.agentIcon, R.drawable.ic_details_bottom_agent);
            binding.houseBottomBarInclude.agentName.setText(data.getAgentName());
            binding.houseBottomBarInclude.agentCompany.setText(data.getAgentCompany());
            // Reports one exposure in a single-item list, tagged 14 for sale and deal or 15 for
            // rent; later calls and chats set the same value again.
            ArrayList<AgentStatDTO> agentStats = new ArrayList<>();
            if (houseType != HouseMoreActivity.TYPE_RENT) {
                agentStat.setSourceType(14);
                agentStats.add(agentStat);
                AgentExposeUtils.dial(agentStats);
            } else {
                agentStat.setSourceType(15);
                agentStats.add(agentStat);
                AgentExposeUtils.dial(agentStats);
            }

            // The filings row is visible only when the agent data's isEnableFilings is true.
            binding.houseBottomBarInclude.llFilings.setVisibility(
                    !data.isEnableFilings ? View.GONE : View.VISIBLE);
            binding.houseBottomBarInclude.llFilings.setOnClickListener(view -> onFilingsClick(view));
            binding.houseBottomBarInclude.callPhone.setOnClickListener(view -> onCallPhoneClick(data, view));
            binding.houseBottomBarInclude.consultOnline.setOnClickListener(view -> onConsultOnlineClick(data, view));
            binding.houseBottomBarInclude.agentIcon.setOnClickListener(view -> onAgentIconClick(data, view));
        } else {
            binding.houseBottomBarInclude.bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the deal presenter only if initView built the deal page.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (dealPresenter != null) {
            dealPresenter.release();
        }
    }
}
