/*
 * Holds typed references to seven views of the item_recommend_agent layout: three text views,
 * three image views and a LinearLayout. Static factories inflate the layout or bind a view already
 * inflated from it. Calls without a component resolve DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass the layout id on to ViewDataBinding, which
 * creates the concrete binding that runs this constructor.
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

public abstract class ItemRecommendAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentDept;

  @NonNull
  public final ImageView agentIcon;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView chatConsult;

  @NonNull
  public final LinearLayout llFilings;

  @NonNull
  public final TextView tvYear;

  /**
   * Arguments come in alphabetical order of field name, agentDept through tvYear; each is assigned
   * to the field at the same position, so callers must keep that order.
   */
  public ItemRecommendAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentDept, ImageView agentIcon, TextView agentName, ImageView callPhone,
      ImageView chatConsult, LinearLayout llFilings, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentDept = agentDept;
    this.agentIcon = agentIcon;
    this.agentName = agentName;
    this.callPhone = callPhone;
    this.chatConsult = chatConsult;
    this.llFilings = llFilings;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ItemRecommendAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false and a non-null root it
    // only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendAgentBinding>inflateInternal(inflater, R.layout.item_recommend_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent-derived layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemRecommendAgentBinding>inflateInternal(inflater, R.layout.item_recommend_agent, null, false, component);
  }

  public static ItemRecommendAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendAgentBinding)bind(component, view, R.layout.item_recommend_agent);
  }
}
