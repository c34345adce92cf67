/*
 * Binds the map search layout to a MapSearchViewModel by keeping a bitmask of pending changes and,
 * on each rebind, reading only the view-model values whose bits are set and pushing them into the
 * views. Three ObservableFields from the view model (clear-icon state, search text, history state)
 * are registered in listener slots 0 to 2, and a change in any of them sets its bit through
 * onFieldChange. Replacing the view model sets bit 3 and invalidateAll sets bit 4. Text typed into
 * etSearch flows back into searchText through an inverse listener, and taps on the two clear icons
 * return through _internalCallbackOnClick to the view model.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmevio.tangshan.R;

import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;
import app.ui.listener.PositionClickListener;
import app.map.search.MapSearchViewModel;

public class ActivityMapSearchBindingImpl extends ActivityMapSearchBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: slots 5 to 10 hold views found by id,
        // while slots 0 to 4 hold the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_search_img, 6);
        sViewsWithIds.put(R.id.search_cancel, 7);
        sViewsWithIds.put(R.id.rv_search, 8);
        sViewsWithIds.put(R.id.tvHistory, 9);
        sViewsWithIds.put(R.id.LvHistory, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container whose visibility follows isHistoryShow; it has no public field, so only
     * this class reaches it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback33 serves ivClear with source id 1 and mCallback34 serves ivClearHistory with
     * source id 2; executeBindings attaches both only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch's text changes and copies the current text into
        // viewModel.searchText(). Writing that field notifies slot 1, so the next rebind sets the
        // same text back on etSearch.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText()
            //         is viewModel.searchText().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText()
            ObservableField<String> viewModelSearchText = null;
            // viewModel
            MapSearchViewModel viewModel = mViewModel;
            // viewModel.searchText() == null
            boolean viewModelSearchTextCallbackArg0 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText()
                viewModelSearchText = viewModel.searchText();

                // When the view model exists but its searchText field is null, the typed text is
                // not stored anywhere and nothing is thrown.
                viewModelSearchTextCallbackArg0 = (viewModelSearchText == null) ;
                if (viewModelSearchTextCallbackArg0) {
                }
                else {
                    viewModelSearchText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityMapSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 11-slot array, putting tagged views at
        // their tag index and views whose id is in sViewsWithIds at the mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots and matches ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange. Array indices choose each view; for example
        // bindings[10] is the view mapped from R.id.LvHistory.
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
        // The binding tags are cleared once mapping has used them, and setRootTag then links the
        // root view to this binding.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new PositionClickListener(this, 1);
        mCallback34 = new PositionClickListener(this, 2);
        // Sets only bit 4 and requests a rebind. Every mask tested in executeBindings includes
        // 0x10, so the first pass reads every value, registers all three observables and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing: the all-ones start value and any earlier bits
                // are replaced by 0x10, which already covers every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; for any other id nothing is stored and
        // false tells the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((MapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapSearchViewModel ViewModel) {
        // The field is written before the flag so the rebind that follows reads the new view
        // model. Bit 3 reruns every view-model read: for example 0x8 & 0x19 is non-zero, so
        // isClearShow is read again from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding's own properties see that the view model was replaced.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // isClearShow, 1 for searchText and 2 for isHistoryShow. Any other slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClearShow((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsHistoryShow((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClearShow(ObservableField<Boolean> ViewModelIsClearShow, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Only that case
        // sets bit 0, and returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Same rule for searchText, which sets bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryShow(ObservableField<Boolean> ViewModelIsHistoryShow, int fieldId) {
        // Same rule for isHistoryShow, which sets bit 2 (0x4).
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or one of its fields is null: false for both
        // booleans, and null for the text and the watcher.
        boolean viewModelIsClearShowGet = false;
        MapSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        kotlin.jvm.functions.Function1 viewModelTextWatcher = null;
        boolean viewModelIsHistoryShowGet = false;

        // 0x1f covers all five bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 4 (invalidate), bit 3 (new view model) and bit 0 (isClearShow changed).
            // A change to searchText alone (0x2) skips this read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isClearShow().get()
                    ObservableField<Boolean> viewModelIsClearShow = viewModel != null ? viewModel.isClearShow() : null;
                    // updateRegistration points slot 0's listener at the current field and drops
                    // the one on a replaced field; a null field only unregisters.
                    updateRegistration(0, viewModelIsClearShow);
                    // safeUnbox turns a null Boolean into false, so a missing field or an unset
                    // value counts as false.
                    viewModelIsClearShowGet = ViewDataBinding.safeUnbox(viewModelIsClearShow != null ? viewModelIsClearShow.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.searchText().get()
                    ObservableField<String> viewModelText = viewModel != null ? viewModel.searchText() : null;
                    updateRegistration(1, viewModelText);
                    viewModelTextGet = viewModelText != null ? viewModelText.get() : null;
            }
            // The watcher is not observed, so it is read again only on invalidate or a new view
            // model (0x18).
            if (((dirtyFlags & 0x18L) != 0)) {
                    // viewModel != null ? viewModel.textWatcher() : null
                    viewModelTextWatcher = viewModel != null ? viewModel.textWatcher() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.isHistoryShow().get()
                    ObservableField<Boolean> viewModelIsHistoryShow = viewModel != null ? viewModel.isHistoryShow() : null;
                    updateRegistration(2, viewModelIsHistoryShow);
                    viewModelIsHistoryShowGet = ViewDataBinding.safeUnbox(viewModelIsHistoryShow != null ? viewModelIsHistoryShow.get() : null);
            }
        }
        // Each write uses the same mask as its read above, so viewModelTextGet is never applied
        // unless it was just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, viewModelTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            EditTextBindings.bindAfterTextChanged(this.etSearch, viewModelTextWatcher);
        }
        // Runs only on a full invalidate: the inverse text listener and both click listeners do
        // not depend on which view model is set, so setViewModel does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback33);
            this.ivClearHistory.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivClear gets the isClearShow value; with no view model that value is false.
            ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The history container gets the isHistoryShow value in the same way.
            ViewBindings.setVisibleUnless(this.mboundView3, viewModelIsHistoryShowGet);
        }
    }

    /**
     * Dispatches taps: sourceId 1 comes from mCallback33 on ivClear and 2 from mCallback34 on
     * ivClearHistory. With no view model the tap is ignored, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MapSearchViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClearClick()
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClearClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onClearHistoryClick()
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClearHistoryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClearShow()
        flag 1 (0x2L): viewModel.searchText()
        flag 2 (0x4L): viewModel.isHistoryShow()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
