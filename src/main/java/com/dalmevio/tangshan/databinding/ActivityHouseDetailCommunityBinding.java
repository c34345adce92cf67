/*
 * Holds typed handles for the activity_house_detail_community layout and two bindable slots, a
 * CollectEvent and a CommunityViewModel. It offers the same inflate and bind factories, keyed to
 * this layout's id. The two included sections, house and houseAppbarInclude, arrive as their own
 * binding objects rather than plain views. Setting either slot goes through an abstract setter, so
 * a subclass decides how the views react, while the getters return whatever was last stored.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity.CollectEvent;
import com.dalmevio.tangshan.views.ObservableNestedScrollView;

import app.house.detail.viewmodel.CommunityViewModel;

public abstract class ActivityHouseDetailCommunityBinding extends ViewDataBinding {

  /**
   * A binding of an included section, so that section's views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final HouseDetailCommunityInfoBinding house;

  @NonNull
  public final HouseDetailIncludeAppbarBinding houseAppbarInclude;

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
  public final ImageView leftArrows;

  @Bindable
  public CollectEvent mEvent;

  /**
   * Written through setViewModel, and null until then.
   */
  @Bindable
  public CommunityViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two included bindings are stored like
   * the plain views.
   */
  public ActivityHouseDetailCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HouseDetailCommunityInfoBinding house,
      HouseDetailIncludeAppbarBinding houseAppbarInclude, CoordinatorLayout houseDetailCoordinator,
      FrameLayout houseDetailPhotoFragment, ObservableNestedScrollView houseDetailScroll,
      ConstraintLayout houseDetailTitle, ImageView icCollect, ImageView leftArrows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.house = house;
    this.houseAppbarInclude = houseAppbarInclude;
    this.houseDetailCoordinator = houseDetailCoordinator;
    this.houseDetailPhotoFragment = houseDetailPhotoFragment;
    this.houseDetailScroll = houseDetailScroll;
    this.houseDetailTitle = houseDetailTitle;
    this.icCollect = icCollect;
    this.leftArrows = leftArrows;
  }

  public abstract void setEvent(@Nullable CollectEvent event);

  @Nullable
  public CollectEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);

  @Nullable
  public CommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_detail_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach produces a standalone tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_detail_community, null, false, component);
  }

  public static ActivityHouseDetailCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseDetailCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_house_detail_community.
    return (ActivityHouseDetailCommunityBinding)bind(component, view, R.layout.activity_house_detail_community);
  }
}
