/*
 * Wires a MapSaleView to a layout of five clickable rows, so that a click on each row calls a
 * matching MapSaleView method. The constructor maps 17 views into typed fields and marks
 * everything dirty. setMapSaleView stores the view and schedules a rebind. executeBindings then
 * reads the dirty flags, points five cached listener objects at the current MapSaleView and
 * attaches them to the rows. The dirty flags are the shared state: setters and invalidateAll set
 * bits under the object lock, and executeBindings clears them under the same lock. A null
 * MapSaleView produces null listeners, which removes click handling from all five rows.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.home.MapSaleView;

public class ViewMapSecondBindingImpl extends ViewMapSecondBinding {

    /**
     * No included layouts, so mapBindings gets null here and fills slots only from the root and
     * the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 16 of the bindings array; the constructor reads slots 0 to 5
     * (root and five rows) without entries in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_house_nearby, 6);
        sViewsWithIds.put(R.id.iv_house_nearby, 7);
        sViewsWithIds.put(R.id.tv_house_area, 8);
        sViewsWithIds.put(R.id.iv_house_area, 9);
        sViewsWithIds.put(R.id.tv_house_price, 10);
        sViewsWithIds.put(R.id.iv_house_price, 11);
        sViewsWithIds.put(R.id.tv_house_type, 12);
        sViewsWithIds.put(R.id.iv_house_type, 13);
        sViewsWithIds.put(R.id.tv_house_more, 14);
        sViewsWithIds.put(R.id.iv_house_more, 15);
        sViewsWithIds.put(R.id.v_house_line, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private MapNearbyClickListener mMapSaleViewMapNearbyAndroidViewViewOnClickListener;
    /**
     * Each of the five listener fields starts null, is created on the first executeBindings with a
     * non-null MapSaleView, and is reused on later passes, being re-pointed through setValue
     * rather than reallocated.
     */
    private HouseAreaClickListener mMapSaleViewHouseAreaAndroidViewViewOnClickListener;
    private HouseTypeClickListener mMapSaleViewHouseTypeAndroidViewViewOnClickListener;
    private HouseMoreClickListener mMapSaleViewHouseMoreAndroidViewViewOnClickListener;
    private HousePriceClickListener mMapSaleViewHousePriceAndroidViewViewOnClickListener;

    /**
     * The array size 17 must cover the highest slot used, which is 16 for the divider view.
     */
    public ViewMapSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with the superclass constructor's parameter order; a swapped index
     * would put a view of the wrong kind in a typed field and fail with a ClassCastException.
     */
    private ViewMapSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tags of the five rows and the root; setRootTag then ties this binding to the
        // root view.
        this.llHouseArea.setTag(null);
        this.llHouseMore.setTag(null);
        this.llHouseNearby.setTag(null);
        this.llHousePrice.setTag(null);
        this.llHouseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no variable is ever set. This sets bit 0x2, which the 0x3
        // mask in executeBindings picks up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That loses nothing,
                // because 0x2 alone passes the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled, the same id passed to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not consumed.
        if (11 == variableId) {
            setMapSaleView((MapSaleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapSaleView(@Nullable MapSaleView MapSaleView) {
        // Stores the view before setting the bit, so the later executeBindings reads the new
        // value. The rebind is only scheduled here; listeners change on the next pass, not during
        // this call.
        this.mMapSaleView = MapSaleView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // bind sets fresh bits and a new rebind, instead of being wiped by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapSaleView mapSaleView = mMapSaleView;
        HouseAreaClickListener mapSaleViewHouseAreaAndroidViewViewOnClickListener = null;
        HouseTypeClickListener mapSaleViewHouseTypeAndroidViewViewOnClickListener = null;
        HouseMoreClickListener mapSaleViewHouseMoreAndroidViewViewOnClickListener = null;
        HousePriceClickListener mapSaleViewHousePriceAndroidViewViewOnClickListener = null;
        MapNearbyClickListener mapSaleViewMapNearbyAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both "variable changed" (0x1) and "invalidate all" (0x2). For example,
        // after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // When mapSaleView is null, all five locals stay null.
                if (mapSaleView != null) {
                    // read MapSaleView::onTypeClick
                    mapSaleViewHouseTypeAndroidViewViewOnClickListener = ((mMapSaleViewHouseTypeAndroidViewViewOnClickListener == null) ? (mMapSaleViewHouseTypeAndroidViewViewOnClickListener = new HouseTypeClickListener()) : mMapSaleViewHouseTypeAndroidViewViewOnClickListener).setValue(mapSaleView);
                    // read MapSaleView::onMoreClick
                    mapSaleViewHouseMoreAndroidViewViewOnClickListener = ((mMapSaleViewHouseMoreAndroidViewViewOnClickListener == null) ? (mMapSaleViewHouseMoreAndroidViewViewOnClickListener = new HouseMoreClickListener()) : mMapSaleViewHouseMoreAndroidViewViewOnClickListener).setValue(mapSaleView);
                    // read MapSaleView::onNearbyClick
                    mapSaleViewMapNearbyAndroidViewViewOnClickListener = ((mMapSaleViewMapNearbyAndroidViewViewOnClickListener == null) ? (mMapSaleViewMapNearbyAndroidViewViewOnClickListener = new MapNearbyClickListener()) : mMapSaleViewMapNearbyAndroidViewViewOnClickListener).setValue(mapSaleView);
                    // read MapSaleView::onDistrictClick
                    mapSaleViewHouseAreaAndroidViewViewOnClickListener = ((mMapSaleViewHouseAreaAndroidViewViewOnClickListener == null) ? (mMapSaleViewHouseAreaAndroidViewViewOnClickListener = new HouseAreaClickListener()) : mMapSaleViewHouseAreaAndroidViewViewOnClickListener).setValue(mapSaleView);
                    // read MapSaleView::onPriceClick
                    mapSaleViewHousePriceAndroidViewViewOnClickListener = ((mMapSaleViewHousePriceAndroidViewViewOnClickListener == null) ? (mMapSaleViewHousePriceAndroidViewViewOnClickListener = new HousePriceClickListener()) : mMapSaleViewHousePriceAndroidViewViewOnClickListener).setValue(mapSaleView);
                }
        }
        // Runs even when the locals are null, so that a cleared MapSaleView also clears the rows'
        // click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llHouseArea.setOnClickListener(mapSaleViewHouseAreaAndroidViewViewOnClickListener);
            this.llHouseMore.setOnClickListener(mapSaleViewHouseMoreAndroidViewViewOnClickListener);
            this.llHouseNearby.setOnClickListener(mapSaleViewMapNearbyAndroidViewViewOnClickListener);
            this.llHousePrice.setOnClickListener(mapSaleViewHousePriceAndroidViewViewOnClickListener);
            this.llHouseType.setOnClickListener(mapSaleViewHouseTypeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HouseTypeClickListener implements android.view.View.OnClickListener{
        private MapSaleView value;
        /**
         * Returns null for a null value so the caller attaches no listener; otherwise it returns
         * this, which lets the call be chained inside executeBindings.
         */
        public HouseTypeClickListener setValue(MapSaleView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTypeClick(arg0);
        }
    }
    /**
     * Follows the same pattern as the type stub, but forwards to onMoreClick and is attached to
     * llHouseMore.
     */
    public static class HouseMoreClickListener implements android.view.View.OnClickListener{
        private MapSaleView value;
        public HouseMoreClickListener setValue(MapSaleView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreClick(arg0);
        }
    }
    /**
     * Forwards to onPriceClick and is attached to llHousePrice.
     */
    public static class HousePriceClickListener implements android.view.View.OnClickListener{
        private MapSaleView value;
        public HousePriceClickListener setValue(MapSaleView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPriceClick(arg0);
        }
    }
    /**
     * Forwards to onNearbyClick and is attached to llHouseNearby.
     */
    public static class MapNearbyClickListener implements android.view.View.OnClickListener{
        private MapSaleView value;
        public MapNearbyClickListener setValue(MapSaleView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNearbyClick(arg0);
        }
    }
    /**
     * Attached to llHouseArea but forwards to onDistrictClick.
     */
    public static class HouseAreaClickListener implements android.view.View.OnClickListener{
        private MapSaleView value;
        public HouseAreaClickListener setValue(MapSaleView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDistrictClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
