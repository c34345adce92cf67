/*
 * Binds an activity layout whose two ConstraintLayout containers hold four included layouts and
 * thirteen further views found by id. The public constructor has mapBindings walk the inflated
 * tree into a 19-slot array. The private constructor hands those slots to the parent, registers
 * each include and marks everything dirty. The binding holds no variables of its own: its dirty
 * bits only record that an include changed or that invalidateAll ran. Every invalidate, lifecycle
 * or execute call is passed on to the four includes.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAssetsDetailBindingImpl extends ActivityAssetsDetailBinding  {

    /**
     * Tells mapBindings which slots hold include roots; slots 0 and 1 are the two containers that
     * carry includes, within the same 19 slots the constructor allocates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Layouts included under the slot-0 container land in slots 2 and 5, in the order of the
        // name and layout arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_text", "house_detail_include_bottom_bar"},
            new int[] {2, 5},
            new int[] { com.dalmevio.tangshan.R.layout.include_title_text,
                com.dalmevio.tangshan.R.layout.house_detail_include_bottom_bar});
        // Includes under the slot-1 container land in slots 3 and 4; the private constructor casts
        // exactly these slots to the include binding types.
        sIncludes.setIncludes(1, 
            new String[] {"house_detail_include_appbar", "include_house_owner"},
            new int[] {3, 4},
            new int[] {com.dalmevio.tangshan.R.layout.house_detail_include_appbar,
                com.dalmevio.tangshan.R.layout.include_house_owner});
        // Views located by id take slots 6 through 18, and each index must match the cast on
        // bindings[index] in the private constructor; for example, houseType is slot 9 and is read
        // back as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailTitle, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseSale, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vl1, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseType, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vl2, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseArea, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailInfoLayout, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseCode, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.communityText, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.bottomLine1, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseApplyTitle, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rv_apply, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.houseDetailPhotoFragment, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAssetsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAssetsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per include, matching dirty bits 0x1
        // to 0x8 and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[5]
            , (android.widget.GridLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.dalmevio.tangshan.databinding.IncludeHouseOwnerBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dalmevio.tangshan.databinding.IncludeTitleTextBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Makes this binding the container of each include, so rebind requests raised inside an
        // include are routed through this binding.
        setContainedBinding(this.houseAppbarInclude);
        setContainedBinding(this.houseBottomBarInclude);
        setContainedBinding(this.houseOwnerLayoutInclude);
        // Slots 0 and 1 are the containers; clearing their tags removes the markers mapBindings
        // used to locate them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleText);
        setRootTag(root);
        // Runs last because invalidateAll touches every include field, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with only the invalidateAll bit, 0x10; include bits
        // are set only by the onChange handlers.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // A full refresh also invalidates the four includes before the single rebind request.
        titleText.invalidateAll();
        houseAppbarInclude.invalidateAll();
        houseOwnerLayoutInclude.invalidateAll();
        houseBottomBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own dirty bit is set, otherwise if any include still has work; the
            // checks stop at the first include that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleText.hasPendingBindings()) {
            return true;
        }
        if (houseAppbarInclude.hasPendingBindings()) {
            return true;
        }
        if (houseOwnerLayoutInclude.hasPendingBindings()) {
            return true;
        }
        if (houseBottomBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All four includes get the same owner, so their observed data follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleText.setLifecycleOwner(lifecycleOwner);
        houseAppbarInclude.setLifecycleOwner(lifecycleOwner);
        houseOwnerLayoutInclude.setLifecycleOwner(lifecycleOwner);
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the dirty-bit order: 0 bottom bar, 1 title, 2 owner, 3 appbar; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeTitleText((com.dalmevio.tangshan.databinding.IncludeTitleTextBinding) object, fieldId);
            case 2 :
                return onChangeHouseOwnerLayoutInclude((com.dalmevio.tangshan.databinding.IncludeHouseOwnerBinding) object, fieldId);
            case 3 :
                return onChangeHouseAppbarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseBottomBarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(com.dalmevio.tangshan.databinding.IncludeTitleTextBinding TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseOwnerLayoutInclude(com.dalmevio.tangshan.databinding.IncludeHouseOwnerBinding HouseOwnerLayoutInclude, int fieldId) {
        // Only fieldId 0, the whole-object change, counts: for the owner include it ORs in 0x4 and
        // returns true, so hasPendingBindings turns true; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseAppbarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeAppbarBinding HouseAppbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because no view here is bound to a value; the
            // only work is running each include's pending bindings in the same order invalidateAll
            // uses.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleText);
        executeBindingsOn(houseAppbarInclude);
        executeBindingsOn(houseOwnerLayoutInclude);
        executeBindingsOn(houseBottomBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseBottomBarInclude
        flag 1 (0x2L): titleText
        flag 2 (0x4L): houseOwnerLayoutInclude
        flag 3 (0x8L): houseAppbarInclude
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
