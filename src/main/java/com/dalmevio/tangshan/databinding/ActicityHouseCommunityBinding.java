/*
 * Gives typed access to the views of its layout and to the two presenters that its expressions
 * use. The constructor receives every view and matches each to a field by position. The static
 * inflate and bind methods create the binding either by inflating the layout or from a view that
 * already holds it. The presenter setters are abstract, so the implementing class decides what a
 * new presenter does, while the getters only read the m-prefixed fields.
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

import app.house.query.icon.HouseIconPresenter;
import house.community.HouseCommunityPresenter;

/**
 * Binding for R.layout.acticity_house_community (the community list): one final field per view the
 * screen uses, and the houseQuery / houseIcon presenters the layout binds.
 */
public abstract class ActicityHouseCommunityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout avlLayout;

  @NonNull
  public final android.widget.Button btnImmediatelyLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLocation;

  /**
   * clSale is a CoordinatorLayout, unlike the other cl fields, which are ConstraintLayouts.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clSale;

  /**
   * A custom view from the app's own views package.
   */
  @NonNull
  public final com.dalmevio.tangshan.views.ExpandLayout elHouseCommunity;

  @NonNull
  public final android.widget.FrameLayout flChat;

  @NonNull
  public final android.widget.ImageView icMessage;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHouseAge;

  @NonNull
  public final android.widget.ImageView ivHouseArea;

  @NonNull
  public final android.widget.ImageView ivSelveRen;

  @NonNull
  public final android.widget.ImageView ivHousePrice;

  @NonNull
  public final android.widget.ImageView ivLocationClose;

  @NonNull
  public final android.widget.LinearLayout llHouseArea;

  @NonNull
  public final android.widget.LinearLayout llSelveRen;

  @NonNull
  public final android.widget.LinearLayout llHousePrice;

  @NonNull
  public final android.widget.LinearLayout llHouseType;

  @NonNull
  public final android.widget.LinearLayout llIcon;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.TextView redImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHouseCommunity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHouseIcon;

  @NonNull
  public final android.widget.TextView tvAllHouse;

  @NonNull
  public final android.widget.TextView tvHouseAge;

  @NonNull
  public final android.widget.TextView tvHouseArea;

  @NonNull
  public final android.widget.TextView tvHouseNum;

  @NonNull
  public final android.widget.TextView tvSelveRen;

  @NonNull
  public final android.widget.TextView tvHousePrice;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvRentSearch;

  /**
   * vArrow is an ImageView while vHouseLine below is a plain View, so only vArrow takes image
   * calls.
   */
  @NonNull
  public final android.widget.ImageView vArrow;

  @NonNull
  public final android.view.View vHouseLine;

  @Bindable
  public HouseCommunityPresenter mHouseQuery;

  @Bindable
  public HouseIconPresenter mHouseIcon;

  /**
   * The view arguments come in the same order as the fields and are stored one to one; many of
   * them share a type, so the compiler cannot catch a call that swaps two of them.
   */
  public ActicityHouseCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout avlLayout,
      android.widget.Button btnImmediatelyLogin,
      androidx.constraintlayout.widget.ConstraintLayout clHint,
      androidx.constraintlayout.widget.ConstraintLayout clLayout,
      androidx.constraintlayout.widget.ConstraintLayout clLocation,
      androidx.coordinatorlayout.widget.CoordinatorLayout clSale,
      com.dalmevio.tangshan.views.ExpandLayout elHouseCommunity,
      android.widget.FrameLayout flChat,
      android.widget.ImageView icMessage,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivHouseAge,
      android.widget.ImageView ivHouseArea,
      android.widget.ImageView ivSelveRen,
      android.widget.ImageView ivHousePrice,
      android.widget.ImageView ivLocationClose,
      android.widget.LinearLayout llHouseArea,
      android.widget.LinearLayout llSelveRen,
      android.widget.LinearLayout llHousePrice,
      android.widget.LinearLayout llHouseType,
      android.widget.LinearLayout llIcon,
      android.widget.LinearLayout llSearch,
      android.widget.TextView redImg,
      androidx.recyclerview.widget.RecyclerView rvHouseCommunity,
      androidx.recyclerview.widget.RecyclerView rvHouseIcon,
      android.widget.TextView tvAllHouse,
      android.widget.TextView tvHouseAge,
      android.widget.TextView tvHouseArea,
      android.widget.TextView tvHouseNum,
      android.widget.TextView tvSelveRen,
      android.widget.TextView tvHousePrice,
      android.widget.TextView tvLocation,
      android.widget.TextView tvRentSearch,
      android.widget.ImageView vArrow,
      android.view.View vHouseLine) {
    // The root view and the number of locally observed fields go to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avlLayout = avlLayout;
    this.btnImmediatelyLogin = btnImmediatelyLogin;
    this.clHint = clHint;
    this.clLayout = clLayout;
    this.clLocation = clLocation;
    this.clSale = clSale;
    this.elHouseCommunity = elHouseCommunity;
    this.flChat = flChat;
    this.icMessage = icMessage;
    this.ivBack = ivBack;
    this.ivHouseAge = ivHouseAge;
    this.ivHouseArea = ivHouseArea;
    this.ivSelveRen = ivSelveRen;
    this.ivHousePrice = ivHousePrice;
    this.ivLocationClose = ivLocationClose;
    this.llHouseArea = llHouseArea;
    this.llSelveRen = llSelveRen;
    this.llHousePrice = llHousePrice;
    this.llHouseType = llHouseType;
    this.llIcon = llIcon;
    this.llSearch = llSearch;
    this.redImg = redImg;
    this.rvHouseCommunity = rvHouseCommunity;
    this.rvHouseIcon = rvHouseIcon;
    this.tvAllHouse = tvAllHouse;
    this.tvHouseAge = tvHouseAge;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseNum = tvHouseNum;
    this.tvSelveRen = tvSelveRen;
    this.tvHousePrice = tvHousePrice;
    this.tvLocation = tvLocation;
    this.tvRentSearch = tvRentSearch;
    this.vArrow = vArrow;
    this.vHouseLine = vHouseLine;
  }

  /**
   * Abstract: what a new presenter does is left to the implementing class.
   */
  public abstract void setHouseQuery(@Nullable HouseCommunityPresenter houseQuery);

  /**
   * Returns the field as it is, so it shows whatever the implementing setter stored, or null
   * before that.
   */
  @Nullable
  public HouseCommunityPresenter getHouseQuery() {
    return mHouseQuery;
  }

  public abstract void setHouseIcon(@Nullable HouseIconPresenter houseIcon);

  @Nullable
  public HouseIconPresenter getHouseIcon() {
    return mHouseIcon;
  }

  /**
   * Uses the default component held by DataBindingUtil, so callers need no component of their own.
   */
  @NonNull
  public static ActicityHouseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityHouseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and the type
    // argument makes the result this binding type.
    return ViewDataBinding.<ActicityHouseCommunityBinding>inflateInternal(inflater, R.layout.acticity_house_community, root, attachToRoot, component);
  }

  /**
   * Same as the component form with no parent and no attaching; without a parent, the layout's
   * root element gets no layout params from one, and the caller must add the view itself.
   */
  @NonNull
  public static ActicityHouseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicityHouseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActicityHouseCommunityBinding>inflateInternal(inflater, R.layout.acticity_house_community, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it goes through the default component, like the
   * inflate overloads.
   */
  public static ActicityHouseCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overload that takes a component; the component is passed on
   * unchanged.
   */
  @Deprecated
  public static ActicityHouseCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // If the base bind returns a binding of another type, this cast throws ClassCastException.
    return (ActicityHouseCommunityBinding)bind(component, view, R.layout.acticity_house_community);
  }
}
