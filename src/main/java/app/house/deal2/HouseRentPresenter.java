/*
 * Drives the filter bar of a rental house list: price, house type, "more" filters and sort order,
 * each opening its own XPopup panel anchored under vHouseLine. initView must run first, because it
 * creates the single HouseQueryBean that every handler reads and builds the adapters, whose data
 * arrives from LiveData on the view model. Each panel's confirm or no-conditions callback writes
 * its own fields into that shared query and passes the whole query to searchListener, so choices
 * made in other panels are kept. Only one panel can be open at a time: each click handler returns
 * early while any popup field is set, and every panel's XPopup onDismiss sets its field back to
 * null.
 */
package app.house.deal2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ViewHouseOnRentBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;

import app.base.ui.BaseComponent;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import app.house.filter.view.HouseMoreDialog;
import app.house.more.AreaFilterAdapter;
import app.house.more.AreaSelectAdapter;
import app.house.more.OrientationFilterAdapter;
import app.house.more.OrientationListAdapter;
import app.house.more.OrientationSelectAdapter;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;
import app.rentprice.HouseAreaAdapter;
import app.rentprice.HouseRentPriceDialog;
import app.ui.common.HouseQueryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description RentPresenter
 */
public class HouseRentPresenter extends BaseComponent<ViewHouseOnRentBinding, HouseMoreViewModel> {

    /**
     * Sort options adapter; position 0 counts as the default sort, so any other selected position
     * marks the sort control as active.
     */
    private SelveRenAdapter orderAdapter;
    private HouseAreaAdapter rentPriceAdapter;
    private OrientationAdapter houseTypeAdapter;
    private AreaSelectAdapter areaAdapter;
    private OrientationListAdapter directionAdapter;
    private OrientationFilterAdapter featureAdapter;
    private OrientationSelectAdapter floorAdapter;
    private OrientationListAdapter decorationAdapter;
    private AreaFilterAdapter buildAgeAdapter;
    /**
     * The one query object shared by all four panels; created in initView, changed in place by
     * each panel and sent whole to searchListener.
     */
    private HouseQueryBean houseQuery;
    /**
     * The four popup fields are non-null only while their panel is open, which is what
     * hasActivePopup checks.
     */
    private SelveRenDialog orderPopup;
    private HouseRentPriceDialog rentPricePopup;
    private OrientationDialog houseTypePopup;
    /**
     * Must be set through setSearchListener before any panel confirms or a sort item is picked,
     * since those paths call it without a null check.
     */
    private HouseQueryListener searchListener;
    private HouseMoreDialog morePopup;

