/*
 * Declares the typed view fields for the fragment_my_contrast layout and the static inflate and
 * bind entry points that create a binding for it. Every overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_contrast. The
 * non-deprecated overloads supply DataBindingUtil's default component.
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

public abstract class FragmentMyContrastBinding extends ViewDataBinding {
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
   * Receives the views already located by a subclass and stores them. The fields are final, so
   * they are fixed for the life of the binding.
   */
  public FragmentMyContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllSelect, ConstraintLayout clSelectAll, RecyclerView homeHouseRecyclerView,
      RelativeLayout houseListLayout, View line, ConstraintLayout llAllSelect,
      TextView tvAllSelect, TextView tvCancelFocus) {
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
  public static FragmentMyContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes null for the binding component when no default has been set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the returned binding always belongs to fragment_my_contrast.
   */
  @Deprecated
  @NonNull
  public static FragmentMyContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyContrastBinding>inflateInternal(inflater, R.layout.fragment_my_contrast, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMyContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToParent false, so the caller decides where
    // to add the root view.
    return ViewDataBinding.<FragmentMyContrastBinding>inflateInternal(inflater, R.layout.fragment_my_contrast, null, false, bindingComponent);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static FragmentMyContrastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyContrastBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from fragment_my_contrast; the layout id lets
    // the library pick the matching binding.
    return (FragmentMyContrastBinding)bind(bindingComponent, view, R.layout.fragment_my_contrast);
  }
}
