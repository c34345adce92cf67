/*
 * Wires the rent map filter bar to a RentMapPresenter by attaching one click listener per filter
 * row. On construction it maps the layout's 17 views into slots, clears their tags, and calls
 * invalidateAll to schedule a first pass. setMapRentView stores the presenter, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots the bits and points each row's listener at
 * the presenter, or clears every listener if the presenter is null. mDirtyFlags is shared between
 * the setters and the binding pass, and it is only read or written while holding the lock on this.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.home.RentMapPresenter;

public class ViewMapRentBindingImpl extends ViewMapRentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; only views reached by id are listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 16 go to the icons, labels and divider; slot 0 (root) and slots 1 to 5 (the
        // rows) are not listed here.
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
    // cached click listeners, re-bound to the current presenter on each binding pass
    private ViewMapRentBindingImpl.HouseAreaClickListener mMapRentViewHouseAreaAndroidViewViewOnClickListener;
    private ViewMapRentBindingImpl.HouseTypeClickListener mMapRentViewHouseTypeAndroidViewViewOnClickListener;
    private ViewMapRentBindingImpl.HousePriceClickListener mMapRentViewHousePriceAndroidViewViewOnClickListener;
    private ViewMapRentBindingImpl.HouseMoreClickListener mMapRentViewHouseMoreAndroidViewViewOnClickListener;
    private ViewMapRentBindingImpl.HouseNearbyClickListener mMapRentViewMapNearbyAndroidViewViewOnClickListener;

    public ViewMapRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size for slots 0 through 16, the highest slot being the divider at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewMapRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since nothing observable is tracked. The slot order
        // differs from the argument order; for example llHouseNearby is bindings[1] and
        // llHouseArea is bindings[2].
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
        // The root and the five rows were not listed in sViewsWithIds, so mapBindings located them
        // by their tags; the tags are cleared once the views are captured.
        this.llHouseArea.setTag(null);
        this.llHouseMore.setTag(null);
        this.llHouseNearby.setTag(null);
        this.llHousePrice.setTag(null);
        this.llHouseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listeners even if no presenter is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with just bit 0x2;
                // this still lies inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same variable id sent to notifyPropertyChanged in setMapRentView; for any
        // other id it returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setMapRentView((RentMapPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapRentView(@Nullable RentMapPresenter MapRentView) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new presenter.
        this.mMapRentView = MapRentView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the presenter changed,
        // before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the same lock means a setter that runs during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewMapRentBindingImpl.HouseAreaClickListener mapRentViewHouseArea = null;
        ViewMapRentBindingImpl.HouseMoreClickListener mapRentViewHouseMore = null;
        ViewMapRentBindingImpl.HouseNearbyClickListener mapRentViewMapNearby = null;
        ViewMapRentBindingImpl.HousePriceClickListener mapRentViewHousePrice = null;
        ViewMapRentBindingImpl.HouseTypeClickListener mapRentViewHouseType = null;
        RentMapPresenter mapRentView = mMapRentView;

        // 0x3 covers both bits: after setMapRentView the bits are 0x1, and after invalidateAll
        // they are 0x2; either way 0x1 & 0x3 or 0x2 & 0x3 is nonzero, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter every local stays null, so the block below removes all five
            // row listeners.
            if (mapRentView != null) {
                // Each listener is created once and reused across passes; setPresenter swaps its
                // presenter and returns the same instance.
                if (mMapRentViewHouseMoreAndroidViewViewOnClickListener == null) {
                    mMapRentViewHouseMoreAndroidViewViewOnClickListener = new ViewMapRentBindingImpl.HouseMoreClickListener();
                }
                mapRentViewHouseMore = mMapRentViewHouseMoreAndroidViewViewOnClickListener.setPresenter(mapRentView);
                if (mMapRentViewMapNearbyAndroidViewViewOnClickListener == null) {
                    mMapRentViewMapNearbyAndroidViewViewOnClickListener = new ViewMapRentBindingImpl.HouseNearbyClickListener();
                }
                mapRentViewMapNearby = mMapRentViewMapNearbyAndroidViewViewOnClickListener.setPresenter(mapRentView);
                if (mMapRentViewHousePriceAndroidViewViewOnClickListener == null) {
                    mMapRentViewHousePriceAndroidViewViewOnClickListener = new ViewMapRentBindingImpl.HousePriceClickListener();
                }
                mapRentViewHousePrice = mMapRentViewHousePriceAndroidViewViewOnClickListener.setPresenter(mapRentView);
                if (mMapRentViewHouseAreaAndroidViewViewOnClickListener == null) {
                    mMapRentViewHouseAreaAndroidViewViewOnClickListener = new ViewMapRentBindingImpl.HouseAreaClickListener();
                }
                mapRentViewHouseArea = mMapRentViewHouseAreaAndroidViewViewOnClickListener.setPresenter(mapRentView);
                if (mMapRentViewHouseTypeAndroidViewViewOnClickListener == null) {
                    mMapRentViewHouseTypeAndroidViewViewOnClickListener = new ViewMapRentBindingImpl.HouseTypeClickListener();
                }
                mapRentViewHouseType = mMapRentViewHouseTypeAndroidViewViewOnClickListener.setPresenter(mapRentView);
            }
        }
        // Applies the chosen listeners, null included, so the rows always match the presenter read
        // at the start of this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llHouseArea.setOnClickListener(mapRentViewHouseArea);
            this.llHouseMore.setOnClickListener(mapRentViewHouseMore);
            this.llHouseNearby.setOnClickListener(mapRentViewMapNearby);
            this.llHousePrice.setOnClickListener(mapRentViewHousePrice);
            this.llHouseType.setOnClickListener(mapRentViewHouseType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapRentView
        flag 1 (0x2L): null
    flag mapping end*/
    public static class HouseAreaClickListener implements android.view.View.OnClickListener{
        /**
         * Click listener for the area row; it holds the presenter given to the last setPresenter
         * call.
         */
        private RentMapPresenter value;
        public ViewMapRentBindingImpl.HouseAreaClickListener setPresenter(RentMapPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets executeBindings pass the result straight to
            // setOnClickListener, which then removes the row's listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The area row calls the presenter's district handler and passes on the clicked view.
            this.value.onDistrictClick(arg0);
        }
    }
    /**
     * Click listener for the type row; it forwards to onHouseTypeClick.
     */
    public static class HouseTypeClickListener implements android.view.View.OnClickListener{
        private RentMapPresenter value;
        public ViewMapRentBindingImpl.HouseTypeClickListener setPresenter(RentMapPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onHouseTypeClick(arg0);
        }
    }
    /**
     * Click listener for the price row; it forwards to onRentPriceClick.
     */
    public static class HousePriceClickListener implements android.view.View.OnClickListener{
        private RentMapPresenter value;
        public ViewMapRentBindingImpl.HousePriceClickListener setPresenter(RentMapPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onRentPriceClick(arg0);
        }
    }
    /**
     * Click listener for the more row; it forwards to onMoreClick.
     */
    public static class HouseMoreClickListener implements android.view.View.OnClickListener{
        private RentMapPresenter value;
        public ViewMapRentBindingImpl.HouseMoreClickListener setPresenter(RentMapPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onMoreClick(arg0);
        }
    }
    /**
     * Click listener for the nearby row; it is cached in the field ending in MapNearby and
     * forwards to onNearbyClick.
     */
    public static class HouseNearbyClickListener implements android.view.View.OnClickListener{
        private RentMapPresenter value;
        public ViewMapRentBindingImpl.HouseNearbyClickListener setPresenter(RentMapPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNearbyClick(arg0);
        }
    }
}
