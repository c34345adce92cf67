/*
 * Builds the concrete FragmentNewHouseMoreInfoBinding. mapBindings fills an eleven-slot array from
 * the id table, and the private constructor casts those slots into the superclass view fields. The
 * root RelativeLayout is kept in a private field. setVariable accepts one variable id and forwards
 * it to setTitleBar, which stores the value for getTitleBar. invalidateAll, hasPendingBindings and
 * executeBindings share the mDirtyFlags word under the object's lock: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.titlebar.TitleBar;
import com.dalmevio.tangshan.R;

public class FragmentNewHouseMoreInfoBindingImpl extends FragmentNewHouseMoreInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 through 10. For example, rl_base_title at slot 1 is cast to
        // RelativeLayout and passed as rlBaseTitle.
        sViewsWithIds.put(R.id.rl_base_title, 1);
        sViewsWithIds.put(R.id.iv_base_title_back, 2);
        sViewsWithIds.put(R.id.tv_base_title, 3);
        sViewsWithIds.put(R.id.infoText, 4);
        sViewsWithIds.put(R.id.basicInfoLayout, 5);
        sViewsWithIds.put(R.id.communityText, 6);
        sViewsWithIds.put(R.id.communityInfoLayout, 7);
        sViewsWithIds.put(R.id.houseBottomBar, 8);
        sViewsWithIds.put(R.id.appointmentBottomButton, 9);
        sViewsWithIds.put(R.id.phoneBottomButton, 10);
    }
    /**
     * The superclass has no field for the root RelativeLayout in slot 0, so it is kept here and
     * used to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewHouseMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10. Adding a view at slot 11 would require 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewHouseMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared only after mapBindings has used it. setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout sets bit 0x2, not 0x1. hasPendingBindings accepts any nonzero value,
                // so the binding still reads as pending.
                mDirtyFlags = 0x2L;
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
        // Id 25 is cast to TitleBar, so an object of another type throws ClassCastException, while
        // null passes through. Any other id returns false and stores nothing.
        switch(variableId) {
            case 25 :
                setTitleBar((TitleBar) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBar TitleBar) {
        // Writes the inherited field that getTitleBar returns. The dirty flags are left as they
        // are.
        this.mTitleBar = TitleBar;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing all bits ends the pending state. No view is updated, because nothing in
            // this layout reads the variable here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
