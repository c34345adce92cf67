/*
 * Concrete binding for house_detail_map that gathers the layout's views into an array of 42 slots
 * and passes them, cast to their types, to the abstract parent. The static table assigns slots 1
 * to 41 by view id, and slot 0 is the root; mapBindings walks the view tree and fills the array
 * from that table. The class keeps no variables or observed fields, so its rebind cycle only sets
 * and clears a dirty flag. invalidateAll marks the flag and calls requestRebind, and
 * executeBindings resets it to 0.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevio.tangshan.R;

public class HouseDetailMapBindingImpl extends HouseDetailMapBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. For example, R.id.mapView maps to 5, so
        // bindings[5] is cast to TextureMapView and becomes the mapView field. Every slot must
        // stay below the array size of 42 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlLookHome, 1);
        sViewsWithIds.put(R.id.tvCircum, 2);
        sViewsWithIds.put(R.id.tvLookHome, 3);
        sViewsWithIds.put(R.id.rlMap, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.tlHouse, 6);
        sViewsWithIds.put(R.id.llSecondLevel, 7);
        sViewsWithIds.put(R.id.rvLocale, 8);
        sViewsWithIds.put(R.id.rlCommunity, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.tvCommunity, 11);
        sViewsWithIds.put(R.id.tvGoCommunity, 12);
        sViewsWithIds.put(R.id.clCard, 13);
        sViewsWithIds.put(R.id.tvCardTitle, 14);
        sViewsWithIds.put(R.id.tvCreateCard, 15);
        sViewsWithIds.put(R.id.clCreateCard, 16);
        sViewsWithIds.put(R.id.tvLike, 17);
        sViewsWithIds.put(R.id.tvData, 18);
        sViewsWithIds.put(R.id.ivCardConsult, 19);
        sViewsWithIds.put(R.id.tvConsult, 20);
        sViewsWithIds.put(R.id.tvConsultHint, 21);
        sViewsWithIds.put(R.id.ivBell, 22);
        sViewsWithIds.put(R.id.tvBell, 23);
        sViewsWithIds.put(R.id.tvBellHint, 24);
        sViewsWithIds.put(R.id.tvUpdateCard, 25);
        sViewsWithIds.put(R.id.tvDistrict, 26);
        sViewsWithIds.put(R.id.tvRoom, 27);
        sViewsWithIds.put(R.id.tvPrice, 28);
        sViewsWithIds.put(R.id.tvDistrict1, 29);
        sViewsWithIds.put(R.id.tvRoom1, 30);
        sViewsWithIds.put(R.id.tvPrice1, 31);
        sViewsWithIds.put(R.id.rvCondition, 32);
        sViewsWithIds.put(R.id.rlHotConsult, 33);
        sViewsWithIds.put(R.id.tvHotConsult, 34);
        sViewsWithIds.put(R.id.rvMapConsult, 35);
        sViewsWithIds.put(R.id.clStore, 36);
        sViewsWithIds.put(R.id.tvTitle, 37);
        sViewsWithIds.put(R.id.llMCommunity, 38);
        sViewsWithIds.put(R.id.tvMoreStore, 39);
        sViewsWithIds.put(R.id.houseTypeArrow, 40);
        sViewsWithIds.put(R.id.rvStore, 41);
    }
    /**
     * Starts with all bits set, so a new binding reports pending work even before the
     * constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HouseDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 42 slots: the root in slot 0 plus the 41 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private HouseDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, 
                               View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each argument is the slot
        // whose position matches the parent constructor's parameter order; for example, slot 13
        // (R.id.clCard) comes first and becomes clCard.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.TextureMapView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.view.View) bindings[10]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be mapped back to this binding.
        this.clMap.setTag(null);
        setRootTag(root);
        // Makes the first pass pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this lock in every method of the class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reached only after executeBindings has set the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the class holds no variables; the
        // return value does not show whether an id is unknown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can arrive here and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
