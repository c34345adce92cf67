/*
 * Holds typed, non-null references to the id-bearing views of the activity_store_list layout and a
 * bindable StoreListViewModel slot. The inflate overloads create the layout and the bind overloads
 * wrap an inflated root, all through ViewDataBinding with this layout id.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.store.nearby.list.StoreListViewModel;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final ImageView ivStoreMap;

  @NonNull
  public final LinearLayout kvTitleBack;

  @NonNull
  public final ConstraintLayout qjSearch;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvSearchDesc;

  /**
   * An ImageView, unlike kvTitleBack, which is a LinearLayout; the subclass reads this id from a
   * different R class than the other ids.
   */
  @NonNull
  public final ImageView vIvTitleBack;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public StoreListViewModel mViewModel;

  /**
   * Fields are set once from the arguments in parameter order. The three ImageView parameters and
   * the two ConstraintLayout parameters can be swapped without a compile error, so the caller must
   * keep this order.
   */
  public ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivSearchImg, ImageView ivStoreMap,
      LinearLayout kvTitleBack, ConstraintLayout qjSearch, RecyclerView rvStore,
      TextView tvSearchDesc, ImageView vIvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivSearchImg = ivSearchImg;
    this.ivStoreMap = ivStoreMap;
    this.kvTitleBack = kvTitleBack;
    this.qjSearch = qjSearch;
    this.rvStore = rvStore;
    this.tvSearchDesc = tvSearchDesc;
    this.vIvTitleBack = vIvTitleBack;
  }

  public abstract void setViewModel(@Nullable StoreListViewModel viewModel);

  @Nullable
  public StoreListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, via the two-argument overload.
   */
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads pass the fixed R.layout.activity_store_list to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view must be the root of an activity_store_list layout; the result is cast to this
   * class.
   */
  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
