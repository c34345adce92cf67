/*
 * Shows a MapCommunityVO in a row: its community name goes to tvName and its location to tvMeter.
 * setMapCommunity stores the value, sets bit 0, notifies listeners and schedules executeBindings.
 * executeBindings takes and clears the flags under the lock, reads both getters when bit 0 or bit
 * 1 is set, and writes them with TextViewBindingAdapter. Bit 1 is the full rebind set by
 * invalidateAll. The other views are only exposed, never written.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.MapCommunityVO;

public class ItemMapCommunityBindingImpl extends ItemMapCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvDetails, 6);
    }

    public ItemMapCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMapCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: for example, slot 2 goes to tvMeter, slot 1
        // to tvName and slot 0 to clLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags of the three views found in slots 0 to 2.
        this.clLayout.setTag(null);
        this.tvMeter.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means rebind everything; executeBindings tests the mask 0x3, so this
                // alone makes it write both texts.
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
        // 22 is the id this binding uses for mapCommunity; any other id returns false, meaning the
        // variable was not accepted.
        if (22 == variableId) {
            setMapCommunity((MapCommunityVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapCommunity(@Nullable MapCommunityVO MapCommunity) {
        this.mMapCommunity = MapCommunity;
        synchronized(this) {
            // ORed, so a pending full rebind (0x2) is kept: 0x2 | 0x1 = 0x3.
            this.mDirtyFlags |= 0x1L;
        }
        // Fires the property change for id 22 before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The VO is not observed, so changes inside it show only after another setMapCommunity or
        // invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter running during this pass
            // sets a fresh bit for the next pass, and that update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmevio.tangshan.model.vo.MapCommunityVO mapCommunity = mMapCommunity;
        java.lang.String mapCommunityCommunityName = null;
        java.lang.String mapCommunityLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null mapCommunity leaves both strings null, so both TextViews end up with no
                // text.
                if (mapCommunity != null) {
                    // read mapCommunity.communityName
                    mapCommunityCommunityName = mapCommunity.getCommunityName();
                    // read mapCommunity.location
                    mapCommunityLocation = mapCommunity.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setMapCommunity the flags are 0x1, and 0x1 & 0x3 = 1, so both texts
            // are written; 0x2 from invalidateAll passes the same way.
            TextViewBindingAdapter.setText(this.tvMeter, mapCommunityLocation);
            TextViewBindingAdapter.setText(this.tvName, mapCommunityCommunityName);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): mapCommunity
    //         flag 1 (0x2L): null
    // flag mapping end
}
