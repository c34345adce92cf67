/*
 * Binds the house-detail top layout to a HouseDetailViewModel2 so that its title TextView shows
 * the title from the view model's head info LiveData. The constructor finds the views once and
 * fills a 48-slot array: slot 0 is the root LinearLayout, slot 1 is the title, and slots 2 to 47
 * are views listed in the static ID map. Setting the view model, or a change in the observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, registers the LiveData again and writes the text. All reads and writes of the
 * flags happen under the binding's own lock.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public class IncludeHouseSecondTopBindingImpl extends IncludeHouseSecondTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. These slot numbers must match the
        // indices cast in the private constructor, so adding or removing an ID means changing both
        // places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseSale, 2);
        sViewsWithIds.put(R.id.houseType, 3);
        sViewsWithIds.put(R.id.houseArea, 4);
        sViewsWithIds.put(R.id.houseDetailTop, 5);
        sViewsWithIds.put(R.id.houseTopLayout, 6);
        sViewsWithIds.put(R.id.houseSubscribeLook, 7);
        sViewsWithIds.put(R.id.vrVoiceLayout, 8);
        sViewsWithIds.put(R.id.vrVoiceIcon, 9);
        sViewsWithIds.put(R.id.vrVoiceTitle, 10);
        sViewsWithIds.put(R.id.vrVoiceDesc, 11);
        sViewsWithIds.put(R.id.vrVoiceButton, 12);
        sViewsWithIds.put(R.id.rlCommunity, 13);
        sViewsWithIds.put(R.id.communityText, 14);
        sViewsWithIds.put(R.id.tvGoCommunity, 15);
        sViewsWithIds.put(R.id.rlPrice, 16);
        sViewsWithIds.put(R.id.priceText, 17);
        sViewsWithIds.put(R.id.v1, 18);
        sViewsWithIds.put(R.id.tvConsultFloorPrice, 19);
        sViewsWithIds.put(R.id.rlFloorLayer, 20);
        sViewsWithIds.put(R.id.floorLayerText, 21);
        sViewsWithIds.put(R.id.v2, 22);
        sViewsWithIds.put(R.id.tvConsultLayer, 23);
        sViewsWithIds.put(R.id.rlUsableArea, 24);
        sViewsWithIds.put(R.id.usableAreaText, 25);
        sViewsWithIds.put(R.id.v3, 26);
        sViewsWithIds.put(R.id.tvConsultArea, 27);
        sViewsWithIds.put(R.id.houseDetailInfoLayout, 28);
        sViewsWithIds.put(R.id.llFirstPayments, 29);
        sViewsWithIds.put(R.id.tv4, 30);
        sViewsWithIds.put(R.id.tvFirstPayments, 31);
        sViewsWithIds.put(R.id.ivHint, 32);
        sViewsWithIds.put(R.id.imGoPayments, 33);
        sViewsWithIds.put(R.id.rlDownPayment, 34);
        sViewsWithIds.put(R.id.tv1, 35);
        sViewsWithIds.put(R.id.tvConsultPayment, 36);
        sViewsWithIds.put(R.id.rlBid, 37);
        sViewsWithIds.put(R.id.tv2, 38);
        sViewsWithIds.put(R.id.tvGoBid, 39);
        sViewsWithIds.put(R.id.rlLookHome, 40);
        sViewsWithIds.put(R.id.tv3, 41);
        sViewsWithIds.put(R.id.tvLookHouse, 42);
        sViewsWithIds.put(R.id.tvHouseCode, 43);
        sViewsWithIds.put(R.id.llHouseVerifyCode, 44);
        sViewsWithIds.put(R.id.tv5, 45);
        sViewsWithIds.put(R.id.tvHouseVerifyCode, 46);
        sViewsWithIds.put(R.id.rvPubliclyLabel, 47);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeHouseSecondTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 48 slots, indexed 0 to
        // 47, which the private constructor then hands out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private IncludeHouseSecondTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings uses for the
        // head info LiveData. Each cast below must agree with both the slot map and the superclass
        // parameter order; otherwise construction throws a ClassCastException or a field points at
        // the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.GridLayout) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 and 1 have no entry in the ID map, so they were found through view tags.
        // Clearing those tags here leaves both views untagged after lookup.
        this.houseDetailTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the title is written on the first pending bind, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; because executeBindings tests against 0x7,
                // this bit alone is enough to rewrite the title.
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
        // 27 is the variable ID for the view model. A value passed under that ID that is not a
        // HouseDetailViewModel2 makes the cast throw ClassCastException. Any other ID changes no
        // state and returns false.
        if (27 == variableId) {
            setViewModel((HouseDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseDetailViewModel2 ViewModel) {
        // The field is written before the flag is set, so the rebind sees the new model. A null
        // model is accepted and leads to a null title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, registered in executeBindings for the head info LiveData, is the only
        // one; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondHeadInfo((androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondHeadInfo(androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO> ViewModelSecondHeadInfo, int fieldId) {
        // Only field ID 0 sets bit 0x1. A true result lets the base class schedule a rebind, while
        // false causes none.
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
        // The flags are copied and zeroed in one locked step. A change that arrives during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondHeadInfoTitle = null;
        androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO> viewModelSecondHeadInfo = null;
        com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO viewModelSecondHeadInfoGetValue = null;
        HouseDetailViewModel2 viewModel = mViewModel;

        // 0x7 covers all three flags. A LiveData change (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each takes this branch on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHeadInfo()
                    viewModelSecondHeadInfo = viewModel.getHeadInfo();
                }
                // Runs even when viewModelSecondHeadInfo is null, so replacing or clearing the
                // view model moves or drops the observation held in local field 0.
                updateLiveDataRegistration(0, viewModelSecondHeadInfo);

                if (viewModelSecondHeadInfo != null) {
                    // read viewModel.getHeadInfo().getValue()
                    viewModelSecondHeadInfoGetValue = viewModelSecondHeadInfo.getValue();
                }

                // Each link of the chain is null-checked. A missing view model, LiveData or value
                // leaves the title null, and null is what the TextView receives.
                if (viewModelSecondHeadInfoGetValue != null) {
                    // read viewModel.getHeadInfo().getValue().getTitle()
                    viewModelSecondHeadInfoTitle = viewModelSecondHeadInfoGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailTitle, viewModelSecondHeadInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondHeadInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
