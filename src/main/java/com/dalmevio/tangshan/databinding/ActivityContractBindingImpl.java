/*
 * Concrete binding for activity_contract that forwards its TitleBar variable into the included
 * title layout's binding and keeps that child in step with itself. Setting the title bar marks bit
 * 0x2 and requests a rebind. executeBindings then passes the value to iTitle.setToolbar and runs
 * the child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on iTitle, so the child is refreshed, counted and
 * lifecycle-bound together with this binding.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public class ActivityContractBindingImpl extends ActivityContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 1, the LinearLayout, includes layout include_title, whose binding
        // goes into slot 2; slots 3 to 5 hold the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contract_banner, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.fragment, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // 0x1 iTitle, 0x2 titleBar, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ActivityContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled as iTitle in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[5]
            , (IncludeTitleBinding) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // Routes iTitle's rebind requests through this binding, so the child is executed from here
        // rather than on its own.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and satisfies the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also recomputes everything inside the title
        // layout.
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
        // Pending work in the child counts as pending here, because it runs during this binding's
        // pass.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25, the title bar, is accepted; any other id returns false.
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
        // Marks 0x2 so the next pass hands the new value to iTitle; notifyPropertyChanged(25)
        // tells observers about the bindable title bar property.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything lifecycle-aware inside the title layout
        // follows this screen.
        iTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        // Only a whole-object change of iTitle (field id 0) sets bit 0x1. That bit is not in the
        // 0x6 mask, so it does not repeat setToolbar.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBar titleBar = mTitleBar;

        // 0x6 means a new title bar or a full rebind. Example: after setTitleBar the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the child receives the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iTitle.setToolbar(titleBar);
        }
        // Runs after setToolbar, so the child binds with the value just passed in.
        executeBindingsOn(iTitle);
    }
}
