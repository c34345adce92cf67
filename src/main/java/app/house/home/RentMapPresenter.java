/*
 * Runs the filter bar above the rental map. Each tab (district, nearby radius, rent price, house
 * type and "more") opens an XPopup dialog at `binding.vHouseLine`. That dialog shows a
 * RecyclerView adapter built once in `init` and filled from `HouseHomeViewModel` LiveData.
 * Confirmed choices are written into one shared `MapDTO`, whose rent parameter object holds every
 * filter. After each change, the whole `mapDTO` goes to the `MapController` through
 * `onFilterChanged`, `onDistrictChanged` or `onNearbyChanged`, and the tab's label and arrow turn
 * green when active or gray when not. `init` and `setMapController` must both run before the click
 * handlers or `applyQuery` are used.
 */
package app.house.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ViewMapRentBinding;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.MapDTO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;

import app.base.ui.BaseComponent;
import app.basic.device.StringUtils;
import app.house.filter.district.DistrictAdapter;
import app.house.filter.district.DistrictDialog;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import app.house.more.AreaFilterAdapter;
import app.house.more.AreaSelectAdapter;
import app.house.more.HouseMoreDialog;
import app.house.more.OrientationFilterAdapter;
import app.house.more.OrientationListAdapter;
import app.house.more.OrientationSelectAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.rentprice.HouseAreaAdapter;
import app.rentprice.HouseRentPriceDialog;
import app.ui.common.MapController;

import java.util.ArrayList;
import java.util.List;

/**
 * The `activity`, `binding` and `viewModel` fields used throughout come from `BaseComponent`,
 * filled by the constructor's `super` call.
 */
public class RentMapPresenter extends BaseComponent<ViewMapRentBinding, HouseHomeViewModel> {

    private int selectedCount;
    /**
     * Each popup field holds its dialog from the click that builds it until that dialog's XPopup
     * `onDismiss` callback sets it back to null. `hasActivePopup` reads these fields, so only one
     * filter dialog can be open at a time.
     */
    private DistrictDialog districtPopup;
    private DistrictAdapter districtAdapter;
    /**
     * Nearby-radius adapter whose row position is the radius index: 0 unlimited, 1 to 3 the
     * `map_1km`, `map_2km` and `map_3km` rows. It is never cleared when its dialog closes, so the
     * last pick stays highlighted on reopening.
     */
    private SelveRenAdapter orderAdapter;
    private SelveRenDialog orderPopup;
    /**
     * Six adapters back the "more" dialog's grids. Their selections are only pending until that
     * dialog's `onConfirm` copies them into `mapDTO`.
     */
    private AreaSelectAdapter houseSearchAdapter;
    private OrientationAdapter houseTypeAdapter;
    private HouseAreaAdapter rentPriceAdapter;
    private OrientationListAdapter directionAdapter;
    private OrientationSelectAdapter floorAdapter;
    private OrientationFilterAdapter orientationAdapter;
    private AreaFilterAdapter ageAdapter;
    private HouseMoreDialog morePopup;
    private HouseRentPriceDialog rentPricePopup;
    private OrientationDialog houseTypePopup;
    private OrientationListAdapter decorationAdapter;
    private List<HouseMorePriceVO> priceList;
    private List<QueryPageDTO.SortVO> sortList;
    /**
     * The single query object, created in `init`, mutated in place by every handler and passed
     * whole to the map controller after each change.
     */
    private MapDTO mapDTO;
    /**
     * Receives the map refresh calls. `applyQuery` does nothing while this is null, and the dialog
     * callbacks dereference it without a check.
     */
    private MapController mapController;

    /**
     * Registering this presenter with the binding lets the layout's binding expressions reach the
     * public `View`-taking click handlers below.
     */
    public RentMapPresenter(FragmentActivity activity, ViewMapRentBinding dataBinding, HouseHomeViewModel viewModel) {
        super(activity, dataBinding, viewModel);
        dataBinding.setMapRentView(this);
    }

    /**
     * `mapDTO` must exist before any handler or observer touches it, so it is created first. Each
     * `init*Adapter` builds its adapter before subscribing to LiveData, so the first emission
     * always finds a non-null adapter. Observers use `activity` as lifecycle owner, so data stops
     * arriving once the activity is destroyed.
     */
    public void init() {
        mapDTO = new MapDTO();
        priceList = new ArrayList<>();
        sortList = new ArrayList<>();
        initOrderAdapter();
        initDistrictAdapter();
        initRentPriceAdapter();
        initHouseTypeAdapter();
        initFilterAdapters();
    }

