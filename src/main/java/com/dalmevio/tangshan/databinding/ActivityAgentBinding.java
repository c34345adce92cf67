/*
 * Declares the view references and view-model slot of the agent screen layout, plus the static
 * entry points that create them. Each inflate or bind overload without a component passes the
 * default component on, so every path ends in the library's inflateInternal or bind with the
 * activity_agent layout id. A concrete subclass supplies setViewModel, and getViewModel returns
 * whatever that subclass last stored.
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

import app.agent3.AgentViewModel;

public abstract class ActivityAgentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAgent;
    /**
     * Bindable view model, written only through the subclass's setViewModel and read back by
     * getViewModel; null until set.
     */
    @Bindable
    public AgentViewModel mViewModel;
    @NonNull
    public final SmartRefreshLayout srlRefresh;
    @NonNull
    public final View titleBar;
    /**
     * Keeps the three view references handed in by the subclass, which resolves them from the
     * inflated tree.
     */
    public ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAgent,
                                   SmartRefreshLayout srlRefresh, View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAgent = rvAgent;
        this.srlRefresh = srlRefresh;
        this.titleBar = titleBar;
    }
    public abstract void setViewModel(@Nullable AgentViewModel ViewModel);
    @Nullable
    public AgentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an activity_agent layout; the result is cast to this type.
     */
    public static ActivityAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgentBinding)bind(component, view, R.layout.activity_agent);
    }
}
