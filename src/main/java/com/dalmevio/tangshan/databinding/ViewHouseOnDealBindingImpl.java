/*
 * Fills ViewHouseOnDealBinding from an inflated view_house_on_deal tree and wires the area, price
 * and type groups to a HouseDealPresenter. The public constructor collects 11 slots by id, and the
 * private one casts each slot to its field. invalidateAll then sets dirty bit 0x2 and schedules a
 * rebind. setHouseHistoryDealView adds bit 0x1. executeBindings takes and clears the flags under
 * the lock, and when either bit was set it replaces the three click listeners.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.view_house_on_deal: index 0 is the root, the views with ids follow; the filter buttons forward to the bound houseHistoryDealView.
 */
public class ViewHouseOnDealBindingImpl extends ViewHouseOnDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 follow the order of these lines, and the constructor's casts rely on it.
        // For example, slot 3 is iv_house_area and becomes ivHouseArea, so reordering these
        // entries means changing the casts as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_area, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_area, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_area, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_price, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_price, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_price, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_type, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_type, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_type, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v_house_line, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewHouseOnDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot here, 10 for v_house_line, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewHouseOnDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried after inflation; setRootTag then stores this binding on
        // the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.dalmevio.tangshan.BR.houseHistoryDealView == variableId) {
            setHouseHistoryDealView((app.house.deal2.HouseDealPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHouseHistoryDealView(@Nullable app.house.deal2.HouseDealPresenter houseHistoryDealView) {
        this.mHouseHistoryDealView = houseHistoryDealView;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. Setting the presenter right after
            // construction leaves 0x3, and one rebind handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalmevio.tangshan.BR.houseHistoryDealView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local so the lambdas capture this presenter. A later setter call
        // triggers another pass that installs new lambdas instead of changing these.
        final app.house.deal2.HouseDealPresenter target = mHouseHistoryDealView;
        // 0x3 covers both bits. After construction the flags are 0x2, and with no presenter the
        // listeners are set to null. After setHouseHistoryDealView(p) the flags include 0x1 and
        // the listeners now call p. With no bit set, the existing listeners stay.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter removes the listener rather than installing one that would call a
            // method on null.
            this.llHouseArea.setOnClickListener(target == null ? null : view -> target.onAreaClick(view));
            this.llHousePrice.setOnClickListener(target == null ? null : view -> target.onPriceClick(view));
            this.llHouseType.setOnClickListener(target == null ? null : view -> target.onHouseTypeClick(view));
        }
    }
}
