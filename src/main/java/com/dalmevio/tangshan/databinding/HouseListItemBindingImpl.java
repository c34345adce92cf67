/*
 * Binds the views of the list-item layout by id, with no data variables: the public constructor
 * walks the inflated tree into a 19-slot array, and the private one casts each slot to its view
 * type for the parent. It then tags the root and requests one rebind. mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock. A rebind therefore does nothing but clear that flag.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class HouseListItemBindingImpl extends HouseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imSelected, 1);
        sViewsWithIds.put(com.galveren.tim.R.id.checkbox, 2);
        sViewsWithIds.put(R.id.houseImgLayout, 3);
        sViewsWithIds.put(R.id.houseImg, 4);
        sViewsWithIds.put(2131364066, 5);
        sViewsWithIds.put(R.id.imageCountLayout, 6);
        sViewsWithIds.put(R.id.imageCount, 7);
        sViewsWithIds.put(R.id.vrFrameLayout, 8);
        sViewsWithIds.put(R.id.houseMsgLayout, 9);
        sViewsWithIds.put(R.id.imGoodHouse, 10);
        sViewsWithIds.put(2131362580, 11);
        sViewsWithIds.put(R.id.houseLine2, 12);
        sViewsWithIds.put(R.id.houseLine3, 13);
        sViewsWithIds.put(R.id.houseSalePrice, 14);
        sViewsWithIds.put(R.id.houseAvgPrice, 15);
        sViewsWithIds.put(R.id.tvPriceReduce, 16);
        sViewsWithIds.put(R.id.adImg, 17);
        sViewsWithIds.put(R.id.ivSellOut, 18);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public HouseListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HouseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit both the slot given above and the view's type in the layout, or
        // construction throws ClassCastException. The order follows the parent's parameters, not
        // the slot numbers: adImg, at slot 17, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dalmevio.tangshan.views.FlowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        // this.root is the inherited field, not the parameter; its marker tag is cleared before
        // setRootTag attaches this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so that a concurrent executeBindings cannot clear it
        // halfway through.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, as this class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to the views, so clearing the flag is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
