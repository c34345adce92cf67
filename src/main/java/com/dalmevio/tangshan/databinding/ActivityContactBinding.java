/*
 * Declares the typed binding for the activity_contact layout. It exposes the title bar view, the
 * agent list and its refresh wrapper as final fields, plus a bindable ContactViewModel whose
 * setter subclasses supply. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.activity_contact and casts the result to
 * this type. When the caller passes no component, the default DataBindingComponent is filled in.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.contact2.ContactViewModel;

public abstract class ActivityContactBinding extends ViewDataBinding {

    @NonNull
    public final View iTitleBar;

    @NonNull
    public final RecyclerView rvAgent;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Read by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    public ContactViewModel mViewModel;

    /**
     * Subclasses pass the views they located and their count of observable slots, which the base
     * class uses to size its listener table.
     */
    public ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount, View iTitleBar, RecyclerView rvAgent, SmartRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iTitleBar = iTitleBar;
        this.rvAgent = rvAgent;
        this.srlRefresh = srlRefresh;
    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @Nullable
    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root to
        // a view tree.
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater,
                R.layout.activity_contact,
                null,
                false,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater,
                R.layout.activity_contact,
                root,
                attachToRoot,
                component);
    }

    public static ActivityContactBinding bind(@NonNull View view) {
        // Binds to an already inflated view of activity_contact and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
    }
}
