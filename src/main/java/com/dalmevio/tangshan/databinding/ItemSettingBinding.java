/*
 * Binds the item_setting layout to typed references for its three id'd views. The static factories
 * either inflate that layout or attach to a view that already exists. All of them end in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_setting, which return the concrete
 * binding whose constructor fills the final fields. The non-deprecated overloads only supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View v2;

  /**
   * _localFieldCount goes straight to the superclass, and the view arguments arrive already looked
   * up by the subclass.
   */
  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvContent, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.v2 = v2;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_setting under root when attachToRoot is true and returns the
    // binding tied to the inflated view.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated tree is returned detached.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the layout id, so the view must come from item_setting for this
    // cast to hold.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
