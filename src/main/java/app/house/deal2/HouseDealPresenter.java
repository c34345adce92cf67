/*
 * Runs the area, price and house-type filter popups above a deal list and gathers what the user
 * picks into one HouseQueryBean, which goes to the HouseQueryListener each time a popup is
 * confirmed or cleared. initView must run before any click handler, because it creates the bean,
 * the price list and the adapters, and setListener must be called before a popup is confirmed. The
 * adapters outlive the popups: when a popup opens, its adapter's selection is restored from the
 * bean or saved fields, and when it is dismissed, the selection is reset. Each popup field is
 * non-null from its click until XPopup's onDismiss callback, and the click handlers use that to
 * refuse a second popup.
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
import com.dalmevio.tangshan.databinding.ViewHouseOnDealBinding;
import com.dalmevio.tangshan.model.common.HouseQueryBean;
import com.dalmevio.tangshan.model.vo.HouseMorePriceVO;

import app.android.util.CommonUtilKt;
import app.android.util.PrefsUtils;
import app.base.ui.BaseComponent;
import app.basic.device.CollectionUtils;
import app.house.filter.orientation.OrientationAdapter;
import app.house.filter.orientation.OrientationDialog;
import app.house.filter2.HouseBusinessAdapter;
import app.house.filter2.HouseDistrictMultiAdapter;
import app.house.filter2.HouseFilterView;
import app.house.filter2.HouseRegionAdapter;
import app.houseprice.HouseMorePriceAdapter;
import app.houseprice.HousePriceDialog;
import app.android.util.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import app.ui.common.HouseQueryListener;

import java.util.ArrayList;
import java.util.List;

public class HouseDealPresenter extends BaseComponent<ViewHouseOnDealBinding,HouseMoreViewModel> {
    /**
     * Passed to the business adapter and used as the PrefsUtils key under which the chosen
     * business items are saved on area confirm; trackPageView writes null under the same key.
     */
    private final String pageKey = "business_deal_history";
    private HouseFilterView areaPopup;
    private HousePriceDialog pricePopup;
    private OrientationDialog houseTypePopup;
    private OrientationAdapter houseTypeAdapter;
    private HouseRegionAdapter districtAdapter;
    private HouseDistrictMultiAdapter regionAdapter;
    private HouseBusinessAdapter businessAdapter;
    private HouseMorePriceAdapter priceAdapter;
    /**
     * Adapter position of the last confirmed district, put back into districtAdapter when the area
     * popup reopens while a district id is set.
     */
    private int districtIndex;
    /**
     * Typed price bounds, kept between popups and passed to each new HousePriceDialog. Preset
     * picks in salePrices null them again.
     */
    private String priceLow, priceHigh;
    /**
     * Preset price items from the last confirm. onConfirm empties this list whenever the dialog
     * returns a typed range, so it and the typed bounds are never both set after a confirm.
     */
    private List<HouseMorePriceVO> salePrices;
    /**
     * Created in initView and never replaced, so every listener call receives this same instance
     * with the fields set so far.
     */
    private HouseQueryBean queryBean;
    private HouseQueryListener listener;

    public HouseDealPresenter(FragmentActivity activity, ViewHouseOnDealBinding binding, HouseMoreViewModel viewModel) {
        super(activity, binding, viewModel);
        // Hands this presenter to the layout as a binding variable, which is how the public
        // View-taking handlers can be reached from it.
        binding.setHouseHistoryDealView(this);
    }
    private void initDistrictAdapter() {
        // Tapping a district row loads its sub-districts through onDistrictSelected. The district
        // list is requested at once, so it can be ready before the area popup first opens.
        districtAdapter = new HouseRegionAdapter(R.layout.item_house_district, (position, name) -> onDistrictSelected(position, name));
        loadDistrictData();
        // When the business adapter fires its callback, clearAreaFilter drops any district and
        // region choice, which keeps a business pick from mixing with a district pick.
        businessAdapter = new HouseBusinessAdapter(R.layout.item_house_region, pageKey, () -> clearAreaFilter());
    }
    private void initPriceAdapter() {
        priceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, () -> clearPriceInputs());
        // The observer lives with the activity, and each list it emits replaces the price
        // adapter's data.
        viewModel.getPriceList().observe(activity, list -> updatePriceList(list));
    }
    private void initHouseTypeAdapter() {
        houseTypeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.getOrientationsAlt().observe(activity, list -> updateHouseTypeList(list));
    }
    // only one filter popup may be open at a time
    private boolean hasActiveFilter() {
        // A field goes back to null only in its popup's onDismiss callback, so this stays true for
        // the whole time a popup is shown.
        return houseTypePopup != null || pricePopup != null || areaPopup != null;
    }
    private void updateBusinessList(List businessList) {
        businessAdapter.setNewInstance(businessList);
    }
    private void updateDistrictList(List list) {
        districtAdapter.setNewInstance(list);
    }
    private void updateRegionList(List list) {
        // A fresh region adapter is built for every sub-district list, which drops the previous
        // adapter's selections. onAreaClick restores them from the bean into whichever instance is
        // current.
        regionAdapter = new HouseDistrictMultiAdapter(R.layout.item_house_region);
        // Attached right away only if the area popup is open. Otherwise the adapter is only
        // stored, and the popup's onCreated attaches it later when a district id is set.
        if (areaPopup != null && areaPopup.getRVHouseRegion() != null) {
            areaPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
            areaPopup.getRVHouseRegion().setAdapter(regionAdapter);
        }
        regionAdapter.setNewData(list);
    }
    private void onDistrictSelected(int position, String name) {
        // Asks for the sub-districts of the tapped position and clears any business choice, so the
        // district and business tabs don't both hold picks.
        viewModel.getSubDistricts(activity, position).observe(activity, list -> updateRegionList(list));
        if (businessAdapter != null) {
            businessAdapter.clearSelection();
            businessAdapter.setNewInstance(null);
        }
    }
    private void clearAreaFilter() {
        if (areaPopup != null && areaPopup.getRVBusiness() != null) {
            areaPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
            areaPopup.getRVBusiness().setAdapter(businessAdapter);
        }
        loadBusinessData();
        // The district and region fields in the bean are cleared at once, not at confirm, so even
        // a later dismiss without confirm keeps them cleared.
        queryBean.setDistrict(null);
        queryBean.setDistrictId(null);
        queryBean.setRegion(null);
        queryBean.setRegionId(null);
        if (districtAdapter != null) {
            districtAdapter.reset();
            districtAdapter.setNewInstance(null);
        }
        if (regionAdapter != null) {
            regionAdapter.clearSelection();
            regionAdapter.setNewInstance(null);
        }
    }
    private void clearPriceInputs() {
        // Reaches the dialog through pricePopup, which is set only from onPriceClick until that
        // popup is dismissed.
        pricePopup.clearInputs();
    }
    private void updatePriceList(List list) {
        priceAdapter.setNewData(list);
    }
    private void updateHouseTypeList(List list) {
        houseTypeAdapter.setNewData(list);
    }
    // turns the arrow back and tints label and arrow green when the filter is in use, gray otherwise
    private void updateFilterArrow(boolean active, TextView label, ImageView icon) {
        // Turns the arrow back from the 180 degrees set in beforeShow.
        icon.animate().setDuration(400L).rotation(0.0F).start();
        if (active) {
            ImageLoader.with(activity).load(R.drawable.ic_house_pull_green).into(icon);
            label.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        } else {
            ImageLoader.with(activity).load(R.drawable.ic_house_pull_gray).into(icon);
            label.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));
        }
    }
    private void loadBusinessData() {
        // Fetches only when the adapter is empty, so reopening keeps the loaded list and its
        // picks. After onNoConditions sets the data to null, the next call fetches the list again.
        if (businessAdapter.getItemCount() <= 0) {
            viewModel.getBusinessList(activity).observe(activity, list -> updateBusinessList(list));
        }
    }
    private void loadDistrictData() {
        viewModel.getDistricts(activity).observe(activity, list -> updateDistrictList(list));
    }

    public void onHouseTypeClick(View v) {
        if (hasActiveFilter()) {
            return;
        }

        // Puts the confirmed types back into the adapter. With no types in the bean, the adapter
        // is expected to be empty already, since onReset cleared it at the last dismiss.
        if (queryBean.getHouseType() != null && queryBean.getHouseType().size() != 0) {
            houseTypeAdapter.setSelectedOrientations(queryBean.getHouseType());
        }

        houseTypePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onReset() {
                // With two types confirmed, the label becomes house_type_size formatted with 2.
                // With none, it shows the plain house_type text.
                binding.tvHouseType.setText((queryBean.getHouseType() != null && queryBean.getHouseType().size() != 0) ? String.format(activity.getResources().getString(R.string.house_type_size), queryBean.getHouseType().size()) : activity.getResources().getString(R.string.house_type));
                updateFilterArrow(queryBean.getHouseType() != null && queryBean.getHouseType().size() > 0,binding.tvHouseType,binding.ivHouseType);
                // The selection is wiped only after the label is set, so the next open restores
                // purely from the bean.
                houseTypeAdapter.setSelectedOrientations(new ArrayList<>());
            }
            @Override
            public void onConfirm() {
                if (houseTypeAdapter.getSelectedOrientations().size() == 0) {
                    queryBean.setHouseType(null);
                    queryBean.setRoom(null);
                } else {
                    // The selection is copied into a new list so that later taps in the adapter
                    // don't change the list held by the bean.
                    ArrayList selectedHouseType = new ArrayList<>(houseTypeAdapter.getSelectedOrientations());
                    queryBean.setHouseType(selectedHouseType);
                    queryBean.setRoom(houseTypeAdapter.getSelectedValues());
                }
                // listener must have been set by setListener before this point.
                listener.onHouseQuery(queryBean);
            }
            @Override
            public void onNoConditions() {
                // Room is cleared here too, as in onConfirm with an empty pick, so no earlier
                // room value goes out with the query.
                houseTypeAdapter.clearSelection();
                queryBean.setHouseType(null);
                queryBean.setRoom(null);
                binding.tvHouseType.setText(R.string.house_type);
                listener.onHouseQuery(queryBean);
            }
        });

        if (!houseTypePopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            // A four-column grid. The adapter is attached in onCreated, once the
                            // popup's views have been created.
                            houseTypePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                            houseTypePopup.getRVType().setAdapter(houseTypeAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            ImageLoader.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseType);
                            binding.tvHouseType.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseType.animate().setDuration(400L).rotation(180.0F).start();
                        }

                        @Override
                        public void onDismiss() {
                            // Clearing the field lets hasActiveFilter allow the next popup.
                            houseTypePopup = null;
                        }
                    })
                    .asCustom(houseTypePopup)
                    .show();
        }
    }
    public void initView() {
        // Every click handler reads queryBean and the adapters, so this must run first.
        queryBean = new HouseQueryBean();
        salePrices = new ArrayList<>();
        queryBean.setSort("DEFAULT");
        initDistrictAdapter();
        initPriceAdapter();
        initHouseTypeAdapter();
    }
    public void setListener(HouseQueryListener listener) {
        this.listener = listener;
    }

    /**
     * Closes whichever filter popup is still open when the screen goes away.
     */
    public void release() {
        // Dismissing should lead to each popup's onDismiss callback, which nulls its field.
        if (areaPopup != null) areaPopup.dismiss();
        if (pricePopup != null) pricePopup.dismiss();
        if (houseTypePopup != null) houseTypePopup.dismiss();
    }
    public void trackPageView() {
        PrefsUtils.putObject(pageKey, null);
    }
    public void onAreaClick(View v) {
        if (hasActiveFilter()) {
            return;
        }

        // districtIndex only means something after a confirm that set a district id.
        if (queryBean.getDistrictId() != null) {
            districtAdapter.setSelectedPosition(districtIndex);
        }

        // A non-empty region list can only come from a confirm that ran while regionAdapter
        // existed, because onConfirm sets the region only inside its null check.
        if (queryBean.getRegion() != null && queryBean.getRegion().size() != 0) {
            regionAdapter.setSelectedFromNames(queryBean.getRegion(), queryBean.getRegionId());
        }

        // Brings back the business picks saved under pageKey, since the adapter was built with
        // that key.
        businessAdapter.restoreFromCache();

        areaPopup = new HouseFilterView(activity, new HouseFilterView.FilterListener() {
            @Override
            public void onDismiss() {
                List<String> regionNames = queryBean.getRegion();

                // "不限" as first region means no region restriction
                if (regionNames != null && queryBean.getRegion().size() > 0 &&
                        !queryBean.getRegion().get(0).equals("不限")) {

                    // Priority: region count, then business count, then district name, then the
                    // default text. Regions [A, B] give house_area_size with 2, while a list
                    // headed by the no-limit entry falls through to the later branches.
                    binding.tvHouseArea.setText(String.format(
                            activity.getResources().getString(R.string.house_area_size),
                            queryBean.getRegion().size()));
                } else if (CollectionUtils.isNotEmpty(queryBean.getCommunityIds())) {
                    // The count comes from the adapter's current selection, not from the size of
                    // communityIds.
                    binding.tvHouseArea.setText(String.format(
                            activity.getResources().getString(R.string.house_business_size),
                            businessAdapter.getSelected().size()));
                } else if (!TextUtils.isEmpty(queryBean.getDistrict())) {
                    binding.tvHouseArea.setText(queryBean.getDistrict());
                } else {
                    binding.tvHouseArea.setText(R.string.house_area);
                }

                // True when a district name or any community id is set, and regions are ignored.
                // With no district and communityIds [x], this is !(true && false), which is true.
                boolean isFiltered = !(TextUtils.isEmpty(queryBean.getDistrict()) &&
                        !CollectionUtils.isNotEmpty(queryBean.getCommunityIds()));

                updateFilterArrow(isFiltered, binding.tvHouseArea, binding.ivHouseArea);

                // Only the adapters go back to defaults here. The bean keeps the applied filter
                // for the next open.
                districtAdapter.setSelectedPosition(0);

                if (regionAdapter != null) {
                    regionAdapter.setSelectedFromNames(new ArrayList<>(), new ArrayList<>());
                }
            }

            @Override
            public void onConfirm() {
                // Saved so that onAreaClick can restore the district row.
                districtIndex = districtAdapter.getSelectedPosition();
                queryBean.setDistrict(districtAdapter.getSelectedName());
                queryBean.setDistrictId(districtAdapter.getSelectedId());

                if (regionAdapter != null) {
                    ArrayList<String> regionNames = new ArrayList<>(regionAdapter.getSelectedNames());
                    queryBean.setRegion(regionNames);

                    ArrayList<HouseQueryBean.DictionaryNameParameter> regionIds = new ArrayList<>(regionAdapter.getSelectedParameters());
                    queryBean.setRegionId(regionIds);
                }

                if (businessAdapter != null) {
                    // The chosen business items are also saved under pageKey, where
                    // restoreFromCache looks for them on the next open.
                    queryBean.setCommunityIds(businessAdapter.getCommunityIds2());
                    PrefsUtils.putObject(pageKey, businessAdapter.getSelected());
                }

                listener.onHouseQuery(queryBean);
            }

            @Override
            public void onNoConditions() {
                // Clears every area field. communityIds is set to an empty list rather than null,
                // which still reads as "not filtered" in onDismiss.
                queryBean.setDistrict(null);
                queryBean.setDistrictId(null);
                queryBean.setRegion(null);
                queryBean.setRegionId(null);

                districtAdapter.reset();

                if (regionAdapter != null) {
                    regionAdapter.clearSelection();
                    regionAdapter.setNewData(null);
                }

                if (businessAdapter != null) {
                    businessAdapter.clearSelection();
                    businessAdapter.setNewInstance(null);
                }

                queryBean.setCommunityIds(new ArrayList<>());
                binding.tvHouseArea.setText(R.string.house_area);

                listener.onHouseQuery(queryBean);
            }

            @Override
            public void onBusinessSelected() {
                loadBusinessData();
            }

            @Override
            public void onAreaSelected() {
                // The district list is requested only if nothing has been loaded yet.
                if (districtAdapter.getItemCount() <= 0) {
                    loadDistrictData();
                }
            }

            // The nearby tab changes neither the bean nor any adapter.
            @Override
            public void onNearbySelected() {
            }
        });

        if (!areaPopup.isShow()) {
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            areaPopup.getRVHouseDistrict().setLayoutManager(new LinearLayoutManager(activity));
                            areaPopup.getRVHouseDistrict().setAdapter(districtAdapter);

                            // Covers the case where the request started in initDistrictAdapter has
                            // not filled the adapter yet.
                            if (districtAdapter.getItemCount() <= 0) {
                                loadDistrictData();
                            }

                            // If a district is applied, the stored region adapter is attached and
                            // its sub-districts are loaded again, keyed by the district id parsed
                            // as an int.
                            if (!TextUtils.isEmpty(queryBean.getDistrictId()) && regionAdapter != null) {
                                areaPopup.getRVHouseRegion().setLayoutManager(new LinearLayoutManager(activity));
                                areaPopup.getRVHouseRegion().setAdapter(regionAdapter);

                                viewModel.getSubDistricts(activity, Integer.parseInt(queryBean.getDistrictId()))
                                        .observe(activity, list -> regionAdapter.setNewData(list));
                            }

                            areaPopup.getRVBusiness().setLayoutManager(new LinearLayoutManager(activity));
                            areaPopup.getRVBusiness().setAdapter(businessAdapter);

                            // The business list is loaded only if the adapter is empty, as
                            // loadBusinessData checks.
                            loadBusinessData();
                        }

                        @Override
                        public void beforeShow() {
                            ImageLoader.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseArea);
                            binding.tvHouseArea.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHouseArea.animate().setDuration(400L).rotation(180.0F).start();
                        }

                        @Override
                        public void onDismiss() {
                            areaPopup = null;
                        }
                    })
                    .asCustom(areaPopup)
                    .show();
        }
    }
    public void onPriceClick(View v) {
        if (hasActiveFilter()) {
            return;
        }

        // Restores the preset picks from the last confirm. Typed bounds come back through the
        // dialog constructor instead.
        if (salePrices.size() > 0) {
            priceAdapter.setSelectedItems(salePrices);
        }

        // The saved typed bounds are passed in so the input fields show them again.
        pricePopup = new HousePriceDialog(activity, priceLow, priceHigh,
                new HousePriceDialog.PriceDialogListener() {
                    @Override
                    public void onDismiss() {
                        // The label counts only preset picks, so a typed range alone leaves the
                        // default text while the arrow still turns green.
                        binding.tvHousePrice.setText(salePrices.size() > 0
                                ? String.format(activity.getResources().getString(R.string.house_price_size), salePrices.size())
                                : activity.getResources().getString(R.string.house_price));

                        // True if there is any preset pick or either typed bound. For example,
                        // only priceLow set still counts as filtered.
                        boolean isFiltered = salePrices.size() > 0 ||
                                !TextUtils.isEmpty(priceHigh) ||
                                !TextUtils.isEmpty(priceLow);

                        updateFilterArrow(isFiltered, binding.tvHousePrice, binding.ivHousePrice);
                        priceAdapter.setSelectedItems(new ArrayList<>());
                    }

                    @Override
                    public void onConfirm() {
                        // typed price range wins over the preset price items
                        if (pricePopup.getPriceVOS().size() > 0) {
                            // A typed range replaces the presets: the bean gets the dialog's
                            // values and salePrices is emptied. Typing 100 to 200 with a preset
                            // selected ends with the bean holding the typed range only.
                            queryBean.setSalePrice(pricePopup.getPriceVOS());
                            priceHigh = pricePopup.getPriceHigh();
                            priceLow = pricePopup.getPriceLow();
                            salePrices.clear();
                        } else {
                            // No typed range, so the preset picks are copied into both the bean
                            // and salePrices, and the typed bounds are nulled.
                            ArrayList<HouseMorePriceVO> selectedPriceS =
                                    new ArrayList<>(priceAdapter.getSelectedItems());
                            queryBean.setSalePrice(selectedPriceS);
                            salePrices.clear();
                            salePrices.addAll(selectedPriceS);
                            priceHigh = null;
                            priceLow = null;
                        }

                        // The dialog has text inputs, so the keyboard is hidden before the query
                        // goes out.
                        CommonUtilKt.hideKeyboard(activity);
                        listener.onHouseQuery(queryBean);
                    }

                    @Override
                    public void onNoConditions() {
                        // Clears the adapter, the bean, both typed bounds and the dialog inputs,
                        // then sends the emptied price filter.
                        priceAdapter.clearSelection();
                        queryBean.setSalePrice(null);
                        binding.tvHousePrice.setText(R.string.house_price);
                        priceHigh = null;
                        priceLow = null;
                        salePrices.clear();
                        pricePopup.clearInputs();
                        CommonUtilKt.hideKeyboard(activity);
                        listener.onHouseQuery(queryBean);
                    }

                    @Override
                    public void onPriceChanged() {
                        // Typing in the range drops the preset picks and resets the label, so a
                        // typed range and presets aren't shown together.
                        if (priceAdapter.getSelectedItems() != null) {
                            priceAdapter.clearSelection();
                            binding.tvHousePrice.setText(R.string.house_price);
                            priceAdapter.notifyDataSetChanged();
                        }
                    }
                });

        if (!pricePopup.isShow()) {
            // The soft keyboard is not opened automatically even though the dialog has input
            // fields.
            new XPopup.Builder(activity)
                    .atView(binding.vHouseLine)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            pricePopup.getRVPrice().setLayoutManager(new GridLayoutManager(activity, 4));
                            pricePopup.getRVPrice().setAdapter(priceAdapter);
                        }

                        @Override
                        public void beforeShow() {
                            ImageLoader.with(activity).load(R.drawable.ic_house_pull_green)
                                    .into(binding.ivHousePrice);
                            binding.tvHousePrice.setTextColor(
                                    activity.getResources().getColor(R.color.colorGreen));
                            binding.ivHousePrice.animate().setDuration(400L).rotation(180.0F).start();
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
}
