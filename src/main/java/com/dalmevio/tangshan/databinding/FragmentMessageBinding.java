/*
 * Gives typed access to the four id-bearing views of the fragment_message layout: two images, a
 * tab strip and a pager. It offers static factories that build or attach this binding. Each bind
 * overload ends in ViewDataBinding.bind with R.layout.fragment_message, and each inflate overload
 * ends in inflateInternal with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables, so it only
 * holds view references.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imClearUnread;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses must pass the views in this exact order, since the constructor assigns them by
   * position. Swapping the two ImageView arguments would compile and silently put each reference
   * on the wrong view.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imBack, ImageView imClearUnread, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.imClearUnread = imClearUnread;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_message tree, because the layout id
    // passed further down decides which binding class is produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.fragment_message selects this binding type when the library
    // builds the instance.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return (FragmentMessageBinding)inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so LayoutInflater ignores the root element's
    // layout_* attributes until the view is added to a container.
    return (FragmentMessageBinding)inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }
}
