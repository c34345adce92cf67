/*
 * Binds the first-info section of a house detail screen. It maps the inflated layout into a
 * 105-slot view array, holds one included map binding, and pushes text from three LiveData sources
 * on a view model into seven views. Setters and LiveData callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the sources whose bits are set, re-registers their observers and writes the
 * resulting strings. The included map binding shares this binding's lifecycle owner, invalidation
 * and binding passes.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HouseDetailFirstInfoBindingImpl extends HouseDetailFirstInfoBinding {

    /**
     * Shared by every instance: tells mapBindings that the view in slot 0 contains one include of
     * the house_detail_map layout, whose binding is placed in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared id-to-slot table for views the layout names by id but binds no expression to; they
     * fill slots 9 to 104, so together with slots 0 to 8 the array holds 105 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 105 here matches the slot count handed to mapBindings in the public constructor,
        // since both describe the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(105);
        // Slot 0 is the root LinearLayout, as the cast in the private constructor shows; its
        // single include becomes a HouseDetailMapBinding in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"house_detail_map"},
            new int[] {8},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_map});
        // Slots 1 to 7 do not appear here; mapBindings finds those views by their binding tags,
        // which the private constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clTopCoupon, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivCouponLoge, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.couponName, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.couponContent, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDay, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSecond, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivSpot1, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvMin, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivSpot2, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHour, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseResourceLayout, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailTop, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseTopLayout, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.appointment, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseSubscribeLook, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseSale, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vl1, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseType, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vl2, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseArea, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceLayout, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceIcon, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceTitle, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceDesc, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vrVoiceButton, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlCommunity, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.communityText, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvGoCommunity, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailInfoLayout, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseCode, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llMinPrice, 39);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvFloorPrice, 40);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llHouseVerifyCode, 41);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseVerifyCode, 42);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llBid, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 44);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ticket, 45);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketName, 46);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketDetails, 47);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvReceive, 48);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ticketBig, 49);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketNameBig, 50);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTicketDetailsBig, 51);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvReceiveBig, 52);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine1, 53);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clLook, 54);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.imLook, 55);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvLook, 56);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvSubscribe, 57);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHouseDescribe, 58);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clLayout, 59);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v7, 60);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDescribe, 61);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAllEval, 62);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAllEvalRight, 63);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAllEvalRightBg, 64);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.agentDept, 65);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivAgentConsult, 66);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.chatConsult, 67);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivLabelsrecommend, 68);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llDescribeContent, 69);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCoreSelling, 70);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCoreSelling, 71);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCoreSellingContent, 72);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llOwnerMentality, 73);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOwnerMentality, 74);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOwnerMentalityContent, 75);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llCommunityMating, 76);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCommunityMating, 77);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCommunityMatingContent, 78);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llServiceIntroduce, 79);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServiceIntroduce, 80);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServiceIntroduceContent, 81);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llShade, 82);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseFeatureValue, 83);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 84);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llHousePull, 85);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHousePull, 86);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendAgent, 87);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseRecommendAgentList, 88);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine5, 89);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseStockInfo, 90);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvNewHouseInfo, 91);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.buildingType, 92);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.openDate, 93);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.buildingArea, 94);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseStockType, 95);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseStockAddress, 96);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseStockDynamic, 97);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseStockDynamicValue, 98);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine4, 99);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.sameCommunityTitle, 100);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.sameHouseStock, 101);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseRecommend, 102);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.newHouseRecommendList, 103);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailHousePoint, 104);
    }

    /**
     * Entry point used at inflation: mapBindings walks the view tree once, using the include and
     * id tables above, and returns one array entry per slot (105), which the private constructor
     * then unpacks.
     */
    public HouseDetailFirstInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    private HouseDetailFirstInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register: 0 for the getAllHouse
        // LiveData, 1 for the included map binding, 2 for getNewHouseProperty and 3 for
        // getHeadInfo, matching the cases in onFieldChange. The entries follow the base class's
        // constructor parameter order, and each cast must match the view type at that slot or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[89]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[104]
            , (android.widget.GridLayout) bindings[37]
            , (com.dalmevio.tangshan.databinding.HouseDetailMapBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[100]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the binding tags that mapBindings used to locate these eight views, now that the
        // fields hold direct references.
        this.buildingAreaValue.setTag(null);
        this.buildingTypeValue.setTag(null);
        this.houseDetail.setTag(null);
        // Makes this binding the container of the included map binding, whose pending work is then
        // checked in hasPendingBindings and run by executeBindingsOn in each pass.
        setContainedBinding(this.houseDetailMap);
        this.houseDetailTitle.setTag(null);
        this.houseStockAddressValue.setTag(null);
        this.houseTypeValue.setTag(null);
        this.openDateValue.setTag(null);
        this.sameCommunityButton.setTag(null);
        // Stores this binding on the root view so that later lookups on the root find it.
        setRootTag(root);
        // Schedules the first binding pass; this replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate-all bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included map binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because 0x40 is part of all three masks
                // executeBindings tests (0x61, 0x64, 0x68), so any bits it overwrites are covered
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so both re-read their sources in the next
        // pass.
        houseDetailMap.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any dirty bit is set here or the included map binding has its own pending
     * work; the lock guards only the read of mDirtyFlags, and the child is asked outside it.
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
     * Generic setter keyed by variable id: 19 routes to setEvent and 27 to setViewModel, each
     * after a cast that throws ClassCastException for a wrong type but lets null through; any
     * other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setEvent((com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler) variable);
        }
        else if (27 == variableId) {
            setViewModel((app.house.detail.viewmodel.HouseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: executeBindings never reads mEvent, so no dirty bit is set and no
     * rebind is requested.
     */
    @Override
    public void setEvent(@Nullable com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity.HouseActionHandler Event) {
        this.mEvent = Event;
    }
    /**
     * Sets bit 0x20, which is in all three masks, so the next pass re-reads all three LiveData
     * sources from the new view model and moves the observers in slots 0, 2 and 3 onto them. With
     * null, those slots are only unregistered, the six plain-text views get null text and the
     * button gets the format string applied to a null count.
     */
    @Override
    public void setViewModel(@Nullable app.house.detail.viewmodel.HouseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id, 27, that setVariable maps to the view model.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding too; LiveData bound through data binding is
     * observed only while a lifecycle owner is set, so without this the map binding's own LiveData
     * would not drive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        houseDetailMap.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change; localFieldId is the slot given at
     * registration. Each handler accepts only fieldId 0, sets one dirty bit and returns true,
     * which makes the base class request a rebind; an unknown slot or another fieldId returns
     * false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseStocking((androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO>) object, fieldId);
            case 1 :
                return onChangeHouseDetailMap((com.dalmevio.tangshan.databinding.HouseDetailMapBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPropertyDetail((androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondHeadInfo((androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: when the getAllHouse LiveData emits, slot 0 reports fieldId 0 and bit 0x1 is set.
     * In the next pass 0x1 & 0x61 is non-zero while 0x1 & 0x64 and 0x1 & 0x68 are zero, so only
     * the same-community button text is rebuilt.
     */
    private boolean onChangeViewModelHouseStocking(androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO> ViewModelHouseStocking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks executeBindings tests; it only makes hasPendingBindings
     * report true until the next pass clears it, and that pass runs executeBindingsOn on the map
     * binding regardless.
     */
    private boolean onChangeHouseDetailMap(com.dalmevio.tangshan.databinding.HouseDetailMapBinding HouseDetailMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested by mask 0x64, which refreshes the five property texts.
     */
    private boolean onChangeViewModelPropertyDetail(androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO> ViewModelPropertyDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested by mask 0x68, which refreshes only the title text.
     */
    private boolean onChangeViewModelSecondHeadInfo(androidx.lifecycle.MutableLiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO> ViewModelSecondHeadInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: each source is re-read only if its own bit, 0x20 (view model
     * replaced) or 0x40 (invalidate all) is set. The matching views are written afterwards, and
     * the included map binding then runs its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null, so when the view model, a LiveData or its current value is
        // null, the matching plain-text views receive null text.
        java.lang.String addressViewModelPropertyDetailGetValueAddress = null;
        java.lang.String houseTypeViewModelPropertyDetailGetValueHouseType = null;
        java.lang.String titleViewModelSecondHeadInfoGetValueTitle1 = null;
        java.lang.String buildingTypeViewModelPropertyDetailGetValueBuildingType = null;
        app.house.detail.viewmodel.HouseDetailViewModel viewModel = mViewModel;
        java.lang.String buildingAreaViewModelPropertyDetailGetValueBuildingArea = null;
        java.lang.String openDateViewModelPropertyDetailGetValueOpenDate = null;
        java.lang.String stringFormatCommunitySameBuildingButtonSameCommunityButtonGetResourcesGetStringRCommunitySameBuildingButtonViewModelHouseStockingGetValueHouseNum = null;

        // Mask 0x61 is 0x40 | 0x20 | 0x1: the button text is rebuilt on invalidate-all, a new view
        // model, or a change in the getAllHouse LiveData.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO> viewModelHouseStocking = null;
            if (viewModel != null) {
                // read viewModel.houseStocking
                viewModelHouseStocking = viewModel.getAllHouse();
            }
            // Re-registers slot 0 on whichever LiveData is current, dropping any observer on a
            // previous one; passing null only unregisters.
            updateLiveDataRegistration(0, viewModelHouseStocking);

            com.dalmevio.tangshan.model.vo.house_detail.AllHouseResultVO viewModelHouseStockingGetValue = null;
            if (viewModelHouseStocking != null) {
                // read viewModel.houseStocking.getValue()
                viewModelHouseStockingGetValue = viewModelHouseStocking.getValue();
            }

            // houseNum stays a boxed Integer and may be null; String.format below still runs, with
            // a null argument.
            java.lang.Integer viewModelHouseStockingGetValueHouseNum = null;
            if (viewModelHouseStockingGetValue != null) {
                // read viewModel.houseStocking.getValue().houseNum
                viewModelHouseStockingGetValueHouseNum = viewModelHouseStockingGetValue.getHouseNum();
            }
            // read String.format(@string/community_same_building_button, viewModel.houseStocking.getValue().houseNum)
            java.lang.Object[] StringFormatCommunitySameBuildingButtonViewModelHouseStockingGetValueHouseNum = new Object[] {((java.lang.Object) (viewModelHouseStockingGetValueHouseNum))};
            // The format string is looked up through the button's own resources on every pass that
            // reaches this block.
            stringFormatCommunitySameBuildingButtonSameCommunityButtonGetResourcesGetStringRCommunitySameBuildingButtonViewModelHouseStockingGetValueHouseNum = java.lang.String.format(sameCommunityButton.getResources().getString(com.dalmevio.tangshan.R.string.community_same_building_button), StringFormatCommunitySameBuildingButtonViewModelHouseStockingGetValueHouseNum);
        }
        // Mask 0x64 is 0x40 | 0x20 | 0x4: the five property texts are re-read on invalidate-all, a
        // new view model, or a change in the property-details LiveData.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO> viewModelPropertyDetail = null;
            if (viewModel != null) {
                // read viewModel.propertyDetail
                viewModelPropertyDetail = viewModel.getNewHouseProperty();
            }
            // Slot 2 tracks the LiveData returned by getNewHouseProperty; its changes set bit 0x4.
            updateLiveDataRegistration(2, viewModelPropertyDetail);

            com.dalmevio.tangshan.model.vo.house_detail.NewHousePropertyDetailsResultVO viewModelPropertyDetailGetValue = null;
            if (viewModelPropertyDetail != null) {
                // read viewModel.propertyDetail.getValue()
                viewModelPropertyDetailGetValue = viewModelPropertyDetail.getValue();
            }

            // A null current value leaves all five strings null, so those five views are set to
            // null text.
            if (viewModelPropertyDetailGetValue != null) {
                // read viewModel.propertyDetail.getValue().houseType
                houseTypeViewModelPropertyDetailGetValueHouseType = viewModelPropertyDetailGetValue.getHouseType();
                // read viewModel.propertyDetail.getValue().buildingType
                buildingTypeViewModelPropertyDetailGetValueBuildingType = viewModelPropertyDetailGetValue.getBuildingType();
                // read viewModel.propertyDetail.getValue().address
                addressViewModelPropertyDetailGetValueAddress = viewModelPropertyDetailGetValue.getAddress();
                // read viewModel.propertyDetail.getValue().buildingArea
                buildingAreaViewModelPropertyDetailGetValueBuildingArea = viewModelPropertyDetailGetValue.getBuildingArea();
                // read viewModel.propertyDetail.getValue().openDate
                openDateViewModelPropertyDetailGetValueOpenDate = viewModelPropertyDetailGetValue.getOpenDate();
            }
        }
        // Mask 0x68 is 0x40 | 0x20 | 0x8: the title is re-read on invalidate-all, a new view
        // model, or a change in the head-info LiveData.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.LiveData<com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO> viewModelSecondHeadInfo = null;
            if (viewModel != null) {
                // read viewModel.secondHeadInfo
                viewModelSecondHeadInfo = viewModel.getHeadInfo();
            }
            // Slot 3 tracks the LiveData returned by getHeadInfo; its changes set bit 0x8.
            updateLiveDataRegistration(3, viewModelSecondHeadInfo);

            com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO viewModelSecondHeadInfoGetValue = null;
            if (viewModelSecondHeadInfo != null) {
                // read viewModel.secondHeadInfo.getValue()
                viewModelSecondHeadInfoGetValue = viewModelSecondHeadInfo.getValue();
            }

            if (viewModelSecondHeadInfoGetValue != null) {
                // read viewModel.secondHeadInfo.getValue().title
                titleViewModelSecondHeadInfoGetValueTitle1 = viewModelSecondHeadInfoGetValue.getTitle();
            }
        }
        // Writes come only after all reads and use the same masks as the reads, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingAreaValue, buildingAreaViewModelPropertyDetailGetValueBuildingArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingTypeValue, buildingTypeViewModelPropertyDetailGetValueBuildingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseStockAddressValue, addressViewModelPropertyDetailGetValueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseTypeValue, houseTypeViewModelPropertyDetailGetValueHouseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openDateValue, openDateViewModelPropertyDetailGetValueOpenDate);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseDetailTitle, titleViewModelSecondHeadInfoGetValueTitle1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The button receives the formatted string from the 0x61 block, never a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sameCommunityButton, stringFormatCommunitySameBuildingButtonSameCommunityButtonGetResourcesGetStringRCommunitySameBuildingButtonViewModelHouseStockingGetValueHouseNum);
        }
        // Runs the included map binding's pass on every call, whether or not any bit here was set.
        executeBindingsOn(houseDetailMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.houseStocking
        0x2L: houseDetailMap
        0x4L: viewModel.propertyDetail
        0x8L: viewModel.secondHeadInfo
        0x20L: viewModel
        0x40L: invalidate all
    flag mapping end*/
}
