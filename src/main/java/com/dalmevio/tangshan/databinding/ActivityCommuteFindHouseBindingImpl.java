/*
 * Binds a CommuteFindHouseViewModel to the find-house layout. The address field fills a text view,
 * picks the search button background and drives the reset view, and the seek index decides which
 * of tv1 to tv4 is bold and dark. Changes arrive as bits in mDirtyFlags (0x1 address changed, 0x2
 * seek index changed, 0x4 new view model, 0x8 full invalidation) from onFieldChange, setViewModel
 * and invalidateAll, and each is followed by a rebind request. executeBindings takes and clears
 * those bits under the lock, recomputes only the values whose masks are hit, re-registers
 * listeners on the two observable fields, then applies the values to the views. Text typed into
 * the address view flows back to the model through addressTextWatcher.
 */
package com.dalmevio.tangshan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import ui.binding.ViewBindings;
import app.commute.hint.CommuteFindHouseViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ActivityCommuteFindHouseBindingImpl extends ActivityCommuteFindHouseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id lookup get binding array slots 8 to 14, and the constructor
        // reads them back from those slots; for example R.id.seekBar maps to index 14 and becomes
        // the seekBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.imBack, 9);
        sViewsWithIds.put(R.id.clSearch, 10);
        sViewsWithIds.put(R.id.imSearch, 11);
        sViewsWithIds.put(R.id.tv0, 12);
        sViewsWithIds.put(R.id.llLocationTitle, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The address text view has no public field, so it is kept here for executeBindings and the
     * text watcher.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private InverseBindingListener addressTextWatcher;

    // Writes the text of mboundView1 back into viewModel.address
    {
// Built in an instance initializer, so the listener exists before the constructor's invalidateAll
// schedules the first pass, which attaches it under flag 0x8.
addressTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.address.set((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                    // localize variables for thread safety
                    // viewModel
                    CommuteFindHouseViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelAddressJavaLangObjectNull = false;
                    viewModelAddressJavaLangObjectNull = (viewModel) != (null);
                    // With no view model or no address field, the typed text is written nowhere
                    // but the view itself.
                    if (viewModelAddressJavaLangObjectNull) {

                        ObservableField<String> address = viewModel.getAddress();

                        boolean addressJavaLangObjectNull = (address) != (null);
                        if (addressJavaLangObjectNull) {

                            address.set(callbackArg_0);
                        }
                    }
        }
    };
};

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll, which narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommuteFindHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indexes 0 to 14, from the root's views; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommuteFindHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for viewModel.address and slot 1 for
        // viewModel.seekIndex, matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Bound views have their tags cleared once mapBindings has located them; setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.reset.setTag(null);
        this.searchButton.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the initial, possibly null, view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but 0x8 is part of both the 0xd and 0xe masks in
                // executeBindings, so every value is recomputed and the text watcher is
                // reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies with is accepted; any other id returns false
        // without touching the binding.
        if (27 == variableId) {
            setViewModel((CommuteFindHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommuteFindHouseViewModel viewModel) {
        // The field is written before the 0x4 bit, so the requested rebind reads the new model;
        // notifyPropertyChanged then informs listeners of the @Bindable property.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 routes to the address
        // handler and slot 1 to the seek index handler. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekIndex((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        // Only a field id of 0 marks the address dirty (0x1); returning true makes ViewDataBinding
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekIndex(ObservableField<Integer> ViewModelSeekIndex, int fieldId) {
        // Same rule as the address handler, setting 0x2 for the seek index.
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
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommuteFindHouseViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressString = null;
        Drawable viewModelAddressEmptyBooleanBackground = null;
        boolean viewModelAddressNotEmpty = false;
        java.lang.String tv1TextStyle = null;
        int tv1TextColor = 0;
        java.lang.String tv2TextStyle = null;
        int tv2TextColor = 0;
        java.lang.String tv3TextStyle = null;
        int tv3TextColor = 0;
        java.lang.String tv4TextStyle = null;
        int tv4TextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers an address change, a new view model and full invalidation, the cases
            // where the address-derived values can differ.
            if ((dirtyFlags & 0xdL) != 0) {

                    ObservableField<java.lang.String> viewModelGetAddress = null;
                    if (viewModel != null) {
                        // read viewModel.getAddress()
                        viewModelGetAddress = viewModel.getAddress();
                    }
                    // Re-registering slot 0 moves the listener to the current address field, or
                    // drops it when the model or its field is null.
                    updateRegistration(0, viewModelGetAddress);

                    if (viewModelGetAddress != null) {
                        // read viewModel.getAddress().get()
                        viewModelAddressString = viewModelGetAddress.get();
                    }
                    // read viewModel.address.empty; a null address counts as not empty
                    boolean viewModelAddressEmpty = false;
                    if (viewModelAddressString != null) {
                        viewModelAddressEmpty = viewModelAddressString.isEmpty();
                    }
                // These branch bits go only into the local copy, never back into mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddressEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !viewModel.address.empty
                    viewModelAddressNotEmpty = !viewModelAddressEmpty;
                    // read viewModel.address.empty ? @drawable/bg_99_green_4 : @drawable/bg_green_4
                    Context searchButtonContext = searchButton.getContext();
                    // Example: an empty string gives bg_99_green_4 and notEmpty false. A null
                    // address leaves empty false, so the button gets bg_green_4 and notEmpty is
                    // true, as for non-empty text.
                    viewModelAddressEmptyBooleanBackground = AppCompatResources.getDrawable(searchButtonContext,
                            ((viewModelAddressEmpty) ? (R.drawable.bg_99_green_4) : (R.drawable.bg_green_4)));
            }
            // 0xe covers a seek index change, a new view model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    ObservableField<java.lang.Integer> viewModelGetSeekIndex = null;
                    if (viewModel != null) {
                        // read viewModel.getSeekIndex()
                        viewModelGetSeekIndex = viewModel.getSeekIndex();
                    }
                    updateRegistration(1, viewModelGetSeekIndex);

                    // safeUnbox turns a missing model, field or value into 0, which matches none
                    // of the four tests below, so every label is rendered normal in color_99.
                    int viewModelSeekIndexJavaLangIntegerNullSafeUnbox = ViewDataBinding.safeUnbox(
                            viewModelGetSeekIndex != null ? viewModelGetSeekIndex.get() : null);

                    // read viewModel.seekIndex == 2
                    boolean viewModelSeekIndexEqualsTwo = (viewModelSeekIndexJavaLangIntegerNullSafeUnbox) == (2);
                    // read viewModel.seekIndex == 1
                    boolean viewModelSeekIndexEqualsOne = (viewModelSeekIndexJavaLangIntegerNullSafeUnbox) == (1);
                    // read viewModel.seekIndex == 4
                    boolean viewModelSeekIndexEqualsFour = (viewModelSeekIndexJavaLangIntegerNullSafeUnbox) == (4);
                    // read viewModel.seekIndex == 3
                    boolean viewModelSeekIndexEqualsThree = (viewModelSeekIndexJavaLangIntegerNullSafeUnbox) == (3);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSeekIndexEqualsTwo) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSeekIndexEqualsOne) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSeekIndexEqualsFour) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSeekIndexEqualsThree) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.seekIndex == 2 ? "bold" : "normal"
                    tv2TextStyle = ((viewModelSeekIndexEqualsTwo) ? ("bold") : ("normal"));
                    // read viewModel.seekIndex == 2 ? @color/color_33 : @color/color_99
                    tv2TextColor = ((viewModelSeekIndexEqualsTwo)
                            ? (ViewDataBinding.getColorFromResource(this.tv2, R.color.color_33))
                            : (ViewDataBinding.getColorFromResource(this.tv2, R.color.color_99)));
                    // read viewModel.seekIndex == 1 ? "bold" : "normal"
                    tv1TextStyle = ((viewModelSeekIndexEqualsOne) ? ("bold") : ("normal"));
                    // read viewModel.seekIndex == 1 ? @color/color_33 : @color/color_99
                    tv1TextColor = ((viewModelSeekIndexEqualsOne)
                            ? (ViewDataBinding.getColorFromResource(this.tv1, R.color.color_33))
                            : (ViewDataBinding.getColorFromResource(this.tv1, R.color.color_99)));
                    // read viewModel.seekIndex == 4 ? "bold" : "normal"
                    tv4TextStyle = ((viewModelSeekIndexEqualsFour) ? ("bold") : ("normal"));
                    // read viewModel.seekIndex == 4 ? @color/color_33 : @color/color_99
                    tv4TextColor = ((viewModelSeekIndexEqualsFour)
                            ? (ViewDataBinding.getColorFromResource(this.tv4, R.color.color_33))
                            : (ViewDataBinding.getColorFromResource(this.tv4, R.color.color_99)));
                    // read viewModel.seekIndex == 3 ? "bold" : "normal"
                    tv3TextStyle = ((viewModelSeekIndexEqualsThree) ? ("bold") : ("normal"));
                    // read viewModel.seekIndex == 3 ? @color/color_33 : @color/color_99
                    tv3TextColor = ((viewModelSeekIndexEqualsThree)
                            ? (ViewDataBinding.getColorFromResource(this.tv3, R.color.color_33))
                            : (ViewDataBinding.getColorFromResource(this.tv3, R.color.color_99)));
            }
        }
        // View writes are gated by the same masks as the computations, so values left at their
        // defaults above are never applied.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tv1.setTextColor(tv1TextColor);
            ViewBindings.applyTextStyle(this.tv1, tv1TextStyle);
            this.tv2.setTextColor(tv2TextColor);
            ViewBindings.applyTextStyle(this.tv2, tv2TextStyle);
            this.tv3.setTextColor(tv3TextColor);
            ViewBindings.applyTextStyle(this.tv3, tv3TextStyle);
            this.tv4.setTextColor(tv4TextColor);
            ViewBindings.applyTextStyle(this.tv4, tv4TextStyle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressString);
            // reset receives the notEmpty flag, and searchButton gets the background chosen above.
            ViewBindings.setVisibleUnless(this.reset, viewModelAddressNotEmpty);
            ViewBindingAdapter.setBackground(this.searchButton, viewModelAddressEmptyBooleanBackground);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher is attached on full passes, not on
        // every address change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, addressTextWatcher);
        }
    }
}
