/*
 * Puts the sign-contract binding into effect: it maps the inflated view tree into typed fields and
 * keeps two click handlers in step with the current view model. Construction fills a 72-slot array
 * in which most slots are found through the static id-to-slot table and the rest through their
 * tags, then casts each slot to its field. State changes only set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits and, when either of the two bits is
 * set, builds or clears the listeners for the two house-certificate text views. The listener
 * objects are cached and reused, and their setValue only swaps the view model they forward clicks
 * to.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.tim.R;

/**
 * Concrete binding that holds the dirty-bit state and the listener wiring behind the abstract view
 * handles.
 */
public class ActivitySignContractBindingImpl extends ActivitySignContractBinding  {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from the layout to its slot in the bindings array; slots 0 to 3 are absent
     * because those views are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.RlTitleBar goes to slot 4, and the constructor casts bindings[4] to
        // View and passes it as the RlTitleBar argument.
        sViewsWithIds.put(R.id.RlTitleBar, 4);
        sViewsWithIds.put(2131362100, 5);
        sViewsWithIds.put(2131362994, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_search_img, 7);
        sViewsWithIds.put(2131363446, 8);
        sViewsWithIds.put(2131362019, 9);
        sViewsWithIds.put(2131362116, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvIdentification, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvIdentificationHint, 12);
        sViewsWithIds.put(2131362425, 13);
        sViewsWithIds.put(2131362764, 14);
        sViewsWithIds.put(2131362426, 15);
        sViewsWithIds.put(2131362765, 16);
        sViewsWithIds.put(2131362139, 17);
        sViewsWithIds.put(2131363955, 18);
        sViewsWithIds.put(2131362382, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v1, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvIdentity, 21);
        sViewsWithIds.put(2131362378, 22);
        sViewsWithIds.put(2131362160, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseType, 24);
        sViewsWithIds.put(2131362110, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCertificateHint, 26);
        sViewsWithIds.put(2131363793, 27);
        sViewsWithIds.put(2131362422, 28);
        sViewsWithIds.put(2131362742, 29);
        sViewsWithIds.put(2131362111, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCertificateIdentity, 31);
        sViewsWithIds.put(2131362376, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v3, 33);
        sViewsWithIds.put(2131362101, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAllCertificate, 35);
        sViewsWithIds.put(2131363751, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAllCertificate2, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAllCertificateTitle, 38);
        sViewsWithIds.put(2131362460, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLandCertificateTitle, 40);
        sViewsWithIds.put(2131362461, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLandCertificateteTitle, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLandCertificateIdentity, 43);
        sViewsWithIds.put(2131362381, 44);
        sViewsWithIds.put(2131363861, 45);
        sViewsWithIds.put(2131362008, 46);
        sViewsWithIds.put(2131363796, 47);
        sViewsWithIds.put(2131362162, 48);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPropertySucceed, 49);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPropertySucceedTitle, 50);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llPledge, 52);
        sViewsWithIds.put(2131362722, 53);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llSeize, 54);
        sViewsWithIds.put(2131362723, 55);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llFreeze, 56);
        sViewsWithIds.put(2131362724, 57);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llObjection, 58);
        sViewsWithIds.put(2131362725, 59);
        sViewsWithIds.put(2131362026, 60);
        sViewsWithIds.put(2131362161, 61);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPropertyFailure, 62);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPropertyFailureTitle, 63);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFailure, 64);
        sViewsWithIds.put(2131362027, 65);
        sViewsWithIds.put(2131364008, 66);
        sViewsWithIds.put(2131362105, 67);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivBlur, 68);
        sViewsWithIds.put(2131364087, 69);
        sViewsWithIds.put(2131362746, 70);
        // Last slot is 71, which is why mapBindings is asked for 72 slots: the indices run from 0
        // to 71.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flPicture, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached between binding passes so that a new view model only rebinds the existing object
     * through setValue instead of allocating a new listener.
     */
    private ActivitySignContractBindingImpl.AllCertificateClickListener mViewModelOnAllCertificateClickAndroidViewViewOnClickListener;
    private ActivitySignContractBindingImpl.CertificateClickListener mViewModelOnCertificateClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the root's view tree once and fills a 72-element
     * array, using sViewsWithIds for views that have ids and tags for the others.
     */
    public ActivitySignContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivitySignContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false. Each
        // cast below must agree with the parameter type at the same position in the superclass
        // constructor, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[71]
            , (android.widget.GridLayout) bindings[39]
            , (android.widget.GridLayout) bindings[41]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[33]
            );
        // Slots 1, 2, 3 and 0 are the tagged views. Their tags are set back to null once mapped,
        // so the tag values used for lookup do not stay on the live views.
        this.llPrivacy.setTag(null);
        // Root layout, slot 0. It has no public field of its own and is kept here only so its tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllHouseCertificate.setTag(null);
        this.tvHouseCertificate.setTag(null);
        // Records this binding on the root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Schedules the first binding pass. Without it the click listeners would stay unset until
        // setViewModel is called.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, leaving only bit 1 (0x2). The 0x3 mask in
     * executeBindings still matches that bit, so every binding expression runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setViewModel and executeBindings use, so a bit
        // set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 27 is accepted, the same id that setViewModel passes to
     * notifyPropertyChanged. For any other id nothing changes and false is returned, telling the
     * caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((app.contract.sign.SignContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.contract.sign.SignContractViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a binding pass triggered by that
        // bit reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 (0x1), the view-model bit in the flag mapping at the end of this class.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable view-model property that it changed, then lets
        // requestRebind decide when executeBindings runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change callback can make this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setViewModel that arrives while
        // the pass is running sets a fresh bit and gets its own rebind, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if the field changes in the
        // meantime.
        app.contract.sign.SignContractViewModel viewModel = mViewModel;
        ActivitySignContractBindingImpl.AllCertificateClickListener viewModelOnAllCertificateClickAndroidViewViewOnClickListener = null;
        ActivitySignContractBindingImpl.CertificateClickListener viewModelOnCertificateClickAndroidViewViewOnClickListener = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Both are non-zero, so the listeners are
        // rebuilt in either case.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both locals stay null, so the setOnClickListener calls below
            // remove any earlier handlers from the two text views.
            if (viewModel != null) {
                // read (viewModel::onAllCertificateClick)
                viewModelOnAllCertificateClickAndroidViewViewOnClickListener = (((mViewModelOnAllCertificateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAllCertificateClickAndroidViewViewOnClickListener = new ActivitySignContractBindingImpl.AllCertificateClickListener()) : mViewModelOnAllCertificateClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read (viewModel::onCertificateClick)
                viewModelOnCertificateClickAndroidViewViewOnClickListener = (((mViewModelOnCertificateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCertificateClickAndroidViewViewOnClickListener = new ActivitySignContractBindingImpl.CertificateClickListener()) : mViewModelOnCertificateClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // The same mask is tested again before the view writes, so the two views are touched only
        // when one of the flag bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAllHouseCertificate.setOnClickListener(viewModelOnAllCertificateClickAndroidViewViewOnClickListener);
            this.tvHouseCertificate.setOnClickListener(viewModelOnCertificateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AllCertificateClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each binding pass through
         * setValue.
         */
        private app.contract.sign.SignContractViewModel value;
        /**
         * Returns this listener only when value is non-null, which lets executeBindings set the
         * listener and store the model in a single expression.
         */
        public AllCertificateClickListener setValue(app.contract.sign.SignContractViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model's onAllCertificateClick method.
            this.value.onAllCertificateClick(arg0); 
        }
    }
    /**
     * Same pattern as AllCertificateClickListener, but attached to tvHouseCertificate and calling
     * onCertificateClick.
     */
    public static class CertificateClickListener implements android.view.View.OnClickListener{
        private app.contract.sign.SignContractViewModel value;
        public CertificateClickListener setValue(app.contract.sign.SignContractViewModel value) {
            this.value = value;
            // A null model makes this return null, and the view is then left with no click
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through, so the model's handler receives the
            // tvHouseCertificate view itself.
            this.value.onCertificateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
