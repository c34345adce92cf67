/*
 * Gives typed access to the house_detail_community_info section: price rows for deals, sales and
 * rentals, a detail grid, recommendation and agent lists, dividers, and included sub-layouts held
 * as their own binding objects (two look-more rows, a map and a store block). Alongside the views
 * it carries one bindable CommunityViewModel, which a subclass stores through setViewModel and
 * callers read back through getViewModel. Instances come from the static bind and inflate helpers,
 * which pass the layout id to ViewDataBinding and cast the concrete subclass it builds. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.house.detail.viewmodel.CommunityViewModel;

public abstract class HouseDetailCommunityInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine5;

  @NonNull
  public final LinearLayout clRecommendAgent;

  @NonNull
  public final TextView communityAvgPrice;

  @NonNull
  public final TextView communityAvgPriceUnit;

  @NonNull
  public final TextView communityAvgPriceValue;

  /**
   * Nested binding for an included look-more row; its inner views are reached through this object.
   * communityNewHouseLookMore is a second, separate instance of the same type.
   */
  @NonNull
  public final HouseDetailIncludeLookMoreBinding communityCommunityLookMore;

  @NonNull
  public final TextView communityDeal;

  @NonNull
  public final ImageView communityDealArrow;

  @NonNull
  public final ConstraintLayout communityDealLayout;

  @NonNull
  public final TextView communityDealValue;

  @NonNull
  public final GridLayout communityDetailInfoLayout;

  @NonNull
  public final HouseDetailIncludeLookMoreBinding communityNewHouseLookMore;

  @NonNull
  public final TextView communityOnRent;

  @NonNull
  public final ImageView communityOnRentArrow;

  @NonNull
  public final ConstraintLayout communityOnRentLayout;

  @NonNull
  public final TextView communityOnRentValue;

  @NonNull
  public final TextView communityOnSale;

  @NonNull
  public final ImageView communityOnSaleArrow;

  @NonNull
  public final ConstraintLayout communityOnSaleLayout;

  @NonNull
  public final TextView communityOnSaleValue;

  @NonNull
  public final ConstraintLayout communityPriceLayout;

  /**
   * This class sets no adapter on the three RecyclerViews it exposes.
   */
  @NonNull
  public final RecyclerView communityRecommend;

  @NonNull
  public final TextView communityRecommendTitle;

  @NonNull
  public final TextView electricText;

  @NonNull
  public final ConstraintLayout houseDetail;

  @NonNull
  public final TextView houseDetailAddress;

  /**
   * The included map section is exposed as a binding rather than a view, so its inner views keep
   * their own typed fields.
   */
  @NonNull
  public final HouseDetailMapBinding houseDetailMap;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final TextView houseRecommendAgent;

  @NonNull
  public final RecyclerView houseRecommendAgentList;

  @NonNull
  public final ConstraintLayout houseResourceLayout;

  /**
   * Nested binding for the included store block, reached the same way as the other included
   * sections.
   */
  @NonNull
  public final IncludeHouseStoreBinding includeHouseStore;

  @NonNull
  public final RecyclerView newHouseRecommend;

  @NonNull
  public final TextView newHouseRecommendTitle;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @Bindable
  public CommunityViewModel mViewModel;

  /**
   * Takes 39 views and nested bindings by position, in the order the fields are declared. A
   * subclass must match this order exactly, or values land in the wrong fields or fail their
   * casts.
   */
  public HouseDetailCommunityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine2, View bottomLine3, View bottomLine5,
      LinearLayout clRecommendAgent, TextView communityAvgPrice, TextView communityAvgPriceUnit,
      TextView communityAvgPriceValue,
      HouseDetailIncludeLookMoreBinding communityCommunityLookMore, TextView communityDeal,
      ImageView communityDealArrow, ConstraintLayout communityDealLayout,
      TextView communityDealValue, GridLayout communityDetailInfoLayout,
      HouseDetailIncludeLookMoreBinding communityNewHouseLookMore, TextView communityOnRent,
      ImageView communityOnRentArrow, ConstraintLayout communityOnRentLayout,
      TextView communityOnRentValue, TextView communityOnSale, ImageView communityOnSaleArrow,
      ConstraintLayout communityOnSaleLayout, TextView communityOnSaleValue,
      ConstraintLayout communityPriceLayout, RecyclerView communityRecommend,
      TextView communityRecommendTitle, TextView electricText, ConstraintLayout houseDetail,
      TextView houseDetailAddress, HouseDetailMapBinding houseDetailMap, TextView houseDetailTitle,
      TextView houseRecommendAgent, RecyclerView houseRecommendAgentList,
      ConstraintLayout houseResourceLayout, IncludeHouseStoreBinding includeHouseStore,
      RecyclerView newHouseRecommend, TextView newHouseRecommendTitle, TextView propertyText,
      View verticalLine1, View verticalLine2) {
    // _localFieldCount sizes the base class's table of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.bottomLine5 = bottomLine5;
    this.clRecommendAgent = clRecommendAgent;
    this.communityAvgPrice = communityAvgPrice;
    this.communityAvgPriceUnit = communityAvgPriceUnit;
    this.communityAvgPriceValue = communityAvgPriceValue;
    this.communityCommunityLookMore = communityCommunityLookMore;
    this.communityDeal = communityDeal;
    this.communityDealArrow = communityDealArrow;
    this.communityDealLayout = communityDealLayout;
    this.communityDealValue = communityDealValue;
    this.communityDetailInfoLayout = communityDetailInfoLayout;
    this.communityNewHouseLookMore = communityNewHouseLookMore;
    this.communityOnRent = communityOnRent;
    this.communityOnRentArrow = communityOnRentArrow;
    this.communityOnRentLayout = communityOnRentLayout;
    this.communityOnRentValue = communityOnRentValue;
    this.communityOnSale = communityOnSale;
    this.communityOnSaleArrow = communityOnSaleArrow;
    this.communityOnSaleLayout = communityOnSaleLayout;
    this.communityOnSaleValue = communityOnSaleValue;
    this.communityPriceLayout = communityPriceLayout;
    this.communityRecommend = communityRecommend;
    this.communityRecommendTitle = communityRecommendTitle;
    this.electricText = electricText;
    this.houseDetail = houseDetail;
    this.houseDetailAddress = houseDetailAddress;
    this.houseDetailMap = houseDetailMap;
    this.houseDetailTitle = houseDetailTitle;
    this.houseRecommendAgent = houseRecommendAgent;
    this.houseRecommendAgentList = houseRecommendAgentList;
    this.houseResourceLayout = houseResourceLayout;
    this.includeHouseStore = includeHouseStore;
    this.newHouseRecommend = newHouseRecommend;
    this.newHouseRecommendTitle = newHouseRecommendTitle;
    this.propertyText = propertyText;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Nullable
  public CommunityViewModel getViewModel() {
    // Returns whatever is in mViewModel, which is null before any model has been stored.
    return mViewModel;
  }

  /**
   * Left abstract, so each concrete subclass decides how a new model is stored and when the views
   * refresh; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable CommunityViewModel viewModel);

  public static HouseDetailCommunityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailCommunityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. ViewDataBinding chooses the subclass from the layout id, and the
    // cast narrows the result to this type.
    return (HouseDetailCommunityInfoBinding)ViewDataBinding.bind(component, view, R.layout.house_detail_community_info);
  }

  @NonNull
  public static HouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and the layout
    // attributes on its root element are not applied as layout params.
    return (HouseDetailCommunityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_community_info, null, false, component);
  }

  @NonNull
  public static HouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path, but with a parent supplied by the caller. When root is null, attachToRoot has no
    // effect.
    return (HouseDetailCommunityInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_community_info, root, attachToRoot, component);
  }
}
