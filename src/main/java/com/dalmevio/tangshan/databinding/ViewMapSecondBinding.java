/*
 * Defines the binding for the second-hand sale map filter bar in R.layout.view_map_second. It
 * exposes the same five rows, icons, labels and divider line as the rent bar, plus a bindable
 * MapSaleView field. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then pass the layout id to
 * ViewDataBinding, which creates the concrete binding. The sale view is supplied through
 * setMapSaleView.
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

import app.house.home.MapSaleView;

public abstract class ViewMapSecondBinding extends ViewDataBinding {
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
     * The view that the sale bar is bound to; it stays null until setMapSaleView is called, and
     * assigning the field directly does not request a rebind.
     */
    @Bindable
    public MapSaleView mMapSaleView;

    /**
     * Each final view field is assigned exactly once from the views passed in; _localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    public ViewMapSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHouseArea,
            ImageView ivHouseMore, ImageView ivHouseNearby, ImageView ivHousePrice, ImageView ivHouseType,
            LinearLayout llHouseArea, LinearLayout llHouseMore, LinearLayout llHouseNearby, LinearLayout llHousePrice,
            LinearLayout llHouseType, TextView tvHouseArea, TextView tvHouseMore, TextView tvHouseNearby,
            TextView tvHousePrice, TextView tvHouseType, View vHouseLine) {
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
     * Abstract so that the concrete subclass can store the view and also schedule a rebind.
     */
    public abstract void setMapSaleView(@Nullable MapSaleView mapSaleView);

    @Nullable
    public MapSaleView getMapSaleView() {
        return mMapSaleView;
    }

    @NonNull
    public static ViewMapSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component with the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMapSecondBinding bind(@NonNull View view) {
        // Binds a view already inflated from R.layout.view_map_second, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates R.layout.view_map_second and returns the binding registered for
        // that layout id.
        return ViewDataBinding.<ViewMapSecondBinding>inflateInternal(inflater, R.layout.view_map_second, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMapSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMapSecondBinding>inflateInternal(inflater, R.layout.view_map_second, null, false, component);
    }

    @Deprecated
    public static ViewMapSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from R.layout.view_map_second, since that layout id
        // picks the binding class.
        return (ViewMapSecondBinding)bind(component, view, R.layout.view_map_second);
    }
}
