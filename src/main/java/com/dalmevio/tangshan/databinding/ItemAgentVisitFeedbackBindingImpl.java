/*
 * Concrete feedback-card binding. The id table places twelve views in slots 1 to 12, mapBindings
 * fills the slots from the inflated tree, and the private constructor casts each slot to the base
 * class's parameter type in the same order. After mapping, the root's tag is cleared, the binding
 * is stored on the root, and invalidateAll schedules a first pass. The pass, hasPendingBindings
 * and invalidateAll share one dirty flag guarded by the instance lock.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for item_agent_visit_feedback; it has no variables, so binding only clears dirty
 * flags.
 */
public class ItemAgentVisitFeedbackBindingImpl extends ItemAgentVisitFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root (clFeedback), the others the id-mapped views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example,
        // ivAgentHead at slot 1 is cast to ImageView and passed second, after the root.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAgentHead, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivChat, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPhone, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llFilings, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlBar, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAgentDept, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAgentName, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvContent, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGoFeedback, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTitle, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvVisitValue, 11);
        // The highest slot is 12, so the array needs length 13; adding an id here means raising
        // that length and extending the constructor's argument list together.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 12);
    }

    public ItemAgentVisitFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count: the root plus the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAgentVisitFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tag on the root (clFeedback, slot 0) now that mapBindings has read the tree.
        this.clFeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; it just marks that a binding pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the value is ignored, and true is returned for every
        // id.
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
            // Only the flag is reset; no view is written, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
