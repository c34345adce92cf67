/*
 * Wires the house detail screen's layout to its event handler and view model. The layout holds a
 * root frame, a coordinator, several tappable image views and four included child bindings. Both
 * setters store a value, set a dirty bit and request a rebind. executeBindings takes and clears
 * those bits. It then wraps the event object in five reusable click adapters for icCollect,
 * icMessage, icPk, icShare and leftArrows, passes the event and view model down to the `house`
 * include, and runs each include's own pending bindings. The includes report their changes through
 * onFieldChange, which sets their bits.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds what the base class has no field for: the root views, the notice include, the cached
 * listener adapters and the dirty bits.
 */
public class ActivityHouseDetailSecondBindingImpl extends ActivityHouseDetailSecondBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The five adapter fields start null. Each is created the first time a non-null event is bound
     * and reused on later passes, so rebinding does not allocate new listeners.
     */
    private ReturnClickListener mEventOnReturnClickAndroidViewViewOnClickListener;
    private CollectClickListener mEventOnCollectClickAndroidViewViewOnClickListener;
    private PkClickListener mEventOnPkClickAndroidViewViewOnClickListener;
    private ShareClickListener mEventOnShareClickAndroidViewViewOnClickListener;
    private MessageClickListener mEventOnMessageClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dalmevio.tangshan.databinding.IncludeHouseNoticeBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    static {
        // The capacity of 24 must match the slot count passed to mapBindings, because slots run
        // from 0 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"house_detail_include_bottom_bar", "include_house_notice"},
                new int[]{11, 12}, new int[]{com.dalmevio.tangshan.R.layout.house_detail_include_bottom_bar,
                        com.dalmevio.tangshan.R.layout.include_house_notice});
        sIncludes.setIncludes(1, new String[]{"house_detail_include_appbar"},
                new int[]{9}, new int[]{com.dalmevio.tangshan.R.layout.house_detail_include_appbar});
        sIncludes.setIncludes(2, new String[]{"house_detail_second_info"},
                new int[]{10}, new int[]{com.dalmevio.tangshan.R.layout.house_detail_second_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clReservePrice, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailScroll, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGoodHouse, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFocusHouse, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.imHouseStatus, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.house_detail_title, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.house_detail_title_icon, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rl_message, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.red_img, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailTabLayout, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailPhotoFragment, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.fl_second_fragment, 23);
    }

    public ActivityHouseDetailSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 24-slot array, using sIncludes for child
        // bindings and sViewsWithIds for views found by id. The private constructor then casts
        // each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityHouseDetailSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which are the three includes that
        // onFieldChange dispatches on (ids 0 to 2). The slot arguments must follow the base
        // constructor's parameter order exactly, or the casts assign the wrong views.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[8]
                , (android.widget.FrameLayout) bindings[23]
                , (com.dalmevio.tangshan.databinding.HouseDetailSecondInfoBinding) bindings[10]
                , (com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) bindings[9]
                , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[22]
                , (com.dalmevio.tangshan.views.ObservableNestedScrollView) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
        );
        // Registers each include as a child of this binding, so it is treated as part of this one.
        setContainedBinding(this.house);
        setContainedBinding(this.houseAppbarInclude);
        setContainedBinding(this.houseBottomBarInclude);
        // Clears the tag the layout carried so mapBindings could find the view, leaving the tag
        // free for app code.
        this.houseDetailCoordinator.setTag(null);
        this.icCollect.setTag(null);
        this.icMessage.setTag(null);
        this.icPk.setTag(null);
        this.icShare.setTag(null);
        this.leftArrows.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dalmevio.tangshan.databinding.IncludeHouseNoticeBinding) bindings[12];
        setContainedBinding(this.mboundView01);

        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets the all bit, so the first executeBindings pass installs the listeners and the view
        // model even though neither setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is contained in both masks that executeBindings tests (0x28 and 0x30), so
            // one pass re-applies the event and the view model. The field is assigned rather than
            // ORed because this bit already triggers every branch.
            mDirtyFlags = 0x20L;
        }
        // Each include binds its own variables, so it is invalidated separately.
        house.invalidateAll();
        houseAppbarInclude.invalidateAll();
        houseBottomBarInclude.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (house.hasPendingBindings()) {
            return true;
        }
        if (houseAppbarInclude.hasPendingBindings()) {
            return true;
        }
        if (houseBottomBarInclude.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 19 and 27 are the binding ids for event and viewModel. Any other id leaves both
        // untouched and returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (19 == variableId) {
            setEvent((com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent) variable);
        } else if (27 == variableId) {
            setViewModel((app.house.detail.viewmodel.HouseDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent Event) {
        // Bit 0x8 falls inside the 0x28 mask, so the next pass rebuilds all five click listeners
        // and passes the event to `house`.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.house.detail.viewmodel.HouseDetailViewModel2 ViewModel) {
        // Bit 0x10 falls only inside the 0x30 mask. A pass after only this setter leaves the
        // listeners alone (0x10 & 0x28 = 0) and pushes the new view model to `house`.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so that the children observe lifecycle-aware data
        // under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        house.setLifecycleOwner(lifecycleOwner);
        houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to dirty bit 1 << id: 0 is the bottom bar, 1 is house and 2 is
        // the app bar. Returning true tells the base class this binding now needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
            case 1:
                return onChangeHouse((com.dalmevio.tangshan.databinding.HouseDetailSecondInfoBinding) object, fieldId);
            case 2:
                return onChangeHouseAppbarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHouseBottomBarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored here
        // and returns false.
        if (fieldId == com.dalmevio.tangshan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 on a whole-object change of the info include.
     */
    private boolean onChangeHouse(com.dalmevio.tangshan.databinding.HouseDetailSecondInfoBinding House, int fieldId) {
        if (fieldId == com.dalmevio.tangshan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 on a whole-object change of the app bar include.
     */
    private boolean onChangeHouseAppbarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding HouseAppbarInclude, int fieldId) {
        if (fieldId == com.dalmevio.tangshan.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits under the lock. A setter that runs during this pass then sets
        // fresh bits for the next pass instead of having them wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event = mEvent;
        app.house.detail.viewmodel.HouseDetailViewModel2 viewModel = mViewModel;
        ReturnClickListener viewModelOnReturnBtnClickAndroidViewViewOnClickListener = null;
        CollectClickListener viewModelOnCollectClickAndroidViewViewOnClickListener = null;
        PkClickListener viewModelOnPkClickAndroidViewViewOnClickListener = null;
        ShareClickListener viewModelOnShareClickAndroidViewViewOnClickListener = null;
        MessageClickListener viewModelOnMessageClickAndroidViewViewOnClickListener = null;

        // Taken when the event changed or everything was invalidated (0x8 | 0x20). When the event
        // is null, all five locals stay null, so the views below receive null listeners.
        if ((dirtyFlags & 0x28L) != 0) {


            if (event != null) {
                // read event::onCollectClick
                viewModelOnCollectClickAndroidViewViewOnClickListener = ((mEventOnCollectClickAndroidViewViewOnClickListener == null) ? (mEventOnCollectClickAndroidViewViewOnClickListener = new CollectClickListener()) : mEventOnCollectClickAndroidViewViewOnClickListener).setEvent11(event);
                // read event::onMessageClick
                viewModelOnMessageClickAndroidViewViewOnClickListener = ((mEventOnMessageClickAndroidViewViewOnClickListener == null) ? (mEventOnMessageClickAndroidViewViewOnClickListener = new MessageClickListener()) : mEventOnMessageClickAndroidViewViewOnClickListener).setEvent10(event);
                // read event::onShareClick
                viewModelOnShareClickAndroidViewViewOnClickListener = ((mEventOnShareClickAndroidViewViewOnClickListener == null) ? (mEventOnShareClickAndroidViewViewOnClickListener = new ShareClickListener()) : mEventOnShareClickAndroidViewViewOnClickListener).setEvent7(event);
                // read event::onReturnClick
                viewModelOnReturnBtnClickAndroidViewViewOnClickListener = ((mEventOnReturnClickAndroidViewViewOnClickListener == null) ? (mEventOnReturnClickAndroidViewViewOnClickListener = new ReturnClickListener()) : mEventOnReturnClickAndroidViewViewOnClickListener).setEvent8(event);
                // read event::onPkClick
                viewModelOnPkClickAndroidViewViewOnClickListener = ((mEventOnPkClickAndroidViewViewOnClickListener == null) ? (mEventOnPkClickAndroidViewViewOnClickListener = new PkClickListener()) : mEventOnPkClickAndroidViewViewOnClickListener).setEvent9(event);
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // The info include gets the same event object that drives this binding's buttons.
            this.house.setEvent(event);
            this.icCollect.setOnClickListener(viewModelOnCollectClickAndroidViewViewOnClickListener);
            this.icMessage.setOnClickListener(viewModelOnMessageClickAndroidViewViewOnClickListener);
            this.icPk.setOnClickListener(viewModelOnPkClickAndroidViewViewOnClickListener);
            this.icShare.setOnClickListener(viewModelOnShareClickAndroidViewViewOnClickListener);
            this.leftArrows.setOnClickListener(viewModelOnReturnBtnClickAndroidViewViewOnClickListener);
        }
        // Taken when the view model changed or everything was invalidated (0x10 | 0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            this.house.setViewModel(viewModel);
        }
        // Runs the children after the parent has pushed its variables, so they bind against the
        // new values in this same pass.
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(house);
        executeBindingsOn(houseBottomBarInclude);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations

    public static class ReturnClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event;

        /**
         * Stores the event and returns null for a null event, so the caller's ternary yields a
         * null listener rather than an adapter with no target. A click is forwarded to
         * onBackClick.
         */
        public ReturnClickListener setEvent8(com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            event.onBackClick(arg0);
        }
    }

    /**
     * Adapter for icCollect that forwards each click to the event's onFocusClicked.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event;

        public CollectClickListener setEvent11(com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            event.onFocusClicked(arg0);
        }
    }

    /**
     * Adapter for icPk that forwards each click to the event's onContrastClick.
     */
    public static class PkClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event;

        public PkClickListener setEvent9(com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            event.onContrastClick(arg0);
        }
    }

    /**
     * Adapter for icShare that forwards each click to the event's onShareClicked.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event;

        public ShareClickListener setEvent7(com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            event.onShareClicked(arg0);
        }
    }

    /**
     * Adapter for icMessage that forwards each click to the event's onMessageClick.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event;

        public MessageClickListener setEvent10(com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            event.onMessageClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseBottomBarInclude
        flag 1 (0x2L): house
        flag 2 (0x4L): houseAppbarInclude
        flag 3 (0x8L): event
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
