/*
 * Declares the typed binding for the house search layout. It holds final references to ten views
 * of that layout and a bindable view model slot, and offers static inflate and bind entry points.
 * The overloads without a component fill in the default binding component and fall through to the
 * deprecated overloads. Those hand the layout id to the library's internal inflation, or to its
 * bind, which build the concrete subclass. Setting the view model is left abstract for that
 * subclass.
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
import com.google.android.material.tabs.TabLayout;

import app.house.search.HouseSearchViewModel;

public abstract class ActivityHouseSearchBinding extends ViewDataBinding {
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
  public final TabLayout tlHouse;

  @NonNull
  public final TextView tvHistory;

  /**
   * Backing slot read by getViewModel; the concrete subclass writes it in setViewModel and reads
   * it again on each rebind.
   */
  @Bindable
  public HouseSearchViewModel mViewModel;

  /**
   * The local field count is passed to the base class so it can size its table of observed fields;
   * each view argument is stored unchanged in the matching final field.
   */
  public ActivityHouseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout LvHistory, EditText etSearch, ImageView ivClear, ImageView ivClearHistory,
      ImageView ivSearchImg, LinearLayout llSearch, RecyclerView rvSearch, TextView searchCancel,
      TabLayout tlHouse, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LvHistory = LvHistory;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchImg = ivSearchImg;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.searchCancel = searchCancel;
    this.tlHouse = tlHouse;
    this.tvHistory = tvHistory;
  }

  /**
   * Must store the model in mViewModel and trigger a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable HouseSearchViewModel viewModel);

  @Nullable
  public HouseSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result is the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search layout under root, attaching only when attachToRoot is true, and returns
    // the binding typed for this class.
    return ViewDataBinding.<ActivityHouseSearchBinding>inflateInternal(inflater, R.layout.activity_house_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached view tree, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityHouseSearchBinding>inflateInternal(inflater, R.layout.activity_house_search, null, false, component);
  }

  public static ActivityHouseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the search layout, because the layout id picks
    // which binding is created.
    return (ActivityHouseSearchBinding)bind(component, view, R.layout.activity_house_search);
  }
}
