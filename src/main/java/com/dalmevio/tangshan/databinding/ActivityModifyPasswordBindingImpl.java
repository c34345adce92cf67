/*
 * Keeps the password-change form and its view model in sync in both directions. Six observable
 * fields of the view model are registered under local ids 0 to 5, and a change to one sets its own
 * dirty bit through onFieldChange. setViewModel sets bit 0x40 and invalidateAll sets 0x80.
 * executeBindings then re-reads and pushes only the values whose bits are set. Text typed into the
 * code, password and phone views flows back through three inverse listeners into the matching
 * ObservableField, and four click listeners carry a source id into _internalCallbackOnClick, which
 * calls the current view model.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galveren.tim.R;

import app.mine.password.ModifyPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementing ClickCallback lets the four PositionClickListener objects built in the constructor,
 * each given this, call back into _internalCallbackOnClick.
 */
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when etCode's text watcher reports a change, and copies the current text into
     * viewModel.getCode(). mViewModel is read into a local, then the view model and its field are
     * each null-checked. If either is null the edit is dropped, and the view model keeps its old
     * value.
     */
    private InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into the String that is written back.
            String textString = TextViewBindingAdapter.getTextString(etCode);
            // Inverse of data.viewModel.getCode()
            ModifyPasswordViewModel viewModel = mViewModel;
            // data.viewModel != null
            boolean androidDatabindingComponentViewModels2 = (viewModel) != (null);
            // data.viewModel.getCode() != null
            boolean androidDatabindingComponentViewModelCode = false;
            // data.viewModel.getCode()
            ObservableField<java.lang.String> androidDatabindingComponentViewModelCode1 = null;
            if (androidDatabindingComponentViewModels2) {
                androidDatabindingComponentViewModelCode1 = viewModel.getCode();

                androidDatabindingComponentViewModelCode = (androidDatabindingComponentViewModelCode1) != (null);
            }

            if (androidDatabindingComponentViewModelCode) {

                androidDatabindingComponentViewModelCode1.set(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same flow as the code listener, copying etPass into getPassword(). A null view model or a
     * null field drops the edit.
     */
    private InverseBindingListener etPassTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPass);
            // Inverse of data.viewModel.getPassword()
            ModifyPasswordViewModel viewModel = mViewModel;
            // data.viewModel != null
            boolean androidDatabindingComponentViewModels3 = (viewModel) != (null);
            // data.viewModel.getPassword() != null
            boolean androidDatabindingComponentViewModelPasswordJavaLangObjectNull = false;
            // data.viewModel.getPassword()
            ObservableField<java.lang.String> androidDatabindingComponentViewModelPassword = null;
            if (androidDatabindingComponentViewModels3) {
                androidDatabindingComponentViewModelPassword = viewModel.getPassword();

                androidDatabindingComponentViewModelPasswordJavaLangObjectNull = (androidDatabindingComponentViewModelPassword) != (null);
            }

            if (androidDatabindingComponentViewModelPasswordJavaLangObjectNull) {

                androidDatabindingComponentViewModelPassword.set(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same flow, copying etPhone's text into getPhone(). A null view model or a null field drops
     * the change.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etPhone);
            // Inverse of data.viewModel.getPhone()
            ModifyPasswordViewModel viewModel = mViewModel;
            // data.viewModel != null
            boolean androidDatabindingComponentViewModels1 = (viewModel) != (null);
            // data.viewModel.getPhone() != null
            boolean androidDatabindingComponentViewModelPhoneJavaLangObjectNull = false;
            // data.viewModel.getPhone()
            ObservableField<java.lang.String> androidDatabindingComponentViewModelPhone = null;
            if (androidDatabindingComponentViewModels1) {
                androidDatabindingComponentViewModelPhone = viewModel.getPhone();

                androidDatabindingComponentViewModelPhoneJavaLangObjectNull = (androidDatabindingComponentViewModelPhone) != (null);
            }

            if (androidDatabindingComponentViewModelPhoneJavaLangObjectNull) {

                androidDatabindingComponentViewModelPhone.set(((java.lang.String) (textString)));
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The four click listeners are final and built once in the constructor. executeBindings
     * attaches them to their views only on a full rebind (bit 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root, 1 to 7 are the views whose tags the private constructor
        // clears, and 8 to 11 are the id-only views from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four ids fill slots 8 to 11 and are only handed to the parent; no expression reads
        // or writes them.
        sViewsWithIds.put(R.id.RlTitleBar, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rl_phone, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlCode, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlPass, 11);
    }

    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local ids 0 to 5 in onFieldChange. Views
        // are passed by slot index, not by position in the layout: slot 7 is btnLogin and slot 1
        // is etPhone, for example.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags of the bound views to null now that each one is held in a field.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPass.setTag(null);
        this.etPhone.setTag(null);
        this.ivCodeClear.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);

        setRootTag(root);
        // listeners
        mCallback15 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback13 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback14 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback12 = new app.ui.listener.PositionClickListener(this, 1);
        // Called last, so the full rebind it requests finds the click listeners already built.
        invalidateAll();
    }

    /**
     * 0x80 alone forces a full rebind, because every mask that executeBindings tests includes that
     * bit. For example, 0x80 & 0xc1 and 0x80 & 0xe0 are both nonzero. The flags field itself
     * starts as all ones, so the binding is also dirty before this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a field change, setViewModel or
        // invalidateAll and the next executeBindings.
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
        // Only variable id 27 is handled, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (27 == variableId) {
            setViewModel((ModifyPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes every section of executeBindings re-read from the new view model, since each
     * mask includes 0x40. During that pass the registrations on the old model's fields are swapped
     * for the new model's. Passing null unregisters them and pushes defaults: false for the flags
     * and null for the texts and handlers.
     */
    @Override
    public void setViewModel(@Nullable ModifyPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 27 changed, before the rebind is
        // requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id that updateRegistration was given: 0 get-code enabled, 1
        // code-clear visibility, 2 login enabled, 3 phone, 4 password, 5 code. Any other id
        // returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsGetCode((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMCodeClear((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableLoginButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassWord((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsGetCode(ObservableField<java.lang.Boolean> ViewModelMIsGetCode, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1
        // and returns true. Any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule with their own bits: 0x2, 0x4, 0x8, 0x10 and
     * 0x20 for local ids 1 to 5.
     */
    private boolean onChangeViewModelMCodeClear(ObservableField<java.lang.Boolean> ViewModelMCodeClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoginButton(ObservableField<java.lang.Boolean> ViewModelEnableLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassWord(ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being updated therefore sets a fresh bit and is kept for the next pass, not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section below works from the same view model even if
        // setViewModel runs meanwhile.
        app.mine.password.ModifyPasswordViewModel viewModel = mViewModel;
        int viewModelMIsGetCodeViewTvGetCodeColorCmViewTvGetCodeColorCc = 0;
        // data.viewModel.isGetCodeEnabled()
        ObservableField<java.lang.Boolean> viewModelGetCodeEnabledField = null;
        // data.viewModel.isCodeClearVisible()
        ObservableField<java.lang.Boolean> viewModelCodeClearVisibleField = null;
        // data.viewModel.isLoginEnabled()
        ObservableField<java.lang.Boolean> viewModelLoginEnabledField = null;
        // data.viewModel.isCodeClearVisible().get()
        boolean viewModelIsCodeClearVisible = false;
        // data.viewModel.isGetCodeEnabled().get()
        boolean viewModelIsGetCodeEnabled = false;
        // data.viewModel.isLoginEnabled().get()
        boolean viewModelIsLoginEnabled = false;
        // data.viewModel.getPhone()
        ObservableField<java.lang.String> viewModelPhone = null;
        // data.viewModel.getPhone().get()
        java.lang.String viewModelPhoneValue = null;
        // data.viewModel.getCode()
        ObservableField<java.lang.String> viewModelCode = null;
        // data.viewModel.getPassword()
        ObservableField<java.lang.String> viewModelPassword = null;
        // data.viewModel.getTextChangeHandler()
        Function1<java.lang.String, Unit> viewModelTextChangeHandler = null;
        // data.viewModel.getPassword().get()
        java.lang.String viewModelPasswordValue = null;
        // data.viewModel.getCode().get()
        java.lang.String viewModelCodeValue = null;
        // data.viewModel.getFocusChangeHandler()
        Function1<java.lang.Boolean, Unit> viewModelFocusChangeHandler = null;

        // 0xff covers the eight bits this binding sets. When none of them is set, nothing is read,
        // and every update below is skipped, because each of their masks lies within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // The two handlers are plain getters, not observables, so they are re-read only when
            // the view model is replaced (0x40) or on a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.getTextChangeHandler()
                        viewModelTextChangeHandler = viewModel.getTextChangeHandler();
                        // read data.viewModel.getFocusChangeHandler()
                        viewModelFocusChangeHandler = viewModel.getFocusChangeHandler();
                    }
            }
            // Each mask joins a field's own bit with 0xc0. 0xc1 runs when the get-code flag
            // changed, the view model was replaced, or everything is invalid.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.isGetCodeEnabled()
                        viewModelGetCodeEnabledField = viewModel.isGetCodeEnabled();
                    }
                    // Moves the slot-0 listener to the current field and unregisters it when the
                    // field is null. safeUnbox then turns a missing field or a null value into
                    // false, which disables tvGetCode and picks color_cc.
                    updateRegistration(0, viewModelGetCodeEnabledField);

                    // read data.viewModel.isGetCodeEnabled().get()
                    viewModelIsGetCodeEnabled = safeUnbox(viewModelGetCodeEnabledField != null ? viewModelGetCodeEnabledField.get() : null);
                    // data.viewModel.isGetCodeEnabled() ? @color/color_cm : @color/color_cc
                    viewModelMIsGetCodeViewTvGetCodeColorCmViewTvGetCodeColorCc = ((viewModelIsGetCodeEnabled) ? (getColorFromResource(tvGetCode, com.dalmevio.tangshan.R.color.color_cm)) : (getColorFromResource(tvGetCode, com.dalmevio.tangshan.R.color.color_cc)));
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsGetCodeEnabled) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
            // Same pattern for bit 0x2: a missing field or a null value reads as false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.isCodeClearVisible()
                        viewModelCodeClearVisibleField = viewModel.isCodeClearVisible();
                    }
                    updateRegistration(1, viewModelCodeClearVisibleField);

                    // read data.viewModel.isCodeClearVisible().get()
                    viewModelIsCodeClearVisible = safeUnbox(viewModelCodeClearVisibleField != null ? viewModelCodeClearVisibleField.get() : null);
            }
            // Same pattern for the login flag under bit 0x4, used only for btnLogin's enabled
            // state.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.isLoginEnabled()
                        viewModelLoginEnabledField = viewModel.isLoginEnabled();
                    }
                    updateRegistration(2, viewModelLoginEnabledField);

                    // read data.viewModel.isLoginEnabled().get()
                    viewModelIsLoginEnabled = safeUnbox(viewModelLoginEnabledField != null ? viewModelLoginEnabledField.get() : null);
            }
            // A null view model or null field leaves the text null, and that null is then written
            // to etPhone. Example: a change to the phone field alone sets 0x8. 0x8 & 0xc8 is
            // nonzero, while 0x8 & 0xd0, 0xe0 and 0x80 are zero, so only etPhone is re-read and
            // re-set.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.getPhone()
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read data.viewModel.getPhone().get()
                        viewModelPhoneValue = viewModelPhone.get();
                    }
            }
            // Same pattern for the password under bit 0x10, registered in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read data.viewModel.getPassword().get()
                        viewModelPasswordValue = viewModelPassword.get();
                    }
            }
            // Same pattern for the code under bit 0x20, registered in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read data.viewModel.getCode()
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(5, viewModelCode);


                    if (viewModelCode != null) {
                        // read data.viewModel.getCode().get()
                        viewModelCodeValue = viewModelCode.get();
                    }
            }
        }
        // Each view update reuses the mask of the read that feeds it, so a view is touched only
        // when its source value was read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

                this.btnLogin.setEnabled(viewModelIsLoginEnabled);
        }
        // Only a full rebind attaches the click listeners and the text watchers that feed the
        // inverse listeners. A new view model (0x40) does not reattach them; they need no refresh
        // because they read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            this.ivCodeClear.setOnClickListener(mCallback13);
            this.ivEye.setOnClickListener(mCallback14);
            this.tvGetCode.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeValue);
        }
        // Both EditTexts share the view model's text-change handler, but only etCode gets the
        // focus handler. With no view model, both handlers are passed on as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            ui.binding.EditTextBindings.bindAfterTextChanged(this.etCode, viewModelTextChangeHandler);
            ui.binding.EditTextBindings.bindFocusChanged(this.etCode, viewModelFocusChangeHandler);
            ui.binding.EditTextBindings.bindAfterTextChanged(this.etPass, viewModelTextChangeHandler);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the code-clear flag straight to setVisibleUnless, which decides how true and
            // false map to the view being shown or hidden.
            ui.binding.ViewBindings.setVisibleUnless(this.ivCodeClear, viewModelIsCodeClearVisible);
        }
        // The enabled state and the text color come from the same flag, so a disabled get-code
        // view is drawn with color_cc and an enabled one with color_cm.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvGetCode.setEnabled(viewModelIsGetCodeEnabled);
            this.tvGetCode.setTextColor(viewModelMIsGetCodeViewTvGetCodeColorCmViewTvGetCodeColorCc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean androidDatabindingComponentViewModels4 = false;

        // Each case copies mViewModel into a local and calls the view model only when it is
        // non-null, so a click with no view model does nothing. A source id outside 1 to 4 matches
        // no case and is ignored.
        switch(sourceId) {
            // Id 4 comes from the listener on btnLogin.
            case 4: {
                // localize variables for thread safety
                // viewModel
                app.mine.password.ModifyPasswordViewModel viewModel_onLoginClickAndroidDatabindingComponentViewModels = mViewModel;
                // viewModel != null
                androidDatabindingComponentViewModels4 = (viewModel_onLoginClickAndroidDatabindingComponentViewModels) != (null);
                if (androidDatabindingComponentViewModels4) {


                    viewModel_onLoginClickAndroidDatabindingComponentViewModels.onLoginClick();
                }
                break;
            }
            // Id 2 comes from the listener on ivCodeClear.
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.mine.password.ModifyPasswordViewModel viewModel_onClearCodeClickAndroidDatabindingComponentViewModels = mViewModel;
                // viewModel != null
                androidDatabindingComponentViewModels4 = (viewModel_onClearCodeClickAndroidDatabindingComponentViewModels) != (null);
                if (androidDatabindingComponentViewModels4) {


                    viewModel_onClearCodeClickAndroidDatabindingComponentViewModels.onClearCodeClick();
                }
                break;
            }
            // Id 3 comes from the listener on ivEye.
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.mine.password.ModifyPasswordViewModel viewModel_onEyeClickAndroidDatabindingComponentViewModels = mViewModel;
                // viewModel != null
                androidDatabindingComponentViewModels4 = (viewModel_onEyeClickAndroidDatabindingComponentViewModels) != (null);
                if (androidDatabindingComponentViewModels4) {


                    viewModel_onEyeClickAndroidDatabindingComponentViewModels.onEyeClick();
                }
                break;
            }
            // Id 1 comes from the listener on tvGetCode.
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.mine.password.ModifyPasswordViewModel viewModel_onGetCodeClickAndroidDatabindingComponentViewModels = mViewModel;
                // viewModel != null
                androidDatabindingComponentViewModels4 = (viewModel_onGetCodeClickAndroidDatabindingComponentViewModels) != (null);
                if (androidDatabindingComponentViewModels4) {


                    viewModel_onGetCodeClickAndroidDatabindingComponentViewModels.onGetCodeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
