/*
 * Maps each view id of fragment_preview_picture to a slot in a bindings array and passes those
 * views to the abstract parent. A long mDirtyFlags word, read and written under
 * synchronized(this), marks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable routes only id 25 to
 * setTitleBar. setTitleBar stores the value without marking anything dirty and without touching a
 * view.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.titlebar.TitleBar;

import com.dalmevio.tangshan.R;

public class FragmentPreviewPictureBindingImpl extends FragmentPreviewPictureBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout and slots 1 to 6 match these ids. The numbers must agree
        // with the indices the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoViewPager, 1);
        sViewsWithIds.put(R.id.house_detail_title, 2);
        sViewsWithIds.put(R.id.house_detail_title_icon, 3);
        sViewsWithIds.put(R.id.left_arrows, 4);
        sViewsWithIds.put(R.id.photoTag, 5);
        sViewsWithIds.put(R.id.iv_right_delete, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPreviewPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 7 entries, one for each slot from
        // 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class uses. After construction, only invalidateAll
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // 25 is the generated id of the titleBar variable
        if (25 == variableId) {
            // The cast throws ClassCastException if variable is neither a TitleBar nor null.
            setTitleBar((TitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBar(@Nullable TitleBar titleBar) {
        // Only stores the value. No dirty bit or rebind request follows, and executeBindings reads
        // nothing, so setting it changes no view.
        this.mTitleBar = titleBar;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so every change notification
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because this layout binds no expressions to its views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
