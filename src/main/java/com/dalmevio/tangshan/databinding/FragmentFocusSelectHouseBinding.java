/*
 * Exposes the views of the house selection layout as final fields and holds two bindable
 * variables, a FocusHouseQueryTerm and a FocusHouseFragment, which a subclass stores through its
 * setters. The views are handed over once, through the long constructor, which copies each
 * argument into the field of the same name. Nothing here reads or changes them afterwards.
 * Instances come from the static inflate and bind methods. The short overloads add
 * DataBindingUtil's default component and forward to the long ones. Those pass the
 * fragment_focus_select_house layout id to ViewDataBinding and cast the result.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.focus.FocusHouseFragment;
import app.focus.select_house.FocusHouseQueryTerm;

import com.dalmevio.tangshan.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFocusSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CoordinatorLayout clHouse;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ImageView imMap;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivSelveRen;

  @NonNull
  public final ImageView ivHouseType;

  @NonNull
  public final ImageView ivNewHouse;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llQuery1;

  @NonNull
  public final LinearLayout llQuery2;

  @NonNull
  public final RadioButton rgAll;

  @NonNull
  public final RadioButton rgNew;

  @NonNull
  public final RadioButton rgReduce;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlHouseHolder1;

  @NonNull
  public final RelativeLayout rlHouseHolder2;

  @NonNull
  public final RelativeLayout rlHouseType;

  @NonNull
  public final RelativeLayout rlNewHouse;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView tvCancelAll;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvSelveRen;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewHouse;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vHouseLine;

  /**
   * Returned by getHouseQuery. It is null until a subclass setter stores a value.
   */
  @Bindable
  public FocusHouseQueryTerm mHouseQuery;

  /**
   * Returned by getSelectHouse. It is likewise null until set through the subclass.
   */
  @Bindable
  public FocusHouseFragment mSelectHouse;

  /**
   * Arguments are positional, and many share a type: six ImageViews, six RelativeLayouts, eight
   * TextViews and three RadioButtons. A subclass that passes two of the same type in swapped order
   * would still compile, but each field would then hold the other's view.
   */
  public FragmentFocusSelectHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CheckBox cbAll, CoordinatorLayout clHouse,
      ConstraintLayout clSelect, ImageView imMap, ImageView ivCommunity, ImageView ivSelveRen,
      ImageView ivHouseType, ImageView ivNewHouse, ImageView ivState, LinearLayout llQuery1,
      LinearLayout llQuery2, RadioButton rgAll, RadioButton rgNew, RadioButton rgReduce,
      RelativeLayout rlCommunity, RelativeLayout rlHouseHolder1, RelativeLayout rlHouseHolder2,
      RelativeLayout rlHouseType, RelativeLayout rlNewHouse, RelativeLayout rlState,
      RecyclerView rvHouse, TextView tvCancelAll, TextView tvCommunity, TextView tvSelveRen,
      TextView tvHouseType, TextView tvNew, TextView tvNewHouse, TextView tvReduce, TextView tvState,
      View vHouseLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch,
    // so it can set up that many observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cbAll = cbAll;
    this.clHouse = clHouse;
    this.clSelect = clSelect;
    this.imMap = imMap;
    this.ivCommunity = ivCommunity;
    this.ivSelveRen = ivSelveRen;
    this.ivHouseType = ivHouseType;
    this.ivNewHouse = ivNewHouse;
    this.ivState = ivState;
    this.llQuery1 = llQuery1;
    this.llQuery2 = llQuery2;
    this.rgAll = rgAll;
    this.rgNew = rgNew;
    this.rgReduce = rgReduce;
    this.rlCommunity = rlCommunity;
    this.rlHouseHolder1 = rlHouseHolder1;
    this.rlHouseHolder2 = rlHouseHolder2;
    this.rlHouseType = rlHouseType;
    this.rlNewHouse = rlNewHouse;
    this.rlState = rlState;
    this.rvHouse = rvHouse;
    this.tvCancelAll = tvCancelAll;
    this.tvCommunity = tvCommunity;
    this.tvSelveRen = tvSelveRen;
    this.tvHouseType = tvHouseType;
    this.tvNew = tvNew;
    this.tvNewHouse = tvNewHouse;
    this.tvReduce = tvReduce;
    this.tvState = tvState;
    this.vHouseLine = vHouseLine;
  }

  /**
   * Abstract, so the subclass decides whether storing a new query term also schedules a rebind.
   * getHouseQuery just returns the stored value.
   */
  public abstract void setHouseQuery(@Nullable FocusHouseQueryTerm houseQuery);

  @Nullable
  public FocusHouseQueryTerm getHouseQuery() {
    return mHouseQuery;
  }

  /**
   * Abstract for the same reason. Whether a new FocusHouseFragment leads to a rebind depends only
   * on the subclass.
   */
  public abstract void setSelectHouse(@Nullable FocusHouseFragment selectHouse);

  @Nullable
  public FocusHouseFragment getSelectHouse() {
    return mSelectHouse;
  }

  @NonNull
  public static FragmentFocusSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component and ends in
    // inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFocusSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFocusSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_focus_select_house and returns its binding. When
    // attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentFocusSelectHouseBinding>inflateInternal(inflater, R.layout.fragment_focus_select_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFocusSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached. Its layout_ attributes are not
    // applied as layout params until it is added somewhere.
    return ViewDataBinding.<FragmentFocusSelectHouseBinding>inflateInternal(inflater, R.layout.fragment_focus_select_house, null, false, component);
  }

  public static FragmentFocusSelectHouseBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusSelectHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding bind finds the binding for this layout id. The cast assumes the
    // view was inflated from fragment_focus_select_house.
    return (FragmentFocusSelectHouseBinding)bind(component, view, R.layout.fragment_focus_select_house);
  }
}
