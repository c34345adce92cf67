/*
 * Gives typed access to the four views of item_icon_list_2, a ConstraintLayout container, an
 * ImageView and two TextViews, along with factories that inflate the layout or bind to an inflated
 * copy. The overloads without a component use DataBindingUtil's default one and delegate to the
 * versions that take it. Those pass the layout id to ViewDataBinding, which constructs the
 * concrete subclass and supplies the located views to this constructor. The fields are final and
 * non-null once a factory returns, so list code can set text and images on them directly.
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

public abstract class ItemIconList2Binding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final TextView title;

  /**
   * Views are passed in field declaration order (desc, icon, iconLayout, title), not in the order
   * the subclass found them.
   */
  public ItemIconList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView icon, ConstraintLayout iconLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.title = title;
  }

  @NonNull
  public static ItemIconList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIconList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers inside an adapter need only the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIconList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot with a list parent keeps the parent's layout parameters while
    // leaving attachment to the caller.
    return ViewDataBinding.<ItemIconList2Binding>inflateInternal(inflater, R.layout.item_icon_list_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIconList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconList2Binding>inflateInternal(inflater, R.layout.item_icon_list_2, null, false, component);
  }

  public static ItemIconList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_icon_list_2, since the layout id chooses which binding class is
    // built.
    return (ItemIconList2Binding)bind(component, view, R.layout.item_icon_list_2);
  }
}
