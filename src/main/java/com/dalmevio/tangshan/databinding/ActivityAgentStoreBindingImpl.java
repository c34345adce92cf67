/*
 * Connects the agent store layout to an AgentStoreViewModel in both directions. Five text views
 * show the name, visit count, service years, broker rank and deal count, which the view model's
 * agent data holds as ObservableField strings, and edits in those views are written back through
 * inverse listeners. One bit mask, mDirtyFlags, records what changed: setViewModel, invalidateAll
 * and the per-field change callbacks set bits under a lock, and executeBindings takes and clears
 * the mask, then re-reads and redraws only the affected values. Each field is registered in its
 * own local slot, and onFieldChange uses that slot to choose which bit to set.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import app.agent2.AgentStoreViewModel;
import ui.binding.ViewBindings;

/**
 * Concrete binding built from the inflated root view; the abstract parent supplies the public view
 * fields such as tvName and the mViewModel field read here.
 */
public class ActivityAgentStoreBindingImpl extends ActivityAgentStoreBinding  {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 29 of the bindings array built by mapBindings; slots 0 to 6 have
     * no entry here, so those views are located by their layout tags instead, which is why the
     * constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RlTitleBar, 7);
        sViewsWithIds.put(2131362700, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rlMessage, 9);
        sViewsWithIds.put(2131362636, 10);
        sViewsWithIds.put(2131363360, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(2131362651, 13);
        sViewsWithIds.put(2131363003, 14);
        sViewsWithIds.put(2131364067, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 16);
        sViewsWithIds.put(2131363472, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvServiceYear, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDealYear, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvVisitYear, 20);
        sViewsWithIds.put(2131362806, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llAgentIcon, 22);
        sViewsWithIds.put(2131363447, 23);
        sViewsWithIds.put(2131363630, 24);
        sViewsWithIds.put(2131363467, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseBottomBar, 26);
        sViewsWithIds.put(2131362255, 27);
        sViewsWithIds.put(2131362050, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.fragment, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array; like mboundView0 at slot 0, it is held so the constructor can
     * clear its tag, and executeBindings writes nothing to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvAgentDesignandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvAgentDesign's text changes, once executeBindings has wired it with
        // setTextWatcher. It reads the text as a String, copies mViewModel into a local once, then
        // walks viewModel, agentData and brokerRank, and sets the text only if all three are
        // non-null; a null at any level drops the edit without error. When set changes the value,
        // the field notifies its registered callback, which reaches onFieldChange with slot 3 and
        // marks bit 0x8 for a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgentData().getBrokerRank().get()
            //         is viewModel.getAgentData().getBrokerRank().set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAgentDesign))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAgentDesign);
            // localize variables for thread safety
            // viewModel.getAgentData().getBrokerRank()
            androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataBrokerRank = null;
            // viewModel.getAgentData()
            AgentStoreViewModel.AgentData viewModelAgentData = null;
            // viewModel
            AgentStoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgentData().getBrokerRank() != null
            boolean viewModelAgentDataBrokerRankJavaLangObjectNull = false;
            // viewModel.getAgentData() != null
            boolean viewModelAgentDataJavaLangObjectNull = false;



            // The three booleans only record these checks; the nested ifs stop at the first null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgentData = viewModel.getAgentData();

                viewModelAgentDataJavaLangObjectNull = (viewModelAgentData) != (null);
                if (viewModelAgentDataJavaLangObjectNull) {


                    viewModelAgentDataBrokerRank = viewModelAgentData.getBrokerRank();

                    viewModelAgentDataBrokerRankJavaLangObjectNull = (viewModelAgentDataBrokerRank) != (null);
                    if (viewModelAgentDataBrokerRankJavaLangObjectNull) {




                        viewModelAgentDataBrokerRank.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvDealValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the brokerRank listener, for tvDealValue and the dealNum field; a change
        // made here comes back through onFieldChange slot 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgentData().getDealNum().get()
            //         is viewModel.getAgentData().getDealNum().set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDealValue))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDealValue);
            // localize variables for thread safety
            // viewModel.getAgentData().getDealNum()
            androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataDealNum = null;
            // viewModel.getAgentData()
            AgentStoreViewModel.AgentData viewModelAgentData = null;
            // viewModel
            AgentStoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgentData().getDealNum() != null
            boolean viewModelAgentDataDealNumJavaLangObjectNull = false;
            // viewModel.getAgentData() != null
            boolean viewModelAgentDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgentData = viewModel.getAgentData();

                viewModelAgentDataJavaLangObjectNull = (viewModelAgentData) != (null);
                if (viewModelAgentDataJavaLangObjectNull) {


                    viewModelAgentDataDealNum = viewModelAgentData.getDealNum();

                    viewModelAgentDataDealNumJavaLangObjectNull = (viewModelAgentDataDealNum) != (null);
                    if (viewModelAgentDataDealNumJavaLangObjectNull) {




                        viewModelAgentDataDealNum.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for tvName and the name field; a change returns through slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgentData().getName().get()
            //         is viewModel.getAgentData().getName().set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel
            AgentStoreViewModel viewModel = mViewModel;
            // viewModel.getAgentData().getName()
            androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataName = null;
            // viewModel.getAgentData()
            AgentStoreViewModel.AgentData viewModelAgentData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgentData() != null
            boolean viewModelAgentDataJavaLangObjectNull = false;
            // viewModel.getAgentData().getName() != null
            boolean viewModelAgentDataNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgentData = viewModel.getAgentData();

                viewModelAgentDataJavaLangObjectNull = (viewModelAgentData) != (null);
                if (viewModelAgentDataJavaLangObjectNull) {


                    viewModelAgentDataName = viewModelAgentData.getName();

                    viewModelAgentDataNameJavaLangObjectNull = (viewModelAgentDataName) != (null);
                    if (viewModelAgentDataNameJavaLangObjectNull) {




                        viewModelAgentDataName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvServiceYearValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for tvServiceYearValue and the serviceYear field; a change returns through
        // slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgentData().getServiceYear().get()
            //         is viewModel.getAgentData().getServiceYear().set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvServiceYearValue))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvServiceYearValue);
            // localize variables for thread safety
            // viewModel.getAgentData().getServiceYear()
            androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataServiceYear = null;
            // viewModel.getAgentData()
            AgentStoreViewModel.AgentData viewModelAgentData = null;
            // viewModel
            AgentStoreViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgentData().getServiceYear() != null
            boolean viewModelAgentDataServiceYearJavaLangObjectNull = false;
            // viewModel.getAgentData() != null
            boolean viewModelAgentDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgentData = viewModel.getAgentData();

                viewModelAgentDataJavaLangObjectNull = (viewModelAgentData) != (null);
                if (viewModelAgentDataJavaLangObjectNull) {


                    viewModelAgentDataServiceYear = viewModelAgentData.getServiceYear();

                    viewModelAgentDataServiceYearJavaLangObjectNull = (viewModelAgentDataServiceYear) != (null);
                    if (viewModelAgentDataServiceYearJavaLangObjectNull) {




                        viewModelAgentDataServiceYear.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvVisitValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk for tvVisitValue and the visitNum field; the locals are declared in a
        // different order, which changes nothing, and a change returns through slot 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgentData().getVisitNum().get()
            //         is viewModel.getAgentData().getVisitNum().set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVisitValue))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVisitValue);
            // localize variables for thread safety
            // viewModel.getAgentData().getVisitNum() != null
            boolean viewModelAgentDataVisitNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgentData() != null
            boolean viewModelAgentDataJavaLangObjectNull = false;
            // viewModel
            AgentStoreViewModel viewModel = mViewModel;
            // viewModel.getAgentData().getVisitNum()
            androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataVisitNum = null;
            // viewModel.getAgentData()
            AgentStoreViewModel.AgentData viewModelAgentData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgentData = viewModel.getAgentData();

                viewModelAgentDataJavaLangObjectNull = (viewModelAgentData) != (null);
                if (viewModelAgentDataJavaLangObjectNull) {


                    viewModelAgentDataVisitNum = viewModelAgentData.getVisitNum();

                    viewModelAgentDataVisitNumJavaLangObjectNull = (viewModelAgentDataVisitNum) != (null);
                    if (viewModelAgentDataVisitNumJavaLangObjectNull) {




                        viewModelAgentDataVisitNum.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x40; the low five bits follow the registration slots 0 to
     * 4 in order.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills an array of 30 entries, one for each index 0 to 29 that the private
     * constructor casts.
     */
    public ActivityAgentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, matching the five ObservableField slots 0 to 4 used by
     * updateRegistration; each cast must match the view type at that slot or construction fails
     * with ClassCastException.
     */
    private ActivityAgentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // The seven views in slots 0 to 6 were found by tag, so their tags are cleared once they
        // are mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAgentDesign.setTag(null);
        this.tvDealValue.setTag(null);
        this.tvName.setTag(null);
        this.tvServiceYearValue.setTag(null);
        this.tvVisitValue.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings with only bit 0x40 set; every mask tested there
        // includes 0x40, so all values are read and the text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it: any pending field bits are dropped, but
        // 0x40 alone passes every test in executeBindings, so nothing is skipped.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a rebind is still owed.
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
        // 27 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id changes nothing and returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (27 == variableId) {
            setViewModel((AgentStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgentStoreViewModel ViewModel) {
        // Bit 0x20 appears in every field mask from 0x61 to 0x70, so a new model re-reads all five
        // values; for example 0x20 & 0x68 = 0x20, which is non-zero, so brokerRank and its
        // visibility are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gives to updateRegistration: 0 name, 1
        // visitNum, 2 serviceYear, 3 brokerRank, 4 dealNum; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgentDataNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAgentDataVisitNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgentDataServiceYearField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgentDataBrokerRankField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgentDataDealNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgentDataNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelAgentDataName, int fieldId) {
        // Only fieldId 0 counts, the id an ObservableField reports when set changes its value; bit
        // 0x1 selects the name mask 0x61, and returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentDataVisitNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelAgentDataVisitNum, int fieldId) {
        // Bit 0x2 selects mask 0x62, which rereads visitNum and updates tvVisitValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentDataServiceYearField(androidx.databinding.ObservableField<java.lang.String> ViewModelAgentDataServiceYear, int fieldId) {
        // Bit 0x4 selects mask 0x64, which rereads serviceYear and updates tvServiceYearValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentDataBrokerRankField(androidx.databinding.ObservableField<java.lang.String> ViewModelAgentDataBrokerRank, int fieldId) {
        // Bit 0x8 selects mask 0x68, which refreshes both tvAgentDesign's text and its visibility
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgentDataDealNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelAgentDataDealNum, int fieldId) {
        // Bit 0x10 selects mask 0x70, which rereads dealNum and updates tvDealValue.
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
        // Takes the mask and clears it under the lock, so a change that arrives while the views
        // are being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgentDataVisitNumGet = null;
        java.lang.String viewModelAgentDataDealNumGet = null;
        java.lang.String viewModelAgentDataBrokerRankGet = null;
        java.lang.String viewModelAgentDataNameGet = null;
        java.lang.String viewModelAgentDataServiceYearGet = null;
        boolean viewModelAgentDataBrokerRankShown = false;
        AgentStoreViewModel.AgentData viewModelAgentData = null;
        // mViewModel is read once, so every branch below uses the same model even if setViewModel
        // runs meanwhile.
        AgentStoreViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataVisitNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataServiceYear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataDealNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgentDataBrokerRank = null;

        // 0x7f covers all seven bits; every later mask is a subset of it, so when this test fails
        // no value is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (viewModel != null) {
                // read viewModel.agentData
                viewModelAgentData = viewModel.getAgentData();
            }


            // Example: after setViewModel the mask is 0x20, and 0x20 & 0x61 is non-zero, so name
            // is reread even though its own bit 0x1 is clear.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelAgentData != null) {
                        // read viewModel.agentData.name
                        viewModelAgentDataName = viewModelAgentData.getName();
                    }
                    // Runs even when the field is null, which moves slot 0's listener to the
                    // current field or drops it; registering before get() means a later set still
                    // marks bit 0x1.
                    updateRegistration(0, viewModelAgentDataName);


                    if (viewModelAgentDataName != null) {
                        // read viewModel.agentData.name.get()
                        viewModelAgentDataNameGet = viewModelAgentDataName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelAgentData != null) {
                        // read viewModel.agentData.visitNum
                        viewModelAgentDataVisitNum = viewModelAgentData.getVisitNum();
                    }
                    updateRegistration(1, viewModelAgentDataVisitNum);


                    if (viewModelAgentDataVisitNum != null) {
                        // read viewModel.agentData.visitNum.get()
                        viewModelAgentDataVisitNumGet = viewModelAgentDataVisitNum.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelAgentData != null) {
                        // read viewModel.agentData.serviceYear
                        viewModelAgentDataServiceYear = viewModelAgentData.getServiceYear();
                    }
                    updateRegistration(2, viewModelAgentDataServiceYear);


                    if (viewModelAgentDataServiceYear != null) {
                        // read viewModel.agentData.serviceYear.get()
                        viewModelAgentDataServiceYearGet = viewModelAgentDataServiceYear.get();
                    }
            }
            // Besides the text, this branch derives the flag passed to setVisibleUnless: an empty
            // rank gives false, while a null rank, from a missing model, agentData or field, gives
            // true just as a non-empty one does.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelAgentData != null) {
                        // read viewModel.agentData.brokerRank
                        viewModelAgentDataBrokerRank = viewModelAgentData.getBrokerRank();
                    }
                    updateRegistration(3, viewModelAgentDataBrokerRank);


                    if (viewModelAgentDataBrokerRank != null) {
                        // read viewModel.agentData.brokerRank.get()
                        viewModelAgentDataBrokerRankGet = viewModelAgentDataBrokerRank.get();
                    }


                    // shown unless the rank is an empty string
                    viewModelAgentDataBrokerRankShown = !(viewModelAgentDataBrokerRankGet != null ? viewModelAgentDataBrokerRankGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelAgentData != null) {
                        // read viewModel.agentData.dealNum
                        viewModelAgentDataDealNum = viewModelAgentData.getDealNum();
                    }
                    updateRegistration(4, viewModelAgentDataDealNum);


                    if (viewModelAgentDataDealNum != null) {
                        // read viewModel.agentData.dealNum.get()
                        viewModelAgentDataDealNumGet = viewModelAgentDataDealNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the same 0x68 mask as the reads above, so the text and the flag written here
            // are the values read in this pass, not leftover defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentDesign, viewModelAgentDataBrokerRankGet);
            ViewBindings.setVisibleUnless(this.tvAgentDesign, viewModelAgentDataBrokerRankShown);
        }
        // Watchers are attached only when 0x40 is set, that is after invalidateAll, so an ordinary
        // field or model change does not attach them again; each one passes only its inverse
        // listener and leaves the before, on and after callbacks null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAgentDesign, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAgentDesignandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDealValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDealValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvServiceYearValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvServiceYearValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVisitValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVisitValueandroidTextAttrChanged);
        }
        // Each remaining setText uses the same mask as the read of its value, so the string it
        // passes was filled in during this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealValue, viewModelAgentDataDealNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAgentDataNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceYearValue, viewModelAgentDataServiceYearGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitValue, viewModelAgentDataVisitNumGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.agentData.name
        flag 1 (0x2L): viewModel.agentData.visitNum
        flag 2 (0x4L): viewModel.agentData.serviceYear
        flag 3 (0x8L): viewModel.agentData.brokerRank
        flag 4 (0x10L): viewModel.agentData.dealNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
