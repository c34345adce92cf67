/*
 * Declares the views of the commute route layout and one bindable CommuteRouteFragment variable,
 * and leaves storing that variable to a subclass. The static inflate and bind methods create
 * instances. The shorter overloads fill in DataBindingUtil's default component and forward to the
 * longer ones. Those pass the fragment_commute_route layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.commute.hint.CommuteRouteFragment;

import com.amap.api.maps.MapView;
import com.dalmevio.tangshan.R;

public abstract class FragmentCommuteRouteBinding extends ViewDataBinding {
  @NonNull
  public final MapView commuteMapView;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final ViewPager2 vpRoute;

  @Bindable
  public CommuteRouteFragment mFocusHint;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * three views follow it in the order the fields are declared.
   */
  public FragmentCommuteRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView commuteMapView, LinearLayout llScroll, ViewPager2 vpRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commuteMapView = commuteMapView;
    this.llScroll = llScroll;
    this.vpRoute = vpRoute;
  }

  /**
   * Abstract, so the subclass decides whether setting the hint also schedules a rebind.
   * getFocusHint returns whatever was stored last, and null before any call.
   */
  public abstract void setFocusHint(@Nullable CommuteRouteFragment focusHint);

  @Nullable
  public CommuteRouteFragment getFocusHint() {
    return mFocusHint;
  }

  @NonNull
  public static FragmentCommuteRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommuteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommuteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommuteRouteBinding>inflateInternal(inflater, R.layout.fragment_commute_route, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommuteRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached. Its layout_ attributes are not
    // turned into layout params until it is added to a parent.
    return ViewDataBinding.<FragmentCommuteRouteBinding>inflateInternal(inflater, R.layout.fragment_commute_route, null, false, component);
  }

  public static FragmentCommuteRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommuteRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_commute_route instead of inflating a new one.
    return (FragmentCommuteRouteBinding)bind(component, view, R.layout.fragment_commute_route);
  }
}
