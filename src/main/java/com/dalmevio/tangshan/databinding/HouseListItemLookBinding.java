/*
 * Typed handle for the house_list_item_look layout: twenty-one public final fields, one per view
 * the layout exposes, plus static factories that inflate the layout or attach to an existing view.
 * Every factory ends in one of two library calls, inflateInternal for new views and bind for
 * existing ones, both keyed on the same layout id; the library picks the concrete subclass that
 * comes back. The class has no bindable variables, so callers read and set the views directly.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class HouseListItemLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView houseAvgPrice;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final RelativeLayout houseImgLayout;

  @NonNull
  public final TextView houseLine1;

  @NonNull
  public final TextView houseLine2;

  @NonNull
  public final LinearLayout houseLine3;

  @NonNull
  public final LinearLayout houseMsgLayout;

  @NonNull
  public final TextView houseSalePrice;

  @NonNull
  public final LinearLayout imSelected;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout imageCountLayout;

  @NonNull
  public final ImageView ivSellOut;

  /**
   * Filled from slot 0 of the bindings array, where the tree walk puts the root view; this field
   * is separate from the one getRoot reads.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View v;

  @NonNull
  public final FrameLayout vrFrameLayout;

  /**
   * Only stores the references it is given. _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0. Several parameters share the TextView
   * or LinearLayout type, so a swapped argument would still compile.
   */
  public HouseListItemLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, CheckBox checkbox, TextView houseAvgPrice, ImageView houseImg,
      RelativeLayout houseImgLayout, TextView houseLine1, TextView houseLine2,
      LinearLayout houseLine3, LinearLayout houseMsgLayout, TextView houseSalePrice,
      LinearLayout imSelected, TextView imageCount, LinearLayout imageCountLayout,
      ImageView ivSellOut, ConstraintLayout root, TextView tvAddress, TextView tvEvaluate,
      TextView tvName, TextView tvStatus, View v, FrameLayout vrFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.checkbox = checkbox;
    this.houseAvgPrice = houseAvgPrice;
    this.houseImg = houseImg;
    this.houseImgLayout = houseImgLayout;
    this.houseLine1 = houseLine1;
    this.houseLine2 = houseLine2;
    this.houseLine3 = houseLine3;
    this.houseMsgLayout = houseMsgLayout;
    this.houseSalePrice = houseSalePrice;
    this.imSelected = imSelected;
    this.imageCount = imageCount;
    this.imageCountLayout = imageCountLayout;
    this.ivSellOut = ivSellOut;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvEvaluate = tvEvaluate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.v = v;
    this.vrFrameLayout = vrFrameLayout;
  }

  /**
   * Fills in the process-wide default component. With attachToRoot false the parent only supplies
   * layout params for the new root; with true the root is added to the parent.
   */
  @NonNull
  public static HouseListItemLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseListItemLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseListItemLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads name the same layout id, so renaming the layout means
    // changing it in each.
    return ViewDataBinding.<HouseListItemLookBinding>inflateInternal(inflater, R.layout.house_list_item_look, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseListItemLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseListItemLookBinding>inflateInternal(inflater, R.layout.house_list_item_look, null, false, component);
  }

  /**
   * The view must be the root of a house_list_item_look tree. The library finds the binding by
   * this layout id, and the result is cast to this type.
   */
  public static HouseListItemLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseListItemLookBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseListItemLookBinding)bind(component, view, R.layout.house_list_item_look);
  }
}
