/*
 * Declares typed view and include references for the activity_house_detail_second layout, plus a
 * bindable click-event object and view model. It also has static factories that inflate or bind
 * that layout. Each factory goes through ViewDataBinding with either DataBindingUtil's default
 * component or a supplied one, then casts the result to this type. Subclasses must implement
 * setViewModel and setEvent, while getViewModel and getEvent just return the mViewModel and mEvent
 * fields.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import androidx.databinding.DataBindingUtil;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public abstract class ActivityHouseDetailSecondBinding extends ViewDataBinding {

    /**
     * Every view field is final and is set once by the constructor from the views mapped at
     * inflation.
     */
    @NonNull
    public final View clReservePrice;

    @NonNull
    public final FrameLayout flSecondFragment;

    /**
     * house, houseAppbarInclude and houseBottomBarInclude hold nested bindings of included
     * layouts, not plain views.
     */
    @NonNull
    public final HouseDetailSecondInfoBinding house;

    @NonNull
    public final HouseDetailIncludeAppbarBinding houseAppbarInclude;

    @NonNull
    public final HouseDetailIncludeBottomBarBinding houseBottomBarInclude;

    @NonNull
    public final CoordinatorLayout houseDetailCoordinator;

    @NonNull
    public final FrameLayout houseDetailPhotoFragment;

    @NonNull
    public final ObservableNestedScrollView houseDetailScroll;

    @NonNull
    public final TabLayout houseDetailTabLayout;

    @NonNull
    public final ConstraintLayout houseDetailTitle;

    @NonNull
    public final ConstraintLayout houseDetailTitleIcon;

    @NonNull
    public final ImageView icCollect;

    @NonNull
    public final ImageView icMessage;

    @NonNull
    public final ImageView icPk;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final ImageView imHouseStatus;

    @NonNull
    public final ImageView leftArrows;

    @NonNull
    public final TextView redImg;

    @NonNull
    public final FrameLayout rlMessage;

    @NonNull
    public final TextView tvFocusHouse;

    @NonNull
    public final TextView tvGoodHouse;

    @Bindable
    public HouseSecondDetailEvent mEvent;

    @Bindable
    public HouseDetailViewModel2 mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields the
     * binding tracks. The remaining arguments are stored into the matching fields in declaration
     * order.
     */
    public ActivityHouseDetailSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View clReservePrice, FrameLayout flSecondFragment, HouseDetailSecondInfoBinding house,
        HouseDetailIncludeAppbarBinding houseAppbarInclude,
        HouseDetailIncludeBottomBarBinding houseBottomBarInclude,
        CoordinatorLayout houseDetailCoordinator, FrameLayout houseDetailPhotoFragment,
        ObservableNestedScrollView houseDetailScroll, TabLayout houseDetailTabLayout,
        ConstraintLayout houseDetailTitle, ConstraintLayout houseDetailTitleIcon, ImageView icCollect,
        ImageView icMessage, ImageView icPk, ImageView icShare, ImageView imHouseStatus,
        ImageView leftArrows, TextView redImg, FrameLayout rlMessage, TextView tvFocusHouse,
        TextView tvGoodHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReservePrice = clReservePrice;
        this.flSecondFragment = flSecondFragment;
        this.house = house;
        this.houseAppbarInclude = houseAppbarInclude;
        this.houseBottomBarInclude = houseBottomBarInclude;
        this.houseDetailCoordinator = houseDetailCoordinator;
        this.houseDetailPhotoFragment = houseDetailPhotoFragment;
        this.houseDetailScroll = houseDetailScroll;
        this.houseDetailTabLayout = houseDetailTabLayout;
        this.houseDetailTitle = houseDetailTitle;
        this.houseDetailTitleIcon = houseDetailTitleIcon;
        this.icCollect = icCollect;
        this.icMessage = icMessage;
        this.icPk = icPk;
        this.icShare = icShare;
        this.imHouseStatus = imHouseStatus;
        this.leftArrows = leftArrows;
        this.redImg = redImg;
        this.rlMessage = rlMessage;
        this.tvFocusHouse = tvFocusHouse;
        this.tvGoodHouse = tvGoodHouse;
    }

    @Nullable
    public HouseDetailViewModel2 getViewModel() {
        return mViewModel;
    }

    @Nullable
    public HouseSecondDetailEvent getEvent() {
        return mEvent;
    }

    /**
     * Left to the concrete binding, which decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable HouseDetailViewModel2 ViewModel);

    public abstract void setEvent(@Nullable HouseSecondDetailEvent Event);

    /**
     * Inflates with the app-wide default component, with root and attachToRoot handled as in
     * LayoutInflater.
     */
    @NonNull
    public static ActivityHouseDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityHouseDetailSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload lets the caller pass its own binding component. The parent is fixed
     * to null and attachToRoot to false.
     */
    @Deprecated
    @NonNull
    public static ActivityHouseDetailSecondBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityHouseDetailSecondBinding) ViewDataBinding.inflateInternal(inflater, com.dalmevio.tangshan.R.layout.activity_house_detail_second, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHouseDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns the binding created for it, which is
        // cast to this type.
        return (ActivityHouseDetailSecondBinding) ViewDataBinding.inflateInternal(inflater, com.dalmevio.tangshan.R.layout.activity_house_detail_second, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    public static ActivityHouseDetailSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseDetailSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding created for the view matches
        // activity_house_detail_second before the cast.
        return (ActivityHouseDetailSecondBinding)bind(bindingComponent, view, com.dalmevio.tangshan.R.layout.activity_house_detail_second);
    }
}
