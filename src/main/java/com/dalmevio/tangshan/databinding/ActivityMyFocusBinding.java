/*
 * Declares typed references to the id-bearing views of activity_my_focus: the RlTitleBar and line
 * views, the tlHouse TabLayout and the houseViewpager ViewPager2. It also provides static
 * factories that create or attach a concrete binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMyFocusBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final ViewPager2 houseViewpager;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tlHouse;

  /**
   * Subclasses hand over views by position, so this parameter order must match the order they
   * pass.
   */
  public ActivityMyFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, ViewPager2 houseViewpager, View line, TabLayout tlHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.houseViewpager = houseViewpager;
    this.line = line;
    this.tlHouse = tlHouse;
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFocusBinding>inflateInternal(inflater, R.layout.activity_my_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root to a container itself.
    return ViewDataBinding.<ActivityMyFocusBinding>inflateInternal(inflater, R.layout.activity_my_focus, null, false, component);
  }

  public static ActivityMyFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_focus, and whatever binding the library returns for
    // this layout is cast to this type.
    return (ActivityMyFocusBinding)bind(component, view, R.layout.activity_my_focus);
  }
}
