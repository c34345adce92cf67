/*
 * Binds a house-community screen layout to a HouseCommunityPresenter by routing nine clickable
 * views to presenter methods. The constructor maps the inflated view tree into 35 slots, hands
 * them to the superclass, clears layout tags and marks everything dirty. setHouseQuery then sets a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears those bits under the
 * object's lock, then attaches or detaches the listeners. Each listener is a small static class
 * that holds the current presenter and forwards its click. The binding keeps one instance of each,
 * so a rebind repoints them instead of allocating new ones.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import house.community.HouseCommunityPresenter;
import app.house.query.icon.HouseIconPresenter;

/**
 * Concrete binding: the view fields and the mHouseQuery and mHouseIcon variables it writes come
 * from the superclass, while dirty-flag bookkeeping and listener wiring live here.
 */
public class ActicityHouseCommunityBindingImpl extends ActicityHouseCommunityBinding  {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expressions to fixed slots 10 to 34 of the bindings
        // array. Slots 0 to 9 are filled from tags on the views that do carry expressions. A new
        // id added here must get an unused slot below the 35 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rent_search, 10);
        sViewsWithIds.put(R.id.flChat, 11);
        sViewsWithIds.put(R.id.red_img, 12);
        sViewsWithIds.put(R.id.cl_sale, 13);
        sViewsWithIds.put(R.id.avl_layout, 14);
        sViewsWithIds.put(R.id.llIcon, 15);
        sViewsWithIds.put(R.id.rv_house_icon, 16);
        sViewsWithIds.put(R.id.tv_all_house, 17);
        sViewsWithIds.put(R.id.clLocation, 18);
        sViewsWithIds.put(R.id.clHint, 19);
        sViewsWithIds.put(R.id.tvLocation, 20);
        sViewsWithIds.put(R.id.v_arrow, 21);
        sViewsWithIds.put(R.id.cl_layout, 22);
        sViewsWithIds.put(R.id.tv_house_area, 23);
        sViewsWithIds.put(R.id.iv_house_area, 24);
        sViewsWithIds.put(R.id.tv_house_price, 25);
        sViewsWithIds.put(R.id.iv_house_price, 26);
        sViewsWithIds.put(R.id.tv_house_age, 27);
        sViewsWithIds.put(R.id.iv_house_age, 28);
        sViewsWithIds.put(R.id.tv_house_order, 29);
        sViewsWithIds.put(R.id.iv_house_order, 30);
        sViewsWithIds.put(R.id.v_house_line, 31);
        sViewsWithIds.put(R.id.el_house_community, 32);
        sViewsWithIds.put(R.id.tv_house_num, 33);
        sViewsWithIds.put(R.id.rv_house_community, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private AveragePriceClickListener mHouseQueryAveragePriceAndroidViewViewOnClickListener;
    private HouseAgeClickListener mHouseQueryHouseAgeAndroidViewViewOnClickListener;
    private HouseAreaClickListener mHouseQueryHouseAreaAndroidViewViewOnClickListener;
    private BackClickListener mHouseQueryHouseBackAndroidViewViewOnClickListener;
    private ChatClickListener mHouseQueryHouseChatAndroidViewViewOnClickListener;
    private SelveRenClickListener mHouseQuerySelveRenAndroidViewViewOnClickListener;
    private SearchClickListener mHouseQueryHouseSearchAndroidViewViewOnClickListener;
    private LocationCloseClickListener mHouseQueryLocationCloseAndroidViewViewOnClickListener;
    private SwitchLocationClickListener mHouseQuerySwitchLocationAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks root and fills a 35-element array, one slot per index
     * 0 to 34, before delegating to the private constructor.
     */
    public ActicityHouseCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActicityHouseCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked and onFieldChange
        // has nothing to report. Each cast relies on its slot holding a view of that type;
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.dalmevio.tangshan.views.ExpandLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[31]
            );
        // Clears the tags the layout used to locate the expression-bearing views, so those tags do
        // not stay on the views after binding.
        this.btnImmediatelyLogin.setTag(null);
        this.icMessage.setTag(null);
        this.ivBack.setTag(null);
        this.ivLocationClose.setTag(null);
        this.llHouseArea.setTag(null);
        this.llSelveRen.setTag(null);
        this.llHousePrice.setTag(null);
        this.llHouseType.setTag(null);
        this.llSearch.setTag(null);
        // Slot 0 is the layout's root LinearLayout, kept here because the superclass takes no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so a later lookup from the view can find it.
        setRootTag(root);
        // Starts with a full pending rebind so every listener is set even if setHouseQuery is
        // never called; with no presenter, each view gets a null listener.
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x4, the bit for a full rebind, then schedules
     * executeBindings. Because 0x4 falls inside the 0x6 mask, the listener block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters and executeBindings use, so a bit set by setHouseQuery
     * on another thread is seen; any nonzero flag counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 stores the icon presenter and 6 the query presenter. Both casts
     * are unchecked, so a wrong type throws ClassCastException. Any other id leaves the binding
     * untouched and returns false, so the caller knows the id was not recognized.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHouseIcon((HouseIconPresenter) variable);
        }
        else if (6 == variableId) {
            setHouseQuery((HouseCommunityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    @Override
    public void setHouseIcon(@Nullable HouseIconPresenter HouseIcon) {
        this.mHouseIcon = HouseIcon;
    }
    /**
     * Sets bit 0x2 under the lock before notifying observers and requesting a rebind, so the
     * scheduled executeBindings sees the change. For example, a fresh presenter p gives flags 0x2;
     * 0x2 & 0x6 is nonzero, so all nine listeners are repointed at p.
     */
    @Override
    public void setHouseQuery(@Nullable HouseCommunityPresenter HouseQuery) {
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalmevio.tangshan.BR.houseQuery);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending rebind on the calling thread, and acts only when bit 0x2 or 0x4 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs after this point sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every listener in this pass points at the same presenter even
        // if setHouseQuery runs at the same time.
        HouseCommunityPresenter houseQuery = mHouseQuery;
        ChatClickListener houseQueryHouseChatAndroidViewViewOnClickListener = null;
        HouseAgeClickListener houseQueryHouseAgeAndroidViewViewOnClickListener = null;
        SwitchLocationClickListener houseQuerySwitchLocationAndroidViewViewOnClickListener = null;
        HouseAreaClickListener houseQueryHouseAreaAndroidViewViewOnClickListener = null;
        BackClickListener houseQueryHouseBackAndroidViewViewOnClickListener = null;
        SearchClickListener houseQueryHouseSearchAndroidViewViewOnClickListener = null;
        AveragePriceClickListener houseQueryAveragePriceAndroidViewViewOnClickListener = null;
        LocationCloseClickListener houseQueryLocationCloseAndroidViewViewOnClickListener = null;
        SelveRenClickListener houseQuerySelveRenAndroidViewViewOnClickListener = null;
        // 0x6 combines the presenter bit 0x2 and the full-rebind bit 0x4; with flags 0 no view is
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each listener is created only on first need, kept in its field for later passes,
                // and repointed with setValue. A null presenter skips this block and leaves all
                // nine locals null.
                if (houseQuery != null) {
                    // read android.view.View.OnClickListener houseQueryHouseChat
                    houseQueryHouseChatAndroidViewViewOnClickListener = (mHouseQueryHouseChatAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseChatAndroidViewViewOnClickListener = new ChatClickListener()) : mHouseQueryHouseChatAndroidViewViewOnClickListener;
                    // setValue returns the listener itself here because houseQuery is non-null
                    // inside this block.
                    houseQueryHouseChatAndroidViewViewOnClickListener = houseQueryHouseChatAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQueryHouseAge
                    houseQueryHouseAgeAndroidViewViewOnClickListener = (mHouseQueryHouseAgeAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseAgeAndroidViewViewOnClickListener = new HouseAgeClickListener()) : mHouseQueryHouseAgeAndroidViewViewOnClickListener;
                    houseQueryHouseAgeAndroidViewViewOnClickListener = houseQueryHouseAgeAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQuerySwitchLocation
                    houseQuerySwitchLocationAndroidViewViewOnClickListener = (mHouseQuerySwitchLocationAndroidViewViewOnClickListener == null) ? (mHouseQuerySwitchLocationAndroidViewViewOnClickListener = new SwitchLocationClickListener()) : mHouseQuerySwitchLocationAndroidViewViewOnClickListener;
                    houseQuerySwitchLocationAndroidViewViewOnClickListener = houseQuerySwitchLocationAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQueryHouseArea
                    houseQueryHouseAreaAndroidViewViewOnClickListener = (mHouseQueryHouseAreaAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseAreaAndroidViewViewOnClickListener = new HouseAreaClickListener()) : mHouseQueryHouseAreaAndroidViewViewOnClickListener;
                    houseQueryHouseAreaAndroidViewViewOnClickListener = houseQueryHouseAreaAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQueryHouseBack
                    houseQueryHouseBackAndroidViewViewOnClickListener = (mHouseQueryHouseBackAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseBackAndroidViewViewOnClickListener = new BackClickListener()) : mHouseQueryHouseBackAndroidViewViewOnClickListener;
                    houseQueryHouseBackAndroidViewViewOnClickListener = houseQueryHouseBackAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQueryHouseSearch
                    houseQueryHouseSearchAndroidViewViewOnClickListener = (mHouseQueryHouseSearchAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseSearchAndroidViewViewOnClickListener = new SearchClickListener()) : mHouseQueryHouseSearchAndroidViewViewOnClickListener;
                    houseQueryHouseSearchAndroidViewViewOnClickListener = houseQueryHouseSearchAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQueryAveragePrice
                    houseQueryAveragePriceAndroidViewViewOnClickListener = (mHouseQueryAveragePriceAndroidViewViewOnClickListener == null) ? (mHouseQueryAveragePriceAndroidViewViewOnClickListener = new AveragePriceClickListener()) : mHouseQueryAveragePriceAndroidViewViewOnClickListener;
                    houseQueryAveragePriceAndroidViewViewOnClickListener = houseQueryAveragePriceAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQueryLocationClose
                    houseQueryLocationCloseAndroidViewViewOnClickListener = (mHouseQueryLocationCloseAndroidViewViewOnClickListener == null) ? (mHouseQueryLocationCloseAndroidViewViewOnClickListener = new LocationCloseClickListener()) : mHouseQueryLocationCloseAndroidViewViewOnClickListener;
                    houseQueryLocationCloseAndroidViewViewOnClickListener = houseQueryLocationCloseAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read android.view.View.OnClickListener houseQuerySelveRen
                    houseQuerySelveRenAndroidViewViewOnClickListener = (mHouseQuerySelveRenAndroidViewViewOnClickListener == null) ? (mHouseQuerySelveRenAndroidViewViewOnClickListener = new SelveRenClickListener()) : mHouseQuerySelveRenAndroidViewViewOnClickListener;
                    houseQuerySelveRenAndroidViewViewOnClickListener = houseQuerySelveRenAndroidViewViewOnClickListener.setValue(houseQuery);
                }

                // Each view gets its listener or null, and null removes any listener left by an
                // earlier presenter. The pairing does not follow the names: btnImmediatelyLogin
                // triggers onLocationConfirm and llHouseType triggers onAgeClick.
                this.btnImmediatelyLogin.setOnClickListener(houseQuerySwitchLocationAndroidViewViewOnClickListener);
                this.icMessage.setOnClickListener(houseQueryHouseChatAndroidViewViewOnClickListener);
                this.ivBack.setOnClickListener(houseQueryHouseBackAndroidViewViewOnClickListener);
                this.ivLocationClose.setOnClickListener(houseQueryLocationCloseAndroidViewViewOnClickListener);
                this.llHouseArea.setOnClickListener(houseQueryHouseAreaAndroidViewViewOnClickListener);
                this.llSelveRen.setOnClickListener(houseQuerySelveRenAndroidViewViewOnClickListener);
                this.llHousePrice.setOnClickListener(houseQueryAveragePriceAndroidViewViewOnClickListener);
                this.llHouseType.setOnClickListener(houseQueryHouseAgeAndroidViewViewOnClickListener);
                this.llSearch.setOnClickListener(houseQueryHouseSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener {
        /**
         * Presenter the click is forwarded to, replaced on each rebind that has a non-null
         * presenter.
         */
        private HouseCommunityPresenter value;
        public BackClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            // Returning null for a null presenter means the caller attaches no listener, so
            // onClick runs only after a non-null presenter has been set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivBack; passes the clicked view on unchanged.
            this.value.onBackClick(arg0);
        }
    }
    public static class AveragePriceClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public AveragePriceClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to llHousePrice.
            this.value.onPriceClick(arg0);
        }
    }
    public static class HouseAreaClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public HouseAreaClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to llHouseArea.
            this.value.onAreaClick(arg0);
        }
    }
    public static class SwitchLocationClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public SwitchLocationClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnImmediatelyLogin.
            this.value.onLocationConfirm(arg0);
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public SearchClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to llSearch.
            this.value.onSearchClick(arg0);
        }
    }
    public static class ChatClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public ChatClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to icMessage.
            this.value.onMessageClick(arg0);
        }
    }
    public static class HouseAgeClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public HouseAgeClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to llHouseType.
            this.value.onAgeClick(arg0);
        }
    }
    public static class LocationCloseClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public LocationCloseClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivLocationClose.
            this.value.onLocationClick(arg0);
        }
    }
    public static class SelveRenClickListener implements android.view.View.OnClickListener {
        private HouseCommunityPresenter value;
        public SelveRenClickListener setValue(HouseCommunityPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to llSelveRen.
            this.value.onOrderClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
