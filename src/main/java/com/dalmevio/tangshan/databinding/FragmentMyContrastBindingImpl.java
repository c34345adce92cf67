/*
 * Connects the views of an inflated layout to the fields of FragmentMyContrastBinding and tracks
 * whether a rebind is still owed. The public constructor calls ViewDataBinding.mapBindings, which
 * fills an eight-slot array using the id-to-slot table built in the static block. The private
 * constructor then casts each slot and passes it to the superclass. There are no variables or
 * observable fields, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class FragmentMyContrastBindingImpl extends FragmentMyContrastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings returns. Slot 0 is kept for the
        // root view, so the ids use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeHouseRecyclerView, 1);
        sViewsWithIds.put(R.id.clSelectAll, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.llAllSelect, 4);
        sViewsWithIds.put(R.id.cbAllSelect, 5);
        sViewsWithIds.put(R.id.tvAllSelect, 6);
        sViewsWithIds.put(R.id.tvCancelFocus, 7);
    }

    public FragmentMyContrastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be one more than the highest slot in sViewsWithIds, which is 7. Adding
        // a view at slot 8 would mean passing 9 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyContrastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // bindings[0] is the root RelativeLayout. Its tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.houseListLayout.setTag(null);
        setRootTag(root);
        // Java runs the field initializers after super() returns, so mDirtyFlags starts as all
        // ones and this call lowers it to 0x1 before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with executeBindings, which requestRebind can
        // schedule on the UI thread.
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
