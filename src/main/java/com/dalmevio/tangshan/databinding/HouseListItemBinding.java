/*
 * Gives typed access to the house_list_item layout, keeping nineteen of its views in final fields
 * that the constructor fills once from a subclass. Static factories either inflate
 * R.layout.house_list_item or bind a view already inflated from it. The short forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms that take it
 * explicitly, which call inflateInternal or bind with the same layout id.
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
import com.dalmevio.tangshan.views.FlowLayout;

public abstract class HouseListItemBinding extends ViewDataBinding {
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

  /**
   * The third line is a FlowLayout from the app's own views package, not a TextView like the first
   * two lines.
   */
  @NonNull
  public final FlowLayout houseLine3;

  @NonNull
  public final LinearLayout houseMsgLayout;

  @NonNull
  public final TextView houseSalePrice;

  @NonNull
  public final ImageView imGoodHouse;

  @NonNull
  public final LinearLayout imSelected;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout imageCountLayout;

  @NonNull
  public final ImageView ivSellOut;

  /**
   * The inflate parameters named root are the parent ViewGroup and have nothing to do with this
   * field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPriceReduce;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FrameLayout vrFrameLayout;

  /**
   * Views must arrive in exactly this parameter order, which follows the field names. Several
   * TextViews, ImageViews and LinearLayouts sit next to each other, so a swapped argument still
   * compiles but binds the wrong view. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  public HouseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, CheckBox checkbox, TextView houseAvgPrice, ImageView houseImg,
      RelativeLayout houseImgLayout, TextView houseLine1, TextView houseLine2,
      FlowLayout houseLine3, LinearLayout houseMsgLayout, TextView houseSalePrice,
      ImageView imGoodHouse, LinearLayout imSelected, TextView imageCount,
      LinearLayout imageCountLayout, ImageView ivSellOut, ConstraintLayout root,
      TextView tvPriceReduce, TextView tvStatus, FrameLayout vrFrameLayout) {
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
    this.imGoodHouse = imGoodHouse;
    this.imSelected = imSelected;
    this.imageCount = imageCount;
    this.imageCountLayout = imageCountLayout;
    this.ivSellOut = ivSellOut;
    this.root = root;
    this.tvPriceReduce = tvPriceReduce;
    this.tvStatus = tvStatus;
    this.vrFrameLayout = vrFrameLayout;
  }

  @NonNull
  public static HouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated item is not added to root; this suits list adapters,
    // which attach item views themselves.
    return ViewDataBinding.<HouseListItemBinding>inflateInternal(inflater, R.layout.house_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the item view is returned unattached.
    return ViewDataBinding.<HouseListItemBinding>inflateInternal(inflater, R.layout.house_list_item, null, false, component);
  }

  public static HouseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast assumes the view was inflated
    // from house_list_item.
    return (HouseListItemBinding)bind(component, view, R.layout.house_list_item);
  }
}
