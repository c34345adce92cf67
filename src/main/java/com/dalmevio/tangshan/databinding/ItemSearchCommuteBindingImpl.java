/*
 * Shows a CommuteSearchVO in item_search_commute. setSearch, also reached through setVariable with
 * id 24, stores the item, sets dirty bit 0x1 and schedules a rebind. executeBindings then joins
 * the item's type and address with a dash into tvContent. invalidateAll sets bit 0x2 instead, and
 * either bit triggers the same read and write. tvMark and tvTitle are located but never written
 * here.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ItemSearchCommuteBindingImpl extends ItemSearchCommuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMark and tvTitle take slots 2 and 3. The root at slot 0 and tvContent at slot 1 are
        // absent from this map, and the bindings array of length 4 holds all four views.
        sViewsWithIds.put(R.id.tvMark, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchCommuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchCommuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of tvContent, tvMark, tvTitle, which here means
        // slots 1, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full refresh, and this also covers a pending 0x1.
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
        // Only id 24 is recognised. Other ids leave state untouched and return false.
        if (24 == variableId) {
            setSearch((com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO Search) {
        this.mSearch = Search;
        synchronized(this) {
            // ORs the bit in, so an invalidation already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 24 hear of the change before the rebind.
        notifyPropertyChanged(24);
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
            // The flags are copied and cleared under the lock, so a set that arrives mid-binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeAddress = null;
        com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO item = mSearch;
        java.lang.String type = null;
        java.lang.String address = null;

        // The 0x3 mask covers both the item bit and the invalidation bit. For example, a fresh
        // binding has 0x2 and still runs this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, type and address stay null.
                if (item != null) {
                    // read item.address
                    address = item.getAddress();
                    // read item.type
                    type = item.getType();
                }


                // read (type + "-")
                typeAddress = (type) + ("-");


                // read ((type + "-") + (item.address))
                typeAddress = (typeAddress) + (address);
        }
        // Same mask as the computation, so tvContent is only written with a freshly built value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, typeAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
