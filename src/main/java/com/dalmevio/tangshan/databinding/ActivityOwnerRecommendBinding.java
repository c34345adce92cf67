/*
 * Declares the views and the view-model slot of the owner-recommend layout and provides static
 * helpers that inflate that layout, or wrap an already inflated view, as this binding type.
 * Binding logic and setViewModel are left to a concrete subclass, which passes the located views
 * to the constructor.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.network.owner.OwnerRecommendViewModel;

/**
 * Abstract, so instances come only from inflate and bind, whose results are cast to this type.
 */
public abstract class ActivityOwnerRecommendBinding extends ViewDataBinding {
    @NonNull
    public final View RlTitleBar;
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final ConstraintLayout ccFeature;
    @NonNull
    public final ConstraintLayout clPeripheral;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etInput2;
    @NonNull
    public final ImageView ivApply;
    @NonNull
    public final ImageView ivArrows1;
    @NonNull
    public final ImageView ivArrows2;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivEffect;
    @NonNull
    public final TextView tvFeature;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumber2;
    @NonNull
    public final TextView tvPeripheral;
    @NonNull
    public final TextView tvRecommendFlow;
    /**
     * Holds the view model for binding expressions. It stays null until a subclass's setViewModel
     * stores one, and getViewModel returns it as is.
     */
    @Bindable
    public OwnerRecommendViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views
     * must arrive in parameter order, since each is stored straight into the field of the same
     * name.
     */
    public ActivityOwnerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, View RlTitleBar,
            Button btnFinish, ConstraintLayout ccFeature, ConstraintLayout clPeripheral, EditText etInput,
            EditText etInput2, ImageView ivApply, ImageView ivArrows1, ImageView ivArrows2, ImageView ivCheck,
            ImageView ivEffect, TextView tvFeature, TextView tvNumber, TextView tvNumber2, TextView tvPeripheral,
            TextView tvRecommendFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.btnFinish = btnFinish;
        this.ccFeature = ccFeature;
        this.clPeripheral = clPeripheral;
        this.etInput = etInput;
        this.etInput2 = etInput2;
        this.ivApply = ivApply;
        this.ivArrows1 = ivArrows1;
        this.ivArrows2 = ivArrows2;
        this.ivCheck = ivCheck;
        this.ivEffect = ivEffect;
        this.tvFeature = tvFeature;
        this.tvNumber = tvNumber;
        this.tvNumber2 = tvNumber2;
        this.tvPeripheral = tvPeripheral;
        this.tvRecommendFlow = tvRecommendFlow;
    }

    @Nullable
    public OwnerRecommendViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OwnerRecommendViewModel viewModel);

    @NonNull
    public static ActivityOwnerRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOwnerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_owner_recommend under root. The view is attached to root only when
        // attachToRoot is true, and the result is cast to this type.
        return (ActivityOwnerRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_owner_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityOwnerRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout's root gets no layout params from a parent and is
        // not attached anywhere.
        return (ActivityOwnerRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_owner_recommend, null, false, bindingComponent);
    }

    public static ActivityOwnerRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOwnerRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_owner_recommend rather than inflating a new
        // one.
        return (ActivityOwnerRecommendBinding) bind(bindingComponent, view, R.layout.activity_owner_recommend);
    }
}
