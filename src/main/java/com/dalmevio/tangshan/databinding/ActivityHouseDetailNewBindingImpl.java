/*
 * Binds the new-house detail layout to a NewHouseDetailViewModel and a HouseNewDetailEvent
 * handler, and drives three included layouts: the appbar, the news info and the bottom bar.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the changed values to views.
 * The view model goes to the news-info include, while the event object is wrapped in four reusable
 * click-listener stubs on the collect, message, share and leftArrows icons, and each pass ends by
 * flushing the three includes.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseNewDetailActivity;

import app.house.detail.viewmodel.NewHouseDetailViewModel;

public class ActivityHouseDetailNewBindingImpl extends ActivityHouseDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 14 slots. Each setIncludes call says the view in slot 0, 1
        // or 2 hosts an included layout whose binding lands in slot 9, 7 or 8, which the private
        // constructor then casts to the matching include binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"house_detail_include_bottom_bar"},
            new int[] {9},
            new int[] {R.layout.house_detail_include_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"house_detail_include_appbar"},
            new int[] {7},
            new int[] {R.layout.house_detail_include_appbar});
        sIncludes.setIncludes(2, 
            new String[] {"house_detail_news_info"},
            new int[] {8},
            new int[] {R.layout.house_detail_news_info});
        // Views found by resource id rather than by slot tag go into slots 10 to 13, which the
        // constructor reads as the title, rlMessage, redImg and the photo container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_detail_title, 10);
        sViewsWithIds.put(R.id.rl_message, 11);
        sViewsWithIds.put(R.id.red_img, 12);
        sViewsWithIds.put(R.id.houseDetailPhotoFragment, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    private ActivityHouseDetailNewBindingImpl.CollectClickListener mEventOnCollectClickAndroidViewViewOnClickListener;
    /**
     * The four stub fields start null, are allocated the first time a non-null event is bound, and
     * are reused afterwards, so a new event only changes their target.
     */
    private MessageClickListener mEventOnMessageClickAndroidViewViewOnClickListener;
    private ActivityHouseDetailNewBindingImpl.ShareClickListener mEventOnShareClickAndroidViewViewOnClickListener;
    private ActivityHouseDetailNewBindingImpl.ReturnClickListener mEventOnReturnClickAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityHouseDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The hierarchy is mapped into the slot array first, and the private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the three include bindings handled by
        // onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.dalmevio.tangshan.databinding.HouseDetailNewsInfoBinding) bindings[8]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) bindings[7]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dalmevio.tangshan.views.ObservableNestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Registering each include as a contained binding lets its changes arrive in
        // onFieldChange.
        setContainedBinding(this.house);
        setContainedBinding(this.houseAppbarInclude);
        setContainedBinding(this.houseBottomBarInclude);
        // Views reached by slot have their tags reset once mapped; the id-mapped views from
        // sViewsWithIds are left as they are.
        this.houseDetailCoordinator.setTag(null);
        this.houseDetailScroll.setTag(null);
        this.icCollect.setTag(null);
        this.icMessage.setTag(null);
        this.icShare.setTag(null);
        this.leftArrows.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 bottom bar, 0x2 appbar, 0x4 news info, 0x8 view model, 0x10
                // event, 0x20 everything. Setting only 0x20 is enough, because both masks tested
                // in executeBindings, 0x30 and 0x28, contain it.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so their own pending state is flushed by
        // executeBindingsOn in the next pass.
        houseAppbarInclude.invalidateAll();
        house.invalidateAll();
        houseBottomBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 27 and 19 are accepted; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (27 == variableId) {
            setViewModel((NewHouseDetailViewModel) variable);
        }
        else if (19 == variableId) {
            setEvent((HouseNewDetailActivity.HouseNewDetailEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewHouseDetailViewModel ViewModel) {
        // Stores the model and marks bit 0x8, so the next pass forwards it to the news-info
        // include, then notifies observers of id 27 before scheduling the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable HouseNewDetailActivity.HouseNewDetailEvent Event) {
        // Bit 0x10 makes the next pass rewrap all four click listeners around this event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each include so that all four bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        house.setLifecycleOwner(lifecycleOwner);
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's index among the observed fields: 0 bottom bar, 1 appbar, 2
        // news info. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeHouseAppbarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) object, fieldId);
            case 2 :
                return onChangeHouse((com.dalmevio.tangshan.databinding.HouseDetailNewsInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false and leaves the flags
     * untouched, which is the same rule the two methods below follow.
     */
    private boolean onChangeHouseBottomBarInclude(HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseAppbarInclude(HouseDetailIncludeAppbarBinding HouseAppbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouse(HouseDetailNewsInfoBinding House, int fieldId) {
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
        // Flags are read and cleared in one locked step, so a setter running during this pass sets
        // a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NewHouseDetailViewModel viewModel = mViewModel;
        // event
        HouseNewDetailActivity.HouseNewDetailEvent event = mEvent;
        CollectClickListener collectClickListener = null;
        MessageClickListener messageClickListener = null;
        ShareClickListener shareClickListener = null;
        ReturnClickListener returnClickListener = null;

        // 0x30 means the event changed or everything is invalid. With a null event all four
        // listeners stay null, and the step below then clears the icons' click handlers.
        if ((dirtyFlags & 0x30L) != 0) {
            if (event != null) {
                // listener stubs are created once and rebound to the current event
                if (mEventOnMessageClickAndroidViewViewOnClickListener == null) {
                    mEventOnMessageClickAndroidViewViewOnClickListener = new MessageClickListener();
                }
                // setValue returns the stub itself here, because event is non-null.
                messageClickListener = mEventOnMessageClickAndroidViewViewOnClickListener.setValue(event);
                if (mEventOnCollectClickAndroidViewViewOnClickListener == null) {
                    mEventOnCollectClickAndroidViewViewOnClickListener = new CollectClickListener();
                }
                collectClickListener = mEventOnCollectClickAndroidViewViewOnClickListener.setValue(event);
                if (mEventOnShareClickAndroidViewViewOnClickListener == null) {
                    mEventOnShareClickAndroidViewViewOnClickListener = new ShareClickListener();
                }
                shareClickListener = mEventOnShareClickAndroidViewViewOnClickListener.setValue(event);
                if (mEventOnReturnClickAndroidViewViewOnClickListener == null) {
                    mEventOnReturnClickAndroidViewViewOnClickListener = new ReturnClickListener();
                }
                returnClickListener = mEventOnReturnClickAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0x28 means the view model changed or everything is invalid; a null model is forwarded as
        // well.
        if ((dirtyFlags & 0x28L) != 0) {
            this.house.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.icCollect.setOnClickListener(collectClickListener);
            this.icMessage.setOnClickListener(messageClickListener);
            this.icShare.setOnClickListener(shareClickListener);
            this.leftArrows.setOnClickListener(returnClickListener);
        }
        // Includes run their own pending bindings after the parent has pushed values into them, so
        // a model set above takes effect within this same pass.
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(house);
        executeBindingsOn(houseBottomBarInclude);
    }
    // Listener Stub Implementations
    public static class MessageClickListener implements android.view.View.OnClickListener{
        private HouseNewDetailActivity.HouseNewDetailEvent value;
        /**
         * Returns null for a null value, so the caller installs no listener rather than one with
         * no target.
         */
        public MessageClickListener setValue( HouseNewDetailActivity.HouseNewDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onMessageClick(arg0); }
    }
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private HouseNewDetailActivity.HouseNewDetailEvent value;
        public CollectClickListener setValue( HouseNewDetailActivity.HouseNewDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onCollectClick(arg0); }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private HouseNewDetailActivity.HouseNewDetailEvent value;
        public ShareClickListener setValue( HouseNewDetailActivity.HouseNewDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onShareClick(arg0); }
    }
    public static class ReturnClickListener implements android.view.View.OnClickListener{
        private HouseNewDetailActivity.HouseNewDetailEvent value;
        public ReturnClickListener setValue( HouseNewDetailActivity.HouseNewDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onBackClick(arg0); }
    }
}
