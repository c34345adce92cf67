/*
 * Binds a RegisterViewModel to the phone verification layout in both directions. Text typed into
 * the phone field is written back into the model's phoneN, while the model's phoneN and
 * enableButton values drive the field's text and the login button's enabled state. Changes arrive
 * as dirty bits set by setViewModel, by the two observed ObservableFields or by invalidateAll.
 * requestRebind then runs executeBindings, which takes and clears the bits under the lock and
 * updates only the views those bits affect. Clicks on the login button reach the model through a
 * PositionClickListener that calls back into this class.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.EditTextBindings;
import app.ui.listener.PositionClickListener;
import app.login.RegisterViewModel;

public class FragmentPhoneVerifyV2BindingImpl extends FragmentPhoneVerifyV2Binding implements PositionClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 5 come from this id map; slots 1 and 2, the phone field and login button, carry
    // binding expressions and are found by their layout tags instead, which is why those tags are
    // cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_forget_password, 3);
    sViewsWithIds.put(R.id.tv_phone_number, 4);
    sViewsWithIds.put(R.id.v_verification, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Inverse half of the two-way phone text binding, attached as a text watcher in executeBindings;
   * each edit copies the field's current text into viewModel.phoneN.
   */
  private InverseBindingListener kvEtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of: viewModel.phoneN
      String newPhoneN;
      newPhoneN = TextViewBindingAdapter.getTextString(kvEtPhoneNumber);
      // viewModel.phoneN
      ObservableField<String> mPhoneNGet = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      RegisterViewModel viewModel = mViewModel;
      // viewModel.phoneN != null
      boolean viewModelPhoneNJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      // With no model, or a model without a phoneN field, the edit is dropped and nothing is
      // stored.
      if (viewModelJavaLangObjectNull) {


        mPhoneNGet = viewModel.getPhoneN();

        viewModelPhoneNJavaLangObjectNull = (mPhoneNGet) != (null);
        if (viewModelPhoneNJavaLangObjectNull) {
          // Setting the field makes it notify, which reaches onChangeViewModelPhoneN and queues a
          // rebind; TextViewBindingAdapter.setText leaves the view alone when its text already
          // matches, so the round trip does not loop.
          mPhoneNGet.set(((java.lang.String) (newPhoneN)));
        }
      }
    }
  };

  public FragmentPhoneVerifyV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root in 0, the phone field in 1, the login button in 2 and the three mapped ids
    // in 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneVerifyV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots, 0 for enableButton and 1 for phoneN, the same indexes used by
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    this.btnLogin.setTag(null);
    this.kvEtPhoneNumber.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Source id 1 is handed back to _internalCallbackOnClick, which does not read it; the listener
    // is created before invalidateAll so the first pass can attach it.
    mCallback28 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit that does not depend on the model; every mask tested in executeBindings
      // (0xc, 0xd, 0xe, 0xf) includes it, so the first pass binds everything.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setViewModel((RegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // 27 is the same id setVariable routes here, so observers of this binding see one id whichever
    // setter is used.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts are unchecked; the slot fixes the type, because updateRegistration puts
        // enableButton in slot 0 and phoneN in slot 1.
        return onChangeViewModelEnableButton((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelPhoneN((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEnableButton(ObservableField<Boolean> ViewModelEnableButton, int fieldId) {
    // ObservableField reports a change of its whole value with field id 0; any other id is
    // ignored, and false tells the caller nothing was invalidated.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneN(ObservableField<String> ViewModelPhoneN, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs when the login button is clicked; with no model attached the click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewModel
    RegisterViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.getVerification();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a change that lands during the pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.enableButton.get()
    boolean viewModelEnableButtonGet = false;
    // viewModel
    RegisterViewModel viewModel = mViewModel;
    // viewModel.phoneN.get()
    java.lang.String mPhoneNValue = null;
    // viewModel.verifyInput()
    kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelVerifyInput = null;
    // viewModel.enableButton
    ObservableField<Boolean> mEnableButtonGet = null;
    // viewModel.phoneN()
    ObservableField<java.lang.String> mPhoneNGet = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xc is set only by a new model or the first pass, the only cases in which verifyInput is
        // fetched again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyInput()
                    viewModelVerifyInput = viewModel.getVerifyInput();
                }
        }
        // Example: a phoneN change sets only 0x2, and 0x2 & 0xd is 0, so enableButton is neither
        // re-read nor re-registered; an enableButton change sets 0x1 and passes this test.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableButton
                    mEnableButtonGet = viewModel.getEnableButton();
                }
                // Registers slot 0 on the current field, or clears it when the field or model is
                // null, so later set calls on that field reach onFieldChange.
                updateRegistration(0, mEnableButtonGet);


                // read viewModel.enableButton.get()
                viewModelEnableButtonGet = ViewDataBinding.safeUnbox(mEnableButtonGet != null ? mEnableButtonGet.get() : null);

        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneN
                    mPhoneNGet = viewModel.getPhoneN();
                }
                // Same as slot 0 but for phoneN, so model-side text changes trigger a rebind.
                updateRegistration(1, mPhoneNGet);


                if (mPhoneNGet != null) {
                    // read viewModel.phoneN.get()
                    mPhoneNValue = mPhoneNGet.get();
                }

        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.btnLogin.setEnabled(viewModelEnableButtonGet);
    }
    // The click listener and text watcher are attached only when 0x8 is set, and only
    // invalidateAll sets it, so they are not attached again on every model change.
    if ((dirtyFlags & 0x8L) != 0) {

      this.btnLogin.setOnClickListener(mCallback28);
      // The three null arguments give no before, on or after text callbacks; only the inverse
      // listener runs when the text changes.
      TextViewBindingAdapter.setTextWatcher(this.kvEtPhoneNumber, null, null, null, kvEtPhoneNumberandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null phone value clears the field's text.
      TextViewBindingAdapter.setText(this.kvEtPhoneNumber, mPhoneNValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Runs whenever the model changes and passes null when there is no model.
      EditTextBindings.bindAfterTextChanged(this.kvEtPhoneNumber, viewModelVerifyInput);
    }
  }
  /**
   * Built once in the constructor and reused on every pass that sets 0x8.
   */
  @Nullable
  private final View.OnClickListener mCallback28;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.enableButton
      flag 1 (0x2L): viewModel.phoneN
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag mapping end*/
}
