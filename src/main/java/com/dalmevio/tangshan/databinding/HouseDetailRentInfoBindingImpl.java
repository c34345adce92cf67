/*
 * Binds the rent house detail layout to a HouseInfoViewModel. It maps the inflated view tree into
 * 90 slots, keeps five included layouts as child bindings, and fills two views from LiveData: a
 * title from the head-info value, and a button label formatted with a recommended house count.
 * Changes arrive through setViewModel or the LiveData callbacks routed by onFieldChange, which set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits,
 * refreshes only the views whose bits are set, and afterwards runs the child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the same five children,
 * so the children stay in step with this binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO;
import com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO;

import app.house.detail.viewmodel.HouseInfoViewModel;


public class HouseDetailRentInfoBindingImpl extends HouseDetailRentInfoBinding  {

    /**
     * Describes where included layouts live in the slot array: which parent slot contains each
     * include, which slot the include's binding is stored in, and which layout it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots where mapBindings stores those views, covering slots 9 to 89.
     * Slots 0 to 3 are not listed because those views are found by tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 90 is the total slot count and must equal the count passed to mapBindings in the
        // public constructor, or the slot indices used below would be out of range.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // The name, slot and layout arrays must line up index by index. Slot 0 is the root, and it
        // holds four includes whose bindings go into slots 5 to 8.
        sIncludes.setIncludes(0, 
            new String[] {"item_agent_visit_feedback", "include_house_owner", "house_detail_map", "include_house_store"},
            new int[] {5, 6, 7, 8},
            new int[] {com.dalmevio.tangshan.R.layout.item_agent_visit_feedback, com.dalmevio.tangshan.R.layout.include_house_owner, com.dalmevio.tangshan.R.layout.house_detail_map, com.dalmevio.tangshan.R.layout.include_house_store});
        // The type-report include sits inside the view in slot 2, and its binding is stored in
        // slot 4, which the private constructor casts to IncludeHouseTypeReportBinding.
        sIncludes.setIncludes(2, 
            new String[] {"include_house_type_report"},
            new int[] {4},
            new int[] {com.dalmevio.tangshan.R.layout.include_house_type_report});
        // Each slot number here is reused as a bindings[n] index in the private constructor's
        // casts, so moving an id to another slot requires changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.appointment, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseSubscribeLook, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTags, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseVerifyCode, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlConsultDetail, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.im, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseType, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseArea, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDirection, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseFloor, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTopLayout, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceLayout, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceIcon, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceTitle, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceDesc, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceButton, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLocation, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTransit, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlCommunity, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.communityText, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGoCommunity, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailInfoLayout, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlLookHouse, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.lookHouse, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLookHouse, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llMinPrice, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFloorPrice, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llHouseVerifyCode, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseVerifyCode, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvPubliclyLabel, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine1, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv1, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv2, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvOrder, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHouseDescribe, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clLayout, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v7, 45);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDescribe, 46);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clAgentLayout, 47);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agentImage, 48);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agentName, 49);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agentDept, 50);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.consultButton, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.chatConsult, 52);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vpAdBanner, 53);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDescribeContent, 54);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCoreSelling, 55);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCoreSelling, 56);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCoreSellingContent, 57);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llOwnerMentality, 58);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOwnerMentality, 59);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOwnerMentalityContent, 60);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCommunityMating, 61);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCommunityMating, 62);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCommunityMatingContent, 63);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llServiceIntroduce, 64);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServiceIntroduce, 65);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServiceIntroduceContent, 66);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llShade, 67);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseFeatureValue, 68);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 69);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llHousePull, 70);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v8, 71);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHouseRecommendAgent, 72);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendAgent, 73);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendAgentList, 74);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendLine, 75);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.feedBackLine, 76);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rentFitment, 77);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rentFitmentText, 78);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.fitmentList, 79);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine3, 80);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlConsult, 81);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvConsultTitle, 82);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvHotConsult, 83);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine5, 84);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.communityRecommendTitle, 85);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.communityRecommend, 86);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailTail1, 87);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailTail2, 88);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailTail3, 89);
    }
    /**
     * Dirty bits: 0x1 head-info LiveData, 0x2 type-report include, 0x4 recommend LiveData, 0x8
     * visit-feedback include, 0x10 map include, 0x20 owner include, 0x40 store include, 0x80 view
     * model, 0x100 full invalidation. It starts as all ones, but the constructor's invalidateAll
     * overwrites it before any bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Walks the root view once with mapBindings, which fills a 90-slot array using sIncludes and
     * sViewsWithIds, and then hands that array to the private constructor.
     */
    public HouseDetailRentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or child-binding type for the superclass. The 7 is the number of
     * local observable fields, matching ids 0 to 6 in onFieldChange.
     */
    private HouseDetailRentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[84]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.GridLayout) bindings[30]
            , (com.dalmevio.tangshan.databinding.HouseDetailMapBinding) bindings[7]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dalmevio.tangshan.databinding.IncludeHouseOwnerBinding) bindings[6]
            , (android.widget.TextView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.view.View) bindings[75]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.dalmevio.tangshan.databinding.IncludeHouseTypeReportBinding) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.dalmevio.tangshan.databinding.IncludeHouseStoreBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[71]
            , (com.dalmevio.tangshan.databinding.ItemAgentVisitFeedbackBinding) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Each included binding is made a contained binding of this one, so a rebind it requests
        // is routed through this binding.
        setContainedBinding(this.houseDetailMap);
        // Clears the tags that identified the slot 0 to 3 views during mapping; the four views are
        // held in fields from here on.
        this.houseDetailTitle.setTag(null);
        setContainedBinding(this.houseOwnerLayoutInclude);
        this.houseResourceLayout.setTag(null);
        setContainedBinding(this.houseTypeReportLayout);
        setContainedBinding(this.includeHouseStore);
        this.rlHouseTypeReport.setTag(null);
        this.sameCommunityButton.setTag(null);
        setContainedBinding(this.visitFeedback);
        // Stores this binding as the root view's tag, so a later binding lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Forces a first full bind: invalidateAll sets the flags to 0x100, and 0x100 satisfies
        // both the 0x181 and 0x184 masks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x100 alone already makes every block in
        // executeBindings run; any finer bits it drops are not needed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each child is invalidated as well, so a full rebind also refreshes every included
        // layout.
        houseTypeReportLayout.invalidateAll();
        visitFeedback.invalidateAll();
        houseOwnerLayoutInclude.invalidateAll();
        houseDetailMap.invalidateAll();
        includeHouseStore.invalidateAll();
        // Schedules a bind pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the include bits 0x2 to 0x40 that
        // executeBindings never tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the same order used elsewhere; the first child reporting pending
        // work ends the check.
        if (houseTypeReportLayout.hasPendingBindings()) {
            return true;
        }
        if (visitFeedback.hasPendingBindings()) {
            return true;
        }
        if (houseOwnerLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (houseDetailMap.hasPendingBindings()) {
            return true;
        }
        if (includeHouseStore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 27 is recognised, and it is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false with nothing changed; id 27 with a
        // non-null object of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((HouseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HouseInfoViewModel ViewModel) {
        // The field is written before the flag, so the bind pass triggered by the flag reads the
        // new view model. Null is accepted: the next pass sets the title to null and formats the
        // label with a count of 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in both the 0x181 and 0x184 masks, so a new view model refreshes both
            // views and re-registers both LiveData sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each child so that the LiveData observation inside the
        // includes uses the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        houseTypeReportLayout.setLifecycleOwner(lifecycleOwner);
        visitFeedback.setLifecycleOwner(lifecycleOwner);
        houseOwnerLayoutInclude.setLifecycleOwner(lifecycleOwner);
        houseDetailMap.setLifecycleOwner(lifecycleOwner);
        includeHouseStore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies what changed: 0 and 2 are the LiveData slots registered in
        // executeBindings, and 1 and 3 to 6 are the included layouts. Each handler sets its own
        // dirty bit and returns true only for fieldId 0, a change to the whole observed object; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRentHeadInfo((LiveData<HeadInfoResultVO>) object, fieldId);
            case 1 :
                return onChangeHouseTypeReportLayout((com.dalmevio.tangshan.databinding.IncludeHouseTypeReportBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSameCommunityRentHouse((LiveData<RecommendRentHouseResultVO>) object, fieldId);
            case 3 :
                return onChangeVisitFeedback((com.dalmevio.tangshan.databinding.ItemAgentVisitFeedbackBinding) object, fieldId);
            case 4 :
                return onChangeHouseDetailMap((com.dalmevio.tangshan.databinding.HouseDetailMapBinding) object, fieldId);
            case 5 :
                return onChangeHouseOwnerLayoutInclude((com.dalmevio.tangshan.databinding.IncludeHouseOwnerBinding) object, fieldId);
            case 6 :
                return onChangeIncludeHouseStore((com.dalmevio.tangshan.databinding.IncludeHouseStoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in the 0x181 mask, so a new head-info value causes the title to be re-read on the
     * next pass.
     */
    private boolean onChangeViewModelRentHeadInfo(LiveData<HeadInfoResultVO> ViewModelRentHeadInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so it only marks this binding as pending; the
     * include's own views are refreshed by executeBindingsOn.
     */
    private boolean onChangeHouseTypeReportLayout(com.dalmevio.tangshan.databinding.IncludeHouseTypeReportBinding HouseTypeReportLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the LiveData registered at slot 2, which executeBindings takes from
     * getRentHouseRecommend. Bit 0x4 is in the 0x184 mask, so the button label is reformatted.
     */
    private boolean onChangeViewModelSameCommunityRentHouse(LiveData<RecommendRentHouseResultVO> ViewModelSameCommunityRentHouse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like the other include handlers, bit 0x8 only marks the binding pending and triggers no work
     * in this class's own views.
     */
    private boolean onChangeVisitFeedback(com.dalmevio.tangshan.databinding.ItemAgentVisitFeedbackBinding VisitFeedback, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 marks a change in the map include; it does not gate any block of executeBindings.
     */
    private boolean onChangeHouseDetailMap(com.dalmevio.tangshan.databinding.HouseDetailMapBinding HouseDetailMap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 marks a change in the owner include; it does not gate any block of executeBindings.
     */
    private boolean onChangeHouseOwnerLayoutInclude(com.dalmevio.tangshan.databinding.IncludeHouseOwnerBinding HouseOwnerLayoutInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 marks a change in the store include; it does not gate any block of executeBindings.
     */
    private boolean onChangeIncludeHouseStore(com.dalmevio.tangshan.databinding.IncludeHouseStoreBinding IncludeHouseStore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change arriving while views are being written sets
        // a fresh bit in mDirtyFlags and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRentHouseRecommendHouseNumJavaLangObjectNullComDalmevioTangshanModelVoHouseDetailRecommendRentHouseResultVOGetHouseNum0 = null;
        int viewModelRentHouseRecommendHouseNum = 0;
        java.lang.String stringFormatSameCommunityRentButtonViewModelRentHouseRecommendHouseNumJavaLangObjectNullComDalmevioTangshanModelVoHouseDetailRecommendRentHouseResultVOGetHouseNum0RJavaLangString = null;
        java.lang.String viewModelRentHeadInfoTitle = null;
        // Read once into a local, so the whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        HouseInfoViewModel viewModel = mViewModel;
        LiveData viewModelRentHeadInfo = null;
        com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO viewModelRentHeadInfoValue = null;
        com.dalmevio.tangshan.model.vo.house_detail.RecommendRentHouseResultVO viewModelRentHouseRecommendValue = null;
        LiveData viewModelRentHouseRecommend = null;

        // 0x181 is 0x100 | 0x80 | 0x1. For example, dirtyFlags 0x4 gives 0x4 & 0x181 = 0, so this
        // block is skipped, while the 0x184 block below runs.
        if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.rentHeadInfo
                if (viewModel != null) {
                    viewModelRentHeadInfo = viewModel.getHeadInfo();
                }
                // Registers the current head-info LiveData at slot 0, replacing any earlier one.
                // With a null view model, null is passed, and the earlier LiveData is no longer
                // observed.
                updateLiveDataRegistration(0, viewModelRentHeadInfo);


                // read viewModel.rentHeadInfo.value
                if (viewModelRentHeadInfo != null) {
                    viewModelRentHeadInfoValue = (HeadInfoResultVO) viewModelRentHeadInfo.getValue();
                }


                // Each read is null-guarded: a missing view model, LiveData or value leaves the
                // title null, and the setText below still applies that null.
                if (viewModelRentHeadInfoValue != null) {
                    // read viewModel.rentHeadInfo.value.title
                    viewModelRentHeadInfoTitle = viewModelRentHeadInfoValue.getTitle();
                }
        }
        // 0x184 is 0x100 | 0x80 | 0x4, so this block runs on a full invalidation, a new view
        // model, or a new recommend value.
        if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.rentHouseRecommend
                if (viewModel != null) {
                    viewModelRentHouseRecommend = viewModel.getRentHouseRecommend();
                }
                // Slot 2 links this LiveData to onChangeViewModelSameCommunityRentHouse via
                // onFieldChange; as with slot 0, a null here stops observing the earlier LiveData.
                updateLiveDataRegistration(2, viewModelRentHouseRecommend);


                // read viewModel.rentHouseRecommend.value
                if (viewModelRentHouseRecommend != null) {
                    viewModelRentHouseRecommendValue = (RecommendRentHouseResultVO) viewModelRentHouseRecommend.getValue();
                }



                // If the value is missing, the count stays at its initial 0, so the label is still
                // formatted and shows 0 rather than being left as before.
                if (viewModelRentHouseRecommendValue != null) {
                    // read viewModel.rentHouseRecommend.value.houseNum
                    viewModelRentHouseRecommendHouseNum = viewModelRentHouseRecommendValue.getHouseNum();
                }


                // read String.format(@string/community_same_rent_button, viewModel.rentHouseRecommend.value.houseNum)
                viewModelRentHouseRecommendHouseNumJavaLangObjectNullComDalmevioTangshanModelVoHouseDetailRecommendRentHouseResultVOGetHouseNum0 = (java.lang.Object)(viewModelRentHouseRecommendHouseNum);
                // The boxed count is the only format argument, and formatting uses the default
                // locale; for example, houseNum 12 is passed as Integer 12. A format specifier in
                // the string that cannot take an Integer would make String.format throw.
                stringFormatSameCommunityRentButtonViewModelRentHouseRecommendHouseNumJavaLangObjectNullComDalmevioTangshanModelVoHouseDetailRecommendRentHouseResultVOGetHouseNum0RJavaLangString = java.lang.String.format(sameCommunityButton.getResources().getString(R.string.community_same_rent_button), viewModelRentHouseRecommendHouseNumJavaLangObjectNullComDalmevioTangshanModelVoHouseDetailRecommendRentHouseResultVOGetHouseNum0);
        }
        // Views are written only after both values are computed, and only for blocks whose bits
        // were set, so a change to one source does not rewrite the other view.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailTitle, viewModelRentHeadInfoTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sameCommunityButton, stringFormatSameCommunityRentButtonViewModelRentHouseRecommendHouseNumJavaLangObjectNullComDalmevioTangshanModelVoHouseDetailRecommendRentHouseResultVOGetHouseNum0RJavaLangString);
        }
        // Children are executed after this binding's own views, each time and in a fixed order,
        // regardless of which dirty bits were set.
        executeBindingsOn(houseTypeReportLayout);
        executeBindingsOn(visitFeedback);
        executeBindingsOn(houseOwnerLayoutInclude);
        executeBindingsOn(houseDetailMap);
        executeBindingsOn(includeHouseStore);
    }
}
