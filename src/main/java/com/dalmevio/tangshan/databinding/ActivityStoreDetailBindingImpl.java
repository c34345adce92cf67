/*
 * Supplies the concrete binding for the activity_store_detail layout. A static table gives each
 * id-bearing view a slot, and mapBindings fills a 45-slot array from the view tree. The private
 * constructor then casts each slot and hands it to the parent constructor in parameter order. The
 * layout binds no expressions and observes no fields, so the rebind cycle only tracks a dirty
 * flag: the constructor calls invalidateAll, which sets mDirtyFlags and requests a rebind, and
 * executeBindings later clears the flag without touching any view. setViewModel just stores the
 * reference.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

    /**
     * No included layouts are declared for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings looks up each view's id here
     * while walking the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 44 without gaps. Slot 0 is kept for the root, which mapBindings
        // finds by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids for RlTitleBar and scrollView resolve through the imported R. All the others use
        // com.dalmevio.tangshan.R.
        sViewsWithIds.put(R.id.RlTitleBar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseListLayout, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvName, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAddress, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llContent, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvYear, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSale, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRent, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llYear, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvYearNum, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llSell, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSaleNum, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRent, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRentNum, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clMainCommunity, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCommunity, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llMCommunity, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvMoreStore, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTypeArrow, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvMainCommunity, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clAgent, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAgent, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llMCommunity2, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvMoreStore2, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTypeArrow2, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvAgent, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServe, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clServe, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLookThirty, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvThirtyMonth, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvThreeMonth, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLookThree, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.asrvServe, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSale, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSaleHouse, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvSale, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.sameCommunityButton, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clRent, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRentHouse, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvRent, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rentButton, 44);
    }
    /**
     * Any nonzero value means bindings are pending. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x2 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 45 is the array size: 44 id slots plus the root at slot 0. For example, the view with id
     * rvRent lands in bindings[43], which the next constructor casts to RecyclerView.
     */
    public ActivityStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: the second
     * argument, asrvServe, comes from bindings[36], and the root in bindings[0] becomes rlRoot.
     * The 0 is the local field count, so no observables are registered. A view of another type in
     * a slot makes its cast throw ClassCastException.
     */
    private ActivityStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.dalmevio.tangshan.views.AutoScrollRecyclerView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[44]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.Button) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tag that mapBindings read from the root, leaving the root's tag free.
        this.rlRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, since setViewModel never sets a flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view-model's, so callers can tell whether this
     * layout declares that variable. A value of the wrong type for the view-model id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the binding id of the viewModel variable
        if (27 == variableId) {
            setViewModel((app.store.detail.StoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It neither sets a dirty flag nor requests a rebind, so no view
     * changes when the view-model changes.
     */
    @Override
    public void setViewModel(@Nullable app.store.detail.StoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Clearing the flags is all a pass does here, as the layout binds no expression to any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false, since with a local field count of 0 no observable is ever watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
