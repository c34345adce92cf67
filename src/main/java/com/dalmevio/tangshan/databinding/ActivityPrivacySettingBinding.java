/*
 * Declares the view fields of the privacy settings layout and the static entry points that create
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_privacy_setting layout, while bind wraps a view tree that already exists. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The constructor fills
 * the view fields once, and they are final afterwards.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevio.tangshan.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final RelativeLayout houseListLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvGoCamera;

  @NonNull
  public final TextView tvGoLocation;

  @NonNull
  public final TextView tvGoMicrophone;

  @NonNull
  public final TextView tvGoPhone;

  @NonNull
  public final TextView tvGoStorage;

  @NonNull
  public final View v;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the
   * implementation class passes 0.
   */
  public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch btnSwitch, RelativeLayout houseListLayout, View titleBar, TextView tvGoCamera,
      TextView tvGoLocation, TextView tvGoMicrophone, TextView tvGoPhone, TextView tvGoStorage,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.houseListLayout = houseListLayout;
    this.titleBar = titleBar;
    this.tvGoCamera = tvGoCamera;
    this.tvGoLocation = tvGoLocation;
    this.tvGoMicrophone = tvGoMicrophone;
    this.tvGoPhone = tvGoPhone;
    this.tvGoStorage = tvGoStorage;
    this.v = v;
  }

  /**
   * With no parent, the inflated root is returned unattached.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed on unchanged: with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated instead of inflating a new one.
   */
  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree belonging to activity_privacy_setting.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
