/*
 * Turns a row of five map filter buttons (nearby, district, price, house type, more) into edits on
 * one shared MapDTO and reports each committed change to a MapController. initViews must run
 * first: it creates mapDTO and every list adapter and subscribes them to view-model LiveData, so
 * rows arrive whenever the data loads. Each click opens one XPopup dialog anchored under
 * vHouseLine. Before it opens, the committed values from mapDTO are copied into the adapter. On
 * confirm, the adapter's picks are written back into mapDTO and the listener is called. On
 * dismiss, the label is rebuilt from mapDTO and the adapter's picks are emptied. The five popup
 * fields double as a single lock, so only one dialog can be open at a time. applyQuery restores a
 * whole Query in one pass, and resetAllFilters and resetDistrict clear state without calling the
 * listener.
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
import com.dalmevio.tangshan.databinding.ViewMapSecondBinding;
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
 * Holds the bar's filter state and builds its dialogs; the constructor hands this instance to the
 * binding so the layout's bindings can reach it.
 */
public class MapSaleView extends BaseComponent<ViewMapSecondBinding, HouseHomeViewModel> {
    private static final String TAG = "MapSaleView";

    /**
     * The single query object every handler edits in place through
     * getSecondHouseMapListParameter(); the same instance is passed to each listener callback, and
     * it is null until initViews runs.
     */
    private MapDTO mapDTO;
    private MapDTO mapDTOCopy;
    /**
     * Receives onFilterChanged, onDistrictChanged and onNearbyChanged; applyQuery returns without
     * doing anything while it is null, but the dialog handlers call it with no null check, so it
     * must be set before any dialog is confirmed.
     */
    private MapController mapListener;

    private SelveRenAdapter nearbyAdapter;
    private SelveRenDialog nearbyPopup;
    private DistrictAdapter districtAdapter;
    private DistrictDialog districtPopup;
    private int districtIndex;
    private OrientationAdapter typeAdapter;
    private OrientationDialog typePopup;
    private HouseMoreDialog moreFilterPopup;
    private AreaSelectAdapter areaAdapter;
    private OrientationListAdapter directionAdapter;
    private OrientationFilterAdapter featureAdapter;
    private OrientationSelectAdapter floorAdapter;
    private OrientationListAdapter decorationAdapter;
    private AreaFilterAdapter ageAdapter;
    private HousePriceDialog pricePopup;
    private HouseMorePriceAdapter priceAdapter;
    /**
     * Preset price ranges last committed. It is kept apart from priceAdapter because the price
     * dialog's onDismiss empties the adapter; this list drives the label count and restores the
     * picks when the dialog reopens.
     */
    private List<HouseMorePriceVO> selectedPrices;
    /**
     * The typed high/low price bounds. They are exclusive with selectedPrices: a typed range
     * clears the list and a preset pick nulls these. They can hold null or "", and every check
     * uses TextUtils.isEmpty, which treats both as unset.
     */
    private String priceHigh;
    private String priceLow;
    private List<QueryPageDTO.SortVO> sortList;

    public MapSaleView(FragmentActivity context, ViewMapSecondBinding binding, HouseHomeViewModel viewModel) {
        super(context, binding, viewModel);
        binding.setMapSaleView(this);
    }

    /**
     * mapDTO and the two lists are created before the init calls because those calls and later
     * handlers read them. Each init method builds its adapter at once and fills it later from a
     * LiveData observer tied to the activity's lifecycle.
     */
    public void initViews() {
        mapDTO = new MapDTO();
        selectedPrices = new ArrayList<>();
        sortList = new ArrayList<>();
        initNearbyList();
        initDistrictList();
        initPriceList();
        initTypeList();
        initFilterLists();
    }

    public void setMapListener(MapController mapListener) {
        this.mapListener = mapListener;
    }

    /**
     * Overwrites every filter group from a Query and updates each label and arrow to match. It
     * ends in one district or filter callback, plus a nearby callback when a radius is given.
     */
    public void applyQuery(Query query) {
        if (mapListener == null) {
            return;
        }
        // The custom bounds are cleared first, so a query with no salePrice leaves no bound from
        // an earlier state. salePrice itself is copied whether or not it is null.
        priceHigh = "";
        priceLow = "";
        mapDTO.getSecondHouseMapListParameter().setPriceHigh(null);
        mapDTO.getSecondHouseMapListParameter().setPriceLow(null);
        mapDTO.getSecondHouseMapListParameter().setSalePrice(query.getSalePrice());
        selectedPrices.clear();
        // Bounds are copied only when salePrice is non-null. Example: a query with a two-item
        // salePrice and bounds fills selectedPrices with both items and stores both bounds.
        if (query.getSalePrice() != null) {
            priceLow = query.getPriceLow();
            priceHigh = query.getPriceHigh();
            mapDTO.getSecondHouseMapListParameter().setPriceHigh(priceHigh);
            mapDTO.getSecondHouseMapListParameter().setPriceLow(priceLow);
            selectedPrices.addAll(query.getSalePrice());
        }
        // With 2 selected prices the label is house_price_size formatted with 2; with none it
        // falls back to the plain house_price text.
        binding.tvHousePrice.setText(selectedPrices.size() > 0 ?
                String.format(activity.getResources().getString(R.string.house_price_size), selectedPrices.size()) :
                activity.getResources().getString(R.string.house_price));
        // updateFilterIcon also rotates the arrow back to 0°, while the other groups below use
        // setFilterIconState, which only swaps the drawable and text colour.
        updateFilterIcon(selectedPrices.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow), binding.tvHousePrice, binding.ivHousePrice);
        mapDTO.getSecondHouseMapListParameter().setHouseType(query.getHouseType());
        mapDTO.getSecondHouseMapListParameter().setRoom(query.getRoom());
        // The label count comes from houseType alone; room is stored but never counted.
        binding.tvHouseType.setText(mapDTO.getSecondHouseMapListParameter().getHouseType() == null || mapDTO.getSecondHouseMapListParameter().getHouseType().size() == 0 ?
                activity.getResources().getString(R.string.house_type) :
                String.format(activity.getResources().getString(R.string.house_type_size), mapDTO.getSecondHouseMapListParameter().getHouseType().size()));
        setFilterIconState(mapDTO.getSecondHouseMapListParameter().getHouseType() != null && mapDTO.getSecondHouseMapListParameter().getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);

