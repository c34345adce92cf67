/*
 * Exposes the seven views of the item_house_property layout, a ConstraintLayout container, five
 * TextViews and a plain View, as final fields, plus static factories to inflate that layout or
 * wrap an existing inflation of it. The short inflate and bind overloads look up DataBindingUtil's
 * default component and delegate to the overloads that accept one explicitly. Those pass
 * R.layout.item_house_property to ViewDataBinding, which creates the concrete subclass and routes
 * the located views back through this constructor. Field order in the constructor must match the
 * argument order the subclass uses.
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

public abstract class ItemHousePropertyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPropertyVerification;

  @NonNull
  public final TextView propertyTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPropertyHint;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v;

  /**
   * Parameters arrive in the same order as the fields are declared; the subclass depends on that
   * order when it casts its slots.
   */
  public ItemHousePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPropertyVerification, TextView propertyTitle, TextView tvGrade,
      TextView tvPropertyHint, TextView tvTop, TextView tvType, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPropertyVerification = clPropertyVerification;
    this.propertyTitle = propertyTitle;
    this.tvGrade = tvGrade;
    this.tvPropertyHint = tvPropertyHint;
    this.tvTop = tvTop;
    this.tvType = tvType;
    this.v = v;
  }

  @NonNull
  public static ItemHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no parent to attach to and the view is returned
    // detached.
    return ViewDataBinding.<ItemHousePropertyBinding>inflateInternal(inflater, R.layout.item_house_property, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a future container are not applied at
    // this point.
    return ViewDataBinding.<ItemHousePropertyBinding>inflateInternal(inflater, R.layout.item_house_property, null, false, component);
  }

  public static ItemHousePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHousePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_house_property can be wrapped, since the layout id selects the
    // binding class.
    return (ItemHousePropertyBinding)bind(component, view, R.layout.item_house_property);
  }
}
