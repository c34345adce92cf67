/*
 * Runs the filter bar of an on-sale house list, covering price, house type, a "more" panel and
 * sort order. Each of the four opens as an XPopup anchored under binding.vHouseLine. bind seeds a
 * shared Query from the MapDTO, builds the adapters, wires the bar clicks and fires a first query,
 * so setListener must be called before bind. Each popup copies the Query's current picks into its
 * adapter when it opens, and writes the Query and calls listener.onQuery on confirm or clear. On
 * dismiss it redraws the bar label and arrow and empties the adapter's selection. A tap is ignored
 * while any popup field is non-null, so only one popup is open at a time.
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
import com.dalmevio.tangshan.databinding.ViewHouseOnSaleBinding;
import com.dalmevio.tangshan.model.common.Query;
import com.dalmevio.tangshan.model.dto.MapDTO;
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
import app.houseprice.HouseMorePriceAdapter;
import app.houseprice.HousePriceDialog;
import app.ui.common.QueryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在售筛选组件 - 封装价格、类型、更多、排序等筛选交互逻辑
 */
public class HouseOnSaleFilterPresenter extends BaseComponent<ViewHouseOnSaleBinding, HouseHomeViewModel> {

    /**
     * Shared filter state that every popup edits and that is handed whole to listener.onQuery; it
     * is created in bind, so every handler here needs bind to have run first.
     */
    private Query query;                                        //查询条件
    /**
     * Price items picked in the grid adapter, kept apart from the query because custom bounds from
     * the dialog clear it; its size is the count shown on the price label.
     */
    private List<HouseMorePriceVO> priceList;                   //房源总价选中的集合
    /**
     * Custom price bounds; they are set to "" on restore and to null on clear, and
     * TextUtils.isEmpty treats both as unset when choosing the arrow colour.
     */
    private String priceHigh, priceLow;                         //自定义总价的上下限
    private SelveRenAdapter orderAdapter;                     //排序适配器
    private HouseMorePriceAdapter priceAdapter;                 //总价适配器
    private OrientationAdapter houseTypeAdapter;                //户型适配器
    private AreaSelectAdapter areaAdapter;                      //区域适配器
    private OrientationListAdapter orientationAdapter;          //朝向适配器
    private OrientationFilterAdapter featureAdapter;            //房源特色适配器
    private OrientationSelectAdapter floorAdapter;              //楼层适配器
    /**
     * Fully qualified because floorAdapter uses a different class with the same simple name from
     * the imported package.
     */
    private app.house.filter.view.OrientationSelectAdapter decorationAdapter;          //装修适配器
    private AreaFilterAdapter ageAdapter;                       //楼龄适配器
    /**
     * Each popup field is non-null only from its creation in a click handler until the XPopup
     * onDismiss callback resets it, and isPopupShowing reads all four.
     */
    private SelveRenDialog orderPopup;
    private HouseMoreDialog morePopup;
    private OrientationDialog typePopup;
    private HousePriceDialog pricePopup;
    private QueryListener listener;
    /**
     * Source of the starting filter values, read only by refreshSelectedFilters during bind.
     */
    private MapDTO mapDto;

    public HouseOnSaleFilterPresenter(FragmentActivity activity, ViewHouseOnSaleBinding binding, HouseHomeViewModel viewModel) {
        super(activity, binding, viewModel);
    }

