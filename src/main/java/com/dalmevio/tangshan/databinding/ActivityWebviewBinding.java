/*
 * Declares the typed view holder for the activity_webview layout. It exposes the root
 * ConstraintLayout, a WebView with a ProgressBar, a FrameLayout container and the binding of an
 * included toolbar layout. There is no bound variable. The static inflate and bind methods build
 * an instance from a new or an existing view, using the default binding component unless one is
 * passed.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WebView webView;

  /**
   * This is the included toolbar layout's binding object, not a view; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeWebviewToolBarBinding webViewAppBar;

  /**
   * Each view argument is stored in the field of the same name, so the order must match this
   * signature.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root view are not applied.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_webview; the cast depends on the view coming
    // from that layout.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
