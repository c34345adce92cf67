/*
 * Fills the texts of five TextViews in the community deal section from a house detail view model.
 * The model exposes two LiveData values: one holds community info with a sale price, the other
 * holds head info with district, region, community name and house type code. Setting the model, or
 * a change in either LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, re-registers observers on the LiveData it reads, and
 * recomputes only the texts whose inputs changed. Nine more views are only looked up by id.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;

public class IncludeHouseCommunityDealBindingImpl extends IncludeHouseCommunityDealBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression, mapped to their slot in the bindings array;
        // slots 0 to 5, not listed here, hold the root LinearLayout and the five bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseCommunityLayout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tvGoCommunity1, 8);
        sViewsWithIds.put(R.id.communityDeal, 9);
        sViewsWithIds.put(R.id.tvGoDeal, 10);
        sViewsWithIds.put(R.id.communityDealList, 11);
        sViewsWithIds.put(R.id.tvGoSimilarCommunity, 12);
        sViewsWithIds.put(R.id.rvCommunitySimilar, 13);
        sViewsWithIds.put(R.id.rvConsultCommunity, 14);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public IncludeHouseCommunityDealBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the size of the bindings array: the root, the five bound TextViews and the nine
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeHouseCommunityDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed-field slots, one for each LiveData watched in
        // executeBindings: slot 0 for community info and slot 1 for head info.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags on the bound views; setRootTag below links the root view back to
        // this binding instead.
        this.communityDistrict.setTag(null);
        this.communityInfo.setTag(null);
        this.communityPriceUnit.setTag(null);
        this.communityPriceValue.setTag(null);
        this.communitySimilar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every text is computed even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 falls in both masks 0xd
                // and 0xe tested in executeBindings, so every text is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of viewModel
        if (27 == variableId) {
            setViewModel((app.house.detail.viewmodel.HouseDetailViewModel2) variable);
        }
        else {
            // Any other id is reported as not set, so the caller knows this binding did not take
            // it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.house.detail.viewmodel.HouseDetailViewModel2 ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x4 also sees the new
        // model. 0x4 falls in both masks, so both groups of texts and both LiveData registrations
        // are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseCommunityInfo((androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondHeadInfo((androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHouseCommunityInfo(androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.HouseCommunityInfoResultVO> ViewModelHouseCommunityInfo, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x1 then triggers recomputation of only the price
        // texts, which sit under mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondHeadInfo(androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO> ViewModelSecondHeadInfo, int fieldId) {
        // Only fieldId 0 counts as a change; bit 0x2 then triggers recomputation of only the
        // district, name and button texts, which sit under mask 0xe.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.house.detail.viewmodel.HouseDetailViewModel2 viewModel = mViewModel;
        java.lang.Double viewModelHouseCommunityInfoSalePrice = null;
        boolean salePriceIsNull = false;
        java.lang.String priceUnitText = null;
        java.lang.String similarButtonText = null;
        java.lang.String viewModelSecondHeadInfoRegion = null;
        java.lang.String viewModelSecondHeadInfoCommunity = null;
        java.lang.String viewModelSecondHeadInfoDistrict = null;
        boolean regionIsNull = false;
        boolean communityTooLong = false;

        // 0xf covers the four input bits; branch bits from 0x10 upward are only added to the local
        // copy below.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<HouseCommunityInfoResultVO> viewModelHouseCommunityInfo = null;
                HouseCommunityInfoResultVO viewModelHouseCommunityInfoValue = null;

                if (viewModel != null) {
                    // read viewModel.houseCommunityInfo
                    viewModelHouseCommunityInfo = viewModel.getCommunityInfo();
                }
                // Re-points slot 0 at the LiveData just read, even when it is null, so later value
                // changes arrive through onFieldChange and a replaced LiveData is no longer
                // followed.
                updateLiveDataRegistration(0, viewModelHouseCommunityInfo);

                if (viewModelHouseCommunityInfo != null) {
                    // read viewModel.houseCommunityInfo.value
                    viewModelHouseCommunityInfoValue = viewModelHouseCommunityInfo.getValue();
                }

                if (viewModelHouseCommunityInfoValue != null) {
                    // read viewModel.houseCommunityInfo.value.salePrice
                    viewModelHouseCommunityInfoSalePrice = viewModelHouseCommunityInfoValue.getSalePrice();
                }

                // Records the branch taken in local-only bits; 0x40 is tested further down to
                // decide whether to build the price digits.
                salePriceIsNull = viewModelHouseCommunityInfoSalePrice == null;
                if (salePriceIsNull) {
                        dirtyFlags |= 0x80L | 0x800L;
                }
                else {
                        // A non-null price is shown multiplied by 10000 and truncated to an int:
                        // for example, 1.25 gives "12500" and 0.33333 gives "3333".
                        dirtyFlags |= 0x40L | 0x400L;
                }

                // read viewModel.houseCommunityInfo.value.salePrice == null ? "" : @string/community_price_unit
                priceUnitText = salePriceIsNull ? "" : communityPriceUnit.getResources().getString(R.string.community_price_unit);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<HeadInfoResultVO> viewModelSecondHeadInfo = null;
                HeadInfoResultVO viewModelSecondHeadInfoValue = null;
                java.lang.Integer viewModelSecondHeadInfoHouseTypeCode = null;

                if (viewModel != null) {
                    // read viewModel.secondHeadInfo
                    viewModelSecondHeadInfo = viewModel.getHeadInfo();
                }
                // Re-points slot 1 at the head info LiveData just read, in the same way as slot 0
                // above.
                updateLiveDataRegistration(1, viewModelSecondHeadInfo);

                if (viewModelSecondHeadInfo != null) {
                    // read viewModel.secondHeadInfo.value
                    viewModelSecondHeadInfoValue = viewModelSecondHeadInfo.getValue();
                }

                if (viewModelSecondHeadInfoValue != null) {
                    viewModelSecondHeadInfoRegion = viewModelSecondHeadInfoValue.getRegion();
                    viewModelSecondHeadInfoCommunity = viewModelSecondHeadInfoValue.getCommunity();
                    viewModelSecondHeadInfoDistrict = viewModelSecondHeadInfoValue.getDistrict();
                    viewModelSecondHeadInfoHouseTypeCode = viewModelSecondHeadInfoValue.getHouseTypeCode();
                }

                // A null region gives the district no suffix; otherwise the suffix is "-" plus the
                // region, so region "East" appends "-East".
                regionIsNull = viewModelSecondHeadInfoRegion == null;

                // read String.format(@string/community_same_house_button, viewModel.secondHeadInfo.value.houseTypeCode)
                similarButtonText = String.format(communitySimilar.getResources().getString(R.string.community_same_house_button), viewModelSecondHeadInfoHouseTypeCode);

                if (regionIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // community names longer than 12 characters are shortened
                communityTooLong = (viewModelSecondHeadInfoCommunity != null ? viewModelSecondHeadInfoCommunity.length() : 0) > 12;
                // A null name counts as length 0 and is never shortened. A 15-character name
                // becomes its first 12 characters plus "...", which is 15 characters shown.
                if (communityTooLong) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // read (viewModel.houseCommunityInfo.value.salePrice)*10000
        java.lang.String salePriceText = (dirtyFlags & 0x40L) != 0 ? "" + (int) (ViewDataBinding.safeUnbox(viewModelHouseCommunityInfoSalePrice) * 10000.0) : null;
        // Built only when bit 0x200 was set, so substring(0, 12) runs only on names longer than 12
        // characters.
        java.lang.String shortCommunityText = (dirtyFlags & 0x200L) != 0 ? (viewModelSecondHeadInfoCommunity != null ? viewModelSecondHeadInfoCommunity.substring(0, 12) : null) + "..." : null;
        java.lang.String regionSuffix = (dirtyFlags & 0x10L) != 0 ? "-" + viewModelSecondHeadInfoRegion : null;
        java.lang.String districtText = null;
        java.lang.String communityText = null;
        // regionSuffix is forced to empty for a null region, because above it was built only for
        // the non-null case.
        if ((dirtyFlags & 0xeL) != 0) {
            if (regionIsNull) {
                regionSuffix = "";
            }
            communityText = communityTooLong ? shortCommunityText : viewModelSecondHeadInfoCommunity;
            districtText = viewModelSecondHeadInfoDistrict + regionSuffix;
        }
        java.lang.String priceValueText = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing price shows the no-information string with an empty unit, instead of a
            // number.
            priceValueText = salePriceIsNull ? communityPriceValue.getResources().getString(R.string.community_no_information) : salePriceText;
        }

        // Each group of views is written only when its own inputs changed, so a community info
        // change leaves the district, name and button texts as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.communityDistrict, districtText);
            TextViewBindingAdapter.setText(this.communityInfo, communityText);
            TextViewBindingAdapter.setText(this.communitySimilar, similarButtonText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.communityPriceUnit, priceUnitText);
            TextViewBindingAdapter.setText(this.communityPriceValue, priceValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.houseCommunityInfo
        flag 1 (0x2L): viewModel.secondHeadInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): region != null
        flag 5 (0x20L): region == null
        flag 6 (0x40L): salePrice != null
        flag 7 (0x80L): salePrice == null
        flag 8 (0x100L): community length <= 12
        flag 9 (0x200L): community length > 12
        flag 10 (0x400L): salePrice != null
        flag 11 (0x800L): salePrice == null
    flag mapping end*/
}
