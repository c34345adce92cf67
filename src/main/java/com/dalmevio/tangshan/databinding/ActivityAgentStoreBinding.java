/*
 * Declares typed handles for the agent store screen's views, an AgentStoreViewModel slot, and
 * static factories that inflate R.layout.activity_agent_store or attach to a view already inflated
 * from it. A caller gets an instance from inflate or bind and works with the public final view
 * fields. The caller supplies a model through setViewModel, whose effect the concrete subclass
 * defines. getViewModel only returns the shared mViewModel field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.agent2.AgentStoreViewModel;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAgentStoreBinding extends ViewDataBinding {

  /**
   * Typed only as View, as is inFilings, so code needing a more specific API must cast it first.
   */
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button callPhone;

  @NonNull
  public final Button consultOnline;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout houseBottomBar;

  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView imAgentIcon;

  @NonNull
  public final View inFilings;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivVisitYear;

  @NonNull
  public final LinearLayout llAgentIcon;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView redImg;

  @NonNull
  public final FrameLayout rlMessage;

  /**
   * These three fields use the fully qualified RecyclerView name, which is the same class the
   * constructor imports.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAgentIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHouseList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIconList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabHouse;

  @NonNull
  public final TextView tvAgentDesign;

  @NonNull
  public final TextView tvDealValue;

  @NonNull
  public final TextView tvDealYear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceYear;

  @NonNull
  public final TextView tvServiceYearValue;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvVisitValue;

  @NonNull
  public final TextView tvVisitYear;

  /**
   * Null until setViewModel stores a model; the subclass writes it and getViewModel reads it
   * without locking.
   */
  @Bindable
  public AgentStoreViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name. The parameter order, not the
   * names, decides which view lands in which field, so callers must pass the views in exactly this
   * order.
   */
  public ActivityAgentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button callPhone, Button consultOnline, FrameLayout fragment,
      LinearLayout houseBottomBar, ImageView icMessage, ImageView imAgentIcon, View inFilings,
      ImageView iv, ImageView ivVisitYear, LinearLayout llAgentIcon, LinearLayout llStore,
      TextView redImg, FrameLayout rlMessage, RecyclerView rvAgentIcon, RecyclerView rvHouseList,
      RecyclerView rvIconList, NestedScrollView scrollView, TabLayout tabHouse,
      TextView tvAgentDesign, TextView tvDealValue, TextView tvDealYear, TextView tvName,
      TextView tvServiceYear, TextView tvServiceYearValue, TextView tvStore, TextView tvVisitValue,
      TextView tvVisitYear) {
    // _localFieldCount sizes the base class's table of observable-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.callPhone = callPhone;
    this.consultOnline = consultOnline;
    this.fragment = fragment;
    this.houseBottomBar = houseBottomBar;
    this.icMessage = icMessage;
    this.imAgentIcon = imAgentIcon;
    this.inFilings = inFilings;
    this.iv = iv;
    this.ivVisitYear = ivVisitYear;
    this.llAgentIcon = llAgentIcon;
    this.llStore = llStore;
    this.redImg = redImg;
    this.rlMessage = rlMessage;
    this.rvAgentIcon = rvAgentIcon;
    this.rvHouseList = rvHouseList;
    this.rvIconList = rvIconList;
    this.scrollView = scrollView;
    this.tabHouse = tabHouse;
    this.tvAgentDesign = tvAgentDesign;
    this.tvDealValue = tvDealValue;
    this.tvDealYear = tvDealYear;
    this.tvName = tvName;
    this.tvServiceYear = tvServiceYear;
    this.tvServiceYearValue = tvServiceYearValue;
    this.tvStore = tvStore;
    this.tvVisitValue = tvVisitValue;
    this.tvVisitYear = tvVisitYear;
  }

  /**
   * Abstract so the concrete binding can both store the model and schedule the view updates that
   * follow.
   */
  public abstract void setViewModel(@Nullable AgentStoreViewModel viewModel);

  @Nullable
  public AgentStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivityAgentStoreBinding>inflateInternal(inflater, R.layout.activity_agent_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityAgentStoreBinding>inflateInternal(inflater, R.layout.activity_agent_store, null, false, component);
  }

  public static ActivityAgentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_agent_store layout for the cast to this binding type to
    // hold.
    return (ActivityAgentStoreBinding)bind(component, view, R.layout.activity_agent_store);
  }
}
