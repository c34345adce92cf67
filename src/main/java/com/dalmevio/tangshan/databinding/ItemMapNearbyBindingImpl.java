/*
 * Concrete binding for item_map_nearby. mapBindings finds the root and three TextViews once and
 * the constructor passes them to ItemMapNearbyBinding. The item variable is accepted through
 * setVariable id 21 and stored by setItem. setItem sets no flag and schedules no rebind, and
 * executeBindings only clears flags, so no item data reaches the views from this code.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO;

public class ItemMapNearbyBindingImpl extends ItemMapNearbyBinding  {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvBus, 2);
        sViewsWithIds.put(R.id.tvMeter, 3);
    }

    public ItemMapNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: slot 2 is tvBus, slot 3 is tvMeter and slot 1 is
        // tvName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's lookup tag before attaching this binding to it.
        this.clLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; bit 0 is for item, but setItem never sets it.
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
        // 21 is the id this binding uses for item; any other id returns false.
        if (21 == variableId) {
            setItem((PeripheralSupportingVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PeripheralSupportingVO Item) {
        // Only stores the reference; no dirty bit is set, no rebind is requested and no property
        // change is sent.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Clears the flags so hasPendingBindings becomes false; no views are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //         flag 0 (0x1L): item
    //         flag 1 (0x2L): null
    // flag mapping end
}
