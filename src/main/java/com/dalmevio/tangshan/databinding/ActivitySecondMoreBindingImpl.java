/*
 * Implements the activity_second_more binding. Two static tables tell mapBindings where each
 * include and each view with an id sits in the inflated tree. The constructor casts them into the
 * fields. Setters and observer callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings swaps the flags to zero, pushes the title bar into the title include when its
 * bit or the full-refresh bit is set, and then runs both includes' own pending bindings.
 * Invalidation, the lifecycle owner and the pending check are all forwarded to both included
 * bindings as well.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivitySecondMoreBindingImpl extends ActivitySecondMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 1 and 2 are the includes listed below, and 3 to 6 are
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes hang off the root (index 0). The tag names, slot numbers and layouts line
        // up by position.
        sIncludes.setIncludes(0, 
            new String[] {"include_title", "house_detail_include_bottom_bar"},
            new int[] {1, 2},
            new int[] {R.layout.include_title, R.layout.house_detail_include_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_more_view, 3);
        sViewsWithIds.put(R.id.el_load, 4);
        sViewsWithIds.put(R.id.tv_house_num, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySecondMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array from the two tables, and the private
        // constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecondMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for houseBottomBarInclude and slot 1
        // for iTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalmevio.tangshan.views.ExpandLayout) bindings[4]
            , (com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) bindings[2]
            , (com.dalmevio.tangshan.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root view while mapping.
        this.mboundView0.setTag(null);
        // Marks both includes as contained in this binding, so a rebind they request is routed
        // through it.
        setContainedBinding(this.houseBottomBarInclude);
        setContainedBinding(this.iTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x10, the full-refresh bit.
                // executeBindings treats that bit like a changed title bar.
                mDirtyFlags = 0x10L;
        }
        iTitle.invalidateAll();
        houseBottomBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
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
        // 5 and 25 are the variable ids for houseMoreList and titleBar. Any other id changes
        // nothing and returns false, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setHouseMoreList((app.house.deal2.HouseMorePresenter) variable);
        }
        else if (25 == variableId) {
            setTitleBar((app.ui.titlebar.TitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the presenter. No dirty bit, notification or rebind follows, and
     * executeBindings never reads it.
     */
    public void setHouseMoreList(@Nullable app.house.deal2.HouseMorePresenter HouseMoreList) {
        this.mHouseMoreList = HouseMoreList;
    }
    public void setTitleBar(@Nullable app.ui.titlebar.TitleBar TitleBar) {
        this.mTitleBar = TitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 25 is the same id that setVariable uses for titleBar, so property listeners hear of the
        // change before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseBottomBarInclude((com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeITitle((com.dalmevio.tangshan.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseBottomBarInclude(com.dalmevio.tangshan.databinding.HouseDetailIncludeBottomBarBinding HouseBottomBarInclude, int fieldId) {
        // Only fieldId 0 marks the include dirty. Any other field id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeITitle(com.dalmevio.tangshan.databinding.IncludeTitleBinding ITitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitle.setLifecycleOwner(lifecycleOwner);
        houseBottomBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.titlebar.TitleBar titleBar = mTitleBar;
        // 0x18 is titleBar (0x8) or full refresh (0x10). For example, right after construction the
        // flags are 0x10, so the toolbar is set even while mTitleBar is still null. After
        // setTitleBar alone they are 0x8, which also matches.
        if ((dirtyFlags & 0x18L) != 0) {
            this.iTitle.setToolbar(titleBar);
        }
        // Each include runs its own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(iTitle);
        executeBindingsOn(houseBottomBarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseBottomBarInclude
        flag 1 (0x2L): iTitle
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): null
    flag mapping end*/
}
