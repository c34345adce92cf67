/*
 * Declares typed handles to the views of the loans sheet layout and the static ways to obtain
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_loans_sheet, and each bind overload wraps an already inflated view of that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies every view to the constructor, which stores them in final fields so
 * they stay fixed for the binding's life.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ViewLoansSheetBinding extends ViewDataBinding {
    @NonNull
    public final View RlTitleBar;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final ConstraintLayout clDeal;
    @NonNull
    public final ConstraintLayout clFinish;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvTitle;
    /**
     * Callers must match this parameter order exactly, because same-typed views (two Buttons, two
     * ConstraintLayouts, two RecyclerViews, three TextViews) could be swapped without a compile
     * error.
     */
    public ViewLoansSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View RlTitleBar, Button btnConfirm, Button btnFinish, ConstraintLayout clDeal,
        ConstraintLayout clFinish, ImageView iv, ImageView ivClose, LinearLayout llConfirm,
        RecyclerView rv1, RecyclerView rv2, TextView tv, TextView tv2, TextView tvTitle) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ViewLoansSheetBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.btnConfirm = btnConfirm;
        this.btnFinish = btnFinish;
        this.clDeal = clDeal;
        this.clFinish = clFinish;
        this.iv = iv;
        this.ivClose = ivClose;
        this.llConfirm = llConfirm;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewLoansSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root argument is passed through unchanged, and attachToRoot decides whether the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoansSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLoansSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_loans_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewLoansSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_loans_sheet, null, false, component);
    }

    public static ViewLoansSheetBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoansSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of a view_loans_sheet layout, and casts the general ViewDataBinding
        // that bind returns to this type.
        return (ViewLoansSheetBinding)bind(component, view, R.layout.view_loans_sheet);
    }
}
