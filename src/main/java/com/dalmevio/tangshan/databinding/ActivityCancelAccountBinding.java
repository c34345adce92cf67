/*
 * Declares the view fields, the model property and the static factories for the
 * activity_cancel_account layout. Every inflate and bind overload goes through ViewDataBinding
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Filling the fields and implementing setViewModel are left
 * to a subclass.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.mine.cancelaccount.CancelAccountViewModel;

/**
 * Every view field is final and set once in the constructor from views the subclass has already
 * located. None of them are null-checked here.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {

    /**
     * Subclasses write this in setViewModel, and getViewModel returns it unchanged.
     */
    @Bindable
    public CancelAccountViewModel mViewModel;

    /**
     * RlTitleBar is typed only as View, so a caller needing a specific type must cast it.
     */
    @NonNull
    public final View RlTitleBar;

    @NonNull
    public final Button btnCancelFailure;

    @NonNull
    public final Button btnCancelRisk;

    @NonNull
    public final Button btnCancelSucceed;

    /**
     * The three containers clLogout, clSucceed and clFailure are only held here; nothing in this
     * class switches between them.
     */
    @NonNull
    public final ConstraintLayout clFailure;

    @NonNull
    public final ConstraintLayout clLogout;

    @NonNull
    public final ConstraintLayout clSucceed;

    @NonNull
    public final ImageView ivFailure;

    @NonNull
    public final ImageView ivSucceed;

    @NonNull
    public final TextView tvCancelRisk;

    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvFailureContent;

    @NonNull
    public final TextView tvFailureHint;

    @NonNull
    public final TextView tvSucceedContent;

    @NonNull
    public final TextView tvSucceedHint;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register.
     * The views are stored exactly as passed, so a subclass must pass them in this parameter
     * order.
     */
    public ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View RlTitleBar, Button btnCancelFailure, Button btnCancelRisk, Button btnCancelSucceed,
        ConstraintLayout clFailure, ConstraintLayout clLogout, ConstraintLayout clSucceed,
        ImageView ivFailure, ImageView ivSucceed, TextView tvCancelRisk, TextView tvContent1,
        TextView tvContent2, TextView tvFailureContent, TextView tvFailureHint,
        TextView tvSucceedContent, TextView tvSucceedHint, TextView tvTitle1, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.btnCancelFailure = btnCancelFailure;
        this.btnCancelRisk = btnCancelRisk;
        this.btnCancelSucceed = btnCancelSucceed;
        this.clFailure = clFailure;
        this.clLogout = clLogout;
        this.clSucceed = clSucceed;
        this.ivFailure = ivFailure;
        this.ivSucceed = ivSucceed;
        this.tvCancelRisk = tvCancelRisk;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvFailureContent = tvFailureContent;
        this.tvFailureHint = tvFailureHint;
        this.tvSucceedContent = tvSucceedContent;
        this.tvSucceedHint = tvSucceedHint;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    /**
     * Each implementation decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

    @Nullable
    public CancelAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the layout is added to root, and
     * otherwise root, if not null, supplies only layout parameters.
     */
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component, which may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCancelAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityCancelAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
    }

    /**
     * view must be the root of a layout inflated from activity_cancel_account, because the bind
     * call is tied to that layout id.
     */
    public static ActivityCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancelAccountBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCancelAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_cancel_account);
    }
}
