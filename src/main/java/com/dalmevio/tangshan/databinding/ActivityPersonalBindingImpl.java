/*
 * Binds a screen's text fields (nick name, phone, related phone, password, WeChat, QQ) to a
 * PersonalViewModel in both directions. executeBindings reads six ObservableField<String> values
 * into text views, and the InverseBindingListener fields write edited text back into those same
 * fields. The mDirtyFlags bitmask is shared state: setViewModel, the onChange* handlers and
 * invalidateAll set bits under a lock on this, and executeBindings swaps the mask to zero and
 * refreshes only the views whose bits were set. Six PositionClickListener objects report a
 * position number back to _internalCallbackOnClick, which picks the view model action to run.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.tim.R;

import app.mine.PersonalViewModel;

import app.ui.listener.PositionClickListener;

/**
 * Implements ClickCallback so that each PositionClickListener built in the constructor with this
 * as its target can report its fixed position number to _internalCallbackOnClick.
 */
public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 17 here, after slots 0
        // to 12, which are filled from bound views. mapBindings then fills an 18-slot array that
        // the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 13);
        sViewsWithIds.put(R.id.TitleBar, 14);
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_phone, 16);
        sViewsWithIds.put(R.id.tv_mine_company, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5, 7, 9 and 10 are two-way text fields for password, weChat, qq and
     * relevancyPhone, and mboundView12 only gets a click listener. The number in each name is the
     * view's slot in the bindings array, and these views have no id, so they are kept here rather
     * than in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback is a PositionClickListener whose position is its field number minus 20: 21
     * name, 22 password, 23 WeChat, 24 QQ, 25 cancel account, 26 phone. executeBindings attaches
     * them only on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.relevancyPhone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setViewModel runs in between. With no view model or no field, the
            // edit is dropped. The set call comes back through onFieldChange as a dirty bit and a
            // rebind, and TextViewBindingAdapter.setText leaves text that has not changed alone,
            // so the round trip does not loop.
            PersonalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelRelevancyPhone = viewModel.getRelevancyPhone();
                if (viewModelRelevancyPhone != null) {
                    viewModelRelevancyPhone.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as the relevancyPhone listener, here for the password text in mboundView5.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            PersonalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(text);
                }
            }
        }
    };
    /**
     * Same pattern, copying mboundView7's text into the view model's weChat field.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.weChat
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            PersonalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelWeChat = viewModel.getWeChat();
                if (viewModelWeChat != null) {
                    viewModelWeChat.set(text);
                }
            }
        }
    };
    /**
     * Same pattern, copying mboundView9's text into the view model's qq field.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.qq
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            PersonalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelQq = viewModel.getQq();
                if (viewModelQq != null) {
                    viewModelQq.set(text);
                }
            }
        }
    };
    /**
     * tvMineName is a base-class field, not an mboundView, but its edits flow back the same way,
     * into nickName.
     */
    private InverseBindingListener tvMineNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.nickName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMineName);
            PersonalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelNickName = viewModel.getNickName();
                if (viewModelNickName != null) {
                    viewModelNickName.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for tvPhone, writing into the view model's phone field.
     */
    private InverseBindingListener tvPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            PersonalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };

    /**
     * Id 27 is the only id this layout accepts, and it is also the id that setViewModel notifies.
     * Any other id returns false so the caller can tell the variable does not belong here. A
     * non-PersonalViewModel value for id 27 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 0x40 is set, so the rebind that requestRebind schedules
     * sees the new model. Every read block in executeBindings tests 0x40, so all six fields are
     * re-read and re-registered from the new object, and the old model's fields stop being
     * observed.
     */
    @Override
    public void setViewModel(@Nullable PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 qq, 1
     * relevancyPhone, 2 weChat, 3 phone, 4 nickName, 5 password. These slots match dirty bits 0x1
     * to 0x20. A true return tells the base class to schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQq((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRelevancyPhone((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeChat((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports its change with field id 0. Only that id marks qq dirty, and any
     * other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelQq(ObservableField<java.lang.String> ViewModelQq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x2 for relevancyPhone.
     */
    private boolean onChangeViewModelRelevancyPhone(ObservableField<java.lang.String> ViewModelRelevancyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for weChat.
     */
    private boolean onChangeViewModelWeChat(ObservableField<java.lang.String> ViewModelWeChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for phone.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for nickName.
     */
    private boolean onChangeViewModelNickName(ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x20 for password.
     */
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots (0 to 5) that updateRegistration and
     * onFieldChange use. The casts follow the base constructor's parameter order, so changing the
     * layout's view order or types must keep both in step.
     */
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings relied on frees each view's tag for other use once
        // its slot is known.
        this.llCancelAccount.setTag(null);
        this.llName.setTag(null);
        this.llPassword.setTag(null);
        this.llQQ.setTag(null);
        this.llWx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMineName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new PositionClickListener(this, 5);
        mCallback23 = new PositionClickListener(this, 3);
        mCallback21 = new PositionClickListener(this, 1);
        mCallback26 = new PositionClickListener(this, 6);
        mCallback24 = new PositionClickListener(this, 4);
        mCallback22 = new PositionClickListener(this, 2);
        // invalidateAll must come last: the first executeBindings attaches the callbacks, so they
        // have to be assigned already.
        invalidateAll();
    }

    /**
     * This replaces the all-ones start value with bit 0x80 alone. Every read mask (0xc1 to 0xe0)
     * includes 0x80, so a full invalidation re-reads all six fields. Only under 0x80 are the click
     * listeners and text watchers attached. Example: mask 0x80 gives 0x80 & 0xc1 != 0, so qq is
     * read and written to mboundView9.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * sourceId is the position a PositionClickListener was built with. Ids outside 1 to 6 match no
     * case and do nothing, and a null view model makes the click a no-op. Each case reads
     * mViewModel at click time, so clicks follow the current model without re-attaching listeners.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PersonalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNameClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                PersonalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPasswordClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                PersonalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWeChatClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                PersonalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onQqClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                PersonalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelAccountClick();
                }
                break;
            }
            // Position 6 is wired to mboundView12 rather than to an ll* layout.
            case 6: {
                // localize variables for thread safety
                // viewModel
                PersonalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhoneClick();
                }
                break;
            }
        }
    }

    /**
     * The mask is copied and zeroed under the lock. A change that arrives while the views are
     * being written sets a fresh bit and causes another pass, so it is not lost or erased.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRelevancyPhoneGet = null;
        java.lang.String viewModelQqGetValue = null;
        ObservableField<java.lang.String> viewModelWeChat = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelWeChatGetValue = null;
        PersonalViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelNickNameGetValue = null;
        ObservableField<java.lang.String> viewModelRelevancyPhone = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        ObservableField<java.lang.String> viewModelQq = null;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<java.lang.String> viewModelNickName = null;

        // 0xff covers every bit in use, so an empty mask skips all reads.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the qq bit 0x1 plus the view model bit 0x40 plus full invalidation 0x80.
            // Example: qq.set("123") sets 0x1, so only this block and the mboundView9 write run,
            // and the other five fields are left untouched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qq
                        viewModelQq = viewModel.getQq();
                    }
                    // This points slot 0 at the current qq field, or at nothing when it is null. A
                    // field from a replaced view model therefore no longer triggers onFieldChange.
                    // The slot number must match the case in onFieldChange.
                    updateRegistration(0, viewModelQq);


                    if (viewModelQq != null) {
                        // read viewModel.qq.get()
                        viewModelQqGetValue = viewModelQq.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relevancyPhone
                        viewModelRelevancyPhone = viewModel.getRelevancyPhone();
                    }
                    updateRegistration(1, viewModelRelevancyPhone);


                    if (viewModelRelevancyPhone != null) {
                        // read viewModel.relevancyPhone.get()
                        viewModelRelevancyPhoneGet = viewModelRelevancyPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weChat
                        viewModelWeChat = viewModel.getWeChat();
                    }
                    updateRegistration(2, viewModelWeChat);


                    if (viewModelWeChat != null) {
                        // read viewModel.weChat.get()
                        viewModelWeChatGetValue = viewModelWeChat.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(4, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGetValue = viewModelNickName.get();
                    }
            }
            // 0xe0 is the password bit 0x20 with 0x40 and 0x80, and slot 5 matches case 5 in
            // onFieldChange.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGetValue = viewModelPassword.get();
                    }
            }
        }
        // Listeners and text watchers are attached only on full invalidation, not on setViewModel.
        // They look up mViewModel when they fire, so a new model does not need them re-attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.llCancelAccount.setOnClickListener(mCallback25);
            this.llName.setOnClickListener(mCallback21);
            this.llPassword.setOnClickListener(mCallback22);
            this.llQQ.setOnClickListener(mCallback24);
            this.llWx.setOnClickListener(mCallback23);
            // The before, on and after hooks are null, so every text change only calls the inverse
            // listener, which writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback26);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMineName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMineNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        // Each write uses the same mask as its read. A value variable is used only when it was
        // just read, because an unread variable is still null and would blank the field.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRelevancyPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWeChatGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelQqGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineName, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qq
        flag 1 (0x2L): viewModel.relevancyPhone
        flag 2 (0x4L): viewModel.weChat
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
