/*
 * Drives a house-listing screen held in a data-binding layout: a row of quick filter buttons, five
 * dropdown filter popups (area, price, layout type, "more" options and sort), resource-type tabs,
 * and a paged house list with an agent-recommendation header. Every filter writes into one shared
 * HouseQueryBean. Each filter change ends in resetPaging, which resets the page counters and
 * starts a 500 ms debounce before loadHouseList sends the query to the view model. Results arrive
 * in onHouseListLoaded, which replaces or appends list data and ends load-more once the loaded
 * count reaches the server total. The quick buttons and the "more" popup share the feature
 * adapter, the direction list and the "more" label, so toggling one keeps the other in step.
 * initView must run before any click handler or setCommunity, because it builds every adapter, the
 * list, the empty view and the loader that they use.
 */
package app.home.querybutton;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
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
import com.dalmevio.tangshan.databinding.ActivityHouseSaleBinding;
import com.dalmevio.tangshan.model.bo.AdLocalBO;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO;
import com.dalmevio.tangshan.model.dto.ListRecommendAgentDTO;
import com.dalmevio.tangshan.model.dto.RelationshipDTO;
import com.dalmevio.tangshan.model.vo.AdvertisementVO;
import com.dalmevio.tangshan.model.vo.HouseDistrictVO;
import com.dalmevio.tangshan.model.vo.HouseBusinessVO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO;
import com.dalmevio.tangshan.model.vo.house_list.QueryButtonVO;
import com.dalmevio.tangshan.views.ExpandLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.BaseComponent;
import app.android.util.CommonUtilKt;
import app.android.util.PermissionUtils3;
import app.android.util.PrefsUtils;
import app.android.util.Router;
import app.loadmore.LoadMoreFooter;
import app.home.sale.HouseViewModel;
import app.home.sale.SaleHouseTypeListener;
import app.house.detail.component.AgentRecommendPanel;
import app.house.adapter.HouseCardTouchBinder;
import app.map.location.LocationHelper;
import app.login.LoginValidKt;
import app.util.AgentExposeUtils;
import app.util.DistrictIdKt;
import app.house.filter2.HouseBusinessAdapter;
import app.house.filter2.HouseDistrictMultiAdapter;
import app.house.filter2.HouseFilterView;
import app.house.filter2.HouseRegionAdapter;
import app.house.filter2.StringSingleAdapter;
import app.house.more.OrientationCheckAdapter;
import app.house.filter.PagedListBuilder;
import app.house.filter.PagedListLoader;
import app.house.filter.view.AreaFilterAdapter;
import app.house.filter.view.AreaSelectAdapter;
import app.house.filter.view.HouseMoreDialog;
import app.house.filter.view.OrientationListAdapter;
import app.house.filter.view.OrientationMultiSelectAdapter;
import app.house.filter.view.OrientationSelectAdapter;
import app.house.filter.view.OrientationValueAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.houseprice.HouseMorePriceAdapter;
import app.houseprice.HousePriceDialog;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each popup field (typePopup, pricePopup, morePopup, orderPopup, districtPopup) is non-null only
 * from its opening until its XPopup dismiss callback clears it. isPopupShowing relies on this to
 * allow one dropdown at a time.
 */
public class HouseSaleActivity2 extends BaseComponent<ActivityHouseSaleBinding, HouseViewModel> {
    /**
     * Quick filter chips, built in a fixed order in initQueryButtons: nice, exclusive, seven,
     * two-year, transparent. setNiceSelected, setExclusiveSelected, setSevenSelected,
     * setTwoYearsSelected and setTransparentSelected address them by index 0 to 4, so reordering
     * that list changes which chip each method flags.
     */
    private QueryButtonAdapter queryButtonAdapter;
    private OrientationDialog typePopup;
    private HousePriceDialog pricePopup;
    private HouseMoreDialog morePopup;
    private SaleHouseTypeListener listener;
    private SelveRenDialog orderPopup;
    private HouseFilterView districtPopup;
    private OrientationAdapter orientationAdapter;
    private HouseMorePriceAdapter morePriceAdapter;
    private AreaFilterAdapter areaFilterAdapter;
    private OrientationSelectAdapter orientationSelectAdapter;
    private SelveRenAdapter orderAdapter;
    private AreaSelectAdapter areaAdapter;
    private OrientationListAdapter orientationListAdapter;
    private OrientationValueAdapter orientationValueAdapter;
    private OrientationMultiSelectAdapter orientationMultiAdapter;
    private OrientationCheckAdapter orientationCheckAdapter;
    /**
     * Working list of chosen orientations. The "more" popup confirm refills it, and
     * setTransparentSelected adds or removes the entry with code 3019 here before handing the list
     * to query.setDirectionCode.
     */
    private List<HouseMoreOrientationVO> directionList;
    /**
     * True when directionList holds an entry with code 3019. Callers rescan directionList to
     * recompute it before they rely on it.
     */
    private boolean directionSelected;
    /**
     * districtIndex is the districtAdapter position of the confirmed district, restored when the
     * area popup reopens. locationIndex is the position whose id matched
     * DistrictIdKt.getDistrictId() in onDistrictLoaded.
     */
    private int districtIndex, locationIndex;
    private String locationDistrictName;
    private static final String TAG_QUERY_BUTTON = "HouseSaleQueryButton";
    /**
     * Debounce timer for list reloads. restartDebounce cancels the previous one before creating
     * the next, so at most one countdown is pending.
     */
    private CountDownTimer searchTimer;
    /**
     * Community name from setCommunity, forwarded as the keyText extra when the search screen
     * opens.
     */
    private String keyText;
    /**
     * Paint of the all-resources tab. initView sets it bold, and updateResourceTabs toggles its
     * fake-bold flag.
     */
    private TextPaint boldPaint;
    private HouseQueryBean query;
    private HouseCardTouchBinder houseListAdapter;
    private StringSingleAdapter nearbyAdapter;
    /**
     * Custom price bounds typed in the price popup. They are non-null only after a confirm that
     * used typed prices, and are cleared whenever chip prices are confirmed, so they never coexist
     * with a non-empty priceList.
     */
    private String priceLow, priceHigh;
    /**
     * pageIndex is the 1-based page to request next. loadedCount is the number of items received
     * since the last resetPaging and is compared with the server total to stop load-more.
     */
    private int pageIndex, loadedCount;
    private HouseRegionAdapter districtAdapter;
    private HouseDistrictMultiAdapter regionAdapter;
    private HouseBusinessAdapter businessAdapter;
    /**
     * Price chips confirmed in the price popup, copied back into morePriceAdapter each time the
     * popup reopens.
     */
    private List<HouseMorePriceVO> priceList;
    private ImageView emptyImage;
    private TextView emptyText;
    private View emptyView;
    /**
     * Type code for the first tab. The same literals 3080 and 3081 also appear inline in the tab
     * handlers, search and map code, so a change must be made in every place.
     */
    private final int typeFirst = 3080;
    private final int typeSecond = 3081;
    /**
     * Preferences key under which the confirmed business selection is stored on area confirm.
     * onDestroy stores null there, and the same key is passed to HouseBusinessAdapter.
     */
    private final String businessSaleKey = "business_sale";
    /**
     * Loading placeholder bound to the house list. loadHouseList shows it only for page 1, and
     * onHouseListLoaded or onLoadFail hides it.
     */
    private PagedListLoader pagedListLoader = null;
    /**
     * Page source passed to the list adapter's statistics. It starts at "4" and is replaced only
     * by a non-null source in setCommunity.
     */
    private String pageSource = "4";
    private AMapLocationClient locationClient = null;
    /**
     * Last successful location fix. Both stay null until onLocationResult receives a fix with
     * error code 0, and the nearby filter copies them into the query on confirm.
     */
    private Double longitude, latitude;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this object. It runs hideLocationTask.
     */
    private Handler handler = new Handler();
    /**
     * Header view of the house list, inflated once in initHouseListView. Its topDivider is shown
     * only when a recommendation with an agent id is displayed.
     */
    private View agentRecommendView;

    /**
     * Held as a field so that onDestroy can remove the exact Runnable posted in onDistrictLoaded.
     */
    private Runnable hideLocationTask = () -> hideLocationHint();

    public HouseSaleActivity2(FragmentActivity activity, ActivityHouseSaleBinding binding, HouseViewModel viewModel, SaleHouseTypeListener listener) {
        super(activity, binding, viewModel);
        this.listener = listener;
        // Registers this object as the layout's houseQuery variable, so the layout's binding
        // expressions can reach the public on*Click methods.
        binding.setHouseQuery(this);
        PrefsUtils.getString2("location_district");
    }

    public void onResume() {
    }

    /**
     * Sets up the whole screen for one entry. currentItem selects an initial tab or filter through
     * applyTabSelection, and query becomes the shared bean that every filter mutates and every
     * request sends.
     */
    public void initView(int currentItem, HouseQueryBean query) {
        boldPaint = ((ActivityHouseSaleBinding) binding).tvHouseAllResource.getPaint();
        boldPaint.setFakeBoldText(true);
        this.query = query;
        // The sort is forced to "DEFAULT" on each initView, so a sort carried in the passed bean
        // is replaced.
        this.query.setSort("DEFAULT");
        priceList = new ArrayList<>();
        directionList = new ArrayList<>();
        pageIndex = 1;
        // The first/second/all tab row appears only when the has_first_house_flag preference is
        // true. Otherwise it is hidden but the type codes still work.
        if (PrefsUtils.getBoolean2("has_first_house_flag")) {
            ((ActivityHouseSaleBinding) binding).llTab.setVisibility(View.VISIBLE);
        } else {
            ((ActivityHouseSaleBinding) binding).llTab.setVisibility(View.GONE);
        }
        // Order matters here. The query buttons and the feature adapter must exist before
        // applyTabSelection, because its setters index queryButtonAdapter's data and call
        // orientationCheckAdapter. initHouseListView creates the list adapter, empty view and
        // loader that loadHouseList needs.
        initQueryButtons();
        initRegionAdapters();
        initNearbyAdapter();
        initHouseTypeAdapter();
        initFilterAdapters();
        initOrderAdapter();
        initHouseListView();
        applyTabSelection(currentItem);// 根据传入的 currentItem 设置 tab
        initMapClick();
    }

