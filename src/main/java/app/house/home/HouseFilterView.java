/*
 * Drives a four-part filter bar (price, purpose, a combined area-and-age panel, and sort order),
 * each opening a dropdown popup anchored under vHouseLine. bindData seeds one shared Query from
 * the MapDTO's new-house parameters, paints the labels, builds the adapters fed by the view
 * model's LiveData, wires the click handlers and emits the first query. setFilterCallback has to
 * run before bindData, because bindData and every confirm, clear and sort pick pass that same
 * Query instance to filterCallback.onQuery. While a popup is showing, its field is non-null, which
 * blocks the other click handlers; each popup's onDismiss callback sets its field back to null.
 */
package app.house.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.databinding.ViewMapListNewBinding;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO.SortVO;
import com.dalmevio.tangshan.model.dto.MapDTO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;
import com.dalmevio.tangshan.model.vo.HouseSortVO;

import app.base.ui.BaseComponent;
import app.ui.common.QueryListener;
import app.home.newhouse.filter.OrientationAdapter;
import app.home.newhouse.filter.PricePopupDialog;
import app.house.filter.area.HouseAreaAdapter;
import app.house.filter.area.HouseAreaDialog;
import app.house.filter.area.HouseAreaListAdapter;
import app.house.filter.price.HousePriceAdapter;
import app.house.filter.price.HousePriceDialog;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter toolbar for the house-list screen: price, purpose, "more" (area / age)
 * and a sort dropdown. State is mirrored into {@link #query}.
 */
public class HouseFilterView extends BaseComponent<ViewMapListNewBinding, HouseHomeViewModel> {

    /**
     * The single Query that every handler mutates in place and hands to filterCallback; bindData
     * replaces it with a fresh instance whose sort is DEFAULT.
     */
    private Query query;
    /**
     * Receives the shared query after binding, confirming, clearing or picking a sort; bindData
     * calls it at once, so it must be set first.
     */
    private QueryListener filterCallback;
    /**
     * Supplies the initial unit pay, purpose code, area and open-date selections that
     * refreshFilterLabels copies into the query.
     */
    private MapDTO mapDto;

    private List<HouseMorePriceVO> morePriceList;
    /**
     * Set when its click handler builds the popup and reset to null in the popup's onDismiss
     * callback; orderPopup, pricePopup and purposePopup follow the same pattern, and hasOpenPopup
     * checks all four.
     */
    private HouseAreaDialog filterPopup;
    private HousePriceAdapter priceAdapter;
    private OrientationAdapter purposeAdapter;
    private HouseAreaAdapter areaAdapter;
    /**
     * Holds the open-date choices of the "more" panel; onConfirm copies them into
     * query.setOpenDate.
     */
    private HouseAreaListAdapter ageAdapter;
    private ArrayList<SortVO> sortList;
    private SelveRenAdapter orderAdapter;
    private SelveRenDialog orderPopup;
    private HousePriceDialog pricePopup;
    private PricePopupDialog purposePopup;

    public HouseFilterView(FragmentActivity activity, ViewMapListNewBinding binding,
                           HouseHomeViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    public void bindData(MapDTO mapDto) {
        // A new query on each bind drops earlier selections; refreshFilterLabels then fills it
        // from mapDto, so both query and mapDto must be assigned before that call.
        query = new Query();
        query.setSort("DEFAULT");
        this.mapDto = mapDto;
        morePriceList = new ArrayList<>();
        sortList = new ArrayList<>();

        refreshFilterLabels();

        // Each adapter starts empty and gets its rows when the matching view model LiveData emits,
        // observed with the activity as lifecycle owner.
        initPriceAdapter();
        initPurposeAdapter();
        initAreaAndAgeLists();
        initOrderAdapter();

        binding.tvHousePrice.setOnClickListener(this::onPriceClicked);
        binding.llHousePurpose.setOnClickListener(this::onPurposeClicked);
        binding.llHouseMore.setOnClickListener(this::onMoreClicked);
        binding.llSelveRen.setOnClickListener(this::onOrderClicked);

        // Emits the seeded query once so the listener can load the first results before any popup
        // is used.
        filterCallback.onQuery(query);
    }

    public void setFilterCallback(QueryListener filterCallback) {
        this.filterCallback = filterCallback;
    }

    /** True when a popup is currently open. */
    private boolean hasOpenPopup() {
        return orderPopup != null || filterPopup != null || purposePopup != null || pricePopup != null;
    }

    /** Number of "more" filters currently selected (areas + open dates). */
    private int countSelectedFilters() {
        int size = 0;
        // Each list is counted only when non-null, so area of 3 and open date null gives 3, and
        // area of 3 with open date of 2 gives 5.
        if (query.getArea() != null) {
            size += query.getArea().size();
        }
        if (query.getOpenDate() != null) {
            size += query.getOpenDate().size();
        }
        return size;
    }

    /** Applies the green/gray "selected" state to a filter label + its dropdown arrow. */
    private void applyFilterIndicator(boolean selected, TextView label, ImageView arrow) {
        // Turns the arrow back to 0 degrees, undoing the 180-degree turn each popup's beforeShow
        // applies.
        arrow.animate().setDuration(400).rotation(0).start();
        if (selected) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(arrow);
            label.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(arrow);
            label.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /** Populates the three filter labels (price/purpose/more) from the current {@link #mapDto}. */
    private void refreshFilterLabels() {
        // price
        query.setUnitPay(mapDto.getNewHouseParameter().getUnitPay());
        // Null or empty unit pay shows plain house_unit_price; a list of two entries shows
        // house_unit_price_size formatted with 2.
        String priceText = (query.getUnitPay() == null || query.getUnitPay().size() == 0)
                ? activity.getResources().getString(R.string.house_unit_price)
                : String.format(activity.getResources().getString(R.string.house_unit_price_size), query.getUnitPay().size());
        binding.tvHousePrice.setText(priceText);
        boolean priceSelected = query.getUnitPay() != null && query.getUnitPay().size() > 0;
        // Uses updateFilterIndicator, so only the icon and color change and the arrow keeps its
        // current rotation.
        updateFilterIndicator(priceSelected, binding.tvHousePrice, binding.ivHousePrice);

        // purpose
        query.setPurposeCode(mapDto.getNewHouseParameter().getPurposeCode());
        String purposeText = (query.getPurposeCode() == null || query.getPurposeCode().size() == 0)
                ? activity.getResources().getString(R.string.house_purpose)
                : String.format(activity.getResources().getString(R.string.house_purpose_size), query.getPurposeCode().size());
        binding.tvHousePurpose.setText(purposeText);
        boolean purposeSelected = query.getPurposeCode() != null && query.getPurposeCode().size() > 0;
        updateFilterIndicator(purposeSelected, binding.tvHousePurpose, binding.ivHousePurpose);

        // more (area + age)
        query.setArea(mapDto.getNewHouseParameter().getArea());
        query.setOpenDate(mapDto.getNewHouseParameter().getOpenDate());
        int moreCount = countSelectedFilters();
        if (moreCount != 0) {
            binding.tvHouseMore.setText(String.format(
                    activity.getResources().getString(R.string.house_more_size), moreCount));
        } else {
            binding.tvHouseMore.setText(R.string.house_more);
        }
        boolean moreSelected = moreCount > 0;
        updateFilterIndicator(moreSelected, binding.tvHouseMore, binding.ivHouseMore);
    }

    private void initOrderAdapter() {
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        // Raw sort options are converted in updateOrderList, and row picks come back through
        // onOrderSelected.
        viewModel.loadSortOptions().observe(activity, this::updateOrderList);
    }

    private void initPurposeAdapter() {
        purposeAdapter = new OrientationAdapter(R.layout.item_house_order);
        viewModel.loadOrientationOptions().observe(activity, this::updatePurposeList);
    }

    private void initPriceAdapter() {
        priceAdapter = new HousePriceAdapter(R.layout.item_house_rent_price);
        viewModel.loadPriceOptions().observe(activity, this::updatePriceList);
    }

    private void initAreaAndAgeLists() {
        areaAdapter = new HouseAreaAdapter(R.layout.item_house_search);
        viewModel.loadAreaList().observe(activity, this::updateAreaList);
        ageAdapter = new HouseAreaListAdapter(R.layout.item_house_search);
        viewModel.loadAreas().observe(activity, this::updateAgeList);
    }

    private void updateAreaList(List list) {
        areaAdapter.setNewData(list);
    }

    private void updateAgeList(List list) {
        ageAdapter.setNewData(list);
    }

    private void updateOrderList(List list) {
        // Sort options arrive as HouseSortVO and are converted to SelveRenVO (value, code) for
        // the adapter. Any element of another type throws ClassCastException.
        List<SelveRenVO> parsed = new ArrayList<>();
        // Each HouseSortVO becomes a SelveRenVO built from its value and code, in the same order,
        // so adapter positions match the source list.
        for (int e = 0; e < list.size(); e++) {
            parsed.add(new SelveRenVO(((HouseSortVO) list.get(e)).value, ((HouseSortVO) list.get(e)).code));
        }
        orderAdapter.setNewData(parsed);
    }

    private void updatePurposeList(List list) {
        purposeAdapter.setNewData(list);
    }

    private void updatePriceList(List list) {
        priceAdapter.setNewData(list);
    }


    /**
     * Finishes the host activity.
     */
    public void onBackClicked(View view) {
        activity.finish();
    }

    public void onMoreClicked(View v) {
        if (hasOpenPopup()) {
            return;
        }
        // Seeds both adapters with the committed selections so the panel opens showing them; a
        // null or empty list leaves the adapter as the last dismiss left it, which is cleared.
        if (query.getArea() != null && query.getArea().size() != 0) {
            areaAdapter.setSelected(query.getArea());
        }
        if (query.getOpenDate() != null && query.getOpenDate().size() != 0) {
            ageAdapter.setSelected(query.getOpenDate());
        }
        filterPopup = new HouseAreaDialog(activity, new HouseAreaDialog.AreaDialogListener() {
            @Override
            public void onDismissed() {
                // The label is rebuilt from the query, not the adapters, so closing without
                // confirming shows the last committed state.
                int selectedCount = countSelectedFilters();
                if (selectedCount != 0) {
                    binding.tvHouseMore.setText(String.format(
                            activity.getResources().getString(R.string.house_more_size), selectedCount));
                } else {
                    binding.tvHouseMore.setText(R.string.house_more);
                }
                boolean selected = countSelectedFilters() > 0 ? true : false;
                applyFilterIndicator(selected, binding.tvHouseMore, binding.ivHouseMore);
                // Clears the adapters' pending picks after closing; the next open re-seeds them
                // from the query.
                areaAdapter.setSelected(new ArrayList());
                ageAdapter.setSelected(new ArrayList());
            }

            public void onConfirm() {
                // Area is checked with getSelected().size() and age with getSelectedCount(); only
                // when both are empty does the query get null for both fields instead of empty
                // lists.
                if (areaAdapter.getSelected().size() == 0 && ageAdapter.getSelectedCount() == 0) {
                    query.setArea(null);
                    query.setOpenDate(null);
                } else {
                    // Both selections are copied into new lists, so later adapter changes do not
                    // reach the query; an empty side stays an empty list, e.g. two areas and no
                    // age give area of size 2, open date of size 0, and a label count of 2.
                    ArrayList list = new ArrayList(areaAdapter.getSelected());
                    query.setArea(list);
                    ArrayList ages = new ArrayList(ageAdapter.getSelected());
                    query.setOpenDate(ages);
                }
                filterCallback.onQuery(query);
            }

            public void onClearAll() {
                // Clears the adapters and the query fields together, resets the label text at once
                // and sends the emptied query.
                areaAdapter.clearSelected();
                ageAdapter.clearSelected();
                query.setArea(null);
                query.setOpenDate(null);
                binding.tvHouseMore.setText(R.string.house_more);
                filterCallback.onQuery(query);
            }
        });
        // The XPopup builder chain, and with it show(), runs only when y() returns false.
        if (!filterPopup.y()) {
            (new com.lxj.xpopup.XPopup.Builder(activity)).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                public void onCreated() {
                    // The adapters are attached in onCreated, once the popup's recycler views
                    // exist; both grids use four columns.
                    filterPopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                    filterPopup.getRVHouseArea().setAdapter(areaAdapter);
                    filterPopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                    filterPopup.getRVHouseAge().setAdapter(ageAdapter);
                }

                public void onDismiss() {
                    // Clearing the field here is what lets hasOpenPopup pass again for any filter.
                    filterPopup = null;
                }

                public void beforeShow() {
                    // While open, the arrow turns to 180 degrees and label and icon go green;
                    // onDismissed's applyFilterIndicator restores the rotation and the real
                    // selected color.
                    binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                    binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }
            }).asCustom(filterPopup).show();
        }
    }

    public void onOrderClicked(View view) {
        if (hasOpenPopup()) {
            return;
        }
        // The dialog callback runs updateOrderIndicator, which recolors the sort label from the
        // adapter's selected position.
        orderPopup = new SelveRenDialog(activity, () -> updateOrderIndicator());
        if (!orderPopup.y()) {
            (new com.lxj.xpopup.XPopup.Builder(activity)).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                public void onCreated() {
                    // Sort options show as a single-column list.
                    orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                    orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                }

                public void onDismiss() {
                    orderPopup = null;
                }

                public void beforeShow() {
                    binding.ivSelveRen.animate().setDuration(400).rotation(180).start();
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                    binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }
            }).asCustom(orderPopup).show();
        }
    }

    public void onPurposeClicked(View view) {
        if (hasOpenPopup()) {
            return;
        }
        // Same seeding as the "more" panel: committed purpose codes are marked before the popup
        // opens.
        if (query.getPurposeCode() != null && query.getPurposeCode().size() != 0) {
            purposeAdapter.setSelectedItems(query.getPurposeCode());
        }
        purposePopup = new PricePopupDialog(activity, new PricePopupDialog.PricePopupListener() {
            public void onDismiss() {
                // Recomputed from the query, so a purpose popup closed without confirming reverts
                // to the committed count or the plain label.
                binding.tvHousePurpose.setText((query.getPurposeCode() != null && query.getPurposeCode().size() != 0)
                        ? String.format(activity.getResources().getString(R.string.house_purpose_size), query.getPurposeCode().size())
                        : activity.getResources().getString(R.string.house_purpose));
                boolean selected = query.getPurposeCode() != null && query.getPurposeCode().size() > 0 ? true : false;
                applyFilterIndicator(selected, binding.tvHousePurpose, binding.ivHousePurpose);
                // Clears the pending purpose picks; they are rebuilt from the query on the next
                // open.
                purposeAdapter.setSelectedItems(new ArrayList());
            }

            public void onConfirm() {
                // No picks stores null rather than an empty list; otherwise a copy of the picks is
                // stored, e.g. three purposes give a label formatted with 3 after dismissal.
                if (purposeAdapter.getSelectedItems().size() == 0) {
                    query.setPurposeCode(null);
                } else {
                    ArrayList list = new ArrayList<>(purposeAdapter.getSelectedItems());
                    query.setPurposeCode(list);
                }
                filterCallback.onQuery(query);
            }

            public void onNoConditions() {
                // Clears adapter selection and purpose code together, resets the label text and
                // sends the query at once.
                purposeAdapter.clearSelection();
                query.setPurposeCode(null);
                binding.tvHousePurpose.setText(R.string.house_purpose);
                filterCallback.onQuery(query);
            }
        });
        if (!purposePopup.y()) {
            (new com.lxj.xpopup.XPopup.Builder(activity)).atView(binding.vHouseLine).hasShadowBg(false).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                public void onCreated() {
                    // Purpose options reuse the price dialog's list view through getRVPrice.
                    purposePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                    purposePopup.getRVPrice().setAdapter(purposeAdapter);
                }

                public void onDismiss() {
                    purposePopup = null;
                }

                public void beforeShow() {
                    com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePurpose);
                    binding.tvHousePurpose.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                    binding.ivHousePurpose.animate().setDuration(400).rotation(180).start();
                }
            }).asCustom(purposePopup).show();
        }
    }


    public void onPriceClicked(View view) {
        if (hasOpenPopup()) {
            return;
        }
        if (query.getUnitPay() != null && query.getUnitPay().size() != 0) {
            // Seeds the price adapter with the committed unit pay ranges before opening.
            priceAdapter.setSelected(query.getUnitPay());
        }
        pricePopup = new HousePriceDialog(activity, new HousePriceDialog.PriceDialogListener() {
            public void onDismissed() {
                // Label follows the committed unit pay, not pending picks, so canceling leaves the
                // earlier count.
                binding.tvHousePrice.setText((query.getUnitPay() == null || query.getUnitPay().size() == 0)
                        ? activity.getResources().getString(R.string.house_unit_price)
                        : String.format(activity.getResources().getString(R.string.house_unit_price_size), query.getUnitPay().size()));
                boolean selected = query.getUnitPay() != null && query.getUnitPay().size() > 0 ? true : false;
                applyFilterIndicator(selected, binding.tvHousePrice, binding.ivHousePrice);
                priceAdapter.setSelected(new ArrayList());
            }

            public void onConfirm() {
                // Empty picks store null; otherwise a copied list replaces the query's unit pay.
                if (priceAdapter.getSelected().size() == 0) {
                    query.setUnitPay(null);
                } else {
                    ArrayList list = new ArrayList(priceAdapter.getSelected());
                    query.setUnitPay(list);
                }
                filterCallback.onQuery(query);
            }

            public void onClearAll() {
                // Clears adapter and query, resets label text, and notifies the listener
                // immediately.
                priceAdapter.clearSelected();
                query.setUnitPay(null);
                binding.tvHousePrice.setText(R.string.house_unit_price);
                filterCallback.onQuery(query);
            }
        });
        if (!pricePopup.y()) {
            (new com.lxj.xpopup.XPopup.Builder(activity))
                    .atView(binding.vHouseLine).hasShadowBg(false).D(null)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        public void onCreated() {
                            // Price options are attached once the popup has created its recycler
                            // view.
                            pricePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            pricePopup.getRVPrice().setAdapter(priceAdapter);
                        }

                        public void onDismiss() {
                            pricePopup = null;
                        }

                        public void beforeShow() {
                            // Shows the open state: green icon and text, arrow turned to 180
                            // degrees.
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400).rotation(180).start();
                        }
                    }).asCustom(pricePopup).show();
        }
    }

    /** Like {@link #applyFilterIndicator} but leaves the arrow's rotation untouched. */
    private void updateFilterIndicator(boolean selected, TextView view, ImageView iv) {
        if (selected) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(iv);
            view.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(iv);
            view.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    public void onOrderSelected(int position) {
        // Position 0 counts as the unselected default and turns the label gray; any other position
        // turns it green, e.g. position 2 gives green and the third option's code as sort.
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        // The cast holds because updateOrderList fills the adapter only with SelveRenVO items.
        query.setSort(((SelveRenVO) orderAdapter.getItem(position)).code);
        // The sort change is sent before orderPopup.m() is called.
        filterCallback.onQuery(query);
        orderPopup.m();
    }

    private void updateOrderIndicator() {
        // Uses the same position-0 rule as onOrderSelected, and through applyFilterIndicator also
        // turns the arrow back to 0 degrees.
        boolean selected = orderAdapter.getSelectedPosition() != 0 ? true : false;
        applyFilterIndicator(selected, binding.tvSelveRen, binding.ivSelveRen);
    }
}
