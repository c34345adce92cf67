/*
 * Wraps the inflated new-house list layout so that its forty id'd views are typed fields and its
 * tappable controls call into a NewHouseView. The public constructor has mapBindings walk the view
 * tree into a 41-slot array. The private constructor casts each slot into the parent's fields, and
 * invalidateAll then schedules the first pass. Setters and invalidateAll record pending work in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and clears
 * those flags and, when houseQuery changed or a full refresh is pending, replaces the click
 * listeners; houseQuery is the only variable that reaches any view.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.newhouse.icon.HouseIconView;
import app.house.newhouse.NewHouseView;

/**
 * Binding for the new-house list screen: index 0 is the root, 1-40 the views with ids; the
 * clickable filter views forward to the bound houseQuery.
 */
public class ActivityHouseNewBindingImpl extends ActivityHouseNewBinding {

    /**
     * No other layout is included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so 40
        // ids need the array length of 41, and each slot number must match the index cast at that
        // position in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.adImg, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.avlLayout, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btn_immediately_login, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHint, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clLocation, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSale, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.el_house_new, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flChat, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseFilter, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.icMessage, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.imMap, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_back, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivHouseArea, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_more, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_selve_ren, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_price, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_house_purpose, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_location_close, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_area, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_more, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_selve_ren, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_price, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llHouseType, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llIcon, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llSearch, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.redImg, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_house_icon, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_house_new, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.search, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_all_house, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_area, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_more, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseNum, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_selve_ren, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_price, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_house_purpose, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLocation, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_rent_search, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v_arrow, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v_house_line, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x2 means houseQuery changed and 0x4 means everything must be rebound; the all-ones
     * start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point: mapBindings finds the root and every view listed in sViewsWithIds and
     * returns them in one array for the private constructor to unpack.
     */
    public ActivityHouseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivityHouseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are watched; each cast must match the
        // real view class at that id, or construction fails with a ClassCastException.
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
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[40]
            );
        // Slot 0 always holds the root LinearLayout; its tag is reset to null once mapping has
        // read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues the first pass so listeners get set, to null while houseQuery is unset, even if
        // no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x4 alone already makes executeBindings redo every
        // binding.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Defers the work to a later frame instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; after construction this stays true until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; a value of the wrong class throws ClassCastException
        // at the cast, and an unknown id returns false so the caller can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (com.dalmevio.tangshan.BR.houseIcon == variableId) {
            setHouseIcon((HouseIconView) variable);
        }
        else if (com.dalmevio.tangshan.BR.houseQuery == variableId) {
            setHouseQuery((NewHouseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseIcon(@Nullable HouseIconView HouseIcon) {
        // Only stored: no dirty bit is set and no rebind is requested, so assigning houseIcon
        // changes nothing on screen.
        this.mHouseIcon = HouseIcon;
    }

    @Override
    public void setHouseQuery(@Nullable NewHouseView HouseQuery) {
        // The field is written before the flag is set, so the next pass, which reads mHouseQuery
        // after taking the flags, sees the new object.
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding itself that houseQuery changed, then schedules the pass
        // that rewires the listeners.
        notifyPropertyChanged(com.dalmevio.tangshan.BR.houseQuery);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during a pass leaves its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local so every lambda below captures the same instance; a later
        // setHouseQuery only affects taps after the next pass replaces these listeners.
        final NewHouseView houseQuery = mHouseQuery;
        // 0x6 is 0x2 | 0x4: right after construction the flags are 0x4, and 0x4 & 0x6 is 4, so
        // listeners are set; after setHouseQuery the flags are 0x2 and the test passes again.
        if ((dirtyFlags & 0x6L) != 0) {
            // With houseQuery null each view gets a null listener and taps reach no handler;
            // otherwise each tap forwards the tapped view to the matching NewHouseView method.
            this.btnImmediatelyLogin.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onLocationConfirm(view));
            this.ivLocationClose.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onLocationClose(view));
            this.llHouseArea.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onDistrictClick(view));
            this.llHouseType.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onPurposeClick(view));
            this.llHousePrice.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onPriceClick(view));
            this.llHouseMore.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onMoreClick(view));
            this.llSelveRen.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onOrderClick(view));
            this.llSearch.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onSearchClick(view));
            this.icMessage.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onMessageClick(view));
            this.ivBack.setOnClickListener(houseQuery == null ? null : view -> houseQuery.onBackClick(view));
        }
    }
}
