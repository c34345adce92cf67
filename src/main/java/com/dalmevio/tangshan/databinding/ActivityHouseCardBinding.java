/*
 * Holds final references to thirty views of the activity_house_card layout plus a bindable
 * HouseCardViewModel, and offers static factories that create or attach a binding for that layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_house_card. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. A concrete subclass supplies the views through
 * the constructor and implements setViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import app.card.keys.HouseCardViewModel;

import com.dalmevio.tangshan.R;

public abstract class ActivityHouseCardBinding extends ViewDataBinding {
  @Bindable
  public HouseCardViewModel mViewModel;

  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout houseListLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llAre;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llOnePage;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llRentPrice;

  @NonNull
  public final LinearLayout llSaleOne;

  @NonNull
  public final LinearLayout llSaleTwo;

  @NonNull
  public final LinearLayout llTotalPrices;

  /**
   * The root of the hierarchy, which the subclass receives from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final RecyclerView rvDirection;

  @NonNull
  public final RecyclerView rvHouseArea;

  @NonNull
  public final RecyclerView rvHouseRoom;

  @NonNull
  public final RecyclerView rvHouseType;

  @NonNull
  public final RecyclerView rvRentPrice;

  @NonNull
  public final RecyclerView rvTotalPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNumber;

  /**
   * Arguments are matched by position only, so two same-typed views passed in swapped order would
   * be stored in each other's fields without any error.
   */
  public ActivityHouseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button btnOpen, EditText etInput, ConstraintLayout houseListLayout,
      ImageView iv, LinearLayout llAre, LinearLayout llDistrict, LinearLayout llFloor,
      LinearLayout llHouseType, LinearLayout llOnePage, LinearLayout llOther,
      LinearLayout llRentPrice, LinearLayout llSaleOne, LinearLayout llSaleTwo,
      LinearLayout llTotalPrices, RelativeLayout rlRoot, RecyclerView rvAge,
      RecyclerView rvDirection, RecyclerView rvHouseArea, RecyclerView rvHouseRoom,
      RecyclerView rvHouseType, RecyclerView rvRentPrice, RecyclerView rvTotalPrice,
      NestedScrollView scrollView, TextView tvAddress, TextView tvDistrict, TextView tvFloor,
      TextView tvName, TextView tvName2, TextView tvNumber) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnOpen = btnOpen;
    this.etInput = etInput;
    this.houseListLayout = houseListLayout;
    this.iv = iv;
    this.llAre = llAre;
    this.llDistrict = llDistrict;
    this.llFloor = llFloor;
    this.llHouseType = llHouseType;
    this.llOnePage = llOnePage;
    this.llOther = llOther;
    this.llRentPrice = llRentPrice;
    this.llSaleOne = llSaleOne;
    this.llSaleTwo = llSaleTwo;
    this.llTotalPrices = llTotalPrices;
    this.rlRoot = rlRoot;
    this.rvAge = rvAge;
    this.rvDirection = rvDirection;
    this.rvHouseArea = rvHouseArea;
    this.rvHouseRoom = rvHouseRoom;
    this.rvHouseType = rvHouseType;
    this.rvRentPrice = rvRentPrice;
    this.rvTotalPrice = rvTotalPrice;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvDistrict = tvDistrict;
    this.tvFloor = tvFloor;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNumber = tvNumber;
  }

  @Nullable
  public HouseCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HouseCardViewModel viewModel);

  @NonNull
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true the new hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching, so the layout's root params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.activity_house_card.
    return (ActivityHouseCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_card, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHouseCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_card, null,
        false, component);
  }

  @Deprecated
  public static ActivityHouseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from activity_house_card, since the lookup
    // is keyed by that layout id.
    return (ActivityHouseCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_house_card);
  }

  public static ActivityHouseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
