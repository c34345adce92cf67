/*
 * Declares the typed binding for the version three login layout, holding the login button, two
 * type labels and a line view, plus a bindable LoginV3ViewModel slot. Callers inflate through the
 * static overloads, which supply the default component and pass the login layout id to the
 * library, or bind an existing root. The concrete subclass must implement setViewModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.login.LoginV3ViewModel;

public abstract class ActivityLoginV3Binding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeTwo;

  @NonNull
  public final View vLine;

  /**
   * Read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  public LoginV3ViewModel mViewModel;

  /**
   * Stores the four views exactly as the subclass passes them.
   */
  public ActivityLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, TextView tvTypeOne, TextView tvTypeTwo, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeTwo = tvTypeTwo;
    this.vLine = vLine;
  }

  /**
   * Implementations store the model and schedule a rebind so the layout shows its values.
   */
  public abstract void setViewModel(@Nullable LoginV3ViewModel viewModel);

  @Nullable
  public LoginV3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginV3Binding>inflateInternal(inflater, R.layout.activity_login_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree, since root is null and attach is false; the caller must add the root
    // view.
    return ViewDataBinding.<ActivityLoginV3Binding>inflateInternal(inflater, R.layout.activity_login_v3, null, false, component);
  }

  public static ActivityLoginV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of the login layout, because the layout id selects the
    // binding class.
    return (ActivityLoginV3Binding)bind(component, view, R.layout.activity_login_v3);
  }
}
