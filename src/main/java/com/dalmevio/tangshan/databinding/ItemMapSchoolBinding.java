/*
 * Abstract binding for the item_map_school layout, exposing its single TextView tvSchool. The
 * overloads without a component forward, using DataBindingUtil's default component, to the
 * deprecated ones. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.item_map_school and cast the result. ItemMapSchoolBindingImpl supplies the view.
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

public abstract class ItemMapSchoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSchool;

  /**
   * _localFieldCount is the number of observed fields; ItemMapSchoolBindingImpl passes 0.
   */
  public ItemMapSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSchool = tvSchool;
  }

  public static ItemMapSchoolBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_map_school, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the non-deprecated overload passes the default component here.
    return (ItemMapSchoolBinding)bind(component, view, R.layout.item_map_school);
  }

  @Deprecated
  @NonNull
  public static ItemMapSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to the parent only if attachToParent is true.
    return (ItemMapSchoolBinding)inflateInternal(inflater, R.layout.item_map_school, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMapSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent-based layout params.
    return (ItemMapSchoolBinding)inflateInternal(inflater, R.layout.item_map_school, null, false, component);
  }
}
