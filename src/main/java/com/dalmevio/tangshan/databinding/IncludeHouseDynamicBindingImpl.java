/*
 * Implements the include_house_dynamic binding. It maps views out of the inflated tree, records
 * what changed as bits in mDirtyFlags, and on each rebind copies four counts from the view model's
 * visit-record LiveData into text views and attaches the event's focus handler to tvFocusNow.
 * Setters and observer callbacks only set bits and request a rebind. executeBindings later takes
 * and clears those bits under the lock and touches only the views whose inputs changed. The
 * included feedback binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed alongside this one.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;
import com.dalmevio.tangshan.model.vo.house_detail.VisitRecordResultVO;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public class IncludeHouseDynamicBindingImpl extends IncludeHouseDynamicBinding  {

    /**
     * Slot 0, the root, has one include, item_agent_visit_feedback. mapBindings stores that
     * include's binding in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 through 37 of the bindings array. Slots 1 to 5 hold views located
     * by binding tag rather than id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"item_agent_visit_feedback"},
            new int[] {6},
            new int[] {R.layout.item_agent_visit_feedback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.houseDynamic, 7);
        sViewsWithIds.put(R.id.llBrowseNum, 8);
        sViewsWithIds.put(R.id.tvBrowseNumTitle, 9);
        sViewsWithIds.put(R.id.llVisitNum, 10);
        sViewsWithIds.put(R.id.tvVisitNumTitle, 11);
        sViewsWithIds.put(R.id.tvLookHouse, 12);
        sViewsWithIds.put(R.id.llFocusNum, 13);
        sViewsWithIds.put(R.id.tvFocusNumTitle, 14);
        sViewsWithIds.put(R.id.llModifyPriceNum, 15);
        sViewsWithIds.put(R.id.tvModifyPriceNumTitle, 16);
        sViewsWithIds.put(R.id.tvPriceFluctuations, 17);
        sViewsWithIds.put(R.id.clCard, 18);
        sViewsWithIds.put(R.id.tvCardTitle, 19);
        sViewsWithIds.put(R.id.tvCreateCard, 20);
        sViewsWithIds.put(R.id.clCreateCard, 21);
        sViewsWithIds.put(R.id.tvLike, 22);
        sViewsWithIds.put(R.id.tvData, 23);
        sViewsWithIds.put(R.id.ivCardConsult, 24);
        sViewsWithIds.put(R.id.tvConsult, 25);
        sViewsWithIds.put(R.id.tvConsultHint, 26);
        sViewsWithIds.put(R.id.ivBell, 27);
        sViewsWithIds.put(R.id.tvBell, 28);
        sViewsWithIds.put(R.id.tvBellHint, 29);
        sViewsWithIds.put(R.id.clUpdateCard, 30);
        sViewsWithIds.put(R.id.tvDistrict, 31);
        sViewsWithIds.put(R.id.tvRoom, 32);
        sViewsWithIds.put(R.id.tvPrice, 33);
        sViewsWithIds.put(R.id.tvDistrict1, 34);
        sViewsWithIds.put(R.id.tvRoom1, 35);
        sViewsWithIds.put(R.id.tvPrice1, 36);
        sViewsWithIds.put(R.id.rvCondition, 37);
    }
    /**
     * Cached and reused across rebinds; only its target event is swapped, so tvFocusNow keeps the
     * same listener object while the event changes.
     */
    private IncludeHouseDynamicBindingImpl.EventClickListener mEventOnCollectClickAndroidViewViewOnClickListener;

    public IncludeHouseDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count: the root, five tagged views, the include and 31 id-mapped views,
        // numbered 0 to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private IncludeHouseDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the visit-record LiveData and slot 1 is the
        // included binding, matching the cases in onFieldChange. Each argument casts the view from
        // the slot mapBindings filled, for example clCard from 18 as put in sViewsWithIds.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[18]
            , (ConstraintLayout) bindings[21]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[7]
            , (ImageView) bindings[27]
            , (ImageView) bindings[24]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[37]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[17]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (ItemAgentVisitFeedbackBinding) bindings[6]
            );
        // Clears the binding tags on the views that were located by tag rather than by id.
        this.clHouseDescribe.setTag(null);
        this.tvBrowseNum.setTag(null);
        this.tvFocusNow.setTag(null);
        this.tvFocusNum.setTag(null);
        this.tvModifyPriceNum.setTag(null);
        this.tvVisitNum.setTag(null);
        // Registers the included binding as a child, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.visitFeedback);
        setRootTag(root);
        // Must follow the field setup: it sets the full-refresh bit, so the first executeBindings
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 4 (0x10), which belongs to both masks 0x14 and
                // 0x19, so the next pass redoes the listener and all four texts.
                mDirtyFlags = 0x10L;
        }
        visitFeedback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending when any dirty bit is set here or the child binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (visitFeedback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id setEvent passes to notifyPropertyChanged, and 27 matches setViewModel.
        // Any other id returns false, telling the caller this binding does not own it.
        if (19 == variableId) {
            setEvent((HouseSecondDetailActivity.HouseSecondDetailEvent) variable);
        }
        else if (27 == variableId) {
            setViewModel((HouseDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable HouseSecondDetailActivity.HouseSecondDetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 2 (0x4) is only in mask 0x14, so a new event re-wires the click listener
            // without re-reading the visit record.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so its LiveData observations follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        visitFeedback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable HouseDetailViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in mask 0x19, so swapping the model re-fetches visitRecord and
            // re-registers the observer in slot 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or held by the included
        // binding; any unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitRecord((MutableLiveData<VisitRecordResultVO>) object, fieldId);
            case 1 :
                return onChangeVisitFeedback((ItemAgentVisitFeedbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisitRecord(MutableLiveData<VisitRecordResultVO> ViewModelVisitRecord, int fieldId) {
        // fieldId 0 means the whole value changed. Setting flag 0 (0x1), which is part of mask
        // 0x19, makes the next pass re-read the four counts even though the model itself did not
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitFeedback(ItemAgentVisitFeedbackBinding VisitFeedback, int fieldId) {
        // Returning true reports the child's change; its views are updated when executeBindingsOn
        // runs the child.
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
            // Copying and zeroing the flags under the lock means bits set by a setter during this
            // pass are kept for the following rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works with one consistent event
        // and model.
        HouseSecondDetailActivity.HouseSecondDetailEvent event = mEvent;
        HouseDetailViewModel2 viewModel = mViewModel;
        IncludeHouseDynamicBindingImpl.EventClickListener eventOnCollectClickListener = null;
        LiveData<VisitRecordResultVO> viewModelVisitRecord = null;
        VisitRecordResultVO viewModelVisitRecordValue = null;
        java.lang.String viewModelVisitRecordPriceChangeNum = null;
        java.lang.String viewModelVisitRecordWeekTotal = null;
        java.lang.String viewModelVisitRecordAttentionHouseNum = null;
        java.lang.String viewModelVisitRecordBrowseHouseNum = null;

        // Example: after only setEvent, dirtyFlags is 0x4. 0x4 & 0x14 is non-zero, so the listener
        // is rebuilt, while 0x4 & 0x19 is 0, so the texts are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null event, the listener local stays null, and the click handler is then
            // removed below.
            if (event != null) {
                // read event::onCollectClick
                if (this.mEventOnCollectClickAndroidViewViewOnClickListener == null) {
                    this.mEventOnCollectClickAndroidViewViewOnClickListener = new IncludeHouseDynamicBindingImpl.EventClickListener();
                }
                // Reuses the cached listener and points it at the current event.
                eventOnCollectClickListener = this.mEventOnCollectClickAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.visitRecord
                viewModelVisitRecord = viewModel.getVisitRecord();
            }
            // Runs even when viewModel is null: passing null drops the observer on any previous
            // LiveData. Otherwise the new LiveData is observed in slot 0, and its changes come
            // back through onFieldChange.
            updateLiveDataRegistration(0, viewModelVisitRecord);

            if (viewModelVisitRecord != null) {
                // read viewModel.visitRecord.getValue()
                viewModelVisitRecordValue = viewModelVisitRecord.getValue();
            }

            // If the model, the LiveData or its value is missing, all four strings stay null and
            // the text views are set to null rather than keeping stale counts.
            if (viewModelVisitRecordValue != null) {
                // read viewModel.visitRecord.getValue().priceChangeNum
                viewModelVisitRecordPriceChangeNum = viewModelVisitRecordValue.getPriceChangeNum();
                // read viewModel.visitRecord.getValue().weekTotal
                viewModelVisitRecordWeekTotal = viewModelVisitRecordValue.getWeekTotal();
                // read viewModel.visitRecord.getValue().browseHouseNum
                viewModelVisitRecordBrowseHouseNum = viewModelVisitRecordValue.getBrowseHouseNum();
                // read viewModel.visitRecord.getValue().attentionHouseNum
                viewModelVisitRecordAttentionHouseNum = viewModelVisitRecordValue.getAttentionHouseNum();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same mask guards these writes, so a pass triggered only by the event does not
            // overwrite texts with locals it never computed.
            TextViewBindingAdapter.setText(this.tvBrowseNum, viewModelVisitRecordBrowseHouseNum);
            TextViewBindingAdapter.setText(this.tvFocusNum, viewModelVisitRecordAttentionHouseNum);
            TextViewBindingAdapter.setText(this.tvModifyPriceNum, viewModelVisitRecordPriceChangeNum);
            TextViewBindingAdapter.setText(this.tvVisitNum, viewModelVisitRecordWeekTotal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvFocusNow.setOnClickListener(eventOnCollectClickListener);
        }
        // Runs the child's pending bindings within this pass, after this layout's own views.
        executeBindingsOn(visitFeedback);
    }
    /**
     * A single instance forwards clicks to whichever event it currently holds; onClick calls
     * onFocusClicked with the clicked view.
     */
    public static class EventClickListener implements android.view.View.OnClickListener{
        private HouseSecondDetailActivity.HouseSecondDetailEvent value;
        public EventClickListener setValue(HouseSecondDetailActivity.HouseSecondDetailEvent value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFocusClicked(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitRecord
        flag 1 (0x2L): visitFeedback
        flag 2 (0x4L): event
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
