/*
 * Connects a ChangePriceViewModel to the price-change views. The price text is two-way bound, the
 * confirm button's enabled state and the clear icon's visibility follow observable fields, and a
 * click on the clear icon calls clearPrice. setViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and zeroes those bits under the
 * lock and updates only the views whose inputs changed. Bits 0 to 2 stand for the three observable
 * fields, bit 3 for the model itself, and bit 4 for a full refresh that also installs the text
 * watcher and the click listener.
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
import ui.binding.ViewBindings;
import app.ui.listener.PositionClickListener;
import app.house.property.price.ChangePriceViewModel;

public class ActivityPropertyChangePriceBindingImpl extends ActivityPropertyChangePriceBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 0 to 3 (root, price field, clear icon, confirm button) are not listed, and the
     * constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPriceTitle, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSign, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvUnit, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCurrentPrice, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvUnitPrice, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_recommend_flow, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_apply, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_arrows1, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_check, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_arrows2, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_effect, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the clear icon; it routes back into _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.nicePrice.get()
            //         is ViewModel.nicePrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            ChangePriceViewModel viewModel = mViewModel;
            // ViewModel.nicePrice != null
            boolean viewModelNicePriceJavaLangObjectNull = false;
            // ViewModel.nicePrice
            ObservableField<java.lang.String> viewModelNicePrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNicePrice = viewModel.getNicePrice();

                viewModelNicePriceJavaLangObjectNull = (viewModelNicePrice) != (null);
                if (viewModelNicePriceJavaLangObjectNull) {




                    viewModelNicePrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPropertyChangePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 (the root
        // ConstraintLayout) up to 16, the highest id slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyChangePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields tracked, matching localFieldId 0 to 2 in
        // onFieldChange and the slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to find the bound views during mapping, so the views
        // carry no stale tag afterward.
        this.btnConfirm.setTag(null);
        this.etPrice.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 (0x10) is part of every mask tested in
                // executeBindings, so this one bit makes the next pass reread every value and
                // reinstall the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, including the initial all-ones value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id for ViewModel. Any other id leaves the binding untouched and
        // returns false, so the caller can tell that the variable does not belong here.
        if (27 == variableId) {
            setViewModel((ChangePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePriceViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of the masks 0x18, 0x19, 0x1a and 0x1c, so a new model rereads
            // every view value and moves the three field registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClearShow((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNicePrice((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClearShow(ObservableField<java.lang.Boolean> ViewModelIsClearShow, int fieldId) {
        // fieldId 0 means the field's whole value changed; any other id is ignored and returns
        // false, so no rebind follows.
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
    private boolean onChangeViewModelNicePrice(ObservableField<java.lang.String> ViewModelNicePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after only nicePrice changes, the flags are 0x4. The outer test 0x4 & 0x1f
        // passes, but of the inner masks only 0x1c matches (0x18, 0x19 and 0x1a do not), so the
        // pass resets just the etPrice text and leaves the button and icon alone.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside one lock, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsClearShowBooleanGet = false;
        boolean viewModelEnableButtonBooleanGet = false;
        ObservableField<java.lang.String> viewModelNicePrice = null;
        kotlin.jvm.functions.Function1 androidDatabindingViewModelPriceInput = null;
        ChangePriceViewModel viewModel = mViewModel;
        java.lang.String viewModelNicePriceGet = null;
        ObservableField<java.lang.Boolean> viewModelEnableButton = null;
        ObservableField<java.lang.Boolean> viewModelIsClearShow = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // priceInput depends only on the model (bit 3) and full refresh (bit 4); no field
            // change causes it to be reread.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.priceInput
                        androidDatabindingViewModelPriceInput = viewModel.getPriceInput();
                    }


            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isClearShow
                        viewModelIsClearShow = viewModel.isClearShow();
                    }
                    // Runs even when the field is null, which drops the listener on any previous
                    // field; slot 0 routes later changes to onChangeViewModelIsClearShow.
                    updateRegistration(0, viewModelIsClearShow);


                    if (viewModelIsClearShow != null) {
                        // read ViewModel.isClearShow.get()
                        viewModelIsClearShowBooleanGet = ViewDataBinding.safeUnbox(viewModelIsClearShow.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.enableButton
                        viewModelEnableButton = viewModel.getEnableButton();
                    }
                    // Slot 1 routes enableButton changes to onChangeViewModelEnableButton.
                    updateRegistration(1, viewModelEnableButton);


                    if (viewModelEnableButton != null) {
                        // read ViewModel.enableButton.get()
                        viewModelEnableButtonBooleanGet = ViewDataBinding.safeUnbox(viewModelEnableButton.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.nicePrice
                        viewModelNicePrice = viewModel.getNicePrice();
                    }
                    // Slot 2 routes nicePrice changes to onChangeViewModelNicePrice, the same
                    // field the inverse listener writes.
                    updateRegistration(2, viewModelNicePrice);


                    if (viewModelNicePrice != null) {
                        // read ViewModel.nicePrice.get()
                        viewModelNicePriceGet = viewModelNicePrice.get();
                    }
            }
        }
        // All view writes come after all reads, and each one uses the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnConfirm.setEnabled(viewModelEnableButtonBooleanGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelNicePriceGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            EditTextBindings.bindAfterTextChanged(this.etPrice, androidDatabindingViewModelPriceInput);
        }
        // Set only on a full refresh, not on every model change. The watcher and the click handler
        // read mViewModel at event time, so they keep working after a model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowBooleanGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        ChangePriceViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearPrice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isClearShow
        flag 1 (0x2L): ViewModel.enableButton
        flag 2 (0x4L): ViewModel.nicePrice
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
