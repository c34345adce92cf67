/*
 * Exposes the five views of the house_detail_agent layout, an agent icon and four text views, as
 * typed fields, so callers reach them without findViewById. Every static bind and inflate helper
 * ends in ViewDataBinding, which either inflates the layout or maps an existing view, builds the
 * concrete subclass and returns it cast to this type. Overloads with no component argument pass
 * DataBindingUtil's default component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class HouseDetailAgentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAgentIcon;

  @NonNull
  public final TextView tvAgentDesign;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views a subclass has already located. The fields are filled by argument position, so
   * the caller's argument order, not the layout order, decides which view lands in which field.
   */
  public HouseDetailAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAgentIcon, TextView tvAgentDesign, TextView tvChat, TextView tvDeal,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAgentIcon = imAgentIcon;
    this.tvAgentDesign = tvAgentDesign;
    this.tvChat = tvChat;
    this.tvDeal = tvDeal;
    this.tvName = tvName;
  }

  public static HouseDetailAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailAgentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view, and the
    // result is narrowed to this type.
    return (HouseDetailAgentBinding)ViewDataBinding.bind(component, view, R.layout.house_detail_agent);
  }

  @NonNull
  public static HouseDetailAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must add it to a container itself.
    return (HouseDetailAgentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_agent, null, false, component);
  }

  @NonNull
  public static HouseDetailAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HouseDetailAgentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_agent, root, attachToRoot, component);
  }
}