        // The six list fields feed countSelectedFilters, while week and vr are stored but not part
        // of that count.
        mapDTO.getSecondHouseMapListParameter().setArea(query.getArea());
        mapDTO.getSecondHouseMapListParameter().setDirectionCode(query.getDirectionCode());
        mapDTO.getSecondHouseMapListParameter().setFloorLayerCode(query.getFloorLayerCode());
        mapDTO.getSecondHouseMapListParameter().setBuildAge(query.getBuildAge());
        mapDTO.getSecondHouseMapListParameter().setCharacteristic(query.getCharacteristic());
        mapDTO.getSecondHouseMapListParameter().setDecorationCode(query.getDecorationCode());
        mapDTO.getSecondHouseMapListParameter().setWeek(query.getWeek());
        mapDTO.getSecondHouseMapListParameter().setVr(query.getVr());
        // Example: area with 1 code and directionCode with 2 codes (others null) gives 3, so the
        // label reads house_more_size formatted with 3.
        if (countSelectedFilters() != 0) {
            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
        } else {
            binding.tvHouseMore.setText(R.string.house_more);
        }
        setFilterIconState(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);

        // Integer.valueOf throws NumberFormatException on a non-numeric id. When the id is empty,
        // the district fields already in mapDTO are left as they were and onFilterChanged is sent
        // instead of onDistrictChanged.
        if (!StringUtils.isEmpty(query.getDistrictId())) {
            mapDTO.getSecondHouseMapListParameter().setDistrictId(Integer.valueOf(query.getDistrictId()));
            mapDTO.getSecondHouseMapListParameter().setDistrict(query.getDistrict());
            // districtId was just set from Integer.valueOf, which never yields null, so this
            // branch shows query.getDistrict() and the icon is green.
            binding.tvHouseArea.setText(mapDTO.getSecondHouseMapListParameter().getDistrictId() != null ? query.getDistrict() : activity.getResources().getString(R.string.house_area));
            setFilterIconState(mapDTO.getSecondHouseMapListParameter().getDistrictId() != null, binding.tvHouseArea, binding.ivHouseArea);
            mapListener.onDistrictChanged(mapDTO);
        } else {
            mapListener.onFilterChanged(mapDTO);
        }

