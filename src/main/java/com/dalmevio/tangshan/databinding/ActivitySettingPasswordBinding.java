/*
 * Declares the binding type for the password-setting layout. It exposes four of the layout's views
 * as final fields and holds the SettingPasswordViewModel whose setter a subclass implements. The
 * static inflate and bind methods resolve the layout through ViewDataBinding with the default or a
 * given component, and cast the result to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.mine.password.SettingPasswordViewModel;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {

  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ImageView kvIvEye;

  @NonNull
  public final LinearLayout llLoginSpeedy;

  /**
   * The view model is read by the subclass's bindings and inverse listeners; setViewModel is the
   * way to change it so that a rebind is requested.
   */
  @Bindable
  public SettingPasswordViewModel mViewModel;

  public ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, EditText etPass, ImageView kvIvEye, LinearLayout llLoginSpeedy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.etPass = etPass;
    this.kvIvEye = kvIvEye;
    this.llLoginSpeedy = llLoginSpeedy;
  }

  /**
   * Implementations must store the model and schedule a rebind; reading the field alone does not
   * update the views.
   */
  public abstract void setViewModel(@Nullable SettingPasswordViewModel viewModel);

  @Nullable
  public SettingPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_setting_password into root. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  /**
   * 此方法将被弃用，请改用 ｛@link#inflate（LayoutInflater, ViewGroup,boolean）｝
   */
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  /**
   * 此方法将被弃用，请改用 ｛@link#inflate（LayoutInflater）｝
   */
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the view is inflated without layout parameters
    // from any parent.
    return (ActivitySettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout using the default component.
   */
  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** 此方法将被弃用。请改用 ｛@link#bind（View）｝ */
  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ActivitySettingPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_password);
  }
}
