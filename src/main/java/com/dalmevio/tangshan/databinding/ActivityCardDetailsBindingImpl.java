/*
 * Maps the activity_card_details view tree onto the fields of ActivityCardDetailsBinding and runs
 * a binding pass that writes nothing to the views. The static table gives each view id a slot from
 * 1 to 54. mapBindings walks the tree from the root and fills a 55-slot array, with slot 0 holding
 * the root. The private constructor then casts each slot into the superclass constructor's
 * parameter order. The only state is one dirty-flag word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

public class ActivityCardDetailsBindingImpl extends ActivityCardDetailsBinding  {

    /**
     * Null means no included layouts get their own nested bindings. Views inside an include are
     * mapped only through the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Each value
     * must be unique and below the slot count of 55, or two views collide or fall outside the
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are taken from more than one R class. Each key must equal the id the inflated view
        // actually carries. If it does not, its slot stays null and the matching superclass field
        // ends up null despite @NonNull.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTitle, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llSale, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSale, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivTriangle, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRent, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRent, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivTriangle1, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDetails, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCard, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clCondition, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCondition, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivDelete, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAmend, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSaleCondition, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFloor, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llPrice1, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPrice, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRoom, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAll, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llPut, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDistrict, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvArea, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOrientation, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvBuildAge, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOther, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTime1, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPut, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRentCondition, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvBudget, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRentDistrict, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRentRemark, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTime, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clEntrust, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivOrder, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvNeeds, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHint, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvEntrust, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCause, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCause, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clRecommendAgent, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv1, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvAgent, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseTitle, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvHouseList, 45);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llEmpty, 46);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvApplyCard, 47);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clTitleBar, 48);
        sViewsWithIds.put(R.id.kvLlTitleBack, 49);
        sViewsWithIds.put(R.id.vIvTitleBack, 50);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTitle1, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDistrict, 52);
        sViewsWithIds.put(com.galveren.network.R.id.tvCity, 53);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 54);
    }

    /**
     * 55 is the slot count: slot 0 for the root plus slots 1 to 54 from sViewsWithIds. Adding a
     * view means giving it slot 55 and raising the count to 56.
     */
    public ActivityCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a superclass parameter. For example, clCondition is the first
     * view parameter, so bindings[11] goes first because the table put clCondition at 11. A wrong
     * slot fails here with ClassCastException only when the view types differ.
     */
    private ActivityCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding registers no observables, which is why onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[50]);
        // Clears the tag the layout placed on the root now that mapping is done, leaving the tag
        // free.
        this.rlRoot.setTag(null);
        // Stores this binding on the root view so the view can later be traced back to its
        // binding.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Sets the flag word to 1, the only bit this binding uses. requestRebind then schedules
     * executeBindings instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the clear in
        // executeBindings, so a set and a clear on different threads cannot interleave halfway.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, no change can mark this binding dirty. Returning false
     * tells the base class nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags. With no binding expressions there is nothing to push into the views,
     * so a pass costs almost nothing.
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
