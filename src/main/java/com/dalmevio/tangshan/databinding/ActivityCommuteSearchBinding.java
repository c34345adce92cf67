/*
 * Holds the nine views of R.layout.activity_commute_search, among them an EditText, a RecyclerView
 * and a FlowLayout, plus a @Bindable CommuteSearchViewModel. A concrete subclass supplies
 * setViewModel and the binding logic, while this class stores the views, returns the model and
 * creates instances. The inflate overloads end in inflateInternal with the search layout, using
 * DataBindingUtil's default component unless one is given. bind attaches to a view already
 * inflated from that layout.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.FlowLayout;

import app.map.commute_search.CommuteSearchViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCommuteSearchBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout LvHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final TextView tvHistory;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  public CommuteSearchViewModel mViewModel;

  /**
   * Each view is stored once here, and the subclass must pass them in this order. _localFieldCount
   * gives the number of observable slots the subclass registers.
   */
  public ActivityCommuteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout LvHistory, EditText etSearch, ImageView ivClear, ImageView ivClearHistory,
      ImageView ivSearchImg, LinearLayout llSearch, RecyclerView rvSearch, TextView searchCancel,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LvHistory = LvHistory;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchImg = ivSearchImg;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.searchCancel = searchCancel;
    this.tvHistory = tvHistory;
  }

  /**
   * Left to the concrete binding, which decides how the model is stored and when views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable CommuteSearchViewModel viewModel);

  @Nullable
  public CommuteSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommuteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommuteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommuteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommuteSearchBinding>inflateInternal(
        inflater, R.layout.activity_commute_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommuteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation paths reach this call with the search layout id.
    return ViewDataBinding.<ActivityCommuteSearchBinding>inflateInternal(
        inflater, R.layout.activity_commute_search, root, attachToRoot, component);
  }

  public static ActivityCommuteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommuteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under activity_commute_search to this type.
    return (ActivityCommuteSearchBinding)bind(component, view, R.layout.activity_commute_search);
  }
}
