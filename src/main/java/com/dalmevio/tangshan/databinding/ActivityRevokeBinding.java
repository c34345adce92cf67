/*
 * Gives typed access to the views of the revoke screen and holds the bindable RevokeViewModel
 * bound to them. A concrete subclass implements setViewModel, and the static inflate and bind
 * factories resolve the revoke layout through ViewDataBinding and DataBindingUtil. The constructor
 * receives views that have already been found and stores each in a final field.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.home.no_harassment.revoke.RevokeViewModel;

public abstract class ActivityRevokeBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clCause;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView rvRevoke;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRevoke;

  /**
   * Holds the model last passed to setViewModel by the subclass; it is null until one is set.
   */
  @Bindable
  public RevokeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. View arguments are
   * stored unchanged, so their order must match the parameter list; swapping the two
   * ConstraintLayouts or the TextViews would still compile.
   */
  public ActivityRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button btnConfirm, ConstraintLayout clCause, ConstraintLayout clRoot,
      EditText etInput, RecyclerView rvRevoke, NestedScrollView scrollView, TextView tvCause,
      TextView tvNumber, TextView tvRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnConfirm = btnConfirm;
    this.clCause = clCause;
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.rvRevoke = rvRevoke;
    this.scrollView = scrollView;
    this.tvCause = tvCause;
    this.tvNumber = tvNumber;
    this.tvRevoke = tvRevoke;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable RevokeViewModel viewModel);

  @Nullable
  public RevokeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the revoke layout; root is only a parent when attachToRoot is true.
    return ViewDataBinding.<ActivityRevokeBinding>inflateInternal(inflater, R.layout.activity_revoke, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityRevokeBinding>inflateInternal(inflater, R.layout.activity_revoke, null, false, component);
  }

  public static ActivityRevokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevokeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, which is expected to be the root of the revoke layout, and casts
    // the result.
    return (ActivityRevokeBinding)bind(component, view, R.layout.activity_revoke);
  }
}
