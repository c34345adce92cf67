/*
 * Builds the concrete FragmentNewHousePagerPhotoBinding. Views are located by id and placed into a
 * thirteen-slot array by mapBindings, and the private constructor casts each slot to its widget
 * type before passing it to the superclass. The root FrameLayout in slot 0 is held privately. With
 * no variables or observable fields, invalidateAll and executeBindings only set and clear the
 * mDirtyFlags word that hasPendingBindings reads.
 */
package com.dalmevio.tangshan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public class FragmentNewHousePagerPhotoBindingImpl extends FragmentNewHousePagerPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the order of this table. The constructor reorders them, passing
        // photoViewPager from slot 1 as the ninth view.
        sViewsWithIds.put(R.id.photoViewPager, 1);
        sViewsWithIds.put(R.id.house_detail_title, 2);
        sViewsWithIds.put(R.id.left_arrows, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.houseType, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.direction, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.houseBottomBar, 10);
        sViewsWithIds.put(R.id.appointmentBottomButton, 11);
        sViewsWithIds.put(R.id.phoneBottomButton, 12);
    }
    /**
     * The root has no public field in the superclass, so it is held here for tag clearing.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewHousePagerPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the top slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewHousePagerPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then records this binding on the root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all ones, leaving 0x1 as the pending mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable ids exist for this layout. The method returns true without storing anything.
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
            // Zeroing the flags is the whole bind step, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
