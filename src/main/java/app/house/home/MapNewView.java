/*
 * Drives the filter bar above a map of new houses. It has five drop-down filters: nearby radius,
 * district, unit price, purpose, and a combined area/open-date panel. Each one opens an XPopup
 * anchored under vHouseLine, edits one shared MapDTO, and reports the result to a MapController.
 * initViews must run first, because it creates mapData and the adapters that every handler and
 * reset reads; the adapters outlive the popups and are attached to each new dialog's RecyclerView
 * in onCreated. Each popup field stays non-null until its onDismiss callback clears it, and every
 * click handler returns early while any of them is set, so only one drop-down opens at a time.
 * applyQuery loads a whole Query into mapData and the captions in one pass.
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
import com.dalmevio.tangshan.databinding.ViewMapNewBinding;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.common.QueryPageDTO;
import com.dalmevio.tangshan.model.dto.MapDTO;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;
import com.dalmevio.tangshan.model.vo.SelveRenVO;

import app.base.ui.BaseComponent;
import app.ui.common.MapController;
import app.house.filter.area.HouseAreaAdapter;
import app.house.filter.area.HouseAreaDialog;
import app.house.filter.area.HouseAreaListAdapter;
import app.house.filter.price.HousePriceAdapter;
import app.house.filter.price.HousePriceDialog;
import app.home.newhouse.filter.OrientationAdapter;
import app.home.newhouse.filter.PricePopupDialog;
import app.house.filter.district.DistrictAdapter;
import app.house.filter.district.DistrictDialog;
import app.selveren.SelveRenAdapter;
import app.selveren.SelveRenDialog;

import java.util.ArrayList;
import java.util.List;

public class MapNewView extends BaseComponent<ViewMapNewBinding, HouseHomeViewModel> {

    /**
     * Receiver of every filter change. It stays null until setMapFilterListener runs, and
     * applyQuery does nothing while it is null.
     */
    private MapController mapFilterListener;

    /**
     * The popup fields double as open flags: each is assigned when its drop-down is built and set
     * back to null in that popup's onDismiss callback, which is what hasOpenPopup checks.
     */
    private SelveRenDialog nearbyPopup;
    private DistrictDialog districtPopup;
    private HouseAreaDialog moreFilterPopup;
    private HousePriceDialog rentPricePopup;
    private PricePopupDialog purposePopup;

    /**
     * Adapters are created once in initViews and reused by every popup instance, so their
     * selection state survives between openings unless a handler clears it.
     */
    private SelveRenAdapter nearbyAdapter;
    private DistrictAdapter districtAdapter;
    private HouseAreaAdapter areaAdapter;
    private HouseAreaListAdapter openDateAdapter;
    private HousePriceAdapter rentPriceAdapter;
    private OrientationAdapter purposeAdapter;

    private int districtIndex;
    /**
     * Holds the current filter criteria and is created in initViews, so a handler or reset that
     * ran earlier would dereference null. Its new-house parameter object is where each popup reads
     * its starting selection and writes its result.
     */
    private MapDTO mapData;
    private List<HouseMorePriceVO> morePrices;
    private List<QueryPageDTO.SortVO> sortList;

    public MapNewView(FragmentActivity activity, ViewMapNewBinding binding, HouseHomeViewModel viewModel) {
        super(activity, binding, viewModel);
        // Exposes this instance to the data-binding layout as its mapNewView variable.
        binding.setMapNewView(this);
    }

    /**
     * Restores a header after its popup closes. The arrow rotates back over 400 ms from the 180
     * degrees set in beforeShow, then the arrow and label turn green when the filter is active and
     * gray otherwise.
     */
    private void resetFilterIcon(boolean selected, TextView tvView, ImageView ivView) {
        ivView.animate().setDuration(400).rotation(0).start();
        if (selected) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivView);
            tvView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivView);
            tvView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    /**
     * Counts the chosen options across both sections of the more panel, treating a null list as
     * zero. For example, two area entries and one open-date entry give 3, which becomes the number
     * in the house_more_size caption.
     */
    private int countFilterItems() {
        int count = 0;
        count += mapData.getNewHouseParameter().getArea() != null ? mapData.getNewHouseParameter().getArea().size() : 0;
        count += mapData.getNewHouseParameter().getOpenDate() != null ? mapData.getNewHouseParameter().getOpenDate().size() : 0;
        return count;
    }

    /**
     * Same coloring as resetFilterIcon but without the rotation, for captions refreshed by
     * applyQuery while no popup has turned the arrow.
     */
    private void updateFilterIcon(boolean selected, TextView tvView, ImageView ivView) {
        if (selected) {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivView);
            tvView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivView);
            tvView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }

    private void initDistrictAdapter() {
        // The selection callback is empty; the chosen district is read back from the adapter in
        // the dialog's onConfirm instead.
        districtAdapter = new DistrictAdapter(R.layout.item_house_district, (position, name) -> {
        });
        // Each list emitted for the activity replaces the adapter data through applyDistrictList,
        // so the adapter can exist before its options arrive.
        viewModel.loadDistricts(activity)
                .observe(activity, this::applyDistrictList);
    }

    private void initAreaAdapters() {
        areaAdapter = new HouseAreaAdapter(R.layout.item_house_search);
        // Area options and open-date options come from two separate view-model calls and fill two
        // adapters, which the more panel shows as two grids.
        viewModel.loadAreaList()
                .observe(activity, this::applyAreaList);
        openDateAdapter = new HouseAreaListAdapter(R.layout.item_house_search);
        viewModel.loadAreas()
                .observe(activity, this::applyOpenDateList);
    }

    private void initNearbyAdapter() {
        // Tapping a row calls onNearbySelected directly, so a nearby choice takes effect without a
        // confirm step.
        nearbyAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onNearbySelected);
        // The four options are fixed here rather than loaded. Position 0 is the unlimited entry,
        // and the rest of the class treats position 0 as no radius filter.
        List<SelveRenVO> orders = new ArrayList<>();
        orders.add(new SelveRenVO(activity.getString(R.string.house_unlimited)));
        orders.add(new SelveRenVO(activity.getString(R.string.map_1km)));
        orders.add(new SelveRenVO(activity.getString(R.string.map_2km)));
        orders.add(new SelveRenVO(activity.getString(R.string.map_3km)));
        nearbyAdapter.setNewData(orders);
    }

    private void initRentPriceAdapter() {
        rentPriceAdapter = new HousePriceAdapter(R.layout.item_house_rent_price);
        viewModel.loadPriceOptions()
                .observe(activity, this::applyRentPriceList);
    }

    private void initPurposeAdapter() {
        purposeAdapter = new OrientationAdapter(R.layout.item_house_order);
        // Purpose options load the same way into an OrientationAdapter, which the purpose popup
        // shows in its price list view.
        viewModel.loadOrientationOptions()
                .observe(activity, this::applyPurposeList);
    }

    private boolean hasOpenPopup() {
        // True while any drop-down is open. This makes each click handler a no-op until the open
        // popup is dismissed and its field is reset in onDismiss.
        return districtPopup != null || nearbyPopup != null || moreFilterPopup != null || purposePopup != null || rentPricePopup != null;
    }

    // Observers that feed loaded lists into the adapters
    private void applyDistrictList(List list) {
        districtAdapter.setNewData(list);
    }

    private void applyAreaList(List list) {
        areaAdapter.setNewData(list);
    }

    private void applyOpenDateList(List list) {
        openDateAdapter.setNewData(list);
    }

    private void applyRentPriceList(List list) {
        rentPriceAdapter.setNewData(list);
    }

    private void applyPurposeList(List list) {
        purposeAdapter.setNewData(list);
    }

    private void updateNearbyIcon() {
        // Counts as active whenever a row other than the first, unlimited entry is selected. It
        // also rotates the arrow back, which is why the nearby dialog calls it on close.
        resetFilterIcon(nearbyAdapter.getSelectedPosition() != 0, binding.tvHouseNearby, binding.ivHouseNearby);
    }

    private void setLabelAndIcon(TextView tvView, int textResId, ImageView ivView) {
        // Puts a header back to its default caption with gray text and a gray arrow. It is used
        // whenever a filter is cleared, not when one is applied.
        tvView.setText(textResId);
        tvView.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivView);
    }

    /**
     * Clears only the district filter. The adapter selection, name, district id and region id
     * reset together, so no stale id remains with an empty name. Does nothing before initViews has
     * created the district adapter.
     */
    public void resetAreaFilter() {
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapData.getNewHouseParameter().setDistrict(null);
            mapData.getNewHouseParameter().setDistrictId(null);
            mapData.getNewHouseParameter().setRegionId(null);
            setLabelAndIcon(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
    }

    /**
     * Clears each filter whose adapter exists and restores its header. It only edits mapData and
     * the captions and does not notify mapFilterListener, so any reload has to be triggered by the
     * caller.
     */
    public void resetAllFilters() {
        if (nearbyAdapter != null) {
            nearbyAdapter.resetSelection();
            setLabelAndIcon(binding.tvHouseNearby, R.string.map_nearby, binding.ivHouseNearby);
        }
        if (districtAdapter != null) {
            districtAdapter.clearSelection();
            mapData.getNewHouseParameter().setDistrict(null);
            mapData.getNewHouseParameter().setDistrictId(null);
            mapData.getNewHouseParameter().setRegionId(null);
            setLabelAndIcon(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }
        if (purposeAdapter != null) {
            purposeAdapter.clearSelection();
            mapData.getNewHouseParameter().setPurposeCode(null);
            setLabelAndIcon(binding.tvHousePurpose, R.string.house_purpose, binding.ivHousePurpose);
        }
        if (rentPriceAdapter != null) {
            rentPriceAdapter.clearSelected();
            mapData.getNewHouseParameter().setUnitPay(null);
            setLabelAndIcon(binding.tvHousePrice, R.string.house_unit_price, binding.ivHousePrice);
        }
        // areaAdapter and openDateAdapter are created together in initAreaAdapters, so checking
        // one covers both.
        if (areaAdapter != null) {
            areaAdapter.clearSelected();
            openDateAdapter.clearSelected();
            mapData.getNewHouseParameter().setArea(null);
            mapData.getNewHouseParameter().setOpenDate(null);
            setLabelAndIcon(binding.tvHouseMore, R.string.house_more, binding.ivHouseMore);
        }
    }

    /**
     * Opens the district drop-down. The adapter selection is first synced to the stored district
     * id, so a reopened popup highlights the committed choice.
     */
    public void onAreaClick(View view) {
        if (hasOpenPopup()) return;

        if (mapData.getNewHouseParameter().getDistrictId() != null) {
            // findPositionById maps the stored id to a row in whatever district list the adapter
            // currently holds.
            int index = districtAdapter.findPositionById(mapData.getNewHouseParameter().getDistrictId());
            districtAdapter.setSelectedPosition(index);
        }

        districtPopup = new DistrictDialog(activity, new DistrictDialog.DistrictListener() {
            @Override
            public void onReset() {
                // Puts the caption back to the committed district name, or to the default caption
                // when none is stored, then moves the adapter selection to position 0.
                if (!TextUtils.isEmpty(mapData.getNewHouseParameter().getDistrict())) {
                    binding.tvHouseArea.setText(mapData.getNewHouseParameter().getDistrict());
                } else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }
                resetFilterIcon(!TextUtils.isEmpty(mapData.getNewHouseParameter().getDistrict()),
                        binding.tvHouseArea, binding.ivHouseArea);
                districtAdapter.setSelectedPosition(0);
            }

            @Override
            public void onConfirm() {
                districtIndex = districtAdapter.getSelectedPosition();

                // The name is always copied, but the id only when non-empty. A row without an id
                // therefore keeps the previous id until the empty-name check below clears
                // everything.
                mapData.getNewHouseParameter().setDistrict(districtAdapter.getSelectedName());
                if (!districtAdapter.getSelectedId().isEmpty())
                    mapData.getNewHouseParameter().setDistrictId(districtAdapter.getSelectedId());

                // An empty name marks the row with no district, so all three district fields and
                // the adapter selection are cleared.
                if(districtAdapter.getSelectedName().equals("")) {
                    mapData.getNewHouseParameter().setDistrict(null);
                    mapData.getNewHouseParameter().setDistrictId(null);
                    mapData.getNewHouseParameter().setRegionId(null);
                    districtAdapter.clearSelection();
                }

                // District and nearby filters exclude each other: committing a district drops the
                // radius choice, just as onNearbySelected drops the district.
                if (nearbyAdapter != null) {
                    nearbyAdapter.resetSelection();
                    setLabelAndIcon(binding.tvHouseNearby, R.string.map_nearby,
                            binding.ivHouseNearby);
                }

                mapFilterListener.onDistrictChanged(mapData);
            }

            @Override
            public void onNoConditions() {
                // Drops the district filter entirely and reports the cleared parameters through
                // onDistrictChanged.
                mapData.getNewHouseParameter().setDistrict(null);
                mapData.getNewHouseParameter().setDistrictId(null);
                mapData.getNewHouseParameter().setRegionId(null);
                districtAdapter.clearSelection();
                binding.tvHouseArea.setText(R.string.house_area);

                mapFilterListener.onDistrictChanged(mapData);
            }
        });

        if (!districtPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {

                        @Override
                        public void onCreated() {
                            // The dialog's RecyclerView is reachable only once the popup is
                            // created, so the shared adapter is attached here on every opening.
                            districtPopup.getRVHouseDistrict()
                                    .setLayoutManager(new LinearLayoutManager(activity));
                            districtPopup.getRVHouseDistrict().setAdapter(districtAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            // Before showing, the header turns green and the arrow rotates 180
                            // degrees; resetFilterIcon later reverses both.
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Clearing the field lets hasOpenPopup accept the next click on any
                            // filter.
                            districtPopup = null;
                        }

                    }).asCustom(districtPopup)
                    .show();
        }
    }

    public void onBackClick(View view) {
        // Closes the hosting activity, leaving the map screen.
        activity.finish();
    }

    public void onMoreClick(View view) {
        if (hasOpenPopup()) return;

        // Only a non-empty stored list is pushed into the adapter. onDismissed below empties the
        // adapter selection each time, so the lists in mapData are the only lasting state.
        if (mapData.getNewHouseParameter().getArea() != null && mapData.getNewHouseParameter().getArea().size() != 0) {
            areaAdapter.setSelected(mapData.getNewHouseParameter().getArea());
        }

        if (mapData.getNewHouseParameter().getOpenDate() != null && mapData.getNewHouseParameter().getOpenDate().size() != 0) {
            openDateAdapter.setSelected(mapData.getNewHouseParameter().getOpenDate());
        }

        moreFilterPopup = new HouseAreaDialog(activity, new HouseAreaDialog.AreaDialogListener() {
            @Override
            public void onDismissed() {
                // The caption shows the committed count, not unconfirmed picks: with two areas and
                // one open date saved, it formats house_more_size with 3. The adapters are then
                // emptied so the next opening starts from mapData.
                if (countFilterItems() != 0) {
                    binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size),
                            countFilterItems()));
                } else
                    binding.tvHouseMore.setText(R.string.house_more);
                resetFilterIcon(countFilterItems() > 0, binding.tvHouseMore, binding.ivHouseMore);
                areaAdapter.setSelected(new ArrayList<>());
                openDateAdapter.setSelected(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // When both sections are empty, both lists become null. Otherwise both are stored
                // as new ArrayList copies, so later adapter edits do not reach mapData. One
                // section may then be an empty list, which countFilterItems counts as zero.
                if (areaAdapter.getSelected().size() == 0 && openDateAdapter.getSelectedCount() == 0) {
                    mapData.getNewHouseParameter().setArea(null);
                    mapData.getNewHouseParameter().setOpenDate(null);
                } else {
                    List list = new ArrayList<>(areaAdapter.getSelected());
                    mapData.getNewHouseParameter().setArea(list);
                    List list1 = new ArrayList<>(openDateAdapter.getSelected());
                    mapData.getNewHouseParameter().setOpenDate(list1);
                }
                mapFilterListener.onFilterChanged(mapData);
            }

            @Override
            public void onClearAll() {
                // Clears the adapters, parameters and caption together, then notifies the listener
                // immediately.
                areaAdapter.clearSelected();
                openDateAdapter.clearSelected();

                mapData.getNewHouseParameter().setArea(null);
                mapData.getNewHouseParameter().setOpenDate(null);

                binding.tvHouseMore.setText(R.string.house_more);

                mapFilterListener.onFilterChanged(mapData);
            }
        });
        if (!moreFilterPopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // Both sections use four-column grids.
                            moreFilterPopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreFilterPopup.getRVHouseArea().setAdapter(areaAdapter);
                            moreFilterPopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                            moreFilterPopup.getRVHouseAge().setAdapter(openDateAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                            binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            moreFilterPopup = null;
                        }
                    }).asCustom(moreFilterPopup)
                    .show();
        }
    }

    /**
     * Row callback of the nearby adapter, so choosing a radius commits at once with no confirm
     * step. The listener receives the raw row position as the radius index, the same value
     * applyQuery later feeds back through Query.getRadiusIndex.
     */
    public void onNearbySelected(int position) {
        /* Set the text color based on whether an item was selected */
        binding.tvHouseNearby
                .setTextColor(
                        activity.getResources().getColor(
                                position == 0 ?
                                        R.color.colorTextGray_3
                                        : R.color.colorGreen
                        )
                );

        /* Clear the district selection */
        if (districtAdapter != null) {
            // Dropped because the nearby and district filters exclude each other, mirroring the
            // district dialog's onConfirm.
            districtAdapter.clearSelection();
            mapData.getNewHouseParameter().setDistrict(null);
            mapData.getNewHouseParameter().setDistrictId(null);
            mapData.getNewHouseParameter().setRegionId(null);
            setLabelAndIcon(binding.tvHouseArea, R.string.house_area, binding.ivHouseArea);
        }

        /* Inform map listener that nearby radius was changed */
        mapFilterListener.onNearbyChanged(mapData, position);

        /* Close popup */
        nearbyPopup.dismiss();
    }

    /**
     * Opens the unit price list. It follows the same sync, build and show sequence as the district
     * popup, but without a shadow backdrop.
     */
    public void onRentPriceClick(View view) {
        if (hasOpenPopup()) return;

        if (mapData.getNewHouseParameter().getUnitPay() != null && mapData.getNewHouseParameter().getUnitPay().size() != 0) {
            rentPriceAdapter.setSelected(mapData.getNewHouseParameter().getUnitPay());
        }

        rentPricePopup = new HousePriceDialog(activity, new HousePriceDialog.PriceDialogListener() {
            @Override
            public void onDismissed() {
                // Shows the committed count: three saved price entries format
                // house_unit_price_size with 3, while an absent or empty list shows the default
                // caption.
                binding.tvHousePrice.setText(
                        (mapData.getNewHouseParameter().getUnitPay() == null
                                || mapData.getNewHouseParameter().getUnitPay().size() == 0)
                                ? activity.getResources().getString(R.string.house_unit_price)
                                : String.format(activity.getResources().getString(R.string.house_unit_price_size),
                                mapData.getNewHouseParameter().getUnitPay().size())
                );

                resetFilterIcon(mapData.getNewHouseParameter().getUnitPay()
                                != null
                                && mapData.getNewHouseParameter().getUnitPay().size()
                                > 0,
                        binding.tvHousePrice, binding.ivHousePrice);

                // Emptying the adapter selection makes the next opening start only from mapData.
                rentPriceAdapter.setSelected(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // An empty selection is stored as null rather than an empty list; the caption
                // checks treat both the same way.
                if (rentPriceAdapter.getSelected().size() == 0) {
                    mapData.getNewHouseParameter().setUnitPay(null);
                } else {
                    List list = new ArrayList<>(rentPriceAdapter.getSelected());
                    mapData.getNewHouseParameter().setUnitPay(list);
                }

                mapFilterListener.onFilterChanged(mapData);
            }

            @Override
            public void onClearAll() {
                rentPriceAdapter.clearSelected();

                mapData.getNewHouseParameter().setUnitPay(null);

                binding.tvHousePrice.setText(R.string.house_rent_price);

                mapFilterListener.onFilterChanged(mapData);
            }
        });
        if (!rentPricePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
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
     * Works like the price popup, but goes through OrientationAdapter's setSelectedItems and
     * getSelectedItems.
     */
    public void onPurposeClick(View view) {
        if (hasOpenPopup()) return;

        if (mapData.getNewHouseParameter().getPurposeCode() != null
                && mapData.getNewHouseParameter().getPurposeCode().size() != 0) {
            purposeAdapter.setSelectedItems(mapData.getNewHouseParameter().getPurposeCode());
        }

        purposePopup = new PricePopupDialog(activity, new PricePopupDialog.PricePopupListener() {
            @Override
            public void onDismiss() {
                binding.tvHousePurpose.setText(
                        (mapData.getNewHouseParameter().getPurposeCode() == null
                                || mapData.getNewHouseParameter().getPurposeCode().size() == 0)
                                ? activity.getResources().getString(R.string.house_purpose)
                                : String.format(activity.getResources().getString(R.string.house_purpose_size),
                                mapData.getNewHouseParameter().getPurposeCode().size())
                );
                resetFilterIcon(mapData.getNewHouseParameter().getPurposeCode()
                                != null
                                &&
                                mapData.getNewHouseParameter().getPurposeCode()
                                        .size() > 0,
                        binding.tvHousePurpose, binding.ivHousePurpose);
                // Resetting to an empty list here is what makes the stored purpose codes the only
                // source for the next opening.
                purposeAdapter.setSelectedItems(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                if (purposeAdapter.getSelectedItems().size() == 0) {
                    mapData.getNewHouseParameter().setPurposeCode(null);
                } else {
                    List list = new ArrayList<>(purposeAdapter.getSelectedItems());
                    mapData.getNewHouseParameter().setPurposeCode(list);
                }

                mapFilterListener.onFilterChanged(mapData);
            }

            @Override
            public void onNoConditions() {
                purposeAdapter.clearSelection();

                mapData.getNewHouseParameter().setPurposeCode(null);

                binding.tvHousePurpose.setText(R.string.house_purpose);

                mapFilterListener.onFilterChanged(mapData);
            }
        });
        if (!purposePopup.isShow()) {
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .hasShadowBg(false)
                    .setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {

                        @Override
                        public void onCreated() {
                            purposePopup.getRVPrice().setLayoutManager(new LinearLayoutManager(activity));
                            purposePopup.getRVPrice().setAdapter(purposeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHousePurpose);
                            binding.tvHousePurpose.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePurpose.animate().setDuration(400).rotation(180).start();
                        }

                        @Override
                        public void onDismiss() {
                            purposePopup = null;
                        }
                    }).asCustom(purposePopup)
                    .show();
        }
    }

    /**
     * Must run before any handler, reset or applyQuery. It creates mapData and every adapter and
     * starts the loads that fill five of them; the nearby options are filled synchronously.
     */
    public void initViews() {
        mapData = new MapDTO();
        morePrices = new ArrayList<>();
        sortList = new ArrayList<>();

        initNearbyAdapter();
        initDistrictAdapter();
        initRentPriceAdapter();
        initPurposeAdapter();
        initAreaAdapters();
    }

    /**
     * Loads a saved Query in one pass: each filter field is overwritten from the query, its
     * caption and color are refreshed, then the listener is notified. It returns before touching
     * anything when no listener is set, so setMapFilterListener has to be called first.
     */
    public void applyQuery(Query query) {
        if (mapFilterListener == null) {
            return;
        }

        // Update rent price
        mapData.getNewHouseParameter().setUnitPay(query.getUnitPay());
        // CollectionUtils.isNotEmpty picks between the counted caption and the default one; for
        // two entries the size string is formatted with 2.
        binding.tvHousePrice.setText(
                app.basic.device.CollectionUtils.isNotEmpty(mapData.getNewHouseParameter().getUnitPay())
                        ? String.format(activity.getResources().getString(R.string.house_rent_price_size), mapData.getNewHouseParameter().getUnitPay().size())
                        : activity.getResources().getString(R.string.house_rent_price)
        );
        updateFilterIcon(mapData.getNewHouseParameter().getUnitPay()!= null  && mapData.getNewHouseParameter().getUnitPay().size() > 0,
                binding.tvHousePrice, binding.ivHousePrice);

        // Update purpose
        mapData.getNewHouseParameter().setPurposeCode(query.getPurposeCode());
        binding.tvHousePurpose.setText(
                (mapData.getNewHouseParameter().getPurposeCode() == null
                        || mapData.getNewHouseParameter().getPurposeCode().size() == 0)
                        ? activity.getResources().getString(R.string.house_purpose)
                        : String.format(activity.getResources().getString(R.string.house_purpose_size),
                        mapData.getNewHouseParameter().getPurposeCode().size())
        );
        updateFilterIcon(mapData.getNewHouseParameter().getPurposeCode() != null
                        && mapData.getNewHouseParameter().getPurposeCode().size() > 0,
                binding.tvHousePurpose, binding.ivHousePurpose);

        // Update "more" filters
        mapData.getNewHouseParameter().setArea(query.getArea());
        // Area and open date are taken together and summed by countFilterItems for the more
        // caption.
        mapData.getNewHouseParameter().setOpenDate(query.getOpenDate());

        if (countFilterItems() != 0) {
            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size),
                    countFilterItems()));
        } else
            binding.tvHouseMore.setText(R.string.house_more);
        updateFilterIcon(countFilterItems() > 0,
                binding.tvHouseMore, binding.ivHouseMore);

        // District/region selected
        if (!android.text.TextUtils.isEmpty(query.getDistrictId())) {

            // A non-empty district id from the query sets both the id and the name. With no id,
            // the stored district fields are not touched here.
            mapData.getNewHouseParameter().setDistrictId(query.getDistrictId());

            mapData.getNewHouseParameter().setDistrict(query.getDistrict());
            binding.tvHouseArea.setText(mapData.getNewHouseParameter().getDistrictId() != null ? query.getDistrict() : activity.getResources().getString(R.string.house_area));
            // The id was just set from a non-empty value, so this branch always shows the active
            // color.
            updateFilterIcon(mapData.getNewHouseParameter().getDistrictId() != null ? true : false,
                    binding.tvHouseArea, binding.ivHouseArea);

            // Exactly one of onDistrictChanged or onFilterChanged runs per call; onNearbyChanged
            // may follow as a second notification.
            mapFilterListener.onDistrictChanged(mapData);
        } else {
            mapFilterListener.onFilterChanged(mapData);
        }

        // Nearby
        if (query.getRadiusIndex() != null && query.getRadiusIndex() > 0) {
            // A radius index above 0 reselects that nearby row and reports it. Zero or null leaves
            // the nearby filter alone, and nearbyAdapter is used without a null check, so
            // initViews must have run.
            binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
            nearbyAdapter.setSelectedPosition(query.getRadiusIndex());

            mapFilterListener.onNearbyChanged(mapData, query.getRadiusIndex());

            updateFilterIcon(true,
                    binding.tvHouseNearby, binding.ivHouseNearby);
        }
    }

    /**
     * Nearby has no confirm step; the dialog's close callback runs updateNearbyIcon to restore the
     * arrow and color from the adapter's selection.
     */
    public void onNearbyClick(View view) {
        if (hasOpenPopup()) return;

        nearbyPopup = new SelveRenDialog(activity, () -> updateNearbyIcon());
        if (!nearbyPopup.isShow()) {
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
                            com.bumptech.glide.Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseNearby);
                            binding.tvHouseNearby.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                        }

                        @Override
                        public void onDismiss() {
                            nearbyPopup = null;
                        }
                    }).asCustom(nearbyPopup)
                    .show();
        }
    }

    /**
     * Call before applyQuery. The confirm, clear and nearby handlers invoke the listener without
     * checking it for null.
     */
    public void setMapFilterListener(MapController mapFilterListener) {
        this.mapFilterListener = mapFilterListener;
    }

}
