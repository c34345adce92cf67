/*
 * Concrete binding for the item_comment layout: the static table assigns sixteen view ids to slots
 * 1 to 16, mapBindings fills a seventeen-slot array from the inflated tree, and the private
 * constructor casts each slot to its view type and passes them to the base class, keeping slot 0
 * as the root ConstraintLayout. After setup the constructor calls invalidateAll, which sets the
 * dirty flag and requests a rebind. executeBindings only clears the flag, so the binding itself
 * never updates these views.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot is read back exactly once in the constructor; changing a number here without
        // changing the matching bindings[] index either hands the wrong view to a field or fails
        // the cast.
        sViewsWithIds.put(R.id.ivHouse, 1);
        sViewsWithIds.put(R.id.tvHouse, 2);
        // tvContent takes its id from the com.galveren.network R class, while the others use the app
        // R class.
        sViewsWithIds.put(com.galveren.network.R.id.tvContent, 3);
        sViewsWithIds.put(R.id.llEvaluate, 4);
        sViewsWithIds.put(R.id.llGoodNo, 5);
        sViewsWithIds.put(R.id.ivGoodNo, 6);
        sViewsWithIds.put(R.id.tvGoodNo, 7);
        sViewsWithIds.put(R.id.llBadNo, 8);
        sViewsWithIds.put(R.id.ivBadNo, 9);
        sViewsWithIds.put(R.id.tvBadNo, 10);
        sViewsWithIds.put(R.id.llNo, 11);
        sViewsWithIds.put(R.id.ivNo, 12);
        sViewsWithIds.put(R.id.tvNo, 13);
        sViewsWithIds.put(R.id.clInput, 14);
        sViewsWithIds.put(R.id.etInput, 15);
        sViewsWithIds.put(R.id.tvNumber, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 17 is the highest slot, 16, plus one for the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: for example, the
        // clInput id maps to 14, so bindings[14] is cast to ConstraintLayout and passed first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (EditText) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; hasPendingBindings is true while any bit is set.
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
        // Accepts any id and value, stores nothing, and returns true in every case.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
