/*
 * Concrete binding for activity_new_house_type that maps the inflated view tree into nine slots,
 * hands them to the parent constructor, and pushes the TitleBar variable into the included title
 * layout. setTitleBar and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, applies only what changed,
 * and then lets the included binding run its own pending work. Change notices from the included
 * binding arrive through onFieldChange.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.titlebar.TitleBar;

import com.dalmevio.tangshan.R;

public class ActivityNewHouseTypeBindingImpl extends ActivityNewHouseTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the include tagged include_title sits under the root at slot 0, and
        // its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        // Views found by id fill slots 2 to 8, and these slot numbers must agree with the
        // bindings[] indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.tl_title, 3);
        sViewsWithIds.put(R.id.rv_type, 4);
        sViewsWithIds.put(R.id.houseBottomBar, 5);
        sViewsWithIds.put(R.id.appointmentBottomButton, 6);
        sViewsWithIds.put(R.id.phoneBottomButton, 7);
        sViewsWithIds.put(R.id.houseDetailPhotoFragment, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNewHouseTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewHouseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included title binding is the only
        // observed field, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dalmevio.tangshan.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galveren.basic_lib.views.flycotab.SlidingTabLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        setContainedBinding(this.iTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag links the root to this binding;
        // invalidateAll comes last so the first pass binds everything.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced by the single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25, the same id setTitleBar announces, is accepted; any other id
        // returns false so the caller knows it was not set here.
        if (25 == variableId) {
            setTitleBar((TitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBar TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.dalmevio.tangshan.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBar titleBar = mTitleBar;
        // 0x6 tests the titleBar bit (0x2) and the invalidate-all bit (0x4). After the
        // constructor's invalidateAll (0x4), the first pass pushes titleBar, even when it is null,
        // into the title. A lone iTitle change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iTitle.setToolbar(titleBar);
        }
        executeBindingsOn(iTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iTitle
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
