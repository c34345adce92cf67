/*
 * Holds typed, non-null references to the views of the house_detail_news_info layout, plus one
 * bindable NewHouseDetailViewModel. Views are built or attached through the same static inflate
 * and bind pattern as the map binding. The included map section is held as a HouseDetailMapBinding
 * rather than a plain view, so its views are reached one level down through houseDetailMap. The
 * constructor only stores what a subclass has already found and cast. The view model is assigned
 * later through the abstract setViewModel and read back through getViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.house.detail.viewmodel.NewHouseDetailViewModel;

public abstract class HouseDetailNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout allHouseType;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine4;

  @NonNull
  public final View bottomLineA;

  @NonNull
  public final View bottomLineB;

  @NonNull
  public final ConstraintLayout clTopCoupon;

  @NonNull
  public final TextView couponContent;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final LinearLayout houseDetail;

  @NonNull
  public final TextView houseDetailHousePoint;

  @NonNull
  public final GridLayout houseDetailInfoLayout;

  @NonNull
  public final GridLayout houseDetailLayout;

  /**
   * Nested binding for the included map layout; its views are reached as houseDetailMap.mapView
   * and so on. Both bindings have a field named houseTypeArrow, and each field holds the view
   * found for its own layout.
   */
  @NonNull
  public final HouseDetailMapBinding houseDetailMap;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final TextView houseNewInfo;

  @NonNull
  public final TextView houseRecommendAgent;

  @NonNull
  public final RecyclerView houseRecommendAgentList;

  @NonNull
  public final View houseRecommendLine;

  @NonNull
  public final View houseRecommendLine1;

  @NonNull
  public final ConstraintLayout houseResourceLayout;

  /**
   * A flexbox-library container, so it wraps its children onto new lines instead of keeping them
   * in a single row or column.
   */
  @NonNull
  public final FlexboxLayout houseTopLayout;

  @NonNull
  public final ImageView houseTypeArrow;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final ImageView ivCouponLoge;

  @NonNull
  public final ImageView ivSpot1;

  @NonNull
  public final ImageView ivSpot2;

  @NonNull
  public final LinearLayout llHousePull;

  @NonNull
  public final Button lookMoreInfo;

  @NonNull
  public final LinearLayout newHouseDynamic;

  @NonNull
  public final TextView newHouseDynamicText;

  @NonNull
  public final TextView newHouseDynamicValue;

  @NonNull
  public final LinearLayout newHouseFeature;

  @NonNull
  public final TextView newHouseFeatureText;

  @NonNull
  public final TextView newHouseFeatureValue;

  @NonNull
  public final TextView newHouseRecommend;

  @NonNull
  public final RecyclerView newHouseRecommendList;

  @NonNull
  public final ConstraintLayout newHouseType;

  @NonNull
  public final TextView newHouseTypeDesc;

  @NonNull
  public final RecyclerView newHouseTypeList;

  @NonNull
  public final RecyclerView newHouseTypeTab;

  @NonNull
  public final TextView newHouseTypeText;

  @NonNull
  public final RelativeLayout rvLook;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout ticket;

  @NonNull
  public final ConstraintLayout ticketBig;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveBig;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTicketDetails;

  @NonNull
  public final TextView tvTicketDetailsBig;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketNameBig;

  @NonNull
  public final View v;

  @Bindable
  public NewHouseDetailViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that the implementation's argument list must mirror. Many
   * share the type View, TextView or ConstraintLayout, so a swap still compiles and only shows up
   * as the wrong view behind a field.
   */
  public HouseDetailNewsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, ConstraintLayout allHouseType, View bottomLine3,
      View bottomLine4, View bottomLineA, View bottomLineB, ConstraintLayout clTopCoupon,
      TextView couponContent, TextView couponName, LinearLayout houseDetail,
      TextView houseDetailHousePoint, GridLayout houseDetailInfoLayout,
      GridLayout houseDetailLayout, HouseDetailMapBinding houseDetailMap,
      TextView houseDetailTitle, TextView houseNewInfo, TextView houseRecommendAgent,
      RecyclerView houseRecommendAgentList, View houseRecommendLine, View houseRecommendLine1,
      ConstraintLayout houseResourceLayout, FlexboxLayout houseTopLayout, ImageView houseTypeArrow,
      TextView houseTypeText, ImageView ivCouponLoge, ImageView ivSpot1, ImageView ivSpot2,
      LinearLayout llHousePull, Button lookMoreInfo, LinearLayout newHouseDynamic,
      TextView newHouseDynamicText, TextView newHouseDynamicValue, LinearLayout newHouseFeature,
      TextView newHouseFeatureText, TextView newHouseFeatureValue, TextView newHouseRecommend,
      RecyclerView newHouseRecommendList, ConstraintLayout newHouseType, TextView newHouseTypeDesc,
      RecyclerView newHouseTypeList, RecyclerView newHouseTypeTab, TextView newHouseTypeText,
      RelativeLayout rvLook, TextView textView2, ConstraintLayout ticket,
      ConstraintLayout ticketBig, TextView tvDay, TextView tvHour, TextView tvMin,
      TextView tvReceive, TextView tvReceiveBig, TextView tvSecond, TextView tvTicketDetails,
      TextView tvTicketDetailsBig, TextView tvTicketName, TextView tvTicketNameBig, View v) {
    // The base class keeps the root and component, and _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.allHouseType = allHouseType;
    this.bottomLine3 = bottomLine3;
    this.bottomLine4 = bottomLine4;
    this.bottomLineA = bottomLineA;
    this.bottomLineB = bottomLineB;
    this.clTopCoupon = clTopCoupon;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.houseDetail = houseDetail;
    this.houseDetailHousePoint = houseDetailHousePoint;
    this.houseDetailInfoLayout = houseDetailInfoLayout;
    this.houseDetailLayout = houseDetailLayout;
    // Stored as given; the nested binding is a separate ViewDataBinding object with its own
    // binding state.
    this.houseDetailMap = houseDetailMap;
    this.houseDetailTitle = houseDetailTitle;
    this.houseNewInfo = houseNewInfo;
    this.houseRecommendAgent = houseRecommendAgent;
    this.houseRecommendAgentList = houseRecommendAgentList;
    this.houseRecommendLine = houseRecommendLine;
    this.houseRecommendLine1 = houseRecommendLine1;
    this.houseResourceLayout = houseResourceLayout;
    this.houseTopLayout = houseTopLayout;
    this.houseTypeArrow = houseTypeArrow;
    this.houseTypeText = houseTypeText;
    this.ivCouponLoge = ivCouponLoge;
    this.ivSpot1 = ivSpot1;
    this.ivSpot2 = ivSpot2;
    this.llHousePull = llHousePull;
    this.lookMoreInfo = lookMoreInfo;
    this.newHouseDynamic = newHouseDynamic;
    this.newHouseDynamicText = newHouseDynamicText;
    this.newHouseDynamicValue = newHouseDynamicValue;
    this.newHouseFeature = newHouseFeature;
    this.newHouseFeatureText = newHouseFeatureText;
    this.newHouseFeatureValue = newHouseFeatureValue;
    this.newHouseRecommend = newHouseRecommend;
    this.newHouseRecommendList = newHouseRecommendList;
    this.newHouseType = newHouseType;
    this.newHouseTypeDesc = newHouseTypeDesc;
    this.newHouseTypeList = newHouseTypeList;
    this.newHouseTypeTab = newHouseTypeTab;
    this.newHouseTypeText = newHouseTypeText;
    this.rvLook = rvLook;
    this.textView2 = textView2;
    this.ticket = ticket;
    this.ticketBig = ticketBig;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvReceive = tvReceive;
    this.tvReceiveBig = tvReceiveBig;
    this.tvSecond = tvSecond;
    this.tvTicketDetails = tvTicketDetails;
    this.tvTicketDetailsBig = tvTicketDetailsBig;
    this.tvTicketName = tvTicketName;
    this.tvTicketNameBig = tvTicketNameBig;
    this.v = v;
  }

  public abstract void setViewModel(
      @Nullable NewHouseDetailViewModel viewModel);

  @Nullable
  public NewHouseDetailViewModel getViewModel() {
    // Returns the field as it is, which is null until something assigns it.
    return mViewModel;
  }

  /**
   * Uses the default component and produces a tree with no parent.
   */
  @NonNull
  public static HouseDetailNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a parent so the root's layout params are resolved against it; with attachToRoot false
   * the caller still adds the view itself.
   */
  @NonNull
  public static HouseDetailNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while house_detail_news_info maps to a HouseDetailNewsInfoBinding
    // subclass. The returned binding also carries the included map section as houseDetailMap.
    return (HouseDetailNewsInfoBinding)ViewDataBinding.<HouseDetailNewsInfoBinding>inflateInternal(inflater, R.layout.house_detail_news_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseDetailNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree without a parent, so its root layout
    // params are not resolved against a container.
    return (HouseDetailNewsInfoBinding)ViewDataBinding.<HouseDetailNewsInfoBinding>inflateInternal(inflater, R.layout.house_detail_news_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from house_detail_news_info, using the default component.
   */
  public static HouseDetailNewsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind(Object, View,
    // int), so this method does not call itself.
    return (HouseDetailNewsInfoBinding)bind(component, view, R.layout.house_detail_news_info);
  }
}
