/*
 * Captures the thirty-nine id'd views of the look-order details layout as typed fields and keeps a
 * LookOrderDetailsViewModel reference. The public constructor has mapBindings fill a 40-slot
 * array, the private one casts each slot into the parent's fields, and invalidateAll then queues a
 * pass. That pass only clears mDirtyFlags, so hasPendingBindings turns false once it has run.
 * Setting the view model never schedules another pass.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.house.list.adapter.LookOrderDetailsViewModel;
import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * activity_look_order_details: every view with an id is captured; nothing is bound from the view
 * model (the screen reads its state through LiveData).
 */
public class ActivityLookOrderDetailsBindingImpl extends ActivityLookOrderDetailsBinding {

    /**
     * No included layouts, so sIncludes stays null after the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot the private constructor reads it from; slot 0 is the root, so 39
        // entries need the array length of 40 given to mapBindings, and a new view needs an entry
        // here, a larger length and a cast at the same index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.abl, 1);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.btnEvaluate, 2);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clBottom, 3);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clContract, 4);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clEvaluate, 5);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clHouse, 6);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.clTwoBtn, 7);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.flSubscribe, 8);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.iv, 9);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivChat, 10);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivHead, 11);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivOrder, 12);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivPhone, 13);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ivUser, 14);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.llRelation, 15);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.ll_time, 16);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.rvHouse, 17);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.srbStar, 18);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.toolbar, 19);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.toolbar_layout, 20);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv, 21);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCancelSubscribe, 22);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCompany, 23);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvConfirmFinish, 24);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvContent, 25);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvCreateTime, 26);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvDate, 27);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHint, 28);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvHouseTitle, 29);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvName, 30);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvOrder, 31);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_order_info, 32);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_order_num, 33);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tv_order_time, 34);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvPhone, 35);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvState, 36);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tvTime, 37);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.tve_evaluate_agent, 38);
        sViewsWithIds.put(com.dalmevio.tangshan.R.id.v, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLookOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the root slot plus the 39 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityLookOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that id, for instance a ScaleRatingBar at slot 18
        // and a CollapsingToolbarLayout at slot 20, or construction throws ClassCastException; the
        // 0 tells the base class no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (ScaleRatingBar) bindings[18]
            , (Toolbar) bindings[19]
            , (CollapsingToolbarLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (View) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues a pass even though it only clears the flags, so hasPendingBindings reports true
        // until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and only here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between construction or invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; other ids return false so the caller knows the variable does
        // not belong here, and a value of another class fails at the cast.
        boolean variableSet = true;
        if (com.dalmevio.tangshan.BR.viewModel == variableId) {
            setViewModel((LookOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LookOrderDetailsViewModel ViewModel) {
        // Stored only: no dirty bit and no rebind request, so a new view model schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the methods, but like any instance field initializer it is set to all ones
     * right after the super call returns; invalidateAll in the constructor body then replaces it
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
