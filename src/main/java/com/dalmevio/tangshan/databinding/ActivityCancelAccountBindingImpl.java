/*
 * Fills the cancel-account binding's view fields from the inflated layout. No view carries an
 * expression, so apart from storing the model nothing is bound. mapBindings puts the root in slot
 * 0 and the 18 id-mapped views in slots 1 to 18, and the private constructor hands them to the
 * base class in its parameter order. The dirty-flag methods only set, report and clear bits.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import app.mine.cancelaccount.CancelAccountViewModel;

/**
 * Registers no observable fields (the local field count is 0), so no model change ever reaches
 * onFieldChange.
 */
public class ActivityCancelAccountBindingImpl extends ActivityCancelAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each of the 18 ids gets a slot from 1 to 18. These numbers must match the casts in the
     * private constructor, so changing one means changing both.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.RlTitleBar, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clLogout, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCancelRisk, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTitle1, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvContent1, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTitle2, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvContent2, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnCancelRisk, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSucceed, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivSucceed, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSucceedContent, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSucceedHint, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnCancelSucceed, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clFailure, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivFailure, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFailureContent, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFailureHint, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnCancelFailure, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 19 slots are the root plus the 18 id-mapped views.
     */
    public ActivityCancelAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, so the slot numbers appear out of
     * order; for example, btnCancelFailure is slot 18 and btnCancelRisk is slot 8.
     */
    private ActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[18]
            , (Button) bindings[8]
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass. That pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone, which keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only variable id 27 is accepted, and any other id returns false. A value of the wrong
        // type fails at the cast.
        if (27 == variableId) {
            setViewModel((CancelAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelAccountViewModel ViewModel) {
        // Only stores the reference: it sets no flag bit, sends no property notification and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because nothing is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits, so hasPendingBindings turns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
