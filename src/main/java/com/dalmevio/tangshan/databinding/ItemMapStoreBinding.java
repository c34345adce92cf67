/*
 * Holds typed references to the five views of the item_map_store layout. It offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding's shared inflate or bind
 * routines, and the concrete binding they produce fills the final fields through the constructor.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ItemMapStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMeter;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in alphabetical order of the field names, and each is stored in the field at the
   * matching position, so a subclass must order its arguments the same way.
   */
  public ItemMapStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, TextView tvBus, TextView tvDetails, TextView tvMeter,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.tvBus = tvBus;
    this.tvDetails = tvDetails;
    this.tvMeter = tvMeter;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMapStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapStoreBinding>inflateInternal(inflater, R.layout.item_map_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view comes back detached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<ItemMapStoreBinding>inflateInternal(inflater, R.layout.item_map_store,
      null, false, component);
  }

  public static ItemMapStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapStoreBinding)bind(component, view, R.layout.item_map_store);
  }
}
