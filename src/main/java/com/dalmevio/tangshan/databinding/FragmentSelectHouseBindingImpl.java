/*
 * Connects the select-house layout to a HouseQueryButton: each of seven views gets a click
 * listener that forwards the click to one method of the current query object. The constructor
 * looks up 18 view slots, hands most of them to the parent's fields, keeps three unexposed
 * containers itself and requests a first pass. setHouseQuery and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and, when bit 0 or bit 2 is set, points reusable listener objects at the current query and
 * installs them, and a null query removes all seven.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.house.category.HouseListFragment;
import app.house.category.HouseQueryButton;

import com.dalmevio.tangshan.R;

public class FragmentSelectHouseBindingImpl extends FragmentSelectHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 17. Slots 0 to 7 are the root and the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llQuery1, 8);
        sViewsWithIds.put(R.id.tv_house_type, 9);
        sViewsWithIds.put(R.id.iv_house_type, 10);
        // tv_house_order and iv_house_order land in slots 11 and 12, which the constructor hands
        // to tvSelveRen and ivSelveRen.
        sViewsWithIds.put(R.id.tv_house_order, 11);
        sViewsWithIds.put(R.id.iv_house_order, 12);
        sViewsWithIds.put(R.id.tv_community, 13);
        sViewsWithIds.put(R.id.iv_community, 14);
        sViewsWithIds.put(R.id.v_house_line, 15);
        sViewsWithIds.put(R.id.llQuery2, 16);
        sViewsWithIds.put(R.id.rv_house, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 are kept only here, as the targets of the order and community
     * listeners.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.AllClickListener mHouseQuerySourceAllAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a non-null query and is reused
     * afterwards; only the query it points to changes.
     */
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TrackClickListener mHouseQuerySourceTrackAndroidViewViewOnClickListener;
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.FocusClickListener mHouseQuerySourceFocusAndroidViewViewOnClickListener;
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.ReduceClickListener mHouseQuerySourceReduceAndroidViewViewOnClickListener;
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.CommunityClickListener mHouseQueryHouseCommunityAndroidViewViewOnClickListener;
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TypeClickListener mHouseQueryHouseTypeAndroidViewViewOnClickListener;
    private com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.OrderClickListener mHouseQuerySelveRenAndroidViewViewOnClickListener;

    public FragmentSelectHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index in the id table, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSelectHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false. Slots go in the
        // parent's parameter order: slot 1 becomes rlHouseType, and slots 4, 5, 6 and 7 become
        // rgAll, rgTrack, rgFocus and rgReduce.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout. It and the other tagged views have their lookup
        // tags cleared once they have been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rgAll.setTag(null);
        this.rgFocus.setTag(null);
        this.rgReduce.setTag(null);
        this.rgTrack.setTag(null);
        this.rlHouseType.setTag(null);
        setRootTag(root);
        // Sets bit 2, which the 0x5 mask in executeBindings accepts, so the first pass runs the
        // listener step even before a query is set; with no query it installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits. Example: a pending 0x1 becomes 0x4,
                // and 0x4 & 0x5 = 0x4, so the next pass still rebuilds every listener from the
                // current query.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers the all-ones start value and any bit set since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 6 or 13, so the caller can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setHouseQuery((HouseQueryButton) variable);
        }
        else if (13 == variableId) {
            setSelectHouse((HouseListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseQuery(@Nullable HouseQueryButton HouseQuery) {
        this.mHouseQuery = HouseQuery;
        synchronized(this) {
            // Bit 0 marks the query dirty. notifyPropertyChanged(6) uses the same id that
            // setVariable routes here, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setSelectHouse(@Nullable HouseListFragment SelectHouse) {
        this.mSelectHouse = SelectHouse;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever asks for a rebind; changes inside the query
        // object are not watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setHouseQuery call that lands after this
        // block sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The query is read once into a local, so every listener built in this pass targets the
        // same object even if the field changes meanwhile.
        HouseQueryButton houseQuery = mHouseQuery;
        // All seven start null and stay null when the query is null, and those nulls later clear
        // the views' listeners.
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.AllClickListener houseQueryHouseQuerySourceAllAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TrackClickListener houseQueryHouseQuerySourceTrackAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.FocusClickListener houseQueryHouseQuerySourceFocusAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.ReduceClickListener houseQueryHouseQuerySourceReduceAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.CommunityClickListener houseQueryHouseQueryHouseCommunityAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TypeClickListener houseQueryHouseQueryHouseTypeAndroidViewViewOnClickListener = null;
        com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.OrderClickListener houseQueryHouseQuerySelveRenAndroidViewViewOnClickListener = null;

        // 0x5 covers bit 0, a new query, and bit 2, invalidateAll. Example: after setHouseQuery
        // alone, dirtyFlags is 0x1 and 0x1 & 0x5 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null query no cached listener is touched, so each keeps its previous
                // target until a later pass with a non-null query.
                if (houseQuery != null) {
                    // read houseQuery::sourceAll
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.AllClickListener houseQuerySourceAllAndroidViewViewOnClickListener = (mHouseQuerySourceAllAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceAllAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.AllClickListener()) : mHouseQuerySourceAllAndroidViewViewOnClickListener;
                    // setValue retargets the cached listener and returns it. It would return null
                    // only for a null query, which this branch excludes.
                    houseQueryHouseQuerySourceAllAndroidViewViewOnClickListener = houseQuerySourceAllAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read houseQuery::sourceTrack
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TrackClickListener houseQuerySourceTrackAndroidViewViewOnClickListener = (mHouseQuerySourceTrackAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceTrackAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TrackClickListener()) : mHouseQuerySourceTrackAndroidViewViewOnClickListener;
                    houseQueryHouseQuerySourceTrackAndroidViewViewOnClickListener = houseQuerySourceTrackAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read houseQuery::sourceFocus
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.FocusClickListener houseQuerySourceFocusAndroidViewViewOnClickListener = (mHouseQuerySourceFocusAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceFocusAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.FocusClickListener()) : mHouseQuerySourceFocusAndroidViewViewOnClickListener;
                    houseQueryHouseQuerySourceFocusAndroidViewViewOnClickListener = houseQuerySourceFocusAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read houseQuery::showCommunityPopup
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.CommunityClickListener houseQueryShowCommunityPopupAndroidViewViewOnClickListener = (mHouseQueryHouseCommunityAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseCommunityAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.CommunityClickListener()) : mHouseQueryHouseCommunityAndroidViewViewOnClickListener;
                    houseQueryHouseQueryHouseCommunityAndroidViewViewOnClickListener = houseQueryShowCommunityPopupAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read houseQuery::sourceReduce
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.ReduceClickListener houseQuerySourceReduceAndroidViewViewOnClickListener = (mHouseQuerySourceReduceAndroidViewViewOnClickListener == null) ? (mHouseQuerySourceReduceAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.ReduceClickListener()) : mHouseQuerySourceReduceAndroidViewViewOnClickListener;
                    houseQueryHouseQuerySourceReduceAndroidViewViewOnClickListener = houseQuerySourceReduceAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read houseQuery::showHouseTypePopup
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TypeClickListener houseQueryShowHouseTypePopupAndroidViewViewOnClickListener = (mHouseQueryHouseTypeAndroidViewViewOnClickListener == null) ? (mHouseQueryHouseTypeAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.TypeClickListener()) : mHouseQueryHouseTypeAndroidViewViewOnClickListener;
                    houseQueryHouseQueryHouseTypeAndroidViewViewOnClickListener = houseQueryShowHouseTypePopupAndroidViewViewOnClickListener.setValue(houseQuery);
                    // read houseQuery::showSelveRenPopup
                    com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.OrderClickListener houseQueryShowSelveRenPopupAndroidViewViewOnClickListener = (mHouseQuerySelveRenAndroidViewViewOnClickListener == null) ? (mHouseQuerySelveRenAndroidViewViewOnClickListener = new com.dalmevio.tangshan.databinding.FragmentSelectHouseBindingImpl.OrderClickListener()) : mHouseQuerySelveRenAndroidViewViewOnClickListener;
                    houseQueryHouseQuerySelveRenAndroidViewViewOnClickListener = houseQueryShowSelveRenPopupAndroidViewViewOnClickListener.setValue(houseQuery);
                }

        }
        // Same mask as above, so the views are touched only on passes that recomputed the
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null removes any earlier listener, so with no query these seven views stop
            // forwarding clicks.
            this.mboundView2.setOnClickListener(houseQueryHouseQuerySelveRenAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(houseQueryHouseQueryHouseCommunityAndroidViewViewOnClickListener);
            this.rgAll.setOnClickListener(houseQueryHouseQuerySourceAllAndroidViewViewOnClickListener);
            this.rgFocus.setOnClickListener(houseQueryHouseQuerySourceFocusAndroidViewViewOnClickListener);
            this.rgReduce.setOnClickListener(houseQueryHouseQuerySourceReduceAndroidViewViewOnClickListener);
            this.rgTrack.setOnClickListener(houseQueryHouseQuerySourceTrackAndroidViewViewOnClickListener);
            this.rlHouseType.setOnClickListener(houseQueryHouseQueryHouseTypeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AllClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the query that this listener forwards to. It is replaced on each pass, so one
         * object serves across query changes.
         */
        private HouseQueryButton value;
        public AllClickListener setValue(HouseQueryButton value) {
            this.value = value;
            // Returning null for a null query lets the caller install no listener rather than one
            // whose onClick would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sourceAll(arg0); 
        }
    }
    public static class TrackClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as AllClickListener; installed on rgTrack and forwards to sourceTrack.
         */
        private HouseQueryButton value;
        public TrackClickListener setValue(HouseQueryButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sourceTrack(arg0); 
        }
    }
    public static class FocusClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern; installed on rgFocus and forwards to sourceFocus.
         */
        private HouseQueryButton value;
        public FocusClickListener setValue(HouseQueryButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sourceFocus(arg0); 
        }
    }
    public static class ReduceClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern; installed on rgReduce and forwards to sourceReduce.
         */
        private HouseQueryButton value;
        public ReduceClickListener setValue(HouseQueryButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sourceReduce(arg0); 
        }
    }
    public static class CommunityClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern; installed on mboundView3 and forwards to houseCommunity.
         */
        private HouseQueryButton value;
        public CommunityClickListener setValue(HouseQueryButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.houseCommunity(arg0); 
        }
    }
    public static class TypeClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern; installed on rlHouseType, the slot-1 view, and forwards to houseType.
         */
        private HouseQueryButton value;
        public TypeClickListener setValue(HouseQueryButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.houseType(arg0); 
        }
    }
    public static class OrderClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern; installed on mboundView2 and forwards to selveRen.
         */
        private HouseQueryButton value;
        public OrderClickListener setValue(HouseQueryButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selveRen(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseQuery
    flag mapping end*/
}
