/*
 * Gives typed access to the views of the activity_change_card layout and holds a
 * ChangeCardViewModel for it. Instances come from the inflate or bind factories, which pass the
 * found views to the constructor. The view model is then supplied through setViewModel, which the
 * subclass implements, and read back through getViewModel. The view fields are fixed once
 * constructed, while the view model can be replaced or set to null at any time.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.core.main.ui.card.change.model.ChangeCardViewModel;

public abstract class ActivityChangeCardBinding extends ViewDataBinding {
  /**
   * Typed as plain View. Callers need a cast to reach methods of its concrete class.
   */
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRentPrice;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final RecyclerView rvDirection;

  @NonNull
  public final RecyclerView rvHouseArea;

  @NonNull
  public final RecyclerView rvHouseRoom;

  @NonNull
  public final RecyclerView rvRentPrice;

  @NonNull
  public final RecyclerView rvTotalPrice;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  public ChangeCardViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order, because each is assigned by
   * position.
   */
  public ActivityChangeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button btnOpen, EditText etInput, LinearLayout llDistrict,
      LinearLayout llFloor, LinearLayout llPrice, LinearLayout llRentPrice, LinearLayout llRoom,
      NestedScrollView nsv, RecyclerView rvAge, RecyclerView rvDirection,
      RecyclerView rvHouseArea, RecyclerView rvHouseRoom, RecyclerView rvRentPrice,
      RecyclerView rvTotalPrice, TextView tvDistrict, TextView tvFloor, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnOpen = btnOpen;
    this.etInput = etInput;
    this.llDistrict = llDistrict;
    this.llFloor = llFloor;
    this.llPrice = llPrice;
    this.llRentPrice = llRentPrice;
    this.llRoom = llRoom;
    this.nsv = nsv;
    this.rvAge = rvAge;
    this.rvDirection = rvDirection;
    this.rvHouseArea = rvHouseArea;
    this.rvHouseRoom = rvHouseRoom;
    this.rvRentPrice = rvRentPrice;
    this.rvTotalPrice = rvTotalPrice;
    this.tvDistrict = tvDistrict;
    this.tvFloor = tvFloor;
    this.tvNumber = tvNumber;
  }

  /**
   * The subclass decides what setting the model triggers. The subclass shown here only stores it.
   */
  public abstract void setViewModel(@Nullable ChangeCardViewModel viewModel);

  /**
   * Returns null until a model has been set, and again after setViewModel(null).
   */
  @Nullable
  public ChangeCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component. A null parent means the layout params on the
    // XML root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_card, null, false, component);
  }

  @NonNull
  public static ActivityChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, its layout params apply to the root. attachToParent true also adds the
    // root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCardBinding>inflateInternal(inflater, R.layout.activity_change_card, parent, attachToParent, component);
  }

  /**
   * Maps the views of an already inflated activity_change_card tree without inflating again.
   */
  public static ActivityChangeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id passed to the base bind yields this binding type.
    return (ActivityChangeCardBinding)bind(component, view, R.layout.activity_change_card);
  }
}
