/*
 * Ties a LinearLayout root holding seven included sub-bindings and several plain views to a view
 * model and an event object, and forwards these into some of the children. A setter call, or a
 * whole-object change reported for a child, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock, hands the view model to three
 * children and the event to one, and finally runs every child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all seven children, so the children
 * follow this binding's state.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalmevio.tangshan.BR;
import com.dalmevio.tangshan.R;

public class HouseDetailSecondInfoBindingImpl extends HouseDetailSecondInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size 20 matches the count given to mapBindings. Each setIncludes call records
        // the parent slot (0 to 5) that holds the includes, the binding slots the includes fill,
        // and their layouts; for example, slot 0, the root, holds two includes, which land in
        // slots 6 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_house_second_top", "house_detail_map"},
            new int[] {6, 10},
            new int[] {R.layout.include_house_second_top,
                R.layout.house_detail_map});
        sIncludes.setIncludes(1, 
            new String[] {"include_house_describe"},
            new int[] {7},
            new int[] {R.layout.include_house_describe});
        sIncludes.setIncludes(2, 
            new String[] {"include_house_type_report"},
            new int[] {8},
            new int[] {R.layout.include_house_type_report});
        sIncludes.setIncludes(3, 
            new String[] {"include_house_dynamic"},
            new int[] {9},
            new int[] {R.layout.include_house_dynamic});
        sIncludes.setIncludes(4, 
            new String[] {"include_house_community_deal"},
            new int[] {11},
            new int[] {R.layout.include_house_community_deal});
        sIncludes.setIncludes(5, 
            new String[] {"include_house_recommend_second"},
            new int[] {12},
            new int[] {R.layout.include_house_recommend_second});
        // Views that have ids but no expressions take slots 13 to 19, after the include slots, so
        // every index from 0 to 19 in the bindings array is filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLine10, 13);
        sViewsWithIds.put(R.id.rlConsultHouse, 14);
        sViewsWithIds.put(R.id.tvConsultationHouse, 15);
        sViewsWithIds.put(R.id.rvConsultHouse, 16);
        sViewsWithIds.put(R.id.bottomLine11, 17);
        sViewsWithIds.put(R.id.houseRecommendAgent, 18);
        sViewsWithIds.put(R.id.houseRecommendAgentList, 19);
    }

    /**
     * mapBindings walks the views under root into an array of 20 entries, using the two static
     * tables; the private constructor then casts each slot to the type the parent's field expects.
     */
    public HouseDetailSecondInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HouseDetailSecondInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local fields, one for each include, and it matches the seven
        // cases in onFieldChange. Each cast must agree with the slot numbers in the static tables
        // (slot 17 is the ConstraintLayout, slot 6 the top include), or construction throws
        // ClassCastException.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dalmevio.tangshan.databinding.IncludeHouseCommunityDealBinding) bindings[11]
            , (com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding) bindings[6]
            , (com.dalmevio.tangshan.databinding.IncludeHouseDescribeBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dalmevio.tangshan.databinding.HouseDetailMapBinding) bindings[10]
            , (com.dalmevio.tangshan.databinding.IncludeHouseDynamicBinding) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.dalmevio.tangshan.databinding.IncludeHouseTypeReportBinding) bindings[8]
            , (com.dalmevio.tangshan.databinding.IncludeHouseRecommendSecondBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Marking each include as contained in this binding routes a rebind requested by the child
        // through this binding, so the child is updated from executeBindings here.
        setContainedBinding(this.communityDealLayout);
        setContainedBinding(this.detailTopLayout);
        setContainedBinding(this.houseDescribeLayout);
        // Clears the tags that mapBindings matched on for the root and the RelativeLayout
        // containers, which are the only views found by tag rather than by id.
        this.houseDetail.setTag(null);
        setContainedBinding(this.houseDetailMap);
        setContainedBinding(this.houseDynamicLayout);
        setContainedBinding(this.houseTypeReportLayout);
        setContainedBinding(this.recommendSecondLayout);
        this.rlCommunityDeal.setTag(null);
        this.rlHouseDescribe.setTag(null);
        this.rlHouseDynamic.setTag(null);
        this.rlHouseTypeReport.setTag(null);
        this.rlRecommendSecond.setTag(null);
        // setRootTag attaches this binding to the root view so that a later bind on that view
        // finds it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, which no variable or child owns, but it lies in both masks
                // tested by executeBindings (0x280 and 0x300). A full invalidation therefore
                // pushes both the view model and the event down, and overwriting the older bits
                // instead of OR-ing them loses nothing.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, so each one redoes all of its own bindings when
        // executeBindingsOn reaches it.
        detailTopLayout.invalidateAll();
        houseDescribeLayout.invalidateAll();
        houseTypeReportLayout.invalidateAll();
        houseDynamicLayout.invalidateAll();
        houseDetailMap.invalidateAll();
        communityDealLayout.invalidateAll();
        recommendSecondLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child in turn, and the method
            // returns at the first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailTopLayout.hasPendingBindings()) {
            return true;
        }
        if (houseDescribeLayout.hasPendingBindings()) {
            return true;
        }
        if (houseTypeReportLayout.hasPendingBindings()) {
            return true;
        }
        if (houseDynamicLayout.hasPendingBindings()) {
            return true;
        }
        if (houseDetailMap.hasPendingBindings()) {
            return true;
        }
        if (communityDealLayout.hasPendingBindings()) {
            return true;
        }
        if (recommendSecondLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 27 goes to setViewModel and id 19 to setEvent, and any other id returns false to show
        // this layout has no such variable. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((app.house.detail.viewmodel.HouseDetailViewModel2) variable);
        }
        else if (19 == variableId) {
            setEvent((com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.house.detail.viewmodel.HouseDetailViewModel2 ViewModel) {
        // Sets flag 7 (0x80) under the lock, notifies observers of BR.viewModel, and asks for a
        // rebind, which later runs executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent Event) {
        // Follows the same steps with flag 8 (0x100); of all the children, only houseDynamicLayout
        // receives the event.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so LiveData-backed expressions in the children follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        detailTopLayout.setLifecycleOwner(lifecycleOwner);
        houseDescribeLayout.setLifecycleOwner(lifecycleOwner);
        houseTypeReportLayout.setLifecycleOwner(lifecycleOwner);
        houseDynamicLayout.setLifecycleOwner(lifecycleOwner);
        houseDetailMap.setLifecycleOwner(lifecycleOwner);
        communityDealLayout.setLifecycleOwner(lifecycleOwner);
        recommendSecondLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 6 map to flags 0x1 to 0x40, as in the flag mapping below; an unknown
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseDetailMap((com.dalmevio.tangshan.databinding.HouseDetailMapBinding) object, fieldId);
            case 1 :
                return onChangeCommunityDealLayout((com.dalmevio.tangshan.databinding.IncludeHouseCommunityDealBinding) object, fieldId);
            case 2 :
                return onChangeDetailTopLayout((com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding) object, fieldId);
            case 3 :
                return onChangeRecommendSecondLayout((com.dalmevio.tangshan.databinding.IncludeHouseRecommendSecondBinding) object, fieldId);
            case 4 :
                return onChangeHouseDescribeLayout((com.dalmevio.tangshan.databinding.IncludeHouseDescribeBinding) object, fieldId);
            case 5 :
                return onChangeHouseTypeReportLayout((com.dalmevio.tangshan.databinding.IncludeHouseTypeReportBinding) object, fieldId);
            case 6 :
                return onChangeHouseDynamicLayout((com.dalmevio.tangshan.databinding.IncludeHouseDynamicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseDetailMap(com.dalmevio.tangshan.databinding.HouseDetailMapBinding HouseDetailMap, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true to ask for a rebind; a
        // change to a single property of the child returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityDealLayout(com.dalmevio.tangshan.databinding.IncludeHouseCommunityDealBinding CommunityDealLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailTopLayout(com.dalmevio.tangshan.databinding.IncludeHouseSecondTopBinding DetailTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendSecondLayout(com.dalmevio.tangshan.databinding.IncludeHouseRecommendSecondBinding RecommendSecondLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseDescribeLayout(com.dalmevio.tangshan.databinding.IncludeHouseDescribeBinding HouseDescribeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseTypeReportLayout(com.dalmevio.tangshan.databinding.IncludeHouseTypeReportBinding HouseTypeReportLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseDynamicLayout(com.dalmevio.tangshan.databinding.IncludeHouseDynamicBinding HouseDynamicLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local means both mask checks below hand down the same
        // values.
        app.house.detail.viewmodel.HouseDetailViewModel2 viewModel = mViewModel;
        com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity.HouseSecondDetailEvent event = mEvent;
        // 0x280 is flag 7 (viewModel) plus flag 9 (full invalidation). After only setEvent,
        // dirtyFlags is 0x100, so 0x280 & 0x100 is 0 and the view model is not pushed again, while
        // 0x300 & 0x100 is not 0 and the event is pushed. Child flags 0x1 to 0x40 match neither
        // mask, so a change reported by a child only reruns the child bindings below.
        if ((0x280L & dirtyFlags) != 0) {
            this.communityDealLayout.setViewModel(viewModel);
            this.detailTopLayout.setViewModel(viewModel);
            this.houseDynamicLayout.setViewModel(viewModel);
        }
        if ((0x300L & dirtyFlags) != 0) {
            this.houseDynamicLayout.setEvent(event);
        }
        // The children run in this fixed order, after the new variables have been handed to them,
        // so they pick those values up in the same pass.
        executeBindingsOn(detailTopLayout);
        executeBindingsOn(houseDescribeLayout);
        executeBindingsOn(houseTypeReportLayout);
        executeBindingsOn(houseDynamicLayout);
        executeBindingsOn(houseDetailMap);
        executeBindingsOn(communityDealLayout);
        executeBindingsOn(recommendSecondLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseDetailMap
        flag 1 (0x2L): communityDealLayout
        flag 2 (0x4L): detailTopLayout
        flag 3 (0x8L): recommendSecondLayout
        flag 4 (0x10L): houseDescribeLayout
        flag 5 (0x20L): houseTypeReportLayout
        flag 6 (0x40L): houseDynamicLayout
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): event
        flag 9 (0x200L): null
    flag mapping end*/
}
