/*
 * Builds a ViewHouseOnRentBinding from an inflated view_house_on_rent tree. The public constructor
 * collects 14 slots by id, the private one casts them into the superclass fields, and
 * invalidateAll marks the binding dirty. No variable is accepted, so mDirtyFlags only ever holds
 * its initial all-ones value, the 0x2 from invalidateAll, or zero. executeBindings just clears the
 * flags without touching any view.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_house_on_rent: index 0 is the root, the views with ids follow.
 */
public class ViewHouseOnRentBindingImpl extends ViewHouseOnRentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 12 hold the ll_house_order, tv_house_order and iv_house_order views. The
        // constructor passes them as llSelveRen, tvSelveRen and ivSelveRen, so those fields refer
        // to the order group's views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_price, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_price, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_price, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_type, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_type, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_type, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_more, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_more, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_more, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_order, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_order, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_order, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v_house_line, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHouseOnRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13 for v_house_line, because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewHouseOnRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: ivHouseMore comes from slot
        // 9, ivSelveRen from 12, ivHousePrice from 3 and ivHouseType from 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root, cast to LinearLayout; if the layout's root were any other type, the
        // cast would throw at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was set, including the all-ones start value, with just 0x2
                // before scheduling the rebind.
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
        // Rejects every variable id, so setting a layout variable on this binding always reports
        // it as not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is all this pass does, which makes
            // hasPendingBindings false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
