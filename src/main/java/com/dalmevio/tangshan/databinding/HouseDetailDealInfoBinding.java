/*
 * Declares the typed holder for the house_detail_deal_info layout. It has one final field per
 * named view or included binding, plus the Bindable DealDetailViewModel. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.house_detail_deal_info, so the layout id picks the concrete binding returned. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the ones that take
 * a component are deprecated.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.house.detail.viewmodel.DealDetailViewModel;

public abstract class HouseDetailDealInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine4;

  @NonNull
  public final TextView communityDeal;

  @NonNull
  public final RecyclerView communityDealList;

  @NonNull
  public final ImageView communityDetails;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final RecyclerView dealHistoryList;

  /**
   * dealLookMore and houseDetailMap hold bindings of included layouts rather than views; their
   * views are reached through those bindings' own fields.
   */
  @NonNull
  public final HouseDetailIncludeLookMoreBinding dealLookMore;

  @NonNull
  public final TextView houseDealBrowseNum;

  @NonNull
  public final TextView houseDealBrowseNumValue;

  @NonNull
  public final TextView houseDealCycle;

  @NonNull
  public final TextView houseDealCycleValue;

  @NonNull
  public final TextView houseDealFollowNum;

  @NonNull
  public final TextView houseDealFollowNumValue;

  @NonNull
  public final TextView houseDealHistory;

  @NonNull
  public final TextView houseDealPriceUpdate;

  @NonNull
  public final TextView houseDealPriceUpdateValue;

  @NonNull
  public final TextView houseDealReview;

  @NonNull
  public final TextView houseDealSalePrice;

  @NonNull
  public final TextView houseDealSalePriceValue;

  @NonNull
  public final TextView houseDealVisitNum;

  @NonNull
  public final TextView houseDealVisitNumValue;

  @NonNull
  public final LinearLayout houseDetail;

  @NonNull
  public final GridLayout houseDetailInfoLayout;

  @NonNull
  public final HouseDetailMapBinding houseDetailMap;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final ConstraintLayout houseResourceLayout;

  @NonNull
  public final TextView houseSale;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final TextView onRent;

  @NonNull
  public final TextView onSale;

  @NonNull
  public final RecyclerView sameCommunity;

  @NonNull
  public final Button sameCommunityButton;

  @NonNull
  public final TextView sameCommunityTitle;

  @NonNull
  public final View vl1;

  /**
   * getViewModel returns this field, which stays null until something assigns it.
   */
  @Bindable
  public DealDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; every other argument
   * is stored in the field of the same name, so callers must pass views in exactly this order.
   */
  public HouseDetailDealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine1, View bottomLine2, View bottomLine3, View bottomLine4, TextView communityDeal,
      RecyclerView communityDealList, ImageView communityDetails, TextView communityText,
      RecyclerView dealHistoryList, HouseDetailIncludeLookMoreBinding dealLookMore,
      TextView houseDealBrowseNum, TextView houseDealBrowseNumValue, TextView houseDealCycle,
      TextView houseDealCycleValue, TextView houseDealFollowNum, TextView houseDealFollowNumValue,
      TextView houseDealHistory, TextView houseDealPriceUpdate,
      TextView houseDealPriceUpdateValue, TextView houseDealReview, TextView houseDealSalePrice,
      TextView houseDealSalePriceValue, TextView houseDealVisitNum,
      TextView houseDealVisitNumValue, LinearLayout houseDetail, GridLayout houseDetailInfoLayout,
      HouseDetailMapBinding houseDetailMap, TextView houseDetailTitle,
      ConstraintLayout houseResourceLayout, TextView houseSale, TextView houseType, TextView onRent,
      TextView onSale, RecyclerView sameCommunity, Button sameCommunityButton,
      TextView sameCommunityTitle, View vl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.bottomLine4 = bottomLine4;
    this.communityDeal = communityDeal;
    this.communityDealList = communityDealList;
    this.communityDetails = communityDetails;
    this.communityText = communityText;
    this.dealHistoryList = dealHistoryList;
    this.dealLookMore = dealLookMore;
    this.houseDealBrowseNum = houseDealBrowseNum;
    this.houseDealBrowseNumValue = houseDealBrowseNumValue;
    this.houseDealCycle = houseDealCycle;
    this.houseDealCycleValue = houseDealCycleValue;
    this.houseDealFollowNum = houseDealFollowNum;
    this.houseDealFollowNumValue = houseDealFollowNumValue;
    this.houseDealHistory = houseDealHistory;
    this.houseDealPriceUpdate = houseDealPriceUpdate;
    this.houseDealPriceUpdateValue = houseDealPriceUpdateValue;
    this.houseDealReview = houseDealReview;
    this.houseDealSalePrice = houseDealSalePrice;
    this.houseDealSalePriceValue = houseDealSalePriceValue;
    this.houseDealVisitNum = houseDealVisitNum;
    this.houseDealVisitNumValue = houseDealVisitNumValue;
    this.houseDetail = houseDetail;
    this.houseDetailInfoLayout = houseDetailInfoLayout;
    this.houseDetailMap = houseDetailMap;
    this.houseDetailTitle = houseDetailTitle;
    this.houseResourceLayout = houseResourceLayout;
    this.houseSale = houseSale;
    this.houseType = houseType;
    this.onRent = onRent;
    this.onSale = onSale;
    this.sameCommunity = sameCommunity;
    this.sameCommunityButton = sameCommunityButton;
    this.sameCommunityTitle = sameCommunityTitle;
    this.vl1 = vl1;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model marks its views dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DealDetailViewModel viewModel);

  @Nullable
  public DealDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HouseDetailDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseDetailDealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HouseDetailDealInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class inflateInternal builds and
    // returns.
    return ViewDataBinding.<HouseDetailDealInfoBinding>inflateInternal(inflater, R.layout.house_detail_deal_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseDetailDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseDetailDealInfoBinding>inflateInternal(inflater, R.layout.house_detail_deal_info, null, false, component);
  }

  @Deprecated
  public static HouseDetailDealInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from house_detail_deal_info.
    return (HouseDetailDealInfoBinding)bind(component, view, R.layout.house_detail_deal_info);
  }
}
