/*
 * Concrete binding for the house search layout that keeps its views in step with a
 * HouseSearchViewModel. Setters and observable field callbacks only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, re-reads just the values
 * whose bits are set, re-registers observers on the three observable fields and pushes the values
 * into the views. Text typed into etSearch flows back through an inverse listener, and taps on the
 * two clear icons return through _internalCallbackOnClick, which maps the listener id to a view
 * model call.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmevio.tangshan.R;

import app.house.search.HouseSearchViewModel;
import app.ui.listener.PositionClickListener;

import kotlin.jvm.functions.Function1;

import ui.binding.EditTextBindings;
import ui.binding.ViewBindings;

/**
 * Implements the click callback so both PositionClickListener instances can route taps back to
 * this binding with their own id.
 */
public class ActivityHouseSearchBindingImpl extends ActivityHouseSearchBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 to 4 are
        // absent here and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the one cast to TabLayout in the constructor, so this id must belong to the
        // tab layout view.
        sViewsWithIds.put(2131363693, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.iv_search_img, 7);
        sViewsWithIds.put(R.id.search_cancel, 8);
        sViewsWithIds.put(R.id.rv_search, 9);
        sViewsWithIds.put(R.id.tvHistory, 10);
        sViewsWithIds.put(R.id.LvHistory, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The view at slot 3 whose visibility follows the view model's isHistoryShow flag.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText: writes the edited text back
            String viewModelSearchTextGet = TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HouseSearchViewModel viewModel = mViewModel;

            // The model is read once into a local so a concurrent setViewModel cannot swap it
            // between the check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchText != null
                boolean viewModelSearchTextJavaLangObjectNull = false;
                // viewModel.searchText
                ObservableField<String> viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {
                    viewModelSearchText.set(((java.lang.String) viewModelSearchTextGet));
                }
            }
        }
    };

    // dirty bits: 0x1 isClearShow, 0x2 searchText, 0x4 isHistoryShow, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;
    public ActivityHouseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots match the highest index used, 11 for LvHistory; mapBindings fills them from
        // tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHouseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observable fields watched: isClearShow at 0,
        // searchText at 1, isHistoryShow at 2.
        super(bindingComponent, root, 3
            , (com.dalmevio.tangshan.views.FlowLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the binding markers left on the views once mapping has located
        // them.
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new PositionClickListener(this, 2);
        mCallback16 = new PositionClickListener(this, 1);
        // Schedules the first binding pass so the views show the model's values before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for everything; the masks in executeBindings all include it, so
                // every branch runs.
                mDirtyFlags = 0x10L;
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
        // Id 27 is the viewModel variable; any other id is rejected with false, leaving the
        // binding unchanged.
        if (27 == variableId) {
            setViewModel((HouseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the model as replaced, and every mask in executeBindings includes it
            // so all values are re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property, such as an enclosing binding,
        // see the change.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case maps one observed
        // field to its dirty bit; unknown slots report no change.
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
        // A fieldId of 0 is what an ObservableField reports when its value is set; only then is
        // the bit set and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryShow(ObservableField<Boolean> ViewModelIsHistoryShow, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HouseSearchViewModel viewModel = mViewModel;
        boolean viewModelIsClearShowGetValue = false;
        java.lang.String viewModelSearchTextGetValue = null;
        Function1 viewModelTextChanged = null;
        boolean viewModelIsHistoryShowGetValue = false;

        // 0x1f covers the four per-value bits plus the all bit, so this skips every read when
        // nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isClearShow 0x1, viewModel 0x8 and all 0x10; a change only to searchText,
            // 0x2, skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsClearShow = null;
                    if (viewModel != null) {
                        // read viewModel.isClearShow
                        viewModelIsClearShow = viewModel.isClearShow();
                    }
                    // Re-registering on each pass moves the observer from an old model's field to
                    // the new one, or drops it when the field is null.
                    updateRegistration(0, viewModelIsClearShow);


                    // read viewModel.isClearShow.get()
                    viewModelIsClearShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClearShow != null ? viewModelIsClearShow.get() : null);
            }
            // 0x1a is searchText 0x2, viewModel 0x8 and all 0x10. A null field leaves the text
            // null.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<java.lang.String> viewModelSearchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateRegistration(1, viewModelSearchText);


                    // read viewModel.searchText.get()
                    if (viewModelSearchText != null) {
                        viewModelSearchTextGetValue = viewModelSearchText.get();
                    }
            }
            // textChanged is a plain function, not an observable, so only a new model or a full
            // rebind, 0x18, reloads it.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.getTextChanged();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<java.lang.Boolean> viewModelIsHistoryShow = null;
                    if (viewModel != null) {
                        // read viewModel.isHistoryShow
                        viewModelIsHistoryShow = viewModel.isHistoryShow();
                    }
                    updateRegistration(2, viewModelIsHistoryShow);


                    // read viewModel.isHistoryShow.get()
                    viewModelIsHistoryShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHistoryShow != null ? viewModelIsHistoryShow.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // stops the inverse listener from feeding back into a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null function from a missing model is still passed on, so this binding adapter
            // receives null in that case.
            EditTextBindings.bindAfterTextChanged(this.etSearch, viewModelTextChanged);
        }
        // Only the full rebind bit attaches the text watcher and click listeners, because they do
        // not depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null callbacks mean only the inverse listener reacts to text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback16);
            this.ivClearHistory.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Runs when isClearShow or the model changed; a null model gives false here.
                ViewBindings.setVisibleUnless(this.ivClear,viewModelIsClearShowGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same rule as ivClear but for the history panel at slot 3, driven by
            // isHistoryShow.
            ViewBindings.setVisibleUnless(this.mboundView3,viewModelIsHistoryShowGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HouseSearchViewModel viewModel = mViewModel;



        // sourceId is the id passed to PositionClickListener: 1 is ivClear, which clears the
        // search, and 2 is ivClearHistory, which clears the history. With a null model, or any
        // other id, a tap does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearSearch();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearHistory();
                }
                break;
            }
        }
    }
}
