/*
 * Wires the clickable views of activity_house_deal to a HouseDealPresenter through small
 * OnClickListener adapters, one per presenter handler. The constructor captures 28 view slots,
 * keeps the root LinearLayout and calls invalidateAll so a first bind is scheduled. setHouseQuery
 * later sets another dirty bit and asks for a rebind. executeBindings takes and clears
 * mDirtyFlags, points the cached adapters at the current presenter and installs them on eight
 * views. mDirtyFlags is read and written under synchronized(this), while the listener caches are
 * touched only inside executeBindings.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.deal.HouseDealPresenter;

public class ActivityHouseDealBindingImpl extends ActivityHouseDealBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 27 are found by view id. Slots 0 to 8 have no entry here, so mapBindings
        // finds those views by the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rent_search, 9);
        sViewsWithIds.put(R.id.flChat, 10);
        sViewsWithIds.put(R.id.red_img, 11);
        sViewsWithIds.put(R.id.cl_sale, 12);
        sViewsWithIds.put(R.id.avlLayout, 13);
        sViewsWithIds.put(R.id.clLocation, 14);
        sViewsWithIds.put(R.id.clHint, 15);
        sViewsWithIds.put(R.id.tvLocation, 16);
        sViewsWithIds.put(R.id.v_arrow, 17);
        sViewsWithIds.put(R.id.tv_house_area, 18);
        sViewsWithIds.put(R.id.iv_house_area, 19);
        sViewsWithIds.put(R.id.tv_house_price, 20);
        sViewsWithIds.put(R.id.iv_house_price, 21);
        sViewsWithIds.put(R.id.tv_house_type, 22);
        sViewsWithIds.put(R.id.iv_house_type, 23);
        sViewsWithIds.put(R.id.v_house_line, 24);
        sViewsWithIds.put(R.id.el_house_deal, 25);
        sViewsWithIds.put(R.id.tv_house_num, 26);
        sViewsWithIds.put(R.id.rv_house_deal, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ActivityHouseDealBindingImpl.TypeClickListener mHouseQueryHousePriceAndroidViewViewOnClickListener;
    /**
     * These eight caches start null. Each is filled the first time executeBindings runs with a
     * non-null presenter and is never reset afterwards.
     */
    private ActivityHouseDealBindingImpl.ChatClickListener mHouseQueryHouseChatAndroidViewViewOnClickListener;
    private ActivityHouseDealBindingImpl.SwitchLocationClickListener mHouseQuerySwitchLocationAndroidViewViewOnClickListener;
    private ActivityHouseDealBindingImpl.AreaClickListener mHouseQueryHouseAreaAndroidViewViewOnClickListener;
    private ActivityHouseDealBindingImpl.BackClickListener mHouseQueryHouseBackAndroidViewViewOnClickListener;
    private ActivityHouseDealBindingImpl.SearchClickListener mHouseQueryHouseSearchAndroidViewViewOnClickListener;
    private ActivityHouseDealBindingImpl.OrderClickListener mHouseQueryHouseTypeAndroidViewViewOnClickListener;
    private ActivityHouseDealBindingImpl.LocationCloseClickListener mHouseQueryLocationCloseAndroidViewViewOnClickListener;
    /**
     * The field initializer sets every bit, but the constructor's invalidateAll overwrites this
     * with 0x2 before any bind. Bit 0x1 is set by setHouseQuery and bit 0x2 by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27. Index 27, rv_house_deal, is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The remaining arguments pick views out
        // of the bindings array by slot, for example slot 13 becomes avlLayout and slot 4 becomes
        // btnImmediatelyLogin.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.dalmevio.tangshan.views.ExpandLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[24]
            );
        // Slots 0 to 8 were located by their tags, and those tags are reset to null once the views
        // are captured.
        this.btnImmediatelyLogin.setTag(null);
        this.icMessage.setTag(null);
        this.ivBack.setTag(null);
        this.ivLocationClose.setTag(null);
        this.llHouseArea.setTag(null);
        this.llSelveRen.setTag(null);
        this.llHouseType.setTag(null);
        this.llSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules the first executeBindings, which runs even if setHouseQuery is never called
        // and then leaves all eight click listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. The lock pairs with the writers in
            // invalidateAll, setHouseQuery and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (6 == variableId) {
            setHouseQuery((HouseDealPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseQuery(@Nullable HouseDealPresenter HouseQuery) {
        // The field is written outside the lock. executeBindings reads it once into a local, so
        // one pass works with a single presenter.
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts, so observers of this binding hear about the
        // new presenter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setHouseQuery that arrives
            // mid-bind sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HouseDealPresenter houseQuery = mHouseQuery;
        boolean houseQueryJavaLangObjectNull = false;
        ActivityHouseDealBindingImpl.TypeClickListener houseQueryOnTypeClickViewRef = null;
        ActivityHouseDealBindingImpl.TypeClickListener houseQueryHousePriceAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.ChatClickListener houseQueryOnMessageClickViewRef = null;
        ActivityHouseDealBindingImpl.ChatClickListener houseQueryHouseChatAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.SwitchLocationClickListener houseQueryOnLocationConfirmClickViewRef = null;
        ActivityHouseDealBindingImpl.SwitchLocationClickListener houseQuerySwitchLocationAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.AreaClickListener houseQueryOnAreaClickViewRef = null;
        ActivityHouseDealBindingImpl.AreaClickListener houseQueryHouseAreaAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.BackClickListener houseQueryOnBackClickViewRef = null;
        ActivityHouseDealBindingImpl.BackClickListener houseQueryHouseBackAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.SearchClickListener houseQueryOnSearchClickViewRef = null;
        ActivityHouseDealBindingImpl.SearchClickListener houseQueryHouseSearchAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.OrderClickListener houseQueryOnOrderClickViewRef = null;
        ActivityHouseDealBindingImpl.OrderClickListener houseQueryHouseTypeAndroidViewViewOnClickListenerValue = null;
        ActivityHouseDealBindingImpl.LocationCloseClickListener houseQueryOnCloseLocationClickViewRef = null;
        ActivityHouseDealBindingImpl.LocationCloseClickListener houseQueryLocationCloseAndroidViewViewOnClickListenerValue = null;

        // True only for a non-null presenter. With null, the block below is skipped and every
        // listener value stays null.
        houseQueryJavaLangObjectNull = (houseQuery) != (null);
        // cached listener objects are reused and pointed at the current query
        if ((dirtyFlags & 0x3L) != 0 && houseQueryJavaLangObjectNull) {


            houseQueryOnTypeClickViewRef = mHouseQueryHousePriceAndroidViewViewOnClickListener;
            if (houseQueryOnTypeClickViewRef == null) {
                houseQueryOnTypeClickViewRef = new ActivityHouseDealBindingImpl.TypeClickListener();
                mHouseQueryHousePriceAndroidViewViewOnClickListener = houseQueryOnTypeClickViewRef;
            }
            // houseQuery is known non-null here, so setValue returns the listener itself rather
            // than null.
            houseQueryHousePriceAndroidViewViewOnClickListenerValue = houseQueryOnTypeClickViewRef.setValue(houseQuery);


            houseQueryOnMessageClickViewRef = mHouseQueryHouseChatAndroidViewViewOnClickListener;
            if (houseQueryOnMessageClickViewRef == null) {
                houseQueryOnMessageClickViewRef = new ActivityHouseDealBindingImpl.ChatClickListener();
                mHouseQueryHouseChatAndroidViewViewOnClickListener = houseQueryOnMessageClickViewRef;
            }
            houseQueryHouseChatAndroidViewViewOnClickListenerValue = houseQueryOnMessageClickViewRef.setValue(houseQuery);


            houseQueryOnLocationConfirmClickViewRef = mHouseQuerySwitchLocationAndroidViewViewOnClickListener;
            if (houseQueryOnLocationConfirmClickViewRef == null) {
                houseQueryOnLocationConfirmClickViewRef = new ActivityHouseDealBindingImpl.SwitchLocationClickListener();
                mHouseQuerySwitchLocationAndroidViewViewOnClickListener = houseQueryOnLocationConfirmClickViewRef;
            }
            houseQuerySwitchLocationAndroidViewViewOnClickListenerValue = houseQueryOnLocationConfirmClickViewRef.setValue(houseQuery);


            houseQueryOnAreaClickViewRef = mHouseQueryHouseAreaAndroidViewViewOnClickListener;
            if (houseQueryOnAreaClickViewRef == null) {
                houseQueryOnAreaClickViewRef = new ActivityHouseDealBindingImpl.AreaClickListener();
                mHouseQueryHouseAreaAndroidViewViewOnClickListener = houseQueryOnAreaClickViewRef;
            }
            houseQueryHouseAreaAndroidViewViewOnClickListenerValue = houseQueryOnAreaClickViewRef.setValue(houseQuery);


            houseQueryOnBackClickViewRef = mHouseQueryHouseBackAndroidViewViewOnClickListener;
            if (houseQueryOnBackClickViewRef == null) {
                houseQueryOnBackClickViewRef = new ActivityHouseDealBindingImpl.BackClickListener();
                mHouseQueryHouseBackAndroidViewViewOnClickListener = houseQueryOnBackClickViewRef;
            }
            houseQueryHouseBackAndroidViewViewOnClickListenerValue = houseQueryOnBackClickViewRef.setValue(houseQuery);


            houseQueryOnSearchClickViewRef = mHouseQueryHouseSearchAndroidViewViewOnClickListener;
            if (houseQueryOnSearchClickViewRef == null) {
                houseQueryOnSearchClickViewRef = new ActivityHouseDealBindingImpl.SearchClickListener();
                mHouseQueryHouseSearchAndroidViewViewOnClickListener = houseQueryOnSearchClickViewRef;
            }
            houseQueryHouseSearchAndroidViewViewOnClickListenerValue = houseQueryOnSearchClickViewRef.setValue(houseQuery);


            houseQueryOnOrderClickViewRef = mHouseQueryHouseTypeAndroidViewViewOnClickListener;
            if (houseQueryOnOrderClickViewRef == null) {
                houseQueryOnOrderClickViewRef = new ActivityHouseDealBindingImpl.OrderClickListener();
                mHouseQueryHouseTypeAndroidViewViewOnClickListener = houseQueryOnOrderClickViewRef;
            }
            houseQueryHouseTypeAndroidViewViewOnClickListenerValue = houseQueryOnOrderClickViewRef.setValue(houseQuery);


            houseQueryOnCloseLocationClickViewRef = mHouseQueryLocationCloseAndroidViewViewOnClickListener;
            if (houseQueryOnCloseLocationClickViewRef == null) {
                houseQueryOnCloseLocationClickViewRef = new ActivityHouseDealBindingImpl.LocationCloseClickListener();
                mHouseQueryLocationCloseAndroidViewViewOnClickListener = houseQueryOnCloseLocationClickViewRef;
            }
            houseQueryLocationCloseAndroidViewViewOnClickListenerValue = houseQueryOnCloseLocationClickViewRef.setValue(houseQuery);
        }
        // This block runs whenever the flags match, even with a null presenter, so a null
        // presenter clears all eight click listeners. Example: setHouseQuery(null) sets 0x1, and
        // 0x1 & 0x3 is 1. The block above is skipped, so each setOnClickListener receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Tap routing: btnImmediatelyLogin calls onLocationConfirmClick, icMessage calls
            // onMessageClick, ivBack calls onBackClick, ivLocationClose calls
            // onCloseLocationClick, llHouseArea calls onAreaClick and llSearch calls
            // onSearchClick.
            this.btnImmediatelyLogin.setOnClickListener(houseQuerySwitchLocationAndroidViewViewOnClickListenerValue);
            this.icMessage.setOnClickListener(houseQueryHouseChatAndroidViewViewOnClickListenerValue);
            this.ivBack.setOnClickListener(houseQueryHouseBackAndroidViewViewOnClickListenerValue);
            this.ivLocationClose.setOnClickListener(houseQueryLocationCloseAndroidViewViewOnClickListenerValue);
            this.llHouseArea.setOnClickListener(houseQueryHouseAreaAndroidViewViewOnClickListenerValue);
            // The Order listener goes on llSelveRen and the Type listener on llHouseType,
            // despite the field names they are cached in.
            this.llSelveRen.setOnClickListener(houseQueryHouseTypeAndroidViewViewOnClickListenerValue);
            this.llHouseType.setOnClickListener(houseQueryHousePriceAndroidViewViewOnClickListenerValue);
            this.llSearch.setOnClickListener(houseQueryHouseSearchAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class TypeClickListener implements android.view.View.OnClickListener{
        /**
         * Presenter this adapter forwards to. It is replaced on every bind with a non-null
         * presenter.
         */
        private HouseDealPresenter value;
        /**
         * Returning null for a null presenter lets executeBindings clear the view's listener
         * instead of installing one with nothing to call. Every adapter below follows the same
         * rule.
         */
        public TypeClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null. executeBindings installs this adapter only after a
            // non-null setValue.
            this.value.onPriceClick(arg0); 
        }
    }
    /**
     * Installed on btnImmediatelyLogin. It passes the tapped view to onLocationConfirmClick.
     */
    public static class SwitchLocationClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public SwitchLocationClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationConfirmClick(arg0); 
        }
    }
    /**
     * Installed on ivLocationClose. It passes the tapped view to onCloseLocationClick.
     */
    public static class LocationCloseClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public LocationCloseClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseLocationClick(arg0); 
        }
    }
    /**
     * Installed on llSelveRen, where a tap reaches the presenter's onTypeClick.
     */
    public static class OrderClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public OrderClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTypeClick(arg0); 
        }
    }
    /**
     * Installed on ivBack. It passes the tapped view to onBackClick.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public BackClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Installed on llSearch. It passes the tapped view to onSearchClick.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public SearchClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Installed on llHouseArea. It passes the tapped view to onAreaClick.
     */
    public static class AreaClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public AreaClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAreaClick(arg0); 
        }
    }
    /**
     * Installed on icMessage. It passes the tapped view to onMessageClick.
     */
    public static class ChatClickListener implements android.view.View.OnClickListener{
        private HouseDealPresenter value;
        public ChatClickListener setValue(HouseDealPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0); 
        }
    }
}
