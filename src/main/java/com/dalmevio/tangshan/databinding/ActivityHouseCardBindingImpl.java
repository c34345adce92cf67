/*
 * Fills the thirty view references of ActivityHouseCardBinding from an inflated hierarchy and
 * keeps a dirty flag for pending rebinds. The static table gives each view id a slot, and
 * mapBindings fills a 30-slot array from the tree. The private constructor casts each slot into
 * the position the superclass constructor expects. The view model can be set through setVariable
 * or setViewModel, but rebinding only clears the flags.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

public class ActivityHouseCardBindingImpl extends ActivityHouseCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids come from two R classes, the imported com.galveren.tim.R and
        // com.dalmevio.tangshan.R. Either way each maps to a slot from 1 to 29, leaving slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseListLayout, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvName2, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llOnePage, 8);
        sViewsWithIds.put(R.id.llSaleOne, 9);
        sViewsWithIds.put(R.id.llHouseType, 10);
        sViewsWithIds.put(R.id.rvHouseType, 11);
        sViewsWithIds.put(R.id.llTotalPrices, 12);
        sViewsWithIds.put(R.id.rvTotalPrice, 13);
        sViewsWithIds.put(R.id.llRentPrice, 14);
        sViewsWithIds.put(R.id.rvRentPrice, 15);
        sViewsWithIds.put(R.id.llDistrict, 16);
        sViewsWithIds.put(R.id.tvDistrict, 17);
        sViewsWithIds.put(R.id.llAre, 18);
        sViewsWithIds.put(R.id.rvHouseRoom, 19);
        sViewsWithIds.put(R.id.rvHouseArea, 20);
        sViewsWithIds.put(R.id.llSaleTwo, 21);
        sViewsWithIds.put(R.id.rvDirection, 22);
        sViewsWithIds.put(R.id.llFloor, 23);
        sViewsWithIds.put(R.id.tvFloor, 24);
        sViewsWithIds.put(R.id.rvAge, 25);
        sViewsWithIds.put(R.id.llOther, 26);
        sViewsWithIds.put(R.id.et_input, 27);
        sViewsWithIds.put(R.id.tvNumber, 28);
        sViewsWithIds.put(R.id.btnOpen, 29);
    }

    public ActivityHouseCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot index, so every slot from 0 to 29 is addressable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityHouseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: bindings[29] goes to
        // btnOpen, and bindings[27], mapped from R.id.et_input, goes to etInput.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            );
        // The root reaches rlRoot through slot 0, so there is no separate root field as in the
        // other bindings; only its tag is cleared here.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super(), so mDirtyFlags is all ones here until
        // invalidateAll replaces it with 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the view model
        if (27 == variableId) {
            setViewModel((app.card.keys.HouseCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.card.keys.HouseCardViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observable fields passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag at once, so hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
