/*
 * Gives typed access to five views of the include_webview_tool_bar layout: an AppCompat Toolbar, a
 * LinearLayout, a title TextView and close and go-back ImageButtons. No variables are declared, so
 * the class holds only view fields set once in the constructor. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_webview_tool_bar. The default
 * binding component is passed unless the caller supplies one.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class IncludeWebviewToolBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final LinearLayout llAppToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The five view references come from a concrete subclass that has already located them in the
   * inflated layout; they cannot change afterwards.
   */
  public IncludeWebviewToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appToolbar, ImageButton close, ImageButton goBack, LinearLayout llAppToolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.close = close;
    this.goBack = goBack;
    this.llAppToolbar = llAppToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeWebviewToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWebviewToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<IncludeWebviewToolBarBinding>inflateInternal(inflater, R.layout.include_webview_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWebviewToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeWebviewToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeWebviewToolBarBinding>inflateInternal(inflater, R.layout.include_webview_tool_bar, null, false, component);
  }

  public static IncludeWebviewToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWebviewToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from include_webview_tool_bar and casts the result to this
    // type.
    return (IncludeWebviewToolBarBinding)bind(component, view, R.layout.include_webview_tool_bar);
  }
}
