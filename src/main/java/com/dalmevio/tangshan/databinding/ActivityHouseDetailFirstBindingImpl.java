/*
 * Concrete binding for activity_house_detail_first. It locates its views once, then keeps them in
 * step with the event handler and view model through a bit set of dirty flags. The constructor
 * maps the inflated tree into a 22-slot array, casts each slot into the parent's fields and
 * schedules a first full bind. setEvent and setViewModel store a variable, set its flag and
 * request a rebind. executeBindings later takes and clears the flags under a lock, attaches click
 * listeners built from the handler, forwards both variables to the house include and then runs the
 * three nested bindings. Flag bits are 0x1 bottom bar, 0x2 house, 0x4 app bar, 0x8 event, 0x10
 * view model and 0x20 invalidate all.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class ActivityHouseDetailFirstBindingImpl extends ActivityHouseDetailFirstBinding {

    /**
     * Describes the three include tags. For example, house_detail_include_bottom_bar is included
     * under the view in slot 0 and its binding is stored in slot 11. The app bar include, under
     * slot 1, lands in slot 9, and the info include, under slot 2, in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"house_detail_include_bottom_bar"},
            new int[] {11},
            new int[] {R.layout.house_detail_include_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"house_detail_include_appbar"},
            new int[] {9},
            new int[] {R.layout.house_detail_include_appbar});
        sIncludes.setIncludes(2, 
            new String[] {"house_detail_first_info"},
            new int[] {10},
            new int[] {R.layout.house_detail_first_info});
        // Views that have an android:id but no binding expression are found by id and stored at
        // the given slot. For example, R.id.clReservePrice goes to slot 8, which becomes
        // clReservePrice. Slots 0 to 7 are found through their binding tags, and slots 9 to 11
        // through sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clReservePrice, 8);
        sViewsWithIds.put(R.id.houseDetailScroll, 12);
        sViewsWithIds.put(R.id.tvGoodHouse, 13);
        sViewsWithIds.put(R.id.tvFocusHouse, 14);
        sViewsWithIds.put(R.id.imHouseStatus, 15);
        sViewsWithIds.put(R.id.house_detail_title, 16);
        sViewsWithIds.put(R.id.house_detail_title_icon, 17);
        sViewsWithIds.put(R.id.rl_message, 18);
        sViewsWithIds.put(R.id.red_img, 19);
        sViewsWithIds.put(R.id.houseDetailPhotoFragment, 20);
        sViewsWithIds.put(R.id.fl_second_fragment, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The root FrameLayout (slot 0) and this RelativeLayout (slot 2, parent of the info include)
     * are only used to clear their binding tags. No values are bound to them.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    // variables
    private ActivityHouseDetailFirstBindingImpl.CollectClickListener mEventOnCollectClickAndroidViewViewOnClickListener;

    /**
     * Cached listener wrappers, one per clickable icon. Each is created on the first bind that has
     * a non-null handler, then reused and only re-pointed at the current handler.
     */
    private ActivityHouseDetailFirstBindingImpl.MessageClickListener mEventOnMessageClickAndroidViewViewOnClickListener;

    private ActivityHouseDetailFirstBindingImpl.PkClickListener mEventOnPkClickAndroidViewViewOnClickListener;

    private ActivityHouseDetailFirstBindingImpl.ReturnClickListener mEventOnReturnClickAndroidViewViewOnClickListener;

    private ActivityHouseDetailFirstBindingImpl.ShareClickListener mEventOnShareClickAndroidViewViewOnClickListener;

    // StateFields
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when inflating. mapBindings walks the view tree once, filling a 22-element
     * array from tags, sIncludes and sViewsWithIds, and the private constructor consumes that
     * array.
     */
    public ActivityHouseDetailFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three includes, matching localFieldId
        // 0 to 2 in onFieldChange. The casts must follow the parent constructor's parameter order:
        // slot 3 becomes leftArrows, slot 4 icPk, slot 5 icCollect, slot 6 icMessage and slot 7
        // icShare.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dalmevio.tangshan.databinding.HouseDetailFirstInfoBinding) bindings[10]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) bindings[9]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (com.dalmevio.tangshan.views.ObservableNestedScrollView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Makes the includes contained bindings of this one, so a rebind they request is routed
        // through this parent and runs inside its executeBindings.
        setContainedBinding(this.house);
        setContainedBinding(this.houseAppbarInclude);
        setContainedBinding(this.houseBottomBarInclude);
        // Clears the binding tags that mapBindings used to find these views.
        this.houseDetailCoordinator.setTag(null);
        this.icCollect.setTag(null);
        this.icMessage.setTag(null);
        this.icPk.setTag(null);
        this.icShare.setTag(null);
        this.leftArrows.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Schedules the first full bind, so listeners and the view model are pushed even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags, including the initial -1, with just the invalidate bit. Both
                // masks in executeBindings (0x28 and 0x30) contain 0x20, so the next pass
                // refreshes the event and the view model together.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty state, so each one is invalidated separately.
        houseAppbarInclude.invalidateAll();
        house.invalidateAll();
        houseBottomBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the setters use. Only when they are clear are
        // the includes consulted, and any include with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (houseAppbarInclude.hasPendingBindings()) {
            return true;
        }
        if (house.hasPendingBindings()) {
            return true;
        }
        if (houseBottomBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 19 = event, 27 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setEvent((com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler) variable);
        }
        else if (27 == variableId) {
            setViewModel((app.house.detail.viewmodel.HouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x8 under the lock, tells property observers that id
     * 19 changed and schedules executeBindings. Passing null later leads executeBindings to remove
     * the click listeners.
     */
    @Override
    public void setEvent(@Nullable com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the owner to the three includes as well, so lifecycle-aware observers inside them
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        house.setLifecycleOwner(lifecycleOwner);
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Follows the same sequence as setEvent, but with bit 0x10 and property id 27. The view model
     * reaches only the house include.
     */
    @Override
    public void setViewModel(@Nullable app.house.detail.viewmodel.HouseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed local field reports a change: slot 0 is the bottom
     * bar, 1 the house info and 2 the app bar. Only fieldId 0, the whole-object change id, sets
     * that include's bit (0x1, 0x2 or 0x4) and returns true; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeHouse((com.dalmevio.tangshan.databinding.HouseDetailFirstInfoBinding) object, fieldId);
            case 2 :
                return onChangeHouseAppbarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseBottomBarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouse(com.dalmevio.tangshan.databinding.HouseDetailFirstInfoBinding House, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseAppbarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding HouseAppbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs while this pass
        // binds therefore sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair.
        com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event = mEvent;
        app.house.detail.viewmodel.HouseDetailViewModel viewModel = mViewModel;
        // The listeners stay null when the handler is null, so the setOnClickListener calls below
        // then detach them.
        ActivityHouseDetailFirstBindingImpl.ShareClickListener eventOnShareClickAndroidViewViewOnClickListener = null;
        ActivityHouseDetailFirstBindingImpl.ReturnClickListener eventOnReturnClickAndroidViewViewOnClickListener = null;
        ActivityHouseDetailFirstBindingImpl.PkClickListener eventOnPkClickAndroidViewViewOnClickListener = null;
        ActivityHouseDetailFirstBindingImpl.MessageClickListener eventOnMessageClickAndroidViewViewOnClickListener = null;
        ActivityHouseDetailFirstBindingImpl.CollectClickListener eventOnCollectClickAndroidViewViewOnClickListener = null;

        // 0x28 is the event bit 0x8 plus the invalidate bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {



                if (event != null) {
                    // Each wrapper is created once and re-pointed at the current handler.
                    // setEventN returns the wrapper itself here because event is non-null.
                    if (mEventOnCollectClickAndroidViewViewOnClickListener == null) {
                        mEventOnCollectClickAndroidViewViewOnClickListener = new ActivityHouseDetailFirstBindingImpl.CollectClickListener();
                    }
                    eventOnCollectClickAndroidViewViewOnClickListener = mEventOnCollectClickAndroidViewViewOnClickListener.setEvent6(event);
                    if (mEventOnShareClickAndroidViewViewOnClickListener == null) {
                        mEventOnShareClickAndroidViewViewOnClickListener = new ActivityHouseDetailFirstBindingImpl.ShareClickListener();
                    }
                    eventOnShareClickAndroidViewViewOnClickListener = mEventOnShareClickAndroidViewViewOnClickListener.setEvent2(event);
                    if (mEventOnReturnClickAndroidViewViewOnClickListener == null) {
                        mEventOnReturnClickAndroidViewViewOnClickListener = new ActivityHouseDetailFirstBindingImpl.ReturnClickListener();
                    }
                    eventOnReturnClickAndroidViewViewOnClickListener = mEventOnReturnClickAndroidViewViewOnClickListener.setEvent3(event);
                    if (mEventOnPkClickAndroidViewViewOnClickListener == null) {
                        mEventOnPkClickAndroidViewViewOnClickListener = new ActivityHouseDetailFirstBindingImpl.PkClickListener();
                    }
                    eventOnPkClickAndroidViewViewOnClickListener = mEventOnPkClickAndroidViewViewOnClickListener.setEvent4(event);
                    if (mEventOnMessageClickAndroidViewViewOnClickListener == null) {
                        mEventOnMessageClickAndroidViewViewOnClickListener = new ActivityHouseDetailFirstBindingImpl.MessageClickListener();
                    }
                    eventOnMessageClickAndroidViewViewOnClickListener = mEventOnMessageClickAndroidViewViewOnClickListener.setEvent5(event);
                }

        }
        // The same mask applies again. The house include receives the handler, and each icon gets
        // its wrapper: icCollect calls onCollectClick, icMessage onMessageClick, icPk
        // onCompareClick, icShare onShareClick and leftArrows onBackClick.
        if ((dirtyFlags & 0x28L) != 0) {

            this.house.setEvent(event);
            this.icCollect.setOnClickListener(eventOnCollectClickAndroidViewViewOnClickListener);
            this.icMessage.setOnClickListener(eventOnMessageClickAndroidViewViewOnClickListener);
            this.icPk.setOnClickListener(eventOnPkClickAndroidViewViewOnClickListener);
            this.icShare.setOnClickListener(eventOnShareClickAndroidViewViewOnClickListener);
            this.leftArrows.setOnClickListener(eventOnReturnClickAndroidViewViewOnClickListener);
        }
        // 0x30 is the view model bit 0x10 plus 0x20. Only the house include consumes the view
        // model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.house.setViewModel(viewModel);
        }
        // Runs after the variables are pushed, so the includes bind with this pass's values.
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(house);
        executeBindingsOn(houseBottomBarInclude);
    }
    // Listener Stub Implementations
    public static class CollectClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler to call. setEvent6 returns null for a null handler, so no listener
         * would be attached, and onClick forwards the clicked view to onCollectClick.
         */
        private com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event;

        public CollectClickListener setEvent6(com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event) {
            this.event = event;
            return ((event == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.event.onCollectClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onMessageClick.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event;

        public MessageClickListener setEvent5(com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event) {
            this.event = event;
            return ((event == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.event.onMessageClick(arg0);
        }
    }
    /**
     * Same pattern; clicks on the icPk icon go to onCompareClick.
     */
    public static class PkClickListener implements android.view.View.OnClickListener{
        private com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event;

        public PkClickListener setEvent4(com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event) {
            this.event = event;
            return ((event == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.event.onCompareClick(arg0);
        }
    }
    /**
     * Same pattern for the back arrow, forwarding to onBackClick.
     */
    public static class ReturnClickListener implements android.view.View.OnClickListener{
        private com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event;

        public ReturnClickListener setEvent3(com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event) {
            this.event = event;
            return ((event == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.event.onBackClick(arg0);
        }
    }
    /**
     * Same pattern for icShare, forwarding to onShareClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event;

        public ShareClickListener setEvent2(com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler event) {
            this.event = event;
            return ((event == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.event.onShareClick(arg0);
        }
    }
}
