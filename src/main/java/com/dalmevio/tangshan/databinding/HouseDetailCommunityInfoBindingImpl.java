/*
 * Binds the community-info section of a house detail screen to a CommunityViewModel. It writes the
 * community name, address and average price into text views and drives four included layouts: a
 * map, a store, and two look-more rows. Views are looked up once by index in the constructor.
 * After that, each change is recorded as a bit in mDirtyFlags: setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings takes and clears them under the object lock, then
 * updates only what those bits touch. The view model's communityInfo LiveData is observed as local
 * field 2. Every pass also forwards invalidation, pending-work checks, execution and the lifecycle
 * owner to the four included bindings.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.house.detail.viewmodel.CommunityViewModel;

public class HouseDetailCommunityInfoBindingImpl extends HouseDetailCommunityInfoBinding  {

    /**
     * Holds 39 slots, one per entry in the bindings array; the included layouts sit inside the
     * view at index 1 and take slots 5 to 8, and both look-more rows inflate the same layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 9 to 38, while slots 0 to 4 hold the
     * root and the tagged views; any layout change must keep these numbers in step with the casts
     * in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"house_detail_map", "include_house_store", "house_detail_include_look_more", "house_detail_include_look_more"},
            new int[] {5, 6, 7, 8},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_map, com.dalmevio.tangshan.R.layout.include_house_store,
                com.dalmevio.tangshan.R.layout.house_detail_include_look_more, com.dalmevio.tangshan.R.layout.house_detail_include_look_more});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communityPriceLayout, 9);
        sViewsWithIds.put(R.id.communityAvgPriceUnit, 10);
        sViewsWithIds.put(R.id.communityAvgPrice, 11);
        sViewsWithIds.put(R.id.communityOnSaleLayout, 12);
        sViewsWithIds.put(R.id.communityOnSaleValue, 13);
        sViewsWithIds.put(R.id.communityOnSale, 14);
        sViewsWithIds.put(R.id.communityOnSaleArrow, 15);
        sViewsWithIds.put(R.id.verticalLine1, 16);
        sViewsWithIds.put(R.id.communityDealLayout, 17);
        sViewsWithIds.put(R.id.communityDealValue, 18);
        sViewsWithIds.put(R.id.communityDeal, 19);
        sViewsWithIds.put(R.id.communityDealArrow, 20);
        sViewsWithIds.put(R.id.verticalLine2, 21);
        sViewsWithIds.put(R.id.communityOnRentLayout, 22);
        sViewsWithIds.put(R.id.communityOnRentValue, 23);
        sViewsWithIds.put(R.id.communityOnRent, 24);
        sViewsWithIds.put(R.id.communityOnRentArrow, 25);
        sViewsWithIds.put(R.id.communityDetailInfoLayout, 26);
        sViewsWithIds.put(R.id.electricText, 27);
        sViewsWithIds.put(R.id.propertyText, 28);
        sViewsWithIds.put(R.id.bottomLine2, 29);
        sViewsWithIds.put(R.id.developersLayout, 30);
        sViewsWithIds.put(R.id.houseRecommendAgent, 31);
        sViewsWithIds.put(R.id.houseRecommendAgentList, 32);
        sViewsWithIds.put(R.id.bottomLine5, 33);
        sViewsWithIds.put(R.id.communityRecommendTitle, 34);
        sViewsWithIds.put(R.id.communityRecommend, 35);
        sViewsWithIds.put(R.id.bottomLine3, 36);
        sViewsWithIds.put(R.id.newHouseRecommendTitle, 37);
        sViewsWithIds.put(R.id.newHouseRecommend, 38);
    }

    public HouseDetailCommunityInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills a 39-element array using the two index
        // tables above, so no later findViewById is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private HouseDetailCommunityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange; the
        // casts must follow the superclass parameter order exactly, or a view lands in the wrong
        // field or the cast fails.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.GridLayout) bindings[26]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.dalmevio.tangshan.databinding.HouseDetailMapBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalmevio.tangshan.databinding.IncludeHouseStoreBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views; setContainedBinding
        // links each included binding so its changes reach onFieldChange.
        this.communityAvgPriceValue.setTag(null);
        setContainedBinding(this.communityCommunityLookMore);
        setContainedBinding(this.communityNewHouseLookMore);
        this.houseDetail.setTag(null);
        this.houseDetailAddress.setTag(null);
        setContainedBinding(this.houseDetailMap);
        this.houseDetailTitle.setTag(null);
        this.houseResourceLayout.setTag(null);
        setContainedBinding(this.includeHouseStore);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone falls inside the 0x64 mask in
                // executeBindings, so all three text views are rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own flags, so each must be invalidated here explicitly.
        houseDetailMap.invalidateAll();
        includeHouseStore.invalidateAll();
        communityCommunityLookMore.invalidateAll();
        communityNewHouseLookMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only mDirtyFlags; included bindings are asked afterwards, and any one
        // with unapplied changes makes the whole binding report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (houseDetailMap.hasPendingBindings()) {
            return true;
        }
        if (includeHouseStore.hasPendingBindings()) {
            return true;
        }
        if (communityCommunityLookMore.hasPendingBindings()) {
            return true;
        }
        if (communityNewHouseLookMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding matches to its view model, the same id setViewModel notifies;
        // any other id returns false so the caller can tell the variable is not part of this
        // layout.
        if (27 == variableId) {
            setViewModel((CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CommunityViewModel ViewModel) {
        // Flag 0x20 marks the view model as replaced, so the next executeBindings re-reads
        // communityInfo and moves its observer to the new LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        houseDetailMap.setLifecycleOwner(lifecycleOwner);
        includeHouseStore.setLifecycleOwner(lifecycleOwner);
        communityCommunityLookMore.setLifecycleOwner(lifecycleOwner);
        communityNewHouseLookMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping at the end of the class; a true return makes the
        // base class schedule a rebind, and an unknown id returns false with no effect.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseDetailMap((com.dalmevio.tangshan.databinding.HouseDetailMapBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHouseStore((com.dalmevio.tangshan.databinding.IncludeHouseStoreBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCommunityHeadInfo((androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO>) object, fieldId);
            case 3 :
                return onChangeCommunityCommunityLookMore((com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding) object, fieldId);
            case 4 :
                return onChangeCommunityNewHouseLookMore((com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseDetailMap(com.dalmevio.tangshan.databinding.HouseDetailMapBinding HouseDetailMap, int fieldId) {
        // Only field id 0, the id for a change to the whole object, sets a flag; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHouseStore(com.dalmevio.tangshan.databinding.IncludeHouseStoreBinding IncludeHouseStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityHeadInfo(androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO> ViewModelCommunityHeadInfo, int fieldId) {
        // A new value posted to communityInfo arrives as field 0 and sets 0x4, which lies inside
        // the 0x64 mask, so the three texts are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityCommunityLookMore(com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding CommunityCommunityLookMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityNewHouseLookMore(com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding CommunityNewHouseLookMore, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelCommunityInfoAvgPrice = null;
        com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO viewModelCommunityInfoGetValue = null;
        androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.CommunityInfoResultVO> viewModelCommunityInfo = null;
        java.lang.String av = null;
        java.lang.String viewModelCommunityInfoCommunityAddress = null;
        CommunityViewModel viewModel = mViewModel;
        java.lang.String viewModelCommunityInfoCommunityName = null;






        // 0x64 combines 0x40, 0x20 and 0x4, so a full invalidation, a new view model or a new
        // communityInfo value recomputes the texts; changes only in included layouts (0x1, 0x2,
        // 0x8, 0x10) skip this block.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.communityInfo
                    viewModelCommunityInfo = viewModel.getCommunityInfo();
                }
                // Runs even when viewModel is null: registering null drops the earlier observer,
                // while a non-null LiveData becomes observed as local field 2.
                updateLiveDataRegistration(2, viewModelCommunityInfo);


                if (viewModelCommunityInfo != null) {
                    // read viewModel.communityInfo.getValue()
                    viewModelCommunityInfoGetValue = viewModelCommunityInfo.getValue();
                }


                // With a null LiveData or value, name and address stay null and avgPrice stays
                // null; safeUnbox turns that into 0, so the price reads "0". The int cast
                // truncates toward zero: 12345.9 gives "12345" and -3.7 gives "-3".
                if (viewModelCommunityInfoGetValue != null) {
                    // read viewModel.communityInfo.getValue().communityAddress
                    viewModelCommunityInfoCommunityAddress = viewModelCommunityInfoGetValue.getCommunityAddress();
                    // read viewModel.communityInfo.getValue().communityName
                    viewModelCommunityInfoCommunityName = viewModelCommunityInfoGetValue.getCommunityName();
                    // read viewModel.communityInfo.getValue().avgPrice
                    viewModelCommunityInfoAvgPrice = viewModelCommunityInfoGetValue.getAvgPrice();
                }


                // read (int)viewModel.communityInfo.getValue().avgPrice
                av = java.lang.String.valueOf((int)androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommunityInfoAvgPrice));
        }
        // Uses the same mask as the block above, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityAvgPriceValue, av);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailAddress, viewModelCommunityInfoCommunityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailTitle, viewModelCommunityInfoCommunityName);
        }
        // Included bindings apply their own pending changes on every pass, whatever flags were set
        // here.
        executeBindingsOn(houseDetailMap);
        executeBindingsOn(includeHouseStore);
        executeBindingsOn(communityCommunityLookMore);
        executeBindingsOn(communityNewHouseLookMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseDetailMap
        flag 1 (0x2L): includeHouseStore
        flag 2 (0x4L): viewModel.communityInfo
        flag 3 (0x8L): communityCommunityLookMore
        flag 4 (0x10L): communityNewHouseLookMore
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
