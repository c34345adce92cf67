/*
 * Concrete binding for the agent icon description screen: it resolves eleven slots once, the root
 * plus ten views found by id, and hands them to the superclass. No variables or observed fields
 * exist, so setVariable, onFieldChange and executeBindings change no view. The only state is the
 * dirty flag, which makes hasPendingBindings true from construction until the first binding pass
 * clears it.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

public class ActivityAgentIconDescBindingImpl extends ActivityAgentIconDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id table.
        sIncludes = null;
        // Slot 0, the root, is not listed; ids map to slots 1 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseListLayout, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDesc, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAgentIconTitle, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAgentIconEn, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvIconDesc, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlMessage, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.icMessage, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.redImg, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAgentIconDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAgentIconDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the superclass parameter order, so slot 1 comes
        // first and slot 3 second.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag now that it is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, enough for
                // hasPendingBindings to report work.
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
        // The layout declares no variables; nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
