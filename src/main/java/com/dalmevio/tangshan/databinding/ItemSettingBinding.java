package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import e.b.j0;
import e.b.k0;

public abstract class ItemSettingBinding extends ViewDataBinding {

  @j0
  public final LinearLayout ll;

  @j0
  public final TextView tvContent;

  @j0
  public final View v2;

  /**
   * The three views are taken from the bindings array that the subclass built; each must be of the
   * declared type.
   */
  public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tvContent, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvContent = tvContent;
    this.v2 = v2;
  }

  @j0
  public static ItemSettingBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e.n.l_2.i());
  }

  @j0
  public static ItemSettingBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, e.n.l_2.i());
  }

  @j0
  @Deprecated
  public static ItemSettingBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root,
      boolean attachToRoot, @k0 Object component) {
    // The view is inflated from item_setting.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @j0
  @Deprecated
  public static ItemSettingBinding inflate(@j0 LayoutInflater inflater, @k0 Object component) {
    // With a null parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@j0 View view) {
    return bind(view, e.n.l_2.i());
  }

  @Deprecated
  public static ItemSettingBinding bind(@j0 View view, @k0 Object component) {
    // The view must come from item_setting; the cast to this type depends on that.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
