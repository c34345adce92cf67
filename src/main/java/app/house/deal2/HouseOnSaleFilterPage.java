/*
 * Builds the filter bar above a list of houses for sale, with four header buttons (price, house
 * type, "more" filters and sort order), each opening an XPopup dropdown anchored under a divider
 * line. Option lists come from view-model LiveData observed against the activity, except the
 * feature options, which are a fixed local list. Selections live in RecyclerView adapters while a
 * popup is open, are copied into one shared HouseQueryBean on confirm, and that whole bean goes to
 * the registered HouseQueryListener after every confirm, clear or sort pick. Only one popup can be
 * open at a time, because every header handler returns early while any popup field is non-null.
 * Each popup's own dismiss callback sets its field back to null. setupViews must run before any
 * header is tapped, and setQueryListener before any popup is confirmed.
 */
package app.house.deal2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ViewHouseOnSaleBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.vo.HouseMoreAreaVO;
import com.dalmevio.tangshan.model.vo.HouseMoreOrientationVO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;

import app.android.util.CommonUtilKt;
import app.base.ui.BaseComponent;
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
import app.houseprice.HousePriceDialog;
import app.houseprice.HouseMorePriceAdapter;
import app.ui.common.HouseQueryListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no query state of its own beyond the fields below; the view binding, view model and
 * activity come from BaseComponent.
 */
public class HouseOnSaleFilterPage extends BaseComponent<ViewHouseOnSaleBinding, HouseMoreViewModel> {
    public HouseOnSaleFilterPage(FragmentActivity context, ViewHouseOnSaleBinding binding, HouseMoreViewModel HouseMoreViewModel) {
        super(context, binding, HouseMoreViewModel);
    }

    /**
     * House-type options for the type popup; its selection is seeded from queryBean when the popup
     * opens and emptied again in the popup's onReset.
     */
    private OrientationAdapter typeAdapter;

    /**
     * Sort options; position 0 is treated as the default entry when styling the sort header.
     */
    private SelveRenAdapter orderAdapter;

    /**
     * First of the six adapters shown in the "more" popup; on confirm its selection becomes
     * queryBean's area list.
     */
    private AreaSelectAdapter areaAdapter;

    /**
     * Its selection becomes queryBean's direction codes.
     */
    private OrientationListAdapter directionAdapter;

    /**
     * Age options reuse the area item type; the selection becomes queryBean's build-age list.
     */
    private AreaFilterAdapter ageAdapter;

    /**
     * Its selection becomes queryBean's floor-layer codes.
     */
    private OrientationSelectAdapter floorAdapter;

    /**
     * Fully qualified because it shares its simple name with the imported floor adapter class; its
     * selection becomes queryBean's decoration codes.
     */
    private app.house.filter.view.OrientationSelectAdapter decorationAdapter;

    /**
     * Each of the four popup fields is non-null only from creation until its XPopup onDismiss
     * callback, and hasActiveSelection reads all four.
     */
    private HousePriceDialog pricePopup;

    private OrientationDialog typePopup;

    private HouseMoreDialog morePopup;

    private SelveRenDialog orderPopup;

    /**
     * Preset price ranges shown in the price popup.
     */
    private HouseMorePriceAdapter priceAdapter;

    /**
     * Receives the full queryBean after every change; it is invoked directly, so it must be set
     * before any popup is confirmed.
     */
    private HouseQueryListener queryListener;

    /**
     * One query object mutated in place by every popup, so confirming one popup also resends the
     * price, type, sort and "more" filters set earlier.
     */
    private HouseQueryBean queryBean;

    /**
     * Custom bounds typed into the price popup, passed back into each new price popup so the
     * inputs reappear; both are nulled whenever preset ranges are confirmed, keeping the two kinds
     * of price filter exclusive.
     */
    private String priceLow, priceHigh;

    /**
     * Feature options, filled once from the fixed list in initFilterAdapters rather than from
     * LiveData.
     */
    private OrientationFilterAdapter orientationAdapter;

