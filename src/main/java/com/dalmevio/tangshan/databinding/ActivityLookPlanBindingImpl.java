/*
 * Concrete binding for activity_look_plan. It maps the RecyclerView by id, accepts the view model
 * through setVariable or setViewModel, and runs a binding pass that only resets the dirty flags.
 * Construction maps the views, tags the root, and then calls invalidateAll, which schedules the
 * first pass.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.BR;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.contract.deal.look_plan.LookPlanViewModel;

public class ActivityLookPlanBindingImpl extends ActivityLookPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the bindings array receives the view with id rvPlan, and slot 0 always holds
        // the root.
        sViewsWithIds.put(R.id.rvPlan, 1);
    }

    public ActivityLookPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: the root and rvPlan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLookPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // already replaced by the single flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0, the viewModel bit, is not set here.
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
        // BR.viewModel is the only id this binding accepts; any other id returns false, so the
        // caller can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LookPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LookPlanViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind;
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
