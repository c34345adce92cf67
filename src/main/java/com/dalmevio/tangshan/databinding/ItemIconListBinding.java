/*
 * Gives typed access to the four views of item_icon_list, a ConstraintLayout container, two
 * ImageViews and a TextView, with factories that inflate the layout or bind to an existing
 * inflation. The overloads that take no component look up DataBindingUtil's default component and
 * forward to those that do. Those pass R.layout.item_icon_list to ViewDataBinding, which creates
 * the concrete subclass and hands the located views to this constructor. All four fields are final
 * and marked non-null, so they can be read straight after a factory call.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ItemIconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in field declaration order (arrow, icon, iconLayout, title), which the subclass
   * must follow when casting its slots.
   */
  public ItemIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView icon, ConstraintLayout iconLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.title = title;
  }

  @NonNull
  public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need only a parent and an attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view gets root's layout parameters but stays detached from it.
    return ViewDataBinding.<ItemIconListBinding>inflateInternal(inflater, R.layout.item_icon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconListBinding>inflateInternal(inflater, R.layout.item_icon_list, null, false, component);
  }

  public static ItemIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_icon_list can be wrapped, because the layout id chooses the
    // binding class.
    return (ItemIconListBinding)bind(component, view, R.layout.item_icon_list);
  }
}
