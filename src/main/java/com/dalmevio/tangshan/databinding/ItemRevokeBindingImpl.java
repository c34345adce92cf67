/*
 * Shows a DealListVO in item_revoke. setVariable or setRevoke stores the item, sets dirty bit 0x1
 * and requests a rebind; executeBindings later copies the item's type into tvTitle. Bit 0x2 is set
 * by invalidateAll, and either bit makes executeBindings read the field and write the title again.
 * tvContent is located, but nothing here writes to it.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.network.R;

public class ItemRevokeBindingImpl extends ItemRevokeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvContent is listed, at slot 2. The root qjBack at slot 0 and tvTitle at slot 1 are
        // not in this map, and the bindings array of length 3 reserves their slots.
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    public ItemRevokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRevokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of qjBack, tvContent, tvTitle, so bindings[2] goes
        // second and bindings[1] goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.qjBack.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and assigning it also drops a pending 0x1,
                // which 0x2 already covers.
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
        // Only id 23 maps to the revoke variable. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (23 == variableId) {
            setRevoke((com.dalmevio.tangshan.model.vo.DealListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRevoke(@Nullable com.dalmevio.tangshan.model.vo.DealListVO Revoke) {
        this.mRevoke = Revoke;
        synchronized(this) {
            // ORs the bit in, so an invalidation that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 23 before the views are rebound.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a set that arrives while binding runs sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String revokeType = null;
        com.dalmevio.tangshan.model.vo.DealListVO revoke = mRevoke;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the title is bound even when no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, revokeType stays null and setText receives null.
                if (revoke != null) {
                    // read revoke.type
                    revokeType = revoke.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read above, so the text is only written when the
            // value was refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, revokeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): revoke
        flag 1 (0x2L): null
    flag mapping end*/
}
