/*
 * Declares the six view references of the agent list layout and the static entry points that
 * inflate or bind it. No variables are declared, so only final view fields exist, each set once by
 * the constructor. Each overload without a component supplies the default one, and every path ends
 * in the library's inflateInternal or bind with the activity_agent_list layout id.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ActivityAgentListBinding extends ViewDataBinding {
    @NonNull
    public final View RlTitleBar;
    @NonNull
    public final ImageView ivNavigation;
    @NonNull
    public final RecyclerView rvAgent;
    @NonNull
    public final TextView tvStoreAddress;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final View v;

    /**
     * Subclasses must pass the views in this parameter order; each argument goes straight into the
     * field of the same name.
     */
    public ActivityAgentListBinding(Object _bindingComponent, View _root, int _localFieldCount, View RlTitleBar, ImageView ivNavigation,
                                       RecyclerView rvAgent, TextView tvStoreAddress, TextView tvStoreName,
                                       View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.ivNavigation = ivNavigation;
        this.rvAgent = rvAgent;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.v = v;
    }

    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_list, root, attachToRoot, component);
    }
    /**
     * The view must be the root of an activity_agent_list layout; the result is cast to this type.
     */
    public static ActivityAgentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAgentListBinding)bind(component, view, R.layout.activity_agent_list);
    }
}
