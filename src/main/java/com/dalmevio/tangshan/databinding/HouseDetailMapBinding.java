/*
 * Holds typed, non-null references to the views of the house_detail_map layout, so callers reach
 * each view through a field instead of looking it up by id. The static inflate methods build a new
 * view tree from that layout, and the bind methods attach to a tree that already exists. Both
 * paths end in ViewDataBinding, which creates the concrete subclass registered for the layout id.
 * Each short overload fills in DataBindingUtil's default component and forwards to a longer one,
 * so the layout id appears only in the three calls at the bottom. Every field is final and is set
 * once by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HouseDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCreateCard;

  /**
   * Declared as a LinearLayout and filled from slot 0 by the implementation, so it is the layout's
   * root view.
   */
  @NonNull
  public final LinearLayout clMap;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView houseTypeArrow;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivCardConsult;

  @NonNull
  public final LinearLayout llMCommunity;

  @NonNull
  public final LinearLayout llSecondLevel;

  /**
   * Map widget from the com.amap.api.maps package; this binding only stores the reference and
   * calls none of its methods.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlHotConsult;

  @NonNull
  public final RelativeLayout rlLookHome;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final RecyclerView rvLocale;

  @NonNull
  public final RecyclerView rvMapConsult;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TabLayout tlHouse;

  @NonNull
  public final TextView tvBell;

  @NonNull
  public final TextView tvBellHint;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCircum;

  @NonNull
  public final TextView tvCommunity;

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
  public final TextView tvGoCommunity;

  @NonNull
  public final TextView tvHotConsult;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLookHome;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoom1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ConstraintLayout rather than TextView, so casting it to a text view fails at runtime.
   */
  @NonNull
  public final ConstraintLayout tvUpdateCard;

  @NonNull
  public final View v1;

  /**
   * Receives every view already found and cast by the subclass, in the order this parameter list
   * fixes. Many parameters share a type, such as the long run of TextViews, so if two arguments
   * are swapped the code still compiles. Any change here must be matched in the implementation's
   * argument list.
   */
  public HouseDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, ConstraintLayout clCreateCard, LinearLayout clMap,
      ConstraintLayout clStore, ImageView houseTypeArrow, ImageView ivBell, ImageView ivCardConsult,
      LinearLayout llMCommunity, LinearLayout llSecondLevel, TextureMapView mapView,
      RelativeLayout rlCommunity, RelativeLayout rlHotConsult, RelativeLayout rlLookHome,
      RelativeLayout rlMap, RecyclerView rvCondition, RecyclerView rvLocale,
      RecyclerView rvMapConsult, RecyclerView rvStore, TabLayout tlHouse, TextView tvBell,
      TextView tvBellHint, TextView tvCardTitle, TextView tvCircum, TextView tvCommunity,
      TextView tvConsult, TextView tvConsultHint, TextView tvCreateCard, TextView tvData,
      TextView tvDistrict, TextView tvDistrict1, TextView tvGoCommunity, TextView tvHotConsult,
      TextView tvLike, TextView tvLookHome, TextView tvMoreStore, TextView tvPrice,
      TextView tvPrice1, TextView tvRoom, TextView tvRoom1, TextView tvTitle,
      ConstraintLayout tvUpdateCard, View v1) {
    // The base class keeps the root view and the binding component, and _localFieldCount sizes its
    // table of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.clCreateCard = clCreateCard;
    this.clMap = clMap;
    this.clStore = clStore;
    this.houseTypeArrow = houseTypeArrow;
    this.ivBell = ivBell;
    this.ivCardConsult = ivCardConsult;
    this.llMCommunity = llMCommunity;
    this.llSecondLevel = llSecondLevel;
    this.mapView = mapView;
    this.rlCommunity = rlCommunity;
    this.rlHotConsult = rlHotConsult;
    this.rlLookHome = rlLookHome;
    this.rlMap = rlMap;
    this.rvCondition = rvCondition;
    this.rvLocale = rvLocale;
    this.rvMapConsult = rvMapConsult;
    this.rvStore = rvStore;
    this.tlHouse = tlHouse;
    this.tvBell = tvBell;
    this.tvBellHint = tvBellHint;
    this.tvCardTitle = tvCardTitle;
    this.tvCircum = tvCircum;
    this.tvCommunity = tvCommunity;
    this.tvConsult = tvConsult;
    this.tvConsultHint = tvConsultHint;
    this.tvCreateCard = tvCreateCard;
    this.tvData = tvData;
    this.tvDistrict = tvDistrict;
    this.tvDistrict1 = tvDistrict1;
    this.tvGoCommunity = tvGoCommunity;
    this.tvHotConsult = tvHotConsult;
    this.tvLike = tvLike;
    this.tvLookHome = tvLookHome;
    this.tvMoreStore = tvMoreStore;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvRoom = tvRoom;
    this.tvRoom1 = tvRoom1;
    this.tvTitle = tvTitle;
    this.tvUpdateCard = tvUpdateCard;
    this.v1 = v1;
  }

  /**
   * Shortest form: uses the default component and produces a tree with no parent.
   */
  @NonNull
  public static HouseDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a parent so the root's layout params are resolved against it; with attachToRoot false
   * the caller still adds the view itself.
   */
  @NonNull
  public static HouseDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.house_detail_map and returns the binding created for that
    // id. The cast holds only while that layout maps to this class.
    return (HouseDetailMapBinding)ViewDataBinding.<HouseDetailMapBinding>inflateInternal(inflater, R.layout.house_detail_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree without a parent, so the root's
    // layout params are not resolved against any container.
    return (HouseDetailMapBinding)ViewDataBinding.<HouseDetailMapBinding>inflateInternal(inflater, R.layout.house_detail_map, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from house_detail_map, instead of inflating a new
   * one.
   */
  public static HouseDetailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind(Object, View,
    // int), not to this method, so it does not recurse.
    return (HouseDetailMapBinding)bind(component, view, R.layout.house_detail_map);
  }
}
