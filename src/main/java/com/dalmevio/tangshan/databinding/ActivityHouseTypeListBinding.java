/*
 * Declares the typed binding for the house type list layout, which exposes no named views and no
 * variables. Its inflate and bind overloads mirror those of the other bindings: overloads without
 * a component add the default one and delegate to the deprecated forms, which pass this layout's
 * id to the library.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ActivityHouseTypeListBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observed fields straight to the base class.
   */
  public ActivityHouseTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHouseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the house type list layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityHouseTypeListBinding>inflateInternal(inflater, R.layout.activity_house_type_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseTypeListBinding>inflateInternal(inflater, R.layout.activity_house_type_list, null, false, component);
  }

  /**
   * Binding succeeds only for a root view of the house type list layout; the default component is
   * supplied here.
   */
  public static ActivityHouseTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseTypeListBinding)bind(component, view, R.layout.activity_house_type_list);
  }
}
