/*
 * Holds typed references to twenty views of the item_recommend_second_list layout, including a
 * custom FlowLayout. It provides static factories that inflate that layout or bind a view already
 * inflated from it. The factories without a component take DataBindingUtil's default component and
 * delegate to the deprecated overloads, which give the layout id to ViewDataBinding. The concrete
 * binding created there passes the views into this constructor, which only stores them.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemRecommendSecondListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImg;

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
   * Typed as the app's FlowLayout, so the view in this slot must be of that class or the cast in
   * the implementing constructor throws ClassCastException.
   */
  @NonNull
  public final FlowLayout houseLine3;

  @NonNull
  public final TextView houseLine4;

  @NonNull
  public final TextView houseSalePrice;

  @NonNull
  public final ImageView imGoodHouse;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final LinearLayout imageCountLayout;

  @NonNull
  public final ImageView ivSellOut;

  /**
   * The implementing class fills this from slot 0, the one slot not listed in its id table.
   */
  @NonNull
  public final LinearLayout llHouseList;

  @NonNull
  public final RelativeLayout rlLine1;

  /**
   * Despite its name, this ConstraintLayout comes from slot 1 and is a separate view from the one
   * slot 0 supplies as llHouseList.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvPriceReduce;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FrameLayout vrFrameLayout;

  /**
   * The twenty views follow the field names in case-sensitive alphabetical order, which puts
   * imGoodHouse before imageCount; each argument lands in the field at the same position.
   */
  public ItemRecommendSecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adImg, TextView houseAvgPrice, ImageView houseImg,
      RelativeLayout houseImgLayout, TextView houseLine1, TextView houseLine2,
      FlowLayout houseLine3, TextView houseLine4, TextView houseSalePrice, ImageView imGoodHouse,
      TextView imageCount, LinearLayout imageCountLayout, ImageView ivSellOut,
      LinearLayout llHouseList, RelativeLayout rlLine1, ConstraintLayout root, TextView tvCommunity,
      TextView tvPriceReduce, TextView tvStatus, FrameLayout vrFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.houseAvgPrice = houseAvgPrice;
    this.houseImg = houseImg;
    this.houseImgLayout = houseImgLayout;
    this.houseLine1 = houseLine1;
    this.houseLine2 = houseLine2;
    this.houseLine3 = houseLine3;
    this.houseLine4 = houseLine4;
    this.houseSalePrice = houseSalePrice;
    this.imGoodHouse = imGoodHouse;
    this.imageCount = imageCount;
    this.imageCountLayout = imageCountLayout;
    this.ivSellOut = ivSellOut;
    this.llHouseList = llHouseList;
    this.rlLine1 = rlLine1;
    this.root = root;
    this.tvCommunity = tvCommunity;
    this.tvPriceReduce = tvPriceReduce;
    this.tvStatus = tvStatus;
    this.vrFrameLayout = vrFrameLayout;
  }

  @NonNull
  public static ItemRecommendSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; a non-null root with attachToRoot false only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendSecondListBinding>inflateInternal(inflater, R.layout.item_recommend_second_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning the detached root view.
    return ViewDataBinding.<ItemRecommendSecondListBinding>inflateInternal(inflater, R.layout.item_recommend_second_list, null, false, component);
  }

  public static ItemRecommendSecondListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendSecondListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result keyed by layout item_recommend_second_list.
    return (ItemRecommendSecondListBinding)bind(component, view, R.layout.item_recommend_second_list);
  }
}
