/*
 * Binds the set-name screen to a SetNameViewModel in both directions. Four dirty bits track the
 * name field, the clear-button flag, the view model itself and a full refresh. The observed
 * ObservableFields report their changes through onFieldChange. executeBindings reads only what the
 * set bits require, then pushes the text, an after-text listener and the clear-button visibility
 * to the views. Edits flow back through an inverse listener that writes the EditText's text into
 * viewModel.niceName. The clear icon's click callback calls clearName on the view model.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivitySetNameBindingImpl extends ActivitySetNameBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 and 2 (etName and ivClear) are found through
        // their binding tags, and the table below places the two id-only views at 3 and 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_login_speedy, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to ivClear only in the
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etName once executeBindings has installed it as the text
        // watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.niceName.get()
            //         is viewModel.niceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.niceName != null
            boolean viewModelNiceNameJavaLangObjectNull = false;
            // viewModel
            app.repo.setname.SetNameViewModel viewModel = mViewModel;
            // viewModel.niceName
            androidx.databinding.ObservableField<java.lang.String> viewModelNiceName = null;


            // If either the view model or its niceName field is missing, the edit is dropped
            // silently and nothing is queued for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNiceName = viewModel.getNiceName();

                viewModelNiceNameJavaLangObjectNull = (viewModelNiceName) != (null);
                if (viewModelNiceNameJavaLangObjectNull) {




                    // Setting the field fires the niceName observer, which sets bit 0x1 and
                    // rebinds. TextViewBindingAdapter.setText then finds the text unchanged and
                    // leaves the EditText alone, so no loop forms.
                    viewModelNiceName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivitySetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is etName, 2 is ivClear, 3 is RlTitleBar and 4 is the
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for viewModel.niceName and slot 1 for
        // viewModel.isClearShow.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etName.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback27 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set. In executeBindings it also satisfies the
                // 0xc, 0xd and 0xe checks, so every view is refreshed.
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
        // 27 is the view model's variable id, also used by notifyPropertyChanged below. Other ids
        // return false.
        if (27 == variableId) {
            setViewModel((app.repo.setname.SetNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.repo.setname.SetNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the listener, the name and the clear flag, since
            // each of them comes from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsClearShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelNiceName, int fieldId) {
        // Only fieldId 0 counts as a change to the field. Other ids set no bit and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClearShow, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.repo.setname.SetNameViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelOnEditTextChangeListener = null;
        java.lang.String viewModelNiceNameGetValue = null;
        boolean viewModelIsClearShowGetValue = false;
        // 0xf is any of the four bits. Each inner mask adds the view model bit (0x4) and the
        // full-refresh bit (0x8) to the one field bit it depends on.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelOnEditTextChangeListener = viewModel.getOnEditTextChangeListener();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.niceName.get()
                        androidx.databinding.ObservableField<java.lang.String> viewModelNiceName = null;
                        if (viewModel != null) {
                            // read viewModel.niceName
                            viewModelNiceName = viewModel.getNiceName();
                        }
                        // Moves the slot 0 observer onto the current niceName field, off any field
                        // from an earlier view model. A null field leaves the slot observing
                        // nothing.
                        updateRegistration(0, viewModelNiceName);


                        if (viewModelNiceName != null) {
                            // read viewModel.niceName.get()
                            viewModelNiceNameGetValue = viewModelNiceName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.isClearShow.get()
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClearShow = null;
                        // read viewModel.isClearShow
                        if (viewModel != null) {
                            viewModelIsClearShow = viewModel.isClearShow();
                        }
                        // Slot 1 follows the current isClearShow field, so a later change to it
                        // sets 0x2 through onFieldChange.
                        updateRegistration(1, viewModelIsClearShow);


                        if (viewModelIsClearShow!= null) {
                            // read viewModel.isClearShow.get()
                            viewModelIsClearShowGetValue = safeUnbox(viewModelIsClearShow.get());
                        }
                }
        }
        // For example, after viewModel.niceName.set changes the field, only 0x1 is set. 0x1 & 0xd
        // is nonzero, so the text is written. 0x1 & 0xc and 0x1 & 0xe are zero, so the listener
        // and the visibility are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            ui.binding.EditTextBindings.bindAfterTextChanged(this.etName, viewModelOnEditTextChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNiceNameGetValue);
        }
        // Runs on full refresh only: the text watcher and the click listener are attached on the
        // first pass and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives false whenever the view model or its isClearShow field is null.
            ui.binding.ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.repo.setname.SetNameViewModel viewModel = mViewModel;



        // sourceId and the clicked view are not used. Any call runs clearName on the current view
        // model, or does nothing if none is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.niceName
        flag 1 (0x2L): viewModel.isClearShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
