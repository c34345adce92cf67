/*
 * Abstract binding for the item_map_nearby layout. It exposes a ConstraintLayout and three
 * TextViews as public final fields, plus one bindable variable of type PeripheralSupportingVO. The
 * variable is set through an abstract setter implemented by ItemMapNearbyBindingImpl. The bind and
 * inflate overloads without a component forward, using DataBindingUtil's default component, to the
 * deprecated ones. Those call ViewDataBinding with R.layout.item_map_nearby and cast the result to
 * this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO;

public abstract class ItemMapNearbyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvMeter;

  @NonNull
  public final TextView tvName;

  /**
   * Assigning this field directly skips the subclass setter; setItem or setVariable with id 21 is
   * the route the subclass handles.
   */
  @Bindable
  public PeripheralSupportingVO mItem;

  /**
   * Subclasses pass the views in this order, with the root clLayout first.
   */
  public ItemMapNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, TextView tvBus, TextView tvMeter, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvBus = tvBus;
    this.tvMeter = tvMeter;
    this.tvName = tvName;
  }

  public static ItemMapNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PeripheralSupportingVO getItem() {
    // Returns the last item stored by setItem, or null before any is set.
    return mItem;
  }

  /**
   * ItemMapNearbyBindingImpl implements this by storing the reference only.
   */
  public abstract void setItem(@Nullable PeripheralSupportingVO item);

  @Deprecated
  public static ItemMapNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_map_nearby, because the result is cast to this
    // type.
    return (ItemMapNearbyBinding)bind(component, view, R.layout.item_map_nearby);
  }

  @Deprecated
  @NonNull
  public static ItemMapNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params; the root is attached only when attachToParent is true.
    return (ItemMapNearbyBinding)inflateInternal(inflater, R.layout.item_map_nearby, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMapNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return (ItemMapNearbyBinding)inflateInternal(inflater, R.layout.item_map_nearby, null, false, component);
  }
}
