/*
 * Resolves six slots: the root ConstraintLayout, the included title binding and four views. It
 * then pushes the TitleBar variable into the included title binding. Dirty state lives in
 * mDirtyFlags under synchronized(this): 0x1 is set when the included binding reports a change, 0x2
 * when the title bar is set, and 0x4 by invalidateAll. executeBindings takes and clears the flags,
 * calls iTitle.setToolbar when 0x2 or 0x4 is set, then runs the included binding's own pending
 * work. Invalidation and the lifecycle owner are passed down to iTitle too.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.titlebar.TitleBar;

import com.dalmevio.tangshan.R;

public class FragmentQrBindingImpl extends FragmentQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the array from mapBindings. The include_title layout sits under the
        // root at index 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_title"},
            new int[]{1},
            new int[]{com.dalmevio.tangshan.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the include, so the plain view ids take slots 2 to 5.
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.ll_qj, 3);
        sViewsWithIds.put(R.id.benediction, 4);
        sViewsWithIds.put(R.id.iv_qr, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because iTitle is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.dalmevio.tangshan.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Links iTitle to this binding as its container before any rebind is requested.
        setContainedBinding(iTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L falls inside the 0x6L mask in executeBindings, so an invalidation also
                // re-pushes the title bar into iTitle.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views refresh along with this one.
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
        // Pending work in the child counts as well. For example, flags of 0 with iTitle pending
        // still return true.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the generated id of the titleBar variable
        if (25 == variableId) {
            // The cast throws ClassCastException if variable is neither a TitleBar nor null.
            setTitleBar((TitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBar titleBar) {
        this.mTitleBar = titleBar;
        synchronized(this) {
            // Sets bit 0x2 so the next executeBindings passes the new value to iTitle.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, with the same id 25 that setVariable matches.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        iTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is iTitle; any other id is ignored.
                return onChangeITitle((com.dalmevio.tangshan.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(com.dalmevio.tangshan.databinding.IncludeTitleBinding iTitle, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks work and returns true; a change to a specific field id returns
            // false.
            case com.dalmevio.tangshan.BR._all: {
                synchronized(this) {
                    // Bit 0x1 lies outside the 0x6L mask. A child change alone therefore skips
                    // setToolbar, and only executeBindingsOn(iTitle) runs.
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
            // Reading and clearing happen in one lock. A setTitleBar that runs during execution
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBar titleBar = mTitleBar;
        // For example, after setTitleBar alone the flags are 0x2, 0x2 & 0x6 is nonzero, and
        // setToolbar runs. After only a child change the flags are 0x1, 0x1 & 0x6 is 0, and
        // setToolbar is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                iTitle.setToolbar(titleBar);
        }
        // Runs the included binding's pending work whatever the flags were.
        executeBindingsOn(iTitle);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
