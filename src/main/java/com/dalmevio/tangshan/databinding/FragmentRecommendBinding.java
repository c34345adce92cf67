/*
 * Holds the views of the fragment_recommend layout: its root ConstraintLayout, a TabLayout, a
 * TextView and a ViewPager2. The layout declares no bindable variables. The static factories
 * create instances through inflateInternal with the fragment_recommend layout id, or attach to an
 * existing view with bind. They fill in DataBindingUtil's default component when none is given.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, taken from slot 0; the other three fields are views
   * inside it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tlRecommend;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager2 vpRecommend;

  /**
   * Forwards the binding component, the root and the observed-field count to the base class, then
   * keeps the four views in parameter order.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TabLayout tlRecommend, TextView tvRecommend,
      ViewPager2 vpRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tlRecommend = tlRecommend;
    this.tvRecommend = tvRecommend;
    this.vpRecommend = vpRecommend;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. Either
    // way, root can supply layout params.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing fragment_recommend view and casts it.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
