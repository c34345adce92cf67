/*
 * Gives typed access to the views of the house_detail_first_info layout, plus a view model and an
 * action handler that the layout's binding expressions can read. Instances come from the static
 * inflate and bind factories, which pass that layout resource to the data binding library. Because
 * the class is abstract, the object the library returns must be a concrete subclass made for this
 * layout, and that subclass implements the two abstract setters. The constructor stores each view
 * once, and the view fields are final, so they are never reassigned. Callers set the view model
 * and handler after creation, and until then both getters return null.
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
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity;
import com.google.android.flexbox.FlexboxLayout;

import app.house.detail.viewmodel.HouseDetailViewModel;

/**
 * The public surface is the view fields, the two bindable properties and the factories. Code that
 * holds a binding refers to it through this abstract type.
 */
public abstract class HouseDetailFirstInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView agentDept;

  @NonNull
  public final ImageView agentIcon;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final LinearLayout appointment;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for the other View-typed fields.
   */
  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine4;

  @NonNull
  public final View bottomLine5;

  @NonNull
  public final TextView buildingArea;

  @NonNull
  public final TextView buildingAreaValue;

  @NonNull
  public final TextView buildingType;

  @NonNull
  public final TextView buildingTypeValue;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView chatConsult;

  @NonNull
  public final ConstraintLayout clAgent;

  @NonNull
  public final ConstraintLayout clHouseDescribe;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLook;

  @NonNull
  public final ConstraintLayout clRecommendAgent;

  @NonNull
  public final ConstraintLayout clTopCoupon;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView couponContent;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView houseArea;

  @NonNull
  public final TextView houseDescribe;

  @NonNull
  public final LinearLayout houseDetail;

  @NonNull
  public final TextView houseDetailHousePoint;

  @NonNull
  public final GridLayout houseDetailInfoLayout;

  /**
   * Unlike its neighbours, this field holds a second binding object rather than a view. The views
   * inside it are reached through that binding's own fields, not directly from this class.
   */
  @NonNull
  public final HouseDetailMapBinding houseDetailMap;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final RelativeLayout houseDetailTop;

  @NonNull
  public final TextView houseRecommendAgent;

  @NonNull
  public final RecyclerView houseRecommendAgentList;

  @NonNull
  public final ConstraintLayout houseResourceLayout;

  @NonNull
  public final TextView houseSale;

  @NonNull
  public final TextView houseStockAddress;

  @NonNull
  public final TextView houseStockAddressValue;

  @NonNull
  public final TextView houseStockDynamic;

  @NonNull
  public final TextView houseStockDynamicValue;

  @NonNull
  public final TextView houseStockInfo;

  @NonNull
  public final TextView houseStockType;

  @NonNull
  public final TextView houseSubscribeLook;

  @NonNull
  public final FlexboxLayout houseTopLayout;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final TextView houseTypeValue;

  @NonNull
  public final ImageView imLook;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCouponLoge;

  @NonNull
  public final ImageView ivSpot1;

  @NonNull
  public final ImageView ivSpot2;

  @NonNull
  public final LinearLayout llBid;

  @NonNull
  public final LinearLayout llCommunityMating;

  @NonNull
  public final LinearLayout llCoreSelling;

  @NonNull
  public final LinearLayout llDescribeContent;

  @NonNull
  public final LinearLayout llFilings;

  @NonNull
  public final LinearLayout llHousePull;

  @NonNull
  public final LinearLayout llHouseVerifyCode;

  @NonNull
  public final LinearLayout llMinPrice;

  @NonNull
  public final LinearLayout llOwnerMentality;

  @NonNull
  public final LinearLayout llServiceIntroduce;

  @NonNull
  public final LinearLayout llShade;

  @NonNull
  public final TextView newHouseFeatureValue;

  @NonNull
  public final TextView newHouseRecommend;

  @NonNull
  public final RecyclerView newHouseRecommendList;

  @NonNull
  public final TextView openDate;

  @NonNull
  public final TextView openDateValue;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final Button sameCommunityButton;

  @NonNull
  public final TextView sameCommunityTitle;

  @NonNull
  public final RecyclerView sameHouseStock;

  @NonNull
  public final ConstraintLayout ticket;

  @NonNull
  public final ConstraintLayout ticketBig;

  @NonNull
  public final TextView tvCommunityMating;

  @NonNull
  public final TextView tvCommunityMatingContent;

  @NonNull
  public final TextView tvCoreSelling;

  @NonNull
  public final TextView tvCoreSellingContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFloorPrice;

  @NonNull
  public final TextView tvGoCommunity;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHouseCode;

  @NonNull
  public final TextView tvHouseVerifyCode;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNewHouseInfo;

  @NonNull
  public final TextView tvOwnerMentality;

  @NonNull
  public final TextView tvOwnerMentalityContent;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveBig;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvServiceIntroduce;

  @NonNull
  public final TextView tvServiceIntroduceContent;

  /**
   * Typed as ImageView despite its prefix, so TextView methods such as setText cannot be called on
   * it.
   */
  @NonNull
  public final ImageView tvSubscribe;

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

  @NonNull
  public final View v7;

  @NonNull
  public final View vl1;

  @NonNull
  public final View vl2;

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
  public HouseDetailViewModel mViewModel;

  /**
   * Handler object that layout expressions can call into. Like the view model it is public and
   * writable, and setEvent is the route meant for changing it.
   */
  @Bindable
  public HouseFirstDetailActivity.HouseActionHandler mEvent;

  /**
   * Takes the binding component, the root view and the count of local observable fields for
   * ViewDataBinding. After those comes one argument per view field, in the same alphabetical order
   * as the declarations. Many neighbouring parameters share a type (runs of TextView or
   * LinearLayout), so swapping two of them would still compile but would store the wrong view in
   * each field.
   */
  public HouseDetailFirstInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentDept, ImageView agentIcon, TextView agentName, LinearLayout appointment,
      View bottomLine1, View bottomLine4, View bottomLine5, TextView buildingArea,
      TextView buildingAreaValue, TextView buildingType, TextView buildingTypeValue,
      ImageView callPhone, ImageView chatConsult, ConstraintLayout clAgent,
      ConstraintLayout clHouseDescribe, ConstraintLayout clLayout, ConstraintLayout clLook,
      ConstraintLayout clRecommendAgent, ConstraintLayout clTopCoupon, TextView communityText,
      TextView couponContent, TextView couponName, TextView houseArea, TextView houseDescribe,
      LinearLayout houseDetail, TextView houseDetailHousePoint, GridLayout houseDetailInfoLayout,
      HouseDetailMapBinding houseDetailMap, TextView houseDetailTitle, RelativeLayout houseDetailTop,
      TextView houseRecommendAgent, RecyclerView houseRecommendAgentList,
      ConstraintLayout houseResourceLayout, TextView houseSale, TextView houseStockAddress,
      TextView houseStockAddressValue, TextView houseStockDynamic, TextView houseStockDynamicValue,
      TextView houseStockInfo, TextView houseStockType, TextView houseSubscribeLook,
      FlexboxLayout houseTopLayout, TextView houseType, TextView houseTypeValue, ImageView imLook,
      ImageView iv, ImageView ivCouponLoge, ImageView ivSpot1, ImageView ivSpot2, LinearLayout llBid,
      LinearLayout llCommunityMating, LinearLayout llCoreSelling, LinearLayout llDescribeContent,
      LinearLayout llFilings, LinearLayout llHousePull, LinearLayout llHouseVerifyCode,
      LinearLayout llMinPrice, LinearLayout llOwnerMentality, LinearLayout llServiceIntroduce,
      LinearLayout llShade, TextView newHouseFeatureValue, TextView newHouseRecommend,
      RecyclerView newHouseRecommendList, TextView openDate, TextView openDateValue,
      RelativeLayout rlCommunity, Button sameCommunityButton, TextView sameCommunityTitle,
      RecyclerView sameHouseStock, ConstraintLayout ticket, ConstraintLayout ticketBig,
      TextView tvCommunityMating, TextView tvCommunityMatingContent, TextView tvCoreSelling,
      TextView tvCoreSellingContent, TextView tvDay, TextView tvFloorPrice, TextView tvGoCommunity,
      TextView tvHour, TextView tvHouseCode, TextView tvHouseVerifyCode, TextView tvLook,
      TextView tvMin, TextView tvNewHouseInfo, TextView tvOwnerMentality,
      TextView tvOwnerMentalityContent, TextView tvReceive, TextView tvReceiveBig, TextView tvSecond,
      TextView tvServiceIntroduce, TextView tvServiceIntroduceContent, ImageView tvSubscribe,
      TextView tvTicketDetails, TextView tvTicketDetailsBig, TextView tvTicketName,
      TextView tvTicketNameBig, View v, View v7, View vl1, View vl2, TextView vrVoiceButton,
      TextView vrVoiceDesc, ImageView vrVoiceIcon, ConstraintLayout vrVoiceLayout,
      TextView vrVoiceTitle) {
    // Java requires the superclass call first. ViewDataBinding records the root view and prepares
    // tracking for _localFieldCount observed fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference assignments. No view is created, looked up or checked here, so
    // whatever the caller passes, null included, is what the field will hold.
    this.agentDept = agentDept;
    this.agentIcon = agentIcon;
    this.agentName = agentName;
    this.appointment = appointment;
    this.bottomLine1 = bottomLine1;
    this.bottomLine4 = bottomLine4;
    this.bottomLine5 = bottomLine5;
    this.buildingArea = buildingArea;
    this.buildingAreaValue = buildingAreaValue;
    this.buildingType = buildingType;
    this.buildingTypeValue = buildingTypeValue;
    this.callPhone = callPhone;
    this.chatConsult = chatConsult;
    this.clAgent = clAgent;
    this.clHouseDescribe = clHouseDescribe;
    this.clLayout = clLayout;
    this.clLook = clLook;
    this.clRecommendAgent = clRecommendAgent;
    this.clTopCoupon = clTopCoupon;
    this.communityText = communityText;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.houseArea = houseArea;
    this.houseDescribe = houseDescribe;
    this.houseDetail = houseDetail;
    this.houseDetailHousePoint = houseDetailHousePoint;
    this.houseDetailInfoLayout = houseDetailInfoLayout;
    // The nested binding is stored the same way as the views. Its own fields were already filled
    // when it was passed in.
    this.houseDetailMap = houseDetailMap;
    this.houseDetailTitle = houseDetailTitle;
    this.houseDetailTop = houseDetailTop;
    this.houseRecommendAgent = houseRecommendAgent;
    this.houseRecommendAgentList = houseRecommendAgentList;
    this.houseResourceLayout = houseResourceLayout;
    this.houseSale = houseSale;
    this.houseStockAddress = houseStockAddress;
    this.houseStockAddressValue = houseStockAddressValue;
    this.houseStockDynamic = houseStockDynamic;
    this.houseStockDynamicValue = houseStockDynamicValue;
    this.houseStockInfo = houseStockInfo;
    this.houseStockType = houseStockType;
    this.houseSubscribeLook = houseSubscribeLook;
    this.houseTopLayout = houseTopLayout;
    this.houseType = houseType;
    this.houseTypeValue = houseTypeValue;
    this.imLook = imLook;
    this.iv = iv;
    this.ivCouponLoge = ivCouponLoge;
    this.ivSpot1 = ivSpot1;
    this.ivSpot2 = ivSpot2;
    this.llBid = llBid;
    this.llCommunityMating = llCommunityMating;
    this.llCoreSelling = llCoreSelling;
    this.llDescribeContent = llDescribeContent;
    this.llFilings = llFilings;
    this.llHousePull = llHousePull;
    this.llHouseVerifyCode = llHouseVerifyCode;
    this.llMinPrice = llMinPrice;
    this.llOwnerMentality = llOwnerMentality;
    this.llServiceIntroduce = llServiceIntroduce;
    this.llShade = llShade;
    this.newHouseFeatureValue = newHouseFeatureValue;
    this.newHouseRecommend = newHouseRecommend;
    this.newHouseRecommendList = newHouseRecommendList;
    this.openDate = openDate;
    this.openDateValue = openDateValue;
    this.rlCommunity = rlCommunity;
    this.sameCommunityButton = sameCommunityButton;
    this.sameCommunityTitle = sameCommunityTitle;
    this.sameHouseStock = sameHouseStock;
    this.ticket = ticket;
    this.ticketBig = ticketBig;
    this.tvCommunityMating = tvCommunityMating;
    this.tvCommunityMatingContent = tvCommunityMatingContent;
    this.tvCoreSelling = tvCoreSelling;
    this.tvCoreSellingContent = tvCoreSellingContent;
    this.tvDay = tvDay;
    this.tvFloorPrice = tvFloorPrice;
    this.tvGoCommunity = tvGoCommunity;
    this.tvHour = tvHour;
    this.tvHouseCode = tvHouseCode;
    this.tvHouseVerifyCode = tvHouseVerifyCode;
    this.tvLook = tvLook;
    this.tvMin = tvMin;
    this.tvNewHouseInfo = tvNewHouseInfo;
    this.tvOwnerMentality = tvOwnerMentality;
    this.tvOwnerMentalityContent = tvOwnerMentalityContent;
    this.tvReceive = tvReceive;
    this.tvReceiveBig = tvReceiveBig;
    this.tvSecond = tvSecond;
    this.tvServiceIntroduce = tvServiceIntroduce;
    this.tvServiceIntroduceContent = tvServiceIntroduceContent;
    this.tvSubscribe = tvSubscribe;
    this.tvTicketDetails = tvTicketDetails;
    this.tvTicketDetailsBig = tvTicketDetailsBig;
    this.tvTicketName = tvTicketName;
    this.tvTicketNameBig = tvTicketNameBig;
    this.v = v;
    this.v7 = v7;
    this.vl1 = vl1;
    this.vl2 = vl2;
    this.vrVoiceButton = vrVoiceButton;
    this.vrVoiceDesc = vrVoiceDesc;
    this.vrVoiceIcon = vrVoiceIcon;
    this.vrVoiceLayout = vrVoiceLayout;
    this.vrVoiceTitle = vrVoiceTitle;
  }

  public abstract void setEvent(@Nullable HouseFirstDetailActivity.HouseActionHandler event);

  /**
   * Returns the field as it currently stands, with no copy and no rebinding. The result is null
   * until a view model has been stored.
   */
  @Nullable
  public HouseDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as getViewModel: it returns the current handler field, which is null until one
   * is stored.
   */
  @Nullable
  public HouseFirstDetailActivity.HouseActionHandler getEvent() {
    return mEvent;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app registered one. If
   * attachToRoot is true, the inflated layout is added to root. If it is false, root only supplies
   * layout parameters, and the caller adds getRoot() to a parent later.
   */
  @NonNull
  public static HouseDetailFirstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed id R.layout.house_detail_first_info to ViewDataBinding.inflateInternal, which
   * inflates that layout and returns the binding made for it. The cast holds because that layout's
   * binding is this type. An explicit component overrides the default for this one instance.
   */
  @Deprecated
  @NonNull
  public static HouseDetailFirstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HouseDetailFirstInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_first_info, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent and no attachment. The resulting root view has no layout parameters
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static HouseDetailFirstInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseDetailFirstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root fixed to null and attachToRoot fixed to false.
    // The layout is inflated standalone, whatever component is given.
    return (HouseDetailFirstInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_first_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view should be the
   * root of house_detail_first_info, because the library matches the view against that layout id.
   */
  public static HouseDetailFirstInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailFirstInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind(Object, View, int), not this class's
    // two-argument overload. The argument order differs, with the component first and the layout
    // id last. The cast is sound for the same reason as in inflate.
    return (HouseDetailFirstInfoBinding)bind(component, view, R.layout.house_detail_first_info);
  }

  /**
   * Implemented by the concrete subclass alongside setEvent. Null is accepted, and getViewModel
   * reads the field that holds the stored model.
   */
  public abstract void setViewModel(@Nullable HouseDetailViewModel viewModel);
}
