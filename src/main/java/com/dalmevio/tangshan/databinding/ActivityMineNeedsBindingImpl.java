/*
 * Binds this screen's layout to its views, with no data variables. The constructor maps the
 * inflated tree into an array, hands the ten id-tagged views to the parent and marks the binding
 * dirty. A rebind only clears the dirty flag, because there is no expression to evaluate.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMineNeedsBindingImpl extends ActivityMineNeedsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, so these ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galveren.tim.R.id.RlTitleBar, 1);
        sViewsWithIds.put(com.galveren.tim.R.id.llNeeds, 2);
        sViewsWithIds.put(com.galveren.tim.R.id.fmCompleted, 3);
        sViewsWithIds.put(com.galveren.tim.R.id.gridCompleted, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.qjlContract, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvMineContract, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 7);
        sViewsWithIds.put(com.galveren.tim.R.id.tvPublishedRequirements, 8);
        sViewsWithIds.put(com.galveren.tim.R.id.tvUnpublishedRequirements, 9);
        sViewsWithIds.put(com.galveren.tim.R.id.tvTraceNeeds, 10);
    }
    // fields
    private long mDirtyFlags = -1L;

    public ActivityMineNeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMineNeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are registered, so onFieldChange has nothing to report.
        // The views are passed by slot index, not in the order of the table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.GridLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag now that it is held in a field; setRootTag below then tags the
        // root with this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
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
            // There are no variables, so every id is accepted, the value is ignored and true is
            // returned.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a value, so clearing the flags under the lock is the whole rebind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ask for a rebind.
        return false;
    }
}
