/*
 * Holds the agent bar's views as final fields, set once by the constructor. Its static factories
 * either inflate house_detail_include_bottom_bar or wrap a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin calls into ViewDataBinding with the layout id, and the binding built
 * for that layout fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Base binding for house_detail_include_bottom_bar, the agent bar at the foot of the detail pages.
 */
public abstract class HouseDetailIncludeBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentCompany;

  @NonNull
  public final ImageView agentIcon;

  @NonNull
  public final TextView agentName;

  /**
   * The layout's root view; the concrete class passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView consultOnline;

  /**
   * The last constructor argument, which the concrete class fills from slot 6.
   */
  @NonNull
  public final LinearLayout llFilings;

  /**
   * Public so the concrete binding can call it. Views must arrive in exactly this parameter order,
   * because each one is stored into the field in the same position.
   */
  public HouseDetailIncludeBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentCompany, ImageView agentIcon, TextView agentName, LinearLayout bottom,
      TextView callPhone, TextView consultOnline, LinearLayout llFilings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCompany = agentCompany;
    this.agentIcon = agentIcon;
    this.agentName = agentName;
    this.bottom = bottom;
    this.callPhone = callPhone;
    this.consultOnline = consultOnline;
    this.llFilings = llFilings;
  }

  /**
   * Inflates through the default DataBindingComponent; attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static HouseDetailIncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component object and calls inflateInternal directly
   * with the house_detail_include_bottom_bar layout.
   */
  @NonNull
  @Deprecated
  public static HouseDetailIncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseDetailIncludeBottomBarBinding>inflateInternal(inflater, R.layout.house_detail_include_bottom_bar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root layout params are not resolved against any container.
   */
  @NonNull
  public static HouseDetailIncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailIncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the returned root is detached
    // and the caller must add it.
    return ViewDataBinding.<HouseDetailIncludeBottomBarBinding>inflateInternal(inflater, R.layout.house_detail_include_bottom_bar, null, false, component);
  }

  /**
   * Wraps an already inflated house_detail_include_bottom_bar view; the view must come from that layout.
   */
  public static HouseDetailIncludeBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailIncludeBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view was made from this layout.
    return (HouseDetailIncludeBottomBarBinding)bind(component, view, R.layout.house_detail_include_bottom_bar);
  }
}
