/*
 * Declares typed references to the 26 id-bearing views of activity_nearby_stores, plus a bindable
 * NearbyStoresViewModel variable. The views include a map view, a NestedScrollView named
 * bottomSheet, a TabLayout and groups of text and image views. Subclasses supply the views through
 * the constructor and implement setViewModel, while getViewModel returns whatever was last stored.
 * Static inflate overloads all end in ViewDataBinding.inflateInternal with this layout, and bind
 * attaches to an already inflated root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.store.nearby.NearbyStoresViewModel;

public abstract class ActivityNearbyStoresBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final ConstraintLayout clStoreContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout homeHouseTabSlide;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final ImageView ivStoreList;

  @NonNull
  public final LinearLayout kvTitleBack;

  @NonNull
  public final LinearLayout llMapLocation;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llYear;

  /**
   * Map widget from the com.amap.api.maps package; this class only holds the reference and calls
   * no methods on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout qjSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentNum;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSearchDesc;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearNum;

  @NonNull
  public final ImageView vIvTitleBack;

  @Bindable
  public NearbyStoresViewModel mViewModel;

  /**
   * Subclasses pass 26 views by position in this order, and several parameters share a type, so a
   * swapped TextView or LinearLayout would still compile and run but point a field at the wrong
   * view.
   */
  public ActivityNearbyStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, ConstraintLayout clStoreContent, ConstraintLayout clTitle,
      TabLayout homeHouseTabSlide, ImageView ivNavigation, ImageView ivPullDown,
      ImageView ivSearchImg, ImageView ivStoreList, LinearLayout kvTitleBack,
      LinearLayout llMapLocation, LinearLayout llRent, LinearLayout llSell, LinearLayout llYear,
      MapView mapView, ConstraintLayout qjSearch, TextView tvAddress, TextView tvDistance,
      TextView tvName, TextView tvRent, TextView tvRentNum, TextView tvSale, TextView tvSaleNum,
      TextView tvSearchDesc, TextView tvYear, TextView tvYearNum, ImageView vIvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.clStoreContent = clStoreContent;
    this.clTitle = clTitle;
    this.homeHouseTabSlide = homeHouseTabSlide;
    this.ivNavigation = ivNavigation;
    this.ivPullDown = ivPullDown;
    this.ivSearchImg = ivSearchImg;
    this.ivStoreList = ivStoreList;
    this.kvTitleBack = kvTitleBack;
    this.llMapLocation = llMapLocation;
    this.llRent = llRent;
    this.llSell = llSell;
    this.llYear = llYear;
    this.mapView = mapView;
    this.qjSearch = qjSearch;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRent = tvRent;
    this.tvRentNum = tvRentNum;
    this.tvSale = tvSale;
    this.tvSaleNum = tvSaleNum;
    this.tvSearchDesc = tvSearchDesc;
    this.tvYear = tvYear;
    this.tvYearNum = tvYearNum;
    this.vIvTitleBack = vIvTitleBack;
  }

  /**
   * Each subclass decides whether storing a model also marks bindings dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable NearbyStoresViewModel viewModel);

  @Nullable
  public NearbyStoresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNearbyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearbyStoresBinding>inflateInternal(inflater, R.layout.activity_nearby_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearbyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root to a container itself.
    return ViewDataBinding.<ActivityNearbyStoresBinding>inflateInternal(inflater, R.layout.activity_nearby_stores, null, false, component);
  }

  public static ActivityNearbyStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_nearby_stores, and the returned binding is
    // cast to this type.
    return (ActivityNearbyStoresBinding)bind(component, view, R.layout.activity_nearby_stores);
  }
}
