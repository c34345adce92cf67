/*
 * Concrete binding for house_list_item_v2. The public constructor walks the tree into a 10-slot
 * array, and the private one casts slots 1 to 9 into the parent's view fields while keeping the
 * LinearLayout root from slot 0 here. It then tags the root and asks for a rebind. A house reaches
 * mHouse through setHouse, either directly or from setVariable with the house id. mDirtyFlags,
 * guarded by the instance lock, is the only record of pending work.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.BaseHouseVO;

public class HouseListItemV2BindingImpl extends HouseListItemV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and is not listed, so the ids take slots 1 to 9 and mapBindings is
        // asked for 10 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseImgLayout, 1);
        sViewsWithIds.put(R.id.houseImg, 2);
        sViewsWithIds.put(R.id.vrFrameLayout, 3);
        sViewsWithIds.put(R.id.houseMsgLayout, 4);
        sViewsWithIds.put(2131362580, 5);
        sViewsWithIds.put(R.id.houseLine2, 6);
        sViewsWithIds.put(R.id.houseLine3, 7);
        sViewsWithIds.put(R.id.houseSalePrice, 8);
        sViewsWithIds.put(R.id.houseAvgPrice, 9);
    }
    /**
     * The root view is kept here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public HouseListItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private HouseListItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // 20 is the generated variable id of "house"
        if (20 == variableId) {
            // A value that is not a BaseHouseVO throws ClassCastException; null passes the cast
            // and clears the house.
            setHouse((BaseHouseVO) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouse(@Nullable BaseHouseVO House) {
        // Only stores the reference that getHouse returns; the flags are left as they are.
        this.mHouse = House;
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
}
