/*
 * Concrete agent-bar binding. mapBindings places each id-mapped view in its slot, the private
 * constructor casts the slots and passes them to the base class, and the root is tagged before
 * invalidateAll schedules the first binding pass. The single dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, always under the binding's own
 * lock.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for house_detail_include_bottom_bar; it has no variables, so binding only clears dirty
 * flags.
 */
public class HouseDetailIncludeBottomBarBindingImpl extends HouseDetailIncludeBottomBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root (id bottom), the others the id-mapped views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: agent_company maps to slot 1, so bindings[1] is cast to TextView and passed as
        // agentCompany.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agent_company, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agent_icon, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agent_name, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.call_phone, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.consult_online, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_filings, 6);
    }

    public HouseDetailIncludeBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HouseDetailIncludeBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // bottom is the root (slot 0), so this clears the tag the root carried from the layout now
        // that mapBindings has read it; setRootTag then stores the binding on the root.
        this.bottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; it just marks that a binding pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts; once executeBindings resets the value to 0, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so each of them sees a
            // whole write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
