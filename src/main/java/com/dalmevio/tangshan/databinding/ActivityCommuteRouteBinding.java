/*
 * Holds the eleven views of R.layout.activity_commute_route as final fields, among them a
 * TabLayout and a BottomNavigationViewPager. The layout binds no variable, so there is no view
 * model field or setter, and the class only gives typed access to the views. Inflation overloads
 * fill in DataBindingUtil's default component and end in inflateInternal with this layout. bind
 * wraps a view already inflated from it.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galveren.basic_lib.views.bottomview.BottomNavigationViewPager;
import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommuteRouteBinding extends ViewDataBinding {

  @NonNull
  public final View ccCircle1;

  @NonNull
  public final View ccCircle2;

  @NonNull
  public final TextView editText;

  @NonNull
  public final View greenCircle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout mapTab;

  @NonNull
  public final View redCircle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ImageView vIvTitleBack;

  @NonNull
  public final BottomNavigationViewPager vpMap;

  /**
   * Parameters follow alphabetical field order. A subclass must pass views in exactly this order,
   * since types alone cannot tell the four View or three TextView arguments apart.
   */
  public ActivityCommuteRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ccCircle1, View ccCircle2, TextView editText, View greenCircle, LinearLayout llTop,
      TabLayout mapTab, View redCircle, TextView tvEnd, TextView tvStart, ImageView vIvTitleBack,
      BottomNavigationViewPager vpMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCircle1 = ccCircle1;
    this.ccCircle2 = ccCircle2;
    this.editText = editText;
    this.greenCircle = greenCircle;
    this.llTop = llTop;
    this.mapTab = mapTab;
    this.redCircle = redCircle;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.vIvTitleBack = vIvTitleBack;
    this.vpMap = vpMap;
  }

  @NonNull
  public static ActivityCommuteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommuteRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommuteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false.
    return ViewDataBinding.<ActivityCommuteRouteBinding>inflateInternal(
        inflater, R.layout.activity_commute_route, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommuteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only path here that hands a parent and attach choice to inflateInternal.
    return ViewDataBinding.<ActivityCommuteRouteBinding>inflateInternal(
        inflater, R.layout.activity_commute_route, root, attachToRoot, component);
  }

  public static ActivityCommuteRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommuteRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under activity_commute_route to this type.
    return (ActivityCommuteRouteBinding)bind(component, view, R.layout.activity_commute_route);
  }
}