    /**
     * 恢复箭头旋转角度，并根据选择状态设置箭头图标和文字颜色
     */
    private void animateArrowReset(boolean mark, TextView tvText, ImageView ivImage) {
        // Turns the arrow back to 0 degrees over the same 400 ms used by each popup's beforeShow,
        // which turned it to 180; green marks an active filter, gray an empty one.
        ivImage.animate().setDuration(400).rotation(0).start();
        if (mark) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivImage);
            tvText.setTextColor(activity.getResources().getColor(R.color.colorGreen));

        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivImage);
            tvText.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));

        }
    }

    /**
     * 统计当前筛选器中已选中的筛选条件总数
     */
    private int countSelectedFilters() {
        // Counts only the six list filters, so week and VR flags add nothing; for example 2 areas,
        // 1 direction and the rest null give 3, shown through house_more_size.
        int count = (query.getArea() != null ? query.getArea().size() : 0)
                + (query.getDirectionCode() != null ? query.getDirectionCode().size() : 0)
                + (query.getFloorLayerCode() != null ? query.getFloorLayerCode().size() : 0)
                + (query.getBuildAge() != null ? query.getBuildAge().size() : 0)
                + (query.getCharacteristic() != null ? query.getCharacteristic().size() : 0)
                + (query.getDecorationCode() != null ? query.getDecorationCode().size() : 0);
        return count;
    }

    /**
     * 根据选择状态更新箭头图标和文字颜色（选中绿色箭头，未选中灰色箭头）
     */
    private void updateArrowState(boolean mark, TextView tvText, ImageView ivImage) {
        // Same colouring as animateArrowReset but without rotation, used while restoring from
        // mapDto, when no popup has turned the arrow.
        if (mark) {
            Glide.with(activity).load(R.drawable.ic_house_pull_green).into(ivImage);
            tvText.setTextColor(activity.getResources().getColor(R.color.colorGreen));

        } else {
            Glide.with(activity).load(R.drawable.ic_house_pull_gray).into(ivImage);
            tvText.setTextColor(activity.getResources().getColor(R.color.colorTextGray_3));

        }
    }

    /**
     * 初始化区域、朝向、楼层、装修、楼龄、特色等多级筛选适配器
     */
    private void initFilterAdapters() {
        // Each adapter is fed by its view-model LiveData with the activity as lifecycle owner, so
        // every emission passes through the matching set*Data method into the adapter.
        areaAdapter = new AreaSelectAdapter(R.layout.item_house_search);
        viewModel.getAreaData().observe(activity, this::setAreaData);
        orientationAdapter = new OrientationListAdapter(R.layout.item_house_search);
        viewModel.getOrientationData().observe(activity, this::setOrientationData);
        featureAdapter = new OrientationFilterAdapter(R.layout.item_house_search);
        // The five feature entries are built here with fixed codes instead of coming from the view
        // model, so they are present before any data arrives.
        List<HouseMoreOrientationVO> featureList = new ArrayList<>();
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_seven), 3012));
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_vr), 3007));
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_two_year), 3009));
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_look), 3010));
        featureList.add(new HouseMoreOrientationVO(activity.getString(R.string.house_reloading), 3008));
        featureAdapter.setNewData(featureList);
        floorAdapter = new OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.getFloorData().observe(activity, this::setFloorData);
        decorationAdapter = new app.house.filter.view.OrientationSelectAdapter(R.layout.item_house_search);
        viewModel.getDecorationData().observe(activity, this::setDecorationData);
        ageAdapter = new AreaFilterAdapter(R.layout.item_house_search);
        viewModel.getBuildAgeData().observe(activity, this::setAgeData);
    }

    private void initOrderAdapter() {
        // A tapped sort item reaches onOrderSelected with its adapter position.
        orderAdapter = new SelveRenAdapter(R.layout.item_house_order, this::onOrderSelected);
        viewModel.getSortData().observe(activity, this::setOrderData);
    }

    private void initPriceAdapter() {
        // The adapter's callback runs resetPricePopup, which reads pricePopup, a field that is
        // non-null only while the price popup exists.
        priceAdapter = new HouseMorePriceAdapter(R.layout.item_house_search, this::resetPricePopup);
        viewModel.getPriceData().observe(activity, this::setPriceData);
    }

    private void initHouseTypeAdapter() {
        // House types come only from the view model; the selection is restored from
        // query.getHouseType in onTypeClick.
        houseTypeAdapter = new OrientationAdapter(R.layout.item_house_search);
        viewModel.getHouseTypeData().observe(activity, this::setHouseTypeData);
    }

    /**
     * 从 mapDto 恢复各筛选条件数据和选中状态，并更新按钮文字与箭头
     */
    private void refreshSelectedFilters() {
        //房源总价，可能是自定义价格也可能是选中的价格项
        priceLow = priceHigh = "";
        // Both bounds start empty, so a DTO with no sale price leaves the arrow gray; when it has
        // items, its bounds are copied and its items are appended to priceList, e.g. two items
        // give the house_price_size label with 2.
        query.setSalePrice(mapDto.getSecondHouseMapListParameter().getSalePrice());
        if (mapDto.getSecondHouseMapListParameter().getSalePrice() != null) {
            priceLow = mapDto.getSecondHouseMapListParameter().getPriceLow();
            priceHigh = mapDto.getSecondHouseMapListParameter().getPriceHigh();
            priceList.addAll(mapDto.getSecondHouseMapListParameter().getSalePrice());
        }
        binding.tvHousePrice.setText(priceList.size() > 0 ? String.format(activity.getResources().getString(R.string
                .house_price_size), priceList.size()) : activity.getResources().getString(R.string.house_price));
        // The price counts as active when there are picked items or either custom bound is
        // non-empty.
        boolean isPrice = priceList.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow);

        updateArrowState(isPrice, binding.tvHousePrice, binding.ivHousePrice);

        //房源户型
        query.setRoom(mapDto.getSecondHouseMapListParameter().getRoom());
        // A null or empty house-type list shows the plain label; otherwise the count is shown,
        // e.g. three types give house_type_size with 3.
        query.setHouseType(mapDto.getSecondHouseMapListParameter().getHouseType());
        binding.tvHouseType.setText(query.getHouseType() == null || query.getHouseType().size() == 0
                ? activity.getResources().getString(R.string.house_type) :
                String.format(activity.getResources().getString(R.string.house_type_size), query.getHouseType().size
                        ()));
        boolean isType = query.getHouseType() != null && query.getHouseType().size() > 0;
        updateArrowState(isType, binding.tvHouseType, binding.ivHouseType);

        //房源更多
        query.setArea(mapDto.getSecondHouseMapListParameter().getArea());
        // Week and VR are copied into the query too, though countSelectedFilters leaves them out
        // of the "more" label count.
        query.setDirectionCode(mapDto.getSecondHouseMapListParameter().getDirectionCode());
        query.setDecorationCode(mapDto.getSecondHouseMapListParameter().getDecorationCode());
        query.setFloorLayerCode(mapDto.getSecondHouseMapListParameter().getFloorLayerCode());
        query.setBuildAge(mapDto.getSecondHouseMapListParameter().getBuildAge());
        query.setCharacteristic(mapDto.getSecondHouseMapListParameter().getCharacteristic());
        query.setWeek(mapDto.getSecondHouseMapListParameter().getWeek());
        query.setVr(mapDto.getSecondHouseMapListParameter().getVr());
        // The same count drives the label text and the arrow colour, so a zero count gives the
        // plain label and a gray arrow.
        if (countSelectedFilters() != 0) {
            binding.tvHouseMore.setText(String.format(activity.getResources().getString(R.string.house_more_size),
                    countSelectedFilters()));
        } else {
            binding.tvHouseMore.setText(R.string.house_more);
        }
        boolean isFilter = countSelectedFilters() > 0;
        updateArrowState(isFilter, binding.tvHouseMore, binding.ivHouseMore);
    }

    /**
     * 判断是否有任何筛选弹窗正在显示
     */
    private boolean isPopupShowing() {
        // A popup field stays set from creation until its XPopup onDismiss, so a second tap on any
        // bar item during that span returns early.
        return orderPopup != null || morePopup != null || typePopup != null || pricePopup != null;
    }

    /**
     * 刷新排序按钮的选中指示状态
     */
    private void refreshOrderState() {
        // Position 0 is the default sort, so only another position turns the sort arrow green;
        // this runs as the SelveRenDialog callback.
        boolean isOrder = orderAdapter.getSelectedPosition() != 0;
        animateArrowReset(isOrder, binding.tvSelveRen, binding.ivSelveRen);
    }

    private void setAreaData(List list) {
        areaAdapter.setNewData(list);
    }

    private void setOrientationData(List list) {
        orientationAdapter.setNewData(list);
    }

    private void setFloorData(List list) {
        floorAdapter.setNewData(list);
    }

    private void setDecorationData(List list) {
        decorationAdapter.setNewData(list);
    }

    private void setAgeData(List list) {
        ageAdapter.setNewData(list);
    }

    private void setOrderData(List list) {
        // Sort data arrives as HouseSortVO and is rebuilt as SelveRenVO from each value and code;
        // an element of any other type would throw ClassCastException on the cast.
        List<SelveRenVO> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SelveRenVO bean = new SelveRenVO(((HouseSortVO) list.get(i)).value, ((HouseSortVO) list.get(i)).code);
            strings.add(bean);
        }
        orderAdapter.setNewData(strings);
    }

    private void resetPricePopup() {
        // Reached through the price adapter's callback and needs the price popup to exist, since
        // pricePopup is null outside it.
        pricePopup.clearInputs();
    }

    private void setPriceData(List list) {
        priceAdapter.setNewData(list);
    }

    private void setHouseTypeData(List list) {
        houseTypeAdapter.setNewData(list);
    }

    /**
     * 返回按钮点击，结束当前 Activity
     */
    public void onBackClick(View v) {
        activity.finish();
    }

    /**
     * 更多按钮点击，弹出更多筛选弹窗（区域、朝向、楼层、装修、楼龄、特色）
     */
    public void onMoreClick(View v) {
        // Returns at once while any popup is live.
        if (isPopupShowing()) {
            return;
        }
        // Copies the query's picks into the adapters on each opening, because onDismiss below
        // empties them, so the panel shows what was last confirmed and not leftover taps.
        if (query.getArea() != null && query.getArea().size() != 0) {
            areaAdapter.setSelectedList(query.getArea());
        }
        if (query.getDirectionCode() != null && query.getDirectionCode().size() != 0) {
            orientationAdapter.setSelectedList(query.getDirectionCode());
        }
        if (query.getFloorLayerCode() != null && query.getFloorLayerCode().size() != 0) {
            floorAdapter.setSelectedList(query.getFloorLayerCode());
        }
        if (query.getBuildAge() != null && query.getBuildAge().size() != 0) {
            ageAdapter.setSelectedList(query.getBuildAge());
        }
        if (query.getCharacteristic() != null && query.getCharacteristic().size() != 0) {
            featureAdapter.setSelectedList(query.getCharacteristic());
        }
        if (query.getDecorationCode() != null && query.getDecorationCode().size() != 0) {
            decorationAdapter.setSelectedOrientations(query.getDecorationCode());
        }
        // The dialog's listener edits the shared query; only onConfirm and onClearAll call
        // listener.onQuery.
        morePopup = new HouseMoreDialog(activity, new HouseMoreDialog.DialogActionListener() {
            @Override
            public void onDismiss() {
                //修改text 和箭头
                binding.tvHouseMore.setText(
                        countSelectedFilters() != 0 ? String.format(activity.getResources().getString(R.string.house_more_size)
                                , countSelectedFilters()) : activity.getResources().getString(R.string.house_more));
                // Label and arrow are redrawn from the query, not from the adapters, so they
                // reflect only what was confirmed or cleared.
                animateArrowReset(countSelectedFilters() > 0, binding.tvHouseMore, binding.ivHouseMore);
                // Empties every adapter's selection after dismissal; the next opening rebuilds it
                // from the query at the top of onMoreClick.
                areaAdapter.setSelectedList(new ArrayList<>());
                orientationAdapter.setSelectedList(new ArrayList<>());
                floorAdapter.setSelectedList(new ArrayList<>());
                ageAdapter.setSelectedList(new ArrayList<>());
                featureAdapter.setSelectedList(new ArrayList<>());
                decorationAdapter.setSelectedOrientations(new ArrayList<>());
            }

            @Override
            public void onConfirm() {
                // Features and decoration are tested with getSelectedCount while the other four
                // use the size of getSelectedList; when all six are empty the query is cleared.
                if (areaAdapter.getSelectedList().size() == 0 && orientationAdapter.getSelectedList().size() == 0
                        && floorAdapter.getSelectedList().size() == 0
                        && ageAdapter.getSelectedList().size() == 0
                        && featureAdapter.getSelectedCount() == 0 && decorationAdapter.getSelectedCount() == 0) {
                    // Clears with null rather than empty lists, matching what countSelectedFilters
                    // and onMoreClick treat as "no filter", and resets the five feature flags with
                    // them.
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
                    // Each selection is copied into a new list, so the query does not share the
                    // adapter's list object once the adapter's selection is replaced on dismiss.
                    ArrayList areas = new ArrayList<>(areaAdapter.getSelectedList());
                    query.setArea(areas);

                    ArrayList directions = new ArrayList<>(orientationAdapter.getSelectedList());
                    query.setDirectionCode(directions);

                    ArrayList floorLayers = new ArrayList<>(floorAdapter.getSelectedList());
                    query.setFloorLayerCode(floorLayers);

                    ArrayList ages = new ArrayList<>(ageAdapter.getSelectedList());
                    query.setBuildAge(ages);

                    ArrayList characteristics = new ArrayList<>(featureAdapter.getSelectedList());
                    query.setCharacteristic(characteristics);

                    ArrayList decoration = new ArrayList<>(decorationAdapter.getSelectedOrientations());
                    query.setDecorationCode(decoration);

                    // The week, VR, two-years, visit and fullscreen flags are read from the
                    // feature adapter's state.
                    query.setWeek(featureAdapter.getWeek());

                    query.setVr(featureAdapter.getVr());

                    query.setTwoYears(featureAdapter.getTwoYears());

                    query.setVisitHouse(featureAdapter.getVisitHouse());

                    query.setFullscreen(featureAdapter.getFullscreen());

                }
                // Fires for both branches, so confirming an empty panel also requeries with the
                // cleared filters.
                listener.onQuery(query);
            }

            @Override
            public void onClearAll() {
                // Clears adapters and query together and requeries at once, without waiting for a
                // confirm.
                areaAdapter.clearSelected();
                orientationAdapter.clearSelected();
                floorAdapter.clearSelected();
                ageAdapter.clearSelected();
                featureAdapter.clearSelected();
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
                // Only the label is reset here; the arrow is redrawn by onDismiss when the panel
                // closes.
                binding.tvHouseMore.setText(activity.getResources().getString(R.string.house_more));
                listener.onQuery(query);
            }
        });

        if (!morePopup.y()) {

            // Adapters are attached in onCreated, after the dialog's views exist; each grid uses
            // four columns.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    morePopup.getRVHouseArea().setLayoutManager(new GridLayoutManager(activity, 4));
                    morePopup.getRVHouseArea().setAdapter(areaAdapter);

                    morePopup.getRVHouseOrientation().setLayoutManager(new GridLayoutManager(activity, 4));
                    morePopup.getRVHouseOrientation().setAdapter(orientationAdapter);

                    morePopup.getRVHouseFeature().setLayoutManager(new GridLayoutManager(activity, 4));
                    morePopup.getRVHouseFeature().setAdapter(featureAdapter);

                    morePopup.getRVHouseFloor().setLayoutManager(new GridLayoutManager(activity, 4));
                    morePopup.getRVHouseFloor().setAdapter(floorAdapter);

                    morePopup.getRVHouseDecoration().setLayoutManager(new GridLayoutManager(activity, 4));
                    morePopup.getRVHouseDecoration().setAdapter(decorationAdapter);

                    morePopup.getRVHouseAge().setLayoutManager(new GridLayoutManager(activity, 4));
                    morePopup.getRVHouseAge().setAdapter(ageAdapter);
                }

                @Override
                public void beforeShow() {
                    // Turns the arrow 180 degrees and greens it while open; animateArrowReset in
                    // onDismiss turns it back.
                    binding.ivHouseMore.animate().setDuration(400).rotation(180).start();
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivHouseMore);
                    binding.tvHouseMore.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }

                @Override
                public void onDismiss() {
                    // Clearing the field is what lets the next bar tap through isPopupShowing.
                    morePopup = null;
                }
            }).asCustom(morePopup).show();
        }
    }

    /**
     * 排序按钮点击，弹出排序列表弹窗
     */
    public void onOrderClick(View v) {
        if (isPopupShowing()) {
            return;
        }
        // refreshOrderState is handed to the dialog so the sort arrow is recoloured from the
        // adapter's selected position.
        orderPopup = new SelveRenDialog(activity, this::refreshOrderState);

        if (!orderPopup.y()) {
            // A single-column list, unlike the four-column grids of the other popups.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    orderPopup.getRVSelveRen().setLayoutManager(new LinearLayoutManager(activity));
                    orderPopup.getRVSelveRen().setAdapter(orderAdapter);
                }

                @Override
                public void beforeShow() {
                    binding.ivSelveRen.animate().setDuration(400).rotation(180).start();
                    Glide.with(activity).load(R.drawable.ic_house_pull_green).into(binding.ivSelveRen);
                    binding.tvSelveRen.setTextColor(activity.getResources().getColor(R.color.colorGreen));
                }

                @Override
                public void onDismiss() {
                    orderPopup = null;
                }
            }).asCustom(orderPopup).show();
        }
    }

    /**
     * 排序选项点击，更新排序按钮状态，回调查询并收起弹窗
     */
    public void onOrderSelected(int position) {
        // Position 0 gives gray text, the same default rule that refreshOrderState applies to the
        // arrow.
        binding.tvSelveRen.setTextColor(activity.getResources().getColor(position == 0 ? R.color.colorTextGray_3 : R.color.colorGreen));
        // The tapped item's code replaces the "DEFAULT" sort set in bind, then the query is rerun.
        query.setSort(((SelveRenVO) orderAdapter.getItem(position)).code);
        listener.onQuery(query);
        orderPopup.m();

    }

    /**
     * 价格按钮点击，弹出总价筛选弹窗
     */
    public void onPriceClick(View v) {
        if (isPopupShowing()) {
            return;
        }
        // Restores grid picks only when there are items; custom bounds reach the dialog through
        // its constructor instead.
        if (priceList.size() > 0) {
            priceAdapter.setSelectedList(priceList);

        }

        // The dialog gets the current custom bounds, which are null after onNoConditions or a grid
        // confirm.
        pricePopup = new HousePriceDialog(activity, priceLow, priceHigh, new HousePriceDialog.PriceDialogListener() {
            @Override
            public void onNoConditions() {
                //修改按钮为无限制
                priceAdapter.clearSelected();
                // Removes both the picked items and the custom bounds from the query and from
                // local state, so the label and arrow fall back to the plain, gray look.
                query.setSalePrice(null);
                binding.tvHousePrice.setText(activity.getResources().getString(R.string.house_price));
                priceLow = priceHigh = null;
                query.setPriceHigh(null);
                query.setPriceLow(null);
                priceList.clear();
                pricePopup.clearInputs();
                CommonUtilKt.hideKeyboard(activity);
                listener.onQuery(query);
            }

            @Override
            public void onConfirm() {
                //弹窗返回了价格项时以弹窗价格为准，否则使用适配器选中项
                if (pricePopup.getPriceVOS().size() > 0) {
                    // The dialog's own items win; e.g. confirming custom bounds leaves priceList
                    // empty, so onDismiss shows the plain label but a green arrow because a bound
                    // is non-empty.
                    query.setSalePrice(pricePopup.getPriceVOS());
                    priceHigh = pricePopup.getPriceHigh();
                    priceLow = pricePopup.getPriceLow();
                    query.setPriceHigh(pricePopup.getPriceHigh());
                    query.setPriceLow(pricePopup.getPriceLow());
                    priceList.clear();
                } else {
                    //使用适配器中选中的价格项，清空自定义上下限
                    ArrayList selectedPrice = new ArrayList<>(priceAdapter.getSelectedList());
                    // A grid confirm with nothing picked sets an empty list rather than null, and
                    // nulls the custom bounds.
                    query.setSalePrice(selectedPrice);
                    priceList.clear();
                    priceList.addAll(selectedPrice);
                    priceHigh = null;
                    priceLow = null;
                    query.setPriceHigh(null);
                    query.setPriceLow(null);
                }
                // Hides the soft keyboard before requerying, in both branches.
                CommonUtilKt.hideKeyboard(activity);
                listener.onQuery(query);
            }

            @Override
            public void onDismiss() {
                //修改text 和箭头
                binding.tvHousePrice.setText(priceList.size() > 0 ? String.format(activity.getResources().getString(R.string
                        .house_price_size), priceList.size()) : activity.getResources().getString(R.string.house_price));
                // Same active-price rule as refreshSelectedFilters.
                animateArrowReset(priceList.size() > 0 || !TextUtils.isEmpty(priceHigh) || !TextUtils.isEmpty(priceLow), binding.tvHousePrice, binding.ivHousePrice);
                // Empties the grid selection after close; onPriceClick restores it from priceList
                // next time.
                priceAdapter.setSelectedList(new ArrayList<>());

            }

            @Override
            public void onPriceChanged() {
                // 清除已选中的总价选项
                if (priceAdapter.getSelectedList() != null) {
                    // Editing a custom price drops the grid picks and the count label, while
                    // priceList keeps the last confirmed items until the next confirm.
                    priceAdapter.clearSelected();
                    binding.tvHousePrice.setText(activity.getResources().getString(R.string.house_price));
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });

        if (!pricePopup.y()) {
            // Unlike the other popups, this one shows no shadow background behind it.
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).hasShadowBg(false).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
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
    }

    /**
     * 户型按钮点击，弹出户型筛选弹窗
     */
    public void onTypeClick(View v) {
        if (isPopupShowing()) {
            return;
        }
        // Restores the confirmed house types into the adapter on each opening.
        if (query.getHouseType() != null && query.getHouseType().size() != 0) {
            houseTypeAdapter.setSelectedList(query.getHouseType());
        }
        typePopup = new OrientationDialog(activity, new OrientationDialog.OrientationListener() {
            @Override
            public void onNoConditions() {
                // Clears the selection, the house type and the room, then requeries immediately.
                houseTypeAdapter.clearSelected();
                query.setHouseType(null);
                query.setRoom(null);
                binding.tvHouseType.setText(activity.getResources().getString(R.string.house_type));
                listener.onQuery(query);
            }

            @Override
            public void onConfirm() {
                // An empty selection stores null for both house type and room, matching
                // onNoConditions.
                if (houseTypeAdapter.getSelectedList().size() == 0) {
                    query.setHouseType(null);
                    query.setRoom(null);
                } else {
                    ArrayList type = new ArrayList<>(houseTypeAdapter.getSelectedList());
                    query.setHouseType(type);
                    // The room value is taken from the adapter's state, not derived from the
                    // copied type list.
                    query.setRoom(houseTypeAdapter.getRoom());
                }
                listener.onQuery(query);
            }

            @Override
            public void onReset() {
                //修改text 和箭头
                binding.tvHouseType.setText(query.getHouseType() == null || query.getHouseType().size() == 0
                        ? activity.getResources().getString(R.string.house_type) :
                        String.format(activity.getResources().getString(R.string.house_type_size), query.getHouseType
                                ().size()));
                // Arrow colour follows the confirmed query, so unconfirmed picks do not turn it
                // green.
                animateArrowReset(query.getHouseType() != null && query.getHouseType().size() > 0, binding.tvHouseType, binding.ivHouseType);
                // Empties the selection; the next opening restores it from the query.
                houseTypeAdapter.setSelectedList(new ArrayList<>());
            }
        });

        if (!typePopup.y()) {
            new com.lxj.xpopup.XPopup.Builder(activity).atView(binding.vHouseLine).setPopupCallback(new com.lxj.xpopup.interfaces.SimpleCallback() {
                @Override
                public void onCreated() {
                    typePopup.getRVType().setLayoutManager(new GridLayoutManager(activity, 4));
                    typePopup.getRVType().setAdapter(houseTypeAdapter);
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
    }

    /**
     * 绑定数据，初始化查询条件和所有筛选适配器
     */
    public void bind(MapDTO dto) {
        // Each bind starts from a fresh query with the default sort, dropping any earlier picks.
        this.query = new Query();
        query.setSort("DEFAULT");
        this.mapDto = dto;
        // priceList must exist before refreshSelectedFilters, which appends to it.
        priceList = new ArrayList<>();
        refreshSelectedFilters();
        initPriceAdapter();
        initHouseTypeAdapter();
        initFilterAdapters();
        initOrderAdapter();
        binding.tvHousePrice.setOnClickListener(this::onPriceClick);
        binding.llHouseType.setOnClickListener(this::onTypeClick);
        binding.llHouseMore.setOnClickListener(this::onMoreClick);
        binding.llSelveRen.setOnClickListener(this::onOrderClick);
        // Runs the first query with the restored filters, so listener must already be set.
        listener.onQuery(query);

    }

    /**
     * 设置查询结果回调监听器
     */
    public void setListener(QueryListener listener) {
        // Must be called before bind, because bind and every confirm path call listener.onQuery.
        this.listener = listener;
    }
}
