/*
 * Declares the binding for the look-manage layout. Public final fields hold six views, and
 * mViewModel holds the bindable view model. The static inflate and bind overloads pass
 * R.layout.activity_look_manage, and either the default binding component or a given one, to the
 * ViewDataBinding runtime, which returns a subclass that implements setViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.dalmevio.tangshan.controller.mine.look_manage.LookManageViewModel;

public abstract class ActivityLookManageBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final FrameLayout flSubscribe;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabLayout tlManage;

  @NonNull
  public final View v;

  /**
   * Assigned by the subclass in setViewModel. It stays null until a model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public LookManageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register. The views are
   * stored exactly as the subclass passes them.
   */
  public ActivityLookManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, FrameLayout flSubscribe, RecyclerView rvLook,
      SmartRefreshLayout srlRefresh, TabLayout tlManage, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.flSubscribe = flSubscribe;
    this.rvLook = rvLook;
    this.srlRefresh = srlRefresh;
    this.tlManage = tlManage;
    this.v = v;
  }

  /**
   * Subclasses decide whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LookManageViewModel viewModel);

  @Nullable
  public LookManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLookManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLookManageBinding)ViewDataBinding.<ActivityLookManageBinding>inflateInternal(inflater, R.layout.activity_look_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached to anything.
    return (ActivityLookManageBinding)ViewDataBinding.<ActivityLookManageBinding>inflateInternal(inflater, R.layout.activity_look_manage, null, false, component);
  }

  public static ActivityLookManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_look_manage; the layout id tells the runtime
    // which binding class to create.
    return (ActivityLookManageBinding)bind(component, view, R.layout.activity_look_manage);
  }
}
