/*
 * Binds the store search screen's views to a StoreSearchViewModel. It keeps the search EditText's
 * text in two-way sync with the model's text field, shows or hides the clear button and history
 * panel from two boolean fields, installs the model's text-change handler, and forwards both
 * clear-button clicks to the model. Change notifications and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them, and
 * refreshes only the matching views. Bits 0x1, 0x2 and 0x4 stand for isClearShow, text and
 * isHistoryShow, 0x8 for a new model, and 0x10 for a full rebind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevio.tangshan.R;

import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;

/**
 * Also serves as the ClickCallback for both click listeners it creates, so clicks arrive in
 * _internalCallbackOnClick with the id each listener was built with.
 */
public class ActivityStoreSearchBindingImpl extends ActivityStoreSearchBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Reverse half of the two-way text binding: when the EditText's text changes, it copies the
     * text into viewModel.getText(). If the model or its text field is null, nothing is stored.
     * Setting the field fires onChangeViewModelText, which marks bit 0x2 for the next pass.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.nearby.store.search.StoreSearchViewModel viewModel = mViewModel;
            // viewModel.getText()
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel.getText() != null
            boolean viewModelTextJavaLangObjectNull = false;
            // etSearch.getText()
            java.lang.String etSearchTextString = null;



            etSearchTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // is viewModel null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();
                // is viewModel.getText() null
                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (etSearchTextString)));
                }
            }
        }
    };
    /**
     * Every read and write is guarded by this. The starting all-ones value is replaced by 0x10
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_search_img, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.rv_items, 8);
        sViewsWithIds.put(R.id.tvHistory, 9);
        sViewsWithIds.put(R.id.flHistory, 10);
    }

    public ActivityStoreSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 is the root, and 1 to 10 cover the tagged and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityStoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching slots 0 to 2
        // used by updateRegistration.
        super(bindingComponent, root, 3
                , (com.dalmevio.tangshan.views.FlowLayout) bindings[10]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x10 alone passes every mask tested in executeBindings
            // (0x19, 0x1a, 0x18, 0x1c, 0x10), so all model values are re-read and the watcher and
            // click listeners are attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows the variable was not used.
        if (27 == variableId) {
            setViewModel((app.nearby.store.search.StoreSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.nearby.store.search.StoreSearchViewModel ViewModel) {
        // The model is stored before bit 0x8 is marked, so the rebind reads the new model. 0x8
        // passes all four model masks but not 0x10, so values and registrations are refreshed
        // without re-adding the watcher or listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isClearShow, 1 is text and 2
        // is isHistoryShow. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsClearShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsHistoryShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClearShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClearShow, int fieldId) {
        // fieldId 0 means the whole field value changed; any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHistoryShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelIsClearShow.get()
        boolean viewModelIsClearShowGet = false;
        // viewModel.isHistoryShow
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHistoryShow = null;
        // viewModel.isClearShow
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClearShow = null;
        // viewModel.text
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        // viewModelText.get()
        java.lang.String viewModelTextGet1 = null;
        // viewModel.getTextChangeHandler()
        kotlin.jvm.functions.Function1 viewModelTextChangeHandler = null;
        // viewModel
        app.nearby.store.search.StoreSearchViewModel viewModel = mViewModel;
        // viewModelIsHistoryShow.get()
        boolean viewModelIsHistoryShowGet = false;



        // 0x1f covers every bit. For example, after only the text field changes, dirtyFlags is
        // 0x2, so only the 0x1a branches run and etSearch alone is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClearShow
                        viewModelIsClearShow = viewModel.isClearShow();
                    }
                    // Re-registers slot 0 to the current field. With a null model, passing null
                    // drops the earlier registration, so an old model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelIsClearShow);


                if (viewModelIsClearShow != null) {
                    // read viewModel.isClearShow.get()
                    viewModelIsClearShowGet = safeUnbox(viewModelIsClearShow.get());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet1 = viewModelText.get();
                }
            }
            // The handler is not observable, so it is re-read only for a new model or a full
            // rebind (0x18 = 0x10 | 0x8).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTextChangeHandler()
                        viewModelTextChangeHandler = viewModel.getTextChangeHandler();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHistoryShow
                        viewModelIsHistoryShow = viewModel.isHistoryShow();
                    }
                    updateRegistration(2, viewModelIsHistoryShow);


                if (viewModelIsHistoryShow != null) {
                    // read viewModel.isHistoryShow.get()
                    viewModelIsHistoryShowGet = safeUnbox(viewModelIsHistoryShow.get());
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Also runs for a null model, which passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelTextGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            EditTextBindings.bindAfterTextChanged(this.etSearch, viewModelTextChangeHandler);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs once per full rebind. It installs etSearchandroidTextAttrChanged as the
            // listener that feeds typed text back to the model, and attaches both click listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback1);
            this.ivClearHistory.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag is false when the model or field is null.
            ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindings.setVisibleUnless(this.mboundView3, viewModelIsHistoryShowGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        app.nearby.store.search.StoreSearchViewModel viewModel = mViewModel;
        // viewModel != null, for viewModel.onClearClick()
        boolean hasViewModelForClear;
        // viewModel != null, for viewModel.onHistoryClearClick()
        boolean hasViewModelForHistoryClear;


        // sourceId 1 comes from ivClear and 2 from ivClearHistory. The model is read once, and a
        // null model makes the click do nothing.
        switch (sourceId) {
            case 1:
            {
                // viewModel.onClearClick()
                hasViewModelForClear = (viewModel != null);
                if (hasViewModelForClear) {





                    viewModel.onClearClick();
                }
                break;
            }
            case 2:
            {
                // viewModel.onHistoryClearClick()
                hasViewModelForHistoryClear = (viewModel != null);
                if (hasViewModelForHistoryClear) {




                    viewModel.onHistoryClearClick();
                }
                break;
            }
        }
    }
}