    /**
     * Stops a pending banner-hide task so it cannot touch the layout after teardown.
     */
    public void onDestroy() {
        handler.removeCallbacks(hideLocationTask);
        // Stores null under the business selection key that the area popup's confirm writes.
        PrefsUtils.putObject(businessSaleKey, null);
    }


    /**
     * Narrows the list to one community and optionally fixes the house type. It reads
     * houseListAdapter and agentRecommendView, so it must run after initView.
     */
    public void setCommunity(String name, String type, int communityId, String source) {
        // A null source keeps the current pageSource, which is "4" unless an earlier call changed
        // it.
        if (source != null) {
            pageSource = source;
        }
        houseListAdapter.setStatParams(pageSource, true, new ArrayList<String>());
        houseListAdapter.setPageSource(pageSource);
        keyText = name;
        // A non-zero id filters by a single-element id list. A zero id falls back to matching by
        // community name, and no agent recommendation is loaded afterwards because communityId
        // stays unset.
        if (communityId != 0) {
            List<HouseQueryBean.DictionaryCodeParameter> communityIds = new ArrayList<>();
            communityIds.add(new HouseQueryBean.DictionaryCodeParameter(communityId));
            query.setCommunityId(communityIds);
        } else {
            query.setCommunityName(name);
        }
        // Only "second" and "first" switch the tab and type. Any other value keeps the type the
        // query already has.
        if ("second".equals(type)) {
            updateResourceTabs(2);
            query.setType(typeSecond);
        } else if ("first".equals(type)) {
            updateResourceTabs(1);
            query.setType(typeFirst);
        }
        // Loads at once instead of through resetPaging, so the request uses the current pageIndex,
        // which is still 1 right after initView, and skips the 500 ms debounce.
        loadHouseList();
        // Recommendations use the first community code and the query's current type. Without a
        // community id the header divider is simply hidden.
        if (app.basic.device.CollectionUtils.isNotEmpty(query.communityId)) {
            loadAgentRecommend(new ListRecommendAgentDTO(query.communityId.get(0).code, query.type));
        } else {
            agentRecommendView.findViewById(R.id.topDivider).setVisibility(View.GONE);
        }
    }

    /**
     * Closing the located-district banner also blanks the location_district preference, as
     * confirming it and the 30-second auto-hide do.
     */
    public void onLocationCloseClick(View view) {
        ((ActivityHouseSaleBinding) binding).clLocation.setVisibility(View.GONE);
        PrefsUtils.putString2("location_district", "");
    }

    /**
     * Keeps the location client returned by LocationHelper. Each fix is delivered to
     * onLocationResult, which stores coordinates only for error code 0.
     */
    public void initLocation() {
        locationClient = LocationHelper.startLocation(activity, this::onLocationResult);
    }

    /**
     * Maps an entry index to an initial filter. 1 toggles two-years, 2 toggles new listings, 3
     * turns on the transparent direction, and 4 and 5 switch to type 3081 or 3080 with the
     * matching tab. Any other value leaves the query as it is. No reload starts here.
     */
    private void applyTabSelection(int currentItem) {
        switch (currentItem) {
            case 1: {
                // Selects only when the bean's field is empty. If the passed query already carries
                // a value, the setter runs with false and clears it.
                boolean shouldSelectTwoYears = TextUtils.isEmpty(query.getTwoYears());
                setTwoYearsSelected(shouldSelectTwoYears);
                break;
            }
            case 2: {
                boolean shouldSelectSeven = TextUtils.isEmpty(query.getWeek());
                setSevenSelected(shouldSelectSeven);
                break;
            }
            case 3:
                setTransparentSelected(true);
                break;
            case 4:
                updateResourceTabs(2);
                query.setType(3081);
                break;
            case 5:
                updateResourceTabs(1);
                query.setType(3080);
                break;
        }
    }

    /**
     * Toggles the VR filter based on whether query.getVr() is empty, then refreshes the "more"
     * label and reloads from page 1.
     */
    public void onVrClick(View view) {
        setVrSelected(TextUtils.isEmpty(query.getVr()));

        // The label shows house_more_size filled with the count from countSelectedFilters, for
        // example 3 when three items are chosen, or the plain house_more text when the count is
        // zero.
        if (countSelectedFilters() != 0) {
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
        } else {
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
        }
        // Resets to page 1 and waits 500 ms for further changes before the list is requested.
        resetPaging();
    }

    private void setVrSelected(boolean select) {
    }

