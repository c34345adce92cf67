/*
 * Typed handle for the include_house_community_deal layout: fourteen view fields, three of them
 * RecyclerViews, and one bindable HouseDetailViewModel2. The view model is set through the
 * abstract setViewModel and read back from mViewModel by getViewModel. Static factories inflate
 * the layout or attach to an existing view. The three-argument inflate and the one-argument bind
 * fill in the library's default component and forward to deprecated overloads, which call
 * inflateInternal or bind with the layout id.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public abstract class IncludeHouseCommunityDealBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityDeal;

  @NonNull
  public final RecyclerView communityDealList;

  @NonNull
  public final TextView communityDistrict;

  @NonNull
  public final TextView communityInfo;

  @NonNull
  public final TextView communityPriceUnit;

  @NonNull
  public final TextView communityPriceValue;

  @NonNull
  public final TextView communitySimilar;

  @NonNull
  public final ConstraintLayout houseCommunityLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvCommunitySimilar;

  @NonNull
  public final RecyclerView rvConsultCommunity;

  @NonNull
  public final TextView tvGoCommunity1;

  @NonNull
  public final TextView tvGoDeal;

  @NonNull
  public final TextView tvGoSimilarCommunity;

  /**
   * Null until a view model is stored; getViewModel returns it unchanged.
   */
  @Bindable
  public HouseDetailViewModel2 mViewModel;

  /**
   * Copies each view reference in parameter order. Many parameters share the TextView or
   * RecyclerView type, so a swapped argument in the caller would still compile and would silently
   * point a field at the wrong view.
   */
  public IncludeHouseCommunityDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView communityDeal, RecyclerView communityDealList,
      TextView communityDistrict, TextView communityInfo, TextView communityPriceUnit,
      TextView communityPriceValue, TextView communitySimilar,
      ConstraintLayout houseCommunityLayout, ImageView imageView,
      RecyclerView rvCommunitySimilar, RecyclerView rvConsultCommunity, TextView tvGoCommunity1,
      TextView tvGoDeal, TextView tvGoSimilarCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityDeal = communityDeal;
    this.communityDealList = communityDealList;
    this.communityDistrict = communityDistrict;
    this.communityInfo = communityInfo;
    this.communityPriceUnit = communityPriceUnit;
    this.communityPriceValue = communityPriceValue;
    this.communitySimilar = communitySimilar;
    this.houseCommunityLayout = houseCommunityLayout;
    this.imageView = imageView;
    this.rvCommunitySimilar = rvCommunitySimilar;
    this.rvConsultCommunity = rvConsultCommunity;
    this.tvGoCommunity1 = tvGoCommunity1;
    this.tvGoDeal = tvGoDeal;
    this.tvGoSimilarCommunity = tvGoSimilarCommunity;
  }

  /**
   * Abstract here; getViewModel only sees what an implementation writes into mViewModel.
   */
  public abstract void setViewModel(@Nullable HouseDetailViewModel2 viewModel);

  @Nullable
  public HouseDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params; with true the inflated root is
   * also added to it.
   */
  @NonNull
  public static IncludeHouseCommunityDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHouseCommunityDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseCommunityDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the same layout id to inflateInternal, so renaming
    // the layout means changing it in each.
    return ViewDataBinding.<IncludeHouseCommunityDealBinding>inflateInternal(inflater, R.layout.include_house_community_deal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHouseCommunityDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHouseCommunityDealBinding>inflateInternal(inflater, R.layout.include_house_community_deal, null, false, component);
  }

  /**
   * The view must be the root of this layout. The library finds the binding by layout id, and the
   * result is cast to this type.
   */
  public static IncludeHouseCommunityDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseCommunityDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeHouseCommunityDealBinding)bind(component, view, R.layout.include_house_community_deal);
  }
}
