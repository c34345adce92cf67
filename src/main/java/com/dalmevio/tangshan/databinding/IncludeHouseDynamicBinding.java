/*
 * Declares the typed view holder for the include_house_dynamic layout: one final field per view
 * the layout exposes, plus two bindable variables, a HouseDetailViewModel2 and a
 * HouseSecondDetailActivity.HouseSecondDetailEvent. Each static inflate and bind overload routes
 * to ViewDataBinding.inflateInternal or bind with R.layout.include_house_dynamic, using the
 * default DataBindingComponent unless one is passed. The setters are abstract; the subclass below
 * supplies them and the rebinding logic. The getters only read the fields those setters write.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.house.detail.viewmodel.HouseDetailViewModel2;

/**
 * Abstract because setViewModel and setEvent must also update change tracking, which the subclass
 * owns; the view fields themselves are fixed at construction.
 */
public abstract class IncludeHouseDynamicBinding extends ViewDataBinding {

  /**
   * clCard and the other view fields are assigned once in the constructor from the array the
   * subclass builds, so they stay tied to a single inflated hierarchy for the life of the binding.
   */
  @NonNull
  public final RelativeLayout clCard;

  @NonNull
  public final ConstraintLayout clCreateCard;

  @NonNull
  public final LinearLayout clHouseDescribe;

  @NonNull
  public final ConstraintLayout clUpdateCard;

  @NonNull
  public final TextView houseDynamic;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivCardConsult;

  @NonNull
  public final RelativeLayout llBrowseNum;

  @NonNull
  public final RelativeLayout llFocusNum;

  @NonNull
  public final RelativeLayout llModifyPriceNum;

  @NonNull
  public final RelativeLayout llVisitNum;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvBell;

  @NonNull
  public final TextView tvBellHint;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvBrowseNumTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultHint;

  @NonNull
  public final TextView tvCreateCard;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistrict1;

  @NonNull
  public final TextView tvFocusNow;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFocusNumTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLookHouse;

  @NonNull
  public final TextView tvModifyPriceNum;

  @NonNull
  public final TextView tvModifyPriceNumTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPriceFluctuations;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoom1;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvVisitNumTitle;

  /**
   * This is the binding object of the included item_agent_visit_feedback layout rather than a
   * plain View. The subclass invalidates it, rebinds it and passes the lifecycle owner to it along
   * with its own views.
   */
  @NonNull
  public final ItemAgentVisitFeedbackBinding visitFeedback;

  /**
   * Only the subclass's setViewModel writes this field and marks it dirty. Assigning the field
   * directly changes what getViewModel returns but schedules no view update.
   */
  @Bindable
  public HouseDetailViewModel2 mViewModel;

  /**
   * Set through setEvent, which marks it dirty so that the next pass re-wires the click handler on
   * tvFocusNow.
   */
  @Bindable
  public HouseSecondDetailActivity.HouseSecondDetailEvent mEvent;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks. The subclass passes
   * 2: one for the visit-record LiveData and one for the included feedback binding.
   */
  public IncludeHouseDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clCard, ConstraintLayout clCreateCard, LinearLayout clHouseDescribe,
      ConstraintLayout clUpdateCard, TextView houseDynamic, ImageView ivBell,
      ImageView ivCardConsult, RelativeLayout llBrowseNum, RelativeLayout llFocusNum,
      RelativeLayout llModifyPriceNum, RelativeLayout llVisitNum, RecyclerView rvCondition,
      TextView tvBell, TextView tvBellHint, TextView tvBrowseNum, TextView tvBrowseNumTitle,
      TextView tvCardTitle, TextView tvConsult, TextView tvConsultHint, TextView tvCreateCard,
      TextView tvData, TextView tvDistrict, TextView tvDistrict1, TextView tvFocusNow,
      TextView tvFocusNum, TextView tvFocusNumTitle, TextView tvLike, TextView tvLookHouse,
      TextView tvModifyPriceNum, TextView tvModifyPriceNumTitle, TextView tvPrice, TextView tvPrice1,
      TextView tvPriceFluctuations, TextView tvRoom, TextView tvRoom1, TextView tvVisitNum,
      TextView tvVisitNumTitle, ItemAgentVisitFeedbackBinding visitFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clCreateCard = clCreateCard;
    this.clHouseDescribe = clHouseDescribe;
    this.clUpdateCard = clUpdateCard;
    this.houseDynamic = houseDynamic;
    this.ivBell = ivBell;
    this.ivCardConsult = ivCardConsult;
    this.llBrowseNum = llBrowseNum;
    this.llFocusNum = llFocusNum;
    this.llModifyPriceNum = llModifyPriceNum;
    this.llVisitNum = llVisitNum;
    this.rvCondition = rvCondition;
    this.tvBell = tvBell;
    this.tvBellHint = tvBellHint;
    this.tvBrowseNum = tvBrowseNum;
    this.tvBrowseNumTitle = tvBrowseNumTitle;
    this.tvCardTitle = tvCardTitle;
    this.tvConsult = tvConsult;
    this.tvConsultHint = tvConsultHint;
    this.tvCreateCard = tvCreateCard;
    this.tvData = tvData;
    this.tvDistrict = tvDistrict;
    this.tvDistrict1 = tvDistrict1;
    this.tvFocusNow = tvFocusNow;
    this.tvFocusNum = tvFocusNum;
    this.tvFocusNumTitle = tvFocusNumTitle;
    this.tvLike = tvLike;
    this.tvLookHouse = tvLookHouse;
    this.tvModifyPriceNum = tvModifyPriceNum;
    this.tvModifyPriceNumTitle = tvModifyPriceNumTitle;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPriceFluctuations = tvPriceFluctuations;
    this.tvRoom = tvRoom;
    this.tvRoom1 = tvRoom1;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitNumTitle = tvVisitNumTitle;
    this.visitFeedback = visitFeedback;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. Null is accepted, and
   * the four count texts are then set to null on the next pass.
   */
  public abstract void setViewModel(@Nullable HouseDetailViewModel2 viewModel);

  @Nullable
  public HouseDetailViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; the subclass then removes the click listener from tvFocusNow on the next
   * pass.
   */
  public abstract void setEvent(@Nullable HouseSecondDetailActivity.HouseSecondDetailEvent event);

  @Nullable
  public HouseSecondDetailActivity.HouseSecondDetailEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the process-wide default DataBindingComponent, so binding adapters come from
   * DataBindingUtil.setDefaultComponent if one was set.
   */
  @NonNull
  public static IncludeHouseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout_ attributes are not applied at inflation, and the
   * caller must attach the returned root view itself.
   */
  @NonNull
  public static IncludeHouseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from include_house_dynamic instead of inflating a new one.
   */
  public static IncludeHouseDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id ties the result to include_house_dynamic,
    // and component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_house_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHouseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHouseDynamicBinding>inflateInternal(inflater, R.layout.include_house_dynamic, null, false, component);
  }

  @Deprecated
  public static IncludeHouseDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from include_house_dynamic. The layout id is passed so
    // the library can pick the matching binding class.
    return (IncludeHouseDynamicBinding)bind(component, view, R.layout.include_house_dynamic);
  }
}
