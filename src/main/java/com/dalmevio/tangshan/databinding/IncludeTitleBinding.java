/*
 * Gives typed access to the four views of the include_title layout and holds one bindable TitleBar
 * variable for its expressions. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.include_title. Each one passes the default binding component unless the
 * caller supplies one. The abstract setToolbar is left to a concrete subclass, which stores the
 * variable and schedules the views to be refreshed, and getToolbar reads the field back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public abstract class IncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseTitleBack;

  @NonNull
  public final ImageView ivBaseTitleRight;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * Only the subclass's setToolbar writes this field, never the constructor, so it stays null
   * until a toolbar is set; getToolbar returns it as it is.
   */
  @Bindable
  public TitleBar mToolbar;

  /**
   * The view references come from the subclass, which has already located them in the inflated
   * layout; they are fixed for the life of the binding.
   */
  public IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseTitleBack, ImageView ivBaseTitleRight, RelativeLayout rlBaseTitle,
      TextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseTitleBack = ivBaseTitleBack;
    this.ivBaseTitleRight = ivBaseTitleRight;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  public abstract void setToolbar(@Nullable TitleBar toolbar);

  @Nullable
  public TitleBar getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_title. With attachToRoot false, root only supplies layout
    // parameters and the caller must add the returned view itself.
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleBinding>inflateInternal(inflater, R.layout.include_title, null, false, component);
  }

  public static IncludeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTitleBinding)bind(component, view, R.layout.include_title);
  }
}
