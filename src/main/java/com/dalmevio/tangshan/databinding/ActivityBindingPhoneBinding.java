/*
 * Declares the typed view holder for activity_binding_phone: a View field RlTitleBar, a Button,
 * two EditText inputs, an ImageView, a ConstraintLayout llPhone, two TextViews and two plain View
 * fields, vLine and vLine2. It also holds a BindPhoneViewModel variable whose setter the concrete
 * subclass supplies. This class only stores the views handed to its constructor and reads the
 * model back. The static inflate and bind overloads all target activity_binding_phone, and the
 * short forms fill in the default component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.login.BindPhoneViewModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnBinding;

  @NonNull
  public final EditText etLoginInputPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWxHint;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Bindable so the subclass setter can announce changes; it is null until set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public BindPhoneViewModel mViewModel;

  /**
   * Parameter order must match the casts in the concrete constructor; each view is stored
   * unchanged in its final field.
   */
  public ActivityBindingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View RlTitleBar, Button btnBinding, EditText etLoginInputPhoneNumber,
      EditText etVerificationCode, ImageView ivClear, ConstraintLayout llPhone, TextView tvGetCode,
      TextView tvWxHint, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnBinding = btnBinding;
    this.etLoginInputPhoneNumber = etLoginInputPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.ivClear = ivClear;
    this.llPhone = llPhone;
    this.tvGetCode = tvGetCode;
    this.tvWxHint = tvWxHint;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is created unattached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindingPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; the result is cast to this
    // binding type.
    return (ActivityBindingPhoneBinding)ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBindingPhoneBinding)ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for a view inflated from
    // activity_binding_phone.
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
