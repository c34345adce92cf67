/*
 * Gives typed access to the top and sub title text views of include_title_part and holds a
 * bindable LoginV3ViewModel for its expressions. All static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_title_part, using the default
 * binding component unless one is given. The abstract setViewModel is left to a concrete subclass,
 * which stores the model and schedules a refresh of both text views.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.login.LoginV3ViewModel;

public abstract class IncludeTitlePartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only the subclass's setViewModel writes this field, so it is null until a model is set.
   */
  @Bindable
  public LoginV3ViewModel mViewModel;

  public IncludeTitlePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  public abstract void setViewModel(@Nullable LoginV3ViewModel viewModel);

  @Nullable
  public LoginV3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTitlePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitlePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_title_part. With attachToRoot false, the caller adds the returned
    // root view itself.
    return ViewDataBinding.<IncludeTitlePartBinding>inflateInternal(inflater, R.layout.include_title_part, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitlePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitlePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitlePartBinding>inflateInternal(inflater, R.layout.include_title_part, null, false, component);
  }

  public static IncludeTitlePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlePartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from include_title_part and casts the result to this type.
    return (IncludeTitlePartBinding)bind(component, view, R.layout.include_title_part);
  }
}
