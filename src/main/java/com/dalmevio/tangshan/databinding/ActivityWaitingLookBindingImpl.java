/*
 * Implements the waiting-look binding with no binding expressions. The constructor locates the 32
 * views of the layout through an id-to-slot table and hands them to the parent class, while
 * setViewModel only stores the model. Since nothing is observed and executeBindings just clears
 * the dirty flags, views are never updated from the model here, and callers work with the view
 * fields directly.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.tim.R;

import app.house.detail.waiting_look.WaitingLookViewModel;

public class ActivityWaitingLookBindingImpl extends ActivityWaitingLookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 1);
        sViewsWithIds.put(2131362944, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llLookKey, 3);
        sViewsWithIds.put(2131363694, 4);
        sViewsWithIds.put(2131362185, 5);
        sViewsWithIds.put(2131362102, 6);
        sViewsWithIds.put(2131363749, 7);
        sViewsWithIds.put(2131363756, 8);
        sViewsWithIds.put(2131362130, 9);
        sViewsWithIds.put(2131363876, 10);
        sViewsWithIds.put(2131363877, 11);
        sViewsWithIds.put(2131362099, 12);
        sViewsWithIds.put(2131363729, 13);
        sViewsWithIds.put(2131363730, 14);
        sViewsWithIds.put(2131362152, 15);
        sViewsWithIds.put(2131363960, 16);
        sViewsWithIds.put(2131363961, 17);
        sViewsWithIds.put(2131362118, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivLine, 19);
        sViewsWithIds.put(2131362119, 20);
        sViewsWithIds.put(2131363837, 21);
        sViewsWithIds.put(2131364120, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vDate, 23);
        sViewsWithIds.put(2131362113, 24);
        sViewsWithIds.put(2131364084, 25);
        sViewsWithIds.put(2131363802, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vTime, 27);
        sViewsWithIds.put(2131362034, 28);
        sViewsWithIds.put(2131363005, 29);
        sViewsWithIds.put(2131362030, 30);
        sViewsWithIds.put(2131363847, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWaitingLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root plus the 31 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityWaitingLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since nothing here reads the model. Each view is cast from the slot
        // the table gave it; for example, btnSucceed comes from slot 30 and btnVisit from slot 28.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flags end up as 0x2 instead of all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. It keeps hasPendingBindings true until the
                // next executeBindings.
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
        // Accepts only variable id 27; any other id returns false.
        if (27 == variableId) {
            setViewModel((WaitingLookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaitingLookViewModel ViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
