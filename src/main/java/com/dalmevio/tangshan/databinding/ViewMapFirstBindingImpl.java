/*
 * Binds a MapFirstView to the five filter rows of the map bar, so a tap on a row calls the
 * matching handler on that object. setMapFirstView records the value and a dirty bit.
 * executeBindings later reads the value, points one cached listener stub per row at it and
 * installs those stubs as click listeners. The bits of mDirtyFlags, written by the setter,
 * invalidateAll and executeBindings under the object's lock, decide whether a pass does any work.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.home.MapFirstView;

public class ViewMapFirstBindingImpl extends ViewMapFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 6 to 16. Slot 0 (the root) and slots 1 to 5 (the five clickable rows)
        // have no entry and are located through their tags.
        sViewsWithIds = new SparseIntArray();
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
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private ViewMapFirstBindingImpl.HouseAreaListener mMapFirstViewHouseAreaAndroidViewViewOnClickListener;
    @Nullable
    private ViewMapFirstBindingImpl.HouseMoreListener mMapFirstViewHouseMoreAndroidViewViewOnClickListener;
    @Nullable
    private ViewMapFirstBindingImpl.HousePriceListener mMapFirstViewHousePriceAndroidViewViewOnClickListener;
    @Nullable
    private ViewMapFirstBindingImpl.HouseTypeListener mMapFirstViewHouseTypeAndroidViewViewOnClickListener;
    @Nullable
    private ViewMapFirstBindingImpl.MapNearbyListener mMapFirstViewMapNearbyAndroidViewViewOnClickListener;

    public ViewMapFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, the five rows and the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewMapFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The rows and the root were located through tags, so those tags are cleared after
        // mapping.
        this.llHouseArea.setTag(null);
        this.llHouseMore.setTag(null);
        this.llHouseNearby.setTag(null);
        this.llHousePrice.setTag(null);
        this.llHouseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind and is separate from bit 0, which the setter
                // uses. The all-ones start value is replaced here because the constructor calls
                // this method.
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
        // 8 is the generated id of the mapFirstView variable
        if (8 == variableId) {
            setMapFirstView((MapFirstView) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapFirstView(@Nullable MapFirstView MapFirstView) {
        this.mMapFirstView = MapFirstView;
        synchronized(this) {
            // Sets bit 0 without clearing bit 1, so after construction and one set call the flags
            // read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 8 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // MapFirstView is not observed field by field; only a new setMapFirstView call triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call that lands after this point
            // marks fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapFirstView mapFirstView = mMapFirstView;
        ViewMapFirstBindingImpl.HousePriceListener mapFirstViewHousePriceAndroidViewViewOnClickListener = null;
        ViewMapFirstBindingImpl.HouseTypeListener mapFirstViewHouseTypeAndroidViewViewOnClickListener = null;
        ViewMapFirstBindingImpl.HouseMoreListener mapFirstViewHouseMoreAndroidViewViewOnClickListener = null;
        ViewMapFirstBindingImpl.HouseAreaListener mapFirstViewHouseAreaAndroidViewViewOnClickListener = null;
        ViewMapFirstBindingImpl.MapNearbyListener mapFirstViewMapNearbyAndroidViewViewOnClickListener = null;

        // Either bit leads here, since both 0x2 & 0x3 and 0x1 & 0x3 are nonzero. If mapFirstView
        // is null, the five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each stub is created on first use and reused afterwards, with only its handler
                // repointed. setHandler returns the stub for a non-null handler, so every local
                // gets a listener here.
                if (mapFirstView != null) {
                    // read mapFirstView::onPriceClick
                    mapFirstViewHousePriceAndroidViewViewOnClickListener = (((mMapFirstViewHousePriceAndroidViewViewOnClickListener == null) ? (mMapFirstViewHousePriceAndroidViewViewOnClickListener = new ViewMapFirstBindingImpl.HousePriceListener()) : mMapFirstViewHousePriceAndroidViewViewOnClickListener).setHandler(mapFirstView));
                    // read mapFirstView::onHouseTypeClick
                    mapFirstViewHouseTypeAndroidViewViewOnClickListener = (((mMapFirstViewHouseTypeAndroidViewViewOnClickListener == null) ? (mMapFirstViewHouseTypeAndroidViewViewOnClickListener = new ViewMapFirstBindingImpl.HouseTypeListener()) : mMapFirstViewHouseTypeAndroidViewViewOnClickListener).setHandler(mapFirstView));
                    // read mapFirstView::onMoreClick
                    mapFirstViewHouseMoreAndroidViewViewOnClickListener = (((mMapFirstViewHouseMoreAndroidViewViewOnClickListener == null) ? (mMapFirstViewHouseMoreAndroidViewViewOnClickListener = new ViewMapFirstBindingImpl.HouseMoreListener()) : mMapFirstViewHouseMoreAndroidViewViewOnClickListener).setHandler(mapFirstView));
                    // read mapFirstView::onDistrictClick
                    mapFirstViewHouseAreaAndroidViewViewOnClickListener = (((mMapFirstViewHouseAreaAndroidViewViewOnClickListener == null) ? (mMapFirstViewHouseAreaAndroidViewViewOnClickListener = new ViewMapFirstBindingImpl.HouseAreaListener()) : mMapFirstViewHouseAreaAndroidViewViewOnClickListener).setHandler(mapFirstView));
                    // read mapFirstView::onNearbyClick
                    mapFirstViewMapNearbyAndroidViewViewOnClickListener = (((mMapFirstViewMapNearbyAndroidViewViewOnClickListener == null) ? (mMapFirstViewMapNearbyAndroidViewViewOnClickListener = new ViewMapFirstBindingImpl.MapNearbyListener()) : mMapFirstViewMapNearbyAndroidViewViewOnClickListener).setHandler(mapFirstView));
            }
        }
        // Trace: setMapFirstView(v) followed by a pass installs the five stubs. Then
        // setMapFirstView(null) sets 0x1, and the next pass leaves the locals null and removes all
        // five click listeners. The cached stubs still point at v but are no longer attached.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llHouseArea.setOnClickListener(mapFirstViewHouseAreaAndroidViewViewOnClickListener);
            this.llHouseMore.setOnClickListener(mapFirstViewHouseMoreAndroidViewViewOnClickListener);
            this.llHouseNearby.setOnClickListener(mapFirstViewMapNearbyAndroidViewViewOnClickListener);
            this.llHousePrice.setOnClickListener(mapFirstViewHousePriceAndroidViewViewOnClickListener);
            this.llHouseType.setOnClickListener(mapFirstViewHouseTypeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HouseAreaListener implements android.view.View.OnClickListener{
        /**
         * Handler for the area row; its clicks go to onDistrictClick.
         */
        private MapFirstView value;
        public ViewMapFirstBindingImpl.HouseAreaListener setHandler(MapFirstView value){
            this.value = value;
            // A null handler yields null, so the result can go straight to setOnClickListener and
            // clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // onClick runs only while the stub is attached, and executeBindings attaches it only
            // after giving it a non-null handler.
            this.value.onDistrictClick(arg0);
        }
    }
    /**
     * Same pattern as HouseAreaListener, sending clicks on the more row to onMoreClick.
     */
    public static class HouseMoreListener implements android.view.View.OnClickListener{
        private MapFirstView value;
        public ViewMapFirstBindingImpl.HouseMoreListener setHandler(MapFirstView value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onMoreClick(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on the price row to onPriceClick.
     */
    public static class HousePriceListener implements android.view.View.OnClickListener{
        private MapFirstView value;
        public ViewMapFirstBindingImpl.HousePriceListener setHandler(MapFirstView value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPriceClick(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on the type row to onHouseTypeClick.
     */
    public static class HouseTypeListener implements android.view.View.OnClickListener{
        private MapFirstView value;
        public ViewMapFirstBindingImpl.HouseTypeListener setHandler(MapFirstView value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onHouseTypeClick(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on the nearby row to onNearbyClick.
     */
    public static class MapNearbyListener implements android.view.View.OnClickListener{
        private MapFirstView value;
        public ViewMapFirstBindingImpl.MapNearbyListener setHandler(MapFirstView value){
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNearbyClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapFirstView
        flag mapping end*/
}
