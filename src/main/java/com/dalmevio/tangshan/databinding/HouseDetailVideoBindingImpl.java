/*
 * Implements the video binding with no variables and no expressions: the player view is itself the
 * root, so the dirty flags only record that a first pass is due, and executeBindings just clears
 * them.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HouseDetailVideoBindingImpl extends HouseDetailVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout's single view is the root, which mapBindings
        // puts in slot 0 of a one-entry array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HouseDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HouseDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing; bindings[0] is the root,
        // cast to the player type.
        super(bindingComponent, root, 0
            , (com.example.lib_video.JCVideoPlayerStandard) bindings[0]
            );
        this.playerStandard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag defined, and it stands for "rebind needed", not for any
                // variable.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there is no case to match, and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to push to the views; clearing the flags makes hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
