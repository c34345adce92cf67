/*
 * Typed handle for the house_list_item_v2 layout: nine view fields plus one bindable house value,
 * with factories that inflate the layout or bind an existing view. The house is written through
 * the abstract setHouse, which a concrete subclass implements, and read back from mHouse by
 * getHouse. Every factory ends in inflateInternal or bind with the same layout id, and the default
 * component is supplied when the caller passes none.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.BaseHouseVO;

public abstract class HouseListItemV2Binding extends ViewDataBinding {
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
  public final FrameLayout vrFrameLayout;

  /**
   * Holds the value the subclass's setHouse stores; it stays null until a house is set.
   */
  @Bindable
  public BaseHouseVO mHouse;

  /**
   * Only stores the nine view references. Five of them share the TextView or LinearLayout type, so
   * the caller's argument order is not checked by the compiler.
   */
  public HouseListItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView houseAvgPrice, ImageView houseImg, RelativeLayout houseImgLayout,
      TextView houseLine1, TextView houseLine2, LinearLayout houseLine3,
      LinearLayout houseMsgLayout, TextView houseSalePrice, FrameLayout vrFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseAvgPrice = houseAvgPrice;
    this.houseImg = houseImg;
    this.houseImgLayout = houseImgLayout;
    this.houseLine1 = houseLine1;
    this.houseLine2 = houseLine2;
    this.houseLine3 = houseLine3;
    this.houseMsgLayout = houseMsgLayout;
    this.houseSalePrice = houseSalePrice;
    this.vrFrameLayout = vrFrameLayout;
  }

  /**
   * Callers that set variables by id reach this method through the subclass's setVariable.
   */
  public abstract void setHouse(@Nullable BaseHouseVO house);

  @Nullable
  public BaseHouseVO getHouse() {
    return mHouse;
  }

  /**
   * Passes the parent so that, when attachToRoot is false, the new root still gets layout params
   * from it.
   */
  @NonNull
  public static HouseListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseListItemV2Binding>inflateInternal(inflater, R.layout.house_list_item_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseListItemV2Binding>inflateInternal(inflater, R.layout.house_list_item_v2, null, false, component);
  }

  /**
   * The view must come from house_list_item_v2, since both the library lookup and the cast assume
   * that layout.
   */
  public static HouseListItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseListItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HouseListItemV2Binding)bind(component, view, R.layout.house_list_item_v2);
  }
}
