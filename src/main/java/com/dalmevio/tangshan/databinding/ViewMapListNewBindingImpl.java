/*
 * Concrete binding for view_map_list_new: it finds the layout's views once at construction and
 * hands them to the abstract parent. The layout has no bound variables or observed fields, so the
 * rebind cycle tracks only a single invalidate-all bit. invalidateAll sets that bit and requests a
 * rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears the bits
 * without touching any view.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ViewMapListNewBindingImpl extends ViewMapListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the ids take slots 1 to 13, and mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_house_price, 1);
        sViewsWithIds.put(R.id.tv_house_price, 2);
        sViewsWithIds.put(R.id.iv_house_price, 3);
        sViewsWithIds.put(R.id.ll_house_purpose, 4);
        sViewsWithIds.put(R.id.tv_house_purpose, 5);
        sViewsWithIds.put(R.id.iv_house_purpose, 6);
        sViewsWithIds.put(R.id.ll_house_more, 7);
        sViewsWithIds.put(R.id.tv_house_more, 8);
        sViewsWithIds.put(R.id.iv_house_more, 9);
        sViewsWithIds.put(R.id.ll_house_order, 10);
        sViewsWithIds.put(R.id.tv_house_order, 11);
        sViewsWithIds.put(R.id.iv_house_order, 12);
        sViewsWithIds.put(R.id.v_house_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMapListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 14-element array; the private constructor then
        // casts its entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewMapListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast must match its slot in
        // sViewsWithIds; for example iv_house_more sits in slot 9 and is passed as ivHouseMore.
        super(bindingComponent, root, 0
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the root is held in a field. setRootTag then records this
        // binding on root so it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Before this call the dirty flags still hold their all-ones initial value; invalidateAll
        // narrows them to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set in invalidateAll is
        // seen here.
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
            // There is nothing to apply to the views; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
