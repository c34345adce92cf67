/*
 * Concrete binding for item_recommend_second_list. The public constructor lets mapBindings fill a
 * twenty-slot array from the inflated tree. The private constructor casts each slot into the
 * parent's fields, clears the tag on the slot-0 view and marks the binding dirty through
 * invalidateAll. No variables or observers are handled, so what remains is a dirty flag that
 * executeBindings clears under the instance lock.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemRecommendSecondListBindingImpl extends ItemRecommendSecondListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists nineteen ids for slots 1 to 19, and slot 0 is not in the table. Two entries use
        // literal numbers as keys, and their slots 4 and 8 are passed on as tvStatus and
        // tvCommunity.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.houseImgLayout, 2);
        sViewsWithIds.put(R.id.houseImg, 3);
        sViewsWithIds.put(2131364066, 4);
        sViewsWithIds.put(R.id.imageCountLayout, 5);
        sViewsWithIds.put(R.id.imageCount, 6);
        sViewsWithIds.put(R.id.vrFrameLayout, 7);
        sViewsWithIds.put(2131363804, 8);
        sViewsWithIds.put(R.id.rlLine1, 9);
        sViewsWithIds.put(R.id.imGoodHouse, 10);
        sViewsWithIds.put(R.id.houseLine1, 11);
        sViewsWithIds.put(R.id.houseLine3, 12);
        sViewsWithIds.put(R.id.houseLine2, 13);
        sViewsWithIds.put(R.id.houseLine4, 14);
        sViewsWithIds.put(R.id.houseSalePrice, 15);
        sViewsWithIds.put(R.id.houseAvgPrice, 16);
        sViewsWithIds.put(R.id.tvPriceReduce, 17);
        sViewsWithIds.put(R.id.adImg, 18);
        sViewsWithIds.put(R.id.ivSellOut, 19);
    }

    public ItemRecommendSecondListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: nineteen listed ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemRecommendSecondListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters: adImg from slot 18
        // comes first, llHouseList takes slot 0, and the ConstraintLayout named root takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.dalmevio.tangshan.views.FlowLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        // llHouseList is the slot-0 view; its tag is cleared before setRootTag links the root to
        // this binding.
        this.llHouseList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated here, so executing only resets the flags, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor body replaces it with 0x1; either
     * value reads as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
