/*
 * Declares the view references and two bindable variables for the new-house screen's layout.
 * Static entry points produce a binding either by inflating that layout or by attaching to an
 * already inflated view. The constructor receives every view already resolved and only stores it,
 * so a concrete subclass must locate the views and pass them in this exact order. Variable setters
 * are abstract, leaving change tracking to that subclass, while the getters just read the
 * mHouseQuery and mHouseIcon fields.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.ExpandLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.home.newhouse.icon.HouseIconView;
import app.house.newhouse.NewHouseView;

public abstract class ActivityHouseNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the NonNull mark is kept only if the
   * subclass passes a real view for every parameter.
   */
  @NonNull
  public final ImageView adImg;

  @NonNull
  public final AppBarLayout avlLayout;

  @NonNull
  public final Button btnImmediatelyLogin;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final CoordinatorLayout clSale;

  @NonNull
  public final ExpandLayout elHouseNew;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final ConstraintLayout houseFilter;

  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView imMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHouseArea;

  @NonNull
  public final ImageView ivHouseMore;

  @NonNull
  public final ImageView ivSelveRen;

  @NonNull
  public final ImageView ivHousePrice;

  @NonNull
  public final ImageView ivHousePurpose;

  @NonNull
  public final ImageView ivLocationClose;

  @NonNull
  public final LinearLayout llHouseArea;

  @NonNull
  public final LinearLayout llHouseMore;

  @NonNull
  public final LinearLayout llSelveRen;

  @NonNull
  public final LinearLayout llHousePrice;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView redImg;

  @NonNull
  public final RecyclerView rvHouseIcon;

  @NonNull
  public final RecyclerView rvHouseNew;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView tvAllHouse;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseMore;

  @NonNull
  public final TextView tvHouseNum;

  @NonNull
  public final TextView tvSelveRen;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHousePurpose;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRentSearch;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final View vHouseLine;

  /**
   * Written by the subclass's setter and returned by getHouseQuery. It stays null until a setter
   * runs with a non-null value.
   */
  @Bindable
  public NewHouseView mHouseQuery;

  @Bindable
  public HouseIconView mHouseIcon;

  /**
   * Parameter order is the contract with the subclass's super call. Arguments of the same type,
   * such as the many ImageView or TextView ones, can be swapped with no compile or runtime error.
   * Reordering must therefore be done on both sides.
   */
  public ActivityHouseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, AppBarLayout avlLayout, Button btnImmediatelyLogin,
      ConstraintLayout clHint, ConstraintLayout clLocation, CoordinatorLayout clSale,
      ExpandLayout elHouseNew, FrameLayout flChat, ConstraintLayout houseFilter,
      ImageView icMessage, ImageView imMap, ImageView ivBack, ImageView ivHouseArea,
      ImageView ivHouseMore, ImageView ivSelveRen, ImageView ivHousePrice,
      ImageView ivHousePurpose, ImageView ivLocationClose, LinearLayout llHouseArea,
      LinearLayout llHouseMore, LinearLayout llSelveRen, LinearLayout llHousePrice,
      LinearLayout llHouseType, LinearLayout llIcon, LinearLayout llSearch, TextView redImg,
      RecyclerView rvHouseIcon, RecyclerView rvHouseNew, ConstraintLayout search,
      TextView tvAllHouse, TextView tvHouseArea, TextView tvHouseMore, TextView tvHouseNum,
      TextView tvSelveRen, TextView tvHousePrice, TextView tvHousePurpose, TextView tvLocation,
      TextView tvRentSearch, ImageView vArrow, View vHouseLine) {
    // _localFieldCount tells the superclass how many observable fields the subclass watches; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.avlLayout = avlLayout;
    this.btnImmediatelyLogin = btnImmediatelyLogin;
    this.clHint = clHint;
    this.clLocation = clLocation;
    this.clSale = clSale;
    this.elHouseNew = elHouseNew;
    this.flChat = flChat;
    this.houseFilter = houseFilter;
    this.icMessage = icMessage;
    this.imMap = imMap;
    this.ivBack = ivBack;
    this.ivHouseArea = ivHouseArea;
    this.ivHouseMore = ivHouseMore;
    this.ivSelveRen = ivSelveRen;
    this.ivHousePrice = ivHousePrice;
    this.ivHousePurpose = ivHousePurpose;
    this.ivLocationClose = ivLocationClose;
    this.llHouseArea = llHouseArea;
    this.llHouseMore = llHouseMore;
    this.llSelveRen = llSelveRen;
    this.llHousePrice = llHousePrice;
    this.llHouseType = llHouseType;
    this.llIcon = llIcon;
    this.llSearch = llSearch;
    this.redImg = redImg;
    this.rvHouseIcon = rvHouseIcon;
    this.rvHouseNew = rvHouseNew;
    this.search = search;
    this.tvAllHouse = tvAllHouse;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseMore = tvHouseMore;
    this.tvHouseNum = tvHouseNum;
    this.tvSelveRen = tvSelveRen;
    this.tvHousePrice = tvHousePrice;
    this.tvHousePurpose = tvHousePurpose;
    this.tvLocation = tvLocation;
    this.tvRentSearch = tvRentSearch;
    this.vArrow = vArrow;
    this.vHouseLine = vHouseLine;
  }

  /**
   * Abstract so the subclass can store the value and mark its own dirty state; getHouseQuery below
   * reads the same mHouseQuery field.
   */
  public abstract void setHouseQuery(@Nullable NewHouseView houseQuery);

  @Nullable
  public NewHouseView getHouseQuery() {
    return mHouseQuery;
  }

  /**
   * Same split as setHouseQuery, applied to the mHouseIcon field.
   */
  public abstract void setHouseIcon(@Nullable HouseIconView houseIcon);

  @Nullable
  public HouseIconView getHouseIcon() {
    return mHouseIcon;
  }

  @NonNull
  public static ActivityHouseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_house_new under the given component, which may be null,
    // and returns the binding the library associates with that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_new, null, false, component);
  }

  public static ActivityHouseNewBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads end in the same lookup and
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for R.layout.activity_house_new and attaches it to
    // view. The cast narrows the result to this abstract type, which the concrete subclass
    // extends.
    return (ActivityHouseNewBinding)bind(component, view, R.layout.activity_house_new);
  }
}
