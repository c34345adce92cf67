/*
 * mapBindings fills a 16-slot array using the id table below. The private constructor casts each
 * slot to its widget type and passes it to the base constructor in that constructor's parameter
 * order, not in slot order. It then tags the root and schedules the first pass through
 * invalidateAll. One dirty flag, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.common.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the detail pages' media header (house_detail_include_appbar): views with ids only,
 * nothing to observe and no expressions, so a rebind only clears the dirty flags.
 */
public class HouseDetailIncludeAppbarBindingImpl extends HouseDetailIncludeAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static id-to-slot table, built once when the class loads and shared by every instance;
        // mapBindings looks up each view id here to place the view in the array.
        sViewsWithIds = new SparseIntArray();
        // Example: change_clothes_layout maps to 1, so bindings[1] is the FrameLayout passed as
        // the first widget argument to the base constructor.
        sViewsWithIds.put(R.id.change_clothes_layout, 1);
        sViewsWithIds.put(R.id.cl_old_top, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.clothesImg, 4);
        sViewsWithIds.put(R.id.homeHouseViewpager, 5);
        sViewsWithIds.put(R.id.house_detail_segment_tab, 7);
        sViewsWithIds.put(R.id.house_detail_vr, 8);
        sViewsWithIds.put(R.id.house_indicator, 9);
        sViewsWithIds.put(R.id.im_placeholder, 10);
        sViewsWithIds.put(R.id.media_view_pager, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.tv_indicator, 13);
        sViewsWithIds.put(R.id.v_shadow, 14);
        sViewsWithIds.put(R.id.vrFrameLayout, 15);
    }
    public HouseDetailIncludeAppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root (the app bar) at index 0 plus the id views at 1 to 15 (6 stays empty).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HouseDetailIncludeAppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed sixth, between bindings[5] and bindings[7]. If the
        // layout held a view of another type at one of these ids, the cast would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ViewPager2) bindings[5]
            , (AppBarLayout) bindings[0]
            , (SegmentTabLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ViewPager) bindings[11]
            , (TabLayout) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (FrameLayout) bindings[15]
            );
        // The root is the app bar itself (index 0), so the CoordinatorLayout of the page holds it directly.
        this.houseDetailAppbar.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is bit 0; any non-zero value means a pass is pending.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reads false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
