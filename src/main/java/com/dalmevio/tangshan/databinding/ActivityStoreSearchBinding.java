/*
 * Exposes typed, non-null references to the id-bearing views of the activity_store_search layout,
 * including a FlowLayout and an EditText, plus a bindable StoreSearchViewModel slot. Instances
 * come from the inflate overloads or from bind on an inflated root, each of which passes
 * R.layout.activity_store_search to ViewDataBinding. The fields are fixed in the constructor, and
 * only the view-model can change later.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.FlowLayout;

import app.nearby.store.search.StoreSearchViewModel;

public abstract class ActivityStoreSearchBinding extends ViewDataBinding {
  /**
   * A project view type; the layout element with this id must be a FlowLayout.
   */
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
   * Public and null until setViewModel, which a subclass implements, stores a value.
   */
  @Bindable
  public StoreSearchViewModel mViewModel;

  /**
   * Assigns each field from the parameter of the same name. ivClear, ivClearHistory and
   * ivSearchImg share a type, so their order must match what the caller passes.
   */
  public ActivityStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable StoreSearchViewModel viewModel);

  @Nullable
  public StoreSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Builds a detached root with a null parent, attachToRoot false and the default component.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchBinding>inflateInternal(inflater, R.layout.activity_store_search, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchBinding>inflateInternal(inflater, R.layout.activity_store_search, null, false, component);
  }

  public static ActivityStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view should come from the
   * activity_store_search layout.
   */
  @Deprecated
  public static ActivityStoreSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreSearchBinding)bind(component, view, R.layout.activity_store_search);
  }
}
