/*
 * Declares the view references, bindable variables and factory methods for the
 * activity_house_detail_rent layout, and leaves the setters to a concrete subclass. inflate and
 * bind go through ViewDataBinding, which returns the binding for this layout and passes every view
 * and include binding into the constructor. The constructor stores them in public final fields.
 * Callers then supply a HouseInfoViewModel and a HouseRentDetailActivity.ClickEvents through the
 * abstract setters and read them back through the getters.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;

import app.house.detail.viewmodel.HouseInfoViewModel;

public abstract class ActivityHouseDetailRentBinding extends ViewDataBinding {

    @NonNull
    public final View clReservePrice;

    @NonNull
    public final HouseDetailRentInfoBinding house;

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
    public final ConstraintLayout houseDetailTitle;

    @NonNull
    public final ImageView icCollect;

    @NonNull
    public final ImageView icMessage;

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

    /**
     * Returned as is by getViewModel; null until something assigns it.
     */
    @Bindable
    public HouseInfoViewModel mViewModel;

    /**
     * Returned as is by getEvent; null until something assigns it.
     */
    @Bindable
    public HouseRentDetailActivity.ClickEvents mEvent;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments come in alphabetical
     * order of the fields and are stored unchanged.
     */
    public ActivityHouseDetailRentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clReservePrice, HouseDetailRentInfoBinding house, HouseDetailIncludeAppbarBinding houseAppbarInclude
        , HouseDetailIncludeBottomBarBinding houseBottomBarInclude, CoordinatorLayout houseDetailCoordinator
        , FrameLayout houseDetailPhotoFragment, ObservableNestedScrollView houseDetailScroll
        , ConstraintLayout houseDetailTitle, ImageView icCollect, ImageView icMessage, ImageView icShare
        , ImageView imHouseStatus, ImageView leftArrows, TextView redImg, FrameLayout rlMessage
        , TextView tvFocusHouse, TextView tvGoodHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReservePrice = clReservePrice;
        this.house = house;
        this.houseAppbarInclude = houseAppbarInclude;
        this.houseBottomBarInclude = houseBottomBarInclude;
        this.houseDetailCoordinator = houseDetailCoordinator;
        this.houseDetailPhotoFragment = houseDetailPhotoFragment;
        this.houseDetailScroll = houseDetailScroll;
        this.houseDetailTitle = houseDetailTitle;
        this.icCollect = icCollect;
        this.icMessage = icMessage;
        this.icShare = icShare;
        this.imHouseStatus = imHouseStatus;
        this.leftArrows = leftArrows;
        this.redImg = redImg;
        this.rlMessage = rlMessage;
        this.tvFocusHouse = tvFocusHouse;
        this.tvGoodHouse = tvGoodHouse;
    }

    @Nullable
    public HouseInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The base class only holds the field; implementations supply the update behaviour.
     */
    public abstract void setViewModel(@Nullable HouseInfoViewModel viewModel);

    @Nullable
    public HouseRentDetailActivity.ClickEvents getEvent() {
        return mEvent;
    }

    public abstract void setEvent(@Nullable HouseRentDetailActivity.ClickEvents event);

    @NonNull
    public static ActivityHouseDetailRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent from DataBindingUtil, so it behaves like the
        // deprecated overload given that component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseDetailRentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component, so the root is inflated without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHouseDetailRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates activity_house_detail_rent and returns its binding, and the
        // cast relies on that layout mapping to this class.
        return (ActivityHouseDetailRentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_detail_rent, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ActivityHouseDetailRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root is not attached anywhere.
        return (ActivityHouseDetailRentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_detail_rent, null, false, component);
    }

    public static ActivityHouseDetailRentBinding bind(@NonNull View view) {
        // Falls back to the default component in the same way as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHouseDetailRentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated activity_house_detail_rent; the cast relies
        // on the binding found for that layout.
        return (ActivityHouseDetailRentBinding) ViewDataBinding.bind(component, view, R.layout.activity_house_detail_rent);
    }
}
