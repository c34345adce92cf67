/*
 * Concrete binding for item_house_property that resolves its seven views once and keeps a single
 * dirty flag, because the layout binds no variables. The public constructor walks root with
 * mapBindings and the static id table, filling an array where slot 0 is the root and slots 1 to 6
 * follow the table. The private constructor casts those slots into the parent's fields, clears the
 * root's inflation tag, stores this binding on the root and triggers a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags while
 * holding the object lock.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemHousePropertyBindingImpl extends ItemHousePropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers feed the casts below: 1 becomes v, 2 propertyTitle, 3 tvPropertyHint, 4
        // tvTop, 5 tvGrade and 6 tvType.
        sViewsWithIds.put(R.id.v, 1);
        sViewsWithIds.put(2131363320, 2);
        sViewsWithIds.put(2131364010, 3);
        sViewsWithIds.put(2131364093, 4);
        sViewsWithIds.put(2131363896, 5);
        sViewsWithIds.put(2131364102, 6);
    }

    public ItemHousePropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHousePropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        // clPropertyVerification is the root (slot 0), so this clears the tag it got from
        // inflation before setRootTag replaces it.
        this.clPropertyVerification.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits value set by the field initializer after super(...), leaving the
        // flag at 1 with a rebind requested.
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
        // With no variables in the layout, any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Binding has nothing to apply beyond clearing the flag, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
