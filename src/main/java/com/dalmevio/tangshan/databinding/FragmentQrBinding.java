/*
 * Holds references to the views of the fragment_qr layout, plus an IncludeTitleBinding for its
 * included title layout and a bindable TitleBar variable. The static inflate and bind factories
 * build an instance through inflateInternal or bind with the fragment_qr layout id. They use
 * DataBindingUtil's default component when none is passed. The subclass supplies setTitleBar,
 * which stores into mTitleBar for getTitleBar to read.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.titlebar.TitleBar;

import com.dalmevio.tangshan.R;

public abstract class FragmentQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView benediction;

  /**
   * A nested binding rather than a view. Its pending bindings, invalidation and lifecycle owner
   * are driven through this reference.
   */
  @NonNull
  public final IncludeTitleBinding iTitle;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQj;

  @NonNull
  public final View v;

  /**
   * Null until setTitleBar runs. The subclass forwards this value into iTitle when bindings
   * execute.
   */
  @Bindable
  public TitleBar mTitleBar;

  /**
   * The views and the included binding arrive already resolved, so a caller must pass them in this
   * parameter order.
   */
  public FragmentQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benediction, IncludeTitleBinding iTitle, ImageView ivQr, LinearLayout llQj, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benediction = benediction;
    this.iTitle = iTitle;
    this.ivQr = ivQr;
    this.llQj = llQj;
    this.v = v;
  }

  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  @Nullable
  public TitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentQrBinding>inflateInternal(inflater, R.layout.fragment_qr, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrBinding>inflateInternal(inflater, R.layout.fragment_qr, root, attachToRoot, component);
  }

  public static FragmentQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing fragment_qr view and casts it.
    return (FragmentQrBinding)bind(component, view, R.layout.fragment_qr);
  }
}
