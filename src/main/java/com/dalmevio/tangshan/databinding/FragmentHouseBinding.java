/*
 * Holds typed references to the two views of the fragment_house layout and offers static inflate
 * and bind factories for it. Every factory ends in ViewDataBinding.inflateInternal or the
 * library's bind with the fragment_house layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class FragmentHouseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeHouseRecyclerView;

  @NonNull
  public final LinearLayout houseListLayout;

  /**
   * Fields are final and set once here. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  public FragmentHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeHouseRecyclerView, LinearLayout houseListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHouseRecyclerView = homeHouseRecyclerView;
    this.houseListLayout = houseListLayout;
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseBinding>inflateInternal(inflater, R.layout.fragment_house, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseBinding>inflateInternal(inflater, R.layout.fragment_house, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast expects the view to come from fragment_house.
   */
  public static FragmentHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHouseBinding)bind(component, view, R.layout.fragment_house);
  }
}
