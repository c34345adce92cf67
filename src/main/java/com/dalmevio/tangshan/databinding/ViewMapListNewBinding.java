/*
 * Declares typed handles for the views of the view_map_list_new layout, plus static entry points
 * that either inflate that layout or attach to a view tree that already exists. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent(). They then route into
 * ViewDataBinding.inflateInternal or the base bind lookup with R.layout.view_map_list_new. A
 * subclass hands the views to the constructor, which stores each in a final field, so the handles
 * cannot be reassigned after construction.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Abstract, so a subclass decides how the views are found in the tree; callers only read the
 * public final fields.
 */
public abstract class ViewMapListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHouseMore;

  @NonNull
  public final ImageView ivSelveRen;

  @NonNull
  public final ImageView ivHousePrice;

  @NonNull
  public final ImageView ivHousePurpose;

  @NonNull
  public final LinearLayout llHouseMore;

  @NonNull
  public final LinearLayout llSelveRen;

  @NonNull
  public final LinearLayout llHousePrice;

  @NonNull
  public final LinearLayout llHousePurpose;

  @NonNull
  public final TextView tvHouseMore;

  @NonNull
  public final TextView tvSelveRen;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHousePurpose;

  @NonNull
  public final View vHouseLine;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two arguments of the
   * same type still compiles but wires the wrong view to a field. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public ViewMapListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHouseMore, ImageView ivSelveRen, ImageView ivHousePrice,
      ImageView ivHousePurpose, LinearLayout llHouseMore, LinearLayout llSelveRen,
      LinearLayout llHousePrice, LinearLayout llHousePurpose, TextView tvHouseMore,
      TextView tvSelveRen, TextView tvHousePrice, TextView tvHousePurpose, View vHouseLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHouseMore = ivHouseMore;
    this.ivSelveRen = ivSelveRen;
    this.ivHousePrice = ivHousePrice;
    this.ivHousePurpose = ivHousePurpose;
    this.llHouseMore = llHouseMore;
    this.llSelveRen = llSelveRen;
    this.llHousePrice = llHousePrice;
    this.llHousePurpose = llHousePurpose;
    this.tvHouseMore = tvHouseMore;
    this.tvSelveRen = tvSelveRen;
    this.tvHousePrice = tvHousePrice;
    this.tvHousePurpose = tvHousePurpose;
    this.vHouseLine = vHouseLine;
  }

  @NonNull
  public static ViewMapListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot true adds the inflated tree to root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target is fixed by the generic argument; inflateInternal inflates view_map_list_new
    // and returns its binding.
    return ViewDataBinding.<ViewMapListNewBinding>inflateInternal(inflater, R.layout.view_map_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ViewMapListNewBinding>inflateInternal(inflater, R.layout.view_map_list_new, null, false, component);
  }

  public static ViewMapListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_map_list_new tree; the result of the base lookup is
    // cast to this type.
    return (ViewMapListNewBinding)bind(component, view, R.layout.view_map_list_new);
  }
}
