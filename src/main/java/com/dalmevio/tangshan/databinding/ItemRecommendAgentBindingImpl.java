/*
 * Concrete binding for item_recommend_agent: mapBindings collects the root and seven views with
 * ids into an eight-slot array. The private constructor casts those slots into the parent's
 * fields, and invalidateAll then flags a pending rebind. No variables or observers are handled, so
 * executeBindings just resets the flag under the instance lock.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemRecommendAgentBindingImpl extends ItemRecommendAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root ConstraintLayout kept in mboundView0. Four entries use
        // literal numbers as keys, and their slots 1, 2, 5 and 6 become agentIcon, agentName,
        // callPhone and llFilings in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361917, 1);
        sViewsWithIds.put(2131361918, 2);
        sViewsWithIds.put(R.id.agentDept, 3);
        sViewsWithIds.put(R.id.chatConsult, 4);
        sViewsWithIds.put(2131362050, 5);
        sViewsWithIds.put(2131362923, 6);
        sViewsWithIds.put(R.id.tvYear, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: agentDept is slot 3 but the first argument, and
        // chatConsult is slot 4 but the fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Nonzero means pending, which covers both the all-ones initial value and the 0x1 set by
        // invalidateAll.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
