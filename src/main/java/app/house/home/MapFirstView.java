/*
 * Drives the row of filter tabs above the second-hand house map: nearby radius, district, price,
 * house type and "more". The single MapDTO in mapParams holds the committed filters. The list
 * adapters only hold what the user is picking inside a popup. Each tab click builds a dialog,
 * shows it through XPopup anchored under binding.vHouseLine, attaches the long-lived adapter in
 * onCreated, turns the tab green in beforeShow and nulls the dialog field when it closes. Confirm
 * and no-conditions callbacks copy adapter selections into mapParams and hand it to MapController
 * through onFilterChanged, onDistrictChanged or onNearbyChanged. initViews must run before any
 * click, reset or applyQuery, because it creates mapParams, selectedPrices and every adapter.
 */
package app.house.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ViewMapFirstBinding;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.MapDTO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;

import app.base.ui.BaseComponent;
import app.android.util.CommonUtilKt;
import app.basic.device.StringUtils;
import app.ui.common.MapController;
import app.house.filter.district.DistrictAdapter;
import app.house.filter.district.DistrictDialog;
import app.house.more.AreaFilterAdapter;
import app.house.more.AreaSelectAdapter;
import app.house.more.HouseMoreDialog;
import app.house.more.OrientationFilterAdapter;
import app.house.more.OrientationListAdapter;
import app.house.more.OrientationSelectAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import app.houseprice.HouseMorePriceAdapter;
import app.houseprice.HousePriceDialog;


import java.util.ArrayList;
import java.util.List;

/**
 * Uses the activity, binding and viewModel it inherits from BaseComponent. The activity doubles as
 * the lifecycle owner for every LiveData observer and as the context for resources, Glide and the
 * popups.
 */
public class MapFirstView extends BaseComponent<ViewMapFirstBinding, HouseHomeViewModel> {

    /**
     * Committed filter state, created in initViews. Dialogs restore their adapters from it on open
     * and write back to it on confirm. The same object is passed to every MapController call.
     */
    private MapDTO mapParams;

    //价格
    private List<HouseMorePriceVO> selectedPrices = null;
    /**
     * Non-null from the moment a price dialog is built until its popup's onDismiss. hasOpenMenu
     * and closePriceMenu both depend on that window.
     */
    private HousePriceDialog priceMenu;
    private HouseMorePriceAdapter priceAdapter;
    /**
     * Low and high strings last committed through the price dialog's own entries. They are passed
     * back into each new HousePriceDialog, and are null when a grid selection is in force.
     */
    private String priceLow, priceHigh;

    //位置
    private SelveRenDialog nearbyMenu;
    /**
     * Position 0 of this adapter is the "unlimited" entry, so any other selected position means a
     * radius filter is active.
     */
    private SelveRenAdapter nearbyAdapter;
    private DistrictDialog districtMenu;
    private DistrictAdapter districtAdapter;
    /**
     * Adapter position recorded at the last district confirm.
     */
    private int districtIndex;

    //户型
    private OrientationDialog houseTypeMenu;
    private OrientationAdapter houseTypeAdapter;

    //更多
    private HouseMoreDialog moreMenu;
    private AreaSelectAdapter areaAdapter;//区域
    private OrientationListAdapter directionAdapter;//朝向
    private OrientationFilterAdapter featureAdapter;//特色
    private OrientationSelectAdapter floorAdapter;//楼层范围
    private OrientationListAdapter decorationAdapter;
    private AreaFilterAdapter ageAdapter; // 房龄

    /**
     * Created empty in initViews.
     */
    private List<QueryPageDTO.SortVO> sortList;

    /**
     * Receives mapParams after every committed change. applyQuery returns early while this is
     * null, but the dialog callbacks and onNearbyRadiusSelected call it unchecked, so it must be
     * set before the user can confirm anything.
     */
    private MapController callback;

    /**
     * Registers this instance as the layout binding's mapFirstView variable, which gives the
     * layout access to the public on*Click handlers.
     */
    public MapFirstView(FragmentActivity activity, ViewMapFirstBinding binding, HouseHomeViewModel viewModel) {
        super(activity, binding, viewModel);
        binding.setMapFirstView(this);
    }

    public void setCallback(MapController callback) {
        this.callback = callback;
    }

    /**
     * mapParams and selectedPrices are created before the init calls because later handlers read
     * them directly. Server-backed lists arrive later through LiveData, so a dialog opened early
     * may show an empty grid that fills in as data lands.
     */
    public void initViews() {
        mapParams = new MapDTO();
        selectedPrices = new ArrayList<>();

        sortList = new ArrayList<>();

        initNearbyList();
        initDistrictList();
        initPriceList();
        initHouseTypeList();
        initFilterLists(); //初始化更多

    }

