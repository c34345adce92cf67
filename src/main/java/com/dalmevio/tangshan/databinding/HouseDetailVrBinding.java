/*
 * Gives typed access to the house_detail_vr layout: a RelativeLayout holding three ImageViews, a
 * ConstraintLayout and a LinearLayout, each kept in a final field set once by the constructor.
 * Static factories inflate R.layout.house_detail_vr or bind an existing view; the forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms, which take it
 * explicitly.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class HouseDetailVrBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changeClothesLayout;

  @NonNull
  public final ImageView houseDetailVr;

  @NonNull
  public final ImageView imChangeClothes;

  @NonNull
  public final LinearLayout llVRValvaNia;

  @NonNull
  public final ImageView pagerPhoto;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Parameters follow field-name order, so a subclass must pass views in exactly this order; the
   * three ImageViews are adjacent or close together, so swapping them still compiles but binds the
   * wrong views.
   */
  public HouseDetailVrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout changeClothesLayout, ImageView houseDetailVr, ImageView imChangeClothes,
      LinearLayout llVRValvaNia, ImageView pagerPhoto, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeClothesLayout = changeClothesLayout;
    this.houseDetailVr = houseDetailVr;
    this.imChangeClothes = imChangeClothes;
    this.llVRValvaNia = llVRValvaNia;
    this.pagerPhoto = pagerPhoto;
    this.rlTop = rlTop;
  }

  @NonNull
  public static HouseDetailVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseDetailVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseDetailVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not given the inflated view as a child.
    return ViewDataBinding.<HouseDetailVrBinding>inflateInternal(inflater, R.layout.house_detail_vr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseDetailVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<HouseDetailVrBinding>inflateInternal(inflater, R.layout.house_detail_vr, null, false, component);
  }

  public static HouseDetailVrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailVrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from house_detail_vr.
    return (HouseDetailVrBinding)bind(component, view, R.layout.house_detail_vr);
  }
}
