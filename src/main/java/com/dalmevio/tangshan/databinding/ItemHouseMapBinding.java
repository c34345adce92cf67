/*
 * Holds direct references to the four views of the item_house_map layout, a LinearLayout row and
 * three TextViews, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which builds the concrete subclass. The subclass fills
 * the final fields through the constructor, so callers can read them as soon as a factory returns.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ItemHouseMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvMeter;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views the subclass has already located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ItemHouseMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMap, TextView tvBus, TextView tvMeter, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMap = llMap;
    this.tvBus = tvBus;
    this.tvMeter = tvMeter;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemHouseMapBinding>inflateInternal(inflater, R.layout.item_house_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHouseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHouseMapBinding>inflateInternal(inflater, R.layout.item_house_map, null, false, component);
  }

  public static ItemHouseMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_house_map inflation, because the layout id passed here is
    // what selects this binding type.
    return (ItemHouseMapBinding)bind(component, view, R.layout.item_house_map);
  }
}
