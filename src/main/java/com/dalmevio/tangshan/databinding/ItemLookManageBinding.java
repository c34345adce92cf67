/*
 * Exposes six TextViews of the item_look_manage layout as final fields, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. The short inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to the overloads that accept
 * one. Those hand R.layout.item_look_manage to ViewDataBinding, which builds the concrete subclass
 * and passes the located views into this constructor. Once a factory returns, list code can write
 * text to each field directly without any lookups.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ItemLookManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Views must be supplied in the same order as the fields are declared, because the subclass
   * relies on that order when it casts its slots.
   */
  public ItemLookManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvCommunity, TextView tvConfirm, TextView tvNum,
      TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCommunity = tvCommunity;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLookManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers only have to give the parent view and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view comes back
    // detached from it.
    return ViewDataBinding.<ItemLookManageBinding>inflateInternal(inflater, R.layout.item_look_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLookManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a future container are applied at
    // this point.
    return ViewDataBinding.<ItemLookManageBinding>inflateInternal(inflater, R.layout.item_look_manage, null, false, component);
  }

  public static ItemLookManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookManageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_look_manage inflation, as the layout id decides which
    // binding class is built.
    return (ItemLookManageBinding)bind(component, view, R.layout.item_look_manage);
  }
}
