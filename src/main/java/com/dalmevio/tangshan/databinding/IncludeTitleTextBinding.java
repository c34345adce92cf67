/*
 * Gives typed access to the four views of the include_title_text layout: a back icon, a title
 * text, a right-hand TextView and a RelativeLayout. The layout declares no variables, so the class
 * has only view fields and static factories. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.include_title_text, using the default binding component unless one is
 * given.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class IncludeTitleTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseTitleBack;

  /**
   * Typed as a TextView, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivBaseTitleRight;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * The view references come from the concrete subclass, which has already found them in the
   * inflated layout.
   */
  public IncludeTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseTitleBack, TextView ivBaseTitleRight, RelativeLayout rlBaseTitle,
      TextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseTitleBack = ivBaseTitleBack;
    this.ivBaseTitleRight = ivBaseTitleRight;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  @NonNull
  public static IncludeTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleTextBinding>inflateInternal(inflater, R.layout.include_title_text, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout attributes on the root element are not turned into layout
    // parameters, and the caller adds the view to a container.
    return ViewDataBinding.<IncludeTitleTextBinding>inflateInternal(inflater, R.layout.include_title_text, null, false, component);
  }

  public static IncludeTitleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleTextBinding)bind(component, view, R.layout.include_title_text);
  }
}