        // Index 0 is the "unlimited" row, so only 1 or more marks nearby as active. This runs
        // after the district or filter callback, so a query carrying both a district and a radius
        // sends two callbacks, with nearby last.
        if (query.getRadiusIndex() != null && query.getRadiusIndex() > 0) {
            binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            nearbyAdapter.setSelectedPosition(query.getRadiusIndex());
            mapListener.onNearbyChanged(mapDTO, query.getRadiusIndex());
            setFilterIconState(true, binding.tvHouseNearby, binding.ivHouseNearby);
        }
    }


    /**
     * 附近的房源
     */
    private void initNearbyList() {
        // Rows are built in a fixed order: unlimited, then the map_1km, map_2km and map_3km
        // strings. A tapped row's index goes straight to onNearbySelected and then to
        // onNearbyChanged, so picking the map_2km row sends position 2.
        nearbyAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onNearbySelected);
        List<SelveRenVO> orders = new ArrayList<>();
        orders.add(new SelveRenVO(activity.getString(R.string.house_unlimited)));
        orders.add(new SelveRenVO(activity.getString(R.string.map_1km)));
        orders.add(new SelveRenVO(activity.getString(R.string.map_2km)));
        orders.add(new SelveRenVO(activity.getString(R.string.map_3km)));
        nearbyAdapter.setNewData(orders);
    }

    /**
     * Returns early while any other filter dialog is open. The dialog gets refreshNearbyState as
     * its callback, which recolours the button from the adapter's selection.
     */
    public void onNearbyClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        nearbyPopup = new SelveRenDialog(
                activity,
                this::refreshNearbyState);
        if (nearbyPopup.isShow()) {
            return;
        }
        // XPopup only builds the dialog's views at creation time, so the RecyclerView is wired in
        // onCreated, not here. beforeShow turns the arrow green and rotates it 180°, and onDismiss
        // frees the lock.
        new com.lxj.xpopup.XPopup.Builder(activity)
                .atView(binding.vHouseLine)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onCreated() {
                        nearbyPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                        nearbyPopup.getRVSelveRen().setAdapter(nearbyAdapter);
                    }

                    @Override
                    public void beforeShow() {
                        binding.ivHouseNearby.animate().setDuration(400).rotation(180).start();
                        Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseNearby);
                        binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    }

                    @Override
                    public void onDismiss() {
                        // Nulling the field is what lets hasOpenPopup allow the next dialog; if
                        // this is skipped, every filter button stays inert.
                        nearbyPopup = null;
                    }
                }).asCustom(nearbyPopup).show();
    }

    /**
     * Called from a row inside the open nearby dialog, so nearbyPopup is non-null here. Nearby and
     * district are exclusive, so picking any row, even unlimited, clears the district before the
     * listener is told.
     */
    public void onNearbySelected(int position) {
        // Position 0 (unlimited) greys the text; any radius row colours it green.
        binding.tvHouseNearby.setTextColor(activity.getResources().getColor(position == 0 ?
                R.color.colorTextGray_3 : R.color.colorGreen));
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapDTO.getSecondHouseMapListParameter().setDistrict(null);
            mapDTO.getSecondHouseMapListParameter().setDistrictId(null);
            mapDTO.getSecondHouseMapListParameter().setRegionId(null);
            updateFilterLabel(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        // The listener is notified before the dismiss, so it sees the cleared district together
        // with the new position.
        mapListener.onNearbyChanged(mapDTO, position);
        nearbyPopup.dismiss();
    }

    /**
     * Active means any row but 0. updateFilterIcon also rotates the arrow back from the 180° set
     * in beforeShow.
     */
    private void refreshNearbyState() {
        boolean hasNearby = nearbyAdapter.getSelectedPosition() != 0;
        updateFilterIcon(hasNearby, binding.tvHouseNearby, binding.ivHouseNearby);
    }

    /**
     * 区域
     */
    private void initDistrictList() {
        // The row-click callback is empty on purpose in effect: the pick is read from the adapter
        // only when the dialog's onConfirm runs. Each LiveData emission replaces the rows through
        // setDistrictData.
        districtAdapter = new DistrictAdapter(R.layout.item_house_district, (position, district) -> {
        });
        viewModel.loadDistricts(activity).observe(activity, this::setDistrictData);
    }

    public void onDistrictClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        // Selects the committed district in the list by looking up its id as a string. A null
        // districtId leaves the adapter's current selection in place.
        if (mapDTO.getSecondHouseMapListParameter().getDistrictId() != null) {
            int position = districtAdapter.findPositionById(mapDTO.getSecondHouseMapListParameter().getDistrictId().toString());
            districtAdapter.setSelectedPosition(position);
        }
        districtPopup = new DistrictDialog(
                activity,
                new DistrictDialog.DistrictListener() {
                    @Override
                    public void onConfirm() {
                        // The name is stored first. The id is parsed only when non-empty, so an
                        // empty id keeps the previous districtId. An empty name then wipes
                        // district, id and region together. Example: a row with id "12" stores
                        // districtId 12.
                        districtIndex = districtAdapter.getSelectedPosition();
                        mapDTO.getSecondHouseMapListParameter().setDistrict(districtAdapter.getSelectedName());
                        if (!districtAdapter.getSelectedId().isEmpty()) {
                            mapDTO.getSecondHouseMapListParameter().setDistrictId(Integer.parseInt(districtAdapter.getSelectedId()));
                        }
                        if (districtAdapter.getSelectedName().equals("")) {
                            mapDTO.getSecondHouseMapListParameter().setDistrict(null);
                            mapDTO.getSecondHouseMapListParameter().setDistrictId(null);
                            mapDTO.getSecondHouseMapListParameter().setRegionId(null);
                            districtAdapter.clearSelection();
                        }
                        // Choosing a district cancels the nearby radius, which mirrors how
                        // onNearbySelected clears the district.
                        if (nearbyAdapter != null) {
                            nearbyAdapter.resetSelection();
                            updateFilterLabel(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
                        }
                        mapListener.onDistrictChanged(mapDTO);
                    }

                    /**
                     * 无区域条件
                     */
                    @Override
                    public void onNoConditions() {
                        // Clears the district from both mapDTO and the adapter and notifies the
                        // listener, so "no conditions" takes effect at once without a separate
                        // confirm.
                        mapDTO.getSecondHouseMapListParameter().setDistrict(null);
                        mapDTO.getSecondHouseMapListParameter().setDistrictId(null);
                        mapDTO.getSecondHouseMapListParameter().setRegionId(null);
                        districtAdapter.clearSelection();
                        binding.tvHouseArea.setText(R.string.house_area);
                        mapListener.onDistrictChanged(mapDTO);
                    }

                    @Override
                    public void onReset() {
                        // Rebuilds the label and icon from the district last committed to mapDTO,
                        // not from the adapter's pending pick, then moves the adapter back to row
                        // 0.
                        if (TextUtils.isEmpty(mapDTO.getSecondHouseMapListParameter().getDistrict())) {
                            binding.tvHouseArea.setText(R.string.house_area);
                        } else {
                            binding.tvHouseArea.setText(mapDTO.getSecondHouseMapListParameter().getDistrict());
                        }
                        updateFilterIcon(!TextUtils.isEmpty(mapDTO.getSecondHouseMapListParameter().getDistrict()),
                                binding.tvHouseArea, binding.ivHouseArea);
                        districtAdapter.setSelectedPosition(0);
                    }
                });
        if (districtPopup.isShow()) {
            return;
        }
        new com.lxj.xpopup.XPopup.Builder(activity)
                .atView(binding.vHouseLine)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onCreated() {
                        districtPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                        districtPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                    }

                    @Override
                    public void beforeShow() {
                        Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                        binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        binding.ivHouseArea.animate().setDuration(400).rotation(180).start();
                    }

                    @Override
                    public void onDismiss() {
                        districtPopup = null;
                    }
                }).asCustom(districtPopup).show();
    }

    /**
     * 户型室厅卫
     */
    private void initTypeList() {
        // House-type choices are filled from loadDirections; picks are read from this adapter when
        // the type dialog confirms.
        typeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.loadDirections().observe(activity, this::setTypeData);
    }

    public void onTypeClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        // Only a non-empty committed list is pushed into the adapter; an empty or null one leaves
        // the adapter as the last onReset left it.
        if (mapDTO.getSecondHouseMapListParameter().getHouseType() != null && mapDTO.getSecondHouseMapListParameter().getHouseType().size() != 0) {
            typeAdapter.setSelectedOrientations(mapDTO.getSecondHouseMapListParameter().getHouseType());
        }
        typePopup = new OrientationDialog(
                activity,
                new OrientationDialog.OrientationListener() {
                    @Override
                    public void onConfirm() {
                        // No picks stores null rather than an empty list, and room is cleared
                        // together with houseType.
                        if (typeAdapter.getSelectedOrientations().size() == 0) {
                            mapDTO.getSecondHouseMapListParameter().setHouseType(null);
                            mapDTO.getSecondHouseMapListParameter().setRoom(null);
                        } else {
                            // new ArrayList copies the adapter's picks, so later changes to the
                            // adapter, such as onReset emptying it, do not change what mapDTO
                            // holds.
                            ArrayList selectedOrientation = new ArrayList<>(typeAdapter.getSelectedOrientations());
                            mapDTO.getSecondHouseMapListParameter().setHouseType(selectedOrientation);
                            // room takes the adapter's selected values, held apart from the
                            // houseType items.
                            mapDTO.getSecondHouseMapListParameter().setRoom(typeAdapter.getSelectedValues());
                        }
                        mapListener.onFilterChanged(mapDTO);
                    }

                    @Override
                    public void onNoConditions() {
                        // Clears both the adapter and mapDTO and notifies at once, like the
                        // district dialog's onNoConditions.
                        typeAdapter.clearSelection();
                        mapDTO.getSecondHouseMapListParameter().setHouseType(null);
                        mapDTO.getSecondHouseMapListParameter().setRoom(null);
                        binding.tvHouseType.setText(R.string.house_type);
                        mapListener.onFilterChanged(mapDTO);
                    }

                    @Override
                    public void onReset() {
                        // The label and icon reflect the committed houseType count. The adapter is
                        // then emptied, so the next open starts again from mapDTO.
                        binding.tvHouseType.setText(mapDTO.getSecondHouseMapListParameter().getHouseType() == null ||
                                mapDTO.getSecondHouseMapListParameter().getHouseType().size() == 0 ?
                                activity.getResources().getString(R.string.house_type) :
                                String.format(activity.getResources().getString(R.string.house_type_size), mapDTO.getSecondHouseMapListParameter().getHouseType().size()));
                        updateFilterIcon(mapDTO.getSecondHouseMapListParameter().getHouseType() != null
                                        && mapDTO.getSecondHouseMapListParameter().getHouseType().size() > 0,
                                binding.tvHouseType, binding.ivHouseType);
                        typeAdapter.setSelectedOrientations(new ArrayList<>());
                    }
                });
        if (typePopup.isShow()) {
            return;
        }
        new com.lxj.xpopup.XPopup.Builder(activity)
                .atView(binding.vHouseLine)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onCreated() {
                        // The choices are laid out as a four-column grid; the other grid dialogs
                        // use the same width.
                        typePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                        typePopup.getRVType().setAdapter(typeAdapter);
                    }

                    @Override
                    public void beforeShow() {
                        Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                        binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        binding.ivHouseType.animate().setDuration(400).rotation(180).start();
                    }

                    @Override
                    public void onDismiss() {
                        typePopup = null;
                    }
                }).asCustom(typePopup).show();
    }

    /**
     * 更多
     */
    private void initFilterLists() {
        // Builds the six adapters shown in the "more" dialog. Five take rows from view-model
        // LiveData and one takes a fixed local list. All six are created together, which lets
        // resetAllFilters test areaAdapter alone before touching the rest.
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        viewModel.loadAreaList().observe(activity, this::setAreaData);
        directionAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientationSet().observe(activity, this::setDirectionData);
        featureAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        // The feature rows pair a string resource with a fixed integer code. featureAdapter later
        // reads two of these codes separately through getSelectedCode3012 and getSelectedCode3007
        // to fill week and vr.
        List<HouseMoreOrientationVO> feature = new ArrayList<>();
        feature.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        feature.add(new HouseMoreOrientationVO(activity.getString(R.string.house_vr), 3007));
        feature.add(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));
        feature.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        feature.add(new HouseMoreOrientationVO(activity.getString(R.string.house_reloading), 3008));
        featureAdapter.setNewData(feature);
        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.loadOrientationList().observe(activity, this::setFloorData);
        decorationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientations().observe(activity, this::setDecorationData);
        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        viewModel.loadSecondAreas().observe(activity, this::setAgeData);
    }

    /**
     * Copies each non-empty committed list into its adapter, so the dialog opens showing the
     * current state; a null or empty field leaves that adapter as the last dismiss emptied it.
     */
    public void onMoreClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        if (mapDTO.getSecondHouseMapListParameter().getArea() != null && mapDTO.getSecondHouseMapListParameter().getArea().size() != 0) {
            areaAdapter.setSelectedAreas(mapDTO.getSecondHouseMapListParameter().getArea());
        }
        if (mapDTO.getSecondHouseMapListParameter().getDirectionCode() != null && mapDTO.getSecondHouseMapListParameter().getDirectionCode().size() != 0) {
            directionAdapter.setSelectedOrientations(mapDTO.getSecondHouseMapListParameter().getDirectionCode());
        }
        if (mapDTO.getSecondHouseMapListParameter().getFloorLayerCode() != null && mapDTO.getSecondHouseMapListParameter().getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(mapDTO.getSecondHouseMapListParameter().getFloorLayerCode());
        }
        if (mapDTO.getSecondHouseMapListParameter().getBuildAge() != null && mapDTO.getSecondHouseMapListParameter().getBuildAge().size() != 0) {
            ageAdapter.setSelectedAreas(mapDTO.getSecondHouseMapListParameter().getBuildAge());
        }
        if (mapDTO.getSecondHouseMapListParameter().getCharacteristic() != null && mapDTO.getSecondHouseMapListParameter().getCharacteristic().size() != 0) {
            featureAdapter.setSelectedOrientations(mapDTO.getSecondHouseMapListParameter().getCharacteristic());
        }
        if (mapDTO.getSecondHouseMapListParameter().getDecorationCode() != null && mapDTO.getSecondHouseMapListParameter().getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(mapDTO.getSecondHouseMapListParameter().getDecorationCode());
        }
        moreFilterPopup = new HouseMoreDialog(
                activity,
                new HouseMoreDialog.DialogActionListener() {
                    @Override
                    public void onConfirm() {
                        // All six groups empty sets every field, week and vr included, to null.
                        // Otherwise each group is copied even when it is empty; an empty list
                        // still adds 0 to countSelectedFilters.
                        if (areaAdapter.getSelectedAreas().size() == 0 &&
                                directionAdapter.getSelectedOrientations().size() == 0 &&
                                floorAdapter.getSelectedOrientations().size() == 0 &&
                                ageAdapter.getSelectedAreas().size() == 0 &&
                                featureAdapter.getSelectedCount() == 0 &&
                                decorationAdapter.getSelectedCount() == 0) {
                            mapDTO.getSecondHouseMapListParameter().setArea(null);
                            mapDTO.getSecondHouseMapListParameter().setDirectionCode(null);
                            mapDTO.getSecondHouseMapListParameter().setFloorLayerCode(null);
                            mapDTO.getSecondHouseMapListParameter().setBuildAge(null);
                            mapDTO.getSecondHouseMapListParameter().setCharacteristic(null);
                            mapDTO.getSecondHouseMapListParameter().setDecorationCode(null);
                            mapDTO.getSecondHouseMapListParameter().setWeek(null);
                            mapDTO.getSecondHouseMapListParameter().setVr(null);
                        } else {
                            // Each new ArrayList copies the adapter's picks, so emptying the
                            // adapters in onDismiss does not clear what mapDTO stores.
                            ArrayList areaCode = new ArrayList<>(areaAdapter.getSelectedAreas());
                            mapDTO.getSecondHouseMapListParameter().setArea(areaCode);
                            ArrayList selectedOrientation = new ArrayList<>(directionAdapter.getSelectedOrientations());
                            mapDTO.getSecondHouseMapListParameter().setDirectionCode(selectedOrientation);
                            ArrayList floorCode = new ArrayList<>(floorAdapter.getSelectedOrientations());
                            mapDTO.getSecondHouseMapListParameter().setFloorLayerCode(floorCode);
                            ArrayList yearCode = new ArrayList<>(ageAdapter.getSelectedAreas());
                            mapDTO.getSecondHouseMapListParameter().setBuildAge(yearCode);
                            ArrayList characteristic = new ArrayList<>(featureAdapter.getSelectedOrientations());
                            mapDTO.getSecondHouseMapListParameter().setCharacteristic(characteristic);
                            ArrayList decoration = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                            mapDTO.getSecondHouseMapListParameter().setDecorationCode(decoration);
                            // week and vr are taken from the feature adapter's two dedicated
                            // getters and stored apart from the characteristic list.
                            mapDTO.getSecondHouseMapListParameter().setWeek(featureAdapter.getSelectedCode3012());
                            mapDTO.getSecondHouseMapListParameter().setVr(featureAdapter.getSelectedCode3007());
                        }
                        mapListener.onFilterChanged(mapDTO);
                    }

                    @Override
                    public void onClearAll() {
                        areaAdapter.clearSelection();
                        directionAdapter.clearSelection();
                        floorAdapter.clearSelection();
                        ageAdapter.clearSelection();
                        featureAdapter.clearSelection();
                        decorationAdapter.clearSelection();
                        mapDTO.getSecondHouseMapListParameter().setArea(null);
                        mapDTO.getSecondHouseMapListParameter().setDirectionCode(null);
                        mapDTO.getSecondHouseMapListParameter().setFloorLayerCode(null);
                        mapDTO.getSecondHouseMapListParameter().setBuildAge(null);
                        mapDTO.getSecondHouseMapListParameter().setCharacteristic(null);
                        mapDTO.getSecondHouseMapListParameter().setDecorationCode(null);
                        mapDTO.getSecondHouseMapListParameter().setWeek(null);
                        mapDTO.getSecondHouseMapListParameter().setVr(null);
                        binding.tvHouseMore.setText(R.string.house_more);
                        mapListener.onFilterChanged(mapDTO);
                    }

                    @Override
                    public void onDismiss() {
                        // Runs whether or not the user confirmed, so the label and arrow always
                        // show what mapDTO holds. Emptying the adapters afterwards means the next
                        // open repopulates them from mapDTO alone.
                        if (countSelectedFilters() != 0) {
                            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                        } else {
                            binding.tvHouseMore.setText(R.string.house_more);
                        }
                        updateFilterIcon(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
                        areaAdapter.setSelectedAreas(new ArrayList<>());
                        directionAdapter.setSelectedOrientations(new ArrayList<>());
                        floorAdapter.setSelectedOrientations(new ArrayList<>());
                        ageAdapter.setSelectedAreas(new ArrayList<>());
                        featureAdapter.setSelectedOrientations(new ArrayList<>());
                        decorationAdapter.setSelectedOrientations(new ArrayList<>());
                    }
                });
        if (moreFilterPopup.isShow()) {
            return;
        }
        new com.lxj.xpopup.XPopup.Builder(activity)
                .atView(binding.vHouseLine)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onCreated() {
                        // Each of the six sections gets its own four-column grid and adapter; this
                        // has to happen in onCreated, after the dialog's RecyclerViews exist.
                        moreFilterPopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                        moreFilterPopup.getRVHouseArea().setAdapter(areaAdapter);
                        moreFilterPopup.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                        moreFilterPopup.getRVHouseOrientation().setAdapter(directionAdapter);
                        moreFilterPopup.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                        moreFilterPopup.getRVHouseFeature().setAdapter(featureAdapter);
                        moreFilterPopup.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                        moreFilterPopup.getRVHouseFloor().setAdapter(floorAdapter);
                        moreFilterPopup.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                        moreFilterPopup.getRVHouseDecoration().setAdapter(decorationAdapter);
                        moreFilterPopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                        moreFilterPopup.getRVHouseAge().setAdapter(ageAdapter);
                    }

                    @Override
                    public void beforeShow() {
                        binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                        Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                        binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    }

                    @Override
                    public void onDismiss() {
                        moreFilterPopup = null;
                    }
                }).asCustom(moreFilterPopup).show();
    }

    /**
     * Finishes the hosting activity.
     */
    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * 价格
     */
    private void initPriceList() {
        // The adapter's callback runs resetPriceSelection, which reads pricePopup; it only works
        // while the price dialog is open.
        priceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, this::resetPriceSelection);
        viewModel.loadPrices().observe(activity, this::setPriceData);
    }

    private void resetPriceSelection() {
        // Clears the dialog's typed bounds so that they and a preset pick are not both active.
        pricePopup.clearInputs();
    }

    /**
     * The current priceLow and priceHigh go into the dialog's constructor, so a committed typed
     * range shows again when it reopens.
     */
    public void onPriceClick(View view) {
        if (hasOpenPopup()) {
            return;
        }
        if (selectedPrices.size() > 0) {
            priceAdapter.setSelectedItems(selectedPrices);
        }
        pricePopup = new HousePriceDialog(
                activity,
                priceLow,
                priceHigh,
                new HousePriceDialog.PriceDialogListener() {
                    @Override
                    public void onConfirm() {
                        // A non-empty getPriceVOS() takes the typed-range path and clears
                        // selectedPrices; otherwise the preset picks are copied and the bounds set
                        // to null. Example: two preset chips and no typed range store both chips
                        // and null bounds, so the label later shows a count of 2.
                        if (pricePopup.getPriceVOS().size() > 0) {
                            mapDTO.getSecondHouseMapListParameter().setSalePrice(pricePopup.getPriceVOS());
                            priceHigh = pricePopup.getPriceHigh();
                            priceLow = pricePopup.getPriceLow();
                            mapDTO.getSecondHouseMapListParameter().setPriceHigh(priceHigh);
                            mapDTO.getSecondHouseMapListParameter().setPriceLow(priceLow);
                            selectedPrices.clear();
                        } else {
                            ArrayList<HouseMorePriceVO> select = new ArrayList<>(priceAdapter.getSelectedItems());
                            mapDTO.getSecondHouseMapListParameter().setSalePrice(select);
                            selectedPrices.clear();
                            selectedPrices.addAll(select);
                            priceHigh = null;
                            priceLow = null;
                            mapDTO.getSecondHouseMapListParameter().setPriceHigh(null);
                            mapDTO.getSecondHouseMapListParameter().setPriceLow(null);
                        }
                        // The soft keyboard is hidden before the listener is notified, in both
                        // this path and onNoConditions.
                        CommonUtilKt.hideKeyboard(activity);
                        mapListener.onFilterChanged(mapDTO);
                    }

                    @Override
                    public void onNoConditions() {
                        // Resets presets, bounds and typed inputs together and notifies at once,
                        // so no half of the price state is left behind.
                        priceAdapter.clearSelection();
                        mapDTO.getSecondHouseMapListParameter().setSalePrice(null);
                        binding.tvHousePrice.setText(R.string.house_price);
                        priceHigh = null;
                        priceLow = null;
                        mapDTO.getSecondHouseMapListParameter().setPriceHigh(null);
                        mapDTO.getSecondHouseMapListParameter().setPriceLow(null);
                        selectedPrices.clear();
                        pricePopup.clearInputs();
                        CommonUtilKt.hideKeyboard(activity);
                        mapListener.onFilterChanged(mapDTO);
                    }

                    @Override
                    public void onDismiss() {
                        // With only a typed range, selectedPrices is empty, so the label stays the
                        // plain house_price text, but the icon turns green because a bound is
                        // non-empty.
                        binding.tvHousePrice.setText(selectedPrices.size() > 0 ?
                                String.format(activity.getResources().getString(R.string.house_price_size), selectedPrices.size()) :
                                activity.getResources().getString(R.string.house_price));
                        updateFilterIcon(selectedPrices.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow),
                                binding.tvHousePrice, binding.ivHousePrice);
                        // Empties the adapter so the next open starts from selectedPrices alone.
                        priceAdapter.setSelectedItems(new ArrayList<>());
                    }

                    @Override
                    public void onPriceChanged() {
                        if (priceAdapter.getSelectedItems() != null) {
                            priceAdapter.clearSelection();
                            binding.tvHousePrice.setText(R.string.house_price);
                            priceAdapter.notifyDataSetChanged();
                        }
                    }
                });
        if (pricePopup.isShow()) {
            return;
        }
        // This is the only filter dialog built without the background shadow.
        new com.lxj.xpopup.XPopup.Builder(activity)
                .atView(binding.vHouseLine)
                .hasShadowBg(false)
                .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                    @Override
                    public void onCreated() {
                        pricePopup.getRVPrice().setLayoutManager(new GridLayoutManager(activity, 4));
                        pricePopup.getRVPrice().setAdapter(priceAdapter);
                    }

                    @Override
                    public void beforeShow() {
                        Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                        binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                    }

                    @Override
                    public void onDismiss() {
                        pricePopup = null;
                    }
                }).asCustom(pricePopup).show();
    }

    /**
     * 面积 data
     */
    private void setAreaData(List vo) {
        // Each observer emission replaces the whole list of rows; selections are pushed in
        // separately when the dialog opens.
        areaAdapter.setNewData(vo);
    }

    /**
     * 朝向 data
     */
    private void setDirectionData(List vo) {
        directionAdapter.setNewData(vo);

    }

    /**
     * 楼层 data
     */
    private void setFloorData(List floor) {
        // Floor rows from loadOrientationList.
        floorAdapter.setNewData(floor);
    }

    /**
     * 装修 data
     */
    private void setDecorationData(List decoration) {
        decorationAdapter.setNewData(decoration);

    }

    /**
     * 房龄 data
     */
    private void setAgeData(List age) {
        // Build-age rows from loadSecondAreas; picks from this adapter become buildAge.
        ageAdapter.setNewData(age);
    }

    /**
     * 区域-列表 data
     */
    private void setDistrictData(List district) {
        // District rows; positions and ids here back findPositionById and the reads in onConfirm.
        districtAdapter.setNewData(district);
    }

    /**
     * 户型 data
     */
    private void setTypeData(List type) {
        typeAdapter.setNewData(type);
    }

    /**
     * 总价 data
     */
    private void setPriceData(List object) {
        // Preset price rows; picks become salePrice and selectedPrices when the price dialog
        // confirms.
        priceAdapter.setNewData(object);
    }

    /**
     * Sums the sizes of the six "more" lists, counting null as 0; week, vr, house type, price and
     * district are not included. Example: area null, directionCode 2, buildAge 1 gives 3.
     */
    private int countSelectedFilters() {
        return (mapDTO.getSecondHouseMapListParameter().getArea() == null ? 0 : mapDTO.getSecondHouseMapListParameter().getArea().size())
                + (mapDTO.getSecondHouseMapListParameter().getDirectionCode() == null ? 0 : mapDTO.getSecondHouseMapListParameter().getDirectionCode().size())
                + (mapDTO.getSecondHouseMapListParameter().getFloorLayerCode() == null ? 0 : mapDTO.getSecondHouseMapListParameter().getFloorLayerCode().size())
                + (mapDTO.getSecondHouseMapListParameter().getBuildAge() == null ? 0 : mapDTO.getSecondHouseMapListParameter().getBuildAge().size())
                + (mapDTO.getSecondHouseMapListParameter().getCharacteristic() == null ? 0 : mapDTO.getSecondHouseMapListParameter().getCharacteristic().size())
                + (mapDTO.getSecondHouseMapListParameter().getDecorationCode() == null ? 0 : mapDTO.getSecondHouseMapListParameter().getDecorationCode().size());
    }

    private void updateFilterIcon(boolean on, TextView textView, ImageView imageView) {
        // Rotates the arrow back to 0°, undoing the 180° each dialog's beforeShow applies. This is
        // why dismiss and refresh paths use this method rather than setFilterIconState.
        imageView.animate().setDuration(400).rotation(0).start();
        if (on) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(imageView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(imageView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Clears the district from the adapter and mapDTO and greys the button, but sends no listener
     * callback, leaving any reload to the caller. Does nothing before initViews has created the
     * adapter.
     */
    public void resetDistrict() {
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapDTO.getSecondHouseMapListParameter().setDistrict(null);
            mapDTO.getSecondHouseMapListParameter().setDistrictId(null);
            mapDTO.getSecondHouseMapListParameter().setRegionId(null);
            updateFilterLabel(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
    }

    /**
     * Clears every filter group in mapDTO and its adapter and restores each default label in grey,
     * with no listener callback. Each group is skipped if its adapter does not exist yet. The
     * typed price inputs are cleared only when the price dialog is open.
     */
    public void resetAllFilters() {
        if (nearbyAdapter != null) {
            nearbyAdapter.resetSelection();
            updateFilterLabel(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
        }
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapDTO.getSecondHouseMapListParameter().setDistrict(null);
            mapDTO.getSecondHouseMapListParameter().setDistrictId(null);
            mapDTO.getSecondHouseMapListParameter().setRegionId(null);
            updateFilterLabel(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        if (typeAdapter != null) {
            typeAdapter.clearSelection();
            mapDTO.getSecondHouseMapListParameter().setHouseType(null);
            mapDTO.getSecondHouseMapListParameter().setRoom(null);
            updateFilterLabel(binding.tvHouseType, R.string.house_type, binding.ivHouseType);
        }
        if (priceAdapter != null) {
            priceAdapter.clearSelection();
            mapDTO.getSecondHouseMapListParameter().setSalePrice(null);
            updateFilterLabel(binding.tvHousePrice, R.string.house_price, binding.ivHousePrice);
            priceHigh = null;
            priceLow = null;
            mapDTO.getSecondHouseMapListParameter().setPriceHigh(null);
            mapDTO.getSecondHouseMapListParameter().setPriceLow(null);
            selectedPrices.clear();
            if (pricePopup != null) {
                pricePopup.clearInputs();
            }
        }
        // areaAdapter stands in for all six "more" adapters, since initFilterLists creates them
        // together.
        if (areaAdapter != null) {
            areaAdapter.clearSelection();
            directionAdapter.clearSelection();
            floorAdapter.clearSelection();
            ageAdapter.clearSelection();
            featureAdapter.clearSelection();
            decorationAdapter.clearSelection();
            mapDTO.getSecondHouseMapListParameter().setArea(null);
            mapDTO.getSecondHouseMapListParameter().setDirectionCode(null);
            mapDTO.getSecondHouseMapListParameter().setFloorLayerCode(null);
            mapDTO.getSecondHouseMapListParameter().setBuildAge(null);
            mapDTO.getSecondHouseMapListParameter().setCharacteristic(null);
            mapDTO.getSecondHouseMapListParameter().setDecorationCode(null);
            mapDTO.getSecondHouseMapListParameter().setWeek(null);
            mapDTO.getSecondHouseMapListParameter().setVr(null);
            updateFilterLabel(binding.tvHouseMore, R.string.house_more, binding.ivHouseMore);
        }
    }

    /**
     * Resets a button to its default text and grey colours. It does not rotate the arrow, which
     * the dismiss paths have already turned back.
     */
    private void updateFilterLabel(TextView textView, int textRes, ImageView imageView) {
        textView.setText(textRes);
        textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(imageView);
    }

    /**
     * Like updateFilterIcon without the rotation; applyQuery uses it because no dialog has turned
     * an arrow at that point.
     */
    private void setFilterIconState(boolean active, TextView labelView, ImageView arrowView) {
        if (active) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(arrowView);
            labelView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(arrowView);
            labelView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }


    private boolean hasOpenPopup() {
        // Each popup field is set when its dialog is built and set back to null in XPopup's
        // onDismiss, so any non-null field means a dialog is open and every click handler refuses
        // to open another.
        return districtPopup != null || nearbyPopup != null || moreFilterPopup != null || typePopup != null || pricePopup != null;
    }
}
