/*
 * Abstract binding for the item_look_plan layout: one ImageView, two TextViews and two plain
 * Views, exposed as public final fields. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.item_look_plan and cast the result to this type.
 * ItemLookPlanBindingImpl is the subclass that supplies the views.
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

public abstract class ItemLookPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View v2;

  @NonNull
  public final View v;

  /**
   * The parameters come in the order v then v2, which differs from the field order, so subclasses
   * must pass the views in this order.
   */
  public ItemLookPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv, TextView tvDate, View v, View v2) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemLookPlanBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvDate = tvDate;
    this.v = v;
    this.v2 = v2;
  }

  /**
   * The view must be the root of an inflated item_look_plan, because the result is cast to this
   * type.
   */
  public static ItemLookPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is still used to build the root's layout params, but
    // the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component may be null; this overload is kept only for the forwarding calls above.
    return (ItemLookPlanBinding)bind(component, view, R.layout.item_look_plan);
  }

  @Deprecated
  @NonNull
  public static ItemLookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemLookPlanBinding)inflateInternal(inflater, R.layout.item_look_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLookPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLookPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so XML layout params on the root are not resolved against any container.
    return (ItemLookPlanBinding)inflateInternal(inflater, R.layout.item_look_plan, null, false, component);
  }
}
