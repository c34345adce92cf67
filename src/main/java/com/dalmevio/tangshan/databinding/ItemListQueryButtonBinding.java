/*
 * Wraps the single TextView of item_list_query_button, which is also that layout's root, and
 * provides factories that inflate the layout or bind to an existing inflation of it. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * supplies the TextView to this constructor.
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

public abstract class ItemListQueryButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuery;

  /**
   * tvQuery is the only view passed in; the subclass gives the root itself here.
   */
  public ItemListQueryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuery = tvQuery;
  }

  @NonNull
  public static ItemListQueryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListQueryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so a caller needs only the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListQueryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the TextView is
    // returned detached.
    return ViewDataBinding.<ItemListQueryButtonBinding>inflateInternal(inflater, R.layout.item_list_query_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListQueryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListQueryButtonBinding>inflateInternal(inflater, R.layout.item_list_query_button, null, false, component);
  }

  public static ItemListQueryButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListQueryButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be an inflated item_list_query_button, since the layout id decides the binding
    // class.
    return (ItemListQueryButtonBinding)bind(component, view, R.layout.item_list_query_button);
  }
}
