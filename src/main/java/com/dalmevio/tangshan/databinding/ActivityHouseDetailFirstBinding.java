/*
 * Declares the typed handle to the inflated activity_house_detail_first layout. Final fields
 * expose its views and three nested include bindings, and two bindable variables hold a view model
 * and a click handler. The variable setters are abstract, so a concrete subclass
 * (ActivityHouseDetailFirstBindingImpl below) stores the values and schedules a rebind; the
 * getters here just read the fields back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and uses
 * the default binding component when none is passed.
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
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;

import app.house.detail.viewmodel.HouseDetailViewModel;

public abstract class ActivityHouseDetailFirstBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get no layout-specific methods without a cast. The subclass
     * fills it from binding slot 8.
     */
    @NonNull
    public final View clReservePrice;

    @NonNull
    public final FrameLayout flSecondFragment;

    /**
     * Last value passed to setViewModel, or null until one is set. It is marked bindable, so
     * notifyPropertyChanged on its id reaches property observers.
     */
    @Bindable
    public HouseDetailViewModel mViewModel;

    /**
     * Click handler whose methods the subclass wraps in the listeners on the toolbar icons and the
     * back arrow. It is null until setEvent is called.
     */
    @Bindable
    public HouseFirstDetailActivity.HouseActionHandler mEvent;

    /**
     * Nested binding for an included layout. The subclass registers it as a contained binding and
     * forwards the event, the view model and the lifecycle owner to it.
     */
    @NonNull
    public final HouseDetailFirstInfoBinding house;
    @NonNull
    public final HouseDetailIncludeAppbarBinding houseAppbarInclude;
    @NonNull
    public final HouseDetailIncludeBottomBarBinding houseBottomBarInclude;
    @NonNull
    public final CoordinatorLayout houseDetailCoordinator;
    @NonNull
    public final ConstraintLayout houseDetailTitle;
    @NonNull
    public final ConstraintLayout houseDetailTitleIcon;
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
    public final FrameLayout houseDetailPhotoFragment;

    @NonNull
    public final TextView tvFocusHouse;
    @NonNull
    public final TextView tvGoodHouse;

    @NonNull
    public final ImageView icPk;

    @NonNull
    public final ObservableNestedScrollView houseDetailScroll;

    /**
     * Only stores the references handed in. The subclass pulls them from its mapped bindings array
     * in exactly this parameter order, so reordering the parameters here means changing the cast
     * list there too. _localFieldCount sizes the base class's table of observed fields; the
     * subclass passes 3, one per included binding.
     */
    public ActivityHouseDetailFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              View clReservePrice, FrameLayout flSecondFragment, HouseDetailFirstInfoBinding house, HouseDetailIncludeAppbarBinding houseAppbarInclude,
                                              HouseDetailIncludeBottomBarBinding houseBottomBarInclude,
                                              CoordinatorLayout houseDetailCoordinator, FrameLayout houseDetailPhotoFragment, ObservableNestedScrollView houseDetailScroll, ConstraintLayout houseDetailTitle,
                                              ConstraintLayout houseDetailTitleIcon, ImageView icCollect, ImageView icMessage, ImageView icPk, ImageView icShare, ImageView imHouseStatus,
                                              ImageView leftArrows, TextView redImg, FrameLayout rlMessage,
                                              TextView tvFocusHouse, TextView tvGoodHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReservePrice = clReservePrice;
        this.flSecondFragment = flSecondFragment;
        this.house = house;
        this.houseAppbarInclude = houseAppbarInclude;
        this.houseBottomBarInclude = houseBottomBarInclude;
        this.houseDetailCoordinator = houseDetailCoordinator;
        this.houseDetailPhotoFragment = houseDetailPhotoFragment;
        this.houseDetailScroll = houseDetailScroll;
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

    /**
     * Implementations store the value and request a rebind. The views themselves change later, in
     * executeBindings, not during this call.
     */
    public abstract void setViewModel(@Nullable HouseDetailViewModel viewModel);

    public abstract void setEvent(@Nullable HouseFirstDetailActivity.HouseActionHandler event);

    /**
     * Returns whatever was last stored, including null.
     */
    @Nullable
    public HouseDetailViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public HouseFirstDetailActivity.HouseActionHandler getEvent() {
        return mEvent;
    }

    /**
     * Inflates with the default binding component; attachToRoot behaves as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityHouseDetailFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from activity_house_detail_first, for example by
     * setContentView.
     */
    public static ActivityHouseDetailFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseDetailFirstBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHouseDetailFirstBinding)bind(bindingComponent, view, R.layout.activity_house_detail_first);
    }

    @NonNull
    @Deprecated
    public static ActivityHouseDetailFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding in one step.
        return (ActivityHouseDetailFirstBinding)inflateInternal(inflater, R.layout.activity_house_detail_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseDetailFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseDetailFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must put getRoot() into a window
        // or container itself.
        return (ActivityHouseDetailFirstBinding)inflateInternal(inflater, R.layout.activity_house_detail_first, null, false, bindingComponent);
    }
}
