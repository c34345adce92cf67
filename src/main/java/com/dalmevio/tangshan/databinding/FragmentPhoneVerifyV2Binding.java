/*
 * Declares the typed view fields and the viewModel variable that an implementing class fills and
 * binds, plus static inflate and bind entry points. The constructor only stores the views it is
 * given. setViewModel is left abstract so the subclass can mark its flags and request a rebind,
 * while getViewModel reads mViewModel directly. Each shorter factory overload forwards to a longer
 * one with DataBindingUtil's default component, and the longer ones inflate or bind
 * fragment_phone_verify_v2 through ViewDataBinding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.login.RegisterViewModel;

/**
 * Binding for fragment_phone_verify_v2. It has five views and one bindable RegisterViewModel
 * variable.
 */
public abstract class FragmentPhoneVerifyV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText kvEtPhoneNumber;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final View vVerification;

  /**
   * Written by the subclass's setViewModel and read by its listeners and executeBindings; null
   * means no model is attached.
   */
  @Bindable
  public RegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2.
   */
  public FragmentPhoneVerifyV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, EditText kvEtPhoneNumber, TextView tvForgetPassword,
      TextView tvPhoneNumber, View vVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.kvEtPhoneNumber = kvEtPhoneNumber;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vVerification = vVerification;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneVerifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneVerifyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhoneVerifyV2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneVerifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_verify_v2, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPhoneVerifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_verify_v2, null, false, component);
  }

  @Deprecated
  public static FragmentPhoneVerifyV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneVerifyV2Binding)bind(component, view, R.layout.fragment_phone_verify_v2);
  }
}
