/*
 * Declares the typed holder for the activity_new_house_type layout: public final fields expose its
 * views and the included title binding, and a bindable TitleBar holds the layout's one variable.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_house_type, and every bind overload ends in the base bind with that same
 * layout id. setTitleBar is abstract, so the concrete binding stores the value and schedules the
 * rebind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.titlebar.TitleBar;

import com.galveren.basic_lib.views.flycotab.SlidingTabLayout;
import com.dalmevio.tangshan.R;

public abstract class ActivityNewHouseTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button appointmentBottomButton;

  @NonNull
  public final LinearLayout houseBottomBar;

  @NonNull
  public final FrameLayout houseDetailPhotoFragment;

  @NonNull
  public final IncludeTitleBinding iTitle;

  @NonNull
  public final Button phoneBottomButton;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SlidingTabLayout tlTitle;

  @NonNull
  public final View v;

  @Bindable
  public TitleBar mTitleBar;

  /**
   * Only stores the views passed in. _localFieldCount tells the base class how many observed
   * fields this binding tracks, and each argument must already be the view matching its field.
   */
  public ActivityNewHouseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appointmentBottomButton, LinearLayout houseBottomBar, FrameLayout houseDetailPhotoFragment,
      IncludeTitleBinding iTitle, Button phoneBottomButton, RecyclerView rvType,
      SlidingTabLayout tlTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentBottomButton = appointmentBottomButton;
    this.houseBottomBar = houseBottomBar;
    this.houseDetailPhotoFragment = houseDetailPhotoFragment;
    this.iTitle = iTitle;
    this.phoneBottomButton = phoneBottomButton;
    this.rvType = rvType;
    this.tlTitle = tlTitle;
    this.v = v;
  }

  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  /**
   * Returns whatever setTitleBar last stored, or null if nothing has been set.
   */
  @Nullable
  public TitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ActivityNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the three-argument form without a
   * component passes the default component here.
   */
  @NonNull
  @Deprecated
  public static ActivityNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHouseTypeBinding>inflateInternal(inflater, R.layout.activity_new_house_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewHouseTypeBinding>inflateInternal(inflater, R.layout.activity_new_house_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_house_type instead of inflating a new tree.
   */
  public static ActivityNewHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewHouseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewHouseTypeBinding)bind(component, view, R.layout.activity_new_house_type);
  }
}
