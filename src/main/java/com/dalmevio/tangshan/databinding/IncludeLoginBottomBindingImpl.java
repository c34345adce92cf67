/*
 * Binds a bottom login row to a LoginV3ViewModel. The constructor maps the inflated views into
 * slots, wraps itself in two PositionClickListener objects and calls invalidateAll, which sets
 * flag 0x2 and requests a rebind. executeBindings then attaches those listeners to ivLoginQQ and
 * ivLoginWx. setViewModel only stores the model and sets flag 0x1, and no view update reads that
 * flag. Clicks come back through _internalCallbackOnClick, which reads mViewModel at click time,
 * so a later setViewModel takes effect without re-attaching anything.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.ui.listener.PositionClickListener;

public class IncludeLoginBottomBindingImpl extends IncludeLoginBottomBinding implements PositionClickListener.ClickCallback {

    /**
     * No other layouts are included here, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get the slots after the bound ones: 3
        // and 4, which the constructor casts to TextView and View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_third_login, 3);
        sViewsWithIds.put(R.id.gLine, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // true while some field changed, but the bindings are not executed yet.
    private long mDirtyFlags = -1L;

    public IncludeLoginBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 and 2 are the image views, and 3 and 4 are
        // the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeLoginBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]);
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the views are held in fields.
        this.ivLoginQQ.setTag(null);
        this.ivLoginWx.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new PositionClickListener(this, 2);
        mCallback19 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so it replaces the initial -1 and any pending
            // 0x1 with 0x2 alone, and the next executeBindings reattaches the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (27 == variableId) {
            setViewModel((app.login.LoginV3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.login.LoginV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. A dirty state of 0x1 from setViewModel alone skips this
        // block, because the listeners look the model up when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLoginQQ.setOnClickListener(mCallback20);
            this.ivLoginWx.setOnClickListener(mCallback19);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.login.LoginV3ViewModel viewModel = mViewModel;


                // If no view model is set, or it was set to null, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWxLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.login.LoginV3ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onQQLoginClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
