/*
 * Wires the views of a house-on-sale filter layout into typed references for its base binding; it
 * has no variables or expressions, so binding never changes any view. The constructor maps the
 * inflated tree into fourteen slots, hands them to the superclass and then marks the binding
 * dirty, and executeBindings only clears that mark.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ViewHouseOnSaleBindingImpl extends ViewHouseOnSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // root, which the constructor reads as the ConstraintLayout clOnSale.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_house_price, 1);
        sViewsWithIds.put(R.id.tv_house_price, 2);
        sViewsWithIds.put(R.id.iv_house_price, 3);
        sViewsWithIds.put(R.id.ll_house_type, 4);
        sViewsWithIds.put(R.id.tv_house_type, 5);
        sViewsWithIds.put(R.id.iv_house_type, 6);
        sViewsWithIds.put(R.id.ll_house_more, 7);
        sViewsWithIds.put(R.id.tv_house_more, 8);
        sViewsWithIds.put(R.id.iv_house_more, 9);
        sViewsWithIds.put(R.id.ll_house_order, 10);
        sViewsWithIds.put(R.id.tv_house_order, 11);
        sViewsWithIds.put(R.id.iv_house_order, 12);
        sViewsWithIds.put(R.id.v_house_line, 13);
    }

    public ViewHouseOnSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at index 0 plus the thirteen ids in the table at indexes 1
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHouseOnSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // The root's tag only marked it for mapping, so it is cleared. setRootTag then records
        // this binding on the root so the binding can be looked up from the view.
        this.clOnSale.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Nothing is stored; true comes back for every id.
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
            // There are no expressions to evaluate, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
