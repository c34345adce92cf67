/*
 * Declares typed access to the views of R.layout.activity_commute_find_house: each non-null field
 * is one view, and mViewModel holds the CommuteFindHouseViewModel that a concrete subclass binds
 * to those views. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout,
 * using DataBindingUtil's default component when none is given. bind wraps a view already inflated
 * from the same layout. setViewModel is abstract, so the subclass decides how a new model is
 * stored and scheduled for rebinding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.commute.hint.CommuteFindHouseViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommuteFindHouseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final LinearLayout llLocationTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is supplied.
   */
  @Bindable
  public CommuteFindHouseViewModel mViewModel;

  /**
   * Stores each view once, and subclasses must pass them in this parameter order. _localFieldCount
   * tells ViewDataBinding how many observable-field listener slots the subclass will register.
   */
  public ActivityCommuteFindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ImageView imBack, ImageView imSearch, LinearLayout llLocationTitle,
      LinearLayout llTop, TextView reset, TextView searchButton, SeekBar seekBar, TextView tv0,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.imBack = imBack;
    this.imSearch = imSearch;
    this.llLocationTitle = llLocationTitle;
    this.llTop = llTop;
    this.reset = reset;
    this.searchButton = searchButton;
    this.seekBar = seekBar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Left to the concrete binding, which must store the model and mark the views for rebinding.
   */
  public abstract void setViewModel(@Nullable CommuteFindHouseViewModel viewModel);

  @Nullable
  public CommuteFindHouseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommuteFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload, so
    // inflation of this layout meets in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommuteFindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommuteFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommuteFindHouseBinding>inflateInternal(
        inflater, R.layout.activity_commute_find_house, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommuteFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommuteFindHouseBinding>inflateInternal(
        inflater, R.layout.activity_commute_find_house, root, attachToRoot, component);
  }

  public static ActivityCommuteFindHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommuteFindHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against activity_commute_find_house and casts it to this
    // type.
    return (ActivityCommuteFindHouseBinding)bind(component, view, R.layout.activity_commute_find_house);
  }
}
