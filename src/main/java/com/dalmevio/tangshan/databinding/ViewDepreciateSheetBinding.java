/*
 * Holds typed references to the views of the view_depreciate_sheet layout, with static factories
 * that inflate it or attach to an existing tree of it. The constructor only stores the views the
 * concrete subclass hands in. The inflate overloads reach inflateInternal, and the bind overloads
 * reach the inherited bind, each with R.layout.view_depreciate_sheet. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ViewDepreciateSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Root of the layout, a FrameLayout here, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout clDeal;

  @NonNull
  public final ConstraintLayout clDepreciate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position, so each parameter must keep its place relative to the
   * subclass's super call. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  public ViewDepreciateSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox cbSelect, FrameLayout clDeal, ConstraintLayout clDepreciate,
      ImageView ivClose, TextView tv, TextView tvHint, TextView tvPhone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbSelect = cbSelect;
    this.clDeal = clDeal;
    this.clDepreciate = clDepreciate;
    this.ivClose = ivClose;
    this.tv = tv;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters; if it is true, the inflated view
   * is added to root as well.
   */
  @NonNull
  public static ViewDepreciateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component, which may be null, straight to inflateInternal with the layout id.
   */
  @Deprecated
  @NonNull
  public static ViewDepreciateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDepreciateSheetBinding>inflateInternal(inflater, R.layout.view_depreciate_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ViewDepreciateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false before inflating.
   */
  @Deprecated
  @NonNull
  public static ViewDepreciateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDepreciateSheetBinding>inflateInternal(inflater, R.layout.view_depreciate_sheet, null, false, component);
  }

  /**
   * For a view already inflated from view_depreciate_sheet, using the default component.
   */
  public static ViewDepreciateSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind resolves the binding by the view_depreciate_sheet layout id. The cast
   * assumes view is that layout's root.
   */
  @Deprecated
  public static ViewDepreciateSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDepreciateSheetBinding)bind(component, view, R.layout.view_depreciate_sheet);
  }
}
