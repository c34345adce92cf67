/*
 * Maps a LinearLayout root, a titleBar view and one included top layout, and forwards its
 * HouseDetailViewModel2 into that include. setViewModel or setVariable stores the model and sets a
 * dirty bit. executeBindings later snapshots and clears the bits, pushing the model down only when
 * the model bit or the invalidateAll bit is set. Lifecycle, invalidate and pending checks are
 * passed on to the include.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public class ActivityBasicFucDetailBindingImpl extends ActivityBasicFucDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the LinearLayout root, which holds the include in slot 2; slot 1
        // is titleBar, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_house_second_top"},
            new int[] {2},
            new int[] { R.layout.include_house_second_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBasicFucDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBasicFucDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included top binding, which owns dirty bit 0x1.
        super(bindingComponent, root, 1
            , (com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        setContainedBinding(this.detailTopLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; it also passes the 0x6 mask in executeBindings, so
                // a full refresh pushes the current model to the include.
                mDirtyFlags = 0x4L;
        }
        detailTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id setViewModel announces; any other id returns false, so the caller
        // knows the value was not applied.
        if (27 == variableId) {
            setViewModel((HouseDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseDetailViewModel2 ViewModel) {
        // The field is written before the dirty bit and the notification, so observers and the
        // next executeBindings see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTopLayout((com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTopLayout(com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding DetailTopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseDetailViewModel2 viewModel = mViewModel;
        // 0x6 is the model bit 0x2 plus the invalidateAll bit 0x4. After setViewModel alone the
        // flags are 0x2 and the model is pushed. A change reported only by the include (0x1) skips
        // the push but still runs the include's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.detailTopLayout.setViewModel(viewModel);
        }
        executeBindingsOn(detailTopLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTopLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
