/*
 * Gives typed access to the message detail layout's SmartRefreshLayout and RecyclerView, and
 * offers static factories that inflate R.layout.activity_message_detail or wrap a root view that
 * already exists. The short factories pass the default binding component to the overloads that
 * take one, and those ask the base class to inflate or bind and cast the result. There is no
 * bindable variable; callers use the two view fields directly, for example to attach an adapter or
 * refresh listeners.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Both views are stored as given, and _localFieldCount goes to the base class to size its
     * observer slots.
     */
    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvMessage
        , SmartRefreshLayout srlRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMessage = rvMessage;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
                    // Inflates with no parent, so the root gets no layout params from a container.
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                public static ActivityMessageDetailBinding bind(@NonNull View view) {
                    // The view must be the root of an inflated activity_message_detail layout,
                    // since the base class binds it against that layout id.
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }

    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessageDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
    }

    @Deprecated
    public static ActivityMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_message_detail);
    }
}
