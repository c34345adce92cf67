/*
 * Concrete binding for activity_store_list. mapBindings fills a nine-slot array from the view tree
 * using the id table below. The private constructor casts slots 1 to 8 into the parent's fields
 * and keeps slot 0, the root, in a private field. The layout binds no expressions, so
 * executeBindings just clears the dirty flag set by invalidateAll, and setViewModel only stores
 * the reference.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ActivityStoreListBindingImpl extends ActivityStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.kv_title_back, 2);
        // The vIvTitleBack id resolves through com.galveren.tim.R. The other ids use the imported R.
        sViewsWithIds.put(com.galveren.tim.R.id.vIvTitleBack, 3);
        sViewsWithIds.put(R.id.ivStoreMap, 4);
        sViewsWithIds.put(R.id.qjSearch, 5);
        sViewsWithIds.put(R.id.iv_search_img, 6);
        sViewsWithIds.put(R.id.tv_search_desc, 7);
        sViewsWithIds.put(R.id.rvStore, 8);
    }
    /**
     * Nonzero means a pass is pending; invalidateAll in the constructor replaces this all-ones
     * start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout. The parent has no field for it, so it is kept here only to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 9 is the 8 id slots plus the root.
     */
    public ActivityStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order: ivSearchImg, the second parameter, comes from
        // bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown ids leave the binding unchanged and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the viewModel variable
        if (27 == variableId) {
            setViewModel((app.store.nearby.list.StoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty or requesting a rebind.
     */
    @Override
    public void setViewModel(@Nullable app.store.nearby.list.StoreListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no expressions, a pass only resets the flags, after which hasPendingBindings returns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
