/*
 * Connects the views of the no-harassment screen to a NoHarassmentViewModel. Each view is located
 * once into a 53-slot array, and observable view-model values are then pushed into those views.
 * Bits in mDirtyFlags record what has changed. setViewModel, invalidateAll and the onChange
 * handlers set bits and request a rebind, and executeBindings takes and clears the bits under a
 * lock before refreshing only the views those bits cover. Text watchers copy what etInput and
 * mboundView10 show back into the view model's text and weeks fields. Eight PositionClickListener
 * instances lead taps through _internalCallbackOnClick to view-model actions chosen by a fixed id.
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
import app.ui.listener.PositionClickListener;
import app.home.no_harassment.revoke.NoHarassmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements PositionClickListener.ClickCallback so that its click listeners can all call back
 * into this one object, which tells the taps apart by the id each listener was built with.
 */
public class ActivityNoHarassmentBindingImpl extends ActivityNoHarassmentBinding implements PositionClickListener.ClickCallback {

    /**
     * Stays null, so mapBindings handles no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 13 to 52 hold views that are located
     * only by id, and the constructor reads them from that array by slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseListLayout, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDesc, 16);
        sViewsWithIds.put(2131364088, 17);
        sViewsWithIds.put(2131364089, 18);
        sViewsWithIds.put(2131362932, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 20);
        sViewsWithIds.put(2131363900, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivShield, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llContent, 23);
        sViewsWithIds.put(2131362931, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHarassmentSet, 25);
        sViewsWithIds.put(2131364102, 26);
        sViewsWithIds.put(2131362131, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvContactTime, 28);
        sViewsWithIds.put(2131363697, 29);
        sViewsWithIds.put(2131363416, 30);
        sViewsWithIds.put(2131362914, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvWeekTitle, 32);
        sViewsWithIds.put(2131362166, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHarassmentTime, 34);
        sViewsWithIds.put(2131362997, 35);
        sViewsWithIds.put(2131364046, 36);
        sViewsWithIds.put(2131363790, 37);
        sViewsWithIds.put(2131363967, 38);
        sViewsWithIds.put(2131362164, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPhoneTitle, 40);
        sViewsWithIds.put(2131363991, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v1, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvNoType, 43);
        sViewsWithIds.put(2131364103, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clNoProtect, 45);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPhoneShield, 46);
        sViewsWithIds.put(2131364053, 47);
        sViewsWithIds.put(2131364113, 48);
        sViewsWithIds.put(2131362018, 49);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRevoke1, 50);
        sViewsWithIds.put(2131364032, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRevoke3, 52);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView7 and mboundView9 (below) only take taps. mboundView8 shows the formatted time
     * interval, and mboundView10 (above) shows the weeks text and is watched so its text flows
     * back to the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The number in each callback name does not match its id: mCallback35 has id 1 and mCallback42
     * has id 8. The constructor shows the full pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etInput's current text into viewModel.text. Nothing is written when the view
        // model or its text field is null, so typing before setViewModel is dropped. The write
        // fires onChangeViewModelText, which marks bit 0x10 and leads back to the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            NoHarassmentViewModel viewModel = mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the etInput watcher, but for mboundView10 and viewModel.weeks. Whatever text that
     * view shows is copied back into weeks, including text this binding just set from weeks.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weeks
            //         is viewModel.weeks.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.weeks != null
            boolean viewModelWeeksJavaLangObjectNull = false;
            // viewModel.weeks
            ObservableField<java.lang.String> viewModelWeeks = null;
            // viewModel
            NoHarassmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWeeks = viewModel.getWeeks();

                viewModelWeeksJavaLangObjectNull = (viewModelWeeks) != (null);
                if (viewModelWeeksJavaLangObjectNull) {

                    viewModelWeeks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings answers true until the constructor's
     * invalidateAll replaces the value with 0x40 alone.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 53-slot array, placing views listed in
     * sViewsWithIds at their mapped slots.
     */
    public ActivityNoHarassmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 tells the superclass how many observable fields this binding watches, one for each
     * local id from 0 to 4 used by updateRegistration and onFieldChange. The casts must follow the
     * parameter order of the superclass constructor, so reordering slots here moves views into the
     * wrong fields.
     */
    private ActivityNoHarassmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[42]
            );
        // Clears the tags of the views that carry bindings or click handlers, after mapping has
        // already located them.
        this.btnOpen.setTag(null);
        this.etInput.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlRoot.setTag(null);
        this.tvAfternoon.setTag(null);
        this.tvForenoon.setTag(null);
        this.tvFree.setTag(null);
        this.tvNight.setTag(null);
        this.tvNoon.setTag(null);
        this.tvRecent.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new PositionClickListener(this, 5);
        mCallback35 = new PositionClickListener(this, 1);
        mCallback42 = new PositionClickListener(this, 8);
        mCallback36 = new PositionClickListener(this, 2);
        mCallback37 = new PositionClickListener(this, 3);
        mCallback40 = new PositionClickListener(this, 6);
        mCallback38 = new PositionClickListener(this, 4);
        mCallback41 = new PositionClickListener(this, 7);
        // Marks the full-refresh bit and requests the first pass, which is also the only pass that
        // attaches watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x40 alone rather than all bits. Every mask tested in executeBindings
                // includes 0x40, so this one bit refreshes every view; for example, 0x40 & 0x6a =
                // 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings to run later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The read happens under the same lock that
        // executeBindings uses to take the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 27 is the id this class uses for the view model, the same id that setViewModel reports
     * through notifyPropertyChanged. Any other id is left alone and reported as not set by
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((NoHarassmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoHarassmentViewModel ViewModel) {
        // Bit 0x20 appears in every data mask but not in the listener-only 0x40 step. A new view
        // model therefore re-reads and re-registers all of its fields, while the attached
        // listeners stay and read mViewModel when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 enableButton, 1 leftTime, 2
        // weeks, 3 rightTime, 4 text. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableButton((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLeftTime((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWeeks((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightTime((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableButton(ObservableField<java.lang.Boolean> ViewModelEnableButton, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0. Any other fieldId is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
                return false;
    }
    /**
     * leftTime and rightTime have separate bits, but both are tested by the 0x6a mask, so a change
     * to either rebuilds the whole interval string.
     */
    private boolean onChangeViewModelLeftTime(ObservableField<java.lang.Integer> ViewModelLeftTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeViewModelWeeks(ObservableField<java.lang.String> ViewModelWeeks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeViewModelRightTime(ObservableField<java.lang.Integer> ViewModelRightTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
                return false;
    }
    private boolean onChangeViewModelText(ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
                return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change made during this pass sets
        // fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoHarassmentViewModel viewModel = mViewModel;
        boolean viewModelEnableButtonGetBoolean = false;
        java.lang.String harassTimeInterval = null;
        java.lang.String viewModelWeeksGet = null;
        java.lang.String viewModelTextGet = null;
        Function1<java.lang.String, Unit> viewModelAfterTextChanged = null;

        // 0x7f covers bits 0 to 6, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is enableButton (0x1), a new view model (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<java.lang.Boolean> viewModelEnableButton = null;
                    if (viewModel != null) {
                        // read viewModel.enableButton
                        viewModelEnableButton = viewModel.getEnableButton();
                    }
                    // Stops observing whatever field sat in slot 0 and observes the current one. A
                    // null field only stops observing.
                    updateRegistration(0, viewModelEnableButton);

                    // read safeUnbox(viewModel.enableButton.get())
                    viewModelEnableButtonGetBoolean = ViewDataBinding.safeUnbox(viewModelEnableButton != null ? viewModelEnableButton.get() : null);
            }
            // 0x6a is leftTime (0x2), rightTime (0x8), a new view model or a full refresh. Both
            // fields are re-read and re-registered together.
            if ((dirtyFlags & 0x6aL) != 0) {
                    ObservableField<java.lang.Integer> viewModelLeftTime = null;
                    ObservableField<java.lang.Integer> viewModelRightTime = null;
                    if (viewModel != null) {
                        // read viewModel.leftTime
                        viewModelLeftTime = viewModel.getLeftTime();
                        // read viewModel.rightTime
                        viewModelRightTime = viewModel.getRightTime();
                    }
                    updateRegistration(1, viewModelLeftTime);
                    updateRegistration(3, viewModelRightTime);

                    // read viewModel.leftTime.get()
                    java.lang.Integer viewModelLeftTimeGet = viewModelLeftTime != null ? viewModelLeftTime.get() : null;
                    // read viewModel.rightTime.get()
                    java.lang.Integer viewModelRightTimeGet = viewModelRightTime != null ? viewModelRightTime.get() : null;

                    // Pads each value to two digits: 7 becomes "07" and 14 stays "14".
                    java.lang.String viewModelLeftTimeToString = java.lang.String.format("%02d", viewModelLeftTimeGet);
                    java.lang.String viewModelRightTimeToString = java.lang.String.format("%02d", viewModelRightTimeGet);
                    // Passes both padded values as format arguments to the string resource,
                    // resolved through mboundView8's resources.
                    harassTimeInterval = mboundView8.getResources().getString(com.dalmevio.tangshan.R.string.harass_time_interval, viewModelLeftTimeToString, viewModelRightTimeToString);
            }
            // 0x64 is weeks (0x4), a new view model or a full refresh. viewModelWeeksGet stays
            // null when weeks is missing.
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<java.lang.String> viewModelWeeks = null;
                    if (viewModel != null) {
                        // read viewModel.weeks
                        viewModelWeeks = viewModel.getWeeks();
                    }
                    updateRegistration(2, viewModelWeeks);

                    if (viewModelWeeks != null) {
                        // read viewModel.weeks.get()
                        viewModelWeeksGet = viewModelWeeks.get();
                    }
            }
            // 0x70 is text (0x10), a new view model or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<java.lang.String> viewModelText = null;
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(4, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // afterTextChanged is read as a plain value with no observable behind it, so it is not
            // registered. Only a new view model or a full refresh picks up a different callback.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.afterTextChanged
                    viewModelAfterTextChanged = viewModel.getAfterTextChanged();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnOpen.setEnabled(viewModelEnableButtonGetBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops text that etInput's own watcher just stored from being written back over
            // itself.
            TextViewBindingAdapter.setText(this.etInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the view model's callback, or null when there is no view model, to the shared
            // EditTextBindings adapter.
            EditTextBindings.bindAfterTextChanged(this.etInput, viewModelAfterTextChanged);
        }
        // Only the 0x40 pass attaches these, so they are set once per invalidateAll. Because they
        // read mViewModel when they fire, swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // Tap targets and ids: mboundView7 gives 7 (pickTimeInterval), mboundView9 gives 8
            // (pickWeeks), tvFree 1, tvRecent 2, tvForenoon 3, tvNoon 4, tvAfternoon 5 and tvNight
            // 6.
            this.mboundView7.setOnClickListener(mCallback41);
            this.mboundView9.setOnClickListener(mCallback42);
            this.tvAfternoon.setOnClickListener(mCallback39);
            this.tvForenoon.setOnClickListener(mCallback37);
            this.tvFree.setOnClickListener(mCallback35);
            this.tvNight.setOnClickListener(mCallback40);
            this.tvNoon.setOnClickListener(mCallback38);
            this.tvRecent.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelWeeksGet);
        }
        // mboundView8 gets null text when neither the interval nor the view model needed a
        // refresh; the mask guard keeps that from erasing it.
        if ((dirtyFlags & 0x6aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, harassTimeInterval);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Picks the view-model action by listener id. Every case checks the view model for null
        // first, so taps before setViewModel do nothing, and an id outside 1 to 8 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectFree();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectRecent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectForenoon();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectNoon();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectAfternoon();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectNight();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView7, the tap target next to the interval text in
                    // mboundView8.
                    viewModel.pickTimeInterval();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                NoHarassmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView9. The new weeks value reaches mboundView10 through
                    // the weeks field.
                    viewModel.pickWeeks();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableButton
        flag 1 (0x2L): viewModel.leftTime
        flag 2 (0x4L): viewModel.weeks
        flag 3 (0x8L): viewModel.rightTime
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
