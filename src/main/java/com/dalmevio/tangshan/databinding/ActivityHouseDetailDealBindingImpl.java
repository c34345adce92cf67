/*
 * Binds the deal detail layout to a DealDetailViewModel and a BackClickHandler. Each setter marks
 * a bit in mDirtyFlags and requests a rebind: 0x4 for the view model and 0x8 for the handler.
 * invalidateAll sets 0x10, and the two included bindings report their changes as 0x1 and 0x2.
 * executeBindings takes and clears those bits, gives the view model to the included deal-info
 * binding, attaches a back listener to the left arrow, and then runs both included bindings. The
 * bottom bar, its two buttons, the title and the photo container are only looked up by id and
 * receive no bound values here.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity;

import app.house.detail.viewmodel.DealDetailViewModel;

public class ActivityHouseDetailDealBindingImpl extends ActivityHouseDetailDealBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 11 slots. Slot 1 contains the appbar include at slot 4, and slot 2
        // contains the deal-info include at slot 5.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"house_detail_include_appbar"},
                new int[]{4},
                new int[]{R.layout.house_detail_include_appbar});
        sIncludes.setIncludes(2,
                new String[]{"house_detail_deal_info"},
                new int[]{5},
                new int[]{R.layout.house_detail_deal_info});
        // These views are located by id: the bottom bar at 6, its appointment and phone buttons at
        // 7 and 8, the title at 9 and the photo container at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseBottomBar, 6);
        sViewsWithIds.put(R.id.appointmentBottomButton, 7);
        sViewsWithIds.put(R.id.phoneBottomButton, 8);
        sViewsWithIds.put(R.id.house_detail_title, 9);
        sViewsWithIds.put(R.id.houseDetailPhotoFragment, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept across passes, so a new handler only changes the target of this one listener.
     */
    private ReturnClickListener mEventOnReturnClickAndroidViewViewOnClickListener;

    public ActivityHouseDetailDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array by slot, which the constructor below casts into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityHouseDetailDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example, the
        // appointment button is in slot 7 but is the first view argument.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[7]
                , (HouseDetailDealInfoBinding) bindings[5]
                , (HouseDetailIncludeAppbarBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[10]
                , (com.dalmevio.tangshan.views.ObservableNestedScrollView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[8]
        );
        setContainedBinding(this.house);
        setContainedBinding(this.houseAppbarInclude);
        // Clears the binding tags on the views this binding maps.
        this.houseDetailCoordinator.setTag(null);
        this.houseDetailScroll.setTag(null);
        this.leftArrows.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes both the 0x18 and 0x14 tests, so the next pass rebinds the view
            // model and the handler.
            mDirtyFlags = 0x10L;
        }
        houseAppbarInclude.invalidateAll();
        house.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit of its own, or a pending included binding, counts as pending.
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
        // Id 27 routes to the view model and id 19 to the handler. Any other id returns false.
        if (27 == variableId) {
            setViewModel((DealDetailViewModel) variable);
        } else if (19 == variableId) {
            setEvent((com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity.BackClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DealDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 & 0x14 is non-zero, so the next pass hands the view model to the deal-info
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity.BackClickHandler Event) {
        this.mEvent = Event;
        synchronized (this) {
            // With only 0x8 set, the listener is refreshed but the view model is not pushed again,
            // because 0x8 & 0x14 = 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bindings the same lifecycle owner as this one.
        this.houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        this.house.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the appbar include and 1 is the deal-info include. Only fieldId 0 sets a bit, and
        // returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHouseAppbarInclude((HouseDetailIncludeAppbarBinding) object, fieldId);
            case 1:
                return onChangeHouse((HouseDetailDealInfoBinding) object, fieldId);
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

    private boolean onChangeHouse(HouseDetailDealInfoBinding House, int fieldId) {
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
            // Clearing the flags under the lock means bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealDetailViewModel viewModel = mViewModel;
        HouseDealDetailActivity.BackClickHandler event = mEvent;
        android.view.View.OnClickListener eventOnReturnClickAndroidViewViewOnClickListener = null;

        // the cached listener is reused and pointed at the current event handler
        if ((dirtyFlags & 0x18L) != 0 && event != null) {
            // A null handler leaves the local null, so the arrow gets no listener below.
            eventOnReturnClickAndroidViewViewOnClickListener = (((mEventOnReturnClickAndroidViewViewOnClickListener == null) ? (mEventOnReturnClickAndroidViewViewOnClickListener = new ReturnClickListener()) : mEventOnReturnClickAndroidViewViewOnClickListener).setValue(event));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // This is set before executeBindingsOn(house), so the child binds the new model in the
            // same pass.
            this.house.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null handler this sets a null listener, and the arrow stops handling clicks.
            this.leftArrows.setOnClickListener(eventOnReturnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(house);
    }

    /**
     * Forwards left-arrow clicks to the handler's onBackClick.
     */
    public static class ReturnClickListener implements android.view.View.OnClickListener {
        private com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity.BackClickHandler value;
        public ReturnClickListener setValue(com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity.BackClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onBackClick(arg0);
        }
    }
}
