/*
 * Holds typed references to the six views of the view_cancel_subscribe layout, plus static
 * factories that inflate that layout or bind to an existing tree of it. The constructor only
 * stores what the concrete subclass passes in. The inflate overloads go through inflateInternal,
 * and the bind overloads through the inherited bind, each with R.layout.view_cancel_subscribe.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ViewCancelSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCause;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are matched by position, so this parameter order must match the subclass's super call.
   * _localFieldCount is handed to ViewDataBinding, and the subclass passes 0.
   */
  public ViewCancelSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ConstraintLayout clLayout, EditText etInput, ImageView ivClose,
      RecyclerView rvCause, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clLayout = clLayout;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.rvCause = rvCause;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ViewCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands component, which may be null, unchanged to inflateInternal along with the layout id.
   */
  @Deprecated
  @NonNull
  public static ViewCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelSubscribeBinding>inflateInternal(inflater, R.layout.view_cancel_subscribe, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCancelSubscribeBinding>inflateInternal(inflater, R.layout.view_cancel_subscribe, null, false, component);
  }

  /**
   * For a view already inflated from view_cancel_subscribe, using the default component.
   */
  public static ViewCancelSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of view_cancel_subscribe, since the inherited bind resolves
   * the binding by that layout id.
   */
  @Deprecated
  public static ViewCancelSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCancelSubscribeBinding)bind(component, view, R.layout.view_cancel_subscribe);
  }
}
