/*
 * Holds one typed, non-null reference to each id-bearing view of the activity_store_detail layout,
 * together with a bindable StoreDetailViewModel slot. Callers get an instance in one of two ways:
 * an inflate overload inflates that layout, and a bind overload wraps a root that is already
 * inflated. Every path ends in ViewDataBinding with R.layout.activity_store_detail. A subclass
 * passes every view to the constructor, which fills the final fields once, and implements
 * setViewModel; getViewModel reads back the shared mViewModel field.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.AutoScrollRecyclerView;

import app.store.detail.StoreDetailViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the binding logic. The view fields below
 * are final, so they never change after construction.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, not a layout class, so code that needs more than View methods must cast
   * it.
   */
  @NonNull
  public final View RlTitleBar;

  /**
   * A project view type, so the layout element with this id must be an AutoScrollRecyclerView, or
   * the subclass's cast fails.
   */
  @NonNull
  public final AutoScrollRecyclerView asrvServe;

  @NonNull
  public final ConstraintLayout clAgent;

  @NonNull
  public final ConstraintLayout clMainCommunity;

  @NonNull
  public final ConstraintLayout clRent;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final ConstraintLayout clServe;

  @NonNull
  public final ConstraintLayout houseListLayout;

  @NonNull
  public final ImageView houseTypeArrow;

  @NonNull
  public final ImageView houseTypeArrow2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMCommunity;

  @NonNull
  public final LinearLayout llMCommunity2;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final Button rentButton;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final RecyclerView rvMainCommunity;

  @NonNull
  public final RecyclerView rvRent;

  @NonNull
  public final RecyclerView rvSale;

  @NonNull
  public final Button sameCommunityButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvLookThirty;

  @NonNull
  public final TextView tvLookThree;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvMoreStore2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentHouse;

  @NonNull
  public final TextView tvRentNum;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleHouse;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvThirtyMonth;

  @NonNull
  public final TextView tvThreeMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearNum;

  /**
   * Public and null until setViewModel stores a value; getViewModel returns whatever was last
   * stored, including null.
   */
  @Bindable
  public StoreDetailViewModel mViewModel;

  public ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, AutoScrollRecyclerView asrvServe, ConstraintLayout clAgent,
      ConstraintLayout clMainCommunity, ConstraintLayout clRent, ConstraintLayout clSale,
      ConstraintLayout clServe, ConstraintLayout houseListLayout, ImageView houseTypeArrow,
      ImageView houseTypeArrow2, ImageView iv, LinearLayout llContent, LinearLayout llMCommunity,
      LinearLayout llMCommunity2, LinearLayout llRent, LinearLayout llSell, LinearLayout llYear,
      Button rentButton, RelativeLayout rlRoot, RecyclerView rvAgent,
      RecyclerView rvMainCommunity, RecyclerView rvRent, RecyclerView rvSale,
      Button sameCommunityButton, NestedScrollView scrollView, TextView tv, TextView tvAddress,
      TextView tvAgent, TextView tvCommunity, TextView tvLookThirty, TextView tvLookThree,
      TextView tvMoreStore, TextView tvMoreStore2, TextView tvName, TextView tvRent,
      TextView tvRentHouse, TextView tvRentNum, TextView tvSale, TextView tvSaleHouse,
      TextView tvSaleNum, TextView tvServe, TextView tvThirtyMonth, TextView tvThreeMonth,
      TextView tvYear, TextView tvYearNum) {
    // The binding component, root and local field count go to ViewDataBinding first, as Java
    // requires before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.asrvServe = asrvServe;
    this.clAgent = clAgent;
    this.clMainCommunity = clMainCommunity;
    this.clRent = clRent;
    this.clSale = clSale;
    this.clServe = clServe;
    this.houseListLayout = houseListLayout;
    this.houseTypeArrow = houseTypeArrow;
    this.houseTypeArrow2 = houseTypeArrow2;
    this.iv = iv;
    this.llContent = llContent;
    this.llMCommunity = llMCommunity;
    this.llMCommunity2 = llMCommunity2;
    this.llRent = llRent;
    this.llSell = llSell;
    this.llYear = llYear;
    this.rentButton = rentButton;
    this.rlRoot = rlRoot;
    this.rvAgent = rvAgent;
    this.rvMainCommunity = rvMainCommunity;
    this.rvRent = rvRent;
    this.rvSale = rvSale;
    this.sameCommunityButton = sameCommunityButton;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAgent = tvAgent;
    this.tvCommunity = tvCommunity;
    this.tvLookThirty = tvLookThirty;
    this.tvLookThree = tvLookThree;
    this.tvMoreStore = tvMoreStore;
    this.tvMoreStore2 = tvMoreStore2;
    this.tvName = tvName;
    this.tvRent = tvRent;
    this.tvRentHouse = tvRentHouse;
    this.tvRentNum = tvRentNum;
    this.tvSale = tvSale;
    this.tvSaleHouse = tvSaleHouse;
    this.tvSaleNum = tvSaleNum;
    this.tvServe = tvServe;
    this.tvThirtyMonth = tvThirtyMonth;
    this.tvThreeMonth = tvThreeMonth;
    this.tvYear = tvYear;
    this.tvYearNum = tvYearNum;
  }

  /**
   * The subclass decides what storing a view-model does beyond writing mViewModel.
   */
  public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);

  @Nullable
  public StoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached root by going through the two-argument overload, which passes a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. Both hand the fixed layout id to
   * ViewDataBinding.inflateInternal and return its result typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an activity_store_detail layout; the result of
   * ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static ActivityStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreDetailBinding)bind(component, view, R.layout.activity_store_detail);
  }
}
