/*
 * Declares the typed binding for the activity_deal layout. It holds final fields for the title bar
 * view, a FrameLayout container, the deal list and the refresh layout around it, plus a bindable
 * DealViewModel that subclasses set and getViewModel returns. The inflate overloads without a
 * component pass DataBindingUtil's default one and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_deal. The bind overloads resolve the binding for an existing view of that
 * layout and cast it to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.dalmevio.tangshan.controller.mine.contract.deal.DealViewModel;

public abstract class ActivityDealBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so only View methods are available through it.
     */
    @NonNull
    public final View RlTitleBar;

    @NonNull
    public final FrameLayout flSubscribe;

    @NonNull
    public final RecyclerView rvDeal;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Read by getViewModel and assigned by the subclass's setViewModel.
     */
    @Bindable
    public DealViewModel mViewModel;

    /**
     * Subclasses pass the views they located and their count of observable slots, which the base
     * class uses to size its listener table.
     */
    public ActivityDealBinding(Object _bindingComponent, View _root, int _localFieldCount, View RlTitleBar, FrameLayout flSubscribe, RecyclerView rvDeal, SmartRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.flSubscribe = flSubscribe;
        this.rvDeal = rvDeal;
        this.srlRefresh = srlRefresh;
    }

    public abstract void setViewModel(@Nullable DealViewModel viewModel);

    @Nullable
    public DealViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach; the caller adds the returned root itself.
        return ViewDataBinding.<ActivityDealBinding>inflateInternal(inflater,
                R.layout.activity_deal,
                null,
                false,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<ActivityDealBinding>inflateInternal(inflater,
                R.layout.activity_deal,
                root,
                attachToRoot,
                component);
    }

    public static ActivityDealBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument overload then looks up the binding and
        // casts it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDealBinding)bind(component, view, R.layout.activity_deal);
    }
}
