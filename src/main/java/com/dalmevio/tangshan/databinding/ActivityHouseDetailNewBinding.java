/*
 * Declares the typed handle to the activity_house_detail_new layout. Final fields expose its views
 * and three nested include bindings, and two bindable variables hold a NewHouseDetailViewModel and
 * a HouseNewDetailEvent handler. Both variable setters are abstract and left to a concrete
 * subclass, while the getters read the fields back. Every static inflate and bind overload ends in
 * inflateInternal or bind with this layout's resource id, and supplies the default binding
 * component when none is given.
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
import com.dalmevio.tangshan.controller.house.house_detail.HouseNewDetailActivity;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;

import app.house.detail.viewmodel.NewHouseDetailViewModel;

public abstract class ActivityHouseDetailNewBinding extends ViewDataBinding {

    @Bindable
    public NewHouseDetailViewModel mViewModel;
    @NonNull
    public final ConstraintLayout houseDetailTitle;
    @NonNull
    public final FrameLayout houseDetailPhotoFragment;
    @NonNull
    public final ImageView icCollect;
    @NonNull
    public final ImageView icShare;
    @NonNull
    public final ImageView icMessage;

    @NonNull
    public final ImageView leftArrows;
    @NonNull
    public final CoordinatorLayout houseDetailCoordinator;

    /**
     * Nested binding for the included info layout. The two other includes use the same app bar and
     * bottom bar binding types as the first-detail screen.
     */
    @NonNull
    public final HouseDetailNewsInfoBinding house;
    @NonNull
    public final HouseDetailIncludeAppbarBinding houseAppbarInclude;
    @NonNull
    public final HouseDetailIncludeBottomBarBinding houseBottomBarInclude;

    @NonNull
    public final FrameLayout rlMessage;
    @NonNull
    public final TextView redImg;
    @NonNull
    public final ObservableNestedScrollView houseDetailScroll;

    /**
     * Only stores references. The parameter order is fixed by the subclass that passes in the
     * mapped views, so the two must change together. _localFieldCount sizes the base class's table
     * of observed fields.
     */
    public ActivityHouseDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, HouseDetailNewsInfoBinding house,
                                            HouseDetailIncludeAppbarBinding houseAppbarInclude, HouseDetailIncludeBottomBarBinding houseBottomBarInclude, CoordinatorLayout houseDetailCoordinator,
                                            FrameLayout houseDetailPhotoFragment,
                                            ObservableNestedScrollView houseDetailScroll, ConstraintLayout houseDetailTitle, ImageView icCollect, ImageView icMessage,
                                            ImageView icShare,
                                            ImageView leftArrows, TextView redImg,
                                            FrameLayout rlMessage) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.leftArrows = leftArrows;
        this.redImg = redImg;
        this.rlMessage = rlMessage;
    }

    /**
     * Left to the subclass. getViewModel below just returns the stored field, which is null until
     * set.
     */
    public abstract void setViewModel(@Nullable NewHouseDetailViewModel viewModel);


    @NonNull
    public static ActivityHouseDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and does not attach, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityHouseDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Left to the subclass. getEvent returns the stored mEvent, which is null until a handler is
     * stored.
     */
    public abstract void setEvent(@Nullable HouseNewDetailActivity.HouseNewDetailEvent Event);

    @Nullable
    public HouseNewDetailActivity.HouseNewDetailEvent getEvent() {
        return mEvent;
    }

    @Nullable
    public NewHouseDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared after the methods that read it; field position inside a class does not change what
     * getEvent returns.
     */
    @Bindable
    public HouseNewDetailActivity.HouseNewDetailEvent mEvent;

    @NonNull
    @Deprecated
    public static ActivityHouseDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_house_detail_new and creates its binding in one call.
        return (ActivityHouseDetailNewBinding)inflateInternal(inflater, R.layout.activity_house_detail_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityHouseDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHouseDetailNewBinding)inflateInternal(inflater, R.layout.activity_house_detail_new, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated activity_house_detail_new view tree, for example after
     * setContentView, using the default component.
     */
    public static ActivityHouseDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseDetailNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHouseDetailNewBinding)bind(bindingComponent, view, R.layout.activity_house_detail_new);
    }
}