    /**
     * 应用搜索条件（由 Query 对象填充）
     */
    public void applyQuery(Query query) {
        // Returns before touching `mapDTO` or the labels, so a query applied before
        // `setMapController` is dropped entirely rather than applied later.
        if (mapController == null) return;

        // The label shows a count when prices are chosen. For example, two price ranges format
        // `house_rent_price_size` with 2, while null or empty restores the plain
        // `house_rent_price` text.
        mapDTO.getRentHouseMapParameter().setRentPrice(query.getRentPrice());
        binding.tvHousePrice.setText(mapDTO.getRentHouseMapParameter().getRentPrice() != null && mapDTO.getRentHouseMapParameter().getRentPrice().size() != 0 ? String.format(activity.getResources().getString(R.string.house_rent_price_size), mapDTO.getRentHouseMapParameter().getRentPrice().size()) : activity.getResources().getString(R.string.house_rent_price));
        // `setIndicator` only recolours and does not rotate the arrow, since no dialog is open
        // while a query is applied.
        setIndicator((mapDTO.getRentHouseMapParameter().getRentPrice() != null && mapDTO.getRentHouseMapParameter().getRentPrice().size() > 0), binding.tvHousePrice, binding.ivHousePrice);
        // `houseType` and `room` are always set as a pair, matching the house-type dialog's
        // confirm and no-conditions paths.
        mapDTO.getRentHouseMapParameter().setHouseType(query.getHouseType());
        mapDTO.getRentHouseMapParameter().setRoom(query.getRoom());
        binding.tvHouseType.setText(mapDTO.getRentHouseMapParameter().getHouseType() != null && mapDTO.getRentHouseMapParameter().getHouseType().size() != 0 ? String.format(activity.getResources().getString(R.string.house_type_size), mapDTO.getRentHouseMapParameter().getHouseType().size()) : activity.getResources().getString(R.string.house_type));
        setIndicator((mapDTO.getRentHouseMapParameter().getHouseType() != null && mapDTO.getRentHouseMapParameter().getHouseType().size() > 0), binding.tvHouseType, binding.ivHouseType);
        // The "more" fields copied here feed `countSelectedFilters`, which runs right after to
        // build the "more" label.
        mapDTO.getRentHouseMapParameter().setArea(query.getArea());
        mapDTO.getRentHouseMapParameter().setDirectionCode(query.getDirectionCode());
        mapDTO.getRentHouseMapParameter().setFloorLayerCode(query.getFloorLayerCode());
        mapDTO.getRentHouseMapParameter().setBuildAge(query.getBuildAge());
        mapDTO.getRentHouseMapParameter().setCharacteristic(query.getCharacteristic());
        mapDTO.getRentHouseMapParameter().setDecorationCode(query.getDecorationCode());
        mapDTO.getRentHouseMapParameter().setWeek(query.getWeek());
        mapDTO.getRentHouseMapParameter().setVr(query.getVr());
        // Example: two areas plus one decoration code gives 3, so `house_more_size` is formatted
        // with 3. `week` and `vr` are set above but not counted.
        if (countSelectedFilters() != 0) {
            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
        } else {
            binding.tvHouseMore.setText(R.string.house_more);
        }
        setIndicator(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
        // A non-empty district id selects `onDistrictChanged`; otherwise the same `mapDTO` goes to
        // `onFilterChanged`. Exactly one of the two runs per call, before any nearby call below.
        if (!StringUtils.isEmpty(query.getDistrictId())) {
            mapDTO.getRentHouseMapParameter().setDistrictId(query.getDistrictId());
            mapDTO.getRentHouseMapParameter().setDistrict(query.getDistrict());
            binding.tvHouseArea.setText(mapDTO.getRentHouseMapParameter().getDistrictId() != null ? query.getDistrict() : activity.getResources().getString(R.string.house_area));
            setIndicator(mapDTO.getRentHouseMapParameter().getDistrictId() != null, binding.tvHouseArea, binding.ivHouseArea);
            mapController.onDistrictChanged(mapDTO);
        } else {
            mapController.onFilterChanged(mapDTO);
        }
        // Index 0 is the "unlimited" row, so only 1 to 3 act. For example, index 2 highlights the
        // `map_2km` row and passes 2 to `onNearbyChanged`, making a second controller call after
        // the district or filter call above.
        if (query.getRadiusIndex() != null && query.getRadiusIndex() > 0) {
            binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            orderAdapter.setSelectedPosition(query.getRadiusIndex());
            mapController.onNearbyChanged(mapDTO, query.getRadiusIndex());
            setIndicator(true, binding.tvHouseNearby, binding.ivHouseNearby);
        }
    }
    /**
     * The item click listener is empty because the selection is tracked inside the adapter and
     * only read when the dialog confirms.
     */
    private void initDistrictAdapter() {
        districtAdapter = new DistrictAdapter(R.layout.item_house_district, (position, item) -> {
        });
        viewModel.loadDistricts(activity).observe(activity, this::setDistrictData);
    }

    /**
     * Six adapters, one per "more" dialog grid. Five are filled from view-model LiveData; the
     * features grid gets a fixed two-item list right here.
     */
    private void initFilterAdapters() {
        houseSearchAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        viewModel.loadAreaList().observe(activity, this::setAreaData);

        directionAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientationSet().observe(activity, this::setDirectionData);

        orientationAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        List<HouseMoreOrientationVO> orientationList = new ArrayList<>();
        // The numeric codes given to these two items pair with the `getSelectedCode3012` and
        // `getSelectedCode3010` reads in the more dialog's confirm, which set `week` and
        // `visitHouse`.
        orientationList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        orientationList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        orientationAdapter.setNewData(orientationList);

        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.loadOrientationList().observe(activity, this::setFloorData);

        decorationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientations().observe(activity, this::setDecorationData);

        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        viewModel.loadSecondAreas().observe(activity, this::setAgeData);
    }

    /**
     * Four fixed rows; their positions are the radius option values passed to `onOrderSelected`
     * and `mapController.onNearbyChanged`.
     */
    private void initOrderAdapter() {
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        List<SelveRenVO> orderList = new ArrayList<>();
        orderList.add(new SelveRenVO(activity.getString(R.string.house_unlimited)));
        orderList.add(new SelveRenVO(activity.getString(R.string.map_1km)));
        orderList.add(new SelveRenVO(activity.getString(R.string.map_2km)));
        orderList.add(new SelveRenVO(activity.getString(R.string.map_3km)));
        orderAdapter.setNewData(orderList);
    }

    /**
     * The selected items of this adapter are `HouseMoreAreaVO`s that the price dialog's confirm
     * copies into `rentPrice`.
     */
    private void initRentPriceAdapter() {
        rentPriceAdapter = new HouseAreaAdapter(R.layout.item_house_rent_price);
        viewModel.loadAreaOptions().observe(activity, this::setRentPriceData);
    }

    /**
     * House-type grid; its selected items become `houseType` and its selected values become `room`
     * on confirm.
     */
    private void initHouseTypeAdapter() {
        houseTypeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.loadDirections().observe(activity, this::setHouseTypeData);
    }

    /**
     * Sums the sizes of six "more" lists, counting a null list as 0. Example: area [a, b],
     * `directionCode` null, `decorationCode` [c] gives 2 + 0 + 1 = 3.
     */
    private int countSelectedFilters() {
        return (mapDTO.getRentHouseMapParameter().getArea() != null ? mapDTO.getRentHouseMapParameter().getArea().size() : 0) + (mapDTO.getRentHouseMapParameter().getDirectionCode() != null ? mapDTO.getRentHouseMapParameter().getDirectionCode().size() : 0) +
                (mapDTO.getRentHouseMapParameter().getFloorLayerCode() != null ? mapDTO.getRentHouseMapParameter().getFloorLayerCode().size() : 0) + (mapDTO.getRentHouseMapParameter().getBuildAge() != null ? mapDTO.getRentHouseMapParameter().getBuildAge().size() : 0) +
                (mapDTO.getRentHouseMapParameter().getCharacteristic() != null ? mapDTO.getRentHouseMapParameter().getCharacteristic().size() : 0) + (mapDTO.getRentHouseMapParameter().getDecorationCode() != null ? mapDTO.getRentHouseMapParameter().getDecorationCode().size() : 0);
    }

    /**
     * Used when a dialog closes: the arrow turned to 180 degrees in `beforeShow` is animated back
     * to 0 over 400 ms, then icon and text turn green if active, gray if not.
     */
    private void animateIndicator(boolean isActive, TextView textView, ImageView imageView) {
        imageView.animate().setDuration(400).rotation(0).start();

        int colorRes = isActive ? R.color.colorGreen : R.color.colorTextGray_3;
        com.bumptech.glide.Glide.with(activity).load(isActive ? R.drawable.ic_house_pull_green : R.drawable.ic_house_pull_gray).into(imageView);
        textView.setTextColor(activity.getResources().getColor(colorRes));
    }

    /**
     * Same colouring as `animateIndicator` but without rotation, for updates made while no dialog
     * is open.
     */
    private void setIndicator(boolean isActive, TextView textView, ImageView imageView) {
        int colorRes = isActive ? R.color.colorGreen : R.color.colorTextGray_3;
        com.bumptech.glide.Glide.with(activity).load(isActive ? R.drawable.ic_house_pull_green : R.drawable.ic_house_pull_gray).into(imageView);
        textView.setTextColor(activity.getResources().getColor(colorRes));
    }

    /**
     * True while any of the five dialogs is showing. Each `on*Click` checks it first, so a tap on
     * another tab during a dialog is ignored.
     */
    private boolean hasActivePopup() {
        return districtPopup != null || orderPopup != null || morePopup != null || houseTypePopup != null || rentPricePopup != null;
    }

    /**
     * LiveData observer callbacks from `init`; each replaces its adapter's whole data set with the
     * latest emission.
     */
    private void setDistrictData(List data) {
        districtAdapter.setNewData(data);
    }

    private void setAreaData(List data) {
        houseSearchAdapter.setNewData(data);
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

    private void setRentPriceData(List data) {
        rentPriceAdapter.setNewData(data);
    }

    private void setHouseTypeData(List data) {
        houseTypeAdapter.setNewData(data);
    }

    /**
     * Restores a tab to its idle look: default text, gray colour, gray arrow. The arrow's rotation
     * is left as is.
     */
    private void resetIndicator(TextView textView, int defaultTextRes, ImageView imageView) {
        textView.setText(defaultTextRes);
        textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(imageView);
    }

    /**
     * 重置区域筛选
     */
    public void resetDistrict() {
        // The adapter is null only before `init`. This method and `resetAll` change the labels and
        // `mapDTO` but call no map controller method, so any map refresh is up to the caller.
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapDTO.getRentHouseMapParameter().setDistrict(null);
            mapDTO.getRentHouseMapParameter().setDistrictId(null);
            mapDTO.getRentHouseMapParameter().setRegionId(null);
            resetIndicator(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
    }

    /**
     * Returns every tab and filter to its empty state without notifying the map controller.
     */
    public void resetAll() {
        if (orderAdapter != null) {
            orderAdapter.resetSelection();
            resetIndicator(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
        }
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapDTO.getRentHouseMapParameter().setDistrict(null);
            mapDTO.getRentHouseMapParameter().setDistrictId(null);
            mapDTO.getRentHouseMapParameter().setRegionId(null);
            resetIndicator(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        if (houseTypeAdapter != null) {
            houseTypeAdapter.clearSelection();
            mapDTO.getRentHouseMapParameter().setHouseType(null);
            mapDTO.getRentHouseMapParameter().setRoom(null);
            resetIndicator(binding.tvHouseType, R.string.house_type, binding.ivHouseType);
        }
        if (rentPriceAdapter != null) {
            rentPriceAdapter.clearSelection();
            mapDTO.getRentHouseMapParameter().setRentPrice(null);
            resetIndicator(binding.tvHousePrice, R.string.house_rent_price, binding.ivHousePrice);
        }
        // `initFilterAdapters` creates all six "more" adapters together, so checking
        // `houseSearchAdapter` alone covers the other five.
        if (houseSearchAdapter != null) {
            houseSearchAdapter.clearSelection();
            directionAdapter.clearSelection();
            floorAdapter.clearSelection();
            ageAdapter.clearSelection();
            orientationAdapter.clearSelection();
            decorationAdapter.clearSelection();
            mapDTO.getRentHouseMapParameter().setArea(null);
            mapDTO.getRentHouseMapParameter().setDirectionCode(null);
            mapDTO.getRentHouseMapParameter().setFloorLayerCode(null);
            mapDTO.getRentHouseMapParameter().setBuildAge(null);
            mapDTO.getRentHouseMapParameter().setCharacteristic(null);
            mapDTO.getRentHouseMapParameter().setDecorationCode(null);
            // TwoYears, visitHouse and fullscreen are cleared here too, as in the clear paths in
            // the "more" dialog.
            mapDTO.getRentHouseMapParameter().setWeek(null);
            mapDTO.getRentHouseMapParameter().setVr(null);
            mapDTO.getRentHouseMapParameter().setTwoYears(null);
            mapDTO.getRentHouseMapParameter().setVisitHouse(null);
            mapDTO.getRentHouseMapParameter().setFullscreen(null);
            resetIndicator(binding.tvHouseMore, R.string.house_more, binding.ivHouseMore);
        }
    }

    /**
     * Before the dialog opens, the saved district id is turned back into a list position, so the
     * dialog shows the confirmed district rather than any earlier unconfirmed pick.
     */
    public void onDistrictClick(View view) {
        if (hasActivePopup()) return;

        if (mapDTO.getRentHouseMapParameter().getDistrictId() != null) {
            int pos = districtAdapter.findPositionById(mapDTO.getRentHouseMapParameter().getDistrictId());
            districtAdapter.setSelectedPosition(pos);
        }

        districtPopup = new DistrictDialog(activity, new DistrictDialog.DistrictListener() {
            @Override
            public void onReset() {
                if (!TextUtils.isEmpty(mapDTO.getRentHouseMapParameter().getDistrict())) {
                    binding.tvHouseArea.setText(mapDTO.getRentHouseMapParameter().getDistrict());
                } else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }
                animateIndicator(!TextUtils.isEmpty(mapDTO.getRentHouseMapParameter().getDistrict()), binding.tvHouseArea, binding.ivHouseArea);
                districtAdapter.setSelectedPosition(0);
            }

            @Override
            public void onConfirm() {
                // The chosen name is stored first. The id is replaced only when the adapter's id
                // is non-empty, and an empty name then clears district, id and region together.
                selectedCount = districtAdapter.getSelectedPosition();
                mapDTO.getRentHouseMapParameter().setDistrict(districtAdapter.getSelectedName());
                if (!districtAdapter.getSelectedId().isEmpty()) {
                    mapDTO.getRentHouseMapParameter().setDistrictId(districtAdapter.getSelectedId());
                }
                if (districtAdapter.getSelectedName().equals("")) {
                    mapDTO.getRentHouseMapParameter().setDistrict(null);
                    mapDTO.getRentHouseMapParameter().setDistrictId(null);
                    mapDTO.getRentHouseMapParameter().setRegionId(null);
                    districtAdapter.clearSelection();
                }
                // District and nearby radius exclude each other (`onOrderSelected` clears the
                // district the same way), so confirming a district resets the radius tab.
                if (orderAdapter != null) {
                    orderAdapter.resetSelection();
                    resetIndicator(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
                }
                mapController.onDistrictChanged(mapDTO);
            }

            @Override
            public void onNoConditions() {
                // Clears district, district id and region and restores the default label, then
                // refreshes the map through `onDistrictChanged`.
                mapDTO.getRentHouseMapParameter().setDistrict(null);
                mapDTO.getRentHouseMapParameter().setDistrictId(null);
                mapDTO.getRentHouseMapParameter().setRegionId(null);
                districtAdapter.clearSelection();
                binding.tvHouseArea.setText(R.string.house_area);
                mapController.onDistrictChanged(mapDTO);
            }
        });

        // The dialog is anchored under the filter bar. `onCreated` attaches the shared adapter,
        // `beforeShow` turns the arrow green and up, and `onDismiss` clears `districtPopup` so
        // other tabs can open again.
        if (!districtPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            districtPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            districtPopup = null;
                        }
                    }).asCustom(districtPopup)
                    .show();
        }
    }

    /**
     * Closes the hosting activity, and the map screen with it.
     */
    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Loads the confirmed `mapDTO` lists into the six adapters so the dialog reopens with the
     * saved choices. Null or empty lists are skipped; the adapters are then empty because
     * `onDismiss` below wipes them after every close.
     */
    public void onMoreClick(View view) {
        if (hasActivePopup()) return;

        if (mapDTO.getRentHouseMapParameter().getArea() != null && mapDTO.getRentHouseMapParameter().getArea().size() != 0) {
            houseSearchAdapter.setSelectedAreas(mapDTO.getRentHouseMapParameter().getArea());
        }
        if (mapDTO.getRentHouseMapParameter().getDirectionCode() != null && mapDTO.getRentHouseMapParameter().getDirectionCode().size() != 0) {
            directionAdapter.setSelectedOrientations(mapDTO.getRentHouseMapParameter().getDirectionCode());
        }
        if (mapDTO.getRentHouseMapParameter().getFloorLayerCode() != null && mapDTO.getRentHouseMapParameter().getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(mapDTO.getRentHouseMapParameter().getFloorLayerCode());
        }
        if (mapDTO.getRentHouseMapParameter().getBuildAge() != null && mapDTO.getRentHouseMapParameter().getBuildAge().size() != 0) {
            ageAdapter.setSelectedAreas(mapDTO.getRentHouseMapParameter().getBuildAge());
        }
        if (mapDTO.getRentHouseMapParameter().getCharacteristic() != null && mapDTO.getRentHouseMapParameter().getCharacteristic().size() != 0) {
            orientationAdapter.setSelectedOrientations(mapDTO.getRentHouseMapParameter().getCharacteristic());
        }
        if (mapDTO.getRentHouseMapParameter().getDecorationCode() != null && mapDTO.getRentHouseMapParameter().getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(mapDTO.getRentHouseMapParameter().getDecorationCode());
        }

        morePopup = new HouseMoreDialog(activity, new HouseMoreDialog.DialogActionListener() {
            @Override
            public void onDismiss() {
                // The label is rebuilt from `mapDTO`, so picks made but not confirmed never show a
                // count. Clearing the adapters afterwards lets the next open rebuild the selection
                // from `mapDTO` alone.
                if (countSelectedFilters() != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                animateIndicator(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);

                houseSearchAdapter.setSelectedAreas(new ArrayList<>());
                directionAdapter.setSelectedOrientations(new ArrayList<>());
                floorAdapter.setSelectedOrientations(new ArrayList<>());
                ageAdapter.setSelectedAreas(new ArrayList<>());
                orientationAdapter.setSelectedOrientations(new ArrayList<>());
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // When nothing is picked in any of the six grids, every "more" field in `mapDTO`
                // is set to null instead of empty lists, so `countSelectedFilters` gives 0.
                if (houseSearchAdapter.getSelectedAreas().size() == 0 && directionAdapter.getSelectedOrientations().size() == 0 && floorAdapter.getSelectedOrientations().size() == 0 && ageAdapter.getSelectedAreas().size() == 0 && orientationAdapter.getSelectedCount() == 0 && decorationAdapter.getSelectedCount() == 0) {
                    mapDTO.getRentHouseMapParameter().setArea(null);
                    mapDTO.getRentHouseMapParameter().setDirectionCode(null);
                    mapDTO.getRentHouseMapParameter().setFloorLayerCode(null);
                    mapDTO.getRentHouseMapParameter().setBuildAge(null);
                    mapDTO.getRentHouseMapParameter().setCharacteristic(null);
                    mapDTO.getRentHouseMapParameter().setDecorationCode(null);
                    mapDTO.getRentHouseMapParameter().setWeek(null);
                    mapDTO.getRentHouseMapParameter().setVr(null);
                    mapDTO.getRentHouseMapParameter().setTwoYears(null);
                    mapDTO.getRentHouseMapParameter().setVisitHouse(null);
                    mapDTO.getRentHouseMapParameter().setFullscreen(null);
                } else {
                    // Fresh `ArrayList` copies keep the `mapDTO` lists separate objects from the
                    // adapters' selection lists, which `onDismiss` replaces right after.
                    List areas = new ArrayList<>(houseSearchAdapter.getSelectedAreas());
                    mapDTO.getRentHouseMapParameter().setArea(areas);
                    List directions = new ArrayList<>(directionAdapter.getSelectedOrientations());
                    mapDTO.getRentHouseMapParameter().setDirectionCode(directions);
                    List floors = new ArrayList<>(floorAdapter.getSelectedOrientations());
                    mapDTO.getRentHouseMapParameter().setFloorLayerCode(floors);
                    List ageList = new ArrayList<>(ageAdapter.getSelectedAreas());
                    mapDTO.getRentHouseMapParameter().setBuildAge(ageList);
                    List features = new ArrayList<>(orientationAdapter.getSelectedOrientations());
                    mapDTO.getRentHouseMapParameter().setCharacteristic(features);
                    List decorations = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                    mapDTO.getRentHouseMapParameter().setDecorationCode(decorations);
                    // The flag fields come from the features adapter through its code getters,
                    // alongside the `characteristic` list taken from the same adapter.
                    mapDTO.getRentHouseMapParameter().setWeek(orientationAdapter.getSelectedCode3012());
                    mapDTO.getRentHouseMapParameter().setVr(orientationAdapter.getSelectedCode3007());
                    mapDTO.getRentHouseMapParameter().setTwoYears(orientationAdapter.getSelectedCode3009());
                    mapDTO.getRentHouseMapParameter().setVisitHouse(orientationAdapter.getSelectedCode3010());
                    mapDTO.getRentHouseMapParameter().setFullscreen(orientationAdapter.getSelectedCode3008());
                }
                // Both branches end here, so an empty confirm still refreshes the map with the
                // filters removed.
                mapController.onFilterChanged(mapDTO);
            }

            @Override
            public void onClearAll() {
                // Clears the grids, all eleven "more" fields and the label, then refreshes the
                // map. The arrow colour is left to the dialog's `onDismiss` callback.
                houseSearchAdapter.clearSelection();
                directionAdapter.clearSelection();
                floorAdapter.clearSelection();
                ageAdapter.clearSelection();
                orientationAdapter.clearSelection();
                decorationAdapter.clearSelection();
                mapDTO.getRentHouseMapParameter().setArea(null);
                mapDTO.getRentHouseMapParameter().setDirectionCode(null);
                mapDTO.getRentHouseMapParameter().setFloorLayerCode(null);
                mapDTO.getRentHouseMapParameter().setBuildAge(null);
                mapDTO.getRentHouseMapParameter().setCharacteristic(null);
                mapDTO.getRentHouseMapParameter().setDecorationCode(null);
                mapDTO.getRentHouseMapParameter().setWeek(null);
                mapDTO.getRentHouseMapParameter().setVr(null);
                mapDTO.getRentHouseMapParameter().setTwoYears(null);
                mapDTO.getRentHouseMapParameter().setVisitHouse(null);
                mapDTO.getRentHouseMapParameter().setFullscreen(null);
                binding.tvHouseMore.setText(R.string.house_more);
                mapController.onFilterChanged(mapDTO);
            }
        });

        if (!morePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Each of the six grids uses four columns; the adapters are attached
                            // only once the dialog's views exist.
                            morePopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseArea().setAdapter(houseSearchAdapter);
                            morePopup.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseOrientation().setAdapter(directionAdapter);
                            morePopup.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseFeature().setAdapter(orientationAdapter);
                            morePopup.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseFloor().setAdapter(floorAdapter);
                            morePopup.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseDecoration().setAdapter(decorationAdapter);
                            morePopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseAge().setAdapter(ageAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                            binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            morePopup = null;
                        }
                    }).asCustom(morePopup)
                    .show();
        }
    }

    /**
     * `option` is the tapped row index. 0 ("unlimited") greys the tab text and any other index
     * turns it green. Example: option 3 is the `map_3km` row, so 3 is passed to `onNearbyChanged`.
     */
    public void onOrderSelected(int option) {
        binding.tvHouseNearby.setTextColor(activity.getResources().getColor(option == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        // A radius pick drops any district so the map is not filtered by both at once.
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapDTO.getRentHouseMapParameter().setDistrict(null);
            mapDTO.getRentHouseMapParameter().setDistrictId(null);
            mapDTO.getRentHouseMapParameter().setRegionId(null);
            resetIndicator(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        mapController.onNearbyChanged(mapDTO, option);
        // Dismissing the dialog fires its XPopup `onDismiss`, which nulls `orderPopup` and reopens
        // the other tabs.
        orderPopup.dismiss();
    }

    /**
     * Preloads the saved price ranges so the list reopens with the confirmed choices; an empty or
     * null `rentPrice` leaves the adapter as its last `onDismiss` left it.
     */
    public void onRentPriceClick(View view) {
        if (hasActivePopup()) return;

        if (mapDTO.getRentHouseMapParameter().getRentPrice() != null && mapDTO.getRentHouseMapParameter().getRentPrice().size() != 0) {
            rentPriceAdapter.setSelectedItems(mapDTO.getRentHouseMapParameter().getRentPrice());
        }

        rentPricePopup = new HouseRentPriceDialog(activity, new HouseRentPriceDialog.RentPriceDialogListener() {
            @Override
            public void onDismiss() {
                // The label follows the confirmed `rentPrice` in `mapDTO`, and the adapter's
                // pending selection is wiped so the next open rebuilds it from `mapDTO`.
                binding.tvHousePrice.setText(mapDTO.getRentHouseMapParameter().getRentPrice() != null && mapDTO.getRentHouseMapParameter().getRentPrice().size() != 0 ? String.format(activity.getResources().getString(R.string.house_rent_price_size), mapDTO.getRentHouseMapParameter().getRentPrice().size()) : activity.getResources().getString(R.string.house_rent_price));
                animateIndicator((mapDTO.getRentHouseMapParameter().getRentPrice() != null && mapDTO.getRentHouseMapParameter().getRentPrice().size() > 0), binding.tvHousePrice, binding.ivHousePrice);
                rentPriceAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty pick stores null rather than an empty list, so the label check in
                // `onDismiss` falls back to the plain text.
                if (rentPriceAdapter.getSelectedItems().size() == 0) {
                    mapDTO.getRentHouseMapParameter().setRentPrice(null);
                } else {
                    List<HouseMoreAreaVO> prices = new ArrayList<>(rentPriceAdapter.getSelectedItems());
                    mapDTO.getRentHouseMapParameter().setRentPrice(prices);
                }
                mapController.onFilterChanged(mapDTO);
            }

            @Override
            public void onNoConditions() {
                // Clears the adapter and `rentPrice`, sets the tab text and refreshes the map
                // through `onFilterChanged`.
                rentPriceAdapter.clearSelection();
                mapDTO.getRentHouseMapParameter().setRentPrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                mapController.onFilterChanged(mapDTO);
            }
        });

        if (!rentPricePopup.isShow()) {
            // Unlike the other four dialogs, this one is shown without the dimmed shadow
            // background.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            rentPricePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            rentPricePopup.getRVPrice().setAdapter(rentPriceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            rentPricePopup = null;
                        }
                    }).asCustom(rentPricePopup)
                    .show();
        }
    }

    /**
     * Preloads the saved house types so the grid reopens with the confirmed choices.
     */
    public void onHouseTypeClick(View view) {
        if (hasActivePopup()) return;

        if (mapDTO.getRentHouseMapParameter().getHouseType() != null && mapDTO.getRentHouseMapParameter().getHouseType().size() != 0) {
            houseTypeAdapter.setSelectedOrientations(mapDTO.getRentHouseMapParameter().getHouseType());
        }

        houseTypePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onReset() {
                // The label comes from the confirmed `houseType` list: for example, three types
                // format `house_type_size` with 3. The adapter's pending selection is then
                // emptied.
                binding.tvHouseType.setText(mapDTO.getRentHouseMapParameter().getHouseType() != null && mapDTO.getRentHouseMapParameter().getHouseType().size() != 0 ? String.format(activity.getResources().getString(R.string.house_type_size), mapDTO.getRentHouseMapParameter().getHouseType().size()) : activity.getResources().getString(R.string.house_type));
                animateIndicator((mapDTO.getRentHouseMapParameter().getHouseType() != null && mapDTO.getRentHouseMapParameter().getHouseType().size() > 0), binding.tvHouseType, binding.ivHouseType);
                houseTypeAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty pick nulls both `houseType` and `room`. Otherwise the types are copied
                // into a new list and `room` is taken from the adapter's selected values.
                if (houseTypeAdapter.getSelectedOrientations().size() == 0) {
                    mapDTO.getRentHouseMapParameter().setHouseType(null);
                    mapDTO.getRentHouseMapParameter().setRoom(null);
                } else {
                    List types = new ArrayList<>(houseTypeAdapter.getSelectedOrientations());
                    mapDTO.getRentHouseMapParameter().setHouseType(types);
                    mapDTO.getRentHouseMapParameter().setRoom(houseTypeAdapter.getSelectedValues());
                }
                mapController.onFilterChanged(mapDTO);
            }

            @Override
            public void onNoConditions() {
                // Same clearing as an empty confirm, plus the adapter and label reset, followed by
                // a map refresh.
                houseTypeAdapter.clearSelection();
                mapDTO.getRentHouseMapParameter().setHouseType(null);
                mapDTO.getRentHouseMapParameter().setRoom(null);
                binding.tvHouseType.setText(R.string.house_type);
                mapController.onFilterChanged(mapDTO);
            }
        });

