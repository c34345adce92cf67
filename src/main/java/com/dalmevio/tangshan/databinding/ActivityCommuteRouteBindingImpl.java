/*
 * A concrete binding for the route layout that only locates views. The eleven ids in sViewsWithIds
 * take binding slots 1 to 11, the root RelativeLayout takes slot 0, and the constructor casts each
 * slot into the matching superclass field. There are no observable fields and no bound variables,
 * so onFieldChange never requests a rebind and executeBindings just clears the dirty flags.
 * invalidateAll and the starting flag value only make hasPendingBindings report true until the
 * first pass.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.galveren.tim.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCommuteRouteBindingImpl extends ActivityCommuteRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vIvTitleBack is resolved through com.galveren.tim.R, while the other ids come from
        // com.dalmevio.tangshan.R; the two id spaces must match for mapBindings to find it.
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llTop, 1);
        sViewsWithIds.put(R.id.vIvTitleBack, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.greenCircle, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ccCircle1, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ccCircle2, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvStart, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.redCircle, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvEnd, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.editText, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.mapTab, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vpMap, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityCommuteRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size for slots 0 to 11. Slot numbers must match both the sViewsWithIds
        // values and the casts in the private constructor; for example R.id.mapTab at 10 becomes
        // the TabLayout mapTab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommuteRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since this binding never calls updateRegistration.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.galveren.basic_lib.views.bottomview.BottomNavigationViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1; the next executeBindings clears it with nothing to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does; afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
