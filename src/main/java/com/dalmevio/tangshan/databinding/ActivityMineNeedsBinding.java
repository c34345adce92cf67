/*
 * Declares typed handles for ten views in the mine-needs layout, including a GridLayout, a
 * QJConstraintLayout, a FrameLayout and several TextViews, and offers static factories that
 * inflate R.layout.activity_mine_needs or wrap a root view that already exists. The short
 * factories pass the default binding component to the overloads that take one, and those ask the
 * base class to inflate or bind and cast the result. No bindable variable is declared, so callers
 * fill the views through these fields.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout;
import com.dalmevio.tangshan.R;

public abstract class ActivityMineNeedsBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View RlTitleBar;

    @NonNull
    public final FrameLayout flPropertyContract;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView houseLine1;

    @NonNull
    public final QJConstraintLayout qjlContract;

    @NonNull
    public final TextView tvIntermediaryHint;

    @NonNull
    public final TextView tvIntermediaryTitle;

    @NonNull
    public final TextView tvMineContract;

    @NonNull
    public final TextView tvType;

    /**
     * Also a plain View, reached only through this field.
     */
    @NonNull
    public final View v;

    /**
     * Each view argument is stored in the final field of the same name, and _localFieldCount goes
     * to the base class to size its observer slots.
     */
    public ActivityMineNeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View RlTitleBar
        , FrameLayout flPropertyContract
        , GridLayout gridLayout
        , TextView houseLine1
        , QJConstraintLayout qjlContract
        , TextView tvIntermediaryHint
        , TextView tvIntermediaryTitle
        , TextView tvMineContract
        , TextView tvType
        , View v
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.flPropertyContract = flPropertyContract;
        this.gridLayout = gridLayout;
        this.houseLine1 = houseLine1;
        this.qjlContract = qjlContract;
        this.tvIntermediaryHint = tvIntermediaryHint;
        this.tvIntermediaryTitle = tvIntermediaryTitle;
        this.tvMineContract = tvMineContract;
        this.tvType = tvType;
        this.v = v;
    }

    @NonNull
    public static ActivityMineNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityMineNeedsBinding inflate(@NonNull LayoutInflater inflater) {
                    // Inflates with no parent, so the root gets no layout params from a container.
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                public static ActivityMineNeedsBinding bind(@NonNull View view) {
                    // The view must be the root of an inflated activity_mine_needs layout, since
                    // the base class binds it against that layout id.
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }

    @Deprecated
    @NonNull
    public static ActivityMineNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMineNeedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_needs, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMineNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMineNeedsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_needs, null, false, component);
    }

    @Deprecated
    public static ActivityMineNeedsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMineNeedsBinding) ViewDataBinding.bind(component, view, R.layout.activity_mine_needs);
    }
}
