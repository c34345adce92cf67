/*
 * Declares typed handles for the view_map_new layout, a bindable MapNewView slot, and static entry
 * points that inflate the layout or bind to an existing view. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). They route through inflateInternal or the base bind
 * lookup with R.layout.view_map_new. A subclass implements setMapNewView. getMapNewView reads the
 * field directly, so it returns null until a view model has been set.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.home.MapNewView;

/**
 * Abstract so a subclass supplies both the view lookup and the setter for the view model.
 */
public abstract class ViewMapNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHouseArea;

  @NonNull
  public final ImageView ivHouseMore;

  @NonNull
  public final ImageView ivHouseNearby;

  @NonNull
  public final ImageView ivHousePrice;

  @NonNull
  public final ImageView ivHousePurpose;

  @NonNull
  public final LinearLayout llHouseArea;

  @NonNull
  public final LinearLayout llHouseMore;

  @NonNull
  public final LinearLayout llHouseNearby;

  @NonNull
  public final LinearLayout llHousePrice;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseMore;

  @NonNull
  public final TextView tvHouseNearby;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHousePurpose;

  @NonNull
  public final View vHouseLine;

  @Bindable
  public MapNewView mMapNewView;

  /**
   * Views arrive in this fixed parameter order. Any two arguments of the same type can be swapped
   * without a compile error, which would bind the wrong view to a field.
   */
  public ViewMapNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHouseArea, ImageView ivHouseMore, ImageView ivHouseNearby, ImageView ivHousePrice,
      ImageView ivHousePurpose, LinearLayout llHouseArea, LinearLayout llHouseMore,
      LinearLayout llHouseNearby, LinearLayout llHousePrice, LinearLayout llHouseType,
      TextView tvHouseArea, TextView tvHouseMore, TextView tvHouseNearby, TextView tvHousePrice,
      TextView tvHousePurpose, View vHouseLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHouseArea = ivHouseArea;
    this.ivHouseMore = ivHouseMore;
    this.ivHouseNearby = ivHouseNearby;
    this.ivHousePrice = ivHousePrice;
    this.ivHousePurpose = ivHousePurpose;
    this.llHouseArea = llHouseArea;
    this.llHouseMore = llHouseMore;
    this.llHouseNearby = llHouseNearby;
    this.llHousePrice = llHousePrice;
    this.llHouseType = llHouseType;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseMore = tvHouseMore;
    this.tvHouseNearby = tvHouseNearby;
    this.tvHousePrice = tvHousePrice;
    this.tvHousePurpose = tvHousePurpose;
    this.vHouseLine = vHouseLine;
  }

  @NonNull
  public static ViewMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so bindings created here and through the other
    // non-deprecated overloads share one component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, attachToRoot true adds the inflated tree to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewMapNewBinding>inflateInternal(inflater, R.layout.view_map_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<ViewMapNewBinding>inflateInternal(inflater, R.layout.view_map_new, null, false, component);
  }

  public static ViewMapNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_map_new tree; the base lookup result is cast to this
    // type.
    return (ViewMapNewBinding)bind(component, view, R.layout.view_map_new);
  }

  /**
   * The subclass stores the view model and schedules a rebind; null is accepted and results in no
   * click listeners.
   */
  public abstract void setMapNewView(@Nullable MapNewView mapNewView);

  @Nullable
  public MapNewView getMapNewView() {
    // Returns whatever was last passed to setMapNewView, or null if nothing was.
    return mMapNewView;
  }
}
