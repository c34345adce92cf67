/*
 * Holds typed references to the forty-five id'd views of the second-hand listing layout and routes
 * taps on its filter bar, location prompt, source tabs and cover image to a HouseSaleActivity2.
 * Construction runs mapBindings over a 46-slot array, and the private constructor casts each slot
 * into the parent's fields before invalidateAll schedules the first pass. setHouseQuery and
 * invalidateAll mark work in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the flags and installs fresh listeners that capture the current
 * houseQuery, the only variable, with no observable fields watched.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.querybutton.HouseSaleActivity2;

/**
 * Binding for the second-hand list screen: index 0 is the root, 1-45 the views with ids; the
 * clickable filter and tab views forward to the bound houseQuery.
 */
public class ActivityHouseSaleBindingImpl extends ActivityHouseSaleBinding {

    /**
     * No included sub-layouts, so nothing nested is bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with its position in the array mapBindings fills; slot 0 is the root,
        // so 45 ids give 46 slots, and each number must match the cast at that index in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.adImg, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.avlLayout, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btn_immediately_login, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHint, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clLocation, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSale, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.el_house_sale, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flChat, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseFilter, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.icMessage, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.imMap, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_back, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivHouseArea, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_more, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_selve_ren, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_price, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_type, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_location_close, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_area, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_more, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_selve_ren, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_price, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llHouseType, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llIcon, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llSearch, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llTab, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.redImg, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_house_icon, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_house_sale, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_query_button, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.search, 31);
        // The cover image here and the three resource tabs at slots 33, 37 and 40 get their own
        // listeners in executeBindings, beside the filter controls.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_cover_image, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_all_resource, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_area, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_more, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseNum, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_one_resource, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_selve_ren, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_price, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_two_resource, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseType, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLocation, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_sale_search, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v_arrow, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v_house_line, 45);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new houseQuery and 0x2 a full refresh; the all-ones start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHouseSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array length mapBindings allocates: the root plus every entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityHouseSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, and the 0 says no observable fields are
        // tracked; slot 24 is cast to ConstraintLayout, so the llIcon view in the layout must be
        // that class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.dalmevio.tangshan.views.ExpandLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.view.View) bindings[45]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass so every clickable view gets its listener state before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because a full refresh already covers
                // the work of the houseQuery bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every
            // setHouseQuery until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.houseQuery is accepted; any other id returns false and leaves the binding
        // untouched, while a value that is not a HouseSaleActivity2 fails at the cast.
        boolean variableSet = true;
        if (com.dalmevio.tangshan.BR.houseQuery == variableId) {
            setHouseQuery((HouseSaleActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseQuery(@Nullable HouseSaleActivity2 HouseQuery) {
        // Stored before the dirty bit is set, so the pass triggered below reads the new instance.
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's houseQuery property, then defers the listener
        // update to the scheduled pass.
        notifyPropertyChanged(com.dalmevio.tangshan.BR.houseQuery);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to handle, so false tells the base
        // class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a setter running concurrently sets a
        // bit that survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once as final so all thirteen lambdas refer to one instance; replacing
        // houseQuery later has no effect on taps until the next pass swaps in new listeners.
        final HouseSaleActivity2 houseQuery = mHouseQuery;
        // 0x3 combines both bits: after construction the flags are 0x2 and after setHouseQuery
        // 0x1, and either makes the test non-zero; a pass with no bits set leaves the existing
        // listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null houseQuery clears each listener, so taps reach no handler until an instance
            // is bound; a non-null one gets the tapped view passed to its handler.
            this.btnImmediatelyLogin.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onLocationConfirm(view));
            this.ivLocationClose.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onLocationCloseClick(view));
            this.llHouseArea.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onAreaClick(view));
            this.llHouseType.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onTypeClick(view));
            this.llHousePrice.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onPriceClick(view));
            this.llHouseMore.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onMoreClick(view));
            this.llSelveRen.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onOrderClick(view));
            this.llSearch.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onSearchClick(view));
            this.icMessage.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onMessageClick(view));
            // The three source tabs and the cover image call handlers of their own on
            // HouseSaleActivity2, separate from the filter-bar handlers above.
            this.tvHouseAllResource.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onAllResourceClick(view));
            this.tvHouseOneResource.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onFirstHandClick(view));
            this.tvHouseTwoResource.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onSecondHandClick(view));
            this.tvCoverImage.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onCoverImageClick(view));
        }
    }
}
