/*
 * Binds the search screen to SearchViewModel. etSearch is kept two-way with viewModel.text, and
 * ivClear's visibility follows viewModel.isClearShow. The model's after-text-changed callback is
 * installed on etSearch, and a tap on ivClear calls viewModel.clearText. Four dirty bits (text,
 * isClearShow, viewModel, initial binding) decide what executeBindings recomputes. The two
 * observable fields sit in slots 0 and 1, so their changes come back through onFieldChange. The
 * click reaches _internalCallbackOnClick through a PositionClickListener built with this binding
 * as its callback.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.community.SearchViewModel;
import app.ui.listener.PositionClickListener;

import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;

public class ActivityCommunitySearchBindingImpl extends ActivityCommunitySearchBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are filled by id; slot 1 (etSearch) and slot 2 (ivClear) are found by the
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ilTitle, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_search, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_search_img, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvSearch, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of etSearch; the typed text is kept only when both the model and its
        // text field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.text
            ObservableField<java.lang.String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {


                    // This write notifies slot 0's listener, which sets bit 0x1 and schedules a
                    // rebind; the echoed setText is skipped when the text is unchanged.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCommunitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root ConstraintLayout, 1 etSearch, 2 ivClear, and 3 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommunitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: text in slot 0 and isClearShow in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask used in executeBindings (0xf, 0xd, 0xc, 0xe,
                // 0x8), so an invalidate refreshes everything.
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
        // 27 is the id of the viewModel variable
        if (27 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Stored before the dirty bit is set so the rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText(((ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelIsClearShow(((ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }


    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelIsClearShow(ObservableField<java.lang.Boolean> ViewModelIsClearShow, int fieldId) {
        // Field id 0 is the whole-value notification from ObservableField.set; only it sets bit
        // 0x2.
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
            // Snapshot then clear under the lock, so changes during the pass schedule another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SearchViewModel viewModel = mViewModel;
        // viewModel.isClearShow.get(), unboxed
        boolean viewModelIsClearShowValue = false;
        // viewModel.text
        ObservableField<java.lang.String> viewModelText = null;
        // viewModel.text.get()
        java.lang.String viewModelTextValue = null;
        // viewModel.afterTextChanged
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelAfterTextChanged = null;
        // viewModel.isClearShow
        ObservableField<java.lang.Boolean> viewModelIsClearShow = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text, viewModel or initial; with dirtyFlags 0x2, 0x2 & 0xd is 0, so the text
            // is not re-read while the 0xe branch still recomputes visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }


                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextValue = viewModelText.get();
                }
            }


            // 0xc is viewModel or initial only; a text or isClearShow change leaves the installed
            // callback alone.
            if ((dirtyFlags & 0xcL) != 0 && (viewModel) != (null)) {
                // read viewModel.afterTextChanged
                viewModelAfterTextChanged = viewModel.getAfterTextChanged();
            }


            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isClearShow
                    viewModelIsClearShow = viewModel.isClearShow();
                }


                // Passing null drops the old listener; a replacement field takes over slot 1.
                updateRegistration(1, viewModelIsClearShow);


                // safeUnbox turns a missing field or a null value into false.
                viewModelIsClearShowValue = ViewDataBinding.safeUnbox(viewModelIsClearShow != null ? viewModelIsClearShow.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, viewModelTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            EditTextBindings.bindAfterTextChanged(this.etSearch, viewModelAfterTextChanged);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            // The click listener is attached only on the initial bit.
            this.ivClear.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives false whenever the model or its isClearShow field is missing.
            ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = mViewModel;



        // mViewModel is read once into a local; with no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearText();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.isClearShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
