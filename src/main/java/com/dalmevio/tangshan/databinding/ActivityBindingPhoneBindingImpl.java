/*
 * Connects the bind-phone screen's views to a BindPhoneViewModel. Seven observable fields on the
 * model drive the views' text, enabled state, visibility and colour, and three inverse listeners
 * copy edited text back into three String fields. Each observable field is registered under a
 * local id from 0 to 6, and a change to it sets one bit in mDirtyFlags. setViewModel sets bit 0x80
 * and invalidateAll sets bit 0x100. executeBindings takes and clears those bits and refreshes only
 * the views whose masks they hit. Clicks on ivClear, tvGetCode and btnBinding come back through
 * _internalCallbackOnClick, which calls the matching model method.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galveren.tim.R;

import app.login.BindPhoneViewModel;
import app.ui.listener.PositionClickListener;
import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements ClickCallback so this binding can be passed as the callback to the
 * PositionClickListener instances built in the constructor.
 */
public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array that mapBindings fills. As the casts in the private
     * constructor show, slots 0 to 5 hold the root and the views that have expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no expression get slots 6 to 10. These numbers must match the
        // casts in the private constructor. The title-bar id is taken from the imported
        // com.galveren.tim.R; the rest come from com.dalmevio.tangshan.R.
        sViewsWithIds.put(R.id.RlTitleBar, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvWxHint, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llPhone, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vLine, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vLine2, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * These three fields hold the click listeners for ivClear (mCallback8, source id 1), tvGetCode
     * (mCallback9, source id 2) and btnBinding (mCallback10, source id 3). They are attached only
     * when bit 0x100 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLoginInputPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Called through the text watcher that executeBindings attaches to etLoginInputPhoneNumber
        // when bit 0x100 is set. It writes the current text into viewModel.phone, which
        // executeBindings reads back under mask 0x190.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginInputPhoneNumber);
            // localize variables for thread safety
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the model or its phone field is null, the typed text is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for etVerificationCode: its text goes into
     * viewModel.verificationCode, which is bit 0x20 and mask 0x1a0 in executeBindings. A null
     * model or field drops the edit.
     */
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;
            // viewModel.verificationCode
            ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for tvGetCode, which is a TextView rather than an EditText. Any
     * change to its text is written into viewModel.verifyCode, which is bit 0x40.
     */
    private InverseBindingListener tvGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel
            BindPhoneViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * This is the public entry point. mapBindings walks root and fills an 11-slot array (the root,
     * five expression views and five id-only views), and the private constructor then unpacks it.
     */
    public ActivityBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observable fields this binding can register, under local
        // ids 0 to 6 as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (View) bindings[6]
            , (Button) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // The expression views' tags are cleared once they have been mapped. setRootTag then ties
        // this binding to root.
        this.btnBinding.setTag(null);
        this.etLoginInputPhoneNumber.setTag(null);
        this.etVerificationCode.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 3);
        mCallback9 = new PositionClickListener(this, 2);
        // Schedules the first pass with bit 0x100, so listeners and text watchers are attached
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x100 alone is enough, because every mask in
        // executeBindings except 0x180 includes it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, from a change, setViewModel or invalidateAll
        // until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 27, the same id that setViewModel passes to notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing. A value of the wrong type for
        // id 27 fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that sees 0x80 reads the new
        // model. Every mask except the listener block's 0x100 contains 0x80, so all fields and all
        // three lambdas are read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // marks the one bit for that field. A true result tells the base class to schedule a
        // rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableBindingButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableTvGetCode((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyCodeColor((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsClearShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCode((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableBindingButton(ObservableField<java.lang.Boolean> ViewModelEnableBindingButton, int fieldId) {
        // Only fieldId 0, a change to the whole observable, which ObservableField reports when its
        // value is set, marks the bit. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableTvGetCode(ObservableField<java.lang.Boolean> ViewModelEnableTvGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeColor(ObservableField<java.lang.Boolean> ViewModelVerifyCodeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearShow(ObservableField<java.lang.Boolean> ViewModelIsClearShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: a new value in viewModel.phone arrives as localFieldId 4 and sets bit 0x10. In
     * the next pass, 0x10 matches only the 0x190 read block and the setText on
     * etLoginInputPhoneNumber, so no other view is touched.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model or a field is null: false for the Booleans,
        // null for the Strings and lambdas, and 0 for the colour.
        boolean viewModelEnableBindingButtonGet = false;
        boolean viewModelEnableTvGetCodeGet = false;
        boolean viewModelVerifyCodeColorGetBoolean = false;
        ObservableField<java.lang.String> viewModelPhone = null;
        ObservableField<java.lang.String> viewModelVerificationCode = null;
        int viewModelVerifyCodeColorGetBooleanVieweallcnTangshanRColorCmViewecolorCc = 0;
        ObservableField<java.lang.String> viewModelVerifyCode = null;
        boolean viewModelIsClearShowGet = false;
        ObservableField<java.lang.Boolean> viewModelEnableTvGetCode = null;
        ObservableField<java.lang.Boolean> viewModelVerifyCodeColor = null;
        ObservableField<java.lang.Boolean> viewModelEnableBindingButton = null;
        java.lang.String viewModelPhoneGet = null;
        Function1<java.lang.Boolean, Unit> viewModelEtAuthCodeFocusChanged = null;
        ObservableField<java.lang.Boolean> viewModelIsClearShow = null;
        Function1<java.lang.String, Unit> viewModelPhoneTextChanged = null;
        java.lang.String viewModelVerificationCodeGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        Function1<java.lang.String, Unit> viewModelTextChanged = null;

        // localize variables for thread safety
        // viewModel
        BindPhoneViewModel viewModel = mViewModel;

        // 0x1ff is the union of the seven field bits, the model bit and the full-refresh bit. The
        // nested checks then pick which fields to re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // This block runs on bit 0x1 (field changed), 0x80 (new model) or 0x100 (full
            // refresh), and each block below follows the same pattern with its own field bit.
            if((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableBindingButton
                    viewModelEnableBindingButton = viewModel.getEnableBindingButton();
                }
                // updateRegistration runs even when the field is null. A field left over from a
                // previous model is therefore unregistered from id 0, and the new one, if any,
                // takes its place.
                updateRegistration(0, viewModelEnableBindingButton);


                // A null field and a null value both leave false, because safeUnbox maps a null
                // Boolean to false.
                if (viewModelEnableBindingButton != null) {
                    // read viewModel.enableBindingButton.get()
                    viewModelEnableBindingButtonGet = ViewDataBinding.safeUnbox(viewModelEnableBindingButton.get());
                }
            }
            if((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enableTvGetCode
                    viewModelEnableTvGetCode = viewModel.getEnableTvGetCode();
                }
                updateRegistration(1, viewModelEnableTvGetCode);


                if (viewModelEnableTvGetCode != null) {
                    // read viewModel.enableTvGetCode.get()
                    viewModelEnableTvGetCodeGet = ViewDataBinding.safeUnbox(viewModelEnableTvGetCode.get());
                }
            }
            // Worked case: if verifyCodeColor holds true, the colour is color_cm. If it holds
            // false, is null or has no field, the colour is color_cc. Both are looked up through
            // tvGetCode's resources, and the int is applied at the end under the same mask.
            if((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.verifyCodeColor
                    viewModelVerifyCodeColor = viewModel.getVerifyCodeColor();
                }
                updateRegistration(2, viewModelVerifyCodeColor);


                if (viewModelVerifyCodeColor != null) {
                    // read viewModel.verifyCodeColor.get()
                    viewModelVerifyCodeColorGetBoolean = ViewDataBinding.safeUnbox(viewModelVerifyCodeColor.get());
                }
            if((dirtyFlags & 0x184L) != 0) {
                if(viewModelVerifyCodeColorGetBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.verifyCodeColor.get() ? @color/color_cm : @color/color_cc
                viewModelVerifyCodeColorGetBooleanVieweallcnTangshanRColorCmViewecolorCc = (viewModelVerifyCodeColorGetBoolean) ? (getColorFromResource(tvGetCode, com.dalmevio.tangshan.R.color.color_cm)) : (getColorFromResource(tvGetCode, com.dalmevio.tangshan.R.color.color_cc));
            }
            // isClearShow is local id 3, bit 0x8. Its Boolean is consumed only by the visibility
            // call on ivClear.
            if((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isClearShow
                    viewModelIsClearShow = viewModel.getIsClearShow();
                }
                updateRegistration(3, viewModelIsClearShow);


                if (viewModelIsClearShow != null) {
                    // read viewModel.isClearShow.get()
                    viewModelIsClearShowGet = ViewDataBinding.safeUnbox(viewModelIsClearShow.get());
                }
            }
            // The Strings are read as they are. A null field or null value is passed straight to
            // setText as null.
            if((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                updateRegistration(5, viewModelVerificationCode);


                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
            if((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateRegistration(6, viewModelVerifyCode);


                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
            }
        }
        // The three lambdas are not observable, so they are read again only when the model changes
        // or on a full refresh, never on a field bit.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel::etAuthCodeFocusChanged
                    viewModelEtAuthCodeFocusChanged = viewModel.getEtAuthCodeFocusChanged();
                    // read viewModel::phoneTextChanged
                    viewModelPhoneTextChanged = viewModel.getPhoneTextChanged();
                    // read viewModel::textChanged
                    viewModelTextChanged = viewModel.getTextChanged();
                }
        }
        // Each view update below uses the same mask as the read of its value, so it runs only in a
        // pass that has just read that value.
        if ((dirtyFlags & 0x181L) != 0) {

            // A disabled button does not take taps, so bindPhone cannot be reached through
            // mCallback10 while enableBindingButton is false or null.
            this.btnBinding.setEnabled(viewModelEnableBindingButtonGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These are attached only under bit 0x100, not when the model changes. The click
            // callback and the inverse listeners read mViewModel at event time, so they never need
            // rebinding.
            this.btnBinding.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(this.etLoginInputPhoneNumber, null, null, null, etLoginInputPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, null, null, null, etVerificationCodeandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback8);
            this.tvGetCode.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.tvGetCode, null, null, null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Pushes viewModel.phone into the EditText. The phone inverse listener carries the
            // user's edits in the other direction.
            TextViewBindingAdapter.setText(this.etLoginInputPhoneNumber, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When there is no model, all three lambdas are passed as null.
            EditTextBindings.bindFocusChanged(this.etLoginInputPhoneNumber, viewModelEtAuthCodeFocusChanged);
            EditTextBindings.bindAfterTextChanged(this.etLoginInputPhoneNumber, viewModelPhoneTextChanged);
            EditTextBindings.bindAfterTextChanged(this.etVerificationCode, viewModelTextChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.etVerificationCode, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The isClearShow value is handed to ViewBindings.setVisibleUnless, which decides how
            // it maps to ivClear's visibility.
            ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // While enableTvGetCode is false or null, tvGetCode takes no taps, so sendVerifyCode
            // is not reached through mCallback9.
            this.tvGetCode.setEnabled(viewModelEnableTvGetCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvGetCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Applies the colour int chosen in the verifyCodeColor block.
            this.tvGetCode.setTextColor(viewModelVerifyCodeColorGetBooleanVieweallcnTangshanRColorCmViewecolorCc);
        }
    }

    /**
     * sourceId is the number given to each PositionClickListener in the constructor, and unknown
     * ids do nothing. Each case reads mViewModel at click time, so a click before any model is set
     * is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId
        switch(sourceId) {
            // Id 3 comes from mCallback10 on btnBinding.
            case 3:
            {
                // localize variables for thread safety
                // viewModel
                BindPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.bindPhone();
                }
                break;
            }
            // Id 2 comes from mCallback9 on tvGetCode.
            case 2:
            {
                // localize variables for thread safety
                // viewModel
                BindPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendVerifyCode();
                }
                break;
            }
            // Id 1 comes from mCallback8 on ivClear.
            case 1:
            {
                // localize variables for thread safety
                // viewModel
                BindPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableBindingButton
        flag 1 (0x2L): viewModel.enableTvGetCode
        flag 2 (0x4L): viewModel.verifyCodeColor
        flag 3 (0x8L): viewModel.isClearShow
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.verificationCode
        flag 6 (0x40L): viewModel.verifyCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.verifyCodeColor.get() ? @color/color_cm : @color/color_cc
        flag 10 (0x400L): viewModel.verifyCodeColor.get() ? @color/color_cm : @color/color_cc
    flag mapping end*/
}
