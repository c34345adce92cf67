/*
 * Declares the typed view holder for activity_basic_functions, exposing its RelativeLayout root, a
 * RecyclerView and two TextViews as final fields. It has no bindable variable. The short inflate
 * and bind methods only add the default component from DataBindingUtil and delegate to the
 * deprecated overloads, which inflate or bind that single layout.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ActivityBasicFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout houseListLayout;

  @NonNull
  public final RecyclerView houseRecyclerView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * Takes views already located by the subclass, where houseListLayout is slot 0, the layout's
   * root view.
   */
  public ActivityBasicFunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout houseListLayout, RecyclerView houseRecyclerView,
      TextView tvBottom, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseListLayout = houseListLayout;
    this.houseRecyclerView = houseRecyclerView;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: when true and root is non-null, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBasicFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBasicFunctionsBinding)ViewDataBinding.<ActivityBasicFunctionsBinding>inflateInternal(inflater, R.layout.activity_basic_functions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout params from a container.
    return (ActivityBasicFunctionsBinding)ViewDataBinding.<ActivityBasicFunctionsBinding>inflateInternal(inflater, R.layout.activity_basic_functions, null, false, component);
  }

  @Deprecated
  public static ActivityBasicFunctionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes view came from
    // activity_basic_functions.
    return (ActivityBasicFunctionsBinding)bind(component, view, R.layout.activity_basic_functions);
  }
}
