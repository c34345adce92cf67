/*
 * Binds the fragment_idcard_verify layout, whose only expression pushes the titleBar variable into
 * the included title binding. Three dirty bits drive executeBindings: 0x1 when the included
 * binding reports a change, 0x2 when setTitleBar runs and 0x4 for a full invalidate.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also reach the
 * included binding, so the two act as one unit.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public class FragmentIdcardVerifyBindingImpl extends FragmentIdcardVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Slot 0, the root ConstraintLayout, hosts the include_title layout, whose
        // binding lands in slot 1. The other views are found by id into slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dalmevio.tangshan.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code_to_phone, 2);
        sViewsWithIds.put(R.id.idCard, 3);
        sViewsWithIds.put(R.id.tv_input_code, 4);
        sViewsWithIds.put(R.id.et_verification_code, 5);
        sViewsWithIds.put(R.id.clearIdentity, 6);
        sViewsWithIds.put(R.id.kv_keyboard, 7);
    }
    private long mDirtyFlags = -1L;

    public FragmentIdcardVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIdcardVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is tracked as local field 0, which is
        // the id onFieldChange receives.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.dalmevio.tangshan.views.EditTextView) bindings[5]
            , (com.dalmevio.tangshan.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dalmevio.tangshan.views.IdentityKeyboardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clPhoneCode.setTag(null);
        // Registers iTitle as a child binding, so its changes reach onFieldChange.
        setContainedBinding(this.iTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also redoes the title's own bindings.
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
        // Pending work in the title counts as pending here, even when all of this binding's own
        // bits are clear.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setTitleBar announces. A value that is not
        // a TitleBar throws ClassCastException.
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
                        // Sets only bit 0x1, which the 0x6 mask ignores. A title change therefore
                        // runs the child's bindings without pushing titleBar again.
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

        // Pushes the toolbar only on 0x2 or 0x4. After setTitleBar the flags are 0x2, and 0x2 &
        // 0x6 = 2. A title-only change gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
                iTitle.setToolbar(titleBar);
        }
        // Runs on every pass, so pending title bindings execute together with this one whatever
        // bits were set.
        executeBindingsOn(iTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.iTitle.setLifecycleOwner(lifecycleOwner);
    }
}
