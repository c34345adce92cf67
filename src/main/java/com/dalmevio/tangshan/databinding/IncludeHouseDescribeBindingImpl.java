/*
 * Binds the 32 views of the house description layout to the fields of its base class and sets up
 * nothing else: it stores no variables and observes no LiveData. The usual binding cycle still
 * runs, setting a dirty flag and asking for a rebind, but each pass only clears that flag. Other
 * code reads the exposed view fields directly to fill or wire them.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class IncludeHouseDescribeBindingImpl extends IncludeHouseDescribeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is found by its id. The number is its slot in the bindings
        // array, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseDescribe, 1);
        sViewsWithIds.put(R.id.rlOwnerDesc, 2);
        sViewsWithIds.put(R.id.tvOwnerDescTitle, 3);
        sViewsWithIds.put(R.id.clOwnerHouse, 4);
        sViewsWithIds.put(R.id.tvOwnerHouse, 5);
        sViewsWithIds.put(R.id.tvOwnerHouseContent, 6);
        sViewsWithIds.put(R.id.clOwnerCommunity, 7);
        sViewsWithIds.put(R.id.tvOwnerCommunity, 8);
        sViewsWithIds.put(R.id.tvOwnerCommunityContent, 9);
        sViewsWithIds.put(R.id.rlAgentDesc, 10);
        sViewsWithIds.put(R.id.tvAgentDescTitle, 11);
        sViewsWithIds.put(R.id.clAgent, 12);
        sViewsWithIds.put(R.id.agentIcon, 13);
        sViewsWithIds.put(R.id.agentName, 14);
        sViewsWithIds.put(R.id.agentDept, 15);
        sViewsWithIds.put(R.id.llFilings, 16);
        sViewsWithIds.put(R.id.agentDesign, 17);
        sViewsWithIds.put(R.id.chatConsult, 18);
        sViewsWithIds.put(R.id.callPhone, 19);
        sViewsWithIds.put(R.id.llCoreSelling, 20);
        sViewsWithIds.put(R.id.tvCoreSelling, 21);
        sViewsWithIds.put(R.id.tvCoreSellingContent, 22);
        sViewsWithIds.put(R.id.llOwnerMentality, 23);
        sViewsWithIds.put(R.id.tvOwnerMentality, 24);
        sViewsWithIds.put(R.id.tvOwnerMentalityContent, 25);
        sViewsWithIds.put(R.id.llCommunityMating, 26);
        sViewsWithIds.put(R.id.tvCommunityMating, 27);
        sViewsWithIds.put(R.id.tvCommunityMatingContent, 28);
        sViewsWithIds.put(R.id.llShade, 29);
        sViewsWithIds.put(R.id.v, 30);
        sViewsWithIds.put(R.id.llHousePull, 31);
    }

    public IncludeHouseDescribeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 32 is the size of the bindings array: the root at slot 0 and the 31 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IncludeHouseDescribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots, since nothing here is watched. Each cast must match the view
        // type at that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[30]
            );
        // Only the root's tag is cleared; every other view is reached through its id.
        this.rlHouseDescRoot.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the whole layout, since no input exists to track separately.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and reports it as set; this class has no variable field to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no change is routed here and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No text is computed from data, so a pass only clears the flag, which makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
