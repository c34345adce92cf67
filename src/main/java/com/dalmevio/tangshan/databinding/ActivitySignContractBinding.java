/*
 * Gives typed access to the views of the sign-contract screen layout and holds the view model it
 * is bound to. Each view reference is handed in through the constructor, kept in a final field,
 * and used as a direct handle by callers, with no lookup by id. The static inflate and bind
 * methods are the entry points: each one resolves a binding component and then delegates to
 * ViewDataBinding, which builds a concrete subclass for R.layout.activity_sign_contract. The view
 * model lives in mViewModel, which the subclass's setViewModel writes and getViewModel reads.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.contract.sign.SignContractViewModel;

/**
 * Abstract, because setViewModel and the binding logic that reacts to it live in the subclass;
 * this class only declares the view handles and the factory methods.
 */
public abstract class ActivitySignContractBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btCertificateSubmit;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnProperty;

  @NonNull
  public final Button btnPropertyAfresh;

  @NonNull
  public final ConstraintLayout clAgent;

  @NonNull
  public final ConstraintLayout clAllCertificate;

  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final ConstraintLayout clCertificate;

  @NonNull
  public final ConstraintLayout clCertificateIdentity;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final ConstraintLayout clIdentity;

  @NonNull
  public final ConstraintLayout clProperty;

  @NonNull
  public final ConstraintLayout clPropertyFail;

  @NonNull
  public final ConstraintLayout clPropertySucceed;

  @NonNull
  public final EditText etCertificateIdentity;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etLandCertificateIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flCertificate;

  @NonNull
  public final FrameLayout flIdentityForward;

  @NonNull
  public final FrameLayout flIdentityInversion;

  @NonNull
  public final FrameLayout flPicture;

  /**
   * Both grid containers are exposed as GridLayout, so callers can add or arrange cells in them
   * directly.
   */
  @NonNull
  public final GridLayout glAllCertificate;

  @NonNull
  public final GridLayout glLandCertificate;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIdentityForward;

  @NonNull
  public final ImageView ivIdentityInversion;

  @NonNull
  public final ImageView ivPropertyFailure;

  @NonNull
  public final ImageView ivPropertySucceed;

  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final LinearLayout llFreeze;

  @NonNull
  public final LinearLayout llObjection;

  @NonNull
  public final LinearLayout llPledge;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSeize;

  /**
   * Exposed as a RecyclerView so the caller can attach its own adapter and layout manager; nothing
   * in this binding sets either one.
   */
  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllCertificate;

  @NonNull
  public final TextView tvAllCertificate2;

  @NonNull
  public final TextView tvAllCertificateTitle;

  @NonNull
  public final TextView tvAllHouseCertificate;

  @NonNull
  public final TextView tvAllPhoneExample;

  @NonNull
  public final TextView tvCertificateExample;

  @NonNull
  public final TextView tvCertificateHint;

  @NonNull
  public final TextView tvCertificateIdentity;

  @NonNull
  public final TextView tvCertificateLast;

  @NonNull
  public final TextView tvExamineHint;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvHouseCertificate;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvIdentificationHint;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLandCertificateIdentity;

  @NonNull
  public final TextView tvLandCertificateTitle;

  @NonNull
  public final TextView tvLandCertificateteTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPropertyFailureTitle;

  @NonNull
  public final TextView tvPropertyReturn;

  @NonNull
  public final TextView tvPropertySucceedTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @Bindable
  public SignContractViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields are declared, and each one goes
   * straight into its field with no check; a caller that passes them in a different order would
   * store a view under the wrong name.
   */
  public ActivitySignContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button btCertificateSubmit, Button btnConfirm, Button btnProperty,
      Button btnPropertyAfresh, ConstraintLayout clAgent, ConstraintLayout clAllCertificate,
      ConstraintLayout clBlur, ConstraintLayout clCertificate,
      ConstraintLayout clCertificateIdentity, ConstraintLayout clContract,
      ConstraintLayout clIdentity, ConstraintLayout clProperty, ConstraintLayout clPropertyFail,
      ConstraintLayout clPropertySucceed, EditText etCertificateIdentity, EditText etIdentity,
      EditText etLandCertificateIdentity, EditText etName, FrameLayout flCertificate,
      FrameLayout flIdentityForward, FrameLayout flIdentityInversion, FrameLayout flPicture,
      GridLayout glAllCertificate, GridLayout glLandCertificate, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView ivBlur, ImageView ivCertificate, ImageView ivClose,
      ImageView ivIdentityForward, ImageView ivIdentityInversion, ImageView ivPropertyFailure,
      ImageView ivPropertySucceed, ImageView ivSearchImg, LinearLayout llFreeze,
      LinearLayout llObjection, LinearLayout llPledge, LinearLayout llPrivacy,
      LinearLayout llSearch, LinearLayout llSeize, RecyclerView rvAgent, TextView tv,
      TextView tvAllCertificate, TextView tvAllCertificate2, TextView tvAllCertificateTitle,
      TextView tvAllHouseCertificate, TextView tvAllPhoneExample, TextView tvCertificateExample,
      TextView tvCertificateHint, TextView tvCertificateIdentity, TextView tvCertificateLast,
      TextView tvExamineHint, TextView tvFailure, TextView tvHouseCertificate,
      TextView tvHouseType, TextView tvIdentification, TextView tvIdentificationHint,
      TextView tvIdentity, TextView tvLandCertificateIdentity, TextView tvLandCertificateTitle,
      TextView tvLandCertificateteTitle, TextView tvName, TextView tvPropertyFailureTitle,
      TextView tvPropertyReturn, TextView tvPropertySucceedTitle, TextView tvTitle, View v1,
      View v3) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btCertificateSubmit = btCertificateSubmit;
    this.btnConfirm = btnConfirm;
    this.btnProperty = btnProperty;
    this.btnPropertyAfresh = btnPropertyAfresh;
    this.clAgent = clAgent;
    this.clAllCertificate = clAllCertificate;
    this.clBlur = clBlur;
    this.clCertificate = clCertificate;
    this.clCertificateIdentity = clCertificateIdentity;
    this.clContract = clContract;
    this.clIdentity = clIdentity;
    this.clProperty = clProperty;
    this.clPropertyFail = clPropertyFail;
    this.clPropertySucceed = clPropertySucceed;
    this.etCertificateIdentity = etCertificateIdentity;
    this.etIdentity = etIdentity;
    this.etLandCertificateIdentity = etLandCertificateIdentity;
    this.etName = etName;
    this.flCertificate = flCertificate;
    this.flIdentityForward = flIdentityForward;
    this.flIdentityInversion = flIdentityInversion;
    this.flPicture = flPicture;
    this.glAllCertificate = glAllCertificate;
    this.glLandCertificate = glLandCertificate;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBlur = ivBlur;
    this.ivCertificate = ivCertificate;
    this.ivClose = ivClose;
    this.ivIdentityForward = ivIdentityForward;
    this.ivIdentityInversion = ivIdentityInversion;
    this.ivPropertyFailure = ivPropertyFailure;
    this.ivPropertySucceed = ivPropertySucceed;
    this.ivSearchImg = ivSearchImg;
    this.llFreeze = llFreeze;
    this.llObjection = llObjection;
    this.llPledge = llPledge;
    this.llPrivacy = llPrivacy;
    this.llSearch = llSearch;
    this.llSeize = llSeize;
    this.rvAgent = rvAgent;
    this.tv = tv;
    this.tvAllCertificate = tvAllCertificate;
    this.tvAllCertificate2 = tvAllCertificate2;
    this.tvAllCertificateTitle = tvAllCertificateTitle;
    this.tvAllHouseCertificate = tvAllHouseCertificate;
    this.tvAllPhoneExample = tvAllPhoneExample;
    this.tvCertificateExample = tvCertificateExample;
    this.tvCertificateHint = tvCertificateHint;
    this.tvCertificateIdentity = tvCertificateIdentity;
    this.tvCertificateLast = tvCertificateLast;
    this.tvExamineHint = tvExamineHint;
    this.tvFailure = tvFailure;
    this.tvHouseCertificate = tvHouseCertificate;
    this.tvHouseType = tvHouseType;
    this.tvIdentification = tvIdentification;
    this.tvIdentificationHint = tvIdentificationHint;
    this.tvIdentity = tvIdentity;
    this.tvLandCertificateIdentity = tvLandCertificateIdentity;
    this.tvLandCertificateTitle = tvLandCertificateTitle;
    this.tvLandCertificateteTitle = tvLandCertificateteTitle;
    this.tvName = tvName;
    this.tvPropertyFailureTitle = tvPropertyFailureTitle;
    this.tvPropertyReturn = tvPropertyReturn;
    this.tvPropertySucceedTitle = tvPropertySucceedTitle;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v3 = v3;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and asks for a rebind;
   * passing null is allowed and removes the model's click handlers at the next binding pass.
   */
  public abstract void setViewModel(@Nullable SignContractViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if none has been made yet.
   */
  @Nullable
  public SignContractViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload: it takes the default binding component from DataBindingUtil and follows
   * the deprecated two-argument path, so it inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose a parent and whether to attach to it, while still using the default
   * binding component.
   */
  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. inflateInternal inflates
   * R.layout.activity_sign_contract and returns the binding for it; root and attachToRoot mean the
   * same as they do for LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignContractBinding>inflateInternal(inflater, R.layout.activity_sign_contract, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false, so the inflated
   * views are not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignContractBinding>inflateInternal(inflater, R.layout.activity_sign_contract, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default binding component.
   */
  public static ActivitySignContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view to ViewDataBinding.bind together with this layout's id, then casts the generic
   * result to this type.
   */
  @Deprecated
  public static ActivitySignContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignContractBinding)bind(component, view, R.layout.activity_sign_contract);
  }
}
