/*
 * Wraps the single LinearLayout root of house_detail_include_look_more and provides the factories
 * that inflate that layout or bind an existing view of it. Factories without a component argument
 * pass the default DataBindingUtil component to their deprecated overloads, which give the layout
 * id to ViewDataBinding.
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

/**
 * Base binding for house_detail_include_look_more, the the "look more" row under the detail page lists.
 */
public abstract class HouseDetailIncludeLookMoreBinding extends ViewDataBinding {
  /**
   * The layout's root; the concrete class passes bindings[0] here.
   */
  @NonNull
  public final android.widget.LinearLayout lookMoreLayout;

  public HouseDetailIncludeLookMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lookMoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookMoreLayout = lookMoreLayout;
  }
  @NonNull
  public static HouseDetailIncludeLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailIncludeLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<HouseDetailIncludeLookMoreBinding>inflateInternal(inflater, R.layout.house_detail_include_look_more, root, attachToRoot, component);
  }

  @NonNull
  public static HouseDetailIncludeLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailIncludeLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container to resolve its layout params against
    // and is not attached.
    return ViewDataBinding.<HouseDetailIncludeLookMoreBinding>inflateInternal(inflater, R.layout.house_detail_include_look_more, null, false, component);
  }

  public static HouseDetailIncludeLookMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailIncludeLookMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must be a root inflated from house_detail_include_look_more.
    return (HouseDetailIncludeLookMoreBinding)bind(component, view, R.layout.house_detail_include_look_more);
  }
}
