/*
 * Binds the commute search screen's views to a CommuteSearchViewModel: the search box text and its
 * after-text-changed handler, the visibility of the clear button and of the history panel, and two
 * click actions. Setters and observable change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose bits are set. Text typed into the box flows back to the view model's text field
 * through the inverse listener, and the clear and clear-history buttons reach the view model
 * through _internalCallbackOnClick with source ids 1 and 2.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.FlowLayout;

import app.ui.listener.PositionClickListener;
import app.map.commute_search.CommuteSearchViewModel;
import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;

/**
 * Passes itself as the ClickCallback to both PositionClickListener instances; their source ids 1
 * and 2 select the case in _internalCallbackOnClick.
 */
public class ActivityCommuteSearchBindingImpl extends ActivityCommuteSearchBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expressions to slots in the array built by
     * mapBindings. Slots 0 to 4 hold the bound views and slots 5 to 10 hold these id-only views,
     * which gives the size 11 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.iv_search_img, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.rvSearchHistory, 8);
        sViewsWithIds.put(R.id.tvHistory, 9);
        sViewsWithIds.put(R.id.flHistory, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The history container, whose visibility follows isHistoryShow.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    // Writes the edited text back into the view model's text field
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current box text; if the view model or its text field is null, the edit is
            // dropped because there is nothing to write to.
            String textValue = TextViewBindingAdapter.getTextString(etSearch);
            CommuteSearchViewModel dataText = mViewModel;
            boolean dataTextJavaLangObjectNull = false;

            dataTextJavaLangObjectNull = (dataText) != (null);
            if (dataTextJavaLangObjectNull) {
                ObservableField<String> dataTextText = dataText.getText();
                boolean dataTextJavaLangObjectNullTextGetValueJavaLangObjectNull = false;
                dataTextJavaLangObjectNullTextGetValueJavaLangObjectNull = (dataTextText) != (null);
                if (dataTextJavaLangObjectNullTextGetValueJavaLangObjectNull) {
                    // Setting the field fires its change callback, which marks bit 0x2 and
                    // rebinds. TextViewBindingAdapter.setText then finds the same contents and
                    // skips the update, so the echo does not loop.
                    dataTextText.set(((String) (textValue)));
                }
            }
        }
    };
    /**
     * Listeners for the clear button (source id 1) and the clear-history button (source id 2);
     * built once in the constructor and attached only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback44;
    // 0x1 isClearShow, 0x2 text, 0x4 isHistoryShow, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityCommuteSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 views of the inflated layout into an array (bound views by their tags,
        // the others through sViewsWithIds) and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommuteSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (FlowLayout) bindings[10]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tags the library used to find the bound views, so they do not stay on the
        // views after mapping.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearHistory.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback43 = new PositionClickListener(this, 1);
        mCallback44 = new PositionClickListener(this, 2);
        // Schedules the first full bind; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone satisfies every mask tested in
                // executeBindings, so a full rebind refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted and routed to setViewModel; any other id returns false,
        // so the caller knows nothing was set here.
        if (27 == variableId) {
            setViewModel((CommuteSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommuteSearchViewModel ViewModel) {
        // Stores the model first, then marks 0x8 so every expression that reads the view model is
        // recomputed. notifyPropertyChanged(27) informs observers of the bindable view model
        // property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isClearShow, 1 is text, 2 is
        // isHistoryShow. Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClearShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHistoryShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClearShow(ObservableField<Boolean> ViewModelIsClearShow, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryShow(ObservableField<Boolean> ViewModelIsHistoryShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being updated then sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextGetValue = null;
        boolean viewModelIsClearShowGetValue = false;
        kotlin.jvm.functions.Function1 viewModelTextChangeHandler = null;
        boolean viewModelIsHistoryShowGetValue = false;
        CommuteSearchViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsHistoryShow = null;
        ObservableField<String> viewModelText = null;
        ObservableField<Boolean> viewModelIsClearShow = null;

        // 0x1f covers all five bits. Each inner block reads its field only when that field's own
        // bit, 0x8 (new model) or 0x10 (full rebind) is set. Example: if only text changed, the
        // flags are 0x2. 0x2 & 0x1a is nonzero, so the text is re-read, while 0x19, 0x18 and 0x1c
        // all give zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelIsClearShow = viewModel.isClearShow();
                    }
                    // Re-registers slot 0 on the current field, or on null when there is no model,
                    // so the listener moves from an old model's field to the new one.
                    updateRegistration(0, viewModelIsClearShow);
                    // safeUnbox yields false for a null field or a null value.
                    viewModelIsClearShowGetValue = ViewDataBinding.safeUnbox(viewModelIsClearShow != null ? viewModelIsClearShow.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);
                    if (viewModelText != null) {
                        viewModelTextGetValue = viewModelText.get();
                    }
            }
            // The change handler is not observed, so it is refreshed only when the model is
            // replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelTextChangeHandler = viewModel.getTextChangeHandler();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelIsHistoryShow = viewModel.isHistoryShow();
                    }
                    updateRegistration(2, viewModelIsHistoryShow);
                    viewModelIsHistoryShowGetValue = ViewDataBinding.safeUnbox(viewModelIsHistoryShow != null ? viewModelIsHistoryShow.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setText leaves the box alone when the contents are unchanged, so echoing a typed
            // value back does not disturb the cursor.
            TextViewBindingAdapter.setText(this.etSearch, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            EditTextBindings.bindAfterTextChanged(this.etSearch, viewModelTextChangeHandler);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The inverse-binding watcher and both click listeners never change, so they are
            // attached only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback43);
            this.ivClearHistory.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both visibility calls hand the unboxed flag to ViewBindings.setVisibleUnless; with
            // no model the flag is false.
            ViewBindings.setVisibleUnless(this.ivClear, viewModelIsClearShowGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindings.setVisibleUnless(this.mboundView3, viewModelIsHistoryShowGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CommuteSearchViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1 belongs to mCallback43 on ivClear; with no view model set, the
                    // click does nothing.
                    viewModel.clearText();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CommuteSearchViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2 belongs to mCallback44 on ivClearHistory.
                    viewModel.clearHistory();
                }
                break;
            }
        }
    }
}
