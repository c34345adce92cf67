/*
 * Holds one typed reference to each view with an id in the activity_house_property layout, plus
 * the bindable HousePropertyViewModel variable. Callers get an instance only through the static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and uses DataBindingUtil's default component when none
 * is given. The subclass resolves the views, passes them to the constructor and implements
 * setViewModel. This class stores the views and exposes the view model through getViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.ArcCircleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.house.property.HousePropertyViewModel;

/**
 * Abstract so that layout inflation and view lookup stay in the implementing subclass. Code
 * elsewhere should depend on this type, not on the subclass.
 */
public abstract class ActivityHousePropertyBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View RlTitleBar;

  /**
   * A project view type. Any type change here must be matched by the cast the subclass applies to
   * the same binding slot.
   */
  @NonNull
  public final ArcCircleView acr;

  @NonNull
  public final Button btRelease;

  @NonNull
  public final ConstraintLayout clIntermediary;

  @NonNull
  public final ConstraintLayout clModifyRecord;

  @NonNull
  public final ConstraintLayout clOptimize;

  @NonNull
  public final ConstraintLayout clPropertyVerification;

  @NonNull
  public final ConstraintLayout clScoreCard;

  @NonNull
  public final ConstraintLayout clSignProtocol;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopCard;

  /**
   * Declared as a TextView despite its prefix. Code that treats it as a container will not
   * compile.
   */
  @NonNull
  public final TextView flPropertyCheck;

  @NonNull
  public final TextView flPropertyContract;

  @NonNull
  public final TextView flSignProtocol;

  @NonNull
  public final FrameLayout flVerification;

  /**
   * A nested binding object for an included layout, not a view. Its views are reached through its
   * own fields, and it has its own pending-binding state that the subclass forwards to.
   */
  @NonNull
  public final HouseDetailIncludeBottomBarBinding houseBottomBarInclude;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommend2;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final RelativeLayout llRefreshTop;

  @NonNull
  public final TextView propertyTitle;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAudit;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaNum;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvDetection;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGrade2;

  @NonNull
  public final TextView tvIntermediaryHint;

  @NonNull
  public final TextView tvIntermediaryTitle;

  @NonNull
  public final TextView tvModifyRecord;

  @NonNull
  public final TextView tvPropertyHint;

  @NonNull
  public final TextView tvPropertyHint1;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommend2;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshTopHint;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSignProtocolHint;

  @NonNull
  public final TextView tvSignProtocolTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeNum;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final View viewShade;

  /**
   * Null until setViewModel is called. The subclass writes this field and getViewModel reads it.
   */
  @Bindable
  public HousePropertyViewModel mViewModel;

  /**
   * Every argument is already resolved by the caller; the constructor does no lookup of its own.
   * Many parameters share the type TextView, so two swapped arguments in the subclass's super call
   * still compile but bind the wrong view to a field. The argument order must match this list
   * exactly. _localFieldCount is the number of observed child objects reported to ViewDataBinding.
   */
  public ActivityHousePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, ArcCircleView acr, Button btRelease, ConstraintLayout clIntermediary,
      ConstraintLayout clModifyRecord, ConstraintLayout clOptimize,
      ConstraintLayout clPropertyVerification, ConstraintLayout clScoreCard,
      ConstraintLayout clSignProtocol, ConstraintLayout clTop, ConstraintLayout clTopCard,
      TextView flPropertyCheck, TextView flPropertyContract, TextView flSignProtocol,
      FrameLayout flVerification, HouseDetailIncludeBottomBarBinding houseBottomBarInclude,
      ImageView ivPicture, ImageView ivPrice, ImageView ivRecommend, ImageView ivRecommend2,
      ImageView ivVerification, LinearLayout llCommunity, RelativeLayout llRefreshTop,
      TextView propertyTitle, RelativeLayout rlRoot, RecyclerView rvAudit, RecyclerView rvProperty,
      NestedScrollView scrollView, TextView tvArea, TextView tvAreaNum, TextView tvCommunity,
      TextView tvDetection, TextView tvGrade, TextView tvGrade2, TextView tvIntermediaryHint,
      TextView tvIntermediaryTitle, TextView tvModifyRecord, TextView tvPropertyHint,
      TextView tvPropertyHint1, TextView tvRecommend, TextView tvRecommend2, TextView tvRefresh,
      TextView tvRefreshTopHint, TextView tvSale, TextView tvSaleNum, TextView tvSignProtocolHint,
      TextView tvSignProtocolTitle, TextView tvState, TextView tvSurplus, TextView tvTop,
      TextView tvTop2, TextView tvType, TextView tvTypeNum, TextView tvVerification,
      View viewShade) {
    // Must run first. ViewDataBinding keeps the component, the root and the observed-field count
    // before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.acr = acr;
    this.btRelease = btRelease;
    this.clIntermediary = clIntermediary;
    this.clModifyRecord = clModifyRecord;
    this.clOptimize = clOptimize;
    this.clPropertyVerification = clPropertyVerification;
    this.clScoreCard = clScoreCard;
    this.clSignProtocol = clSignProtocol;
    this.clTop = clTop;
    this.clTopCard = clTopCard;
    this.flPropertyCheck = flPropertyCheck;
    this.flPropertyContract = flPropertyContract;
    this.flSignProtocol = flSignProtocol;
    this.flVerification = flVerification;
    this.houseBottomBarInclude = houseBottomBarInclude;
    this.ivPicture = ivPicture;
    this.ivPrice = ivPrice;
    this.ivRecommend = ivRecommend;
    this.ivRecommend2 = ivRecommend2;
    this.ivVerification = ivVerification;
    this.llCommunity = llCommunity;
    this.llRefreshTop = llRefreshTop;
    this.propertyTitle = propertyTitle;
    this.rlRoot = rlRoot;
    this.rvAudit = rvAudit;
    this.rvProperty = rvProperty;
    this.scrollView = scrollView;
    this.tvArea = tvArea;
    this.tvAreaNum = tvAreaNum;
    this.tvCommunity = tvCommunity;
    this.tvDetection = tvDetection;
    this.tvGrade = tvGrade;
    this.tvGrade2 = tvGrade2;
    this.tvIntermediaryHint = tvIntermediaryHint;
    this.tvIntermediaryTitle = tvIntermediaryTitle;
    this.tvModifyRecord = tvModifyRecord;
    this.tvPropertyHint = tvPropertyHint;
    this.tvPropertyHint1 = tvPropertyHint1;
    this.tvRecommend = tvRecommend;
    this.tvRecommend2 = tvRecommend2;
    this.tvRefresh = tvRefresh;
    this.tvRefreshTopHint = tvRefreshTopHint;
    this.tvSale = tvSale;
    this.tvSaleNum = tvSaleNum;
    this.tvSignProtocolHint = tvSignProtocolHint;
    this.tvSignProtocolTitle = tvSignProtocolTitle;
    this.tvState = tvState;
    this.tvSurplus = tvSurplus;
    this.tvTop = tvTop;
    this.tvTop2 = tvTop2;
    this.tvType = tvType;
    this.tvTypeNum = tvTypeNum;
    this.tvVerification = tvVerification;
    this.viewShade = viewShade;
  }

  /**
   * Returns whatever the last setViewModel call stored, or null if it was never called. Nothing is
   * created on demand.
   */
  @Nullable
  public HousePropertyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract, so the implementing class alone decides whether setting the model marks
   * anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HousePropertyViewModel viewModel);

  /**
   * Passes the default component on to the four-argument overload, which inflates the layout. root
   * and attachToRoot have the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload, which inflates with a null parent and attachToRoot false.
   * The returned root is not attached to any view group.
   */
  @NonNull
  public static ActivityHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    // The layout id here chooses which layout is inflated.
    return ViewDataBinding.<ActivityHousePropertyBinding>inflateInternal(inflater, R.layout.activity_house_property, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityHousePropertyBinding>inflateInternal(inflater, R.layout.activity_house_property, null, false, component);
  }

  /**
   * For a view tree that is already inflated, for example one set as the activity's content. The
   * default component is used.
   */
  public static ActivityHousePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    // The view passed in must be the root of activity_house_property for the result to be this
    // binding.
    return (ActivityHousePropertyBinding)bind(component, view, R.layout.activity_house_property);
  }
}
