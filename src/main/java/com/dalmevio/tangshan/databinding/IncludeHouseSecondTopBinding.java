/*
 * Gives typed, final access to the views of the include_house_second_top layout and holds a
 * HouseDetailViewModel2 as its bindable variable. The constructor passes the component, root and
 * observable field count to ViewDataBinding and stores each view. The one-argument bind and the
 * one- and three-argument inflate methods add DataBindingUtil's default component and delegate to
 * the overloads that take a component. Those overloads call ViewDataBinding with
 * R.layout.include_house_second_top and cast the result. getViewModel reads mViewModel directly,
 * while setting the model is left to a subclass through the abstract setViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.google.android.flexbox.FlexboxLayout;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public abstract class IncludeHouseSecondTopBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so these references stay fixed for
   * the life of the binding and none is replaced on rebind.
   */
  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView floorLayerText;

  @NonNull
  public final TextView houseArea;

  @NonNull
  public final GridLayout houseDetailInfoLayout;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final ConstraintLayout houseDetailTop;

  @NonNull
  public final TextView houseSale;

  @NonNull
  public final TextView houseSubscribeLook;

  /**
   * FlexboxLayout comes from the Google flexbox library, so this field ties the binding to that
   * dependency.
   */
  @NonNull
  public final FlexboxLayout houseTopLayout;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView imGoPayments;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final RelativeLayout llFirstPayments;

  @NonNull
  public final RelativeLayout llHouseVerifyCode;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout rlBid;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlDownPayment;

  @NonNull
  public final RelativeLayout rlFloorLayer;

  @NonNull
  public final RelativeLayout rlLookHome;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlUsableArea;

  @NonNull
  public final RecyclerView rvPubliclyLabel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvConsultArea;

  @NonNull
  public final TextView tvConsultFloorPrice;

  @NonNull
  public final TextView tvConsultLayer;

  @NonNull
  public final TextView tvConsultPayment;

  @NonNull
  public final TextView tvFirstPayments;

  @NonNull
  public final TextView tvGoBid;

  @NonNull
  public final TextView tvGoCommunity;

  @NonNull
  public final TextView tvHouseCode;

  @NonNull
  public final TextView tvHouseVerifyCode;

  @NonNull
  public final TextView tvLookHouse;

  @NonNull
  public final TextView usableAreaText;

  /**
   * v1 to v3 are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final TextView vrVoiceButton;

  @NonNull
  public final TextView vrVoiceDesc;

  @NonNull
  public final ImageView vrVoiceIcon;

  @NonNull
  public final ConstraintLayout vrVoiceLayout;

  @NonNull
  public final TextView vrVoiceTitle;

  @Bindable
  public HouseDetailViewModel2 mViewModel;

  /**
   * The parameters run in name order, not layout order. Many share the TextView or RelativeLayout
   * type, so passing two of them swapped, such as tv1 and tv2, still compiles but points the
   * fields at the wrong views.
   */
  public IncludeHouseSecondTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityText, TextView floorLayerText, TextView houseArea,
      GridLayout houseDetailInfoLayout, TextView houseDetailTitle,
      ConstraintLayout houseDetailTop, TextView houseSale, TextView houseSubscribeLook,
      FlexboxLayout houseTopLayout, TextView houseType, ImageView imGoPayments, ImageView ivHint,
      RelativeLayout llFirstPayments, RelativeLayout llHouseVerifyCode, TextView priceText,
      RelativeLayout rlBid, RelativeLayout rlCommunity, RelativeLayout rlDownPayment,
      RelativeLayout rlFloorLayer, RelativeLayout rlLookHome, RelativeLayout rlPrice,
      RelativeLayout rlUsableArea, RecyclerView rvPubliclyLabel, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tv5, TextView tvConsultArea,
      TextView tvConsultFloorPrice, TextView tvConsultLayer, TextView tvConsultPayment,
      TextView tvFirstPayments, TextView tvGoBid, TextView tvGoCommunity, TextView tvHouseCode,
      TextView tvHouseVerifyCode, TextView tvLookHouse, TextView usableAreaText, View v1, View v2,
      View v3, TextView vrVoiceButton, TextView vrVoiceDesc, ImageView vrVoiceIcon,
      ConstraintLayout vrVoiceLayout, TextView vrVoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityText = communityText;
    this.floorLayerText = floorLayerText;
    this.houseArea = houseArea;
    this.houseDetailInfoLayout = houseDetailInfoLayout;
    this.houseDetailTitle = houseDetailTitle;
    this.houseDetailTop = houseDetailTop;
    this.houseSale = houseSale;
    this.houseSubscribeLook = houseSubscribeLook;
    this.houseTopLayout = houseTopLayout;
    this.houseType = houseType;
    this.imGoPayments = imGoPayments;
    this.ivHint = ivHint;
    this.llFirstPayments = llFirstPayments;
    this.llHouseVerifyCode = llHouseVerifyCode;
    this.priceText = priceText;
    this.rlBid = rlBid;
    this.rlCommunity = rlCommunity;
    this.rlDownPayment = rlDownPayment;
    this.rlFloorLayer = rlFloorLayer;
    this.rlLookHome = rlLookHome;
    this.rlPrice = rlPrice;
    this.rlUsableArea = rlUsableArea;
    this.rvPubliclyLabel = rvPubliclyLabel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvConsultArea = tvConsultArea;
    this.tvConsultFloorPrice = tvConsultFloorPrice;
    this.tvConsultLayer = tvConsultLayer;
    this.tvConsultPayment = tvConsultPayment;
    this.tvFirstPayments = tvFirstPayments;
    this.tvGoBid = tvGoBid;
    this.tvGoCommunity = tvGoCommunity;
    this.tvHouseCode = tvHouseCode;
    this.tvHouseVerifyCode = tvHouseVerifyCode;
    this.tvLookHouse = tvLookHouse;
    this.usableAreaText = usableAreaText;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vrVoiceButton = vrVoiceButton;
    this.vrVoiceDesc = vrVoiceDesc;
    this.vrVoiceIcon = vrVoiceIcon;
    this.vrVoiceLayout = vrVoiceLayout;
    this.vrVoiceTitle = vrVoiceTitle;
  }

  /**
   * Uses DataBindingUtil's default component; for the cast to hold, the view should be the root of
   * an inflated include_house_second_top layout.
   */
  public static IncludeHouseSecondTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until a model has been set, so callers need to check before use.
   */
  @Nullable
  public HouseDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static IncludeHouseSecondTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that already exist instead of inflating new ones; the result is cast to this
    // abstract type.
    return (IncludeHouseSecondTopBinding)bind(component, view, R.layout.include_house_second_top);
  }

  @NonNull
  public static IncludeHouseSecondTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseSecondTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached and its layout_
    // attributes are not resolved against a parent.
    return (IncludeHouseSecondTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_second_top, null, false, component);
  }

  @NonNull
  public static IncludeHouseSecondTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent may be null; attachToRoot only has an effect when a parent is given.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseSecondTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to ViewDataBinding.inflateInternal along with
    // the layout id.
    return (IncludeHouseSecondTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_second_top, root, attachToRoot, component);
  }

  /**
   * Callers set the model through this abstract method without knowing the concrete subclass; this
   * class itself never writes mViewModel.
   */
  public abstract void setViewModel(@Nullable HouseDetailViewModel2 viewModel);
}
