/*
 * Captures the look-manage layout's views without binding any data to them. A static table maps
 * six view ids to slots 1 to 6, and the root ConstraintLayout takes slot 0. The private
 * constructor passes slots 1 to 6 to the base class in its parameter order. No observable fields
 * are registered, so onFieldChange always returns false and executeBindings only clears the dirty
 * flags.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.tim.R;

public class ActivityLookManageBindingImpl extends ActivityLookManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the array the private constructor unpacks; for example,
        // tlManage at slot 2 becomes the TabLayout argument.
        sViewsWithIds.put(R.id.RlTitleBar, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tlManage, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.srlRefresh, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvLook, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flSubscribe, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLookManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at slot 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLookManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout observes the model.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidation. Because executeBindings writes no views, it
                // only makes hasPendingBindings report true until the next pass.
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
        // 27 is the only variable id accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.dalmevio.tangshan.controller.mine.look_manage.LookManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalmevio.tangshan.controller.mine.look_manage.LookManageViewModel ViewModel) {
        // Only stores the model for getViewModel. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
