/*
 * Concrete binding for item_house_map that finds the layout's views once at construction and then
 * tracks only a dirty flag, since the layout declares no variables. The public constructor scans
 * root with mapBindings using the static id-to-slot table, and the private one casts each slot
 * into the matching parent field. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock, so a rebind request and its completion are seen
 * consistently across threads.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemHouseMapBindingImpl extends ItemHouseMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root view, so ids map to 1 through 3: slot 1 becomes tvName,
        // slot 2 tvBus and slot 3 tvMeter.
        sViewsWithIds.put(2131363955, 1);
        sViewsWithIds.put(R.id.tvBus, 2);
        sViewsWithIds.put(R.id.tvMeter, 3);
    }

    public ItemHouseMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHouseMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // the view.
        this.llMap.setTag(null);
        setRootTag(root);
        // The field initializer ran after super(...) and set every bit; this call overwrites the
        // flags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only marks the binding clean, so
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
