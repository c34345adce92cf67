/*
 * Builds the include_house_owner binding by collecting the layout's views into an array and
 * passing them to IncludeHouseOwnerBinding in that class's parameter order, then tracks one dirty
 * bit. The layout has no variables or observed fields, so a rebind does no view work.
 * invalidateAll sets the bit and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports it. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevio.tangshan.R;

public class IncludeHouseOwnerBindingImpl extends IncludeHouseOwnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id its slot in the bindings array; slot 0 is not listed because it
     * holds the root houseOwnerLayout, as the constructor's cast shows.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.houseOwnerRecommend, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.houseOwnerRecommendFeature, 3);
        sViewsWithIds.put(R.id.houseOwnerRecommendValue, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.houseOwnerPeripheral, 6);
        sViewsWithIds.put(R.id.houseOwnerPeripheralValue, 7);
        sViewsWithIds.put(R.id.bottomLine11, 8);
    }

    public IncludeHouseOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers the root plus the eight ids above; sIncludes is null because no
        // nested include is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeHouseOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the table above, e.g. bindings[8] is bottomLine11 because
        // R.id.bottomLine11 maps to 8; the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Drops the root's layout tag and then stores this binding on the root in its place.
        houseOwnerLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
