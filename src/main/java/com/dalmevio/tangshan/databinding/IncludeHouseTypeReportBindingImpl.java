/*
 * Implements the house type report include binding, which has no variables. The constructor finds
 * the fourteen views once through a 14-slot array and hands them to the superclass in parameter
 * order. The root RelativeLayout sits in slot 0, and the thirteen views with IDs fill slots 1 to
 * 13. The dirty flags only record whether a bind is still due, and executeBindings just clears
 * them.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class IncludeHouseTypeReportBindingImpl extends IncludeHouseTypeReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID gets the slot that the private constructor reads, so changing a number here
        // requires the matching cast to change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseAnalyze, 1);
        sViewsWithIds.put(R.id.excellentLayout, 2);
        sViewsWithIds.put(R.id.rlScore, 3);
        sViewsWithIds.put(R.id.tvOverallScore, 4);
        sViewsWithIds.put(R.id.tvSpatialScaleScore, 5);
        sViewsWithIds.put(R.id.tvSpatialScale, 6);
        sViewsWithIds.put(R.id.tvTranslucentLightingScore, 7);
        sViewsWithIds.put(R.id.tvTranslucentLighting, 8);
        sViewsWithIds.put(R.id.tvHouseFunctionScore, 9);
        sViewsWithIds.put(R.id.tvHouseFunction, 10);
        sViewsWithIds.put(R.id.tvProsConsAnalysis, 11);
        sViewsWithIds.put(R.id.v, 12);
        sViewsWithIds.put(R.id.tvGetReport, 13);
    }

    public IncludeHouseTypeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must stay one more than the largest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeHouseTypeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed; the cast order matches the
        // superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // The root has no ID entry and was located by its tag, which is cleared once lookup is
        // done.
        this.rlHouseDescRoot.setTag(null);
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
            // With no variables defined, every ID is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect; hasPendingBindings returns false afterwards
            // until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
