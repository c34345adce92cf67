/*
 * Holds typed references to the views of the fragment_idcard_verify layout, including the nested
 * IncludeTitleBinding for its title, plus the bindable titleBar variable. setTitleBar is abstract;
 * the subclass stores the value in mTitleBar and schedules the rebind that pushes it into the
 * title. getTitleBar just returns the stored field. All static inflate and bind overloads end in
 * the library's inflateInternal or bind with this layout id, and the shorter ones use
 * DataBindingUtil's default component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.EditTextView;
import com.dalmevio.tangshan.views.IdentityKeyboardView;

import app.ui.titlebar.TitleBar;

public abstract class FragmentIdcardVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoneCode;

  @NonNull
  public final TextView clearIdentity;

  @NonNull
  public final EditTextView etVerificationCode;

  /**
   * A binding rather than a view: the included title layout has its own binding, and its views are
   * reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding iTitle;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final IdentityKeyboardView kvKeyboard;

  @NonNull
  public final TextView tvCodeToPhone;

  @NonNull
  public final TextView tvInputCode;

  @Bindable
  public TitleBar mTitleBar;

  public FragmentIdcardVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoneCode, TextView clearIdentity,
      EditTextView etVerificationCode, IncludeTitleBinding iTitle, TextView idCard,
      IdentityKeyboardView kvKeyboard, TextView tvCodeToPhone, TextView tvInputCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoneCode = clPhoneCode;
    this.clearIdentity = clearIdentity;
    this.etVerificationCode = etVerificationCode;
    this.iTitle = iTitle;
    this.idCard = idCard;
    this.kvKeyboard = kvKeyboard;
    this.tvCodeToPhone = tvCodeToPhone;
    this.tvInputCode = tvInputCode;
  }

  /**
   * Implementations store the value, mark it dirty and notify observers. Null is allowed and is
   * passed on to the title.
   */
  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  @Nullable
  public TitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static FragmentIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdcardVerifyBinding>inflateInternal(inflater, R.layout.fragment_idcard_verify, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIdcardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIdcardVerifyBinding>inflateInternal(inflater, R.layout.fragment_idcard_verify, null, false, component);
  }

  public static FragmentIdcardVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdcardVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdcardVerifyBinding)bind(component, view, R.layout.fragment_idcard_verify);
  }
}
