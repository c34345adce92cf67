/*
 * Declares the binding for the look-order-details layout. It exposes the layout's views as public
 * final fields and holds a bindable LookOrderDetailsViewModel in mViewModel. The constructor takes
 * every view in one fixed parameter order and stores it. The static inflate and bind overloads
 * hand R.layout.activity_look_order_details, and either the default binding component or a given
 * one, to the ViewDataBinding runtime. The runtime returns a concrete subclass that implements
 * setViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.house.list.adapter.LookOrderDetailsViewModel;

public abstract class ActivityLookOrderDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor and cannot be reassigned, so
   * callers may keep the reference for the binding's life.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clHouse;

  @NonNull
  public final ConstraintLayout clTwoBtn;

  @NonNull
  public final FrameLayout flSubscribe;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvHouse;

  /**
   * Held as the app's own ScaleRatingBar type rather than a platform rating widget, so callers get
   * that class's API directly.
   */
  @NonNull
  public final ScaleRatingBar srbStar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancelSubscribe;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvConfirmFinish;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tveEvaluateAgent;

  @NonNull
  public final View v;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  public LookOrderDetailsViewModel mViewModel;

  /**
   * The parameters follow the field order, and a subclass must pass each view in exactly that
   * position. Because several parameters share a type, such as the many TextViews, a swapped
   * argument would still compile but bind the wrong view.
   */
  public ActivityLookOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abl, Button btnEvaluate, ConstraintLayout clBottom,
      ConstraintLayout clContract, ConstraintLayout clEvaluate, ConstraintLayout clHouse,
      ConstraintLayout clTwoBtn, FrameLayout flSubscribe, ImageView iv, ImageView ivChat,
      ImageView ivHead, ImageView ivOrder, ImageView ivPhone, ImageView ivUser,
      LinearLayout llRelation, LinearLayout llTime, RecyclerView rvHouse, ScaleRatingBar srbStar,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tv,
      TextView tvCancelSubscribe, TextView tvCompany, TextView tvConfirmFinish, TextView tvContent,
      TextView tvCreateTime, TextView tvDate, TextView tvHint, TextView tvHouseTitle,
      TextView tvName, TextView tvOrder, TextView tvOrderInfo, TextView tvOrderNum,
      TextView tvOrderTime, TextView tvPhone, TextView tvState, TextView tvTime,
      TextView tveEvaluateAgent, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abl = abl;
    this.btnEvaluate = btnEvaluate;
    this.clBottom = clBottom;
    this.clContract = clContract;
    this.clEvaluate = clEvaluate;
    this.clHouse = clHouse;
    this.clTwoBtn = clTwoBtn;
    this.flSubscribe = flSubscribe;
    this.iv = iv;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.ivOrder = ivOrder;
    this.ivPhone = ivPhone;
    this.ivUser = ivUser;
    this.llRelation = llRelation;
    this.llTime = llTime;
    this.rvHouse = rvHouse;
    this.srbStar = srbStar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tv = tv;
    this.tvCancelSubscribe = tvCancelSubscribe;
    this.tvCompany = tvCompany;
    this.tvConfirmFinish = tvConfirmFinish;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvHouseTitle = tvHouseTitle;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tveEvaluateAgent = tveEvaluateAgent;
    this.v = v;
  }

  /**
   * Each subclass decides how storing a model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable LookOrderDetailsViewModel viewModel);

  @Nullable
  public LookOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLookOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot and root behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLookOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and casts the result to this type.
    return (ActivityLookOrderDetailsBinding)ViewDataBinding.<ActivityLookOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_look_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLookOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLookOrderDetailsBinding)ViewDataBinding.<ActivityLookOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_look_order_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityLookOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for this layout.
    return (ActivityLookOrderDetailsBinding)bind(component, view, R.layout.activity_look_order_details);
  }
}