    public HouseRentPresenter(FragmentActivity activity, ViewHouseOnRentBinding binding, HouseMoreViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    /**
     * Builds the six adapters used by the "more" panel. Five of them are refilled through
     * setNewData on every LiveData emission, observed with the activity as lifecycle owner. The
     * feature list is fixed here instead.
     */
    private void initMoreAdapters() {
        // 区域
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        viewModel.getSubAreaFilter().observe(activity, list -> setAreaData(list));
        // 朝向
        directionAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.getOrientationSort().observe(activity,list -> setDirectionData(list));
        // 特色
        featureAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        // Features are not loaded from the view model; they are a local list of two entries,
        // labelled from string resources and carrying the codes 3007 and 3012.
        List<HouseMoreOrientationVO> featureList = new ArrayList<>();
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_vr), 3007));
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        featureAdapter.setNewData(featureList);
        // 楼层
        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.getOrientationFilter().observe(activity,list -> setFloorData(list));
        // 装修
        decorationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.getOrientations().observe(activity,data -> setDecorationData(data));
        // 房龄
        buildAgeAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        viewModel.getAreaFilter().observe(activity,list -> setAgeData(list));
    }

    private void initOrderAdapter() {
        // Each tap on a sort item goes to onOrderItemSelected with the tapped position.
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderItemSelected);
        viewModel.getSortList().observe(activity,data -> setOrderData(data));
    }

    private void initRentPriceAdapter() {
        rentPriceAdapter = new HouseAreaAdapter(R.layout.item_house_rent_price);
        viewModel.getAreaList().observe(activity,list -> setRentPriceData(list));
    }

    private void initHouseTypeAdapter() {
        houseTypeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.getOrientationsAlt().observe(activity,list -> setHouseTypeData(list));
    }

    /**
     * Guard used by all four click handlers, so a second tap on the bar cannot stack a new panel
     * on an open one.
     */
    private boolean hasActivePopup() {
        return orderPopup != null || morePopup != null || houseTypePopup != null || rentPricePopup != null;
    }

    /**
     * Passed to SelveRenDialog as its callback. Any position other than 0 shows the sort control
     * in the active green style.
     */
    private void updateOrderArrow() {
        boolean hasSelection = orderAdapter.getSelectedPosition() != 0;
        updateFilterStyle(hasSelection, binding.tvSelveRen, binding.ivSelveRen);
    }

    private void setAreaData(List list) {
        areaAdapter.setNewData(list);
    }

    private void setDirectionData(List list) {
        directionAdapter.setNewData(list);
    }

    private void setFloorData(List list) {
        floorAdapter.setNewData(list);
    }

    private void setDecorationData(List list) {
        decorationAdapter.setNewData(list);
    }

    private void setAgeData(List list) {
        buildAgeAdapter.setNewData(list);
    }

    /**
     * Converts each HouseSortVO into a SelveRenVO, keeping value and code in the same order.
     * Every element must be a HouseSortVO or the cast throws.
     */
    private void setOrderData(List list) {
        List<SelveRenVO> orderList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            orderList.add(new SelveRenVO(((HouseSortVO) list.get(i)).value, ((HouseSortVO) list.get(i)).code));
        }
        orderAdapter.setNewData(orderList);
    }

    private void setRentPriceData(List list){
        rentPriceAdapter.setNewData(list);
    }

    private void setHouseTypeData(List list){
        houseTypeAdapter.setNewData(list);
    }

    /**
     * Rotates the arrow back to 0 degrees, undoing the 180-degree turn made in beforeShow. It then
     * shows a green icon and text when a filter is applied, or gray ones otherwise.
     */
    private void updateFilterStyle(boolean active, TextView tvSelveRen, ImageView ivSelveRen) {
        ivSelveRen.animate().setDuration(400).rotation(0f).start();
        if (active) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivSelveRen);
            tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivSelveRen);
            tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Sums the sizes of the six "more" lists in the query, with a null list counting as 0. For
     * example, 2 areas, 1 direction and the other four null give 3. House type and rent price are
     * not counted.
     */
    private int countFilters() {
        return (houseQuery.getArea() != null ? houseQuery.getArea().size() : 0)
                + (houseQuery.getDirectionCode() != null ? houseQuery.getDirectionCode().size() : 0)
                + (houseQuery.getFloorLayerCode() != null ? houseQuery.getFloorLayerCode().size() : 0)
                + (houseQuery.getBuildAge() != null ? houseQuery.getBuildAge().size() : 0)
                + (houseQuery.getCharacteristic() != null ? houseQuery.getCharacteristic().size() : 0)
                + (houseQuery.getDecorationCode() != null ? houseQuery.getDecorationCode().size() : 0);
    }

    /**
     * Opens the house type panel. A committed house type from the query is first pushed into the
     * adapter, so reopening shows the earlier choice.
     */
    public void onHouseTypeClick(View v){
        if (hasActivePopup()) {
            return;
        }
        if (houseQuery.getHouseType() != null && houseQuery.getHouseType().size() != 0){
            houseTypeAdapter.setSelectedOrientations(houseQuery.getHouseType());
        }
        // A new dialog and listener are built on each open, so the callbacks always read the
        // current houseQuery.
        houseTypePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onReset() {
                // The label comes from the committed query, not from the adapter's pending
                // selection. With 3 house types stored, house_type_size is formatted with 3; with
                // none, the plain house_type text is shown.
                binding.tvHouseType.setText((houseQuery.getHouseType() != null && houseQuery.getHouseType().size() != 0)
                        ? String.format(activity.getResources().getString(R.string.house_type_size), houseQuery.getHouseType().size())
                        : activity.getResources().getString(R.string.house_type));
                updateFilterStyle((houseQuery.getHouseType() != null && houseQuery.getHouseType().size() > 0), binding.tvHouseType, binding.ivHouseType);
                // Clearing the adapter afterwards makes the next open start from the query again,
                // not from unconfirmed taps.
                houseTypeAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null for both houseType and room, not empty lists.
                // Otherwise the selection is copied into a new list before storing, so clearing
                // the adapter later does not empty the query.
                if(houseTypeAdapter.getSelectedOrientations().size() == 0){
                    houseQuery.setHouseType(null);
                    houseQuery.setRoom(null);
                }else {
                    ArrayList list = new ArrayList<>( houseTypeAdapter.getSelectedOrientations());
                    houseQuery.setHouseType(list);
                    houseQuery.setRoom(houseTypeAdapter.getSelectedValues());
                }
                searchListener.onHouseQuery(houseQuery);
            }

            @Override
            public void onNoConditions() {
                // Clears houseType and room, as the empty-selection branch of onConfirm does.
                houseTypeAdapter.clearSelection();
                houseQuery.setHouseType(null);
                houseQuery.setRoom(null);
                binding.tvHouseType.setText(R.string.house_type);
                searchListener.onHouseQuery(houseQuery);
            }
        });
        if (!houseTypePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback(){
                @Override
                public void onCreated() {
                    // The shared adapter is attached in a 4-column grid once XPopup creates the
                    // panel, so the adapter and its selection outlive each dialog instance.
                    houseTypePopup.getRVType().setLayoutManager(new GridLayoutManager(activity,4));
                    houseTypePopup.getRVType().setAdapter(houseTypeAdapter);
                }

                @Override
                public void beforeShow() {
                    // Marks the control active and turns the arrow 180 degrees while the panel is
                    // open. The reset path later restores the style through updateFilterStyle.
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                    binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    binding.ivHouseType.animate().setDuration(400).rotation(180f).start();
                }

                @Override
                public void onDismiss() {
                    // Clearing the field releases the hasActivePopup guard so another panel can
                    // open.
                    houseTypePopup = null;
                }
            }).asCustom(houseTypePopup).show();
        }
    }

    /**
     * The query must exist before any click listener is attached, because every handler reads it.
     * The sort starts as "DEFAULT".
     */
    public void initView() {
        houseQuery = new HouseQueryBean();
        houseQuery.setSort("DEFAULT");
        // The adapters are created here, before the first panel opens and needs them.
        initRentPriceAdapter();
        initHouseTypeAdapter();
        initMoreAdapters();
        initOrderAdapter();
        binding.tvHousePrice.setOnClickListener(this::onHousePriceClick);
        binding.llHouseType.setOnClickListener(this::onHouseTypeClick);
        binding.llHouseMore.setOnClickListener(this::onHouseMoreClick);
        binding.llSelveRen.setOnClickListener(this::onSelveRenClick);
    }

    /**
     * Closes the hosting activity.
     */
    public void onBackClick(View v) {
        activity.finish();
    }

    /**
     * Opens the "more" panel. Each of the six adapters is seeded from its non-empty list in the
     * query, so earlier committed choices show as selected.
     */
    public void onHouseMoreClick(View v) {
        if (hasActivePopup()) {
            return;
        }
        if (houseQuery.getArea() != null && houseQuery.getArea().size() != 0) {
            areaAdapter.setSelectedAreas(houseQuery.getArea());
        }
        if (houseQuery.getDirectionCode() != null && houseQuery.getDirectionCode().size() != 0) {
            directionAdapter.setSelectedOrientations(houseQuery.getDirectionCode());
        }
        if (houseQuery.getFloorLayerCode() != null && houseQuery.getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(houseQuery.getFloorLayerCode());
        }
        if (houseQuery.getBuildAge() != null && houseQuery.getBuildAge().size() != 0) {
            buildAgeAdapter.setSelectedAreas(houseQuery.getBuildAge());
        }
        if (houseQuery.getCharacteristic() != null && houseQuery.getCharacteristic().size() != 0) {
            featureAdapter.setSelectedOrientations(houseQuery.getCharacteristic());
        }
        if (houseQuery.getDecorationCode() != null && houseQuery.getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(houseQuery.getDecorationCode());
        }

        // This onDismiss, called by the dialog, refreshes the label from the committed query. For
        // example, 2 areas plus 1 decoration give a count of 3 in house_more_size. It then clears
        // all six adapter selections.
        morePopup = new HouseMoreDialog(activity, new HouseMoreDialog.HouseMoreListener() {
            @Override
            public void onDismiss() {
                if (countFilters() != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                // countFilters is evaluated again here; it reads only the query, so it returns the
                // same value as in the label step above.
                updateFilterStyle(countFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);

                areaAdapter.setSelectedAreas(new ArrayList<>());
                directionAdapter.setSelectedOrientations(new ArrayList<>());
                floorAdapter.setSelectedOrientations(new ArrayList<>());
                buildAgeAdapter.setSelectedAreas(new ArrayList<>());
                featureAdapter.setSelectedOrientations(new ArrayList<>());
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // When all six adapters are empty, every related query field is set to null,
                // including week, vr and visitHouse.
                if (areaAdapter.getSelectedAreas().size() == 0
                        && directionAdapter.getSelectedOrientations().size() == 0
                        && floorAdapter.getSelectedOrientations().size() == 0
                        && buildAgeAdapter.getSelectedAreas().size() == 0
                        && featureAdapter.getSelectedCount() == 0
                        && decorationAdapter.getSelectedCount() == 0) {
                    houseQuery.setArea(null);
                    houseQuery.setDirectionCode(null);
                    houseQuery.setFloorLayerCode(null);
                    houseQuery.setBuildAge(null);
                    houseQuery.setCharacteristic(null);
                    houseQuery.setDecorationCode(null);
                    houseQuery.setWeek(null);
                    houseQuery.setVr(null);
                    houseQuery.setVisitHouse(null);
                } else {
                    // Otherwise each selection is copied into its own list. The week and
                    // visitHouse values are read from the feature adapter.
                    ArrayList list = new ArrayList<>(areaAdapter.getSelectedAreas());
                    houseQuery.setArea(list);
                    ArrayList directionList = new ArrayList<>(directionAdapter.getSelectedOrientations());
                    houseQuery.setDirectionCode(directionList);
                    ArrayList floorList = new ArrayList<>(floorAdapter.getSelectedOrientations());
                    houseQuery.setFloorLayerCode(floorList);
                    ArrayList ageList = new ArrayList<>(buildAgeAdapter.getSelectedAreas());
                    houseQuery.setBuildAge(ageList);
                    ArrayList featureList = new ArrayList<>(featureAdapter.getSelectedOrientations());
                    houseQuery.setCharacteristic(featureList);
                    ArrayList decorationList = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                    houseQuery.setDecorationCode(decorationList);
                    houseQuery.setWeek(featureAdapter.getSelectedCode3012());
                    houseQuery.setVisitHouse(featureAdapter.getSelectedCode3010());
                }
                searchListener.onHouseQuery(houseQuery);
            }

            @Override
            public void onNoConditions() {
                // Clears both the adapters and the query fields, so the next open shows nothing
                // selected and the search runs without these filters.
                areaAdapter.clearSelection();
                directionAdapter.clearSelection();
                floorAdapter.clearSelection();
                buildAgeAdapter.clearSelection();
                featureAdapter.clearSelection();
                decorationAdapter.clearSelection();
                houseQuery.setArea(null);
                houseQuery.setDirectionCode(null);
                houseQuery.setFloorLayerCode(null);
                houseQuery.setBuildAge(null);
                houseQuery.setCharacteristic(null);
                houseQuery.setDecorationCode(null);
                houseQuery.setWeek(null);
                houseQuery.setVisitHouse(null);
                binding.tvHouseMore.setText(R.string.house_more);
                searchListener.onHouseQuery(houseQuery);
            }
        });
        if (!morePopup.isShow()) {
            // The six adapters are attached in 4-column grids when XPopup creates the panel,
            // mirroring the seeding done before the dialog was built.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    morePopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity,4));
                    morePopup.getRVHouseArea().setAdapter(areaAdapter);
                    morePopup.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity,4));
                    morePopup.getRVHouseOrientation().setAdapter(directionAdapter);
                    morePopup.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity,4));
                    morePopup.getRVHouseFeature().setAdapter(featureAdapter);
                    morePopup.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity,4));
                    morePopup.getRVHouseFloor().setAdapter(floorAdapter);
                    morePopup.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity,4));
                    morePopup.getRVHouseDecoration().setAdapter(decorationAdapter);
                    morePopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity,4));
                    morePopup.getRVHouseAge().setAdapter(buildAgeAdapter);
                }

                @Override
                public void beforeShow() {
                    binding.ivHouseMore.animate().setDuration(400).rotation(180f).start();
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                    binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }

                @Override
                public void onDismiss() {
                    // Releases the single-panel guard once the panel is gone.
                    morePopup = null;
                }
            }).asCustom(morePopup).show();
        }
    }

    /**
     * Receives every updated query from confirm, no-conditions and sort selection.
     */
    public void setSearchListener(HouseQueryListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Unlike the other panels, nothing is seeded here, because orderAdapter keeps its own selected
     * position between openings.
     */
    public void onSelveRenClick(View v) {
        if (hasActivePopup()) {
            return;
        }

        // The dialog's callback re-styles the sort control from the adapter's current position.
        orderPopup = new SelveRenDialog(activity, () -> updateOrderArrow());
        if (!orderPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    // Sort options are shown as a single-column list, not a grid.
                    orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                    orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                }

                @Override
                public void beforeShow() {
                    binding.ivSelveRen.animate().setDuration(400).rotation(180f).start();
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                    binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }

                @Override
                public void onDismiss() {
                    // Releases the guard; onOrderItemSelected relies on this dismissal path.
                    orderPopup = null;
                }
            }).asCustom(orderPopup).show();
        }
    }

    /**
     * Only valid while the sort panel is open, since it dismisses orderPopup. Position 0 turns the
     * text gray, any other position green. The sort code is taken from the adapter item at that
     * position and sent at once without a confirm step.
     */
    public void onOrderItemSelected(int position) {
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        houseQuery.setSort(orderAdapter.getItem(position).code);
        searchListener.onHouseQuery(houseQuery);
        orderPopup.dismiss();
    }

    /**
     * Opens the rent price panel, pushing any committed price ranges into the adapter first so
     * they show as selected.
     */
    public void onHousePriceClick(View v) {
        if (hasActivePopup()) {
            return;
        }
        if (houseQuery.getRentPrice() != null && houseQuery.getRentPrice().size() != 0) {
            rentPriceAdapter.setSelectedItems(houseQuery.getRentPrice());
        }
        rentPricePopup = new HouseRentPriceDialog(activity, new HouseRentPriceDialog.RentPriceDialogListener() {
            @Override
            public void onDismiss() {
                // The label reflects the committed query. For example, 2 stored ranges format
                // house_rent_price_size with 2. The adapter selection is then cleared for the next
                // open.
                binding.tvHousePrice.setText((houseQuery.getRentPrice() != null && houseQuery.getRentPrice().size() != 0)
                        ? String.format(activity.getResources().getString(R.string.house_rent_price_size), houseQuery.getRentPrice().size())
                        : activity.getResources().getString(R.string.house_rent_price));
                updateFilterStyle((houseQuery.getRentPrice() != null && houseQuery.getRentPrice().size() > 0), binding.tvHousePrice, binding.ivHousePrice);
                rentPriceAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null; otherwise a copied list is stored, so later
                // clearing of the adapter leaves the query unchanged.
                if(rentPriceAdapter.getSelectedItems().size() == 0){
                    houseQuery.setRentPrice(null);
                }else {
                    ArrayList list = new ArrayList<>(rentPriceAdapter.getSelectedItems());
                    houseQuery.setRentPrice(list);
                }
                searchListener.onHouseQuery(houseQuery);
            }

            @Override
            public void onNoConditions() {
                // Clears the adapter and the query's price, resets the label and searches again.
                rentPriceAdapter.clearSelection();
                houseQuery.setRentPrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                searchListener.onHouseQuery(houseQuery);
            }
        });
        if (!rentPricePopup.isShow()) {
            // Same anchoring as the other panels, but this panel alone disables XPopup's shadow
            // background.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).hasShadowBg(false).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback(){
                @Override
                public void onCreated() {
                    // Price ranges are shown as a single-column list backed by the shared adapter.
                    rentPricePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                    rentPricePopup.getRVPrice().setAdapter(rentPriceAdapter);
                }

                @Override
                public void beforeShow() {
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                    binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    binding.ivHousePrice.animate().setDuration(400).rotation(180f).start();
                }

                @Override
                public void onDismiss() {
                    // Releases the single-panel guard.
                    rentPricePopup = null;
                }
            }).asCustom(rentPricePopup).show();
        }
    }

}
