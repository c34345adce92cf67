/*
 * Gives typed access to the tvSchool text view of the item_rent layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. The short inflate
 * and bind forms pass DataBindingUtil's default component to the deprecated overloads. Only those
 * overloads name R.layout.item_rent when they call ViewDataBinding's inflateInternal or bind.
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

public abstract class ItemRentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSchool;

  /**
   * Subclass constructors pass in the view they found in the inflated tree, and the local field
   * count goes to ViewDataBinding unchanged.
   */
  public ItemRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSchool = tvSchool;
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemRentBinding>inflateInternal(inflater, R.layout.item_rent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and a false attach flag, so the inflated view comes back without a
    // parent.
    return ViewDataBinding.<ItemRentBinding>inflateInternal(inflater, R.layout.item_rent, null, false, component);
  }

  public static ItemRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rent.
    return (ItemRentBinding)bind(component, view, R.layout.item_rent);
  }
}
