/*
 * Gives typed access to the views of the activity_card_details layout. Callers get an instance
 * from an inflate overload, which inflates R.layout.activity_card_details, or from bind on a view
 * that is already inflated. Both paths go through ViewDataBinding, which builds the concrete
 * subclass and passes the views it finds to the constructor. Each public final field then holds
 * one view for the life of the binding, so screen code reads and changes views through these
 * fields instead of looking them up by id.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

/**
 * Abstract because the subclass returned by the factories below does the mapping from view tree to
 * fields. No variable setters appear here, so this binding exposes views only.
 */
public abstract class ActivityCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clEntrust;

  @NonNull
  public final ConstraintLayout clRecommendAgent;

  @NonNull
  public final ConstraintLayout clSaleCondition;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAmend;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivTriangle1;

  @NonNull
  public final LinearLayout kvLlTitleBack;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCause;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPut;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final LinearLayout llRentCondition;

  @NonNull
  public final LinearLayout llSale;

  /**
   * The root of the layout. The subclass fills it from slot 0 of the mapped views, which is the
   * root view itself.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * A RecyclerView shows no rows until the caller gives it a layout manager and an adapter. This
   * binding only supplies the view.
   */
  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final RecyclerView rvHouseList;

  /**
   * The scrolling container. The subclass takes it from slot 1, the first entry in its id table.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvApplyCard;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBuildAge;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvNeeds;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentDistrict;

  @NonNull
  public final TextView tvRentRemark;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ImageView vIvTitleBack;

  /**
   * The views arrive in the same order as the fields. The subclass must pass them in exactly this
   * order, because each is assigned by position. Swapping two views of the same type puts them in
   * the wrong fields with no error.
   */
  public ActivityCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCondition, ConstraintLayout clEntrust, ConstraintLayout clRecommendAgent,
      ConstraintLayout clSaleCondition, ConstraintLayout clTitleBar, ImageView iv,
      ImageView ivAmend, ImageView ivDelete, ImageView ivOrder, ImageView ivTriangle,
      ImageView ivTriangle1, LinearLayout kvLlTitleBack, LinearLayout llCard, LinearLayout llCause,
      LinearLayout llDetails, LinearLayout llDistrict, LinearLayout llEmpty,
      LinearLayout llPrice1, LinearLayout llPut, LinearLayout llRent, LinearLayout llRentCondition,
      LinearLayout llSale, RelativeLayout rlRoot, RecyclerView rvAgent, RecyclerView rvHouseList,
      NestedScrollView scrollView, TextView tv1, TextView tvAll, TextView tvApplyCard,
      TextView tvArea, TextView tvBudget, TextView tvBuildAge, TextView tvCause, TextView tvCity,
      TextView tvCondition, TextView tvDistrict, TextView tvEntrust, TextView tvFloor,
      TextView tvHint, TextView tvHouseTitle, TextView tvNeeds, TextView tvOrientation,
      TextView tvOther, TextView tvPrice, TextView tvPut, TextView tvRent, TextView tvRentDistrict,
      TextView tvRentRemark, TextView tvRoom, TextView tvSale, TextView tvTime, TextView tvTime1,
      TextView tvTitle, TextView tvTitle1, ImageView vIvTitleBack) {
    // _localFieldCount is the number of observable fields the base class tracks for change events.
    // The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCondition = clCondition;
    this.clEntrust = clEntrust;
    this.clRecommendAgent = clRecommendAgent;
    this.clSaleCondition = clSaleCondition;
    this.clTitleBar = clTitleBar;
    this.iv = iv;
    this.ivAmend = ivAmend;
    this.ivDelete = ivDelete;
    this.ivOrder = ivOrder;
    this.ivTriangle = ivTriangle;
    this.ivTriangle1 = ivTriangle1;
    this.kvLlTitleBack = kvLlTitleBack;
    this.llCard = llCard;
    this.llCause = llCause;
    this.llDetails = llDetails;
    this.llDistrict = llDistrict;
    this.llEmpty = llEmpty;
    this.llPrice1 = llPrice1;
    this.llPut = llPut;
    this.llRent = llRent;
    this.llRentCondition = llRentCondition;
    this.llSale = llSale;
    this.rlRoot = rlRoot;
    this.rvAgent = rvAgent;
    this.rvHouseList = rvHouseList;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvAll = tvAll;
    this.tvApplyCard = tvApplyCard;
    this.tvArea = tvArea;
    this.tvBudget = tvBudget;
    this.tvBuildAge = tvBuildAge;
    this.tvCause = tvCause;
    this.tvCity = tvCity;
    this.tvCondition = tvCondition;
    this.tvDistrict = tvDistrict;
    this.tvEntrust = tvEntrust;
    this.tvFloor = tvFloor;
    this.tvHint = tvHint;
    this.tvHouseTitle = tvHouseTitle;
    this.tvNeeds = tvNeeds;
    this.tvOrientation = tvOrientation;
    this.tvOther = tvOther;
    this.tvPrice = tvPrice;
    this.tvPut = tvPut;
    this.tvRent = tvRent;
    this.tvRentDistrict = tvRentDistrict;
    this.tvRentRemark = tvRentRemark;
    this.tvRoom = tvRoom;
    this.tvSale = tvSale;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vIvTitleBack = vIvTitleBack;
  }

  /**
   * With no parent, LayoutInflater ignores the layout params on the XML root. Use the parent
   * overload when those params matter.
   */
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached. The caller adds it to a
    // window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_details, null, false, component);
  }

  /**
   * When parent is given, its layout params apply to the root. With attachToParent true the root
   * is also added to parent.
   */
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shares the inflation path with the two-argument form. The only difference is that parent and
    // attachToParent are passed through.
    return ViewDataBinding.<ActivityCardDetailsBinding>inflateInternal(inflater, R.layout.activity_card_details, parent, attachToParent, component);
  }

  /**
   * For a view that was already inflated from activity_card_details, for example by
   * setContentView. The views are then mapped without inflating again.
   */
  public static ActivityCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id. The cast holds only when
    // that layout id yields this binding type.
    return (ActivityCardDetailsBinding)bind(component, view, R.layout.activity_card_details);
  }
}
