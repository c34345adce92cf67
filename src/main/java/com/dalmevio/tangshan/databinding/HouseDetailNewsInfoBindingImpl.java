/*
 * Binds the house-detail news-info layout to a NewHouseDetailViewModel. It also holds the map
 * layout as an include and exposes the named child views through the base class. Construction maps
 * the inflated view tree into a 57-slot array, passes typed views to the superclass and forces a
 * first full bind. Setting the view model, or a change in an observed field, sets bits in a shared
 * dirty mask under the instance lock, and requestRebind schedules executeBindings. executeBindings
 * copies the title from the view model's top-information LiveData into houseDetailTitle. The
 * included map binding is invalidated, executed and given the lifecycle owner together with this
 * binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalmevio.tangshan.BR;
import com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO;

import app.house.detail.viewmodel.NewHouseDetailViewModel;

public class HouseDetailNewsInfoBindingImpl extends HouseDetailNewsInfoBinding  {

    /**
     * Describes the one include: the layout at binding index 1 holds house_detail_map, and its
     * binding is placed in slot 3 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can place them; this fills slots 4 to 56.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 matches the slot count given to mapBindings: slots 0 to 2 hold the root and the
        // tagged views, slot 3 the include, and slots 4 to 56 the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(1, 
            new String[] {"house_detail_map"},
            new int[] {3},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_map});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clTopCoupon, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivCouponLoge, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.couponName, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.couponContent, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDay, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSecond, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivSpot1, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvMin, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivSpot2, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHour, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTopLayout, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailInfoLayout, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.addressText, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvLook, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.textView2, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ticket, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketName, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketDetails, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvReceive, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ticketBig, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketNameBig, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketDetailsBig, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvReceiveBig, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine3, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseFeature, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseFeatureText, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseFeatureValue, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_house_pull, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLineA, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseType, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseTypeText, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.allHouseType, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTypeText, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTypeArrow, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseTypeTab, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseTypeDesc, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseTypeList, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLineB, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseDynamic, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseDynamicText, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseDynamicValue, 45);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendLine, 46);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseNewInfo, 47);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailLayout, 48);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.lookMoreInfo, 49);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine4, 50);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendAgent, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendAgentList, 52);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendLine1, 53);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseRecommend, 54);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseRecommendList, 55);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailHousePoint, 56);
    }

    /**
     * Walks the root view once through mapBindings to fill all 57 slots, then hands the filled
     * array to the private constructor.
     */
    public HouseDetailNewsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local fields: slot 0 is the included map
     * binding and slot 1 is the view model's top-information LiveData, matching the cases in
     * onFieldChange. The array indexes cast here must stay aligned with sIncludes and
     * sViewsWithIds, or a view lands in the wrong field or fails its cast.
     */
    private HouseDetailNewsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[56]
            , (android.widget.GridLayout) bindings[15]
            , (android.widget.GridLayout) bindings[48]
            , (com.dalmevio.tangshan.databinding.HouseDetailMapBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[49]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that marked these three views for lookup by mapBindings, now that they
        // are held in fields.
        this.houseDetail.setTag(null);
        // Makes this binding the container of the map include, so rebind requests from the include
        // go through this binding.
        setContainedBinding(this.houseDetailMap);
        this.houseDetailTitle.setTag(null);
        this.houseResourceLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings writes the title even before any
        // view model is supplied.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x8, the invalidate bit. 0x8 lies inside the 0xe mask that
     * executeBindings tests, so the title is recomputed. The include is invalidated as well, so
     * both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        houseDetailMap.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or the include reports pending work
     * of its own; the include is checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (houseDetailMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts id 27, the same id that setViewModel notifies, and returns false for any other id so
     * the caller knows the variable does not belong to this layout. An object of the wrong type
     * for id 27 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((NewHouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model outside the lock, then sets bit 0x4 so the next executeBindings reads the
     * LiveData from the new model. A null model is accepted and leads to a null title on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable NewHouseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the include, so the LiveData observed there follows the same
     * lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        houseDetailMap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks by local field slot: 0 is the include and 1 is the top-information
     * LiveData; any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseDetailMap((com.dalmevio.tangshan.databinding.HouseDetailMapBinding) object, fieldId);
            case 1 :
                return onChangeViewModelNewsHeadInfo((androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.NewHouseTopInformationResultVO>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change on the include sets bit 0x1 and returns true to ask for a rebind; any other
     * field id reports no change.
     */
    private boolean onChangeHouseDetailMap(com.dalmevio.tangshan.databinding.HouseDetailMapBinding HouseDetailMap, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the observed LiveData reports a change, which executeBindings treats as a
     * reason to read the title again.
     */
    private boolean onChangeViewModelNewsHeadInfo(androidx.lifecycle.LiveData<NewHouseTopInformationResultVO> ViewModelNewsHeadInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes that arrive during this pass set fresh
     * bits for the next pass and are not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<NewHouseTopInformationResultVO> viewModelNewsHeadInfoGetValue = null;
        java.lang.String viewModelNewsHeadInfoGetValueTitle = null;
        NewHouseDetailViewModel viewModel = mViewModel;
        NewHouseTopInformationResultVO viewModelNewsHeadInfo = null;

        // 0xe combines 0x2 (LiveData value), 0x4 (view model) and 0x8 (invalidate). A change on
        // the include alone gives mask 0x1, and 0x1 & 0xe = 0, so the title work is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.newsHeadInfo
                    viewModelNewsHeadInfoGetValue = viewModel.getTopInformation();
                }
                // Registers slot 1 on the current LiveData and drops the old observer when the
                // model or its LiveData has changed; passing null unregisters it, so a null view
                // model stops title updates.
                updateLiveDataRegistration(1, viewModelNewsHeadInfoGetValue);


                // Each link in the chain is null-checked, so a missing view model, LiveData or
                // value leaves the title null instead of throwing.
                if (viewModelNewsHeadInfoGetValue != null) {
                    // read viewModel.newsHeadInfo.getValue()
                    viewModelNewsHeadInfo = viewModelNewsHeadInfoGetValue.getValue();
                }


                if (viewModelNewsHeadInfo != null) {
                    // read viewModel.newsHeadInfo.getValue().title
                    viewModelNewsHeadInfoGetValueTitle = viewModelNewsHeadInfo.getTitle();
                }
        }
        // Same mask as the read block above; the title computed there is written to the view here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailTitle, viewModelNewsHeadInfoGetValueTitle);
        }
        // Runs the include's pending bindings after this layout's own, whichever bits were set.
        executeBindingsOn(houseDetailMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseDetailMap
        flag 1 (0x2L): viewModel.newsHeadInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
