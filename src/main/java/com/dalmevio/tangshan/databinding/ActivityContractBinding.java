/*
 * Declares the typed binding for the activity_contract layout: a banner image, a fragment
 * container, a list, and the included title bar, held as its own IncludeTitleBinding rather than
 * as a plain view. The bindable TitleBar is stored by the subclass's setTitleBar and read back
 * through getTitleBar. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind for R.layout.activity_contract. The default DataBindingComponent is used when the caller
 * passes none.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public abstract class ActivityContractBinding extends ViewDataBinding {

    @NonNull
    public final ImageView contractBanner;

    @NonNull
    public final FrameLayout fragment;

    /**
     * A nested binding; the included layout's views and bindings are reached through it.
     */
    @NonNull
    public final IncludeTitleBinding iTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Pushed into iTitle's toolbar when the subclass rebinds.
     */
    @Bindable
    public TitleBar mTitleBar;

    /**
     * The subclass passes the included binding it found in slot 2 as iTitle, alongside the plain
     * views.
     */
    public ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contractBanner, FrameLayout fragment, IncludeTitleBinding iTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractBanner = contractBanner;
        this.fragment = fragment;
        this.iTitle = iTitle;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitleBar(@Nullable TitleBar titleBar);

    @Nullable
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // view tree.
        return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater,
                R.layout.activity_contract,
                null,
                false,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater,
                R.layout.activity_contract,
                root,
                attachToRoot,
                component);
    }

    public static ActivityContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view, so the view must come from activity_contract.
        return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
    }
}
