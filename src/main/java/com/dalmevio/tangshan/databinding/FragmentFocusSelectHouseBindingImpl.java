/*
 * Binds a house-selection layout to a FocusHouseQueryTerm. The constructor resolves the layout's
 * views into the base binding's fields. It then wires eight click targets so that each tap calls
 * one method on the current query. setHouseQuery marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, refreshes the cached listener
 * stubs with the query, and attaches them to the views. Each stub is created once per binding and
 * reused, with setValue swapping the query it forwards to, while the FocusHouseFragment variable
 * is only stored.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import app.focus.select_house.FocusHouseQueryTerm;

public class FragmentFocusSelectHouseBindingImpl extends FragmentFocusSelectHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 9 to 32 are found by id,
     * while slots 0 to 8 belong to the nine views that the constructor later strips of their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlHouseList, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.llQuery1, 11);
        sViewsWithIds.put(R.id.tv_house_type, 12);
        sViewsWithIds.put(R.id.iv_house_type, 13);
        sViewsWithIds.put(R.id.tv_house_order, 14);
        sViewsWithIds.put(R.id.iv_house_order, 15);
        sViewsWithIds.put(R.id.tv_community, 16);
        sViewsWithIds.put(R.id.iv_community, 17);
        sViewsWithIds.put(R.id.tv_new_house, 18);
        sViewsWithIds.put(R.id.iv_new_house, 19);
        sViewsWithIds.put(R.id.tv_state, 20);
        sViewsWithIds.put(R.id.iv_state, 21);
        sViewsWithIds.put(R.id.rlHouseHolder1, 22);
        sViewsWithIds.put(R.id.rlHouseHolder2, 23);
        sViewsWithIds.put(R.id.v_house_line, 24);
        sViewsWithIds.put(R.id.llQuery2, 25);
        sViewsWithIds.put(R.id.tvNew, 26);
        sViewsWithIds.put(R.id.tvReduce, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.imMap, 29);
        sViewsWithIds.put(R.id.clSelect, 30);
        sViewsWithIds.put(R.id.cbAll, 31);
        sViewsWithIds.put(R.id.tvCancelAll, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView2 receives the selveRen click listener, while mboundView0 in slot 0 only has its
     * tag cleared.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    // variables
    private FragmentFocusSelectHouseBindingImpl.HouseSourceNewClickListener mHouseQuerySourceNewAndroidViewViewOnClickListener;
    /**
     * These fields cache one stub per click target. executeBindings creates each stub on first use
     * and afterwards only calls setValue on it, so the same listener object stays attached across
     * rebinds.
     */
    private FragmentFocusSelectHouseBindingImpl.HouseCommunityClickListener mHouseQueryHouseCommunityAndroidViewViewOnClickListener;
    private FragmentFocusSelectHouseBindingImpl.HouseStateClickListener mHouseQueryHouseStateAndroidViewViewOnClickListener;
    private HouseTypeClickListener mHouseQueryHouseTypeAndroidViewViewOnClickListener;
    private SelveRenClickListener mHouseQuerySelveRenAndroidViewViewOnClickListener;
    private HouseSourceReduceClickListener mHouseQuerySourceReduceAndroidViewViewOnClickListener;
    private NewHouseClickListener mHouseQueryNewHouseAndroidViewViewOnClickListener;
    private HouseSourceAllClickListener mHouseQuerySourceAllAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed query and 0x4 a full invalidation, and executeBindings acts when
     * either is set (mask 0x5). The starting value of -1 is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * A slot count of 33 covers indices 0 through 32, the highest index used in sViewsWithIds.
     */
    public FragmentFocusSelectHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFocusSelectHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked, which is why
        // onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.CheckBox) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            );
        // The tags that located these views during mapBindings are cleared once the views are held
        // in fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rgAll.setTag(null);
        this.rgNew.setTag(null);
        this.rgReduce.setTag(null);
        this.rlCommunity.setTag(null);
        this.rlHouseType.setTag(null);
        this.rlNewHouse.setTag(null);
        this.rlState.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then queues a first bind,
        // so the listener setters run even before any query is set, in which case they are passed
        // null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x4 alone makes
                // executeBindings redo everything it binds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after setHouseQuery or 0x4 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setHouseQuery reports to notifyPropertyChanged. Ids other than 6
        // and 13 return false so the caller learns that this layout has no such variable, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setHouseQuery((FocusHouseQueryTerm) variable);
        }
        else if (13 == variableId) {
            setSelectHouse((app.focus.FocusHouseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseQuery(@Nullable FocusHouseQueryTerm HouseQuery) {
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x4, and a query set before the bind runs
            // makes them 0x5, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectHouse(@Nullable app.focus.FocusHouseFragment SelectHouse) {
        // Only the field is assigned. No flag bit is set, no rebind is requested, and
        // executeBindings never reads this variable.
        this.mSelectHouse = SelectHouse;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flag writes and this snapshot share the same lock. A setter racing with a bind pass
        // either lands before the copy or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The query is read once into a local, so every listener in this pass gets the same
        // instance.
        FocusHouseQueryTerm houseQuery = mHouseQuery;
        HouseSourceNewClickListener houseQuerySourceNewAndroidViewViewOnClickListener = null;
        HouseCommunityClickListener houseQueryHouseCommunityAndroidViewViewOnClickListener = null;
        SelveRenClickListener houseQuerySelveRenAndroidViewViewOnClickListener = null;
        HouseStateClickListener houseQueryHouseStateAndroidViewViewOnClickListener = null;
        HouseSourceAllClickListener houseQuerySourceAllAndroidViewViewOnClickListener = null;
        NewHouseClickListener houseQueryNewHouseAndroidViewViewOnClickListener = null;
        HouseTypeClickListener houseQueryHouseTypeAndroidViewViewOnClickListener = null;
        HouseSourceReduceClickListener houseQuerySourceReduceAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches a query change (0x1) or a full invalidation (0x4). For example, flags
        // 0x4 give 0x4 & 0x5 = 0x4, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null query every local stays null, and the block below then sets all
                // eight click listeners to null.
                if (houseQuery != null) {
                    // read houseQuery::selveRen
                    houseQuerySelveRenAndroidViewViewOnClickListener = (((mHouseQuerySelveRenAndroidViewViewOnClickListener == null) ? (mHouseQuerySelveRenAndroidViewViewOnClickListener = new SelveRenClickListener()) : mHouseQuerySelveRenAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::sourceNew
                    houseQuerySourceNewAndroidViewViewOnClickListener = (((mHouseQuerySourceNewAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceNewAndroidViewViewOnClickListener = new HouseSourceNewClickListener()) : mHouseQuerySourceNewAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::houseType
                    houseQueryHouseTypeAndroidViewViewOnClickListener = (((mHouseQueryHouseTypeAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseTypeAndroidViewViewOnClickListener = new HouseTypeClickListener()) : mHouseQueryHouseTypeAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::houseState
                    houseQueryHouseStateAndroidViewViewOnClickListener = (((mHouseQueryHouseStateAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseStateAndroidViewViewOnClickListener = new HouseStateClickListener()) : mHouseQueryHouseStateAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::newHouse
                    houseQueryNewHouseAndroidViewViewOnClickListener = (((mHouseQueryNewHouseAndroidViewViewOnClickListener == null) ? (mHouseQueryNewHouseAndroidViewViewOnClickListener = new NewHouseClickListener()) : mHouseQueryNewHouseAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::sourceReduce
                    houseQuerySourceReduceAndroidViewViewOnClickListener = (((mHouseQuerySourceReduceAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceReduceAndroidViewViewOnClickListener = new HouseSourceReduceClickListener()) : mHouseQuerySourceReduceAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::sourceAll
                    houseQuerySourceAllAndroidViewViewOnClickListener = (((mHouseQuerySourceAllAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceAllAndroidViewViewOnClickListener = new HouseSourceAllClickListener()) : mHouseQuerySourceAllAndroidViewViewOnClickListener).setValue(houseQuery));
                    // read houseQuery::houseCommunity
                    houseQueryHouseCommunityAndroidViewViewOnClickListener = (((mHouseQueryHouseCommunityAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseCommunityAndroidViewViewOnClickListener = new HouseCommunityClickListener()) : mHouseQueryHouseCommunityAndroidViewViewOnClickListener).setValue(houseQuery));
                }
        }
        // The same mask guards attaching, so views keep their current listeners when neither bit
        // was set.
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView2 gets the selveRen target. The others pair by name: rgAll with sourceAll,
            // rgNew with sourceNew, rgReduce with sourceReduce, and the rl views with community,
            // type, new house and state.
            this.mboundView2.setOnClickListener(houseQuerySelveRenAndroidViewViewOnClickListener);
            this.rgAll.setOnClickListener(houseQuerySourceAllAndroidViewViewOnClickListener);
            this.rgNew.setOnClickListener(houseQuerySourceNewAndroidViewViewOnClickListener);
            this.rgReduce.setOnClickListener(houseQuerySourceReduceAndroidViewViewOnClickListener);
            this.rlCommunity.setOnClickListener(houseQueryHouseCommunityAndroidViewViewOnClickListener);
            this.rlHouseType.setOnClickListener(houseQueryHouseTypeAndroidViewViewOnClickListener);
            this.rlNewHouse.setOnClickListener(houseQueryNewHouseAndroidViewViewOnClickListener);
            this.rlState.setOnClickListener(houseQueryHouseStateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class SelveRenClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the latest query passed to setValue, and onClick forwards the clicked view to it.
         */
        private FocusHouseQueryTerm houseQuery;

        /**
         * Returning null for a null query lets a caller pass the result straight to
         * setOnClickListener to detach the listener.
         */
        public SelveRenClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.selveRen(arg0); 
        }
    }
    /**
     * Each stub below follows the SelveRenClickListener pattern: it holds the latest query,
     * returns null for a null query, and forwards the click view to one query method.
     */
    public static class HouseSourceNewClickListener implements android.view.View.OnClickListener{
        /**
         * Attached to rgNew.
         */
        private FocusHouseQueryTerm houseQuery;

        public FragmentFocusSelectHouseBindingImpl.HouseSourceNewClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.sourceNew(arg0); 
        }
    }
    /**
     * Attached to rlNewHouse.
     */
    public static class NewHouseClickListener implements android.view.View.OnClickListener{
        private FocusHouseQueryTerm houseQuery;

        public NewHouseClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.newHouse(arg0); 
        }
    }
    /**
     * Attached to rlState.
     */
    public static class HouseStateClickListener implements android.view.View.OnClickListener{
        private FocusHouseQueryTerm houseQuery;

        public FragmentFocusSelectHouseBindingImpl.HouseStateClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.houseState(arg0); 
        }
    }
    /**
     * Attached to rlCommunity.
     */
    public static class HouseCommunityClickListener implements android.view.View.OnClickListener{
        private FocusHouseQueryTerm houseQuery;

        public FragmentFocusSelectHouseBindingImpl.HouseCommunityClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.houseCommunity(arg0); 
        }
    }
    /**
     * Attached to rlHouseType.
     */
    public static class HouseTypeClickListener implements android.view.View.OnClickListener{
        private FocusHouseQueryTerm houseQuery;

        public HouseTypeClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.houseType(arg0); 
        }
    }
    /**
     * Attached to rgReduce.
     */
    public static class HouseSourceReduceClickListener implements android.view.View.OnClickListener{
        private FocusHouseQueryTerm houseQuery;

        public HouseSourceReduceClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.sourceReduce(arg0); 
        }
    }
    /**
     * Attached to rgAll.
     */
    public static class HouseSourceAllClickListener implements android.view.View.OnClickListener{
        private FocusHouseQueryTerm houseQuery;

        public HouseSourceAllClickListener setValue(FocusHouseQueryTerm housequery) {
            this.houseQuery = housequery;
            return (houseQuery == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            houseQuery.sourceAll(arg0); 
        }
    }
}
