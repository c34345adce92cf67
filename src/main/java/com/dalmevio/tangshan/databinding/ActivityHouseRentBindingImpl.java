/*
 * Binds the house rent screen's layout to a HouseRentPresenter and routes ten views' clicks to it.
 * The constructor has mapBindings collect the layout's views into a 41-slot array, passes them to
 * the superclass and marks everything dirty. setHouseQuery, or setVariable with id 6, stores the
 * presenter, sets a dirty bit and requests a rebind. executeBindings later consumes the dirty bits
 * and sets the click listeners. Each click goes through a small nested listener that holds the
 * presenter, and these listeners are cached in fields so later rebinds repoint them instead of
 * allocating new ones. mDirtyFlags is the state shared by the setters and executeBindings, and
 * every access to it is guarded by synchronizing on the binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.rent.HouseRentPresenter;

public class ActivityHouseRentBindingImpl extends ActivityHouseRentBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are looked up by id rather than by binding tag; each id is mapped to its fixed
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 through 40 are filled here by view id. Slot 0 is the root and slots 1 through
        // 10 are the ten clickable views, which are found by tag. That is why mapBindings is asked
        // for 41 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.tv_rent_search, 12);
        sViewsWithIds.put(R.id.flChat, 13);
        sViewsWithIds.put(R.id.red_img, 14);
        sViewsWithIds.put(R.id.cl_sale, 15);
        sViewsWithIds.put(R.id.avlLayout, 16);
        sViewsWithIds.put(R.id.llIcon, 17);
        sViewsWithIds.put(R.id.adImg, 18);
        sViewsWithIds.put(R.id.rv_house_icon, 19);
        sViewsWithIds.put(R.id.tv_all_house, 20);
        sViewsWithIds.put(R.id.clLocation, 21);
        sViewsWithIds.put(R.id.clHint, 22);
        sViewsWithIds.put(R.id.tvLocation, 23);
        sViewsWithIds.put(R.id.v_arrow, 24);
        sViewsWithIds.put(R.id.houseFilter, 25);
        sViewsWithIds.put(R.id.tv_house_area, 26);
        sViewsWithIds.put(R.id.iv_house_area, 27);
        sViewsWithIds.put(R.id.tv_house_price, 28);
        sViewsWithIds.put(R.id.iv_house_price, 29);
        sViewsWithIds.put(R.id.tv_house_type, 30);
        sViewsWithIds.put(R.id.iv_house_type, 31);
        sViewsWithIds.put(R.id.tv_house_more, 32);
        sViewsWithIds.put(R.id.iv_house_more, 33);
        sViewsWithIds.put(R.id.tv_house_order, 34);
        sViewsWithIds.put(R.id.iv_house_order, 35);
        sViewsWithIds.put(R.id.v_house_line, 36);
        sViewsWithIds.put(R.id.el_house_rent, 37);
        sViewsWithIds.put(R.id.tv_house_num, 38);
        sViewsWithIds.put(R.id.rv_house_rent, 39);
        sViewsWithIds.put(R.id.imMap, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ActivityHouseRentBindingImpl.HouseChatClickListener mHouseQueryHouseChatAndroidViewViewOnClickListener;
    /**
     * All ten cached listeners stay null until the first pass that has a non-null presenter. After
     * that, each instance is reused and repointed by setValue, so a view keeps the same listener
     * object across rebinds.
     */
    private ActivityHouseRentBindingImpl.HouseBackClickListener mHouseQueryHouseBackAndroidViewViewOnClickListener;
    private ActivityHouseRentBindingImpl.HousePriceClickListener mHouseQueryHousePriceAndroidViewViewOnClickListener;
    private ActivityHouseRentBindingImpl.HouseTypeClickListener mHouseQueryHouseTypeAndroidViewViewOnClickListener;
    private SwitchLocationClickListener mHouseQuerySwitchLocationAndroidViewViewOnClickListener;
    private ActivityHouseRentBindingImpl.SelveRenClickListener mHouseQuerySelveRenAndroidViewViewOnClickListener;
    private HouseMoreClickListener mHouseQueryHouseMoreAndroidViewViewOnClickListener;
    private HouseAreaClickListener mHouseQueryHouseAreaAndroidViewViewOnClickListener;
    private HouseSearchClickListener mHouseQueryHouseSearchAndroidViewViewOnClickListener;
    private LocationCloseClickListener mHouseQueryLocationCloseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view hierarchy and fills a 41-element array, using the tag-found
     * views and the sViewsWithIds table, before the private constructor runs.
     */
    public ActivityHouseRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The private constructor receives the filled array and wires it into the superclass and this
     * class's fields.
     */
    private ActivityHouseRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Each following argument is cast to the exact type at its slot, in the
        // superclass constructor's parameter order, so a layout change that moves or retypes a
        // view must be mirrored here or inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.dalmevio.tangshan.views.ExpandLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[36]
            );
        // These ten views were located by their binding tags. Once they are in the array, the tags
        // are cleared so that application code calling getTag on them sees null.
        this.btnImmediatelyLogin.setTag(null);
        this.icMessage.setTag(null);
        this.ivBack.setTag(null);
        this.ivLocationClose.setTag(null);
        this.llHouseArea.setTag(null);
        this.llHouseMore.setTag(null);
        this.llSelveRen.setTag(null);
        this.llHousePrice.setTag(null);
        this.llHouseType.setTag(null);
        this.llSearch.setTag(null);
        // Slot 0 is the layout root. It is held only so its tag can be cleared, and no binding
        // expression targets it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the field's initial all-ones value with 0x4. The first executeBindings pass
        // therefore runs the listener block even before any presenter is set, and with no
        // presenter it gives every clickable view a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate-everything bit. Assigning rather than OR-ing drops any other
        // pending bits, and nothing is lost because 0x4 alone satisfies the 0x6 test in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. Reading under the lock avoids racing
            // with a setter that is OR-ing bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the icon presenter and id 6 the query presenter. Any other id returns false
        // so the caller knows the variable is not used by this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setHouseIcon((app.house.rent.icons.HouseRentPresenter) variable);
        }
        else if (6 == variableId) {
            setHouseQuery((app.house.rent.HouseRentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseIcon(@Nullable app.house.rent.icons.HouseRentPresenter HouseIcon) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads mHouseIcon, so changing it alters no view in this binding.
        this.mHouseIcon = HouseIcon;
    }
    @Override
    public void setHouseQuery(@Nullable app.house.rent.HouseRentPresenter HouseQuery) {
        // The field is written before the dirty bit is set, so any pass that sees the bit will
        // also see the new presenter.
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            // 0x2 marks a presenter change. For example, flags of 0 become 0x2, and 0x2 & 0x6 =
            // 0x2 is nonzero, so the listener block runs.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change observers that id 6 changed, then schedules executeBindings
        // through the library's rebind mechanism.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs after this point
        // sets fresh bits that survive for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field, so the whole pass uses one presenter even if setHouseQuery
        // replaces it partway through.
        app.house.rent.HouseRentPresenter houseQuery = mHouseQuery;

        com.dalmevio.tangshan.databinding.ActivityHouseRentBindingImpl.HousePriceClickListener houseQueryHousePriceAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.ActivityHouseRentBindingImpl.HouseChatClickListener houseQueryHouseChatAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.ActivityHouseRentBindingImpl.HouseBackClickListener houseQueryHouseBackAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.ActivityHouseRentBindingImpl.HouseTypeClickListener houseQueryHouseTypeAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.ActivityHouseRentBindingImpl.SelveRenClickListener houseQuerySelveRenAndroidViewViewOnClickListener = null;
        SwitchLocationClickListener houseQuerySwitchLocationAndroidViewViewOnClickListener = null;
        HouseMoreClickListener houseQueryHouseMoreAndroidViewViewOnClickListener = null;
        HouseAreaClickListener houseQueryHouseAreaAndroidViewViewOnClickListener = null;
        HouseSearchClickListener houseQueryHouseSearchAndroidViewViewOnClickListener = null;
        LocationCloseClickListener houseQueryLocationCloseAndroidViewViewOnClickListener = null;

        // Runs when either the presenter bit 0x2 or the invalidate bit 0x4 is set. For example,
        // 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null presenter this block is skipped and every local stays null. In that
                // case the cached listeners keep their old presenter but are no longer attached to
                // any view.
                if (houseQuery != null) {
                    // read houseQuery::onPriceFilterClick
                    houseQueryHousePriceAndroidViewViewOnClickListener = (((mHouseQueryHousePriceAndroidViewViewOnClickListener == null) ? (mHouseQueryHousePriceAndroidViewViewOnClickListener = new ActivityHouseRentBindingImpl.HousePriceClickListener()) : mHouseQueryHousePriceAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onMessageClick
                    houseQueryHouseChatAndroidViewViewOnClickListener = (((mHouseQueryHouseChatAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseChatAndroidViewViewOnClickListener = new ActivityHouseRentBindingImpl.HouseChatClickListener()) : mHouseQueryHouseChatAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onBackClick
                    houseQueryHouseBackAndroidViewViewOnClickListener = (((mHouseQueryHouseBackAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseBackAndroidViewViewOnClickListener = new ActivityHouseRentBindingImpl.HouseBackClickListener()) : mHouseQueryHouseBackAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onTypeFilterClick
                    houseQueryHouseTypeAndroidViewViewOnClickListener = (((mHouseQueryHouseTypeAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseTypeAndroidViewViewOnClickListener = new ActivityHouseRentBindingImpl.HouseTypeClickListener()) : mHouseQueryHouseTypeAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onDistrictSelected
                    houseQuerySwitchLocationAndroidViewViewOnClickListener = (((mHouseQuerySwitchLocationAndroidViewViewOnClickListener == null) ? (mHouseQuerySwitchLocationAndroidViewViewOnClickListener = new SwitchLocationClickListener()) : mHouseQuerySwitchLocationAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onMoreFilterClick
                    houseQueryHouseMoreAndroidViewViewOnClickListener = (((mHouseQueryHouseMoreAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseMoreAndroidViewViewOnClickListener = new HouseMoreClickListener()) : mHouseQueryHouseMoreAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onAreaFilterClick
                    houseQueryHouseAreaAndroidViewViewOnClickListener = (((mHouseQueryHouseAreaAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseAreaAndroidViewViewOnClickListener = new HouseAreaClickListener()) : mHouseQueryHouseAreaAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onSearchClick
                    houseQueryHouseSearchAndroidViewViewOnClickListener = (((mHouseQueryHouseSearchAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseSearchAndroidViewViewOnClickListener = new HouseSearchClickListener()) : mHouseQueryHouseSearchAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onLocationCloseClick
                    houseQueryLocationCloseAndroidViewViewOnClickListener = (((mHouseQueryLocationCloseAndroidViewViewOnClickListener == null) ? (mHouseQueryLocationCloseAndroidViewViewOnClickListener = new LocationCloseClickListener()) : mHouseQueryLocationCloseAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::onOrderFilterClick
                    houseQuerySelveRenAndroidViewViewOnClickListener = (((mHouseQuerySelveRenAndroidViewViewOnClickListener == null) ? (mHouseQuerySelveRenAndroidViewViewOnClickListener = new ActivityHouseRentBindingImpl.SelveRenClickListener()) : mHouseQuerySelveRenAndroidViewViewOnClickListener).setValue(houseQuery));
                }
        }
        // Uses the same mask as the block above. A null local here detaches that view's previous
        // listener, so clearing the presenter disables all ten click targets.
        if ((dirtyFlags & 0x6L) != 0) {

            // The login button is wired to onDistrictSelected. The wiring is by view, not by the
            // listener's name, so check this list when changing which presenter method a view
            // calls.
            this.btnImmediatelyLogin.setOnClickListener(houseQuerySwitchLocationAndroidViewViewOnClickListener);
            this.icMessage.setOnClickListener(houseQueryHouseChatAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(houseQueryHouseBackAndroidViewViewOnClickListener);
            this.ivLocationClose.setOnClickListener(houseQueryLocationCloseAndroidViewViewOnClickListener);
            this.llHouseArea.setOnClickListener(houseQueryHouseAreaAndroidViewViewOnClickListener);
            this.llHouseMore.setOnClickListener(houseQueryHouseMoreAndroidViewViewOnClickListener);
            // llSelveRen is wired to onOrderFilterClick.
            this.llSelveRen.setOnClickListener(houseQuerySelveRenAndroidViewViewOnClickListener);
            this.llHousePrice.setOnClickListener(houseQueryHousePriceAndroidViewViewOnClickListener);
            this.llHouseType.setOnClickListener(houseQueryHouseTypeAndroidViewViewOnClickListener);
            this.llSearch.setOnClickListener(houseQueryHouseSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SwitchLocationClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that receives the click. It is replaced on every rebind that has a
         * non-null presenter.
         */
        private HouseRentPresenter value;
        /**
         * Returns null for a null presenter so the result can go straight into setOnClickListener
         * and clear the handler. Otherwise it returns this for reuse.
         */
        public SwitchLocationClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check. This holds because the listener is attached only
            // after setValue was called with a non-null presenter.
            this.value.onDistrictSelected(arg0); 
        }
    }
    /**
     * Forwards clicks on llHousePrice to onPriceFilterClick, following the same setValue and
     * null-return pattern.
     */
    public static class HousePriceClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HousePriceClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the presenter can tell which view was tapped.
            this.value.onPriceFilterClick(arg0); 
        }
    }
    /**
     * Forwards clicks on llHouseType to onTypeFilterClick.
     */
    public static class HouseTypeClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HouseTypeClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTypeFilterClick(arg0); 
        }
    }
    /**
     * Forwards clicks on llSelveRen to onOrderFilterClick.
     */
    public static class SelveRenClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public SelveRenClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrderFilterClick(arg0); 
        }
    }
    /**
     * Forwards clicks on icMessage to onMessageClick.
     */
    public static class HouseChatClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HouseChatClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0); 
        }
    }
    /**
     * Forwards clicks on ivBack to onBackClick.
     */
    public static class HouseBackClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HouseBackClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks on llHouseMore to onMoreFilterClick.
     */
    public static class HouseMoreClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HouseMoreClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreFilterClick(arg0); 
        }
    }
    /**
     * Forwards clicks on llHouseArea to onAreaFilterClick.
     */
    public static class HouseAreaClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HouseAreaClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAreaFilterClick(arg0); 
        }
    }
    /**
     * Forwards clicks on ivLocationClose to onLocationCloseClick.
     */
    public static class LocationCloseClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public LocationCloseClickListener setValue(HouseRentPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationCloseClick(arg0); 
        }
    }
    /**
     * Forwards clicks on llSearch to onSearchClick.
     */
    public static class HouseSearchClickListener implements android.view.View.OnClickListener{
        private HouseRentPresenter value;
        public HouseSearchClickListener setValue(HouseRentPresenter value) {
            // Like the other listeners, this returns null for a null presenter so the view's
            // handler is cleared rather than left pointing at a stale presenter.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe to call only while attached, since attachment happens solely after a non-null
            // setValue.
            this.value.onSearchClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
