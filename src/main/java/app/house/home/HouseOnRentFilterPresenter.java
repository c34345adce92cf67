/*
 * Drives a rental-listing filter bar with four buttons: rent price, house type, a "more" panel and
 * sort order. One Query object is filled from the MapDTO's rent parameters, edited through pop-up
 * lists, and handed to a QueryListener after every change. bind seeds the Query, paints the button
 * labels, builds the adapters (which fill asynchronously from view-model LiveData), wires the
 * clicks and fires the first query. Each popup loads its adapter selection from the Query, copies
 * it back on confirm and clears the adapter on dismiss, so the Query stays the record of what is
 * applied. Only one popup is open at a time, tracked by the four window fields.
 */
package app.house.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ViewHouseOnRentBinding;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.dto.MapDTO;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;

import app.base.ui.BaseComponent;
import app.ui.common.QueryListener;
import app.house.filter.view.HouseMoreDialog;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import app.house.more.AreaFilterAdapter;
import app.house.more.AreaSelectAdapter;
import app.house.more.OrientationFilterAdapter;
import app.house.more.OrientationListAdapter;
import app.house.more.OrientationSelectAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.rentprice.HouseAreaAdapter;
import app.rentprice.HouseRentPriceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseComponent supplies the activity, binding and viewModel fields used throughout; the
 * constructor only stores them and nothing is usable until bind runs.
 */
public class HouseOnRentFilterPresenter extends BaseComponent<ViewHouseOnRentBinding, HouseHomeViewModel> {

    /**
     * Source of the starting filter values; it is read only in refreshSummaries, through
     * getRentHouseMapParameter.
     */
    private MapDTO mapData;
    /**
     * The single Query mutated in place by every handler; the same instance is passed to
     * filterListener each time rather than a new one.
     */
    private Query query;

    /**
     * 价格适配器
     */
    private HouseAreaAdapter rentPriceAdapter;
    /**
     * 户型适配器
     */
    private OrientationAdapter houseTypeAdapter;

    //租房搜索区域适配器、朝向、楼层、装修、房龄、特色、排序适配器
    private AreaSelectAdapter areaAdapter;
    private OrientationListAdapter orientationAdapter;
    private OrientationFilterAdapter featureAdapter;
    private OrientationSelectAdapter floorAdapter;
    /**
     * A different OrientationSelectAdapter class from the filter.view package than floorAdapter's,
     * so its API differs: it is counted with getSelectedCount and cleared with clearSelected.
     */
    private app.house.filter.view.OrientationSelectAdapter decorationAdapter;
    private AreaFilterAdapter ageAdapter;
    /**
     * Also holds the sort choice across popup openings, because unlike the other adapters its
     * selection is never reset on dismiss.
     */
    private SelveRenAdapter orderAdapter;

    /**
     * Must be set before bind, since bind ends by calling onQuery on it.
     */
    private QueryListener filterListener;
    /**
     * Each of these four fields is non-null only from a click until its popup's XPopup onDismiss
     * callback runs; isAnyPopupShowing reads them to block a second popup.
     */
    private HouseRentPriceDialog priceWindow;
    private OrientationDialog typeWindow;
    private HouseMoreDialog moreWindow;
    private SelveRenDialog orderWindow;

