/*
 * Shows two text values held by the view model's login part in the top and sub title views and
 * refreshes them when those values change. Dirty bits are the shared state: 0x1 and 0x2 mark the
 * top and sub title fields changed, 0x4 a new view model and 0x8 a full invalidation.
 * onFieldChange sets the first two bits when a watched ObservableField changes. executeBindings
 * then takes and clears all bits, re-reads only what they cover and re-registers the watched
 * fields. For example, a new top title sets 0x1, which matches mask 0xd but not 0xe, so only the
 * top title view is rewritten.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.ViewBindings;
import app.login.LoginBindState;
import app.login.LoginV3ViewModel;

public class IncludeTitlePartBindingImpl extends IncludeTitlePartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The layout has more than one root view, so the binding is built from an array of roots.
     * roots[0] is passed up as the main root, and two observable fields are watched.
     */
    public IncludeTitlePartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of bindings is the top title view and slot 1 is the sub title view.
     */
    private IncludeTitlePartBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.tvSubTitle.setTag(null);
        this.tvTopTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (27 == variableId) {
            setViewModel((LoginV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoginPartMTopTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoginPartMSubTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a value change with fieldId 0. Any other id is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelMLoginPartMTopTitle(ObservableField<String> TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoginPartMSubTitle(ObservableField<String> SubTitle, int fieldId) {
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
        boolean viewModelSubTitleNotEmpty = false;
        java.lang.String viewModelTopTitleValue = null;
        LoginV3ViewModel viewModel = mViewModel;
        java.lang.String viewModelSubTitle = null;
        LoginBindState viewModelMLoginPart = null;
        ObservableField<java.lang.String> viewModelMLoginPartMSubTitle = null;
        ObservableField<java.lang.String> viewModelMLoginPartMTopTitle = null;
        int viewModelSubTitleLength = 0;

        // 0xf covers all four bits, so the login part is read whenever anything is dirty, even if
        // only one title needs it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mLoginPart
                    viewModelMLoginPart = viewModel.getMLoginPart();
                }


                // 0xd is the top title bit plus the model and full-invalidation bits.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelMLoginPart != null) {
                            // read viewModel.mLoginPart.mTopTitle
                            viewModelMLoginPartMTopTitle = viewModelMLoginPart.getMTopTitle();
                        }
                    // Points slot 0 at the current top title field, replacing any field watched
                    // before, so later changes to it come back through onFieldChange with id 0.
                    updateRegistration(0, viewModelMLoginPartMTopTitle);


                    if (viewModelMLoginPartMTopTitle != null) {
                        viewModelTopTitleValue = viewModelMLoginPartMTopTitle.get();
                    }
                }
                // 0xe is the sub title bit plus the model and full-invalidation bits.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModelMLoginPart != null) {
                            // read viewModel.mLoginPart.mSubTitle
                            viewModelMLoginPartMSubTitle = viewModelMLoginPart.getMSubTitle();
                        }
                    updateRegistration(1, viewModelMLoginPartMSubTitle);


                        if (viewModelMLoginPartMSubTitle != null) {
                            viewModelSubTitle = viewModelMLoginPartMSubTitle.get();
                        }
                        // A null sub title counts as length 0, so null and the empty string both
                        // give false, while "ab" gives length 2 and true.
                        if (viewModelSubTitle != null) {
                            viewModelSubTitleLength = viewModelSubTitle.length();
                        }
                        // the sub title is only shown when it has text
                        viewModelSubTitleNotEmpty = viewModelSubTitleLength > 0;
                    if (viewModelSubTitleNotEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSubTitle);
            ViewBindings.setVisibleUnless(this.tvSubTitle, viewModelSubTitleNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTopTitle, viewModelTopTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
