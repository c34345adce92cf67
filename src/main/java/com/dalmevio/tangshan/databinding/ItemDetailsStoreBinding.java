/*
 * Exposes the views of the item_details_store layout as public fields. Static helpers either bind
 * an inflated view or inflate the layout, and each returns this binding type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one, and those hand off to ViewDataBinding with the layout id.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ItemDetailsStoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNavigation;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMeter;

    @NonNull
    public final TextView tvName;

    public ItemDetailsStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNavigation, LinearLayout llName, TextView tvAddress, TextView tvMeter,
            TextView tvName) {
        // The five views are assigned once, in parameter order. tvAddress, tvMeter and tvName
        // share a type, so swapping them in a caller would compile but wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNavigation = ivNavigation;
        this.llName = llName;
        this.tvAddress = tvAddress;
        this.tvMeter = tvMeter;
        this.tvName = tvName;
    }

    public static ItemDetailsStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailsStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsStoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the library check the view and choose the binding; the result is cast
        // to this type.
        return (ItemDetailsStoreBinding)bind(component, view, R.layout.item_details_store);
    }

    @Deprecated
    @NonNull
    public static ItemDetailsStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDetailsStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_details_store, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailsStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailsStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root is returned without
        // being added to any container.
        return (ItemDetailsStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_details_store, null, false, component);
    }
}
