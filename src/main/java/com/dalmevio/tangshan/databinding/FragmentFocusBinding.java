/*
 * Declares the views of the focus layout, a tab bar, an edit text view and a pager, plus one
 * bindable FocusFragment variable whose storage is left to a subclass. Instances come from the
 * static inflate and bind methods. The short overloads add DataBindingUtil's default component and
 * forward to the long ones. Those hand the fragment_focus layout id to ViewDataBinding and cast
 * the result to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.focus.FocusFragment;

import com.galveren.basic_lib.views.bottomview.BottomNavigationViewPager;
import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFocusBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout houseTab;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final BottomNavigationViewPager vpHouse;

  @Bindable
  public FocusFragment mFocusHint;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views follow it
   * in field order.
   */
  public FragmentFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout houseTab, TextView tvEdit, BottomNavigationViewPager vpHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseTab = houseTab;
    this.tvEdit = tvEdit;
    this.vpHouse = vpHouse;
  }

  /**
   * Abstract, so a subclass chooses whether setting the hint triggers a rebind. The getter returns
   * the stored value, or null before any call.
   */
  public abstract void setFocusHint(@Nullable FocusFragment focusHint);

  @Nullable
  public FocusFragment getFocusHint() {
    return mFocusHint;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root whose layout_ attributes are not yet
    // applied as layout params.
    return ViewDataBinding.<FragmentFocusBinding>inflateInternal(inflater, R.layout.fragment_focus, null, false, component);
  }

  public static FragmentFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast expects a view inflated from
    // fragment_focus.
    return (FragmentFocusBinding)bind(component, view, R.layout.fragment_focus);
  }
}
