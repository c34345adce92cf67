/*
 * Declares the view fields that a binding for the fragment_my_focus_house layout exposes, together
 * with the static methods that create such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource. Each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass casts every view from its slot
 * array and passes them to the constructor in field-name order, so the argument order here must
 * stay in step with that subclass.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class FragmentMyFocusHouseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final ConstraintLayout clSelectAll;

  @NonNull
  public final RecyclerView homeHouseRecyclerView;

  @NonNull
  public final RelativeLayout houseListLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llAllSelect;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvCancelFocus;

  /**
   * The concrete subclass passes 0 for _localFieldCount because this layout has no observable
   * fields. Each field is assigned once and is final, so views cannot be swapped after
   * construction.
   */
  public FragmentMyFocusHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllSelect, ConstraintLayout clSelectAll, RecyclerView homeHouseRecyclerView,
      RelativeLayout houseListLayout, View line, ConstraintLayout llAllSelect, TextView tvAllSelect,
      TextView tvCancelFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelect = cbAllSelect;
    this.clSelectAll = clSelectAll;
    this.homeHouseRecyclerView = homeHouseRecyclerView;
    this.houseListLayout = houseListLayout;
    this.line = line;
    this.llAllSelect = llAllSelect;
    this.tvAllSelect = tvAllSelect;
    this.tvCancelFocus = tvCancelFocus;
  }

  @NonNull
  public static FragmentMyFocusHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFocusHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_focus_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFocusHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFocusHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and does not attach, so the caller must add getRoot()
    // to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_focus_house, null, false, component);
  }

  public static FragmentMyFocusHouseBinding bind(@NonNull View view) {
    // Use this overload when the layout was inflated elsewhere, such as by a fragment, and only
    // the views need wiring.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFocusHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a fragment_my_focus_house layout. For any
    // other layout, the binding returned is of another class.
    return (FragmentMyFocusHouseBinding)bind(component, view, R.layout.fragment_my_focus_house);
  }
}
