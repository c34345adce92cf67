/*
 * Binds the activity_house_property layout to concrete views and tracks pending work with a dirty
 * bitmask. Two static tables tell mapBindings where each view belongs in a 55-slot array. The
 * private constructor then passes those slots, cast to their types, to the superclass fields. Only
 * the included bottom bar binding is observed, as local field 0. The view model is stored but no
 * view reads it, so executeBindings does nothing except run the included binding's pending work.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.house.property.HousePropertyViewModel;

/**
 * Each dirty-flag access is wrapped in synchronized(this), because change notices and rebinds may
 * reach the flags from different threads.
 */
public class ActivityHousePropertyBindingImpl extends ActivityHousePropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 55 slots are indices 0 through 54. setIncludes(0, …) says the include lives under
        // slot 0, the root. Its binding for house_detail_include_bottom_bar goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0, 
            new String[] {"house_detail_include_bottom_bar"},
            new int[] {2},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_include_bottom_bar});
        // Maps a view id to its slot in the bindings array. Slots 0 and 2 are absent because the
        // root and the include are placed by other means. For example, tvState maps to 6, and
        // bindings[6] is the argument cast to TextView for the tvState parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galveren.tim.R.id.RlTitleBar, 1);
        sViewsWithIds.put(com.galveren.tim.R.id.scrollView, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clTop, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCommunity, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvState, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCommunity, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btRelease, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSale, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvType, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvArea, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSaleNum, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTypeNum, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvAreaNum, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clTopCard, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPrice, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPicture, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivRecommend, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRecommend, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivRecommend2, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRecommend2, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flVerification, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivVerification, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvVerification, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clModifyRecord, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvModifyRecord, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvAudit, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clScoreCard, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDetection, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clOptimize, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPropertyHint, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRefreshTopHint, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRefreshTop, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvRefresh, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.viewShade, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSurplus, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.acr, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvProperty, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clPropertyVerification, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.propertyTitle, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPropertyHint1, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTop, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGrade, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flPropertyCheck, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clSignProtocol, 45);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSignProtocolTitle, 46);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSignProtocolHint, 47);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flSignProtocol, 48);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clIntermediary, 49);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvIntermediaryTitle, 50);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvIntermediaryHint, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTop2, 52);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGrade2, 53);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flPropertyContract, 54);
    }

    /**
     * mapBindings walks the inflated tree once and fills the 55-slot array using sIncludes and
     * sViewsWithIds. Slots for ids missing from the tree stay null.
     */
    public ActivityHousePropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the observed-field count. It matches the single case in
     * onFieldChange, localFieldId 0 for the included binding.
     */
    private ActivityHousePropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.dalmevio.tangshan.views.ArcCircleView) bindings[37]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.FrameLayout) bindings[22]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[35]
            );
        // Registers the include as a contained binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.houseBottomBarInclude);
        this.rlRoot.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or lookup on that view
        // returns this instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears the flags.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so both bindings refresh on the next pass.
        houseBottomBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are checked under the lock first. The include is then asked outside the
        // lock, so either one having work is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (houseBottomBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not know, which tells a generic caller the variable was
        // not accepted here.
        boolean variableSet = true;
        // 27 is the id of the viewModel variable
        if (27 == variableId) {
            // A value that is not a HousePropertyViewModel fails this cast with a
            // ClassCastException.
            setViewModel((HousePropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HousePropertyViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so this call
        // does not change any view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the included binding. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseBottomBarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1, the bottom-bar flag in the mapping below. A true result
        // tells ViewDataBinding that a rebind is due. Other field ids leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes the same lifecycle as this one.
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts. A change that arrives
            // during the rebind then sets a fresh bit instead of being erased afterwards.
            mDirtyFlags = 0;
        }
        // There are no local view expressions to evaluate; the rebind consists of running the
        // included binding's pending work.
        executeBindingsOn(houseBottomBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseBottomBarInclude
    flag mapping end*/
}
