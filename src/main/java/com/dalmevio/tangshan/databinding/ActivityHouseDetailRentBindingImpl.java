/*
 * Binds the rent house detail screen. It maps the inflated layout into 19 view slots, three of
 * which hold nested bindings, and wires a click-event object and a view model onto those views.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later snapshots and clears those bits. It reattaches the four
 * click listeners when the event or a full refresh is pending, forwards the view model into the
 * rent-info include, and then runs each include's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each fan out to the same three includes.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity.ClickEvents;

import app.house.detail.viewmodel.HouseInfoViewModel;

public class ActivityHouseDetailRentBindingImpl extends ActivityHouseDetailRentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 binding slots. Each setIncludes call gives the slot of a parent view,
        // the include's layout name and the slot its nested binding fills. For example, the root
        // at slot 0 hosts the bottom bar at slot 10, and slot 2 hosts rent info at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"house_detail_include_bottom_bar"},
            new int[] {10},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_include_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"house_detail_include_appbar"},
            new int[] {8},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_include_appbar});
        sIncludes.setIncludes(2, 
            new String[] {"house_detail_rent_info"},
            new int[] {9},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_rent_info});
        // These views are located by resource id rather than by binding tag, each mapped to its
        // slot in the bindings array. Slots 7 and 11 to 18 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clReservePrice, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailScroll, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGoodHouse, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFocusHouse, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.imHouseStatus, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.house_detail_title, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rl_message, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.red_img, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailPhotoFragment, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final android.widget.RelativeLayout rentInfoLayout;
    // listeners
    private CollectClickListener collectClickListener;
    private ReturnClickListener returnClickListener;
    private MessageClickListener messageClickListener;
    private ShareClickListener shareClickListener;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x20, so the first executeBindings does a full pass. Bit meanings are listed in the flag
     * mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseDetailRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: the three included bindings, whose ids 0 to 2
        // are handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (com.dalmevio.tangshan.databinding.HouseDetailRentInfoBinding) bindings[9]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) bindings[8]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (com.dalmevio.tangshan.views.ObservableNestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Registers each include as a child binding, so its changes and lifecycle are tied to this
        // binding.
        setContainedBinding(this.house);
        setContainedBinding(this.houseAppbarInclude);
        setContainedBinding(this.houseBottomBarInclude);
        // Clears the layout tags that marked these views for binding once they have been captured
        // into fields.
        this.houseDetailCoordinator.setTag(null);
        this.icCollect.setTag(null);
        this.icMessage.setTag(null);
        this.icShare.setTag(null);
        this.leftArrows.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.rentInfoLayout = (android.widget.RelativeLayout) bindings[2];
        this.rentInfoLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are populated on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-refresh bit 0x20 is part of both masks
                // that executeBindings tests, so it already triggers every block there.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty state, so each must be invalidated as well.
        houseAppbarInclude.invalidateAll();
        house.invalidateAll();
        houseBottomBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then the includes are asked in turn; the first
            // pending one ends the check with true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id setEvent reports and 27 the id setViewModel reports. Any other id leaves
        // the state untouched and returns false, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (19 == variableId) {
            setEvent((ClickEvents) variable);
        }
        else if (27 == variableId) {
            setViewModel((HouseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable ClickEvents Event) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // event.
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebuild the four click listeners without re-forwarding
            // the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HouseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 only triggers forwarding the view model to the rent-info include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner, so lifecycle-aware values in them update along with
        // this binding.
        houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        house.setLifecycleOwner(lifecycleOwner);
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the includes were registered: 0 is the bottom bar, 1
        // rent info, 2 the app bar. Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeHouse((com.dalmevio.tangshan.databinding.HouseDetailRentInfoBinding) object, fieldId);
            case 2 :
                return onChangeHouseAppbarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseBottomBarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouse(com.dalmevio.tangshan.databinding.HouseDetailRentInfoBinding House, int fieldId) {
        // Same rule as for the bottom bar, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseAppbarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding HouseAppbarInclude, int fieldId) {
        // Same rule again, setting bit 0x4.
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
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter called during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickEvents event = mEvent;
        HouseInfoViewModel viewModel = mViewModel;
        CollectClickListener eventCollectOnClickAndroidViewViewOnClickListenerNullCollectClickListener = null;
        ShareClickListener eventShareOnClickAndroidViewViewOnClickListenerNullShareClickListener = null;
        ReturnClickListener eventBackOnClickAndroidViewViewOnClickListenerNullReturnClickListener = null;
        MessageClickListener eventMessageOnClickAndroidViewViewOnClickListenerNullMessageClickListener = null;

        // 0x28 is the event bit 0x8 plus the full-refresh bit 0x20. After invalidateAll (0x20),
        // both this block and the view-model block run. After only setEvent (0x8), 0x8 & 0x30 is
        // 0, so the view model is not re-forwarded.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null event all four locals stay null, so the later setOnClickListener
                // calls detach every listener.
                if (event != null) {
                    CollectClickListener eventCollect = null;
                    if(collectClickListener == null) {
                        collectClickListener = new CollectClickListener();
                    }
                    // bindEvent stores the event in the shared listener and returns that listener.
                    eventCollect = collectClickListener.bindEvent(event);
                    ShareClickListener eventShare = null;
                    if(shareClickListener == null) {
                        shareClickListener = new ShareClickListener();
                    }
                    eventShare = shareClickListener.bindEvent(event);
                    ReturnClickListener eventBack = null;
                    if(returnClickListener == null) {
                        returnClickListener = new ReturnClickListener();
                    }
                    eventBack = returnClickListener.bindEvent(event);
                    MessageClickListener eventMessage = null;
                    if(messageClickListener == null) {
                        messageClickListener = new MessageClickListener();
                    }
                    eventMessage = messageClickListener.bindEvent(event);


                    eventCollectOnClickAndroidViewViewOnClickListenerNullCollectClickListener = eventCollect;
                    eventShareOnClickAndroidViewViewOnClickListenerNullShareClickListener = eventShare;
                    eventBackOnClickAndroidViewViewOnClickListenerNullReturnClickListener = eventBack;
                    eventMessageOnClickAndroidViewViewOnClickListenerNullMessageClickListener = eventMessage;
                }
        }
        // 0x30 is the view-model bit 0x10 plus the full-refresh bit 0x20; a null view model is
        // forwarded as is.
        if ((dirtyFlags & 0x30L) != 0) {

            house.setViewModel(viewModel);
        }
        // Same mask as the first block, so listeners are attached only in the pass that computed
        // them.
        if ((dirtyFlags & 0x28L) != 0) {

            this.icCollect.setOnClickListener(eventCollectOnClickAndroidViewViewOnClickListenerNullCollectClickListener);
            this.icMessage.setOnClickListener(eventMessageOnClickAndroidViewViewOnClickListenerNullMessageClickListener);
            this.icShare.setOnClickListener(eventShareOnClickAndroidViewViewOnClickListenerNullShareClickListener);
            this.leftArrows.setOnClickListener(eventBackOnClickAndroidViewViewOnClickListenerNullReturnClickListener);
        }
        // Runs on every pass whatever the dirty bits are, in app bar, rent info, bottom bar order,
        // after this binding has pushed the view model into rent info.
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(house);
        executeBindingsOn(houseBottomBarInclude);
    }
    // Listener Stub Implementations
    public static class CollectClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each bindEvent call; it is read only when the icCollect view is clicked.
         */
        private ClickEvents event;

        /**
         * Returns null for a null event, so the caller can pass the result straight to
         * setOnClickListener and detach the listener.
         */
        public CollectClickListener bindEvent(ClickEvents event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this listener after binding a non-null event, so the
            // call has a target.
            this.event.onCollect(arg0); 
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private ClickEvents event;

        /**
         * Same contract as CollectClickListener.bindEvent; clicks on icShare go to onShare.
         */
        public ShareClickListener bindEvent(ClickEvents event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.event.onShare(arg0); 
        }
    }
    public static class ReturnClickListener implements android.view.View.OnClickListener{
        private ClickEvents event;

        /**
         * Same contract as CollectClickListener.bindEvent; clicks on leftArrows go to onBack.
         */
        public ReturnClickListener bindEvent(ClickEvents event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.event.onBack(arg0); 
        }
    }
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private ClickEvents event;

        /**
         * Same contract as CollectClickListener.bindEvent; clicks on icMessage go to onMessage.
         */
        public MessageClickListener bindEvent(ClickEvents event) {
            this.event = event;
            return event == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.event.onMessage(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): houseBottomBarInclude
        flag 1 (0x2L): house
        flag 2 (0x4L): houseAppbarInclude
        flag 3 (0x8L): event
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
