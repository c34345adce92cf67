/*
 * Binds the login screen's views to a LoginV3ViewModel. Changes arrive through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * the flags under the lock, zeroes them, and refreshes only the views whose bits were set: the
 * login button's enabled state, two texts, one line's visibility, and the view model of both
 * included layouts. Two position-tagged click listeners send taps back through
 * _internalCallbackOnClick to the model. Invalidation, lifecycle owner and pending-binding checks
 * are all forwarded to both included bindings, so the screen and its includes rebind together.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickCallback so that each PositionClickListener built in the constructor reports
 * taps, with its position number, to _internalCallbackOnClick.
 */
public class ActivityLoginV3BindingImpl extends ActivityLoginV3Binding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the 7 slots passed to mapBindings. Slot 0, the root LinearLayout,
        // holds the two included layouts, and their bindings land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_login_part", "include_login_bottom"},
            new int[] {5, 6},
            new int[] {com.dalmevio.tangshan.R.layout.include_login_part,
                com.dalmevio.tangshan.R.layout.include_login_bottom});
        // No views are mapped through an id table, so the button, texts and line in slots 1 to 4
        // are found by mapBindings from the layout alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeLoginPartBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final IncludeLoginBottomBinding mboundView02;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ActivityLoginV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the root view, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, which matches local ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.btLogin.setTag(null);
        this.mboundView0 = (IncludeLoginPartBinding) bindings[5];
        // Registers the included binding as a child of this binding; mboundView02 is registered
        // the same way below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (IncludeLoginBottomBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.tvTypeOne.setTag(null);
        this.tvTypeTwo.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new app.ui.listener.PositionClickListener(this, 1);
        mCallback30 = new app.ui.listener.PositionClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x20, so the first pass attaches the
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x3f, 0x32, 0x34, 0x38,
                // 0x31, 0x30, 0x20) contains it, so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; either included binding with
        // pending work also makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the value was not taken.
        if (27 == variableId) {
            setViewModel((app.login.LoginV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.login.LoginV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in every mask except 0x20. A new model therefore re-reads all four fields
            // and is passed to both includes, but it does not reattach the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 typeOne, 1
        // enableLoginButton, 2 typeLineIsShow, 3 typeTwo. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoginPartTypeOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoginPartEnableLoginButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMLoginPartTypeLineIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMLoginPartTypeTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLoginPartTypeOne(androidx.databinding.ObservableField<java.lang.String> ViewModelMLoginPartTypeOne, int fieldId) {
        // Field id 0 reports a change of the whole observable value. Only then is flag 0 set and
        // true returned, which schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoginPartEnableLoginButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMLoginPartEnableLoginButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoginPartTypeLineIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMLoginPartTypeLineIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoginPartTypeTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelMLoginPartTypeTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeLineIsShow = false;
        java.lang.String typeOneGetValue = null;
        app.login.LoginV3ViewModel viewModel = mViewModel;
        boolean enableLoginButtonGetValue = false;
        app.login.LoginBindState bindState = null;
        java.lang.String typeTwoGetValue = null;

        // Example: if only typeTwo changed, dirtyFlags is 0x8. 0x8 & 0x3f reads bindState, and of
        // the later blocks only the 0x38 ones match, so only tvTypeTwo's text is read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mLoginPart
                    bindState = viewModel.getMLoginPart();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> enableLoginButton = null;

                if (bindState != null) {
                    // read bindState.enableLoginButton
                    enableLoginButton = bindState.getEnableLoginButton();
                }
                // Moves the listener in slot 1 to the current field, or drops it when the field or
                // model is null, so later changes come back through onFieldChange.
                updateRegistration(1, enableLoginButton);


                // read androidx.databinding.ViewDataBinding.safeUnbox(bindState.enableLoginButton.get())
                enableLoginButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enableLoginButton != null ? enableLoginButton.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> typeLineIsShowField = null;

                if (bindState != null) {
                    // read bindState.typeLineIsShow
                    typeLineIsShowField = bindState.getTypeLineIsShow();
                }
                updateRegistration(2, typeLineIsShowField);


                // read androidx.databinding.ViewDataBinding.safeUnbox(bindState.typeLineIsShow.get())
                typeLineIsShow = androidx.databinding.ViewDataBinding.safeUnbox(typeLineIsShowField != null ? typeLineIsShowField.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> typeTwo = null;

                if (bindState != null) {
                    // read bindState.typeTwo
                    typeTwo = bindState.getTypeTwo();
                }
                updateRegistration(3, typeTwo);

                // With a null field the text stays null and is set that way below.
                if (typeTwo != null) {
                    // read bindState.typeTwo.get()
                    typeTwoGetValue = typeTwo.get();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> typeOne = null;

                if (bindState != null) {
                    // read bindState.typeOne
                    typeOne = bindState.getTypeOne();
                }
                updateRegistration(0, typeOne);

                if (typeOne != null) {
                    // read bindState.typeOne.get()
                    typeOneGetValue = typeOne.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btLogin.setEnabled(enableLoginButtonGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only on a full invalidation (flag 5), because the same
            // listener objects are kept for the binding's life.
            this.btLogin.setOnClickListener(mCallback29);
            this.tvTypeOne.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs when the model changes or on a full invalidation, so both includes always see
            // the same model as this binding.
            this.mboundView0.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeOne, typeOneGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeTwo, typeTwoGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvTypeTwo and vLine are both driven by the same typeLineIsShow value, which is
            // refreshed when flag 2, 4 or 5 is set.
            ui.binding.ViewBindings.setVisibleUnless(this.tvTypeTwo, typeLineIsShow);
            ui.binding.ViewBindings.setVisibleUnless(this.vLine, typeLineIsShow);
        }
        // The included bindings run their own pending work after this binding's views are updated.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once so that the null check and the call use the same reference. With
        // no model, a tap does nothing.
        app.login.LoginV3ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the position given to each PositionClickListener in the constructor. An
        // unknown id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLoginClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeOneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginPart.typeOne
        flag 1 (0x2L): loginPart.enableLoginButton
        flag 2 (0x4L): loginPart.typeLineIsShow
        flag 3 (0x8L): loginPart.typeTwo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
