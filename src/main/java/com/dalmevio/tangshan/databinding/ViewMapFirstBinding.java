/*
 * Declares typed handles to the views of the first map filter bar and one bindable variable,
 * mapFirstView, which ViewMapFirstBindingImpl turns into click handling. The constructor stores
 * sixteen views in final fields in its parameter order. The subclass writes the variable through
 * the abstract setter, and getMapFirstView only reads the field back. Static inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.view_map_first, bind overloads wrap an already
 * inflated view of that layout, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.house.home.MapFirstView;

public abstract class ViewMapFirstBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHouseArea;
    @NonNull
    public final ImageView ivHouseMore;
    @NonNull
    public final ImageView ivHouseNearby;
    @NonNull
    public final ImageView ivHousePrice;
    @NonNull
    public final ImageView ivHouseType;
    @NonNull
    public final LinearLayout llHouseArea;
    @NonNull
    public final LinearLayout llHouseMore;
    @NonNull
    public final LinearLayout llHouseNearby;
    @NonNull
    public final LinearLayout llHousePrice;
    @NonNull
    public final LinearLayout llHouseType;
    @NonNull
    public final TextView tvHouseArea;
    @NonNull
    public final TextView tvHouseMore;
    @NonNull
    public final TextView tvHouseNearby;
    @NonNull
    public final TextView tvHousePrice;
    @NonNull
    public final TextView tvHouseType;
    @NonNull
    public final View vHouseLine;
    /**
     * Holds the last value given to setMapFirstView and may be null. It is public and non-final so
     * the subclass can assign it directly.
     */
    @Bindable
    public MapFirstView mMapFirstView;
    /**
     * Views arrive grouped by type, and within each group in the order area, more, nearby, price,
     * type. Same-typed parameters can be swapped without a compile error, so callers must keep
     * this order.
     */
    public ViewMapFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHouseArea, ImageView ivHouseMore, ImageView ivHouseNearby, ImageView ivHousePrice,
        ImageView ivHouseType, LinearLayout llHouseArea, LinearLayout llHouseMore,
        LinearLayout llHouseNearby, LinearLayout llHousePrice, LinearLayout llHouseType,
        TextView tvHouseArea, TextView tvHouseMore, TextView tvHouseNearby, TextView tvHousePrice,
        TextView tvHouseType, View vHouseLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHouseArea = ivHouseArea;
        this.ivHouseMore = ivHouseMore;
        this.ivHouseNearby = ivHouseNearby;
        this.ivHousePrice = ivHousePrice;
        this.ivHouseType = ivHouseType;
        this.llHouseArea = llHouseArea;
        this.llHouseMore = llHouseMore;
        this.llHouseNearby = llHouseNearby;
        this.llHousePrice = llHousePrice;
        this.llHouseType = llHouseType;
        this.tvHouseArea = tvHouseArea;
        this.tvHouseMore = tvHouseMore;
        this.tvHouseNearby = tvHouseNearby;
        this.tvHousePrice = tvHousePrice;
        this.tvHouseType = tvHouseType;
        this.vHouseLine = vHouseLine;
    }

    /**
     * ViewMapFirstBindingImpl's version stores the value, marks the binding dirty and schedules a
     * rebind so the new handlers reach the rows.
     */
    public abstract void setMapFirstView(@Nullable MapFirstView mapFirstView);

    @Nullable
    public MapFirstView getMapFirstView() {
        return mMapFirstView;
    }

    @NonNull
    public static ViewMapFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is passed through unchanged, and attachToRoot decides whether the
        // inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_map_first, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMapFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_map_first, null, false, component);
    }

    public static ViewMapFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMapFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMapFirstBinding)bind(component, view, R.layout.view_map_first);
    }
}
