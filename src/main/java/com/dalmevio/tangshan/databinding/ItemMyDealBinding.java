/*
 * Holds typed references to the image view and eight text views of the item_my_deal layout. It
 * supplies static factories to inflate that layout or bind an existing view of it. Overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding. The binding returned there runs
 * this constructor to set the final fields.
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

public abstract class ItemMyDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvApplyLoan;

  @NonNull
  public final TextView tvDealPlan;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names sorted alphabetically, ivHouse first and tvTitle last, and a
   * subclass must pass views in that order because each is stored positionally.
   */
  public ItemMyDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHouse, TextView tvAgentPhone, TextView tvApplyLoan, TextView tvDealPlan,
      TextView tvLine2, TextView tvLine3, TextView tvLine4, TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHouse = ivHouse;
    this.tvAgentPhone = tvAgentPhone;
    this.tvApplyLoan = tvApplyLoan;
    this.tvDealPlan = tvDealPlan;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyDealBinding>inflateInternal(inflater, R.layout.item_my_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back detached, without layout
    // params from a parent.
    return ViewDataBinding.<ItemMyDealBinding>inflateInternal(inflater, R.layout.item_my_deal, null, false, component);
  }

  public static ItemMyDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for layout item_my_deal, so the view passed in
    // should come from that layout.
    return (ItemMyDealBinding)bind(component, view, R.layout.item_my_deal);
  }
}