    /**
     * Builds the six adapters shown in the "more" dialog. Five are filled by view-model LiveData
     * observed with the activity as owner. The feature list is built locally, because its codes
     * are matched by the getSelectedCode* getters used on confirm.
     */
    private void initFilterLists() {

        //区域
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        viewModel.loadAreaList().observe(activity, this::setAreaData);
        //朝向
        directionAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientationSet().observe(activity, this::setDirectionData);
        //特色
        featureAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        // Five fixed feature entries, each pairing a string with a numeric code. The same codes
        // appear in the featureAdapter getters (getSelectedCode3012 and so on) that set the week,
        // vr, twoYears, visitHouse and fullscreen parameters.
        List<HouseMoreOrientationVO> characteristics = new ArrayList<>();
        characteristics.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        characteristics.add(new HouseMoreOrientationVO(activity.getString(R.string.house_vr), 3007));
        characteristics.add(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));
        characteristics.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        characteristics.add(new HouseMoreOrientationVO(activity.getString(R.string.house_reloading), 3008));
        featureAdapter.setNewData(characteristics);
        //楼层
        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.loadOrientationList().observe(activity, this::setFloorData);
        //装修
        decorationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientations().observe(activity, this::setDecorationData);
        //房龄
        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        viewModel.loadSecondAreas().observe(activity, this::setAgeData);
    }

    private void initHouseTypeList() {
        houseTypeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.loadDirections().observe(activity, this::setHouseTypeData);
    }

    /**
     * The price adapter receives closePriceMenu, so the adapter can close the open price dialog
     * itself when it invokes that callback.
     */
    private void initPriceList() {
        //二手房
        priceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, this::closePriceMenu);
        viewModel.loadPrices().observe(activity, this::setPriceData);
    }

    /**
     * Assumes priceMenu is non-null, which holds only while the price popup is open; the field is
     * nulled in the popup's onDismiss.
     */
    private void closePriceMenu() {
        priceMenu.dismiss();
    }

    private void initDistrictList() {
        // The per-item callback does nothing. The chosen district is read from the adapter only
        // when the dialog's onConfirm runs.
        districtAdapter = new DistrictAdapter(R.layout.item_house_district, (position, item) -> {

        });
        viewModel.loadDistricts(activity).observe(activity, this::setDistrictData);
    }

    /**
     * Fixed radius choices: index 0 is "unlimited", then the 1, 2 and 3 km entries. The selected
     * index is passed unchanged to onNearbyRadiusSelected and then to
     * MapController.onNearbyChanged.
     */
    private void initNearbyList() {
        nearbyAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onNearbyRadiusSelected);
        List<SelveRenVO> orderList = new ArrayList<>();
        orderList.add(new SelveRenVO(activity.getString(R.string.house_unlimited)));
        orderList.add(new SelveRenVO(activity.getString(R.string.map_1km)));
        orderList.add(new SelveRenVO(activity.getString(R.string.map_2km)));
        orderList.add(new SelveRenVO(activity.getString(R.string.map_3km)));
        nearbyAdapter.setNewData(orderList);
    }

    /**
     * The raw List parameters in these observer targets accept whatever element type each LiveData
     * carries. Each setter replaces its adapter's whole data set on every emission.
     */
    private void setDistrictData(List districts) {

        districtAdapter.setNewData(districts);
    }

    private void setPriceData(List<HouseMorePriceVO> data) {
        priceAdapter.setNewData(data);
    }

    private void setHouseTypeData(List data) {

        houseTypeAdapter.setNewData(data);
    }

    private void setAreaData(List data) {

        areaAdapter.setNewData(data);

    }

    private void setDirectionData(List data) {

        directionAdapter.setNewData(data);

    }

    private void setFloorData(List data) {

        floorAdapter.setNewData(data);

    }

    private void setDecorationData(List data) {

        decorationAdapter.setNewData(data);

    }

    private void setAgeData(List data) {

        ageAdapter.setNewData(data);

    }

    /**
     * Returns at once if any filter popup is open, so popups never stack under vHouseLine. A fresh
     * dialog is built on every click, while nearbyAdapter is reused, so the chosen radius survives
     * between openings.
     */
    public void onNearbyClick(View view) {
        if (hasOpenMenu()) return;
        nearbyMenu = new SelveRenDialog(activity, this::updateNearbyIndicator);
        if (!nearbyMenu.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    // The list is wired in onCreated, once the popup's content view exists. Only
                    // then does getRVSelveRen return a view that can take the shared adapter.
                    nearbyMenu.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                    nearbyMenu.getRVSelveRen().setAdapter(nearbyAdapter);
                }

                @Override
                public void beforeShow() {
                    // Flips the arrow to 180 degrees while the menu is open. setFilterIndicator
                    // turns it back to 0 when a selection is applied.
                    binding.ivHouseNearby.animate().setDuration(400).rotation(180).start();
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseNearby);
                    binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }

                @Override
                public void onDismiss() {
                    // Clearing the field reopens the hasOpenMenu gate for all five tabs.
                    nearbyMenu = null;
                }
            }).asCustom(nearbyMenu).show();
        }
    }

    /**
     * Passed to SelveRenDialog as its callback. The tab turns green, and its arrow rotates back,
     * whenever a position other than 0 ("unlimited") is selected.
     */
    private void updateNearbyIndicator() {
        boolean hasSelection = nearbyAdapter.getSelectedPosition() != 0;
        setFilterIndicator(hasSelection, binding.tvHouseNearby, binding.ivHouseNearby);
    }

    /**
     * Clears district, districtId and regionId and restores the area tab label without notifying
     * MapController. The districtAdapter null check makes it a no-op before initViews.
     */
    public void resetDistrictFilter() {
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapParams.getSecondHouseMapListParameter().setDistrict(null);
            mapParams.getSecondHouseMapListParameter().setDistrictId(null);
            mapParams.getSecondHouseMapListParameter().setRegionId(null);
            resetFilterLabel(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
    }

    /**
     * Resets each tab's adapter, parameters and label without notifying MapController. Each block
     * is skipped if its adapter has not been created yet. The "more" block checks only
     * areaAdapter, because initFilterLists creates all six of those adapters together.
     */
    public void resetAllFilters() {
        if (nearbyAdapter != null) {
            nearbyAdapter.resetSelection();
            resetFilterLabel(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
        }
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapParams.getSecondHouseMapListParameter().setDistrict(null);
            mapParams.getSecondHouseMapListParameter().setDistrictId(null);
            mapParams.getSecondHouseMapListParameter().setRegionId(null);
            resetFilterLabel(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        if (houseTypeAdapter != null) {
            houseTypeAdapter.clearSelection();
            mapParams.getSecondHouseMapListParameter().setHouseType(null);
            mapParams.getSecondHouseMapListParameter().setRoom(null);
            resetFilterLabel(binding.tvHouseType, R.string.house_type, binding.ivHouseType);
        }
        if (priceAdapter != null) {
            priceAdapter.clearSelection();
            mapParams.getSecondHouseMapListParameter().setSalePrice(null);
            resetFilterLabel(binding.tvHousePrice, R.string.house_price, binding.ivHousePrice);
            // The chained assignment nulls both range strings, so the next price dialog opens
            // without prefilled bounds.
            this.priceHigh = this.priceLow = null;
            selectedPrices.clear();
            // The price dialog stays open across a reset unless it is dismissed here. Dismissing
            // it also runs its onDismiss, which repaints the price tab from the now-empty state.
            if (priceMenu != null) priceMenu.dismiss();
        }
        if (areaAdapter != null) {
            areaAdapter.clearSelection();
            directionAdapter.clearSelection();
            floorAdapter.clearSelection();
            ageAdapter.clearSelection();
            featureAdapter.clearSelection();
            decorationAdapter.clearSelection();
            mapParams.getSecondHouseMapListParameter().setArea(null);
            mapParams.getSecondHouseMapListParameter().setDirectionCode(null);
            mapParams.getSecondHouseMapListParameter().setFloorLayerCode(null);
            mapParams.getSecondHouseMapListParameter().setBuildAge(null);
            mapParams.getSecondHouseMapListParameter().setCharacteristic(null);
            mapParams.getSecondHouseMapListParameter().setDecorationCode(null);
            // This reset clears every feature flag, as the "more" confirm and no-conditions paths
            // do.
            mapParams.getSecondHouseMapListParameter().setWeek(null);
            mapParams.getSecondHouseMapListParameter().setVr(null);
            mapParams.getSecondHouseMapListParameter().setTwoYears(null);
            mapParams.getSecondHouseMapListParameter().setVisitHouse(null);
            mapParams.getSecondHouseMapListParameter().setFullscreen(null);
            resetFilterLabel(binding.tvHouseMore, R.string.house_more, binding.ivHouseMore);
        }
    }

    /**
     * Restores the default text, grey colour and grey arrow; it does not touch the arrow's
     * rotation.
     */
    private void resetFilterLabel(TextView label, int textRes, ImageView indicator) {
        label.setText(textRes);
        label.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(indicator);
    }

    /**
     * Each dialog field is non-null from construction until its popup's onDismiss. Any non-null
     * field means a popup is open or about to open.
     */
    private boolean hasOpenMenu() {
        return priceMenu != null || nearbyMenu != null || moreMenu != null || houseTypeMenu != null || districtMenu != null;
    }

    /**
     * Preselects the committed district by passing districtId as a string to findPositionById; for
     * example, districtId 12 is looked up as "12".
     */
    public void onDistrictClick(View view) {
        if (hasOpenMenu()) return;
        if (mapParams.getSecondHouseMapListParameter().getDistrictId() != null) {
            int selectedIndex = districtAdapter.findPositionById(mapParams.getSecondHouseMapListParameter().getDistrictId().toString());
            districtAdapter.setSelectedPosition(selectedIndex);
        }
        districtMenu = new DistrictDialog(activity, new DistrictDialog.DistrictListener() {
            @Override
            public void onConfirm() {
                // The name is stored first and possibly cleared just below. districtId is parsed
                // from the adapter's string id only when that id is non-empty, since
                // Integer.parseInt throws on an empty string.
                districtIndex = districtAdapter.getSelectedPosition();
                mapParams.getSecondHouseMapListParameter().setDistrict(districtAdapter.getSelectedName());
                if (!districtAdapter.getSelectedId().isEmpty()) {
                    mapParams.getSecondHouseMapListParameter().setDistrictId(Integer.parseInt(districtAdapter.getSelectedId()));
                }
                // An empty selected name is treated as "no district": all three location fields
                // are nulled and the adapter is reset before the change is reported.
                if (districtAdapter.getSelectedName().equals("")) {
                    mapParams.getSecondHouseMapListParameter().setDistrict(null);
                    mapParams.getSecondHouseMapListParameter().setDistrictId(null);
                    mapParams.getSecondHouseMapListParameter().setRegionId(null);
                    districtAdapter.clearSelection();
                }
                // Mirrors onNearbyRadiusSelected, which clears the district when a radius is
                // chosen. Here a district choice resets the radius and its tab.
                if (nearbyAdapter != null) {
                    nearbyAdapter.resetSelection(); //选择位置，清空附近标签状态
                    resetFilterLabel(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
                }
                // District changes are reported through onDistrictChanged, not onFilterChanged.
                callback.onDistrictChanged(mapParams);
            }

            @Override
            public void onReset() {
                // The label is rebuilt from the committed district in mapParams rather than from
                // the adapter, so it shows the last confirmed choice. The adapter then moves back
                // to position 0.
                if (!TextUtils.isEmpty(mapParams.getSecondHouseMapListParameter().getDistrict())) {
                    binding.tvHouseArea.setText(mapParams.getSecondHouseMapListParameter().getDistrict());
                } else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }
                setFilterIndicator(!TextUtils.isEmpty(mapParams.getSecondHouseMapListParameter().getDistrict()), binding.tvHouseArea, binding.ivHouseArea);
                districtAdapter.setSelectedPosition(0);
            }

            @Override
            public void onNoConditions() {
                // Clears the district, id and region, empties the adapter, restores the default
                // label and reports the change.
                mapParams.getSecondHouseMapListParameter().setDistrict(null);
                mapParams.getSecondHouseMapListParameter().setDistrictId(null);
                mapParams.getSecondHouseMapListParameter().setRegionId(null);
                districtAdapter.clearSelection();
                binding.tvHouseArea.setText(R.string.house_area);
                callback.onDistrictChanged(mapParams);
            }
        });
        if (!districtMenu.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    districtMenu.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                    districtMenu.getRVHouseDistrict().setAdapter(districtAdapter);
                }

                @Override
                public void beforeShow() {
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                    binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    binding.ivHouseArea.animate().setDuration(400).rotation(180).start();
                }

                @Override
                public void onDismiss() {
                    districtMenu = null;
                }
            }).asCustom(districtMenu).show();
        }
    }

    /**
     * Closes the hosting activity.
     */
    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Restores each adapter from the committed lists in mapParams. A null or empty list skips its
     * restore, which relies on the dialog's onDismiss having already emptied every adapter on the
     * previous close.
     */
    public void onMoreClick(View view) {
        if (hasOpenMenu()) return;
        if (mapParams.getSecondHouseMapListParameter().getArea() != null && mapParams.getSecondHouseMapListParameter().getArea().size() != 0) {
            areaAdapter.setSelectedAreas(mapParams.getSecondHouseMapListParameter().getArea());
        }
        if (mapParams.getSecondHouseMapListParameter().getDirectionCode() != null && mapParams.getSecondHouseMapListParameter().getDirectionCode().size() != 0) {
            directionAdapter.setSelectedOrientations(mapParams.getSecondHouseMapListParameter().getDirectionCode());
        }
        if (mapParams.getSecondHouseMapListParameter().getFloorLayerCode() != null && mapParams.getSecondHouseMapListParameter().getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(mapParams.getSecondHouseMapListParameter().getFloorLayerCode());
        }
        if (mapParams.getSecondHouseMapListParameter().getBuildAge() != null && mapParams.getSecondHouseMapListParameter().getBuildAge().size() != 0) {
            ageAdapter.setSelectedAreas(mapParams.getSecondHouseMapListParameter().getBuildAge());
        }
        if (mapParams.getSecondHouseMapListParameter().getCharacteristic() != null && mapParams.getSecondHouseMapListParameter().getCharacteristic().size() != 0) {
            featureAdapter.setSelectedOrientations(mapParams.getSecondHouseMapListParameter().getCharacteristic());
        }
        if (mapParams.getSecondHouseMapListParameter().getDecorationCode() != null && mapParams.getSecondHouseMapListParameter().getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(mapParams.getSecondHouseMapListParameter().getDecorationCode());
        }
        moreMenu = new HouseMoreDialog(activity, new HouseMoreDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                // If all six pickers are empty, every "more" parameter is nulled, including the
                // five feature flags, so no part of this filter is sent.
                if (areaAdapter.getSelectedAreas().size() == 0 && directionAdapter.getSelectedOrientations().size() == 0 && floorAdapter.getSelectedOrientations().size() == 0 && ageAdapter.getSelectedAreas().size() == 0 && featureAdapter.getSelectedCount() == 0 &&
                        decorationAdapter.getSelectedCount() == 0
                ) {
                    mapParams.getSecondHouseMapListParameter().setArea(null);
                    mapParams.getSecondHouseMapListParameter().setDirectionCode(null);
                    mapParams.getSecondHouseMapListParameter().setFloorLayerCode(null);
                    mapParams.getSecondHouseMapListParameter().setBuildAge(null);
                    mapParams.getSecondHouseMapListParameter().setCharacteristic(null);
                    mapParams.getSecondHouseMapListParameter().setDecorationCode(null);
                    mapParams.getSecondHouseMapListParameter().setWeek(null);
                    mapParams.getSecondHouseMapListParameter().setVr(null);
                    mapParams.getSecondHouseMapListParameter().setTwoYears(null);
                    mapParams.getSecondHouseMapListParameter().setVisitHouse(null);
                    mapParams.getSecondHouseMapListParameter().setFullscreen(null);

                } else {
                    // Each selection is copied into a new list, so the committed value is detached
                    // from whatever list the adapter keeps. This matters because onDismiss later
                    // empties the adapters.
                    List tempA = new ArrayList<>(areaAdapter.getSelectedAreas());
                    mapParams.getSecondHouseMapListParameter().setArea(tempA);
                    List tempDir = new ArrayList<>(directionAdapter.getSelectedOrientations());
                    mapParams.getSecondHouseMapListParameter().setDirectionCode(tempDir);
                    List tempFloor = new ArrayList<>(floorAdapter.getSelectedOrientations());
                    mapParams.getSecondHouseMapListParameter().setFloorLayerCode(tempFloor);
                    List temp = new ArrayList<>(ageAdapter.getSelectedAreas());
                    mapParams.getSecondHouseMapListParameter().setBuildAge(temp);
                    List tempF = new ArrayList<>(featureAdapter.getSelectedOrientations());
                    mapParams.getSecondHouseMapListParameter().setCharacteristic(tempF);
                    List tempD = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                    mapParams.getSecondHouseMapListParameter().setDecorationCode(tempD);
                    // The five flags are filled from the feature adapter one code each, next to
                    // the characteristic list taken from the same adapter.
                    mapParams.getSecondHouseMapListParameter().setWeek(featureAdapter.getSelectedCode3012());
                    mapParams.getSecondHouseMapListParameter().setVr(featureAdapter.getSelectedCode3007());
                    mapParams.getSecondHouseMapListParameter().setTwoYears(featureAdapter.getSelectedCode3009());
                    mapParams.getSecondHouseMapListParameter().setVisitHouse(featureAdapter.getSelectedCode3010());
                    mapParams.getSecondHouseMapListParameter().setFullscreen(featureAdapter.getSelectedCode3008());
                }
                callback.onFilterChanged(mapParams);
            }

            @Override
            public void onDismiss() {
                // Rebuilds the tab from the committed counts, not the adapter; for example, two
                // areas plus one direction shows house_more_size with 3. It then empties every
                // adapter, so unconfirmed picks are dropped and the next open restores only what
                // was committed.
                if (countSelectedMoreFilters() != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedMoreFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                setFilterIndicator(countSelectedMoreFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
                areaAdapter.setSelectedAreas(new ArrayList<>());
                directionAdapter.setSelectedOrientations(new ArrayList<>());
                floorAdapter.setSelectedOrientations(new ArrayList<>());
                ageAdapter.setSelectedAreas(new ArrayList<>());
                featureAdapter.setSelectedOrientations(new ArrayList<>());
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override

            public void onClearAll() {
                // Clears the six adapters and all eleven "more" parameters, restores the label
                // text, and reports the cleared state right away.
                areaAdapter.clearSelection();
                directionAdapter.clearSelection();
                floorAdapter.clearSelection();
                ageAdapter.clearSelection();
                featureAdapter.clearSelection();
                decorationAdapter.clearSelection();
                mapParams.getSecondHouseMapListParameter().setArea(null);
                mapParams.getSecondHouseMapListParameter().setDirectionCode(null);
                mapParams.getSecondHouseMapListParameter().setFloorLayerCode(null);
                mapParams.getSecondHouseMapListParameter().setBuildAge(null);
                mapParams.getSecondHouseMapListParameter().setCharacteristic(null);
                mapParams.getSecondHouseMapListParameter().setDecorationCode(null);
                mapParams.getSecondHouseMapListParameter().setWeek(null);
                mapParams.getSecondHouseMapListParameter().setVr(null);
                mapParams.getSecondHouseMapListParameter().setTwoYears(null);
                mapParams.getSecondHouseMapListParameter().setVisitHouse(null);
                mapParams.getSecondHouseMapListParameter().setFullscreen(null);
                binding.tvHouseMore.setText(R.string.house_more);
                callback.onFilterChanged(mapParams);
            }
        });
        if (!moreMenu.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    // All six sections use four-column grids sharing one item layout.
                    moreMenu.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                    moreMenu.getRVHouseArea().setAdapter(areaAdapter);
                    moreMenu.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                    moreMenu.getRVHouseOrientation().setAdapter(directionAdapter);
                    moreMenu.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                    moreMenu.getRVHouseFeature().setAdapter(featureAdapter);
                    moreMenu.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                    moreMenu.getRVHouseFloor().setAdapter(floorAdapter);
                    moreMenu.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                    moreMenu.getRVHouseDecoration().setAdapter(decorationAdapter);
                    moreMenu.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                    moreMenu.getRVHouseAge().setAdapter(ageAdapter);
                }

                @Override
                public void beforeShow() {
                    binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                    binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }

                @Override
                public void onDismiss() {
                    moreMenu = null;
                }
            }).asCustom(moreMenu).show();
        }
    }

    /**
     * 计算二手房筛选项中更多的选中项（区域、朝向等）
     */
    private int countSelectedMoreFilters() {
        // Sums the sizes of the six list parameters, counting a null list as 0. The feature flags
        // are not counted separately, because the characteristic list already includes each chosen
        // feature. Example: area of 2, buildAge of 1 and the rest null gives 3.
        int total = (mapParams.getSecondHouseMapListParameter().getArea() != null ? mapParams.getSecondHouseMapListParameter().getArea().size() : 0) +
                (mapParams.getSecondHouseMapListParameter().getDirectionCode() != null ? mapParams.getSecondHouseMapListParameter().getDirectionCode().size() : 0) +
                (mapParams.getSecondHouseMapListParameter().getFloorLayerCode()!=null ? mapParams.getSecondHouseMapListParameter().getFloorLayerCode().size() : 0) +
                (mapParams.getSecondHouseMapListParameter().getBuildAge() != null ? mapParams.getSecondHouseMapListParameter().getBuildAge().size() : 0) +
                (mapParams.getSecondHouseMapListParameter().getCharacteristic() != null ? mapParams.getSecondHouseMapListParameter().getCharacteristic().size() : 0) +
                (mapParams.getSecondHouseMapListParameter().getDecorationCode() != null ? mapParams.getSecondHouseMapListParameter().getDecorationCode().size() : 0);
        return total;
    }

    /**
     * Rotates the arrow back to 0 degrees over 400 ms, undoing the 180 set in beforeShow, then
     * colours the tab green or grey. Use it when a popup has just closed.
     */
    private void setFilterIndicator(boolean active, TextView label, ImageView icon) {

        icon.animate().setDuration(400).rotation(0).start();
        if (active) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(icon);
            label.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(icon);
            label.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Same colouring as setFilterIndicator but leaves the rotation alone. applyQuery uses it
     * because no popup turned the arrow.
     */
    private void setFilterIndicatorState(boolean active, TextView label, ImageView icon) {
        if (active) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(icon);
            label.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(icon);
            label.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    // 接收筛选更新，同步到第一级tab
    public void applyQuery(Query q) {
        // Nothing is applied until a callback exists. Every path below ends by notifying it, so
        // state must not change silently.
        if (callback == null) return;
        // 价格
        mapParams.getSecondHouseMapListParameter().setSalePrice(q.getSalePrice());
        // A non-null price list brings the range strings from q along with it. Otherwise both are
        // cleared, keeping selectedPrices and the range in step with q.
        if (q.getSalePrice() != null) {
            this.priceLow = q.getPriceLow();
            this.priceHigh = q.getPriceHigh();
            this.selectedPrices.clear();
            this.selectedPrices.addAll(q.getSalePrice());
        } else {
            this.priceHigh = this.priceLow = null;
            this.selectedPrices.clear();
        }
        // Example: two committed prices show house_price_size with 2. The tab is also green when
        // only a range bound is set.
        binding.tvHousePrice.setText(selectedPrices.size() > 0 ? String.format(activity.getResources().getString(R.string.house_price_size), selectedPrices.size()) : activity.getResources().getString(R.string.house_price));
        setFilterIndicator(selectedPrices.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow), binding.tvHousePrice, binding.ivHousePrice);
        // 户型
        mapParams.getSecondHouseMapListParameter().setHouseType(q.getHouseType());
        mapParams.getSecondHouseMapListParameter().setRoom(q.getRoom());
        binding.tvHouseType.setText((mapParams.getSecondHouseMapListParameter().getHouseType() == null || mapParams.getSecondHouseMapListParameter().getHouseType().size() == 0) ? activity.getResources().getString(R.string.house_type) : String.format(activity.getResources().getString(R.string.house_type_size), mapParams.getSecondHouseMapListParameter().getHouseType().size()));
        setFilterIndicatorState(mapParams.getSecondHouseMapListParameter().getHouseType() != null && mapParams.getSecondHouseMapListParameter().getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);
        // 更多
        mapParams.getSecondHouseMapListParameter().setArea(q.getArea());
        mapParams.getSecondHouseMapListParameter().setDirectionCode(q.getDirectionCode());
        mapParams.getSecondHouseMapListParameter().setFloorLayerCode(q.getFloorLayerCode());
        mapParams.getSecondHouseMapListParameter().setBuildAge(q.getBuildAge());
        mapParams.getSecondHouseMapListParameter().setCharacteristic(q.getCharacteristic());
        mapParams.getSecondHouseMapListParameter().setDecorationCode(q.getDecorationCode());
        mapParams.getSecondHouseMapListParameter().setWeek(q.getWeek());
        mapParams.getSecondHouseMapListParameter().setVr(q.getVr());
        // The "more" label is derived from the lists just copied from q, using the same count as
        // the dialog's onDismiss.
        if (countSelectedMoreFilters() != 0) {
            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedMoreFilters()));
        } else {
            binding.tvHouseMore.setText(R.string.house_more);
        }
        setFilterIndicatorState(countSelectedMoreFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
        // 地址
        if (!StringUtils.isEmpty(q.getDistrictId())) {
            mapParams.getSecondHouseMapListParameter().setDistrictId(Integer.valueOf(q.getDistrictId()));
            mapParams.getSecondHouseMapListParameter().setDistrict(q.getDistrict());
            binding.tvHouseArea.setText(mapParams.getSecondHouseMapListParameter().getDistrictId() == null ? activity.getResources().getString(R.string.house_area) : q.getDistrict());
            setFilterIndicatorState(mapParams.getSecondHouseMapListParameter().getDistrictId() != null, binding.tvHouseArea, binding.ivHouseArea);
            callback.onDistrictChanged(mapParams);
        } else {
            callback.onFilterChanged(mapParams);
        }
        //在附近
        if (q.getRadiusIndex() != null && q.getRadiusIndex() > 0) {
            binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            nearbyAdapter.setSelectedPosition(q.getRadiusIndex());
            callback.onNearbyChanged(mapParams, q.getRadiusIndex());
            setFilterIndicatorState(true, binding.tvHouseNearby, binding.ivHouseNearby);
        }
    }

    /**
     * Preloads the grid with the committed entries, and the dialog is constructed with the
     * committed low/high strings. Both earlier choices show when it opens.
     */
    public void onPriceClick(View view) {
        if (hasOpenMenu()) return;
        if (selectedPrices.size() > 0) {
            priceAdapter.setSelectedItems(selectedPrices);
        }
        priceMenu = new HousePriceDialog(activity, priceLow, priceHigh, new HousePriceDialog.PriceDialogListener() {
            @Override
            public void onConfirm() {
                // Entries supplied by the dialog itself take precedence, along with its low/high
                // strings, and the grid list is emptied. Otherwise the grid picks are copied and
                // the range is cleared.
                if (priceMenu.getPriceVOS().size() > 0) {
                    mapParams.getSecondHouseMapListParameter().setSalePrice(priceMenu.getPriceVOS());
                    priceHigh = priceMenu.getPriceHigh();
                    priceLow = priceMenu.getPriceLow();
                    selectedPrices.clear();
                } else {
                    ArrayList<HouseMorePriceVO> prices = new ArrayList<>(priceAdapter.getSelectedItems());
                    mapParams.getSecondHouseMapListParameter().setSalePrice(prices);
                    selectedPrices.clear();
                    selectedPrices.addAll(prices);
                    priceHigh = null;
                    priceLow = null;
                }

                // Hides the soft keyboard before reporting the change.
                CommonUtilKt.hideKeyboard(activity);
                callback.onFilterChanged(mapParams);

            }

            @Override
            public void onPriceChanged() {
                // Called by the dialog when its own price input changes. It clears the grid
                // selection and restores the label text, then redraws the grid.
                if (priceAdapter.getSelectedItems() != null) {
                    priceAdapter.clearSelection();
                    binding.tvHousePrice.setText(R.string.house_price);
                    priceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNoConditions() {
                // Clears every price source, closes the dialog itself and reports the empty
                // filter.
                priceAdapter.clearSelection();
                mapParams.getSecondHouseMapListParameter().setSalePrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                priceHigh = null;
                priceLow = null;
                selectedPrices.clear();
                priceMenu.dismiss();
                CommonUtilKt.hideKeyboard(activity);
                callback.onFilterChanged(mapParams);
            }

            @Override
            public void onDismiss() {
                // Rebuilds the tab from committed state only, then empties the grid selection so
                // the next open is restored from selectedPrices.
                binding.tvHousePrice.setText(selectedPrices.size() > 0 ? String.format(activity.getResources().getString(R.string.house_price_size), selectedPrices.size()) : activity.getResources().getString(R.string.house_price));
                setFilterIndicator(selectedPrices.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow), binding.tvHousePrice, binding.ivHousePrice);
                priceAdapter.setSelectedItems(new ArrayList<>());
            }
        });
        if (!priceMenu.isShow()) {
            // Unlike the other tabs, this popup is shown without a shadow background.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).hasShadowBg(false).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    priceMenu.getRVPrice().setLayoutManager(new GridLayoutManager(activity, 4));
                    priceMenu.getRVPrice().setAdapter(priceAdapter);
                }

                @Override
                public void beforeShow() {
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                    binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                }

                @Override
                public void onDismiss() {
                    priceMenu = null;
                }
            }).asCustom(priceMenu).show();
        }
    }

    /**
     * Restores the committed house types into the adapter before the dialog is built. Nothing is
     * restored when the committed list is null or empty.
     */
    public void onHouseTypeClick(View view) {
        if (hasOpenMenu()) return;
        if (mapParams.getSecondHouseMapListParameter().getHouseType() != null && mapParams.getSecondHouseMapListParameter().getHouseType().size() != 0) {
            houseTypeAdapter.setSelectedOrientations(mapParams.getSecondHouseMapListParameter().getHouseType());
        }
        houseTypeMenu = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onConfirm() {
                // No selection nulls both houseType and room. Otherwise the selected list is
                // copied, and room takes the adapter's getSelectedValues, so the two parameters
                // stay paired.
                if (houseTypeAdapter.getSelectedOrientations().size() == 0) {
                    mapParams.getSecondHouseMapListParameter().setHouseType(null);
                    mapParams.getSecondHouseMapListParameter().setRoom(null);
                } else {
                    List temp = new ArrayList<>(houseTypeAdapter.getSelectedOrientations());
                    mapParams.getSecondHouseMapListParameter().setHouseType(temp);
                    mapParams.getSecondHouseMapListParameter().setRoom(houseTypeAdapter.getSelectedValues());
                }

                callback.onFilterChanged(mapParams);
            }

            @Override
            public void onReset() {
                // The label comes from the committed houseType count, for example three types
                // shows house_type_size with 3. The adapter is then emptied, to be refilled from
                // mapParams on the next open.
                binding.tvHouseType.setText((mapParams.getSecondHouseMapListParameter().getHouseType() == null || mapParams.getSecondHouseMapListParameter().getHouseType().size() == 0) ? activity.getResources().getString(R.string.house_type) : String.format(activity.getResources().getString(R.string.house_type_size), mapParams.getSecondHouseMapListParameter().getHouseType().size()));
                setFilterIndicator(mapParams.getSecondHouseMapListParameter().getHouseType() != null && mapParams.getSecondHouseMapListParameter().getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);
                houseTypeAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override

            public void onNoConditions() {
                // Clears the selection and both parameters, restores the default label and reports
                // the change.
                houseTypeAdapter.clearSelection();
                mapParams.getSecondHouseMapListParameter().setHouseType(null);
                mapParams.getSecondHouseMapListParameter().setRoom(null);
                binding.tvHouseType.setText(R.string.house_type);
                callback.onFilterChanged(mapParams);
            }
        });
        if (!houseTypeMenu.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    houseTypeMenu.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                    houseTypeMenu.getRVType().setAdapter(houseTypeAdapter);
                }

                @Override
                public void beforeShow() {
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                    binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    binding.ivHouseType.animate().setDuration(400).rotation(180).start();
                }

                @Override
                public void onDismiss() {
                    houseTypeMenu = null;
                }
            }).asCustom(houseTypeMenu).show();
        }
    }

    /**
     * Called by nearbyAdapter with the chosen index. Index 0 greys the tab text; for example,
     * index 2 (the 2 km entry) turns it green. Choosing any radius clears the district filter and
     * its tab, reports the index through onNearbyChanged and then dismisses nearbyMenu, which must
     * be open at that point.
     */
    public void onNearbyRadiusSelected(int selectedIndex) {
        binding.tvHouseNearby.setTextColor(activity.getResources().getColor(selectedIndex == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapParams.getSecondHouseMapListParameter().setDistrict(null);
            mapParams.getSecondHouseMapListParameter().setDistrictId(null);
            mapParams.getSecondHouseMapListParameter().setRegionId(null);
            resetFilterLabel(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        callback.onNearbyChanged(mapParams, selectedIndex);
        nearbyMenu.dismiss();
    }
}
