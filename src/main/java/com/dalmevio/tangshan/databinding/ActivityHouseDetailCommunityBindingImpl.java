/*
 * Binds the community detail layout to a CommunityViewModel and a CollectEvent handler. Each
 * setter records its input as a bit in mDirtyFlags and requests a rebind: 0x4 for the view model,
 * 0x8 for the event and 0x10 for a full refresh, while 0x1 and 0x2 come from the two included
 * bindings. executeBindings takes and clears those bits under a lock. It then pushes the view
 * model into the included community-info binding, attaches click listeners to the collect and back
 * icons, and runs both included bindings. The constructor ends with invalidateAll so that the
 * first pass binds every input.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity;

import app.house.detail.viewmodel.CommunityViewModel;

public class ActivityHouseDetailCommunityBindingImpl extends ActivityHouseDetailCommunityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are kept across passes, so a new event handler only changes their target and
     * does not create new listener objects.
     */
    private CollectClickListener mEventOnCollectClickAndroidViewViewOnClickListener;
    private ReturnClickListener mEventOnReturnClickAndroidViewViewOnClickListener;

    static {
        // The layout has 9 slots. Slot 1 contains the appbar include at slot 5, and slot 2
        // contains the community-info include at slot 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"house_detail_include_appbar"},
                new int[]{5},
                new int[]{R.layout.house_detail_include_appbar});
        sIncludes.setIncludes(2,
                new String[]{"house_detail_community_info"},
                new int[]{6},
                new int[]{R.layout.house_detail_community_info});
        // These views are located by id instead of by binding tag: the title at slot 7 and the
        // photo container at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_detail_title, 7);
        sViewsWithIds.put(R.id.houseDetailPhotoFragment, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseDetailCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-element array indexed by slot,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityHouseDetailCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two included bindings,
        // numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (HouseDetailCommunityInfoBinding) bindings[6]
                , (HouseDetailIncludeAppbarBinding) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (com.dalmevio.tangshan.views.ObservableNestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.house);
        setContainedBinding(this.houseAppbarInclude);
        // Clears the binding tags from the layout now that these views are mapped.
        this.houseDetailCoordinator.setTag(null);
        this.houseDetailScroll.setTag(null);
        this.icCollect.setTag(null);
        this.leftArrows.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x10 alone passes both the 0x18 and 0x14 tests in
            // executeBindings, so every input is rebound.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own views refresh in the same pass.
        houseAppbarInclude.invalidateAll();
        house.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first and then each included binding; any one of them
            // pending is enough.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 and 19 are the ids this layout uses for the view model and the event. Any other id
        // returns false, which tells the caller that nothing was set.
        if (27 == variableId) {
            setViewModel((CommunityViewModel) variable);
        } else if (19 == variableId) {
            setEvent((com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // With 0x4 set, the next pass passes the view model to the included binding, because
            // 0x4 & 0x14 is non-zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // With only 0x8 set, 0x8 & 0x18 = 0x8, so both listeners are rebuilt. However, 0x8 &
            // 0x14 = 0, so the view model is not pushed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included bindings observe under the same lifecycle.
        this.houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        this.house.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the appbar include and 1 is the community-info include. Only fieldId 0
        // marks a bit, and returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHouseAppbarInclude((HouseDetailIncludeAppbarBinding) object, fieldId);
            case 1:
                return onChangeHouse((HouseDetailCommunityInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHouseAppbarInclude(HouseDetailIncludeAppbarBinding HouseAppbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHouse(HouseDetailCommunityInfoBinding House, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one view model and one event.
        CommunityViewModel viewModel = mViewModel;
        HouseCommunityDetailActivity.CollectEvent event = mEvent;
        android.view.View.OnClickListener eventOnCollectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOnReturnClickAndroidViewViewOnClickListener = null;

        // the cached listeners are reused and pointed at the current event handler
        if ((dirtyFlags & 0x18L) != 0 && event != null) {
            // When event is null, both locals stay null, and the 0x18 block below then removes the
            // icons' click listeners.
            eventOnCollectClickAndroidViewViewOnClickListener = (((mEventOnCollectClickAndroidViewViewOnClickListener == null) ? (mEventOnCollectClickAndroidViewViewOnClickListener = new CollectClickListener()) : mEventOnCollectClickAndroidViewViewOnClickListener).setValue(event));
            eventOnReturnClickAndroidViewViewOnClickListener = (((mEventOnReturnClickAndroidViewViewOnClickListener == null) ? (mEventOnReturnClickAndroidViewViewOnClickListener = new ReturnClickListener()) : mEventOnReturnClickAndroidViewViewOnClickListener).setValue(event));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This runs before executeBindingsOn(house), so the included binding uses the new view
            // model in this same pass.
            this.house.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.icCollect.setOnClickListener(eventOnCollectClickAndroidViewViewOnClickListener);
            this.leftArrows.setOnClickListener(eventOnReturnClickAndroidViewViewOnClickListener);
        }
        // The included bindings run last, after the values above have been handed to them.
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(house);
    }

    /**
     * Forwards clicks on the left arrow to the handler's onBackClick.
     */
    public static class ReturnClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent value;
        public ReturnClickListener setValue(com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight into
            // setOnClickListener and detach the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onBackClick(arg0);
        }
    }
    /**
     * Forwards clicks on the collect icon to the handler's onCollectClick.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent value;
        public CollectClickListener setValue(com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onCollectClick(arg0);
        }
    }
}
