/*
 * Declares the typed view holder for the activity_basic_fuc_detail layout: an included top
 * section, a titleBar view and a HouseDetailViewModel2 variable whose setter the concrete subclass
 * supplies. Each short static factory adds the default component from DataBindingUtil and calls a
 * deprecated overload, which inflates or binds that one layout.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public abstract class ActivityBasicFucDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHouseSecondTopBinding detailTopLayout;

  @NonNull
  public final View titleBar;

  /**
   * Written only by the subclass setter; getViewModel returns this field directly, which is null
   * until a model is set.
   */
  @Bindable
  public HouseDetailViewModel2 mViewModel;

  /**
   * Receives views already mapped by the concrete constructor; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  public ActivityBasicFucDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHouseSecondTopBinding detailTopLayout, View titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTopLayout = detailTopLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable HouseDetailViewModel2 viewModel);

  @Nullable
  public HouseDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBasicFucDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBasicFucDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the new root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBasicFucDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasicFucDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBasicFucDetailBinding)ViewDataBinding.<ActivityBasicFucDetailBinding>inflateInternal(inflater, R.layout.activity_basic_fuc_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBasicFucDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Cast relies on inflateInternal building the binding class registered for
    // activity_basic_fuc_detail.
    return (ActivityBasicFucDetailBinding)ViewDataBinding.<ActivityBasicFucDetailBinding>inflateInternal(inflater, R.layout.activity_basic_fuc_detail, null, false, component);
  }

  @Deprecated
  public static ActivityBasicFucDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only if view was inflated from
    // activity_basic_fuc_detail.
    return (ActivityBasicFucDetailBinding)bind(component, view, R.layout.activity_basic_fuc_detail);
  }
}
