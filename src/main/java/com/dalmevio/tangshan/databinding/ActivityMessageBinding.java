/*
 * Gives typed access to the message layout, exposing only its emptyView container, and offers
 * static factories that inflate R.layout.activity_message or wrap a root view that already exists.
 * The short factories pass the default binding component to the overloads that take one, and those
 * ask the base class to inflate or bind and cast the result. The layout declares no bindable
 * variable, so this binding only holds view references.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout emptyView;

    /**
     * _localFieldCount sizes the base class's observer slots, and emptyView is stored as given.
     */
    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
                    // Inflates with no parent, so the root gets no layout params from a container.
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                public static ActivityMessageBinding bind(@NonNull View view) {
                    // The view must be the root of an inflated activity_message layout, since the
                    // base class binds it against that layout id.
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessageBinding) ViewDataBinding.bind(component, view, R.layout.activity_message);
    }
}
