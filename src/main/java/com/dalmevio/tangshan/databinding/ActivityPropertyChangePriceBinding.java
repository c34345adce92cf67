/*
 * Gives typed access to the views of the price-change screen and holds the bindable
 * ChangePriceViewModel that a concrete subclass binds to them. The static inflate and bind
 * factories go through ViewDataBinding and DataBindingUtil, so a caller gets either a newly
 * inflated view tree or a binding over a view that already exists. The subclass finds the views,
 * passes them to the constructor in its parameter order, and implements setViewModel to store the
 * model and schedule a rebind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.property.price.ChangePriceViewModel;

public abstract class ActivityPropertyChangePriceBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivArrows1;

  @NonNull
  public final ImageView ivArrows2;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRecommendFlow;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View v;

  /**
   * Holds the model most recently passed to setViewModel by the subclass, and getViewModel reads
   * it; it stays null until a model is set, so readers must handle null.
   */
  @Bindable
  public ChangePriceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is copied into its final field unchanged, so arguments must arrive in
   * exactly this parameter order; a swap of two views of the same type would compile but bind the
   * wrong widget.
   */
  public ActivityPropertyChangePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View RlTitleBar, Button btnConfirm, EditText etPrice, ImageView ivApply,
      ImageView ivArrows1, ImageView ivArrows2, ImageView ivCheck, ImageView ivClear,
      ImageView ivEffect, TextView tvCurrentPrice, TextView tvPriceTitle, TextView tvRecommendFlow,
      TextView tvSign, TextView tvUnit, TextView tvUnitPrice, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.ivApply = ivApply;
    this.ivArrows1 = ivArrows1;
    this.ivArrows2 = ivArrows2;
    this.ivCheck = ivCheck;
    this.ivClear = ivClear;
    this.ivEffect = ivEffect;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRecommendFlow = tvRecommendFlow;
    this.tvSign = tvSign;
    this.tvUnit = tvUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.v = v;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind so the
   * views pick up its values.
   */
  public abstract void setViewModel(@Nullable ChangePriceViewModel viewModel);

  @Nullable
  public ChangePriceViewModel getViewModel() {
    // Returns whatever was last set, including null when no model has been bound yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityPropertyChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the price-change layout; when attachToRoot is true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityPropertyChangePriceBinding>inflateInternal(inflater, R.layout.activity_property_change_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<ActivityPropertyChangePriceBinding>inflateInternal(inflater, R.layout.activity_property_change_price, null, false, component);
  }

  public static ActivityPropertyChangePriceBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyChangePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view against the price-change layout and casts it; the
    // view is expected to be the root of that layout.
    return (ActivityPropertyChangePriceBinding)bind(component, view, R.layout.activity_property_change_price);
  }
}
