/*
 * Two-way binds a login form for phone, verification code and password to
 * LoginV3ViewModel.getMLoginPart(). Eight ObservableFields of that LoginBindState are watched in
 * registration slots 0 to 7. When one changes, onFieldChange sets that slot's dirty bit, and
 * executeBindings redoes only the views whose masks include it. User edits flow back through three
 * InverseBindingListeners that write the EditText text into the matching field. Clicks on the two
 * clear icons, the get-code text and the eye icon reach _internalCallbackOnClick and go to the
 * view model. The included title binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalmevio.tangshan.R;

import app.ui.listener.PositionClickListener;

public class IncludeLoginPartBindingImpl extends IncludeLoginPartBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 13 slots. The include_title_part layout placed inside the slot-0 root gets its
        // own binding, stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_title_part"}, new int[]{10}, new int[]{R.layout.include_title_part});
        sViewsWithIds = new SparseIntArray();
        // rl_phone and the next id-only view get slots 11 and 12. The constructor passes them on
        // as rlPhone and tvPassLimitTips.
        sViewsWithIds.put(R.id.rl_phone, 11);
        sViewsWithIds.put(2131363986, 12);
    }

    // views
    @Nullable
    private final IncludeTitlePartBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etCode and copies the text into mLoginPart.verifyCode. If
        // the view model, mLoginPart or verifyCode is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mLoginPart.verifyCode
            String verifyCode = TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mLoginPart != null
            boolean viewModelMLoginPartJavaLangObjectNull = false;
            // viewModel
            app.login.LoginV3ViewModel viewModel = mViewModel;
            // viewModel.mLoginPart
            app.login.LoginBindState viewModelMLoginPart = null;
            // viewModel.mLoginPart.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMLoginPartVerifyCode = null;
            // viewModel.mLoginPart.verifyCode != null
            boolean viewModelMLoginPartVerifyCodeJavaLangObjectNull1 = false;


            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMLoginPart = viewModel.getMLoginPart();

                viewModelMLoginPartJavaLangObjectNull = (viewModelMLoginPart) != (null);
                if (viewModelMLoginPartJavaLangObjectNull) {




                    viewModelMLoginPartVerifyCode = viewModelMLoginPart.getVerifyCode();

                    viewModelMLoginPartVerifyCodeJavaLangObjectNull1 = (viewModelMLoginPartVerifyCode) != (null);
                    if (viewModelMLoginPartVerifyCodeJavaLangObjectNull1) {




                        // If the value changed, this set notifies slot 4. That sets 0x10, and the
                        // next executeBindings writes the same string back into etCode.
                        viewModelMLoginPartVerifyCode.set(((java.lang.String) (verifyCode)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the etCode listener, writing etPass text into mLoginPart.passWord, which is
     * watched in slot 7 (bit 0x80).
     */
    private InverseBindingListener etPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mLoginPart.passWord
            String passWord = TextViewBindingAdapter.getTextString(etPass);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mLoginPart != null
            boolean viewModelMLoginPartJavaLangObjectNull = false;
            // viewModel
            app.login.LoginV3ViewModel viewModel = mViewModel;
            // viewModel.mLoginPart
            app.login.LoginBindState viewModelMLoginPart = null;
            // viewModel.mLoginPart.passWord
            androidx.databinding.ObservableField<java.lang.String> viewModelMLoginPartPassWord = null;
            // viewModel.mLoginPart.passWord != null
            boolean viewModelMLoginPartPassWordJavaLangObjectNull1 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMLoginPart = viewModel.getMLoginPart();

                viewModelMLoginPartJavaLangObjectNull = (viewModelMLoginPart) != (null);
                if (viewModelMLoginPartJavaLangObjectNull) {




                    viewModelMLoginPartPassWord = viewModelMLoginPart.getPassWord();

                    viewModelMLoginPartPassWordJavaLangObjectNull1 = (viewModelMLoginPartPassWord) != (null);
                    if (viewModelMLoginPartPassWordJavaLangObjectNull1) {




                        viewModelMLoginPartPassWord.set(((java.lang.String) (passWord)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern again for etPhone and mLoginPart.phone, which is watched in slot 5 (bit 0x20).
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mLoginPart.phone
            String phone = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mLoginPart != null
            boolean viewModelMLoginPartJavaLangObjectNull = false;
            // viewModel
            app.login.LoginV3ViewModel viewModel = mViewModel;
            // viewModel.mLoginPart
            app.login.LoginBindState viewModelMLoginPart = null;
            // viewModel.mLoginPart.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelMLoginPartPhone = null;
            // viewModel.mLoginPart.phone != null
            boolean viewModelMLoginPartPhoneJavaLangObjectNull1 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMLoginPart = viewModel.getMLoginPart();

                viewModelMLoginPartJavaLangObjectNull = (viewModelMLoginPart) != (null);
                if (viewModelMLoginPartJavaLangObjectNull) {




                    viewModelMLoginPartPhone = viewModelMLoginPart.getPhone();

                    viewModelMLoginPartPhoneJavaLangObjectNull1 = (viewModelMLoginPartPhone) != (null);
                    if (viewModelMLoginPartPhoneJavaLangObjectNull1) {




                        viewModelMLoginPartPhone.set(((java.lang.String) (phone)));
                    }
                }
            }
        }
    };

    // true while some field changed, but the bindings are not executed yet.
    private long mDirtyFlags = -1L;

    public IncludeLoginPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots match the size given to IncludedLayouts. The highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private IncludeLoginPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and covers registration slots 0 to 7. The slots map as 1
        // etPhone, 2 ivPhoneClear, 3 tvGetCode, 4 rlCode, 5 etCode, 6 ivCodeClear, 7 rlPass, 8
        // etPass, 9 ivEye.
        super(bindingComponent, root, 8
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]);
        this.etCode.setTag(null);
        this.etPass.setTag(null);
        this.etPhone.setTag(null);
        this.ivCodeClear.setTag(null);
        this.ivEye.setTag(null);
        this.ivPhoneClear.setTag(null);
        // Slot 10 holds the included title binding rather than a view. Registering it as a
        // contained binding ties it to this binding's lifecycle.
        this.mboundView0 = (IncludeTitlePartBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rlCode.setTag(null);
        this.rlPass.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 3);
        mCallback5 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 1);
        mCallback7 = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 alone is enough for a full rebind, because every block mask in
            // executeBindings includes it. For example, 0x200 & 0x304 = 0x200 is non-zero, so the
            // get-code block runs too. The child binding is invalidated as well.
            mDirtyFlags = 0x200L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the included title binding also counts, so callers waiting on this
        // binding see the whole form.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((app.login.LoginV3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.login.LoginV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // After setViewModel alone the dirty value is 0x100. That passes the 0x300 and 0x301
            // to 0x380 masks, so every field and view-model listener is read again. It fails
            // 0x200, so text watchers and click listeners are not reinstalled; they read
            // mViewModel when they fire.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the cases
        // follow that order. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMLoginPartIsCodeLogin((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMLoginPartMCodeClear((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelMLoginPartMIsGetCode((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelMLoginPartIsRegAndPass((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelMLoginPartVerifyCode((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelMLoginPartPhone((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelMLoginPartMPhoneClear((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelMLoginPartPassWord((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartIsCodeLogin(ObservableField<Boolean> ViewModelMLoginPartIsCodeLogin, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true signals that this change needs a rebind,
        // and every other fieldId is ignored. The seven handlers below follow the same rule for
        // bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartMCodeClear(ObservableField<Boolean> ViewModelMLoginPartMCodeClear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartMIsGetCode(ObservableField<Boolean> ViewModelMLoginPartMIsGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartIsRegAndPass(ObservableField<Boolean> ViewModelMLoginPartIsRegAndPass, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartVerifyCode(ObservableField<String> ViewModelMLoginPartVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartPhone(ObservableField<String> ViewModelMLoginPartPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMLoginPartMPhoneClear(ObservableField<Boolean> ViewModelMLoginPartMPhoneClear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * passWord is slot 7 and bit 0x80, the highest registration bit. Its rebind path is the 0x380
     * block.
     */
    private boolean onChangeViewModelMLoginPartPassWord(ObservableField<String> ViewModelMLoginPartPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then sets a new bit for the next pass, so the pass in progress cannot lose it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        app.login.LoginV3ViewModel viewModel = mViewModel;
        int tvGetCodeAndroidColorColorCMTvGetCodeAndroidColorColorCC = 0;
        app.login.LoginBindState viewModelMLoginPart = null;
        boolean viewModelMLoginPartIsCodeLoginGet = false;
        boolean viewModelMLoginPartMCodeClearGet = false;
        boolean viewModelMLoginPartMIsGetCodeGet = false;
        boolean viewModelMLoginPartIsRegAndPassGet = false;
        boolean viewModelMLoginPartMPhoneClearGet = false;
        java.lang.String viewModelMLoginPartVerifyCodeGet = null;
        java.lang.String viewModelMLoginPartPhoneGet = null;
        java.lang.String viewModelMLoginPartPassWordGet = null;
        ObservableField<java.lang.Boolean> viewModelMLoginPartIsCodeLogin = null;
        ObservableField<java.lang.Boolean> viewModelMLoginPartMCodeClear = null;
        ObservableField<java.lang.Boolean> viewModelMLoginPartMIsGetCode = null;
        ObservableField<java.lang.Boolean> viewModelMLoginPartIsRegAndPass = null;
        ObservableField<java.lang.String> viewModelMLoginPartVerifyCode = null;
        ObservableField<java.lang.String> viewModelMLoginPartPhone = null;
        ObservableField<java.lang.Boolean> viewModelMLoginPartMPhoneClear = null;
        ObservableField<java.lang.String> viewModelMLoginPartPassWord = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelPhoneFocusChangedListener = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelTextChangeListener = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> viewModelCodeFocusChangedListener = null;

        // 0x3ff covers bits 0 to 9. Bits 0x400 and 0x800 are only set further down.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The three listener functions are read only when the view model was set or everything
            // was invalidated. Their use below is gated by the same 0x300 mask, so they are never
            // applied while still null from a field-only change.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.B
                viewModelPhoneFocusChangedListener = viewModel.getPhoneFocusChangedListener();
                // read viewModel.E
                viewModelTextChangeListener = viewModel.getTextChangeListener();
                // read viewModel.t
                viewModelCodeFocusChangedListener = viewModel.getCodeFocusChangedListener();
            }
            // mLoginPart is read again on each pass, so every block below resolves its field
            // against the current part. If the view model is null, the part stays null and each
            // field read yields null.
            if (viewModel != null) {
                // read viewModel.mLoginPart
                viewModelMLoginPart = viewModel.getMLoginPart();
            }
            // Each block follows the same steps. It reads the field, points its registration slot
            // at that object so later changes reach onFieldChange, then reads the value. safeUnbox
            // turns a missing Boolean into false.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.isCodeLogin
                    viewModelMLoginPartIsCodeLogin = viewModelMLoginPart.isCodeLogin();
                }
                updateRegistration(0, viewModelMLoginPartIsCodeLogin);


                // read viewModel.mLoginPart.isCodeLogin.get()
                viewModelMLoginPartIsCodeLoginGet = ViewDataBinding.safeUnbox(viewModelMLoginPartIsCodeLogin != null ? viewModelMLoginPartIsCodeLogin.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.MCodeClear
                    viewModelMLoginPartMCodeClear = viewModelMLoginPart.getMCodeClear();
                }
                updateRegistration(1, viewModelMLoginPartMCodeClear);


                // read viewModel.mLoginPart.MCodeClear.get()
                viewModelMLoginPartMCodeClearGet = ViewDataBinding.safeUnbox(viewModelMLoginPartMCodeClear != null ? viewModelMLoginPartMCodeClear.get() : null);
            }
            // MIsGetCode drives both tvGetCode's enabled state and its color. true gives enabled
            // with color_cm; false or a missing field gives disabled with color_cc.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.MIsGetCode
                    viewModelMLoginPartMIsGetCode = viewModelMLoginPart.getMIsGetCode();
                }
                updateRegistration(2, viewModelMLoginPartMIsGetCode);


                // read viewModel.mLoginPart.MIsGetCode.get()
                viewModelMLoginPartMIsGetCodeGet = ViewDataBinding.safeUnbox(viewModelMLoginPartMIsGetCode != null ? viewModelMLoginPartMIsGetCode.get() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelMLoginPartMIsGetCodeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.mLoginPart.MIsGetCode.get() ? @color/color_cm : @color/color_cc
                tvGetCodeAndroidColorColorCMTvGetCodeAndroidColorColorCC = ((viewModelMLoginPartMIsGetCodeGet) ? (ViewDataBinding.getColorFromResource(tvGetCode, R.color.color_cm)) : (ViewDataBinding.getColorFromResource(tvGetCode, R.color.color_cc)));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.isRegAndPass
                    viewModelMLoginPartIsRegAndPass = viewModelMLoginPart.isRegAndPass();
                }
                updateRegistration(3, viewModelMLoginPartIsRegAndPass);


                // read viewModel.mLoginPart.isRegAndPass.get()
                viewModelMLoginPartIsRegAndPassGet = ViewDataBinding.safeUnbox(viewModelMLoginPartIsRegAndPass != null ? viewModelMLoginPartIsRegAndPass.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.verifyCode
                    viewModelMLoginPartVerifyCode = viewModelMLoginPart.getVerifyCode();
                }
                updateRegistration(4, viewModelMLoginPartVerifyCode);


                // If verifyCode is missing, the text passed to etCode stays null. The phone and
                // password blocks do the same.
                if (viewModelMLoginPartVerifyCode != null) {
                    // read viewModel.mLoginPart.verifyCode.get()
                    viewModelMLoginPartVerifyCodeGet = viewModelMLoginPartVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.phone
                    viewModelMLoginPartPhone = viewModelMLoginPart.getPhone();
                }
                updateRegistration(5, viewModelMLoginPartPhone);


                if (viewModelMLoginPartPhone != null) {
                    // read viewModel.mLoginPart.phone.get()
                    viewModelMLoginPartPhoneGet = viewModelMLoginPartPhone.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.MPhoneClear
                    viewModelMLoginPartMPhoneClear = viewModelMLoginPart.getMPhoneClear();
                }
                updateRegistration(6, viewModelMLoginPartMPhoneClear);


                // read viewModel.mLoginPart.MPhoneClear.get()
                viewModelMLoginPartMPhoneClearGet = ViewDataBinding.safeUnbox(viewModelMLoginPartMPhoneClear != null ? viewModelMLoginPartMPhoneClear.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModelMLoginPart != null) {
                    // read viewModel.mLoginPart.passWord
                    viewModelMLoginPartPassWord = viewModelMLoginPart.getPassWord();
                }
                updateRegistration(7, viewModelMLoginPartPassWord);


                if (viewModelMLoginPartPassWord != null) {
                    // read viewModel.mLoginPart.passWord.get()
                    viewModelMLoginPartPassWordGet = viewModelMLoginPartPassWord.get();
                }
            }
        }
        // Each view update below uses the same mask as the read that fed it. A field change such
        // as 0x10 alone updates etCode and nothing else.
        if ((dirtyFlags & 0x304L) != 0) {

            this.tvGetCode.setEnabled(viewModelMLoginPartMIsGetCodeGet);
            this.tvGetCode.setTextColor(tvGetCodeAndroidColorColorCMTvGetCodeAndroidColorColorCC);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMLoginPartVerifyCodeGet);
        }
        // Reapplies the view model's listener functions to the three EditTexts and hands the model
        // to the title binding. It runs only for 0x100 or 0x200.
        if ((dirtyFlags & 0x300L) != 0) {

            ui.binding.EditTextBindings.bindAfterTextChanged(this.etCode, viewModelTextChangeListener);
            ui.binding.EditTextBindings.bindFocusChanged(this.etCode, viewModelCodeFocusChangedListener);
            ui.binding.EditTextBindings.bindAfterTextChanged(this.etPass, viewModelTextChangeListener);
            ui.binding.EditTextBindings.bindAfterTextChanged(this.etPhone, viewModelTextChangeListener);
            ui.binding.EditTextBindings.bindFocusChanged(this.etPhone, viewModelPhoneFocusChangedListener);
            this.mboundView0.setViewModel(viewModel);
        }
        // Text watchers and click listeners are installed only on a full invalidate. The inverse
        // listeners write back to the model only when the text changes after this point.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivCodeClear.setOnClickListener(mCallback6);
            this.ivEye.setOnClickListener(mCallback7);
            this.ivPhoneClear.setOnClickListener(mCallback4);
            this.tvGetCode.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPass, viewModelMLoginPartPassWordGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMLoginPartPhoneGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // ivCodeClear follows MCodeClear, and ivPhoneClear below follows MPhoneClear, each
            // through ViewBindings.setVisibleUnless.
            ui.binding.ViewBindings.setVisibleUnless(this.ivCodeClear, viewModelMLoginPartMCodeClearGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ui.binding.ViewBindings.setVisibleUnless(this.ivPhoneClear, viewModelMLoginPartMPhoneClearGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ui.binding.ViewBindings.setVisibleUnless(this.rlCode, viewModelMLoginPartIsCodeLoginGet);
            // rlPass is set here from isCodeLogin and again below from isRegAndPass. When bits 0x1
            // and 0x8 are both dirty, the isRegAndPass call runs last.
            ui.binding.ViewBindings.setGoneUnless(this.rlPass, viewModelMLoginPartIsCodeLoginGet);
            ui.binding.ViewBindings.setVisibleUnless(this.tvGetCode, viewModelMLoginPartIsCodeLoginGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ui.binding.ViewBindings.setVisibleUnless(this.rlPass, viewModelMLoginPartIsRegAndPassGet);
        }
        // Runs the included title binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time, and a null model makes the click do nothing.
        // An id with no case is ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.login.LoginV3ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGetCodeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.login.LoginV3ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCodeClearClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.login.LoginV3ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoneClearClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.login.LoginV3ViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEyeClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoginPart.isCodeLogin
        flag 1 (0x2L): viewModel.mLoginPart.MCodeClear
        flag 2 (0x4L): viewModel.mLoginPart.MIsGetCode
        flag 3 (0x8L): viewModel.mLoginPart.isRegAndPass
        flag 4 (0x10L): viewModel.mLoginPart.verifyCode
        flag 5 (0x20L): viewModel.mLoginPart.phone
        flag 6 (0x40L): viewModel.mLoginPart.MPhoneClear
        flag 7 (0x80L): viewModel.mLoginPart.passWord
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.mLoginPart.MIsGetCode.get() is false
        flag 11 (0x800L): viewModel.mLoginPart.MIsGetCode.get() is true
    flag mapping end*/
}
