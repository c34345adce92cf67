/*
 * Holds the views of the include_house_notice layout, an icon and three text views, with no
 * bindable variables. Each static inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or bind with R.layout.include_house_notice, using the default
 * DataBindingComponent unless one is passed. The subclass below builds the fields from the mapped
 * views.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class IncludeHouseNoticeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView agentIcon;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is 0 for this layout, since nothing is observed.
   */
  public IncludeHouseNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agentIcon, TextView tvAgent, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentIcon = agentIcon;
    this.tvAgent = tvAgent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeHouseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHouseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from include_house_notice; the layout id passed on lets the library choose
   * the matching binding.
   */
  public static IncludeHouseNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_house_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHouseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<IncludeHouseNoticeBinding>inflateInternal(inflater, R.layout.include_house_notice, null, false, component);
  }

  @Deprecated
  public static IncludeHouseNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHouseNoticeBinding)bind(component, view, R.layout.include_house_notice);
  }
}
