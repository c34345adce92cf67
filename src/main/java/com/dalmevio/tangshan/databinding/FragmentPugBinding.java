/*
 * Exposes the single RecyclerViewAtViewPager2 of the fragment_pug layout and provides inflate and
 * bind factories. Overloads without a component fall back to DataBindingUtil's default component.
 * Every inflate path ends in inflateInternal with the fragment_pug layout id, and the layout
 * declares no bindable variables.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.utils.RecyclerViewAtViewPager2;

public abstract class FragmentPugBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 rvPugList;

  /**
   * Forwards the binding component, the root and the observed-field count to the base class, then
   * keeps the list view.
   */
  public FragmentPugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager2 rvPugList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPugList = rvPugList;
  }

  @NonNull
  public static FragmentPugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller gets a detached root to add itself.
    return ViewDataBinding.<FragmentPugBinding>inflateInternal(inflater, R.layout.fragment_pug, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPugBinding>inflateInternal(inflater, R.layout.fragment_pug, root, attachToRoot, component);
  }

  public static FragmentPugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPugBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding already associated with view for the fragment_pug layout and casts it.
    return (FragmentPugBinding)bind(component, view, R.layout.fragment_pug);
  }
}
