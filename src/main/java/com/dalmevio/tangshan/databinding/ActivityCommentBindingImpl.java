/*
 * Keeps etInput in two-way sync with CommentViewModel's text field and installs the model's
 * after-text-changed callback. Three dirty bits (text field, viewModel, initial binding) are set
 * by onFieldChange, setViewModel and invalidateAll. requestRebind later runs executeBindings,
 * which snapshots and clears the bits, re-reads only what changed, and re-registers the text field
 * in observable slot 0. User typing flows back through etInputandroidTextAttrChanged, which writes
 * into viewModel.text when both the model and the field are non-null.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galveren.tim.R;

import app.comment.CommentViewModel;

import ui.binding.EditTextBindings;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put sends the view with that id to the given index in the bindings array; indexes 3
        // to 23 must match the casts in the private constructor, while indexes 1 and 2 are not
        // listed because those views are found by the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        // This key comes from the R class of another package, unlike the com.dalmevio.tangshan.R
        // keys around it.
        sViewsWithIds.put(R.id.RlTitleBar, 3);
        sViewsWithIds.put(2131364087, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 5);
        sViewsWithIds.put(2131362728, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvName, 7);
        sViewsWithIds.put(2131363808, 8);
        sViewsWithIds.put(2131364084, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSynthesizeScore, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.srbStarScore, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServiceAttitude, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.srbStarAttitude, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvProfessionalism, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.srbStarProfessionalism, 15);
        sViewsWithIds.put(2131363967, 16);
        sViewsWithIds.put(2131362136, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseAccept, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v1, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvHouse, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.cbSelect, 21);
        sViewsWithIds.put(2131364044, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnPublish, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings on each edit; if the model or
        // its text field is null the edit is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CommentViewModel viewModel = mViewModel;
            // viewModel.text
            ObservableField<java.lang.String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // set notifies the field's listeners, which leads to onChangeViewModelText and
                    // a rebind; TextViewBindingAdapter.setText skips text equal to the current
                    // contents, so the echo does not loop.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 is the root RelativeLayout, 1 the LinearLayout, 2 etInput, and 3 to 23 the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only viewModel.text is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar) bindings[13]
            , (com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar) bindings[15]
            , (com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[19]
            );
        // etInput, mboundView0 and mboundView1 carried binding tags for lookup; clearing them
        // returns the tags to normal use.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after every field above is assigned, because the scheduled binding pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the dropped 0x1 and 0x2 bits do not matter because
                // every mask in executeBindings (0x7, 0x6, 0x4) includes 0x4, so all views are
                // refreshed.
                mDirtyFlags = 0x4L;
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
            setViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        // The model is stored before the bit is set so the rebind reads the new value; setting the
        // same model again still triggers a full rebind of the model-dependent views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0 (viewModel.text)
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText(((ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }


    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CommentViewModel viewModel = mViewModel;
        // viewModel.text.get()
        java.lang.String viewModelTextValue = null;
        // viewModel.text
        ObservableField<java.lang.String> viewModelText = null;
        // viewModel.afterTextChanged
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelAfterTextChanged = null;


        // 0x7 is any of text (0x1), viewModel (0x2) or initial (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }


                // Passing null when there is no model or field drops the old listener; a new
                // ObservableField takes over slot 0.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextValue = viewModelText.get();
                }


                // Re-read only for viewModel or initial changes: with dirtyFlags 0x1, 0x1 & 0x6 is
                // 0, so the callback stays null and the apply step at 547 is skipped too, leaving
                // the installed callback in place.
                if ((dirtyFlags & 0x6L) != 0 && (viewModel) != (null)) {
                    // read viewModel.afterTextChanged
                    viewModelAfterTextChanged = viewModel.getAfterTextChanged();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets null text when the model or its text field is missing.
            TextViewBindingAdapter.setText(this.etInput, viewModelTextValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the model's callback, or null when the model is null.
            EditTextBindings.bindAfterTextChanged(this.etInput, viewModelAfterTextChanged);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on the initial bit; the three nulls mean no
            // before, on or after callbacks of its own.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
