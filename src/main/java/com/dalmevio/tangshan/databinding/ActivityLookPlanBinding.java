/*
 * Static inflate and bind methods all pass R.layout.activity_look_plan into ViewDataBinding, and
 * each overload without a component argument supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The concrete subclass implements setViewModel and the binding pass, and this
 * class keeps the stored model that getViewModel reads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.contract.deal.look_plan.LookPlanViewModel;

/**
 * Binding of activity_look_plan (带看计划): the plan list and the screen's view model.
 */
public abstract class ActivityLookPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlan;

  @Bindable
  protected LookPlanViewModel mViewModel;

  protected ActivityLookPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlan = rvPlan;
  }

  public abstract void setViewModel(@Nullable LookPlanViewModel viewModel);

  @Nullable
  public LookPlanViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityLookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout params and the view stays detached.
    return ViewDataBinding.<ActivityLookPlanBinding>inflateInternal(inflater, R.layout.activity_look_plan, root, attachToRoot, component);
  }

  public static ActivityLookPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_look_plan layout, because the cast assumes the
    // binding found for it is this type.
    return (ActivityLookPlanBinding)bind(component, view, R.layout.activity_look_plan);
  }
}
