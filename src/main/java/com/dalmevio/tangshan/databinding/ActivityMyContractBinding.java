/*
 * Declares typed references to the views of activity_my_contract, including a nested binding for
 * an included toolbar layout, plus static factories that produce a concrete instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). bind attaches to a view that
 * already holds this layout.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMyContractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  /**
   * Holds the binding object of the included toolbar layout rather than a plain view; its own
   * fields reach the views inside that layout.
   */
  @NonNull
  public final IncludeWebviewToolBarBinding webViewAppBar;

  /**
   * Subclasses pass views by position, so this parameter order is part of the contract with them;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  public ActivityMyContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, ProgressBar progressBar, ConstraintLayout rootLayout, WebView webView,
      IncludeWebviewToolBarBinding webViewAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.webViewAppBar = webViewAppBar;
  }

  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyContractBinding>inflateInternal(inflater, R.layout.activity_my_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityMyContractBinding>inflateInternal(inflater, R.layout.activity_my_contract, null, false, component);
  }

  public static ActivityMyContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_my_contract, and the returned binding is
    // cast to this type.
    return (ActivityMyContractBinding)bind(component, view, R.layout.activity_my_contract);
  }
}
