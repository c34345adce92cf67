/*
 * Abstract binding for the rent filter bar. It has four groups (more, SelveRen, price and type),
 * each with a LinearLayout, a TextView and an ImageView, plus the divider view vHouseLine. It
 * declares no bindable variable, so the binding attaches no click handling, and any behaviour must
 * be set on the public view fields from outside. The constructor stores the views it receives in
 * parameter order. The static methods inflate or bind view_house_on_rent with the default binding
 * component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;


/**
 * Binding for R.layout.view_house_on_rent: one final field per view the filter bar uses.
 */
public abstract class ViewHouseOnRentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHouseMore;

  @NonNull
  public final android.widget.ImageView ivSelveRen;

  @NonNull
  public final android.widget.ImageView ivHousePrice;

  @NonNull
  public final android.widget.ImageView ivHouseType;

  @NonNull
  public final android.widget.LinearLayout llHouseMore;

  @NonNull
  public final android.widget.LinearLayout llSelveRen;

  @NonNull
  public final android.widget.LinearLayout llHousePrice;

  @NonNull
  public final android.widget.LinearLayout llHouseType;

  @NonNull
  public final android.widget.TextView tvHouseMore;

  @NonNull
  public final android.widget.TextView tvSelveRen;

  @NonNull
  public final android.widget.TextView tvHousePrice;

  @NonNull
  public final android.widget.TextView tvHouseType;

  @NonNull
  public final android.view.View vHouseLine;

  /**
   * Within each view kind the order is more, SelveRen, price, type, and the subclass's casts must
   * follow it exactly. All parameters of one kind share a type, so swapping two of them still
   * compiles and silently exchanges the fields.
   */
  public ViewHouseOnRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHouseMore,
      android.widget.ImageView ivSelveRen,
      android.widget.ImageView ivHousePrice,
      android.widget.ImageView ivHouseType,
      android.widget.LinearLayout llHouseMore,
      android.widget.LinearLayout llSelveRen,
      android.widget.LinearLayout llHousePrice,
      android.widget.LinearLayout llHouseType,
      android.widget.TextView tvHouseMore,
      android.widget.TextView tvSelveRen,
      android.widget.TextView tvHousePrice,
      android.widget.TextView tvHouseType,
      android.view.View vHouseLine) {
    // The local field count goes to ViewDataBinding before any view field is assigned, and nothing
    // in this constructor reads the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHouseMore = ivHouseMore;
    this.ivSelveRen = ivSelveRen;
    this.ivHousePrice = ivHousePrice;
    this.ivHouseType = ivHouseType;
    this.llHouseMore = llHouseMore;
    this.llSelveRen = llSelveRen;
    this.llHousePrice = llHousePrice;
    this.llHouseType = llHouseType;
    this.tvHouseMore = tvHouseMore;
    this.tvSelveRen = tvSelveRen;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseType = tvHouseType;
    this.vHouseLine = vHouseLine;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the caller adds the
   * root.
   */
  @NonNull
  public static ViewHouseOnRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHouseOnRentBinding>inflateInternal(inflater, R.layout.view_house_on_rent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static ViewHouseOnRentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewHouseOnRentBinding>inflateInternal(inflater, R.layout.view_house_on_rent, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from view_house_on_rent rather than creating a new tree.
   */
  public static ViewHouseOnRentBinding bind(@NonNull View view) {
    return (ViewHouseOnRentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_house_on_rent);
  }
}
