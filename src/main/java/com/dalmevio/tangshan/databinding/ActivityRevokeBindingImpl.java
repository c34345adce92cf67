/*
 * Connects a RevokeViewModel to the revoke screen. The input text is two-way bound to the model's
 * text field, the confirm button's enabled state follows enableButton, and the model's textChanged
 * function is attached as an after-text handler. Model changes set bits in mDirtyFlags (bit 0
 * text, bit 1 enableButton, bit 2 the model, bit 3 full refresh). executeBindings consumes those
 * bits under the lock and touches only the affected views.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galveren.tim.R;

import ui.binding.EditTextBindings;
import app.home.no_harassment.revoke.RevokeViewModel;

public class ActivityRevokeBindingImpl extends ActivityRevokeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views in slots 3 to 9 by id; slots 0 to 2 (root, input field, confirm button) are
     * not listed, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRevoke, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvRevoke, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCause, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clCause, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvNumber, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.text.get()
            //         is ViewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // ViewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // ViewModel.text
            ObservableField<java.lang.String> viewModelText = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            RevokeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRevokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9, the highest id slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRevokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are tracked: text in slot 0 and enableButton in slot 1. bindings[0]
        // is the root view itself and becomes clRoot.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used only to locate the bound views during mapping.
        this.btnConfirm.setTag(null);
        this.clRoot.setTag(null);
        this.etInput.setTag(null);
        setRootTag(root);
        // Forces a first pass so every binding runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of every inner mask in executeBindings, so a full refresh
                // rereads everything and installs the text watcher.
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
        // 27 is the ViewModel variable id; any other id is rejected with false.
        if (27 == variableId) {
            setViewModel((RevokeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RevokeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is part of the masks 0xd, 0xc and 0xe, so a new model rereads text,
            // textChanged and enableButton and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableButton((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the text dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButton(ObservableField<java.lang.Boolean> ViewModelEnableButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: typing in etInput makes the inverse listener set text, which sets flag 0x1. In
        // the pass, only mask 0xd matches (0x1 & 0xc and 0x1 & 0xe are 0), so the text is written
        // back while the textChanged handler and the button stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen in one lock, so a change raised mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableButtonBooleanGet = false;
        kotlin.jvm.functions.Function1 androidDatabindingViewModelTextChanged = null;
        ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        RevokeViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelEnableButton = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even for a null field, which unhooks the previous model's field; later
                    // changes arrive at onChangeViewModelText.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read ViewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // textChanged is reread only when the model or a full refresh changes, not on text
            // edits, so typing does not re-bind the handler.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.textChanged
                        androidDatabindingViewModelTextChanged = viewModel.getTextChanged();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.enableButton
                        viewModelEnableButton = viewModel.getEnableButton();
                    }
                    updateRegistration(1, viewModelEnableButton);


                    if (viewModelEnableButton != null) {
                        // read ViewModel.enableButton.get()
                        viewModelEnableButtonBooleanGet = ViewDataBinding.safeUnbox(viewModelEnableButton.get());
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnConfirm.setEnabled(viewModelEnableButtonBooleanGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            EditTextBindings.bindAfterTextChanged(this.etInput, androidDatabindingViewModelTextChanged);
        }
        // Installed only on a full refresh; the inverse listener reads mViewModel when it fires,
        // so it needs no reinstall after a model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.text
        flag 1 (0x2L): ViewModel.enableButton
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
