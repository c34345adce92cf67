/*
 * Maps the activity_change_card view tree onto ActivityChangeCardBinding's fields, keeps two more
 * views for itself, and stores the view model. mapBindings fills a 20-slot array. Slots 2 to 19
 * come from the id table, while slots 0 and 1 hold the root RelativeLayout and a LinearLayout that
 * have no entry in the table. The view model arrives through setVariable or setViewModel and is
 * only stored. The dirty-flag word follows the same cycle of set on invalidate and clear on
 * execute, under the instance lock.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import app.core.main.ui.card.change.model.ChangeCardViewModel;

public class ActivityChangeCardBindingImpl extends ActivityChangeCardBinding  {

    /**
     * Null means no included layouts get nested bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots start at 2 because 0 and 1 are taken by the two views held in mboundView0 and
     * mboundView1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The first key comes from a different R class than the others. Every key must equal the
        // id the inflated view carries, or its slot stays null.
        sViewsWithIds.put(R.id.RlTitleBar, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.nsv, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llPrice, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvTotalPrice, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRentPrice, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvRentPrice, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDistrict, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDistrict, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRoom, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvHouseRoom, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvHouseArea, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvDirection, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llFloor, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFloor, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvAge, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.etInput, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvNumber, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnOpen, 19);
    }
    /**
     * The layout root, kept privately from slot 0 rather than exposed as a public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Fills slot 1 although the id table has no entry for it. The base class finds it during the
     * tree walk, not through sViewsWithIds.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityChangeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 and 1 for the two private views, plus 2 to 19 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a superclass parameter. For example, bindings[2] goes first
     * because RlTitleBar is the first view parameter and the table put it at 2.
     */
    private ActivityChangeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root after mapping. The next step does the same for slot 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the view can later be traced back to it.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Sets the flag word to 2 and then requestRebind schedules executeBindings. Any nonzero value
     * counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs this read with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the id handled below. Any other id returns false so callers can tell
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id of the viewModel variable
        if (27 == variableId) {
            // A value that is not a ChangeCardViewModel throws ClassCastException here, while null
            // is stored as null.
            setViewModel((ChangeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so setting a
     * model leaves the views as they are.
     */
    @Override
    public void setViewModel(@Nullable ChangeCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so a change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. No values are written to the views, including any from mViewModel.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
