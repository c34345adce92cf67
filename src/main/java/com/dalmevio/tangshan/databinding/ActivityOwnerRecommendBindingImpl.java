/*
 * Keeps the owner-recommend screen in two-way sync with an OwnerRecommendViewModel. Changes reach
 * mDirtyFlags in three ways: through onFieldChange from the five registered observable fields,
 * through setViewModel, or through invalidateAll. Each path then asks for a rebind, and
 * executeBindings takes and clears the bits, re-reads only the marked fields and pushes them into
 * the finish button and four text views. In the other direction, text watchers installed on a full
 * pass call the four InverseBindingListener fields, which copy edited text back into the matching
 * view model fields. Every update of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galveren.tim.R;

import ui.binding.EditTextBindings;
import app.network.owner.OwnerRecommendViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityOwnerRecommendBindingImpl extends ActivityOwnerRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag get fixed slots in the bindings array here,
        // and no included layouts are mapped. The slot numbers must match the indexes the
        // constructor reads. For example, tvFeature goes to slot 7, which the constructor passes
        // on as a TextView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.cc_feature, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFeature, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clPeripheral, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPeripheral, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_recommend_flow, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_apply, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_arrows1, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_check, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_arrows2, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_effect, 16);
        sViewsWithIds.put(R.id.RlTitleBar, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etInput's text changes and copies the current text into the view model's
        // inputText field. The edit is dropped silently when either the view model or that field
        // is null. Setting the field fires onFieldChange with local id 1, which marks bit 0x2 and
        // leads executeBindings back to setText on etInput. The adapter's setText skips text equal
        // to what the view already shows, which ends the round trip.
        @Override
        public void onChange() {
            // Inverse of ViewModel.inputText.get()
            //         is ViewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            OwnerRecommendViewModel ViewModel = mViewModel;
            // ViewModel.inputText()
            ObservableField<java.lang.String> ViewModelInputText = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.inputText != null
            boolean ViewModelInputTextJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelInputText = ViewModel.inputText();

                ViewModelInputTextJavaLangObjectNull = (ViewModelInputText) != (null);
                if (ViewModelInputTextJavaLangObjectNull) {

                    ViewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etInput2 and the view model's input2Text field, which is registered as
     * local id 2 and dirty bit 0x4.
     */
    private InverseBindingListener etInput2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.input2Text.get()
            //         is ViewModel.input2Text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput2);
            // localize variables for thread safety
            OwnerRecommendViewModel ViewModel = mViewModel;
            // ViewModel.input2Text()
            ObservableField<java.lang.String> ViewModelInput2Text = null;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.input2Text != null
            boolean ViewModelInput2TextJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelInput2Text = ViewModel.input2Text();

                ViewModelInput2TextJavaLangObjectNull = (ViewModelInput2Text) != (null);
                if (ViewModelInput2TextJavaLangObjectNull) {

                    ViewModelInput2Text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvNumber's text into numberText, registered as local id 0 and dirty bit 0x1; nothing
     * is written when the view model or the field is null.
     */
    private InverseBindingListener tvNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.numberText.get()
            //         is ViewModel.numberText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNumber);
            // localize variables for thread safety
            OwnerRecommendViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.numberText != null
            boolean ViewModelNumberTextJavaLangObjectNull = false;
            // ViewModel.numberText()
            ObservableField<java.lang.String> ViewModelNumberText = null;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelNumberText = ViewModel.numberText();

                ViewModelNumberTextJavaLangObjectNull = (ViewModelNumberText) != (null);
                if (ViewModelNumberTextJavaLangObjectNull) {

                    ViewModelNumberText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvNumber2's text into number2Text, registered as local id 4 and dirty bit 0x10;
     * nothing is written when the view model or the field is null.
     */
    private InverseBindingListener tvNumber2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.number2Text.get()
            //         is ViewModel.number2Text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvNumber2);
            // localize variables for thread safety
            OwnerRecommendViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // ViewModel.number2Text
            ObservableField<java.lang.String> ViewModelNumber2Text = null;
            // ViewModel.number2Text != null
            boolean ViewModelNumber2TextJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelNumber2Text = ViewModel.number2Text();

                ViewModelNumber2TextJavaLangObjectNull = (ViewModelNumber2Text) != (null);
                if (ViewModelNumber2TextJavaLangObjectNull) {

                    ViewModelNumber2Text.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOwnerRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view into an array of 17 slots, filled from the layout's binding tags and
        // from sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, matching
        // registration ids 0 to 4 in executeBindings and onFieldChange. The casts pick views by
        // slot index, so any slot change in sViewsWithIds or the layout must be mirrored here.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags the layout used to mark bound views once those views are mapped to
        // fields.
        this.btnFinish.setTag(null);
        this.etInput.setTag(null);
        this.etInput2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        this.tvNumber2.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((OwnerRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OwnerRecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the registration id given in updateRegistration; an
        // unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeatureNum((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextFeature((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextPeripheral((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPeripheralNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeatureNum(ObservableField<java.lang.String> ViewModelFeatureNum, int fieldId) {
        // Only field id 0, the whole-value change ObservableField reports from set, marks bit 0x1.
        // Returning true tells the caller to schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextFeature(ObservableField<java.lang.String> ViewModelTextFeature, int fieldId) {
        // Registration 1 (inputText) maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPeripheral(ObservableField<java.lang.String> ViewModelTextPeripheral, int fieldId) {
        // Registration 2 (input2Text) maps to bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButton(ObservableField<java.lang.Boolean> ViewModelEnableButton, int fieldId) {
        // Registration 3 (enableButton) maps to bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPeripheralNum(ObservableField<java.lang.String> ViewModelPeripheralNum, int fieldId) {
        // Registration 4 (number2Text) maps to bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock before any work. A field that changes
        // while views are being updated then sets a fresh bit for the following pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerRecommendViewModel ViewModel = mViewModel;
        java.lang.String ViewModelFeatureNumGet = null;
        java.lang.String ViewModelTextFeatureGet = null;
        java.lang.String ViewModelTextPeripheralGet = null;
        java.lang.String ViewModelPeripheralNumGet = null;
        boolean ViewModelEnableButtonSafeUnbox = false;
        Function1<java.lang.String, Unit> ViewModelInputFocusChanged = null;
        Function1<java.lang.String, Unit> ViewModelInput2FocusChanged = null;

        // Inside this block each mask joins one field's bit with 0x20 (view model replaced) and
        // 0x40 (full invalidation). For example, after inputText.set the flags are 0x2, so only
        // the 0x62 block runs and only etInput's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        // read ViewModel.numberText()
                        ObservableField<java.lang.String> ViewModelNumberText = null;

                        if (ViewModel != null) {
                            ViewModelNumberText = ViewModel.numberText();
                        }
                    // Re-subscribes registration 0 to the current numberText field, or drops the
                    // subscription when it is null, so later set calls reach onFieldChange with
                    // local id 0.
                    updateRegistration(0, ViewModelNumberText);

                    if (ViewModelNumberText != null) {
                        // read ViewModel.numberText.get()
                        ViewModelFeatureNumGet = ViewModelNumberText.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read ViewModel.inputText()
                        ObservableField<java.lang.String> ViewModelInputText = null;

                        if (ViewModel != null) {
                            ViewModelInputText = ViewModel.inputText();
                        }
                    updateRegistration(1, ViewModelInputText);

                    if (ViewModelInputText != null) {
                        // read ViewModel.inputText.get()
                        ViewModelTextFeatureGet = ViewModelInputText.get();
                    }
                }
                // The two focus callbacks are plain values, not observable fields, so they are
                // re-read only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (ViewModel != null) {
                        ViewModelInputFocusChanged = ViewModel.inputFocusChanged();
                        ViewModelInput2FocusChanged = ViewModel.input2FocusChanged();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // read ViewModel.input2Text()
                        ObservableField<java.lang.String> ViewModelInput2Text = null;

                        if (ViewModel != null) {
                            ViewModelInput2Text = ViewModel.input2Text();
                        }
                    updateRegistration(2, ViewModelInput2Text);

                    if (ViewModelInput2Text != null) {
                        // read ViewModel.input2Text.get()
                        ViewModelTextPeripheralGet = ViewModelInput2Text.get();
                    }
                }
                // A missing view model, a missing field or a null value all unbox to false through
                // safeUnbox, which leaves the finish button disabled.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read ViewModel.enableButton()
                        ObservableField<java.lang.Boolean> ViewModelEnableButton = null;
                        // read ViewModel.enableButton.get()
                        java.lang.Boolean ViewModelEnableButtonGet = null;

                        if (ViewModel != null) {
                            ViewModelEnableButton = ViewModel.enableButton();
                        }
                    updateRegistration(3, ViewModelEnableButton);

                    if (ViewModelEnableButton != null) {
                        ViewModelEnableButtonGet = ViewModelEnableButton.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enableButton.get())
                    ViewModelEnableButtonSafeUnbox = ViewDataBinding.safeUnbox(ViewModelEnableButtonGet);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read ViewModel.number2Text()
                        ObservableField<java.lang.String> ViewModelNumber2Text = null;

                        if (ViewModel != null) {
                            ViewModelNumber2Text = ViewModel.number2Text();
                        }
                    updateRegistration(4, ViewModelNumber2Text);

                    if (ViewModelNumber2Text != null) {
                        // read ViewModel.number2Text.get()
                        ViewModelPeripheralNumGet = ViewModelNumber2Text.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // All writes come after all reads, each guarded by the same mask as its read, so a
            // view is touched only when its source was marked.
            this.btnFinish.setEnabled(ViewModelEnableButtonSafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etInput, ViewModelTextFeatureGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the view model's callbacks to EditTextBindings.bindAfterTextChanged; both are
            // null when the view model is null.
            EditTextBindings.bindAfterTextChanged(this.etInput, ViewModelInputFocusChanged);
            EditTextBindings.bindAfterTextChanged(this.etInput2, ViewModelInput2FocusChanged);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // These watchers call the InverseBindingListener fields. They are installed only on a
            // full invalidation, which the constructor triggers, and stay in place when the view
            // model is swapped.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInput2, null, null, null, etInput2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvNumber, null, null, null, tvNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvNumber2, null, null, null, tvNumber2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etInput2, ViewModelTextPeripheralGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvNumber and tvNumber2 also carry inverse listeners, so text set here flows back
            // into numberText and number2Text with the value they already hold.
            TextViewBindingAdapter.setText(this.tvNumber, ViewModelFeatureNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvNumber2, ViewModelPeripheralNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.featureNum
        flag 1 (0x2L): viewModel.textFeature
        flag 2 (0x4L): viewModel.textPeripheral
        flag 3 (0x8L): viewModel.enableButton
        flag 4 (0x10L): viewModel.peripheralNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
