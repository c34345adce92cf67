/*
 * Builds the concrete FragmentMyFocusHouseBinding. It locates the layout's views through an
 * id-to-slot table and then tracks pending work in a single dirty-flag word. mapBindings runs
 * first and fills an eight-slot array, and the private constructor casts the slots into the
 * superclass fields. The flow is: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings later zeroes the flags. The layout declares no variables or observable fields,
 * so nothing else is bound.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class FragmentMyFocusHouseBindingImpl extends FragmentMyFocusHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.cbAllSelect maps to slot 5. The private constructor casts that slot to
        // CheckBox and passes it as the first view argument, which becomes cbAllSelect.
        sViewsWithIds.put(R.id.homeHouseRecyclerView, 1);
        sViewsWithIds.put(R.id.clSelectAll, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.llAllSelect, 4);
        sViewsWithIds.put(R.id.cbAllSelect, 5);
        sViewsWithIds.put(R.id.tvAllSelect, 6);
        sViewsWithIds.put(R.id.tvCancelFocus, 7);
    }

    public FragmentMyFocusHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 covers slots 0 through 7. Any slot added to the table must stay
        // below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyFocusHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root RelativeLayout, held as houseListLayout. Its tag is cleared only
        // after mapBindings has read it.
        this.houseListLayout.setTag(null);
        setRootTag(root);
        // This call comes after the field initializers, so it replaces the all-ones start value
        // with 0x1.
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
            // Any nonzero bit counts as pending. The 0x1 set by invalidateAll therefore stays
            // pending until executeBindings zeroes it.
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
