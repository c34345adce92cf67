/*
 * Fills six TextViews with a deal review's sale price and counts, and a Button's label with a
 * house count, from two LiveData values held by a DealDetailViewModel. Each change sets a bit in
 * one dirty-flag word, guarded by synchronizing on the binding. executeBindings takes and clears
 * that word, re-reads only the sources whose bits are set and writes only the matching views. Two
 * included layouts are kept as child bindings, and invalidation, lifecycle owner, pending checks
 * and rebinding are forwarded to them. The constructor ends with invalidateAll, so the first pass
 * fills every view.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.house_detail.DealReviewResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendSecondHouseResultVO;

import app.house.detail.viewmodel.DealDetailViewModel;


public class HouseDetailDealInfoBindingImpl extends HouseDetailDealInfoBinding  {

    /**
     * Describes the layouts included into the view at binding slot 1: house_detail_map fills slot
     * 9 and house_detail_include_look_more fills slot 10. The 37 is the total number of slots, the
     * same count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, new String[] {"house_detail_map", "house_detail_include_look_more"},
            new int[] {9, 10},
            new int[] {R.layout.house_detail_map, R.layout.house_detail_include_look_more});
        // Maps view ids to binding slots 11 through 36, for views found by id. Slots 0 to 8 are
        // the views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.houseDetailTitle, 11);
        sViewsWithIds.put(R.id.houseSale, 12);
        sViewsWithIds.put(R.id.vl1, 13);
        sViewsWithIds.put(R.id.houseType, 14);
        sViewsWithIds.put(R.id.houseDetailInfoLayout, 15);
        sViewsWithIds.put(R.id.communityText, 16);
        sViewsWithIds.put(R.id.communityDetails, 17);
        sViewsWithIds.put(R.id.bottomLine1, 18);
        sViewsWithIds.put(R.id.houseDealReview, 19);
        sViewsWithIds.put(R.id.houseDealSalePrice, 20);
        sViewsWithIds.put(R.id.houseDealCycle, 21);
        sViewsWithIds.put(R.id.houseDealPriceUpdate, 22);
        sViewsWithIds.put(R.id.houseDealVisitNum, 23);
        sViewsWithIds.put(R.id.houseDealFollowNum, 24);
        sViewsWithIds.put(R.id.houseDealBrowseNum, 25);
        sViewsWithIds.put(R.id.bottomLine2, 26);
        sViewsWithIds.put(R.id.houseDealHistory, 27);
        sViewsWithIds.put(R.id.dealHistoryList, 28);
        sViewsWithIds.put(R.id.bottomLine3, 29);
        sViewsWithIds.put(R.id.communityDeal, 30);
        sViewsWithIds.put(R.id.communityDealList, 31);
        sViewsWithIds.put(R.id.bottomLine4, 32);
        sViewsWithIds.put(R.id.sameCommunityTitle, 33);
        sViewsWithIds.put(R.id.onSale, 34);
        sViewsWithIds.put(R.id.onRent, 35);
        sViewsWithIds.put(R.id.sameCommunity, 36);
    }

    /* dirty flags:
        0x1L: houseDetailMap
        0x2L: viewModel dealReview
        0x4L: viewModel sameCommunitySecondHouse
        0x8L: dealLookMore
        0x10L: viewModel
        0x20L: invalidate all
    */
    private long mDirtyFlags = -1L;

    /**
     * Resolves every view under root into a 37-slot array in one pass, using the two static
     * tables, then hands that array to the private constructor.
     */
    public HouseDetailDealInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HouseDetailDealInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches on. Each cast below must match the slot its view was given in the static
        // tables, or construction fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.GridLayout) bindings[15]
            , (com.dalmevio.tangshan.databinding.HouseDetailMapBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[13]
            );
        // Marks both included bindings, slots 10 and 9, as children of this binding.
        setContainedBinding(this.dealLookMore);
        // Clears the tags of the views that were located by tag during mapping.
        this.houseDealBrowseNumValue.setTag(null);
        this.houseDealCycleValue.setTag(null);
        this.houseDealFollowNumValue.setTag(null);
        this.houseDealPriceUpdateValue.setTag(null);
        this.houseDealSalePriceValue.setTag(null);
        this.houseDealVisitNumValue.setTag(null);
        this.houseDetail.setTag(null);
        setContainedBinding(this.houseDetailMap);
        this.houseResourceLayout.setTag(null);
        this.sameCommunityButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the 0x20 bit, which every mask in executeBindings includes,
        // so the first pass computes and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 already covers all other bits in each mask
                // tested by executeBindings.
                mDirtyFlags = 32L;
        }
        // Children are invalidated too, so they redraw in the same rebind that requestRebind
        // schedules.
        houseDetailMap.invalidateAll();
        dealLookMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero word, including the initial -1, means this binding still has work; the
            // children are then checked as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (houseDetailMap.hasPendingBindings()) {
            return true;
        }
        if (dealLookMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing. A value of another type fails the cast.
        if (27 == variableId) {
            setViewModel((DealDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DealDetailViewModel ViewModel) {
        // The field is written outside the lock; setting 0x10 is what makes the next
        // executeBindings read it and re-register both LiveData sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id 27 that setVariable accepts.
        notifyPropertyChanged(27);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe LiveData on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        houseDetailMap.setLifecycleOwner(lifecycleOwner);
        dealLookMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 3 are the included bindings, and 1 and 2 are the LiveData slots passed
        // to updateLiveDataRegistration. Returning true requests a rebind; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseDetailMap((com.dalmevio.tangshan.databinding.HouseDetailMapBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDealReview((LiveData<DealReviewResultVO>) object, fieldId);
            case 2 :
                return onChangeViewModelSameCommunitySecondHouse((LiveData<RecommendSecondHouseResultVO>) object, fieldId);
            case 3 :
                return onChangeDealLookMore((com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseDetailMap(com.dalmevio.tangshan.databinding.HouseDetailMapBinding ViewModelHouseDetailMap, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit. Other field ids return false,
        // so they cause no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests 0x1; the map binding is refreshed by
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealReview(LiveData<DealReviewResultVO> ViewModelDealReview, int fieldId) {
        // Sets 0x2 when the deal review LiveData emits, which falls inside the 0x32 mask and
        // rewrites only the six deal-review views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSameCommunitySecondHouse(LiveData<RecommendSecondHouseResultVO> ViewModelSameCommunitySecondHouse, int fieldId) {
        // Sets 0x4 when the recommendation LiveData emits, which falls inside the 0x34 mask and
        // rewrites only the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDealLookMore(com.dalmevio.tangshan.databinding.HouseDetailIncludeLookMoreBinding DealLookMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // As with 0x1, this bit is never tested in executeBindings; the look-more
                    // binding is rebound through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so one pass uses a single instance even if
        // setViewModel runs meanwhile.
        DealDetailViewModel viewModel = mViewModel;
        String viewModelDealReviewSalePrice = null;
        String viewModelDealReviewPriceUpdateNum = null;
        String viewModelDealReviewFollowNum = null;
        String viewModelDealReviewVisitNum = null;
        String viewModelDealReviewBrowseNum = null;
        String viewModelDealReviewDealCycle = null;
        String sameCommunityButtonText = null;

        // 0x36 is 0x20 | 0x10 | 0x4 | 0x2. The inner 0x32 drops 0x4, so a review change alone
        // (0x2) skips the recommendation block, and 0x34 drops 0x2.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<DealReviewResultVO> viewModelDealReview = null;
                DealReviewResultVO viewModelDealReviewGetValue = null;
                int priceUpdateNum = 0;
                int followNum = 0;
                int visitNum = 0;
                long browseNum = 0L;
                long dealCycle = 0L;

                if (viewModel != null) {
                    // read viewModel.dealReview
                    viewModelDealReview = viewModel.getDealReview();
                }
                // Re-points slot 1 at the current LiveData. With a null view model this passes
                // null, which drops the observer on the previous source.
                updateLiveDataRegistration(1, viewModelDealReview);

                if (viewModelDealReview != null) {
                    // read viewModel.dealReview.getValue()
                    viewModelDealReviewGetValue = viewModelDealReview.getValue();
                }

                // When the LiveData or its value is null, the counts keep their defaults of 0 and
                // display as "0", while the sale price stays null.
                if (viewModelDealReviewGetValue != null) {
                    viewModelDealReviewSalePrice = viewModelDealReviewGetValue.getSalePrice();
                    priceUpdateNum = viewModelDealReviewGetValue.getPriceUpdateNum();
                    browseNum = viewModelDealReviewGetValue.getBrowseNum();
                    dealCycle = viewModelDealReviewGetValue.getDealCycle();
                    followNum = viewModelDealReviewGetValue.getFollowNum();
                    visitNum = viewModelDealReviewGetValue.getVisitNum();
                }

                viewModelDealReviewPriceUpdateNum = String.valueOf(priceUpdateNum);
                viewModelDealReviewFollowNum = String.valueOf(followNum);
                viewModelDealReviewVisitNum = String.valueOf(visitNum);
                // The long values are narrowed to int before conversion, so the text shows the
                // decimal of their low 32 bits; for example, a browse count of 120 prints "120".
                viewModelDealReviewBrowseNum = String.valueOf((int) browseNum);
                viewModelDealReviewDealCycle = String.valueOf((int) dealCycle);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<RecommendSecondHouseResultVO> viewModelSameCommunitySecondHouse = null;
                RecommendSecondHouseResultVO viewModelSameCommunitySecondHouseGetValue = null;

                if (viewModel != null) {
                    // read viewModel.sameCommunitySecondHouse
                    viewModelSameCommunitySecondHouse = viewModel.getSecondHouseRecommend();
                }
                // Slot 2 follows the same rule as slot 1: the observer moves to whatever
                // getSecondHouseRecommend returns now, and null removes it.
                updateLiveDataRegistration(2, viewModelSameCommunitySecondHouse);

                if (viewModelSameCommunitySecondHouse != null) {
                    // read viewModel.sameCommunitySecondHouse.getValue()
                    viewModelSameCommunitySecondHouseGetValue = viewModelSameCommunitySecondHouse.getValue();
                }

                // A missing value gives houseNum 0, so the button still gets a formatted label
                // rather than null.
                int houseNum = viewModelSameCommunitySecondHouseGetValue != null ? viewModelSameCommunitySecondHouseGetValue.getHouseNum() : 0;
                // The label comes from the button's own resources, formatted with houseNum.
                // String.format uses the default locale and throws if the pattern does not accept
                // an int.
                sameCommunityButtonText = String.format(sameCommunityButton.getResources().getString(R.string.community_same_button), houseNum);
            }
        }
        // These writes test the same mask as the computation above, so a view is written only with
        // values computed in this pass and never with the null initial values.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.houseDealBrowseNumValue, viewModelDealReviewBrowseNum);
            TextViewBindingAdapter.setText(this.houseDealCycleValue, viewModelDealReviewDealCycle);
            TextViewBindingAdapter.setText(this.houseDealFollowNumValue, viewModelDealReviewFollowNum);
            TextViewBindingAdapter.setText(this.houseDealPriceUpdateValue, viewModelDealReviewPriceUpdateNum);
            TextViewBindingAdapter.setText(this.houseDealSalePriceValue, viewModelDealReviewSalePrice);
            TextViewBindingAdapter.setText(this.houseDealVisitNumValue, viewModelDealReviewVisitNum);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.sameCommunityButton, sameCommunityButtonText);
        }
        // Children are rebound on every pass, whatever bits were set, after this binding's own
        // views are written.
        executeBindingsOn(houseDetailMap);
        executeBindingsOn(dealLookMore);
    }
}