    /**
     * Last confirmed preset ranges, re-applied to priceAdapter when the price popup reopens and
     * counted in the price header label.
     */
    private List<HouseMorePriceVO> selectedPrices;


    /**
     * Each init method creates its adapter before observing, because LiveData that already holds a
     * value delivers it during observe and the callback writes straight into the adapter.
     */
    public void setupViews() {
        queryBean = new HouseQueryBean();

        selectedPrices = new ArrayList<>();

        // Gives the bean a sort code before the user has chosen one, so the first query already
        // carries a sort.
        queryBean.setSort("DEFAULT");

        initPriceAdapter();

        initTypeAdapter();

        initFilterAdapters();

        initOrderAdapter();

        // Click handlers are attached last, after queryBean and every adapter exist, since each
        // handler reads them immediately.
        binding.tvHousePrice.setOnClickListener(this::onPriceClick);

        binding.llHouseType.setOnClickListener(this::onTypeClick);

        binding.llHouseMore.setOnClickListener(this::onMoreClick);

        binding.llSelveRen.setOnClickListener(this::onOrderClick);
    }

    private void initPriceAdapter() {
        // Tapping a preset range calls closePricePopup, which empties the typed bounds; this reads
        // pricePopup directly, so it relies on the price popup being open.
        priceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, this::closePricePopup);

