/*
 * Keeps the password EditText and the view model's password field in step in both directions, and
 * routes eye-icon clicks to the view model. Three dirty bits drive executeBindings: password
 * changed, view model replaced, and a full invalidation. Each group of work runs only when its
 * mask matches. The password ObservableField is observed in local slot 0 and re-registered on each
 * pass, so replacing it on a new model moves the observation. User typing flows back through an
 * inverse listener that writes the text into that field.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.EditTextBindings;
import app.mine.password.SettingPasswordViewModel;
import app.ui.listener.PositionClickListener;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 hold views that have no binding expression; slots 0 to 2 are the root,
        // etPass and kvIvEye.
        sViewsWithIds.put(R.id.RlTitleBar, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_login_speedy, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click callback is shared for the eye icon; it is attached once, when a full
     * invalidation runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Runs when the EditText text changes. It reads the current text and writes it into
     * viewModel.password, and silently does nothing when the model or its password field is null.
     */
    private InverseBindingListener etPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPass);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassWord();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivitySettingPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 is the password ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etPass.setTag(null);
        this.kvIvEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches all three masks in executeBindings, so a full invalidation
                // refreshes the text, the after-text-changed hook, the text watcher and the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 27 is accepted, and it goes to setViewModel; other ids return false.
        if (27 == variableId) {
            setViewModel((SettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: only 0x2 set gives 0x2 & 0x7 and 0x2 & 0x6 nonzero but 0x2 & 0x4 zero. The
            // text and after-text hook refresh, while the watcher and click listener stay as they
            // are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the password field registered in executeBindings; other slots are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassWord((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassWord(ObservableField<java.lang.String> ViewModelPassWord, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. It sets bit 0x1,
        // which only the 0x7 mask matches, so just the EditText text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingPasswordViewModel ViewModel = mViewModel;
        java.lang.String ViewModelPasswordGet = null;
        // Any of the three bits re-reads the password field, because a new model or a full
        // invalidation may bring a different field.
        if ((dirtyFlags & 0x7L) != 0) {

                ObservableField<java.lang.String> ViewModelPassword = null;

                if (ViewModel != null) {
                    // read ViewModel.password
                    ViewModelPassword = ViewModel.getPassWord();
                }
                // Re-registers slot 0 on each pass. Passing null when the model or field is null
                // drops the observation of any previous field.
                updateRegistration(0, ViewModelPassword);

                if (ViewModelPassword != null) {
                    ViewModelPasswordGet = ViewModelPassword.get();
                }

            if ((dirtyFlags & 0x7L) != 0) {

                // Pushes the model's text, or null when absent, into etPass.
                TextViewBindingAdapter.setText(this.etPass, ViewModelPasswordGet);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Re-applies the model's after-text-changed hook whenever the model changes; a null
            // model passes null.
            EditTextBindings.bindAfterTextChanged(this.etPass, (ViewModel != null) ? ViewModel.getAfterTextChanged() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text watcher and click listener do not depend on the model, so they are set only
            // on a full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.etPass, null, null, null, etPassandroidTextAttrChanged);
            this.kvIvEye.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The sourceId is not checked, so any callback routed here triggers onEyeClick. A click
        // while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onEyeClick();
        }
    }
}
