/*
 * Holds direct references to four views of the include_login_bottom layout, together with a
 * LoginV3ViewModel variable. Static inflate and bind methods return this type, each ending in a
 * base-class call that takes the layout resource. The view model is stored in the bindable field
 * mViewModel, while setting it is left abstract for the concrete binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.login.LoginV3ViewModel;

public abstract class IncludeLoginBottomBinding extends ViewDataBinding {
  @NonNull
  public final View gLine;

  @NonNull
  public final ImageView ivLoginQQ;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final TextView tvTop;

  @Bindable
  public LoginV3ViewModel mViewModel;

  public IncludeLoginBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gLine, ImageView ivLoginQQ, ImageView ivLoginWx, TextView tvTop) {
    // The local field count from the subclass sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gLine = gLine;
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginWx = ivLoginWx;
    this.tvTop = tvTop;
  }

  /**
   * Subclasses must store the value in mViewModel and schedule a rebind so that the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable LoginV3ViewModel viewModel);

  @Nullable
  public LoginV3ViewModel getViewModel() {
    // Returns whatever was last stored, possibly null; no copy is made.
    return mViewModel;
  }

  @NonNull
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLoginBottomBinding>inflateInternal(inflater, R.layout.include_login_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<IncludeLoginBottomBinding>inflateInternal(inflater, R.layout.include_login_bottom, null, false, component);
  }

  public static IncludeLoginBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoginBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_login_bottom, because the result is cast to this type.
    return (IncludeLoginBottomBinding)bind(component, view, R.layout.include_login_bottom);
  }
}
