/*
 * Abstract binding for the fragment_notify layout, exposing its notification container, close
 * button, list and open text as final fields that a subclass fills through the constructor. The
 * static factories either inflate fragment_notify or bind a view that is already inflated. The
 * short overloads pass DataBindingUtil's default component to the longer ones, which do the work
 * through ViewDataBinding. No variables are declared, so the binding only gives typed access to
 * the views.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class FragmentNotifyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout RlNotification;
    @NonNull
    public final ImageButton ivClose;
    @NonNull
    public final RecyclerView rvNotify;
    @NonNull
    public final TextView tvOpen;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are stored as given.
     */
    public FragmentNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout RlNotification, ImageButton ivClose, RecyclerView rvNotify
        , TextView tvOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlNotification = RlNotification;
        this.ivClose = ivClose;
        this.rvNotify = rvNotify;
        this.tvOpen = tvOpen;
    }

    @NonNull
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned binding's root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from fragment_notify instead of inflating a new one.
     */
    public static FragmentNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notify, root, attachToRoot, component));
    }

    @Deprecated
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ((FragmentNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notify, null, false, component));
    }

    @Deprecated
    public static FragmentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotifyBinding)bind(component, view, R.layout.fragment_notify);
    }
}
