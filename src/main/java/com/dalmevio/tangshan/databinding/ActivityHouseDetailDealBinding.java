/*
 * Declares the views, the two included bindings and the two bindable variables of the deal detail
 * layout, along with static factories that inflate or bind it. The view references are fixed at
 * construction. The variable setters are abstract, so the subclass decides how a change gets
 * scheduled for binding. Every factory targets activity_house_detail_deal and uses the default
 * DataBindingComponent when no component is passed.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;

import app.house.detail.viewmodel.DealDetailViewModel;

public abstract class ActivityHouseDetailDealBinding extends ViewDataBinding {
    @NonNull
    public final Button appointmentBottomButton;
    @NonNull
    public final HouseDetailDealInfoBinding house;
    @NonNull
    public final HouseDetailIncludeAppbarBinding houseAppbarInclude;
    @NonNull
    public final LinearLayout houseBottomBar;
    @NonNull
    public final CoordinatorLayout houseDetailCoordinator;
    @NonNull
    public final FrameLayout houseDetailPhotoFragment;
    @NonNull
    public final ObservableNestedScrollView houseDetailScroll;
    @NonNull
    public final ConstraintLayout houseDetailTitle;
    @NonNull
    public final ImageView leftArrows;
    @NonNull
    public final Button phoneBottomButton;
    /**
     * These hold the values last stored by the subclass setters, and the getters below return them
     * unchanged.
     */
    @Bindable
    public DealDetailViewModel mViewModel;
    @Bindable
    public HouseDealDetailActivity.BackClickHandler mEvent;

    /**
     * _localFieldCount goes to the base class as the number of observed fields. Each view argument
     * is stored as given and cannot be reassigned later.
     */
    public ActivityHouseDetailDealBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button appointmentBottomButton
            , HouseDetailDealInfoBinding house
            , HouseDetailIncludeAppbarBinding houseAppbarInclude
            , LinearLayout houseBottomBar
            , CoordinatorLayout houseDetailCoordinator
            , FrameLayout houseDetailPhotoFragment
            , ObservableNestedScrollView houseDetailScroll
            , ConstraintLayout houseDetailTitle
            , ImageView leftArrows
            , Button phoneBottomButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentBottomButton = appointmentBottomButton;
        this.house = house;
        this.houseAppbarInclude = houseAppbarInclude;
        this.houseBottomBar = houseBottomBar;
        this.houseDetailCoordinator = houseDetailCoordinator;
        this.houseDetailPhotoFragment = houseDetailPhotoFragment;
        this.houseDetailScroll = houseDetailScroll;
        this.houseDetailTitle = houseDetailTitle;
        this.leftArrows = leftArrows;
        this.phoneBottomButton = phoneBottomButton;
    }

    @Nullable
    public HouseDealDetailActivity.BackClickHandler getEvent() {
        return this.mEvent;
    }

    /**
     * ActivityHouseDetailDealBindingImpl stores the handler, marks it dirty and requests a rebind.
     */
    public abstract void setEvent(@Nullable HouseDealDetailActivity.BackClickHandler Event);

    @Nullable
    public DealDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like setEvent, the implementation stores the value and sets a dirty bit before rebinding.
     */
    public abstract void setViewModel(@Nullable DealDetailViewModel viewModel);

    @NonNull
    public static ActivityHouseDetailDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseDetailDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHouseDetailDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root together with false for attach means the view is created detached.
        return (ActivityHouseDetailDealBinding) inflateInternal(inflater, R.layout.activity_house_detail_deal, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHouseDetailDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHouseDetailDealBinding) inflateInternal(inflater, R.layout.activity_house_detail_deal, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityHouseDetailDealBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and the cast expects that view to come from
        // activity_house_detail_deal.
        return (ActivityHouseDetailDealBinding) bind(component, view, R.layout.activity_house_detail_deal);
    }

    public static ActivityHouseDetailDealBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
