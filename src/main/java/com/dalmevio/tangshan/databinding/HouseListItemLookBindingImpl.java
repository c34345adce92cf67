/*
 * Concrete binding for the house_list_item_look layout, with no data variables. The public
 * constructor walks the inflated tree into a 21-slot array, and the private one casts the slots
 * into the parent's twenty-one view fields before tagging the root and scheduling a rebind.
 * mDirtyFlags carries the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. A rebind does nothing but clear that
 * flag.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class HouseListItemLookBindingImpl extends HouseListItemLookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has an id its slot, 1 to 20; slot 0 is the root, which is why
        // mapBindings is asked for 21 entries. Adding a view needs a new entry here, a larger
        // count and a new cast in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imSelected, 1);
        sViewsWithIds.put(com.galveren.tim.R.id.checkbox, 2);
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(2131363955, 4);
        sViewsWithIds.put(2131363728, 5);
        sViewsWithIds.put(R.id.houseImgLayout, 6);
        sViewsWithIds.put(R.id.houseImg, 7);
        sViewsWithIds.put(2131364066, 8);
        sViewsWithIds.put(R.id.imageCountLayout, 9);
        sViewsWithIds.put(R.id.imageCount, 10);
        sViewsWithIds.put(R.id.vrFrameLayout, 11);
        sViewsWithIds.put(R.id.houseMsgLayout, 12);
        sViewsWithIds.put(2131362580, 13);
        sViewsWithIds.put(R.id.houseLine2, 14);
        sViewsWithIds.put(R.id.houseLine3, 15);
        sViewsWithIds.put(R.id.houseSalePrice, 16);
        sViewsWithIds.put(R.id.houseAvgPrice, 17);
        sViewsWithIds.put(R.id.adImg, 18);
        sViewsWithIds.put(R.id.ivSellOut, 19);
        sViewsWithIds.put(R.id.tvEvaluate, 20);
    }

    /**
     * All bits set, so work counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public HouseListItemLookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private HouseListItemLookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters, not the slot numbers: after adImg
        // at slot 18 come checkbox at slot 2 and houseAvgPrice at slot 17. A cast that does not
        // match the view's type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            );
        // this.root is the inherited ConstraintLayout taken from slot 0, not the View parameter.
        // Its tag is cleared before setRootTag stores this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; requestRebind asks the library to run
                // executeBindings later rather than running it here.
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
        // Reports success for every id and keeps nothing, since no variable field exists to hold a
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time: the parent was given a count of 0 observable fields, so no
        // change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so clearing the flag under the lock is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