    public HouseOnRentFilterPresenter(FragmentActivity activity, ViewHouseOnRentBinding binding, HouseHomeViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    /**
     * Order matters: query must exist before refreshSummaries writes into it, and the adapters
     * must exist before the click handlers that use them are attached.
     */
    public void bind(MapDTO data) {
        this.mapData = data;
        this.query = new Query();
        // Starting sort code; onOrderSelected later replaces it with the code of the picked sort
        // item.
        this.query.setSort("DEFAULT");
        refreshSummaries();
        initRentPriceAdapter();   // 初始化价格适配器
        initHouseTypeAdapter();
        initSearchAdapters(); // 初始化更多筛选中的区域、朝向、特色、楼层、装修、房龄适配器
        initOrderAdapter();
        binding.tvHousePrice.setOnClickListener(this::onRentPriceClick);
        binding.llHouseType.setOnClickListener(this::onHouseTypeClick);
        binding.llHouseMore.setOnClickListener(this::onMoreClick);
        binding.llSelveRen.setOnClickListener(this::onOrderClick);
        // Runs the first search with the filters seeded from mapData, before the user touches
        // anything.
        filterListener.onQuery(query);
    }

    public void setFilterListener(QueryListener listener) {
        this.filterListener = listener;
    }

    /**
     * Every adapter except the feature one starts empty and is filled when its LiveData emits;
     * observing with the activity ties each update to the activity's lifecycle. Sources by field:
     * area from loadAreaList, orientation from loadOrientationSet, floor from loadOrientationList,
     * decoration from loadOrientations, age from loadSecondAreas.
     */
    private void initSearchAdapters() {
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        viewModel.loadAreaList().observe(activity, this::setAreaData);
        orientationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.loadOrientationSet().observe(activity, this::setOrientationData);
        featureAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        // The feature list is built locally rather than loaded, with two fixed entries carrying
        // the codes 3012 and 3010; onConfirm later reads per-code getters on featureAdapter to set
        // the week and visitHouse fields.
        List<HouseMoreOrientationVO> featureList = new ArrayList<>();
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        featureAdapter.setNewData(featureList);
        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.loadOrientationList().observe(activity, this::setFloorData);
        decorationAdapter = new app.house.filter.view.OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.loadOrientations().observe(activity, this::setDecorationData);
        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        viewModel.loadSecondAreas().observe(activity, this::setAgeData);
    }

    private void initOrderAdapter() {
        // Item clicks go to onOrderSelected; the items arrive through setOrderData when
        // loadRentSorts emits.
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        viewModel.loadRentSorts().observe(activity, this::setOrderData);
    }

    private void initRentPriceAdapter() {
        // Filled from loadAreaOptions through setRentPriceData; its selection is stored in query
        // as HouseMoreAreaVO objects, not strings.
        rentPriceAdapter = new HouseAreaAdapter(R.layout.item_house_rent_price);
        viewModel.loadAreaOptions().observe(activity, this::setRentPriceData);
    }

    private void initHouseTypeAdapter() {
        // Filled from loadDirections; its selection gives both houseType (labels) and room
        // (getSelectedValues) on confirm.
        houseTypeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.loadDirections().observe(activity, this::setHouseTypeData);
    }

    /**
     * Copies each rent parameter from mapData into query, then labels every button from the query.
     * For example, two rent-price entries give house_rent_price_size formatted with 2, while null
     * or an empty list gives the plain house_rent_price text. It uses setFilterHighlight, not
     * applyFilterHighlight, because no popup has rotated an arrow yet.
     */
    private void refreshSummaries() {
        // 租金
        query.setRentPrice(mapData.getRentHouseMapParameter().getRentPrice());
        binding.tvHousePrice.setText(query.getRentPrice() != null && query.getRentPrice().size() != 0 ? String.format(activity.getResources().getString(R.string.house_rent_price_size), query.getRentPrice().size()) :
                activity.getResources().getString(R.string.house_rent_price));
        setFilterHighlight(query.getRentPrice() != null && query.getRentPrice().size() > 0, binding.tvHousePrice, binding.ivHousePrice);

        // 户型
        query.setRoom(mapData.getRentHouseMapParameter().getRoom());
        query.setHouseType(mapData.getRentHouseMapParameter().getHouseType());
        binding.tvHouseType.setText(query.getHouseType() != null && query.getHouseType().size() != 0 ? String.format(activity.getResources().getString(R.string.house_type_size), query.getHouseType().size()) :
                activity.getResources().getString(R.string.house_type));
        setFilterHighlight(query.getHouseType() != null && query.getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);

        // 更多筛选
        // 搜索区域、朝向、装修、楼层、房龄、特色
        query.setArea(mapData.getRentHouseMapParameter().getArea());
        query.setDirectionCode(mapData.getRentHouseMapParameter().getDirectionCode());
        query.setDecorationCode(mapData.getRentHouseMapParameter().getDecorationCode());
        query.setFloorLayerCode(mapData.getRentHouseMapParameter().getFloorLayerCode());
        query.setBuildAge(mapData.getRentHouseMapParameter().getBuildAge());
        query.setCharacteristic(mapData.getRentHouseMapParameter().getCharacteristic());
        // Week and vr are copied into the query but are not counted by countSelectedFilters, so
        // they change neither the "more" label nor its color.
        query.setWeek(mapData.getRentHouseMapParameter().getWeek());
        query.setVr(mapData.getRentHouseMapParameter().getVr());
        // Example: area with 2 entries, directionCode with 1 entry and the rest null gives 3, so
        // the label is house_more_size formatted with 3 and the button turns green.
        if (countSelectedFilters() != 0) {
            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
        } else {
            binding.tvHouseMore.setText(R.string.house_more);
        }
        setFilterHighlight(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
    }

    /**
     * Closes the hosting activity; bind does not attach this handler.
     */
    public void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Does nothing while any popup is open. Otherwise it loads the adapter from the query, builds
     * the dialog with confirm, clear and dismiss callbacks, and shows it under vHouseLine.
     */
    public void onRentPriceClick(View view) {
        if (isAnyPopupShowing()) {
            return;
        }
        // When the query has no prices, nothing is loaded and the adapter keeps the empty
        // selection left by the last onDismiss.
        if (query.getRentPrice() != null && query.getRentPrice().size() != 0) {
            rentPriceAdapter.setSelectedItems(query.getRentPrice());
        }
        priceWindow = new HouseRentPriceDialog(activity, new HouseRentPriceDialog.RentPriceDialogListener() {

            @Override
            public void onConfirm() {
                // An empty pick stores null rather than an empty list; the labels and counts treat
                // both as no filter.
                if (rentPriceAdapter.getSelectedItems().size() == 0) {
                    query.setRentPrice(null);
                } else {
                    // The selection is copied into a new list so the query holds its own list
                    // rather than the adapter's.
                    ArrayList<HouseMoreAreaVO> rentPriceList = new ArrayList<>(rentPriceAdapter.getSelectedItems());
                    query.setRentPrice(rentPriceList);
                }
                filterListener.onQuery(query);
            }

            @Override
            public void onNoConditions() {
                // Clears the adapter and the query together and searches right away; onDismiss
                // then relabels the button from the query.
                rentPriceAdapter.clearSelection();
                query.setRentPrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                filterListener.onQuery(query);
            }

            @Override
            public void onDismiss() {
                // The label comes from the query, not the adapter, so picks made without
                // confirming are dropped. The adapter is then reset to empty so the next opening
                // starts again from the query.
                binding.tvHousePrice.setText(query.getRentPrice() != null && query.getRentPrice().size() != 0 ? String.format(activity.getResources().getString(R.string.house_rent_price_size), query.getRentPrice().size()) :
                        activity.getResources().getString(R.string.house_rent_price));
                // applyFilterHighlight turns the arrow back to 0 degrees, undoing the 180-degree
                // turn made in beforeShow.
                applyFilterHighlight(query.getRentPrice() != null && query.getRentPrice().size() > 0, binding.tvHousePrice, binding.ivHousePrice);
                rentPriceAdapter.setSelectedItems(new ArrayList<>());
            }
        });
        // The popup is built and shown only when y() on the new dialog returns false; otherwise
        // priceWindow stays set with no popup attached.
        if (!priceWindow.y()) {
            // The price popup alone turns off the shadow background; the other three keep the
            // XPopup default.
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // The adapter belongs to the presenter and is reattached to each new
                            // dialog's list, so its data loaded earlier survives between openings.
                            LinearLayoutManager llManager = new LinearLayoutManager(activity);
                            priceWindow.getRVPrice().setLayoutManager(llManager);
                            priceWindow.getRVPrice().setAdapter(rentPriceAdapter);
                        }

                        @Override
                        public void onDismiss() {
                            // Clearing the field is what lets isAnyPopupShowing accept the next
                            // click; until then all four buttons are ignored.
                            priceWindow = null;
                        }

                        @Override
                        public void beforeShow() {
                            // Turns the button green with the arrow pointing up while the popup is
                            // open; the dismiss path restores the color from the query.
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                        }
                    })
                    .asCustom(priceWindow)
                    .show();
        }
    }

    /**
     * Same flow as the rent-price popup, but confirm and clear write both houseType and room.
     */
    public void onHouseTypeClick(View view) {
        if (isAnyPopupShowing()) {
            return;
        }
        if (query.getHouseType() != null && query.getHouseType().size() != 0) {
            houseTypeAdapter.setSelectedOrientations(query.getHouseType());
        }
        typeWindow = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onConfirm() {
                // houseType and room are always set together, both null or both from the adapter,
                // so they cannot disagree after a confirm.
                if (houseTypeAdapter.getSelectedOrientations().size() == 0) {
                    query.setHouseType(null);
                    query.setRoom(null);
                } else {
                    ArrayList<String> houseTypeList = new ArrayList<>(houseTypeAdapter.getSelectedOrientations());
                    query.setHouseType(houseTypeList);
                    query.setRoom(houseTypeAdapter.getSelectedValues());
                }
                filterListener.onQuery(query);
            }

            @Override
            public void onNoConditions() {
                // 清除所有选中项
                houseTypeAdapter.clearSelection();

                // 更新查询条件
                query.setHouseType(null);
                query.setRoom(null);

                // 更新UI显示
                binding.tvHouseType.setText(R.string.house_type);

                // 触发查询
                filterListener.onQuery(query);
            }

            @Override
            public void onDismiss() {
                binding.tvHouseType.setText(query.getHouseType() != null && query.getHouseType().size() != 0 ? String.format(activity.getResources().getString(R.string.house_type_size), query.getHouseType().size()) :
                        activity.getResources().getString(R.string.house_type));
                applyFilterHighlight(query.getHouseType() != null && query.getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);
                houseTypeAdapter.setSelectedOrientations(new ArrayList<>());
            }
        });
        if (!typeWindow.y()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Four columns per row; the same layout is used for every list in the
                            // "more" panel.
                            GridLayoutManager glManager = new GridLayoutManager(activity, 4);
                            typeWindow.getRVType().setLayoutManager(glManager);
                            typeWindow.getRVType().setAdapter(houseTypeAdapter);
                        }

                        @Override
                        public void onDismiss() {
                            typeWindow = null;
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                            binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseType.animate().setDuration(400).rotation(180).start();
                        }
                    })
                    .asCustom(typeWindow)
                    .show();
        }
    }

    /**
     * Loads all six adapters from their query lists (only non-empty ones) before building the
     * panel dialog.
     */
    public void onMoreClick(View view) {
        if (isAnyPopupShowing()) {
            return;
        }
        if (query.getArea() != null && query.getArea().size() != 0) {
            areaAdapter.setSelectedAreas(query.getArea());
        }
        if (query.getDirectionCode() != null && query.getDirectionCode().size() != 0) {
            orientationAdapter.setSelectedOrientations(query.getDirectionCode());
        }
        if (query.getFloorLayerCode() != null && query.getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(query.getFloorLayerCode());
        }
        if (query.getBuildAge() != null && query.getBuildAge().size() != 0) {
            ageAdapter.setSelectedAreas(query.getBuildAge());
        }
        if (query.getCharacteristic() != null && query.getCharacteristic().size() != 0) {
            featureAdapter.setSelectedOrientations(query.getCharacteristic());
        }
        if (query.getDecorationCode() != null && query.getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(query.getDecorationCode());
        }
        moreWindow = new HouseMoreDialog(activity, new HouseMoreDialog.HouseMoreListener() {
            @Override
            public void onConfirm() {
                // Only when all six lists are empty is everything cleared, including the five
                // feature flags. Any single pick instead rewrites every list, storing empty lists
                // for sections with no pick.
                if (areaAdapter.getSelectedAreas().size() == 0
                        && orientationAdapter.getSelectedOrientations().size() == 0
                        && floorAdapter.getSelectedOrientations().size() == 0
                        && ageAdapter.getSelectedAreas().size() == 0
                        && featureAdapter.getSelectedCount() == 0
                        && decorationAdapter.getSelectedCount() == 0) {
                    query.setArea(null);
                    query.setDirectionCode(null);
                    query.setFloorLayerCode(null);
                    query.setBuildAge(null);
                    query.setCharacteristic(null);
                    query.setDecorationCode(null);
                    query.setWeek(null);
                    query.setVr(null);
                    query.setTwoYears(null);
                    query.setVisitHouse(null);
                    query.setFullscreen(null);
                } else {
                    ArrayList<String> areaList = new ArrayList<>(areaAdapter.getSelectedAreas());
                    query.setArea(areaList);
                    ArrayList<String> orientationList = new ArrayList<>(orientationAdapter.getSelectedOrientations());
                    query.setDirectionCode(orientationList);
                    ArrayList<String> floorLayerCodeList = new ArrayList<>(floorAdapter.getSelectedOrientations());
                    query.setFloorLayerCode(floorLayerCodeList);
                    ArrayList<String> buildAgeList = new ArrayList<>(ageAdapter.getSelectedAreas());
                    query.setBuildAge(buildAgeList);
                    ArrayList<String> characteristicList = new ArrayList<>(featureAdapter.getSelectedOrientations());
                    query.setCharacteristic(characteristicList);
                    ArrayList<String> decorationCodeList = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                    query.setDecorationCode(decorationCodeList);
                    // The five flag fields come from per-code getters on featureAdapter, while
                    // characteristic keeps the plain list of selected feature codes.
                    query.setWeek(featureAdapter.getSelectedCode3012());
                    query.setVr(featureAdapter.getSelectedCode3007());
                    query.setTwoYears(featureAdapter.getSelectedCode3009());
                    query.setVisitHouse(featureAdapter.getSelectedCode3010());
                    query.setFullscreen(featureAdapter.getSelectedCode3008());
                }
                filterListener.onQuery(query);
            }

            @Override
            public void onNoConditions() {
                // Resets each adapter with its own clear method (clearSelected for decoration) and
                // nulls the same eleven query fields as an empty confirm before searching.
                areaAdapter.clearSelection();
                orientationAdapter.clearSelection();
                floorAdapter.clearSelection();
                ageAdapter.clearSelection();
                featureAdapter.clearSelection();
                decorationAdapter.clearSelected();
                query.setArea(null);
                query.setDirectionCode(null);
                query.setFloorLayerCode(null);
                query.setBuildAge(null);
                query.setCharacteristic(null);
                query.setDecorationCode(null);
                query.setWeek(null);
                query.setVr(null);
                query.setTwoYears(null);
                query.setVisitHouse(null);
                query.setFullscreen(null);
                binding.tvHouseMore.setText(R.string.house_more);
                filterListener.onQuery(query);
            }

            @Override
            public void onDismiss() {
                // Counts from the query, so the label matches what was confirmed, not the
                // adapters' unconfirmed state.
                if (countSelectedFilters() != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                applyFilterHighlight(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
                // Resets all six adapters so the next opening loads only confirmed values from the
                // query.
                areaAdapter.setSelectedAreas(new ArrayList<>());
                orientationAdapter.setSelectedOrientations(new ArrayList<>());
                floorAdapter.setSelectedOrientations(new ArrayList<>());
                ageAdapter.setSelectedAreas(new ArrayList<>());
                featureAdapter.setSelectedOrientations(new ArrayList<>());
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }
        });
        if (!moreWindow.y()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Each list gets its own GridLayoutManager, because one LayoutManager
                            // instance cannot serve more than one RecyclerView.
                            GridLayoutManager glManager = new GridLayoutManager(activity, 4);
                            moreWindow.getRVHouseArea().setLayoutManager(glManager);
                            moreWindow.getRVHouseArea().setAdapter(areaAdapter);
                            moreWindow.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreWindow.getRVHouseOrientation().setAdapter(orientationAdapter);
                            moreWindow.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreWindow.getRVHouseFeature().setAdapter(featureAdapter);
                            moreWindow.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreWindow.getRVHouseFloor().setAdapter(floorAdapter);
                            moreWindow.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreWindow.getRVHouseDecoration().setAdapter(decorationAdapter);
                            moreWindow.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreWindow.getRVHouseAge().setAdapter(ageAdapter);
                        }

                        @Override
                        public void onDismiss() {
                            moreWindow = null;
                        }

                        @Override
                        public void beforeShow() {
                            // Same green, arrow-up treatment as the other buttons; only the order
                            // of the three calls differs.
                            binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                            binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }
                    })
                    .asCustom(moreWindow)
                    .show();
        }
    }

    /**
     * Unlike the other popups, nothing is loaded from the query: orderAdapter keeps its own
     * selection. The dialog receives updateOrderHighlight as its callback.
     */
    public void onOrderClick(View view) {
        if (isAnyPopupShowing()) {
            return;
        }
        orderWindow = new SelveRenDialog(activity, this::updateOrderHighlight);
        if (!orderWindow.y()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // A vertical list; its items are the converted sort entries from
                            // setOrderData.
                            LinearLayoutManager llManager = new LinearLayoutManager(activity);
                            orderWindow.getRVSelveRen().setLayoutManager(llManager);
                            orderWindow.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void onDismiss() {
                            orderWindow = null;
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivSelveRen.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                            binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }
                    })
                    .asCustom(orderWindow)
                    .show();
        }
    }

    private void setDecorationData(List<HouseMoreOrientationVO> data) {
        decorationAdapter.setNewData(data);
    }

    private void setAreaData(List<HouseMoreAreaVO> data) {
        areaAdapter.setNewData(data);
    }

    private void setOrientationData(List<HouseMoreOrientationVO> data) {
        orientationAdapter.setNewData(data);
    }

    private void setFloorData(List<HouseMoreOrientationVO> data) {
        floorAdapter.setNewData(data);
    }

    private void setAgeData(List<HouseMoreAreaVO> data) {
        ageAdapter.setNewData(data);
    }

    /**
     * Converts each HouseSortVO into a SelveRenVO using its value and code; an empty list just
     * empties the adapter.
     */
    private void setOrderData(List<HouseSortVO> data) {
        List<SelveRenVO> dataList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            dataList.add(new SelveRenVO(data.get(i).value, data.get(i).code));
        }
        orderAdapter.setNewData(dataList);
    }

    /**
     * Runs on a sort item click while the sort popup is open, since it ends by calling m() on
     * orderWindow. Position 0 gives gray text and any other position green, matching
     * updateOrderHighlight. The item's code becomes the query's sort and a search fires
     * immediately, with no confirm step.
     */
    public void onOrderSelected(int position) {
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        query.setSort(orderAdapter.getItem(position).code);
        filterListener.onQuery(query);
        orderWindow.m();
    }

    private void setRentPriceData(List<HouseMoreAreaVO> data) {
        rentPriceAdapter.setNewData(data);
    }

    private void setHouseTypeData(List<HouseMoreOrientationVO> data) {
        houseTypeAdapter.setNewData(data);
    }

    /**
     * Used only at bind time: it sets the icon and text color without touching the arrow's
     * rotation.
     */
    private void setFilterHighlight(boolean isHighlighted, TextView tvFilter, ImageView ivFilter) {
        if (isHighlighted) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivFilter);
            tvFilter.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivFilter);
            tvFilter.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Used when a popup closes: it also animates the arrow back to 0 degrees over 400 ms before
     * recoloring.
     */
    private void applyFilterHighlight(boolean isSelected, TextView textView, ImageView imageView) {
        imageView.animate().setDuration(400).rotation(0).start();
        if (isSelected) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(imageView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(imageView);
            textView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * 统一计算已选条件数量
     */
    private int countSelectedFilters() {
        // A null list counts as 0; week, vr, twoYears, visitHouse and fullscreen are not counted.
        // Example: two areas and one decoration code give 3.
        return (query.getArea() == null ? 0 : query.getArea().size()) +
                (query.getDirectionCode() == null ? 0 : query.getDirectionCode().size()) +
                (query.getFloorLayerCode() == null ? 0 : query.getFloorLayerCode().size()) +
                (query.getBuildAge() == null ? 0 : query.getBuildAge().size()) +
                (query.getCharacteristic() == null ? 0 : query.getCharacteristic().size()) +
                (query.getDecorationCode() == null ? 0 : query.getDecorationCode().size());
    }

    /**
     * 判断当前是否已有筛选弹窗展开，已展开时不再创建新弹窗。
     */
    private boolean isAnyPopupShowing() {
        // A field is cleared only in its popup's XPopup onDismiss callback, so a dialog whose y()
        // returned true keeps blocking every button.
        return orderWindow != null || moreWindow != null || typeWindow != null || priceWindow != null;
    }

    /**
     * 根据排序的选中位置刷新排序按钮的高亮状态。
     */
    private void updateOrderHighlight() {
        // Index 0 counts as not highlighted and any other index as highlighted; the arrow is also
        // turned back to 0 degrees.
        boolean isSelected = orderAdapter.getSelectedPosition() != 0;
        applyFilterHighlight(isSelected, binding.tvSelveRen, binding.ivSelveRen);
    }

}