        if (!houseTypePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // The house-type options use a four-column grid like the "more"
                            // dialog.
                            houseTypePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                            houseTypePopup.getRVType().setAdapter(houseTypeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                            binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseType.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            houseTypePopup = null;
                        }
                    }).asCustom(houseTypePopup)
                    .show();
        }
    }

    /**
     * The dialog's own callback is `updateNearbyIndicator`. The radius itself is applied by
     * `onOrderSelected`, wired to the adapter in `initOrderAdapter`.
     */
    public void onNearbyClick(View view) {
        if (hasActivePopup()) return;

        orderPopup = new SelveRenDialog(activity, this::updateNearbyIndicator);

        if (!orderPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                            orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivHouseNearby.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseNearby);
                            binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            orderPopup = null;
                        }
                    }).asCustom(orderPopup)
                    .show();
        }
    }

    private void updateNearbyIndicator() {
        // Position 0 is the "unlimited" row, so only a real radius leaves the tab green once the
        // arrow is turned back.
        boolean isActive = orderAdapter.getSelectedPosition() != 0;
        animateIndicator(isActive, binding.tvHouseNearby, binding.ivHouseNearby);
    }

    /**
     * Must be called before `applyQuery` or any dialog confirm, since those paths call the
     * controller.
     */
    public void setMapController(MapController controller) {
        this.mapController = controller;
    }
}
