/*
 * Concrete binding for view_map_new: it finds the layout's views, holds the MapNewView view model,
 * and wires five row containers to that model's click methods. setMapNewView or invalidateAll set
 * a dirty bit and request a rebind. Later, executeBindings takes and clears the bits under the
 * lock; if either bit was set, it reuses or creates one listener per row, points each at the
 * current view model, and assigns them to the rows. With a null view model every row gets a null
 * listener. The dirty flags are guarded by synchronized(this), and the listener fields are written
 * only in executeBindings.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ViewMapNewBindingImpl extends ViewMapNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text, icon and divider views are listed, in slots 6 to 16. Slot 0 is the root,
        // and slots 1 to 5 hold the five clickable LinearLayouts, which mapBindings finds through
        // the tags the layout gives to views with bindings.
        sViewsWithIds.put(R.id.tv_house_nearby, 6);
        sViewsWithIds.put(R.id.iv_house_nearby, 7);
        sViewsWithIds.put(R.id.tv_house_area, 8);
        sViewsWithIds.put(R.id.ivHouseArea, 9);
        sViewsWithIds.put(R.id.tv_house_price, 10);
        sViewsWithIds.put(R.id.iv_house_price, 11);
        sViewsWithIds.put(R.id.tv_house_purpose, 12);
        sViewsWithIds.put(R.id.iv_house_purpose, 13);
        sViewsWithIds.put(R.id.tv_house_more, 14);
        sViewsWithIds.put(R.id.iv_house_more, 15);
        sViewsWithIds.put(R.id.v_house_line, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ViewMapNewBindingImpl.HouseAreaClickListener mMapNewViewHouseAreaAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use in executeBindings and reused afterwards;
     * setValue repoints it at the current view model.
     */
    private ViewMapNewBindingImpl.HouseMoreClickListener mMapNewViewHouseMoreAndroidViewViewOnClickListener;
    private NearbyClickListener mMapNewViewMapNearbyAndroidViewViewOnClickListener;
    private ViewMapNewBindingImpl.HousePriceClickListener mMapNewViewHousePriceAndroidViewViewOnClickListener;
    private ViewMapNewBindingImpl.HousePurposeClickListener mMapNewViewHousePurposeAndroidViewViewOnClickListener;

    public ViewMapNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots: the root, five bound rows and eleven views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewMapNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 9 (id ivHouseArea) goes
        // to ivHouseArea, slot 15 to ivHouseMore, and slot 4 to llHouseType.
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
        // Clears the tags that were used to locate the five rows, now that they are held in
        // fields.
        this.llHouseArea.setTag(null);
        this.llHouseMore.setTag(null);
        this.llHouseNearby.setTag(null);
        this.llHousePrice.setTag(null);
        this.llHouseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Before this call the flags hold their all-ones initial value; invalidateAll sets them to
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it drops a pending 0x1, which changes
                // nothing because executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 9 is accepted, the same id setMapNewView passes to notifyPropertyChanged, so the
        // generic and typed setters reach the same code. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (9 == variableId) {
            setMapNewView((app.house.home.MapNewView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapNewView(@Nullable app.house.home.MapNewView MapNewView) {
        // The field is written first, then 0x1 is ORed in under the lock, so a pending invalidate
        // bit 0x2 is kept.
        this.mMapNewView = MapNewView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 9 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter call during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so all five listeners in this pass point at the same
        // instance.
        app.house.home.MapNewView mapNewView = mMapNewView;
        android.view.View.OnClickListener androidViewViewOnClickListenerMapNewViewHouseAreaAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMapNewViewHouseMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMapNewViewMapNearbyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMapNewViewHousePriceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerMapNewViewHousePurposeAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either the view-model bit or the invalidate bit. For example, after
        // only setMapNewView the flags are 0x1, 0x1 & 0x3 = 1, so the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the five locals stay null, so the assignments below
                // remove any listener set by an earlier pass.
                if (mapNewView != null) {
                    // read MapNewView::onAreaClick
                    androidViewViewOnClickListenerMapNewViewHouseAreaAndroidViewViewOnClickListener = (((mMapNewViewHouseAreaAndroidViewViewOnClickListener == null) ? (mMapNewViewHouseAreaAndroidViewViewOnClickListener = new ViewMapNewBindingImpl.HouseAreaClickListener()) : mMapNewViewHouseAreaAndroidViewViewOnClickListener).setValue(mapNewView));
                    // read MapNewView::onMoreClick
                    androidViewViewOnClickListenerMapNewViewHouseMoreAndroidViewViewOnClickListener = (((mMapNewViewHouseMoreAndroidViewViewOnClickListener == null) ? (mMapNewViewHouseMoreAndroidViewViewOnClickListener = new ViewMapNewBindingImpl.HouseMoreClickListener()) : mMapNewViewHouseMoreAndroidViewViewOnClickListener).setValue(mapNewView));
                    // read MapNewView::onNearbyClick
                    androidViewViewOnClickListenerMapNewViewMapNearbyAndroidViewViewOnClickListener = (((mMapNewViewMapNearbyAndroidViewViewOnClickListener == null) ? (mMapNewViewMapNearbyAndroidViewViewOnClickListener = new NearbyClickListener()) : mMapNewViewMapNearbyAndroidViewViewOnClickListener).setValue(mapNewView));
                    // read MapNewView::onRentPriceClick
                    androidViewViewOnClickListenerMapNewViewHousePriceAndroidViewViewOnClickListener = (((mMapNewViewHousePriceAndroidViewViewOnClickListener == null) ? (mMapNewViewHousePriceAndroidViewViewOnClickListener = new ViewMapNewBindingImpl.HousePriceClickListener()) : mMapNewViewHousePriceAndroidViewViewOnClickListener).setValue(mapNewView));
                    // read MapNewView::onPurposeClick
                    androidViewViewOnClickListenerMapNewViewHousePurposeAndroidViewViewOnClickListener = (((mMapNewViewHousePurposeAndroidViewViewOnClickListener == null) ? (mMapNewViewHousePurposeAndroidViewViewOnClickListener = new ViewMapNewBindingImpl.HousePurposeClickListener()) : mMapNewViewHousePurposeAndroidViewViewOnClickListener).setValue(mapNewView));
            }
        }
        // Uses the same mask as above, so listeners are assigned exactly when they were
        // recomputed, null ones included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llHouseArea.setOnClickListener(androidViewViewOnClickListenerMapNewViewHouseAreaAndroidViewViewOnClickListener);
            this.llHouseMore.setOnClickListener(androidViewViewOnClickListenerMapNewViewHouseMoreAndroidViewViewOnClickListener);
            this.llHouseNearby.setOnClickListener(androidViewViewOnClickListenerMapNewViewMapNearbyAndroidViewViewOnClickListener);
            this.llHousePrice.setOnClickListener(androidViewViewOnClickListenerMapNewViewHousePriceAndroidViewViewOnClickListener);
            this.llHouseType.setOnClickListener(androidViewViewOnClickListenerMapNewViewHousePurposeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HouseAreaClickListener implements android.view.View.OnClickListener{
        private app.house.home.MapNewView value;
        /**
         * Returns itself only for a non-null view model and null otherwise, so executeBindings
         * installs this listener only while it has a view model to call.
         */
        public HouseAreaClickListener setValue(app.house.home.MapNewView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onAreaClick of the view model given at the last
            // setValue.
            this.value.onAreaClick(view); 
        }
    }
    /**
     * Follows the same pattern as the area listener, forwarding to onMoreClick; it is attached to
     * llHouseMore.
     */
    public static class HouseMoreClickListener implements android.view.View.OnClickListener{
        private app.house.home.MapNewView value;
        public HouseMoreClickListener setValue(app.house.home.MapNewView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMoreClick(view); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onNearbyClick and attached to llHouseNearby. It is
     * referenced without the outer class prefix, which names the same nested class.
     */
    public static class NearbyClickListener implements android.view.View.OnClickListener{
        private app.house.home.MapNewView value;
        public NearbyClickListener setValue(app.house.home.MapNewView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNearbyClick(view); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onRentPriceClick and attached to llHousePrice.
     */
    public static class HousePriceClickListener implements android.view.View.OnClickListener{
        private app.house.home.MapNewView value;
        public HousePriceClickListener setValue(app.house.home.MapNewView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRentPriceClick(view); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onPurposeClick and attached to llHouseType.
     */
    public static class HousePurposeClickListener implements android.view.View.OnClickListener{
        private app.house.home.MapNewView value;
        public HousePurposeClickListener setValue(app.house.home.MapNewView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPurposeClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapNewView
        flag 1 (0x2L): null
    flag mapping end*/
}
