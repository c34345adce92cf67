/*
 * Builds the loans sheet binding from an inflated view tree: a static id table and mapBindings
 * fill thirteen slots, which the constructor casts and passes to ViewLoansSheetBinding in its
 * parameter order. There are no variables or expressions, so the dirty flag only records that an
 * initial pass is owed, and executeBindings just clears it.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

public class ViewLoansSheetBindingImpl extends ViewLoansSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 12. Slot 0 (clDeal, the root) and slot 1 (clFinish) have no entry
        // and are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv1, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv2, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llConfirm, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv2, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnFinish, 12);
    }

    public ViewLoansSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewLoansSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Both views were located through their tags, so both tags are cleared once mapping is
        // done.
        this.clDeal.setTag(null);
        this.clFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single pending bit; requestRebind then
                // schedules executeBindings.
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
        // No variable is stored; true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the superclass was given a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags to zero, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
