/*
 * Declares the binding for the city-selection layout: final public references to its id'd views,
 * including the rvCity list and the llLocation row, a bindable TitleBar, and static inflate and
 * bind entry points tied to R.layout.activity_home_city. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete binding passes the views to the constructor
 * and implements setTitleBar.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.titlebar.TitleBar;

/**
 * View fields are final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class ActivityHomeCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrick;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgainLocation;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  /**
   * Null until a TitleBar is set; getTitleBar returns it as it is.
   */
  @Bindable
  public TitleBar mTitleBar;

  /**
   * Views are taken by position, so the caller's argument order must follow this parameter list
   * exactly; v and v2 come last.
   */
  public ActivityHomeCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrick, ImageView ivLocation, ConstraintLayout llLocation, RecyclerView rvCity,
      TextView tv2, TextView tvAgainLocation, TextView tvCity, TextView tvLocation, TextView tvTitle,
      View v, View v2) {
    // _localFieldCount is the number of observable fields the binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrick = ivBrick;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.rvCity = rvCity;
    this.tv2 = tv2;
    this.tvAgainLocation = tvAgainLocation;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.v = v;
    this.v2 = v2;
  }

  /**
   * Abstract: the implementing binding decides how a new TitleBar is stored and when the views are
   * rebound.
   */
  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  @Nullable
  public TitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static ActivityHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home_city and returns the binding created for it.
    return ViewDataBinding.<ActivityHomeCityBinding>inflateInternal(inflater, R.layout.activity_home_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityHomeCityBinding>inflateInternal(inflater, R.layout.activity_home_city, null, false, component);
  }

  public static ActivityHomeCityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_home_city; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.activity_home_city and casts the result to
    // this type.
    return (ActivityHomeCityBinding)bind(component, view, R.layout.activity_home_city);
  }
}
