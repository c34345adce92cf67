/*
 * Fills the ActivityNearbyStoresBinding fields from a single scan of the view tree. Slot 0 holds
 * the root CoordinatorLayout, and slots 1 to 26 hold the views whose ids are listed in the static
 * table. The constructor unpacks those slots into the parent's fields and then marks everything
 * dirty, and variable id 27 is routed to setViewModel. State is one dirty-bit long guarded by
 * synchronized blocks, set by invalidateAll and cleared by executeBindings.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.store.nearby.NearbyStoresViewModel;

public class ActivityNearbyStoresBindingImpl extends ActivityNearbyStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the views are listed, not the order of the parent's
        // fields; each number must be unique and below the array size of 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.kv_titleBack, 3);
        sViewsWithIds.put(R.id.vIvTitleBack, 4);
        sViewsWithIds.put(R.id.iv_store_list, 5);
        sViewsWithIds.put(R.id.qj_search, 6);
        // Some ids come from com.dalmevio.tangshan.R and others from the imported R, but all of them
        // index the same bindings array.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_search_img, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_search_desc, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.homeHouseTabSlide, 9);
        sViewsWithIds.put(R.id.ll_map_location, 10);
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPullDown, 12);
        sViewsWithIds.put(R.id.cl_store_content, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.iv_navigation, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.tv_distance, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvYear, 18);
        sViewsWithIds.put(R.id.tv_sale, 19);
        sViewsWithIds.put(R.id.tv_rent, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llYear, 21);
        sViewsWithIds.put(R.id.tv_yearNum, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llSell, 23);
        sViewsWithIds.put(R.id.tv_saleNum, 24);
        sViewsWithIds.put(R.id.ll_rent, 25);
        sViewsWithIds.put(R.id.tv_rentNum, 26);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNearbyStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0 plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was mapped to, for example bottomSheet from slot 11
        // because bottom_sheet maps to 11, and tvRentNum from slot 26. A wrong index gives a
        // ClassCastException when the types differ, or a silently wrong view when they match.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.amap.api.maps.MapView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 is filled from root itself and is not in the id table.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag; setRootTag then marks root with this binding so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 27 is the only variable accepted; for any other id nothing is stored, and false tells
        // the caller the variable does not belong to this layout.
        if (27 == variableId) {
            setViewModel((NearbyStoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyStoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits without touching views, so each pass just marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
