/*
 * Connects a map search row layout to a MapSearchVO. The constructor gathers the root and four
 * id-bearing TextViews into an array, passes the text views to the superclass and marks the
 * binding dirty. setSearch, or setVariable with the search id, stores the item, raises a bit in
 * mDirtyFlags and schedules a rebind. executeBindings only clears the flags and writes to no view.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemSearchMapBindingImpl extends ItemSearchMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the highest
        // slot here, 4, is why the constructor asks for an array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvMark, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public ItemSearchMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops every earlier bit, including the all-ones
                // start value, and leaves only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mSearch as it was.
        if (com.dalmevio.tangshan.BR.search == variableId) {
            setSearch((com.dalmevio.tangshan.model.vo.MapSearchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable com.dalmevio.tangshan.model.vo.MapSearchVO Search) {
        this.mSearch = Search;
        synchronized(this) {
            // OR keeps a pending invalidate bit. Flags of 0x2 right after construction become 0x3
            // if setSearch is called before the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalmevio.tangshan.BR.search);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits in one step, so hasPendingBindings reports false until the next
            // setSearch or invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set once field initializers run, and the constructor's invalidateAll then
     * narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
