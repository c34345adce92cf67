/*
 * Binds the house-map screen's layout to fixed view references and a view-model slot, without
 * evaluating any binding expressions. A static table maps view ids to slots in a 52-element array,
 * and the public constructor has mapBindings walk the inflated tree to fill that array. The
 * private constructor then hands those slots to the superclass in its parameter order and keeps
 * slot 0 as the root coordinator layout. Afterwards invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object, while setViewModel only stores
 * the model.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galveren.tim.R;

public class ActivityHouseMapBindingImpl extends ActivityHouseMapBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null and only the id table below guides
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots run 1 through 51,
        // leaving slot 0 for the root, which is why the array size passed below is 52. Moving a
        // slot here requires changing the matching bindings[n] index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362332, 1);
        sViewsWithIds.put(2131363125, 2);
        sViewsWithIds.put(2131362121, 3);
        sViewsWithIds.put(2131362186, 4);
        sViewsWithIds.put(R.id.kvLlTitleBack, 5);
        sViewsWithIds.put(R.id.vIvTitleBack, 6);
        sViewsWithIds.put(2131363693, 7);
        sViewsWithIds.put(2131362791, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vLine1, 9);
        sViewsWithIds.put(2131362952, 10);
        sViewsWithIds.put(2131362150, 11);
        sViewsWithIds.put(2131362953, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vLine2, 13);
        sViewsWithIds.put(2131362956, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clFocusTrack, 15);
        sViewsWithIds.put(2131363870, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.vLine3, 17);
        sViewsWithIds.put(2131364097, 18);
        sViewsWithIds.put(2131363914, 19);
        sViewsWithIds.put(2131362954, 20);
        sViewsWithIds.put(2131362955, 21);
        sViewsWithIds.put(2131362123, 22);
        sViewsWithIds.put(2131362339, 23);
        sViewsWithIds.put(2131362980, 24);
        sViewsWithIds.put(2131362887, 25);
        sViewsWithIds.put(2131362963, 26);
        sViewsWithIds.put(2131363966, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv_mine_more, 28);
        sViewsWithIds.put(2131362132, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivDrawCircle, 30);
        sViewsWithIds.put(2131362171, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTheme, 32);
        sViewsWithIds.put(2131362774, 33);
        sViewsWithIds.put(2131364062, 34);
        sViewsWithIds.put(2131362773, 35);
        sViewsWithIds.put(2131364041, 36);
        sViewsWithIds.put(2131361994, 37);
        sViewsWithIds.put(2131362165, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPullUp, 39);
        sViewsWithIds.put(2131362936, 40);
        sViewsWithIds.put(2131363915, 41);
        sViewsWithIds.put(2131363985, 42);
        sViewsWithIds.put(2131362951, 43);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v1, 44);
        sViewsWithIds.put(2131363453, 45);
        sViewsWithIds.put(2131362188, 46);
        sViewsWithIds.put(2131363011, 47);
        sViewsWithIds.put(2131364091, 48);
        sViewsWithIds.put(2131362801, 49);
        sViewsWithIds.put(2131364092, 50);
        sViewsWithIds.put(2131363995, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityHouseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree under root once and returns the views placed by
        // sViewsWithIds. The 52 must stay one above the largest slot in the table, or a placement
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityHouseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange ignoring every
        // change. The bindings[n] casts must follow the superclass constructor's parameter order.
        // For example, bindings[2] is passed as the MapView and bindings[1] as the DrawerLayout.
        // Swapping two entries would throw ClassCastException or quietly wire the wrong view when
        // both share a type.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[47]
            , (com.amap.api.maps.MapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Slot 0 is the root view itself. Clearing its tag removes the layout marker left by
        // inflation, and setRootTag then ties root to this binding.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings
                // runs. requestRebind is called after the synchronized block, so the lock covers
                // only the flag write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value set at
            // the field declaration.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 27, so callers can tell whether this layout declares
        // the variable. A value of another type for id 27 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 27 is the generated id of the viewModel variable
        if (27 == variableId) {
            setViewModel((app.map.location.HouseMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.map.location.HouseMapViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so assigning
        // a view model changes no view here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was told there are 0 local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching any view, because this layout has no binding
            // expressions to evaluate; the stored view model is never read here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