    /**
     * Opens the "more" filter popup. It first copies the query's current selections into each
     * adapter so the popup shows them, then builds a HouseMoreDialog whose callbacks write the
     * adapters' state back into the query.
     */
    public void onMoreClick(View view) {
        // Any open dropdown blocks a second one, because each popup field is cleared only in its
        // own dismiss callback.
        if (isPopupShowing())
            return;

        // Null or empty lists skip the copy. The adapter then keeps whatever the previous dismiss
        // left, and that dismiss clears every selection.
        if (query.getArea() != null && query.getArea().size() != 0) {
            areaAdapter.setSelectedAreas(query.getArea());
        }

        // Orientations are restored from directionList rather than from the query, because
        // setTransparentSelected and the confirm keep directionList as the working record.
        if (directionList != null && directionList.size() != 0) {
            orientationMultiAdapter.setSelectedOrientations(directionList);
        }

        if (query.getFloorLayerCode() != null && query.getFloorLayerCode().size() != 0) {
            orientationListAdapter.setSelectedOrientations(query.getFloorLayerCode());
        }

        if (query.getBuildAge() != null && query.getBuildAge().size() != 0) {
            areaFilterAdapter.setSelectedAreas(query.getBuildAge());
        }

        if (query.getCharacteristic() != null && query.getCharacteristic().size() != 0) {
            orientationCheckAdapter.setSelectedOrientations(query.getCharacteristic());
        }

        if (query.getElevator() != null && query.getElevator().size() != 0) {
            orientationValueAdapter.setSelectedValues(query.getElevator());
        }

        if (query.getDecorationCode() != null && query.getDecorationCode().size() != 0) {
            orientationSelectAdapter.setSelectedOrientations(query.getDecorationCode());
        }

        ((ActivityHouseSaleBinding) binding).avlLayout.setExpanded(false, false);

        // A new dialog is built on each opening, and onCreated below attaches the long-lived
        // adapters to its lists again.
        morePopup = new HouseMoreDialog(activity, new HouseMoreDialog.HouseMoreListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the label and arrow are restyled from the query, and then every
                // adapter selection is cleared. The query stays the only record, and onMoreClick
                // rebuilds the selections from it the next time.
                if (countSelectedFilters() != 0) {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                }
                updateFilterTextStyle(countSelectedFilters() > 0, ((ActivityHouseSaleBinding) binding).tvHouseMore, ((ActivityHouseSaleBinding) binding).ivHouseMore);
                // These clears run after the label is computed, because countSelectedFilters reads
                // the query, not the adapters.
                areaAdapter.setSelectedAreas(new ArrayList<>());
                orientationMultiAdapter.setSelectedOrientations(new ArrayList<>());
                orientationListAdapter.setSelectedOrientations(new ArrayList<>());
                areaFilterAdapter.setSelectedAreas(new ArrayList<>());
                orientationCheckAdapter.setSelectedOrientations(new ArrayList<>());
                orientationValueAdapter.clearSelected();
                orientationSelectAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // When all seven groups are empty, every "more" field and every flag is cleared,
                // and the quick buttons are turned off through their setters, which also restyle
                // the "more" arrow and label colour.
                if (areaAdapter.getSelectedAreas().size() == 0 &&
                        orientationMultiAdapter.getSelectedOrientations().size() == 0 &&
                        orientationListAdapter.getSelectedOrientations().size() == 0 &&
                        areaFilterAdapter.getSelectedAreas().size() == 0 &&
                        orientationCheckAdapter.getSelectedCount() == 0 &&
                        orientationSelectAdapter.getSelectedCount() == 0 &&
                        orientationValueAdapter.getSelectedCount() == 0) {
                    query.setArea(null);
                    query.setDirectionCode(null);
                    query.setFloorLayerCode(null);
                    query.setBuildAge(null);
                    query.setCharacteristic(null);
                    query.setDecorationCode(null);
                    query.setElevator(null);
                    directionSelected = false;
                    setTransparentSelected(false);
                    directionList.clear();
                    setNiceSelected(false);
                    setExclusiveSelected(false);
                    setSevenSelected(false);
                    setTwoYearsSelected(false);
                    query.setVr(null);
                    query.setVisitHouse(null);
                    query.setVideo(null);
                    query.setIsFullscreen(null);
                } else {
                    // Each group is copied into a fresh list, so clearing the adapters on dismiss
                    // cannot empty what the query holds.
                    List<HouseMoreAreaVO> area = new ArrayList<>(areaAdapter.getSelectedAreas());
                    query.setArea(area);

                    // directionList is refilled in place, so it keeps mirroring the popup's
                    // orientation selection.
                    directionList.clear();
                    directionList.addAll(orientationMultiAdapter.getSelectedOrientations());
                    query.setDirectionCode(directionList);

                    List<HouseMoreOrientationVO> floorLayerCode = new ArrayList<>(orientationListAdapter.getSelectedOrientations());
                    query.setFloorLayerCode(floorLayerCode);

                    List<HouseMoreAreaVO> buildAge = new ArrayList<>(areaFilterAdapter.getSelectedAreas());
                    query.setBuildAge(buildAge);

                    List<HouseMoreOrientationVO> characteristic = new ArrayList<>(orientationCheckAdapter.getSelectedOrientations());
                    query.setCharacteristic(characteristic);

                    List<HouseMoreOrientationVO> decorationCode = new ArrayList<>(orientationSelectAdapter.getSelectedOrientations());
                    query.setDecorationCode(decorationCode);

                    List<String> elevator = new ArrayList<>(orientationValueAdapter.getSelectedValues());
                    query.setElevator(elevator);
                    // All flag fields are cleared and then derived again from the chosen feature
                    // codes, so a feature unchecked in the popup ends up null. For example, codes
                    // 3084 and 3009 give niceHouse "3084" and twoYears "3009", and all other flags
                    // null or false.
                    query.setVr(null);
                    query.setWeek(null);
                    query.setTwoYears(null);
                    query.setIsFullscreen(null);
                    query.setVisitHouse(null);
                    query.setNiceHouse(null);
                    query.isexclusive = false;
                    query.setVideo(null);
                    // Each checked feature code sets its own flag. Codes without a branch stay
                    // only in the characteristic list.
                    for (int i = 0; i < characteristic.size(); i++) {
                        if (characteristic.get(i).getCode() == 3007) {
                            query.setVr("3007"); //3007
                        } else if (characteristic.get(i).getCode() == 3084) {
                            query.setNiceHouse("3084"); //3084
                        } else if (characteristic.get(i).getCode() == 3085) {
                            query.isexclusive = true;
                        } else if (characteristic.get(i).getCode() == 3012) {
                            query.setWeek("3012");
                        } else if (characteristic.get(i).getCode() == 3009) {
                            query.setTwoYears("3009");
                        } else if (characteristic.get(i).getCode() == 3008) {
                            query.setIsFullscreen("3008");
                        } else if (characteristic.get(i).getCode() == 3010) {
                            query.setVisitHouse("3010");
                        } else if (characteristic.get(i).getCode() == 3011) {
                            query.setVideo("3011");
                        }
                    }
                    // directionSelected is recomputed from the refreshed directionList: true if
                    // any entry has code 3019.
                    directionSelected = false;
                    for (int i = 0; i < directionList.size(); i++) {
                        if (directionList.get(i).getCode() == 3019) {
                            directionSelected = true;
                        }
                    }
                    // Brings the quick buttons in line with the popup. Each setter that receives
                    // true also re-adds its feature to orientationCheckAdapter and copies that
                    // adapter's selection into characteristic.
                    setTransparentSelected(directionSelected);
                    setNiceSelected(!TextUtils.isEmpty(query.getNiceHouse()));
                    setExclusiveSelected(query.isexclusive);
                    setSevenSelected(!TextUtils.isEmpty(query.getWeek()));
                    setTwoYearsSelected(!TextUtils.isEmpty(query.getTwoYears()));
                }
                // Runs after both branches, so a confirm always restarts the list from page 1.
                resetPaging();
            }

            @Override
            public void onNoConditions() {
                areaAdapter.clearSelected();
                orientationMultiAdapter.clearSelected();
                orientationListAdapter.clearSelected();
                areaFilterAdapter.clearSelected();
                orientationCheckAdapter.clearSelection();
                orientationValueAdapter.clearSelected();
                orientationSelectAdapter.clearSelected();
                query.setArea(null);
                query.setDirectionCode(null);
                query.setFloorLayerCode(null);
                query.setBuildAge(null);
                query.setCharacteristic(null);
                query.setDecorationCode(null);
                query.setVr(null);
                query.setNiceHouse(null);
                query.isexclusive = false;
                query.setVideo(null);
                query.setWeek(null);
                query.setTwoYears(null);
                query.setIsFullscreen(null);
                query.setVisitHouse(null);
                query.setElevator(null);
                directionList.clear();
                // Guards the loop against an empty or missing data list before clearing every
                // chip's flag.
                if (app.basic.device.CollectionUtils.isNotEmpty(queryButtonAdapter.getData())) {
                    for (QueryButtonVO queryButtonVO : queryButtonAdapter.getData()) {
                        queryButtonVO.setSelectFlag(false);
                    }
                    queryButtonAdapter.notifyDataSetChanged();
                }
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                resetPaging();
            }
        });
        // Checks the dialog just built. The XPopup builder below shows it only when that reports
        // not showing.
        if (morePopup.isShow()) {
            return;
        } else {
            // Anchors the popup at vHouseLine. The callbacks below wire the lists, restyle the
            // "more" arrow, and clear morePopup when the popup closes.
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(((ActivityHouseSaleBinding) binding).vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Each group uses a four-column grid and the long-lived adapter, so
                            // selections made in the adapters survive across dialog instances
                            // until dismiss clears them.
                            morePopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseArea().setAdapter(areaAdapter);
                            morePopup.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseOrientation().setAdapter(orientationMultiAdapter);
                            morePopup.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseFeature().setAdapter(orientationCheckAdapter);
                            morePopup.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseFloor().setAdapter(orientationListAdapter);
                            morePopup.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseDecoration().setAdapter(orientationSelectAdapter);
                            morePopup.getRVHouseElevator().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseElevator().setAdapter(orientationValueAdapter);
                            morePopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseAge().setAdapter(areaFilterAdapter);
                        }

                        // Turns the arrow 180 degrees and paints it green while open.
                        // updateFilterTextStyle turns it back to 0 on dismiss.
                        @Override
                        public void beforeShow() {
                            ((ActivityHouseSaleBinding) binding).ivHouseMore.animate().setDuration(400L).rotation(180.0F).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
                            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            // Clearing the field re-enables every dropdown through isPopupShowing.
                            morePopup = null;
                        }
                    })
                    .asCustom(morePopup)
                    .show();
        }
    }


    /**
     * Counts the selected "more" items as the total size of six query lists: area, direction,
     * floor layer, build age, characteristic and decoration. A null list counts as zero. For
     * example, two areas, one direction and three features give 6. Elevator and the single-value
     * flags are not part of the sum.
     */
    private int countSelectedFilters() {
        int haveChoosedCount = 0;
        // Each step adds one list's size to the running total, or keeps the total when that list
        // is null.
        haveChoosedCount = query.getArea() != null ? query.getArea().size() : 0;
        haveChoosedCount = query.getDirectionCode() != null ? query.getDirectionCode().size()
                + haveChoosedCount : haveChoosedCount;
        haveChoosedCount = query.getFloorLayerCode() != null ? query.getFloorLayerCode().size()
                + haveChoosedCount : haveChoosedCount;
        haveChoosedCount = query.getBuildAge() != null ? query.getBuildAge().size()
                + haveChoosedCount : haveChoosedCount;
        haveChoosedCount = query.getCharacteristic() != null ? query.getCharacteristic().size()
                + haveChoosedCount : haveChoosedCount;
        haveChoosedCount = query.getDecorationCode() != null ? query.getDecorationCode()
                .size() + haveChoosedCount : haveChoosedCount;
        return haveChoosedCount;
    }


    /**
     * Turns the exclusive chip (index 1) on or off and keeps the feature adapter, the
     * characteristic list and isexclusive in step with it.
     */
    private void setExclusiveSelected(boolean select) {
        List<QueryButtonVO> data = queryButtonAdapter.getData();
        // Index 1 is valid only while initQueryButtons' five-item order holds.
        data.get(1).setSelectFlag(select);
        queryButtonAdapter.notifyDataSetChanged();
        if (select) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            // Selects feature code 3085 in the shared check adapter, then copies that adapter's
            // whole selection into characteristic, so features chosen earlier are kept as well.
            orientationCheckAdapter.selectOrientation(new HouseMoreOrientationVO(activity.getString(R.string.house_exclusive_boutique), 3085));
            query.setCharacteristic(orientationCheckAdapter.getSelectedOrientations());// 保存到 query 供列表请求使用
            query.isexclusive = true;
        } else {
            // Deselecting removes from characteristic an entry built with the same name and code.
            // List.remove matches it through HouseMoreOrientationVO.equals, and a null list is
            // skipped.
            if (query.characteristic != null) {
                query.characteristic.remove(new HouseMoreOrientationVO(activity.getString(R.string.house_exclusive_boutique), 3085));
            }
            // After the removal, the "more" arrow and label stay green only if other "more" items
            // remain counted.
            if (countSelectedFilters() > 0) {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            } else {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            }
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(countSelectedFilters() > 0 ? R.color.colorGreen : R.color.colorTextGray_3));
            query.isexclusive = false;

        }
    }

    /**
     * Turns the new-listing chip (index 2) on or off. Selecting adds feature code 3012 and sets
     * week to "3012", and deselecting removes an entry from characteristic and clears week.
     */
    private void setSevenSelected(boolean select) {
        List<QueryButtonVO> data = queryButtonAdapter.getData();
        // Index 2 in the fixed chip order from initQueryButtons.
        data.get(2).setSelectFlag(select);
        queryButtonAdapter.notifyDataSetChanged();
        if (select) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            // Copies the check adapter's selection into characteristic after adding 3012, in the
            // same way as the other chip setters.
            orientationCheckAdapter.selectOrientation(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
            query.setCharacteristic(orientationCheckAdapter.getSelectedOrientations());// 保存到 query 供列表请求使用
            query.setWeek("3012");
        } else {
            if (query.characteristic != null) {
                query.characteristic.remove(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3012));
            }
            if (countSelectedFilters() > 0) {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            } else {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            }
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(countSelectedFilters() > 0 ? R.color.colorGreen : R.color.colorTextGray_3));
            // Clearing week is what lets the next chip click or applyTabSelection select again,
            // since both test it for emptiness.
            query.setWeek(null);
        }
    }

    /**
     * Turns the two-years chip (index 3) on or off with feature code 3009 and the twoYears flag,
     * following the same steps as the other chip setters.
     */
    private void setTwoYearsSelected(boolean select) {
        List<QueryButtonVO> data = queryButtonAdapter.getData();
        // Index 3 in the fixed chip order.
        data.get(3).setSelectFlag(select);
        queryButtonAdapter.notifyDataSetChanged();
        if (select) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            orientationCheckAdapter.selectOrientation(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));
            query.setCharacteristic(orientationCheckAdapter.getSelectedOrientations());// 保存到 query 供列表请求使用
            // A non-empty twoYears marks the chip as on. onQueryButtonClick and applyTabSelection
            // decide the toggle direction from it.
            query.setTwoYears("3009");
        } else {
            if (query.characteristic != null) {
                query.characteristic.remove(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));
            }
            if (countSelectedFilters() > 0) {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            } else {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            }
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(countSelectedFilters() > 0 ? R.color.colorGreen : R.color.colorTextGray_3));
            query.setTwoYears(null);
        }
    }

    /**
     * Turns the nice-house chip (index 0) on or off with feature code 3084 and the niceHouse flag.
     */
    private void setNiceSelected(boolean select) {
        List<QueryButtonVO> data = queryButtonAdapter.getData();
        // Index 0 in the fixed chip order.
        data.get(0).setSelectFlag(select);
        queryButtonAdapter.notifyDataSetChanged();
        if (select) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            orientationCheckAdapter.selectOrientation(new HouseMoreOrientationVO(activity.getString(R.string.house_nice), 3084));
            query.setCharacteristic(orientationCheckAdapter.getSelectedOrientations());// 保存到 query 供列表请求使用
            query.setNiceHouse("3084");
        } else {
            if (query.characteristic != null) {
                query.characteristic.remove(new HouseMoreOrientationVO(activity.getString(R.string.house_nice), 3084));
            }
            if (countSelectedFilters() > 0) {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            } else {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            }
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(countSelectedFilters() > 0 ? R.color.colorGreen : R.color.colorTextGray_3));
            query.setNiceHouse(null);
        }
    }

    /**
     * Turns the transparent chip (index 4) on or off by adding or removing the direction entry
     * with code 3019, then stores directionList into the query in both cases.
     */
    private void setTransparentSelected(boolean select) {
        List<QueryButtonVO> data = queryButtonAdapter.getData();
        // Index 4 in the fixed chip order.
        data.get(4).setSelectFlag(select);
        queryButtonAdapter.notifyDataSetChanged();
        if (select) {
            // Removes at most one 3019 entry, stopping at the first, before appending a new one,
            // so repeated selects leave a single entry.
            for (int i = 0; i < directionList.size(); i++) {
                if (directionList.get(i).getCode() == 3019) {
                    directionList.remove(i);
                    break;
                }
            }
            // The entry in directionList carries the literal label "南北", while the one added to
            // the orientation adapter uses the house_transparent string. Code 3019 is what the
            // other checks look for.
            directionList.add(new HouseMoreOrientationVO("南北", 3019));
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            // Adds the same code to the multi-select adapter, so the next "more" popup shows it
            // checked.
            orientationMultiAdapter.addOrientation(new HouseMoreOrientationVO(activity.getString(R.string.house_transparent), 3019));
        } else {
            for (int i = 0; i < directionList.size(); i++) {
                if (directionList.get(i).getCode() == 3019) {
                    directionList.remove(i);
                    break;
                }
            }
            if (countSelectedFilters() > 0) {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            } else {
                ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(((ActivityHouseSaleBinding) binding).ivHouseMore);
            }
            ((ActivityHouseSaleBinding) binding).tvHouseMore.setTextColor(activity.getResources().getColor(countSelectedFilters() > 0 ? R.color.colorGreen : R.color.colorTextGray_3));
        }
        // Runs after both branches, so the query's direction list always reflects directionList
        // after a toggle.
        query.setDirectionCode(directionList);
    }

    /**
     * Opens the layout-type popup. It copies the query's house types into orientationAdapter, and
     * the callbacks write houseType and room back.
     */
    public void onTypeClick(View view) {
        if (isPopupShowing())
            return;

        // Only a non-empty list is copied. Otherwise the adapter keeps the state left by the
        // previous reset, which is empty.
        if (query.getHouseType() != null && query.getHouseType().size() != 0) {
            orientationAdapter.setSelectedOrientations(query.getHouseType());
        }

        ((ActivityHouseSaleBinding) binding).avlLayout.setExpanded(false, false);
        // A fresh dialog is built on each opening, and onCreated reattaches the shared adapter.
        typePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            // On close, the label shows house_type_size with the number of types, for example 2,
            // or house_type when none are set. The adapter is then cleared because the query is
            // the record.
            @Override
            public void onReset() {
                ((ActivityHouseSaleBinding) binding).tvHouseType.setText(query.getHouseType() != null && query.getHouseType().size() != 0 ? String.format(activity.getResources().getString(R.string.house_type_size), query.getHouseType().size()) : activity.getResources().getString(R.string.house_type));
                // The label stays green when at least one type is set in the query.
                updateFilterTextStyle(query.getHouseType() != null && query.getHouseType().size() > 0, ((ActivityHouseSaleBinding) binding).tvHouseType, ((ActivityHouseSaleBinding) binding).ivHouseType);
                orientationAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection clears both houseType and room. Otherwise the selection is
                // copied and room takes the adapter's selected values.
                if (orientationAdapter.getSelectedOrientations().size() == 0) {
                    query.setHouseType(null);
                    query.setRoom(null);
                } else {
                    List<HouseMoreOrientationVO> houseType = new ArrayList<>(orientationAdapter.getSelectedOrientations());
                    query.setHouseType(houseType);
                    query.setRoom(orientationAdapter.getSelectedValues());
                }
                resetPaging();
            }

            @Override
            public void onNoConditions() {
                // Clears the adapter and both query fields and resets the label text, then reloads
                // from page 1.
                orientationAdapter.clearSelection();
                query.setHouseType(null);
                query.setRoom(null);
                ((ActivityHouseSaleBinding) binding).tvHouseType.setText(R.string.house_type);
                resetPaging();
            }

        });

        // Checks the dialog just built before handing it to XPopup.
        if (typePopup.isShow()) {
            return;
        } else {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(((ActivityHouseSaleBinding) binding).vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Layout types are shown in a four-column grid.
                            typePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                            typePopup.getRVType().setAdapter(orientationAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseType);
                            ((ActivityHouseSaleBinding) binding).tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            ((ActivityHouseSaleBinding) binding).ivHouseType.animate().setDuration(400L).rotation(180.0F).start();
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
     * Opens the price popup. Chip selections and a typed range are kept apart: a confirm stores
     * one kind and clears the other.
     */
    public void onPriceClick(View view) {
        if (isPopupShowing())
            return;
        // Restores the confirmed chips into the adapter only when some exist.
        if (priceList.size() > 0) {
            morePriceAdapter.setSelectedItems(priceList);
        }
        ((ActivityHouseSaleBinding) binding).avlLayout.setExpanded(false, false);
        // The current typed bounds are handed to the dialog along with the listener.
        pricePopup = new HousePriceDialog(activity, priceLow, priceHigh, new HousePriceDialog.PriceDialogListener() {
            // On close, the label counts chips, for example house_price_size with 2 for two chips,
            // or falls back to house_price. The adapter is then cleared, because priceList holds
            // the confirmed chips.
            @Override
            public void onDismiss() {
                ((ActivityHouseSaleBinding) binding).tvHousePrice.setText(priceList.size() > 0 ? String.format(activity.getResources().getString(R.string.house_price_size), priceList.size()) : activity.getResources().getString(R.string.house_price));
                // The label is highlighted when there are chips or when either typed bound is
                // non-empty.
                updateFilterTextStyle(priceList.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow), ((ActivityHouseSaleBinding) binding).tvHousePrice, ((ActivityHouseSaleBinding) binding).ivHousePrice);
                morePriceAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // Prices from the popup's typed range take priority. Their bounds are kept and
                // priceList is emptied, so the chips do not reappear.
                if (pricePopup.getPriceVOS().size() > 0) {
                    query.setSalePrice(pricePopup.getPriceVOS());
                    priceHigh = pricePopup.getPriceHigh();
                    priceLow = pricePopup.getPriceLow();
                    priceList.clear();
                } else {
                    // Chip path: the selection is copied into both salePrice and priceList, and
                    // the typed bounds are dropped.
                    List<HouseMorePriceVO> salePrices = new ArrayList<>(morePriceAdapter.getSelectedItems());
                    query.setSalePrice(salePrices);
                    priceList.clear();
                    priceList.addAll(salePrices);
                    priceHigh = null;
                    priceLow = null;
                }
                // The keyboard is hidden because the typed range uses text inputs.
                CommonUtilKt.hideKeyboard(activity);
                resetPaging();
            }

            @Override
            public void onNoConditions() {
                // Clears chips, the typed range, the dialog's inputs and salePrice together, then
                // reloads from page 1.
                morePriceAdapter.clearSelection();
                query.setSalePrice(null);
                ((ActivityHouseSaleBinding) binding).tvHousePrice.setText(R.string.house_price);
                priceHigh = null;
                priceLow = null;
                priceList.clear();
                pricePopup.clearInputs();
                CommonUtilKt.hideKeyboard(activity);
                resetPaging();
            }

            @Override
            public void onPriceChanged() {
                // Typing a range clears any chip selection, which keeps the two price inputs from
                // both holding values.
                if (morePriceAdapter.getSelectedItems() != null) {
                    morePriceAdapter.clearSelection();
                    ((ActivityHouseSaleBinding) binding).tvHousePrice.setText(R.string.house_price);
                    morePriceAdapter.notifyDataSetChanged();
                }
            }
        });

        if (pricePopup.isShow()) {
            return;
        } else {
            // The price popup is built without a shadow background, unlike the other dropdowns.
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(((ActivityHouseSaleBinding) binding).vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            pricePopup.getRVPrice().setLayoutManager(new GridLayoutManager(activity, 4));
                            pricePopup.getRVPrice().setAdapter(morePriceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHousePrice);
                            ((ActivityHouseSaleBinding) binding).tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            ((ActivityHouseSaleBinding) binding).ivHousePrice.animate().setDuration(400L).rotation(180.0F).start();
                        }

                        @Override
                        public void onDismiss() {
                            pricePopup = null;
                        }

                    })
                    .asCustom(pricePopup)
                    .show();
        }
    }


    /**
     * Opens the sort popup. The sort is applied in onOrderSelected, and closing only restyles the
     * label through updateOrderState.
     */
    public void onOrderClick(View view) {
        if (isPopupShowing())
            return;

        ((ActivityHouseSaleBinding) binding).avlLayout.setExpanded(false, false);
        // The close listener sets the highlight from whether the selected sort position differs
        // from 0.
        orderPopup = new SelveRenDialog(activity, new SelveRenDialog.OnCloseListener() {
            @Override
            public void onClose() {
                updateOrderState();
            }
        });

        if (orderPopup.isShow()) {
            return;
        } else {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(((ActivityHouseSaleBinding) binding).vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Sort options are shown as a single-column list using orderAdapter.
                            orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                            orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            ((ActivityHouseSaleBinding) binding).ivSelveRen.animate().setDuration(400L).rotation(180.0F).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivSelveRen);
                            ((ActivityHouseSaleBinding) binding).tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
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
     * Opens the area popup with four ways to filter by place: district with regions, business
     * areas, and nearby radius. Restoring the previous state comes first.
     */
    public void onAreaClick(View view) {
        if (isPopupShowing())
            return;
        // The district position is restored only when a district id is set. The index comes from
        // the last confirm or from the location banner.
        if (query.getDistrictId() != null) {
            districtAdapter.setSelectedPosition(districtIndex);
        }

        // Regions are restored by name and id, provided the region adapter exists.
        if (query.getRegion() != null && query.getRegion().size() != 0) {
            regionAdapter.setSelectedFromNames(query.getRegion(), query.getRegionId());
        }

        // Business selections are restored through the adapter's own cache.
        businessAdapter.restoreFromCache();
        ((ActivityHouseSaleBinding) binding).avlLayout.setExpanded(false, false);
        // A fresh filter view is built on each opening. The callbacks below turn its adapters'
        // state into query fields.
        districtPopup = new HouseFilterView(activity, new HouseFilterView.FilterListener() {
            @Override
            public void onDismiss() {
                // The label uses the first rule that applies: the region count (unless the first
                // region is "不限"), then the nearby radius name, then the business count, then the
                // district name, then the default text. For example, regions A and B give
                // house_area_size with 2.
                if (query.getRegion() != null && query.getRegion().size() > 0 && !query.getRegion().get(0).equals("不限")) {
                    ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_area_size), query.getRegion().size()));
                } else if (query.getDistance() != null) {
                    ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(nearbyAdapter.getSelectedName());
                } else if (app.basic.device.CollectionUtils.isNotEmpty(query.getCommunityIds())) {
                    ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(String.format(activity.getResources().getString(R.string.house_business_size), businessAdapter.getSelected().size()));
                } else if (!TextUtils.isEmpty(query.getDistrict()) && !"不限".equals(query.getDistrict())) {
                    ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(query.getDistrict());
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(R.string.house_area);
                }
                // The label stays highlighted unless the district, the distance and the business
                // ids are all empty.
                boolean isHighlight = true;
                if (TextUtils.isEmpty(query.getDistrict()) && query.getDistance() == null && !app.basic.device.CollectionUtils.isNotEmpty(query.getCommunityIds())) {
                    isHighlight = false;
                }
                updateFilterTextStyle(isHighlight, ((ActivityHouseSaleBinding) binding).tvHouseArea, ((ActivityHouseSaleBinding) binding).ivHouseArea);
                // Visual selections are cleared after closing. onAreaClick restores them from the
                // query and districtIndex.
                districtAdapter.setSelectedPosition(0);
                if (regionAdapter != null) {
                    regionAdapter.setSelectedFromNames(new ArrayList<>(), new ArrayList<>());
                }
            }

            @Override
            public void onConfirm() {
                // The chosen position is kept, so reopening can highlight it even though dismiss
                // resets the adapter to 0.
                districtIndex = districtAdapter.getSelectedPosition();
                query.setDistrict(districtAdapter.getSelectedName());
                query.setDistrictId(districtAdapter.getSelectedId());

                // regionAdapter exists only after a district was tapped, because setupRegionList
                // creates it.
                if (regionAdapter != null) {
                    List<String> region = new ArrayList<>(regionAdapter.getSelectedNames());
                    query.setRegion(region);

                    List<HouseQueryBean.DictionaryNameParameter> regionId = new ArrayList<>(regionAdapter.getSelectedParameters());
                    query.setRegionId(regionId);
                }
                // Business ids go into the query, and the selection is saved under businessSaleKey
                // in preferences.
                if (businessAdapter != null) {
                    query.setCommunityIds(businessAdapter.getCommunityIds2());
                    PrefsUtils.putObject(businessSaleKey, businessAdapter.getSelected());
                }
                // Empty or "不限" means no radius, so distance and coordinates are cleared.
                if (android.text.TextUtils.isEmpty(nearbyAdapter.getSelectedName()) || nearbyAdapter.getSelectedName().equals("不限")) {
                    query.setDistance(null);
                    query.setLatitude(null);
                    query.setLongitude(null);
                } else {
                    // Without coarse-location permission, the request is made and the nearby
                    // choice is dropped for this confirm. The user has to pick a radius again
                    // after granting it.
                    if (!PermissionUtils3.checkPermissionAllGranted(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PermissionUtils3.requestPermissionsCode);
                        nearbyAdapter.reset();
                        query.setLongitude(null);
                        query.setLatitude(null);
                        query.setDistance(null);
                        nearbyAdapter.setNewInstance(null);
                    } else {
                        // The radius name becomes a number by stripping "km", so "2km" gives 2.0.
                        // The coordinates are the last fix and may still be null.
                        query.setDistance(Double.valueOf(nearbyAdapter.getSelectedName().replace("km", "")));
                        query.setLatitude(latitude);
                        query.setLongitude(longitude);
                    }
                }
                resetPaging();
            }

            @Override
            public void onNoConditions() {
                // Clears district, region, radius and business filters together and empties their
                // adapters, then reloads.
                query.setDistrict(null);
                query.setDistrictId(null);
                query.setRegion(null);
                query.setRegionId(null);
                districtAdapter.reset();
                if (regionAdapter != null) {
                    regionAdapter.clearSelection();
                    regionAdapter.setNewData(null);
                }
                query.setDistance(null);
                query.setLatitude(null);
                query.setLongitude(null);
                if (businessAdapter != null) {
                    businessAdapter.clearSelection();
                    businessAdapter.setNewInstance(null);
                }
                // The business ids become an empty list rather than null.
                query.setCommunityIds(new ArrayList<>());
                if (nearbyAdapter != null) {
                    nearbyAdapter.reset();

                    nearbyAdapter.setNewInstance(null);
                }
                ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(R.string.house_area);
                resetPaging();
            }

            @Override
            public void onBusinessSelected() {
                // Business areas are fetched the first time that tab is opened.
                loadBusinessIfEmpty();
            }

            @Override
            public void onNearbySelected() {
                // Refills the radius options when an earlier reset left the adapter empty.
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
            public void onAreaSelected() {
                // Districts are fetched only when the adapter is empty.
                if (districtAdapter.getItemCount() <= 0) {
                    loadDistricts();
                }
            }
        });

        if (districtPopup.isShow()) {
            return;
        } else {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(((ActivityHouseSaleBinding) binding).vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Wires the district list and loads districts if none are present yet.
                            districtPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                            if (districtAdapter.getItemCount() <= 0) {
                                loadDistricts();
                            }
                            // When a district id is set, its regions are fetched again. The id
                            // must be a decimal integer string, because Integer.parseInt throws
                            // NumberFormatException otherwise.
                            if (!TextUtils.isEmpty(query.getDistrictId()) && regionAdapter != null) {
                                districtPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
                                districtPopup.getRVHouseRegion().setAdapter(regionAdapter);
                                ((HouseViewModel) viewModel).getDistrictsByCity(activity, Integer.parseInt(query.getDistrictId())).observe(activity, list -> {
                                    setRegionItems(list);
                                });
                            }
                            // The business list is attached and filled on demand.
                            districtPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVBusiness().setAdapter(businessAdapter);
                            loadBusinessIfEmpty();
                            districtPopup.getRVNearby().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVNearby().setAdapter(nearbyAdapter);
                            // The radius list can be emptied by loadRegion or setupBusinessList,
                            // so it is refilled here.
                            if (nearbyAdapter.getItemCount() <= 0) {

                                nearbyAdapter.setNewInstance(new ArrayList<String>() {{
                                    add("不限");
                                    add("1km");
                                    add("2km");
                                    add("3km");
                                }});
                            }
                        }

                        // Hands the fetched regions to regionAdapter. It is called only after the
                        // null check in onCreated.
                        private void setRegionItems(List list2) {
                            regionAdapter.setNewData(list2);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseArea);
                            ((ActivityHouseSaleBinding) binding).tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            ((ActivityHouseSaleBinding) binding).ivHouseArea.animate().setDuration(400L).rotation(180.0F).start();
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
     * Opens search with houseType "first" only for type 3080. Types 3081 and 3079 both send
     * "second", with keyText carried across.
     */
    public void onSearchClick(View view) {
        // Compares the current type code that the tabs or setCommunity set.
        if (query.getType() == 3080) {
            Router.getInstance().startActivity(HouseSearchActivity.class, new android.content.Intent()
                    .putExtra("houseType", "first")
                    .putExtra("tabHide", true)
                    .putExtra("keyText", keyText));
        } else {
            Router.getInstance().startActivity(HouseSearchActivity.class, new android.content.Intent()
                    .putExtra("houseType", "second")
                    .putExtra("tabHide", true)
                    .putExtra("keyText", keyText));
        }
    }

    /**
     * Switches to the first tab and type 3080, reloads from page 1, and tells the listener about
     * the change.
     */
    public void onFirstHandClick(View view) {
        updateResourceTabs(1);
        query.setType(3080);
        resetPaging();
        // The listener receives the literal "first", matching the value onSearchClick sends.
        listener.getHouseType("first");
        // The recommendation panel is refreshed only when a community id filter exists, using its
        // first code.
        if (app.basic.device.CollectionUtils.isNotEmpty(query.communityId)) {
            loadAgentRecommend(new ListRecommendAgentDTO(query.communityId.get(0).code, 3080));
        }
    }

    /**
     * Same steps as the first tab with type 3081, the literal "second" and tab index 2.
     */
    public void onSecondHandClick(View view) {
        updateResourceTabs(2);
        query.setType(3081);
        resetPaging();
        listener.getHouseType("second");
        if (app.basic.device.CollectionUtils.isNotEmpty(query.communityId)) {
            loadAgentRecommend(new ListRecommendAgentDTO(query.communityId.get(0).code, 3081));
        }
    }

    /**
     * Toggles between house-type images and live images by comparing the label's current text with
     * image_house_type. The label then shows the other option's text.
     */
    public void onCoverImageClick(View view) {
        if (activity.getString(R.string.image_house_type).equals(((ActivityHouseSaleBinding) binding).tvCoverImage.getText().toString())) {
            houseListAdapter.setShowHouseType(true);
            ((ActivityHouseSaleBinding) binding).tvCoverImage.setText(activity.getString(R.string.image_live));
        } else {
            houseListAdapter.setShowHouseType(false);
            ((ActivityHouseSaleBinding) binding).tvCoverImage.setText(activity.getString(R.string.image_house_type));
        }
        // Every card is redrawn, because the image choice applies to the whole adapter.
        houseListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the message list at index 1 only after loginValid lets the action through.
     */
    public void onMessageClick(View view) {
        LoginValidKt.loginValid(activity, () -> {
            Router.getInstance().startActivity(MessageListActivity.class, new Intent().putExtra("index", 1));
        });
    }

    /**
     * Switches to the all-resources tab with type code 3079 and reloads from page 1.
     */
    public void onAllResourceClick(View view) {
        updateResourceTabs(0);
        query.setType(3079);
        resetPaging();
        // The recommendation request is built with type 3081, so the panel takes its non-3080
        // values.
        if (app.basic.device.CollectionUtils.isNotEmpty(query.communityId)) {
            loadAgentRecommend(new ListRecommendAgentDTO(query.communityId.get(0).code, 3081));
        }
    }

    /**
     * Runs from the business adapter's callback. Picking a business area clears the nearby radius
     * and the district and region filters, so these filters exclude one another.
     */
    private void setupBusinessList() {
        if (districtPopup != null && districtPopup.getRVBusiness() != null) {
            districtPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
            districtPopup.getRVBusiness().setAdapter(businessAdapter);
        }
        loadBusinessIfEmpty();
        // The radius state and coordinates are cleared and the radius list is emptied. The popup
        // refills the list when it is opened again.
        if (nearbyAdapter != null) {
            nearbyAdapter.reset();

            query.setLongitude(null);
            query.setLatitude(null);
            query.setDistance(null);
            nearbyAdapter.setNewInstance(null);
        }
        // District and region fields are cleared here, while business ids are set only on confirm.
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
     * Requests business areas from the view model only while the adapter is empty, so repeated tab
     * switches do not refetch loaded data.
     */
    private void loadBusinessIfEmpty() {
        // An empty adapter is the only trigger; data loaded earlier is never refreshed here.
        if (businessAdapter.getItemCount() <= 0) {
            ((HouseViewModel) viewModel).getBusinessAreas(activity).observe(activity, list -> {
                setBusinessData(list);
            });
        }
    }


    private void setFloorData(List<HouseMoreOrientationVO> vos) {
        orientationListAdapter.setNewData(vos);
    }


    private void setDecorationData(List<HouseMoreOrientationVO> data) {
        orientationSelectAdapter.setNewData(data);
    }

    private void setBuildAgeData(List<HouseMoreAreaVO> data) {
        areaFilterAdapter.setNewData(data);
    }

    /**
     * Fills morePriceAdapter with the price options from the view model.
     */
    private void setNearbyData(List<HouseMorePriceVO> data) {
        morePriceAdapter.setNewData(data);
    }

    private void setTypeData(List<HouseMoreOrientationVO> data) {
        orientationAdapter.setNewData(data);
    }

    private void setAreaData(List<HouseMoreAreaVO> data) {
        areaAdapter.setNewData(data);
    }

    /**
     * Fills the orientation multi-select adapter with the orientation choices from the view model.
     */
    private void setRegionData(List<HouseMoreOrientationVO> data) {
        orientationMultiAdapter.setNewData(data);
    }

    /**
     * Converts each sort option into a SelveRenVO of value and code, in order. Position 0 is
     * treated as the unhighlighted default in onOrderSelected and updateOrderState.
     */
    private void setOrderData(List<HouseSortVO> data) {
        List<SelveRenVO> dataList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SelveRenVO selveRenVO = new SelveRenVO(data.get(i).value, data.get(i).code);
            dataList.add(selveRenVO);
        }
        orderAdapter.setNewData(dataList);
    }

    private void setBusinessData(List<HouseBusinessVO> data) {
        businessAdapter.setNewInstance(data);
    }

    /**
     * Creates the "more" popup adapters. Most are filled later through LiveData observed for the
     * activity's lifetime, while the feature and elevator lists are built locally.
     */
    private void initFilterAdapters() {
        // Area options arrive through the observer, and the adapter stays empty until then.
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        ((HouseViewModel) viewModel).getAreaOptions().observe(activity, list -> setAreaData(list));
        orientationMultiAdapter = new OrientationMultiSelectAdapter(R.layout.item_house_search, selected -> onDirectionSelectChanged(selected));
        ((HouseViewModel) viewModel).getOrientationChoices().observe(activity, list -> setRegionData(list));
        orientationCheckAdapter = new OrientationCheckAdapter(R.layout.item_house_search,
                (first, second, third, fourth, fifth) -> onFeatureSelectChanged(first, second, third, fourth, fifth));
        // The feature list order sets the display order only. The codes are what onConfirm and the
        // chip setters match on: 3084, 3085, 3012, 3007, 3009, 3010, 3008 and 3011.
        List<HouseMoreOrientationVO> features = new ArrayList<>();
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_nice), 3084));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_exclusive_boutique), 3085));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_vr), 3007));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_reloading), 3008));
        features.add(new HouseMoreOrientationVO(activity.getString(R.string.house_video), 3011));
        // Fixed feature entries are set at once, so the chip setters can select them right after
        // initView.
        orientationCheckAdapter.setNewData(features);
        orientationListAdapter = new OrientationListAdapter(R.layout.item_house_search);
        ((HouseViewModel) viewModel).getOrientationOptions().observe(activity, list -> setFloorData(list));
        orientationSelectAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        ((HouseViewModel) viewModel).getOrientations().observe(activity, list -> setDecorationData(list));
        orientationValueAdapter = new OrientationValueAdapter(R.layout.item_house_search);
        // Two fixed elevator entries with values "有" and "无". The selected values become
        // query.elevator on confirm.
        orientationValueAdapter.setNewInstance(new ArrayList<HouseMoreOrientationVO>() {
            {
                add(new HouseMoreOrientationVO(activity.getString(R.string.have_elevator), "有"));
                add(new HouseMoreOrientationVO(activity.getString(R.string.no_elevator), "无"));
            }
        });
        areaFilterAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        ((HouseViewModel) viewModel).getAreas().observe(activity, list -> setBuildAgeData(list));
    }

    private void onDirectionSelectChanged(boolean selected) {
        ((ActivityHouseSaleBinding) binding).tvHouseMore.post(() -> {
        });
    }

    private void onFeatureSelectChanged(boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        ((ActivityHouseSaleBinding) binding).tvHouseMore.post(() -> {
        });
    }

    /**
     * Builds the price chip adapter. Tapping a chip calls closePricePopup, which clears typed
     * bounds in the open dialog.
     */
    private void initNearbyAdapter() {
        // The chip callback assumes pricePopup is open, since chips are shown only inside it.
        morePriceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, () -> closePricePopup());
        ((HouseViewModel) viewModel).getPrices().observe(activity, list -> setNearbyData(list));
    }

    private void initHouseTypeAdapter() {
        orientationAdapter = new OrientationAdapter(R.layout.item_house_search);
        ((HouseViewModel) viewModel).getOrientationList().observe(activity, list -> setTypeData(list));
    }

    /**
     * Builds the area-popup adapters and starts loading districts and the location at once, so the
     * banner and radius filter can use them before the popup opens.
     */
    private void initRegionAdapters() {
        // Tapping a district loads its regions and clears the radius and business choices.
        districtAdapter = new HouseRegionAdapter(R.layout.item_house_district, (index, name) -> loadRegion(index, name));
        loadDistricts();
        // The business callback clears the radius and district filters when a business area is
        // picked.
        businessAdapter = new HouseBusinessAdapter(R.layout.item_house_region, businessSaleKey, () -> setupBusinessList());
        // Picking a radius clears the district, region and business filters.
        nearbyAdapter = new StringSingleAdapter(R.layout.item_house_district, name -> clearDistrictFilter(name));
        nearbyAdapter.setNewInstance(new ArrayList<String>() {
            {
                add("不限");
                add("1km");
                add("2km");
                add("3km");
            }
        });
        // Location starts with setup. Coordinates stay null until the first successful fix.
        initLocation();
    }

    /**
     * Builds the house list with its header, load-more footer, count banner and loading
     * placeholder.
     */
    private void initHouseListView() {
        houseListAdapter = new HouseCardTouchBinder<>(R.layout.house_list_item);
        imageViewInit();
        // Inflated without a parent and added as the adapter header, so recommendations appear
        // above the first card.
        agentRecommendView = LayoutInflater.from(activity).inflate(R.layout.agent_recommend, null);
        houseListAdapter.addHeaderView(agentRecommendView);
        // Scrolling to the end requests the next page through the debounce.
        houseListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        ((ActivityHouseSaleBinding) binding).rvHouseSale.setLayoutManager(new LinearLayoutManager(activity));
        ((ActivityHouseSaleBinding) binding).rvHouseSale.setAdapter(houseListAdapter);
        ((ActivityHouseSaleBinding) binding).elHouseSale.initExpand(false, app.basic.device.DensityUtils.dp2px(0.0F));
        ((ActivityHouseSaleBinding) binding).elHouseSale.setAnimationDuration(300L);
        // Binds the loading placeholder to the list. It is shown for page-1 loads and hidden once
        // results or a failure arrive.
        pagedListLoader = PagedListBuilder.bind(((ActivityHouseSaleBinding) binding).rvHouseSale)
                .adapter(houseListAdapter)
                .shimmer(false)
                .count(10)
                .frozen(false)
                .load(R.layout.item_empty_house)
                .show();
    }

    /**
     * Prepares the shared empty view. loadHouseList changes its image and text on each request
     * according to connectivity.
     */
    private void imageViewInit() {
        // Inflated against the list's parent without attaching, so it gets that parent's layout
        // params.
        emptyView = LayoutInflater.from(activity).inflate(com.galveren.tim.R.layout.view_house_empty, (ViewGroup) ((ActivityHouseSaleBinding) binding).rvHouseSale.getParent(), false);
        emptyImage = emptyView.findViewById(com.galveren.tim.R.id.iv_empty);
        emptyText = emptyView.findViewById(com.galveren.tim.R.id.tv_empty);
        houseListAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
    }

    private void initMapClick() {
        ((ActivityHouseSaleBinding) binding).imMap.setOnClickListener(v -> {
            openMap(v);
        });
    }

    /**
     * The sort adapter reports taps to onOrderSelected. Options arrive through the sortOrder
     * LiveData.
     */
    private void initOrderAdapter() {
        // Each row tap passes its position, which selects the sort code.
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, (position) -> onOrderSelected(position));
        ((HouseViewModel) viewModel).getSortOrder().observe(activity, list -> {
            setOrderData(list);
        });
    }

    /**
     * Creates the quick chips in a fixed order that the chip setters and onQueryButtonClick depend
     * on.
     */
    private void initQueryButtons() {
        // Tapping a chip is handled by name in onQueryButtonClick.
        queryButtonAdapter = new QueryButtonAdapter(R.layout.item_list_query_button, vo -> onQueryButtonClick(vo));
        queryButtonAdapter.setNewInstance(new ArrayList<QueryButtonVO>() {
            {
                add(new QueryButtonVO(activity.getString(R.string.house_nice)));
                add(new QueryButtonVO(activity.getString(R.string.house_exclusive_boutique)));
                add(new QueryButtonVO(activity.getString(R.string.house_seven)));
                add(new QueryButtonVO(activity.getString(R.string.house_two_year)));
                add(new QueryButtonVO(activity.getString(R.string.house_transparent)));
            }
        });
        ((ActivityHouseSaleBinding) binding).rvQueryButton.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityHouseSaleBinding) binding).rvQueryButton.setAdapter(queryButtonAdapter);
    }

    /**
     * A new region adapter is created for each district tap, so earlier region selections are
     * dropped.
     */
    private void setupRegionList(List<HouseDistrictVO> list) {
        // Replacing the field also means onAreaClick and confirm see only the newest district's
        // regions.
        regionAdapter = new HouseDistrictMultiAdapter(R.layout.item_house_region);
        if (districtPopup != null && districtPopup.getRVHouseRegion() != null) {
            districtPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
            districtPopup.getRVHouseRegion().setAdapter(regionAdapter);
        }
        regionAdapter.setNewInstance(list);
    }

    /**
     * Fetches the regions of the tapped district by passing regionId to getDistrictsByCity. It
     * also clears the radius and business state, because these filters exclude one another.
     */
    private void loadRegion(int regionId, String districtName) {
        ((HouseViewModel) viewModel).getDistrictsByCity(activity, regionId).observe(activity, list -> {
            setupRegionList(list);
        });
        // The radius adapter is emptied. The popup refills it the next time the radius tab is
        // shown.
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


    /**
     * Applies the sort at the tapped position: position 0 leaves the label gray and any other
     * turns it green. The list reloads and the sort popup closes.
     */
    public void onOrderSelected(int position) {
        ((ActivityHouseSaleBinding) binding).tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        // The sort code comes from the row's SelveRenVO.
        query.setSort(((SelveRenVO) orderAdapter.getItem(position)).code);
        resetPaging();
        // Dismissing triggers the close listener, which restyles the arrow, and the dismiss
        // callback, which clears orderPopup.
        orderPopup.dismiss();
    }

    /**
     * Clears the typed price bounds when a chip is tapped. pricePopup must be non-null, which
     * holds while the chips are visible.
     */
    private void closePricePopup() {
        pricePopup.clearInputs();
    }

    /**
     * True while any dropdown is open. Each field is cleared only in its popup's dismiss callback.
     */
    private boolean isPopupShowing() {
        return orderPopup != null || morePopup != null || typePopup != null || pricePopup != null || districtPopup != null;
    }

    /**
     * Highlights the sort label when the selected position is not the first option.
     */
    private void updateOrderState() {
        boolean isHighlight = orderAdapter.getSelectedPosition() != 0;
        updateFilterTextStyle(isHighlight, ((ActivityHouseSaleBinding) binding).tvSelveRen, ((ActivityHouseSaleBinding) binding).ivSelveRen);
    }

    /**
     * Called when a radius is picked. It clears district, region and business filters and empties
     * their adapters, which the popup refills on demand.
     */
    private void clearDistrictFilter(String name) {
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

    /**
     * Every filter change goes through here: it returns to page 1, resets the loaded count and
     * starts the debounce.
     */
    private void resetPaging() {
        pageIndex = 1;
        loadedCount = 0;
        restartDebounce();
    }

    /**
     * Sends one page request. The page is pageIndex with a size of 20, and the whole shared query
     * is attached.
     */
    private void loadHouseList() {
        // Page size 20 together with loadedCount decides when load-more ends.
        QueryPageDTO queryPageDTO = new QueryPageDTO(pageIndex, 20);
        queryPageDTO.setQuery(query);
        // Connectivity is checked at request time only to choose the empty-view image and text.
        boolean isNetworkConnected = app.basic.device.NetworkUtils.isNetworkConnected(activity);
        if (isNetworkConnected) {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_house_empty);
            emptyText.setText(com.galveren.tim.R.string.house_no_houses);
        } else {
            emptyImage.setImageResource(com.galveren.tim.R.drawable.ic_home_house_empty);
            emptyText.setText(R.string.house_network_anomaly);
        }
        houseListAdapter.setEmptyView(emptyView);
        // The loading placeholder is shown only for the first page. Later pages rely on the
        // load-more footer.
        if (pageIndex == 1) {
            pagedListLoader.show();
        }
        ((HouseViewModel) viewModel).getSecondHouses(queryPageDTO, () -> onLoadFail()).observe(activity, vo -> {
            onHouseListLoaded(vo);
        });
    }

    /**
     * Cancels any pending countdown before starting a new one, so several changes within 500 ms
     * lead to a single request.
     */
    private void restartDebounce() {
        // No timer exists before the first change.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        // Debounces reloads: the list is fetched only after 500 ms without further changes
        searchTimer = new CountDownTimer(500L, 500L) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                loadHouseList();
            }
        }.start();
    }

    /**
     * Fetches the district list. onDistrictLoaded fills the adapter and looks for the located
     * district.
     */
    private void loadDistricts() {
        ((HouseViewModel) viewModel).getDistricts(activity).observe(activity, list -> onDistrictLoaded(list));
    }

    /**
     * Advances the page before the request. onLoadFail steps it back if that page fails.
     */
    private void loadNextPage() {
        pageIndex++;
        restartDebounce();
    }

    /**
     * Styles the resource tabs: 0 for all, 1 for first, 2 for second. The chosen tab gets 19sp
     * bold dark text and the others 16sp regular gray. Other values change nothing.
     */
    public void updateResourceTabs(int currentType) {
        TextPaint twoPaint = ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.getPaint();
        TextPaint onePaint = ((ActivityHouseSaleBinding) binding).tvHouseOneResource.getPaint();
        // Only the three handled values restyle the tabs, and the type code is set separately by
        // callers.
        switch (currentType) {
            case 0:
                ((ActivityHouseSaleBinding) binding).tvHouseAllResource.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                ((ActivityHouseSaleBinding) binding).tvHouseAllResource.setTextSize(19.0F);
                //加粗
                boldPaint.setFakeBoldText(true);
                ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.setTextColor(activity.getResources().getColor(R.color.colorGray));
                ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.setTextSize(16.0F);
                twoPaint.setFakeBoldText(false);
                ((ActivityHouseSaleBinding) binding).tvHouseOneResource.setTextColor(activity.getResources().getColor(R.color.colorGray));
                ((ActivityHouseSaleBinding) binding).tvHouseOneResource.setTextSize(16.0F);
                onePaint.setFakeBoldText(false);
                break;
            case 1:
                ((ActivityHouseSaleBinding) binding).tvHouseAllResource.setTextColor(activity.getResources().getColor(R.color.colorGray));
                ((ActivityHouseSaleBinding) binding).tvHouseAllResource.setTextSize(16.0F);
                boldPaint.setFakeBoldText(false);
                ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.setTextColor(activity.getResources().getColor(R.color.colorGray));
                ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.setTextSize(16.0F);
                twoPaint.setFakeBoldText(false);

                ((ActivityHouseSaleBinding) binding).tvHouseOneResource.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                ((ActivityHouseSaleBinding) binding).tvHouseOneResource.setTextSize(19.0F);
                onePaint.setFakeBoldText(true);
                break;
            case 2:
                ((ActivityHouseSaleBinding) binding).tvHouseAllResource.setTextColor(activity.getResources().getColor(R.color.colorGray));
                ((ActivityHouseSaleBinding) binding).tvHouseAllResource.setTextSize(16.0F);
                boldPaint.setFakeBoldText(false);
                ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
                ((ActivityHouseSaleBinding) binding).tvHouseTwoResource.setTextSize(19.0F);
                twoPaint.setFakeBoldText(true);

                ((ActivityHouseSaleBinding) binding).tvHouseOneResource.setTextColor(activity.getResources().getColor(R.color.colorGray));
                ((ActivityHouseSaleBinding) binding).tvHouseOneResource.setTextSize(16.0F);
                onePaint.setFakeBoldText(false);
                break;
        }
    }

    /**
     * Hides the divider first, then requests recommendations only when the user is logged out, or
     * logged in with protectAgentId equal to 0.
     */
    private void loadAgentRecommend(ListRecommendAgentDTO dto) {
        agentRecommendView.findViewById(R.id.topDivider).setVisibility(View.GONE);
        // The condition is equivalent to not logged in, or protectAgentId equal to 0.
        if (!PrefsUtils.getBoolean2("login") || (PrefsUtils.getBoolean2("login") && PrefsUtils.getInt2("protectAgentId") == 0)) {
            ((HouseViewModel) viewModel).getRecommendAgents(dto).observe(activity, list -> {
                showAgentRecommend(dto, list);
            });
        }
    }

    /**
     * Shows the recommendation panel and records an exposure for the first agent. It does nothing
     * for an empty list.
     */
    private void showAgentRecommend(ListRecommendAgentDTO dto, List<RecommendAgentResultVO> list) {
        if (app.basic.device.CollectionUtils.isNotEmpty(list)) {
            // A first entry without an agent id stops the whole panel, and the divider stays
            // hidden.
            if (list.get(0).getAgentId() == null) return;
            agentRecommendView.findViewById(R.id.topDivider).setVisibility(View.VISIBLE);
            // The relationship and source values are chosen by whether the type is 3080. The
            // panel's adapter receives the full list.
            new AgentRecommendPanel(activity, agentRecommendView.findViewById(R.id.agentsRecommendView),
                    new RelationshipDTO(null, null, "" + dto.communityId, dto.type == 3080 ? 26 : 25, null),
                    null, dto.type == 3080 ? "86" : "85").getAdapter().setNewInstance(list);

            // Only the first agent's details go into the exposure record.
            AgentStatDTO agentStatDTO = new AgentStatDTO();
            agentStatDTO.setAgentPhone(list.get(0).getPhone());
            agentStatDTO.setAgentName(list.get(0).getAgentName());
            agentStatDTO.setPropertyId(list.get(0).getAgentId());
            agentStatDTO.setChannelId(list.get(0).getChannelId());
            agentStatDTO.setResourceId("" + dto.communityId);
            agentStatDTO.setSourceType(dto.type != 3080 ? 25 : 26);
            AgentExposeUtils.dial(new ArrayList<AgentStatDTO>() {{
                add(agentStatDTO);
            }});
        }
    }

    /**
     * Inserts advertisement cards for entries whose site id is 22 and whose first image is a valid
     * URL.
     */
    private void loadAds(List<AdvertisementVO> advertisementVOS) {
        if (app.basic.device.CollectionUtils.isEmpty(advertisementVOS)) return;
        for (AdvertisementVO advertisementVO : advertisementVOS) {
            // Other site ids are skipped.
            if (advertisementVO.getSiteId() == 22) {
                if (app.basic.device.CollectionUtils.isEmpty(advertisementVO.getImageList())) continue;
                // Entries without images or with a non-URL first image are skipped.
                if (!app.basic.device.RegexUtils.isUrl(advertisementVO.getImageList().get(0).getImgUrl())) continue;
                final AdLocalBO adLocalBO = new AdLocalBO(advertisementVO.getTitle(), advertisementVO.getSkipUrl(), advertisementVO.getImageList().get(0).getImgUrl());
                com.bumptech.glide.Glide.with(activity)
                        .asBitmap()
                        .load(adLocalBO.getImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // Each ready bitmap inserts its ad at position 4. loadAds runs only when
                        // page 1 has more than 4 items, so that position exists, and later ads
                        // push earlier ones down.
                        houseListAdapter.addData(4, adLocalBO);
                    }
                });
            }
        }
    }

    /**
     * Fills the district list and looks for the district whose id equals
     * DistrictIdKt.getDistrictId(). On a match it shows the located-district banner for 30
     * seconds.
     */
    private void onDistrictLoaded(List<HouseDistrictVO> districts) {
        districtAdapter.setNewInstance(districts);
        // The loop does not stop at a match, so the last matching entry sets locationIndex and the
        // name.
        for (int i = 0; i < districts.size(); i++) {
            if (DistrictIdKt.getDistrictId().equals(districts.get(i).getId())) {
                locationIndex = i;
                locationDistrictName = districts.get(i).getName();
            }
        }
        // locationDistrictName is never reset, so after one match every later load shows the
        // banner again.
        if (locationDistrictName != null) {
            ((ActivityHouseSaleBinding) binding).clLocation.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(activity.getString(R.string.location_show, locationDistrictName));
            // The green span runs from fixed index 6 to the end of the formatted text. For a text
            // of length 10, characters 6 to 9 are coloured.
            spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(activity, R.color.colorGreen)), 6, activity.getString(R.string.location_show, locationDistrictName).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView tvLocation = ((ActivityHouseSaleBinding) binding).tvLocation;
            tvLocation.setText(spannableString);
            // The banner hides itself after 30000 ms unless onDestroy removes the task first.
            handler.postDelayed(hideLocationTask, 30000L);
        }
    }

    /**
     * Handles one page of results: page 1 replaces the list and shows the total, while later pages
     * append and complete load-more.
     */
    private void onHouseListLoaded(PageResultVO response) {
        if (response != null && ((List) response.getData()).size() > 0) {
            // The first page also hides the placeholder and scrolls to the top.
            if (pageIndex == 1) {
                pagedListLoader.hide();
                showHouseCount(response.getTotalSize());
                houseListAdapter.setNewData((List) response.getData());
                ((ActivityHouseSaleBinding) binding).rvHouseSale.smoothScrollToPosition(0);
                // Ads are requested only when page 1 has more than 4 items, which keeps insert
                // position 4 valid.
                if (((List) response.getData()).size() > 4) {
                    ((HouseViewModel) viewModel).getAdvertisements(2).observe(activity, list -> loadAds(list));
                }
            } else {
                houseListAdapter.addData((Collection) response.getData());
                houseListAdapter.getLoadMoreModule().loadMoreComplete();
            }

            // Load-more ends once the items received reach the total. For example, with a total of
            // 45 the pages add 20, 20 and 5, and at 45 it ends.
            loadedCount += ((List) response.getData()).size();
            if (loadedCount >= response.getTotalSize()) {
                houseListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // An empty or null first page clears the data so the empty view shows. An empty later
            // page only ends load-more.
            if (pageIndex == 1) {
                houseListAdapter.setNewData(null);
                pagedListLoader.hide();
            } else {
                houseListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Shows the total count in the collapsible banner, then collapses it after 2000 ms.
     */
    private void showHouseCount(Integer totalSize) {
        TextView tvHouseNum = ((ActivityHouseSaleBinding) binding).tvHouseNum;
        ExpandLayout elHouseSale = ((ActivityHouseSaleBinding) binding).elHouseSale;
        tvHouseNum.setText(String.format(activity.getResources().getString(R.string.house_recommend_house), totalSize));
        elHouseSale.expand();
        // A new Handler is created for each call to schedule the collapse.
        new Handler().postDelayed(() -> {
            elHouseSale.collapse();
        }, 2000L);
    }

    /**
     * On a first-page failure, clearing the list data lets the empty or network-error view show.
     * The page number is rolled back only for later pages, since page 1 cannot go lower.
     */
    private void onLoadFail() {
        pagedListLoader.hide();
        if (pageIndex != 1) {
            pageIndex--;
            houseListAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            houseListAdapter.setNewData(null);
        }
    }

    /**
     * Handles a quick chip tap. Each chip toggles its filter, refreshes the "more" label with the
     * count, and reloads from page 1.
     */
    private void onQueryButtonClick(QueryButtonVO vo) {
        // The names are compared with literal strings, while the chips take their names from
        // string resources. A chip acts only when its resource text equals the literal.
        switch (vo.getName()) {
            case "必看好房"://3084
                setNiceSelected(TextUtils.isEmpty(query.getNiceHouse()));
                if (countSelectedFilters() != 0) {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                }
                resetPaging();
                break;
            // The transparent chip has no single flag field, so its state is read by scanning
            // directionList for code 3019 and then toggled.
            case "南北通透"://3019
                directionSelected = false;
                for (int i = 0; i < directionList.size(); i++) {
                    if (directionList.get(i).getCode() == 3019) {
                        directionSelected = true;
                    }
                }
                setTransparentSelected(!directionSelected);
                if (countSelectedFilters() != 0) {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                }
                resetPaging();
                break;
            case "新上房源":
                setSevenSelected(TextUtils.isEmpty(query.getWeek()));
                if (countSelectedFilters() != 0) {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                }
                resetPaging();
                break;
            case "满两年"://3009
                setTwoYearsSelected(TextUtils.isEmpty(query.getTwoYears()));
                if (countSelectedFilters() != 0) {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                }
                resetPaging();
                break;
            case "独家精品":
                setExclusiveSelected(!query.isexclusive);
                if (countSelectedFilters() != 0) {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    ((ActivityHouseSaleBinding) binding).tvHouseMore.setText(R.string.house_more);
                }
                resetPaging();
                break;
        }

    }


    /**
     * Turns the arrow back to 0 degrees, undoing the 180 from beforeShow. The arrow and text are
     * green when the condition holds and gray otherwise.
     */
    private void updateFilterTextStyle(boolean condition, TextView textView, ImageView textImg) {
        // The rotation runs even when the colours do not change.
        textImg.animate().setDuration(400L).rotation(0.0F).start();
        if (condition) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(textImg);
            textView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(textImg);
            textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Opens the map screen with houseType "first" for type 3080 and "second" otherwise. Most list
     * filters and the typed price bounds are copied into a new Query.
     */
    private void openMap(View v) {
        String houseType;
        // Types 3081 and 3079 both map to "second".
        if (query.type == 3080) {
            houseType = "first";
        } else {
            houseType = "second";
        }

        Query mapQuery = new Query();
        // The radius index is sent only above 0. Position 0 is the "不限" entry.
        if (nearbyAdapter.getSelectedPosition() > 0) {
            mapQuery.setRadiusIndex(nearbyAdapter.getSelectedPosition());
        }
        mapQuery.setDistrictId(query.districtId);
        mapQuery.setDistrict(query.district);
        mapQuery.setPriceHigh(priceHigh);
        mapQuery.setPriceLow(priceLow);
        mapQuery.setSalePrice(query.salePrice);
        mapQuery.setHouseType(query.houseType);
        mapQuery.setRoom(query.room);
        mapQuery.setArea(query.area);
        mapQuery.setDirectionCode(query.directionCode);
        mapQuery.setFloorLayerCode(query.floorLayerCode);
        mapQuery.setBuildAge(query.buildAge);
        mapQuery.setCharacteristic(query.characteristic);
        mapQuery.setDecorationCode(query.decorationCode);
        mapQuery.setWeek(query.week);
        mapQuery.setVr(query.vr);
        mapQuery.setVideo(query.video);
        mapQuery.setTwoYears(query.twoYears);
        mapQuery.setVisitHouse(query.visitHouse);
        mapQuery.setFullscreen(query.isFullscreen);
        Router.getInstance().startActivity(HouseMapActivity.class, new android.content.Intent()
                .putExtra("houseType", houseType)
                .putExtra("query", mapQuery));
    }

    /**
     * Stores coordinates only from a non-null fix with error code 0. Failed fixes keep the
     * previous values.
     */
    private void onLocationResult(AMapLocation aMapLocation) {

        if (aMapLocation != null) {
            // A non-zero error code means no usable coordinates.
            if (aMapLocation.getErrorCode() == 0) {
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
            }
        }
    }

    /**
     * Applies the located district: it hides the banner, clears regions, sets the district id and
     * restarts the debounce. The area label turns green with the district name.
     */
    public void onLocationConfirm(View view) {
        ((ActivityHouseSaleBinding) binding).clLocation.setVisibility(View.GONE);
        // Keeps the index, so reopening the area popup highlights the located district.
        districtIndex = locationIndex;
        query.setRegion(null);
        query.setRegionId(null);
        // Uses the same id source that onDistrictLoaded matched.
        query.setDistrictId(DistrictIdKt.getDistrictId());
        restartDebounce();
        ((ActivityHouseSaleBinding) binding).tvHouseArea.setText(locationDistrictName);
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(((ActivityHouseSaleBinding) binding).ivHouseArea);
        ((ActivityHouseSaleBinding) binding).tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        // Blanks the preference, as closing the banner does.
        PrefsUtils.putString2("location_district", "");
    }

    /**
     * Run by the 30-second task from onDistrictLoaded. It hides the banner and blanks the
     * preference.
     */
    private void hideLocationHint() {
        ((ActivityHouseSaleBinding) binding).clLocation.setVisibility(View.GONE);
        PrefsUtils.putString2("location_district", "");
    }

}
