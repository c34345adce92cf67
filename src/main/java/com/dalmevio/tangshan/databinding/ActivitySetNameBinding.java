/*
 * Declares the typed handle for the activity_set_name layout. It has final fields for a title bar
 * view, the name EditText, the clear ImageView and a LinearLayout, plus a bindable
 * SetNameViewModel slot whose setter a subclass supplies. Every static inflate and bind overload
 * resolves to R.layout.activity_set_name through ViewDataBinding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.repo.setname.SetNameViewModel;

public abstract class ActivitySetNameBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View RlTitleBar;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout llLoginSpeedy;
    /**
     * Written through setViewModel so the subclass can schedule a rebind; getViewModel only
     * returns the stored reference.
     */
    @Bindable
    public SetNameViewModel mViewModel;

    /**
     * The views are stored in the order given, so a subclass must pass them in exactly this order.
     */
    public ActivitySetNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View RlTitleBar, EditText etName, ImageView ivClear
        , LinearLayout llLoginSpeedy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.etName = etName;
        this.ivClear = ivClear;
        this.llLoginSpeedy = llLoginSpeedy;
    }

    public abstract void setViewModel(@Nullable SetNameViewModel viewModel);

    @Nullable
    public SetNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, R.layout.activity_set_name, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, R.layout.activity_set_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for a view inflated from activity_set_name and casts it to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivitySetNameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetNameBinding)bind(component, view, R.layout.activity_set_name);
    }
}