        viewModel.getPriceList().observe(activity, this::onPriceChanged);
    }

    private void initTypeAdapter() {
        typeAdapter = new OrientationAdapter(R.layout.item_house_search);

        viewModel.getOrientationsAlt().observe(activity, this::onTypeChanged);
    }

    private void initFilterAdapters() {
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);

        viewModel.getSubAreaFilter().observe(activity, this::onAreaChanged);

        directionAdapter = new OrientationListAdapter(R.layout.item_house_search);

        viewModel.getOrientationSort().observe(activity, this::onDirectionChanged);

        orientationAdapter = new OrientationFilterAdapter(R.layout.item_house_search);

        // Fixed feature options with their filter codes
        List<HouseMoreOrientationVO> houseOrientations = new ArrayList<>();

        // Each numeric code here is the one read back by the matching getSelectedCodeNNNN call in
        // the "more" popup's onConfirm, so changing an option here needs the matching change
        // there.
        houseOrientations.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));

        houseOrientations.add(new HouseMoreOrientationVO(activity.getString(R.string.house_vr), 3007));

        houseOrientations.add(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));

        houseOrientations.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));

        houseOrientations.add(new HouseMoreOrientationVO(activity.getString(R.string.house_reloading), 3008));

        orientationAdapter.setNewData(houseOrientations);

        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);

        viewModel.getOrientationFilter().observe(activity, this::onFloorChanged);

        decorationAdapter = new app.house.filter.view.OrientationSelectAdapter(R.layout.item_house_search);

        viewModel.getOrientations().observe(activity, this::onDecorationChanged);

        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);

        viewModel.getAreaFilter().observe(activity, this::onAgeChanged);
    }

    private void initOrderAdapter() {
        // onOrderSelected receives the tapped adapter position, not the sort code.
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        viewModel.getSortOptions().observe(activity, this::onOrderListChanged);
    }

    // True while one of the filter popups is open
    private boolean hasActiveSelection() {
        // The popup fields are cleared only in XPopup's onDismiss callbacks, so a header tap while
        // a popup is still open or closing is ignored instead of stacking a second popup.
        return orderPopup != null
                || morePopup != null
                || typePopup != null
                || pricePopup != null;
    }

    /**
     * Sums the sizes of the six "more" lists, counting a null list as zero. Example: two areas,
     * one floor and one feature give 3, which the "more" header shows through its format string.
     */
    private int countSelectedFilters() {
        return (queryBean.getArea() != null ? queryBean.getArea().size() : 0)
                + (queryBean.getDirectionCode() != null ? queryBean.getDirectionCode().size() : 0)
                + (queryBean.getFloorLayerCode() != null ? queryBean.getFloorLayerCode().size() : 0)
                + (queryBean.getBuildAge() != null ? queryBean.getBuildAge().size() : 0)
                + (queryBean.getCharacteristic() != null ? queryBean.getCharacteristic().size() : 0)
                + (queryBean.getDecorationCode() != null ? queryBean.getDecorationCode().size() : 0);
    }

    private void updateOrderHeader() {
        // Any position other than 0 is a non-default sort and styles the header green; position 0
        // styles it gray.
        boolean isNotDefault = orderAdapter.getSelectedPosition() != 0;
        applyHeaderStyle(isNotDefault, binding.tvSelveRen, binding.ivSelveRen);
    }

    private void closePricePopup() {
        pricePopup.clearInputs();
    }

    /**
     * Resets the arrow to 0 degrees, undoing the 180-degree turn done in each popup's beforeShow,
     * then picks the green or gray icon and text colour together.
     */
    private void applyHeaderStyle(boolean active, TextView tv, ImageView icon) {
        icon.animate().setDuration(400).rotation(0).start();
        if (active) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(icon);
            tv.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(icon);
            tv.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    private void onOrderListChanged(List<HouseSortVO> sortVOList) {
        // Each SelveRenVO keeps the sort's code, which onOrderSelected later writes into queryBean
        // as the sort.
        List<SelveRenVO> selveRenVOList = new ArrayList<>();
        for (int i = 0; i < sortVOList.size(); i++) {
            selveRenVOList.add(new SelveRenVO(sortVOList.get(i).value, sortVOList.get(i).code));
        }
        orderAdapter.setNewData(selveRenVOList);
    }

    private void onPriceChanged(List<HouseMorePriceVO> priceVOList) {
        // Each observer below replaces its adapter's data wholesale whenever the view model
        // publishes a new list.
        priceAdapter.setNewData(priceVOList);
    }

    private void onTypeChanged(List<HouseMoreOrientationVO> typeVOList) {
        typeAdapter.setNewData(typeVOList);
    }

    private void onAreaChanged(List<HouseMoreAreaVO> subAreaList) {
        areaAdapter.setNewData(subAreaList);
    }

    private void onDirectionChanged(List<HouseMoreOrientationVO> orientationVOList) {
        directionAdapter.setNewData(orientationVOList);
    }

    private void onFloorChanged(List<HouseMoreOrientationVO> orientationVOList) {
        floorAdapter.setNewData(orientationVOList);
    }

    private void onDecorationChanged(List<HouseMoreOrientationVO> orientationVOList) {
        decorationAdapter.setNewData(orientationVOList);
    }

    private void onAgeChanged(List<HouseMoreAreaVO> orientationVOList) {
        ageAdapter.setNewData(orientationVOList);
    }

    public void onCloseClick(View view) {
        // Finishes the host activity rather than dismissing any popup.
        activity.finish();
    }

    public void onMoreClick(View view) {
        if (hasActiveSelection()) {
            return;
        }
        // Seeds each adapter from the committed bean, so the popup shows what is applied rather
        // than unconfirmed picks; null or empty lists skip seeding, leaving the adapter empty
        // because the previous onDismiss cleared it.
        if (queryBean.getArea() != null && queryBean.getArea().size() != 0) {
            areaAdapter.setSelectedAreas(queryBean.getArea());
        }

        if (queryBean.getDirectionCode() != null && queryBean.getDirectionCode().size() != 0) {
            directionAdapter.setSelectedOrientations(queryBean.getDirectionCode());
        }

        if (queryBean.getFloorLayerCode() != null && queryBean.getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedOrientations(queryBean.getFloorLayerCode());
        }

        if (queryBean.getBuildAge() != null && queryBean.getBuildAge().size() != 0) {
            ageAdapter.setSelectedAreas(queryBean.getBuildAge());
        }

        if (queryBean.getCharacteristic() != null && queryBean.getCharacteristic().size() != 0) {
            orientationAdapter.setSelectedOrientations(queryBean.getCharacteristic());
        }

        if (queryBean.getDecorationCode() != null && queryBean.getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(queryBean.getDecorationCode());
        }

        morePopup = new HouseMoreDialog(activity, new HouseMoreDialog.DialogActionListener() {
            @Override
            public void onDismiss() {
                // The header text and colour are taken from the committed bean, not the adapters,
                // so picks made without confirming leave the header unchanged.
                if (countSelectedFilters() != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size), countSelectedFilters()));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }

                applyHeaderStyle(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);

                // Clearing every adapter here makes the seeding in onMoreClick the only source of
                // selection for the next open.
                areaAdapter.setSelectedAreas(new ArrayList<>());
                directionAdapter.setSelectedOrientations(new ArrayList<>());
                floorAdapter.setSelectedOrientations(new ArrayList<>());
                ageAdapter.setSelectedAreas(new ArrayList<>());
                orientationAdapter.setSelectedOrientations(new ArrayList<>());
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // When all six selections are empty, every field, including the five feature
                // flags, is set to null so the query drops these filters instead of sending empty
                // lists.
                if (areaAdapter.getSelectedAreas().size() == 0
                        && directionAdapter.getSelectedOrientations().size() == 0
                        && floorAdapter.getSelectedOrientations().size() == 0
                        && ageAdapter.getSelectedAreas().size() == 0
                        && orientationAdapter.getSelectedCount() == 0
                        && decorationAdapter.getSelectedCount() == 0) {
                    queryBean.setArea(null);
                    queryBean.setDirectionCode(null);
                    queryBean.setFloorLayerCode(null);
                    queryBean.setBuildAge(null);
                    queryBean.setCharacteristic(null);
                    queryBean.setDecorationCode(null);
                    queryBean.setWeek(null);
                    queryBean.setVr(null);
                    queryBean.setTwoYears(null);
                    queryBean.setVisitHouse(null);
                    queryBean.setIsFullscreen(null);
                } else {
                    // Each selection is copied into a new ArrayList, so the bean holds its own
                    // list instance, separate from the adapter's list that onDismiss replaces.
                    List<HouseMoreAreaVO> areaSelectList = new ArrayList<>(areaAdapter.getSelectedAreas());

                    queryBean.setArea(areaSelectList);

                    List<HouseMoreOrientationVO> directionSelectList = new ArrayList<>(directionAdapter.getSelectedOrientations());

                    queryBean.setDirectionCode(directionSelectList);

                    List<HouseMoreOrientationVO> floorSelect = new ArrayList<>(floorAdapter.getSelectedOrientations());

                    queryBean.setFloorLayerCode(floorSelect);

                    List<HouseMoreAreaVO> ageSelect = new ArrayList<>(ageAdapter.getSelectedAreas());

                    queryBean.setBuildAge(ageSelect);

                    List<HouseMoreOrientationVO> orientationSelect = new ArrayList<>(orientationAdapter.getSelectedOrientations());

                    queryBean.setCharacteristic(orientationSelect);

                    List<HouseMoreOrientationVO> decorationSelect = new ArrayList<>(decorationAdapter.getSelectedOrientations());

                    queryBean.setDecorationCode(decorationSelect);

                    // The five feature flags are read from the feature adapter in addition to the
                    // characteristic list stored just above.
                    queryBean.setWeek(orientationAdapter.getSelectedCode3012());
                    queryBean.setVr(orientationAdapter.getSelectedCode3007());
                    queryBean.setTwoYears(orientationAdapter.getSelectedCode3009());
                    queryBean.setVisitHouse(orientationAdapter.getSelectedCode3010());
                    queryBean.setIsFullscreen(orientationAdapter.getSelectedCode3008());
                }

                // Sends the whole bean, including filters set by the other popups.
                queryListener.onHouseQuery(queryBean);
            }

            @Override
            public void onClearAll() {
                // Empties the adapters and the bean and queries at once without closing the popup;
                // the header colour is restyled later by onDismiss, where the count is then 0.
                areaAdapter.clearSelection();
                directionAdapter.clearSelection();
                floorAdapter.clearSelection();
                ageAdapter.clearSelection();
                orientationAdapter.clearSelection();
                // The decoration adapter's class names its reset clearSelected.
                decorationAdapter.clearSelected();

                queryBean.setArea(null);
                queryBean.setDirectionCode(null);
                queryBean.setFloorLayerCode(null);
                queryBean.setBuildAge(null);
                queryBean.setCharacteristic(null);
                queryBean.setDecorationCode(null);
                queryBean.setWeek(null);
                queryBean.setVr(null);
                queryBean.setTwoYears(null);
                queryBean.setVisitHouse(null);
                queryBean.setIsFullscreen(null);
                binding.tvHouseMore.setText(R.string.house_more);
                queryListener.onHouseQuery(queryBean);
            }
        });

        // Always true for the dialog created just above; XPopup then shows it anchored at the
        // divider line.
        if (!morePopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // The adapters outlive each popup instance and are attached to the new
                            // dialog's grids, four columns each, when XPopup creates it.
                            morePopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                            morePopup.getRVHouseArea().setAdapter(areaAdapter);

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
                            // Marks the header active and turns its arrow 180 degrees as the popup
                            // opens; applyHeaderStyle turns it back on dismiss.
                            binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                            binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            // Nulling the field lets hasActiveSelection return false again,
                            // re-enabling all four headers.
                            morePopup = null;
                        }
                    })
                    .asCustom(morePopup)
                    .show();
        }
    }

    public void onOrderClick(View view) {
        if (hasActiveSelection()) {
            return;
        }
        // The dialog's callback restyles the sort header from the adapter's selected position.
        orderPopup = new SelveRenDialog(activity, () -> updateOrderHeader());
        if (!orderPopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                            orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivSelveRen.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                            binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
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

    public void onOrderSelected(int item) {
        // Position 0 gets the gray colour and any other the green one, matching updateOrderHeader.
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(item == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        // Stores the chosen sort code and queries immediately; the sort popup has no confirm step.
        queryBean.setSort(((SelveRenVO) orderAdapter.getItem(item)).code);
        queryListener.onHouseQuery(queryBean);
        // Dismissing triggers the XPopup onDismiss below, which nulls orderPopup.
        orderPopup.dismiss();
    }

    public void onPriceClick(View view) {
        if (hasActiveSelection()) {
            return;
        }
        // Re-applies the last confirmed preset ranges; typed bounds are restored instead by
        // passing priceLow and priceHigh to the dialog.
        if (selectedPrices.size() > 0) {
            priceAdapter.setSelectedItems(selectedPrices);
        }

        pricePopup = new HousePriceDialog(activity, priceLow, priceHigh, new HousePriceDialog.PriceDialogListener() {
            @Override
            public void onDismiss() {
                // Label counts preset ranges only, but the header turns green if any preset exists
                // or either typed bound is non-empty. Example: only a low bound of "100" typed
                // shows the plain price label in green.
                binding.tvHousePrice.setText(selectedPrices.size() > 0 ? String.format(activity.getResources().getString(R.string.house_price_size), selectedPrices.size()) : activity.getResources().getString(R.string.house_price));
                applyHeaderStyle(selectedPrices.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow), binding.tvHousePrice, binding.ivHousePrice);
                // Clears the adapter so the next open takes its selection only from
                // selectedPrices.
                priceAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // Prices produced by the dialog's own inputs take precedence: they go into the
                // bean, the bounds are saved and the preset memory is emptied.
                if (pricePopup.getPriceVOS().size() > 0) {
                    queryBean.setSalePrice(pricePopup.getPriceVOS());
                    priceHigh = pricePopup.getPriceHigh();
                    priceLow = pricePopup.getPriceLow();
                    selectedPrices.clear();
                } else {
                    // Otherwise the preset selection is copied into both the bean and
                    // selectedPrices, and the typed bounds are forgotten.
                    List<HouseMorePriceVO> selectedList = new ArrayList<>(priceAdapter.getSelectedItems());
                    queryBean.setSalePrice(selectedList);
                    selectedPrices.clear();
                    selectedPrices.addAll(selectedList);

                    priceHigh = null;
                    priceLow = null;
                }
                // The keyboard is hidden because confirming may follow typing in the bound inputs.
                CommonUtilKt.hideKeyboard(activity);
                queryListener.onHouseQuery(queryBean);
            }

            @Override
            public void onNoConditions() {
                // Clears presets, typed bounds, the header label and the bean's price, then
                // queries without a price filter.
                priceAdapter.clearSelection();
                queryBean.setSalePrice(null);
                binding.tvHousePrice.setText(R.string.house_price);
                priceHigh = null;
                priceLow = null;
                selectedPrices.clear();
                pricePopup.clearInputs();
                CommonUtilKt.hideKeyboard(activity);
                queryListener.onHouseQuery(queryBean);
            }

            @Override
            public void onPriceChanged() {
                // Typing a bound clears any preset selection, the counterpart of closePricePopup,
                // so presets and typed bounds never stay selected together.
                if (priceAdapter.getSelectedItems() != null) {
                    priceAdapter.clearSelection();
                    binding.tvHousePrice.setText(R.string.house_price);
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });

        if (!pricePopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Preset price ranges are shown four per row.
                            pricePopup.getRVPrice().setLayoutManager(new GridLayoutManager(activity, 4));
                            pricePopup.getRVPrice().setAdapter(priceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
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

    public void onTypeClick(View view) {
        if (hasActiveSelection()) {
            return;
        }
        // Seeds the type adapter from the committed house types so the popup opens showing what is
        // applied.
        if (queryBean.getHouseType() != null && queryBean.getHouseType().size() != 0) {
            typeAdapter.setSelectedOrientations(queryBean.getHouseType());
        }
        typePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onReset() {
                // Restyles the header from the committed bean, not the adapter. Example: two
                // confirmed types show the type-count string formatted with 2 and a green header.
                binding.tvHouseType.setText((queryBean.getHouseType() != null && queryBean.getHouseType().size() != 0) ? String.format(activity.getResources().getString(R.string.house_type_size), queryBean.getHouseType().size()) : activity.getResources().getString(R.string.house_type));
                applyHeaderStyle((queryBean.getHouseType() != null && queryBean.getHouseType().size() > 0), binding.tvHouseType, binding.ivHouseType);
                // Emptying the adapter leaves the bean as the only source for the next open.
                typeAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // With nothing picked, both the house-type list and the room value are nulled;
                // otherwise the copied selection and the adapter's selected values are stored.
                if (typeAdapter.getSelectedOrientations().size() == 0) {
                    queryBean.setHouseType(null);
                    queryBean.setRoom(null);
                } else {
                    List<HouseMoreOrientationVO> selectedTypeList = new ArrayList<>(typeAdapter.getSelectedOrientations());

                    queryBean.setHouseType(selectedTypeList);

                    queryBean.setRoom(typeAdapter.getSelectedValues());
                }
                queryListener.onHouseQuery(queryBean);
            }

            @Override
            public void onNoConditions() {
                // Clears the type selection and both bean fields, resets the label and queries
                // immediately.
                typeAdapter.clearSelection();

                queryBean.setHouseType(null);
                queryBean.setRoom(null);

                binding.tvHouseType.setText(R.string.house_type);

                queryListener.onHouseQuery(queryBean);
            }
        });

        if (!typePopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // House types are shown four per row.
                            typePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                            typePopup.getRVType().setAdapter(typeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                            binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseType.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Nulling the field re-enables all four header buttons.
                            typePopup = null;
                        }
                    })
                    .asCustom(typePopup)
                    .show();
        }
    }

    public void setQueryListener(HouseQueryListener queryListener) {
        // Must be set before any popup is confirmed or a sort is picked, since every query path
        // calls it directly.
        this.queryListener = queryListener;
    }
}
