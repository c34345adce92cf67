/*
 * Exposes the views of the item_focus_house layout as public, non-null fields for outside code.
 * Static helpers bind a view that is already inflated or inflate the layout, returning this
 * binding type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one, which call
 * into ViewDataBinding with the layout id. The class holds no bound variables or logic of its own;
 * it is only a typed set of view references.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ItemFocusHouseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout clCommunityHouse;

    @NonNull
    public final View focusTransfer;

    @NonNull
    public final TextView houseAvgPrice;

    @NonNull
    public final TextView houseAvgUnit;

    @NonNull
    public final ImageView houseImg;

    @NonNull
    public final ConstraintLayout houseImgLayout;

    @NonNull
    public final TextView houseLine1;

    @NonNull
    public final TextView houseLine2;

    @NonNull
    public final TextView houseSalePrice;

    @NonNull
    public final ImageView houseState;

    @NonNull
    public final View imgShade;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llHouseDetail;

    @NonNull
    public final TextView rentIndicator;

    /**
     * A RelativeLayout from inside the layout, separate from the _root handed to the base
     * constructor; getRoot() returns that _root, not this field.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView saleIndicator;

    @NonNull
    public final TextView tvCommunityAll;

    @NonNull
    public final TextView tvFocusHeart;

    @NonNull
    public final TextView tvHouseFocusHeart;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPriceComparison;

    @NonNull
    public final TextView tvRent;

    @NonNull
    public final TextView tvSale;

    @NonNull
    public final TextView tvSaleLabel;

    @NonNull
    public final TextView tvTypeLabel;

    @NonNull
    public final ViewFlipper vfScroll;

    @NonNull
    public final RecyclerView vpCommunityHouse;

    /**
     * Views arrive in alphabetical order of their field names, and many share the TextView type. A
     * caller that passes them out of order still compiles but wires the wrong views.
     */
    public ItemFocusHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, ConstraintLayout clCommunityHouse, View focusTransfer,
            TextView houseAvgPrice, TextView houseAvgUnit, ImageView houseImg,
            ConstraintLayout houseImgLayout, TextView houseLine1, TextView houseLine2,
            TextView houseSalePrice, ImageView houseState, View imgShade, View line,
            LinearLayout llHouseDetail, TextView rentIndicator, RelativeLayout root,
            TextView saleIndicator, TextView tvCommunityAll, TextView tvFocusHeart,
            TextView tvHouseFocusHeart, TextView tvPosition, TextView tvPriceComparison,
            TextView tvRent, TextView tvSale, TextView tvSaleLabel, TextView tvTypeLabel,
            ViewFlipper vfScroll, RecyclerView vpCommunityHouse) {
        // The base class keeps _root as the binding root; the local field count tells it how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clCommunityHouse = clCommunityHouse;
        this.focusTransfer = focusTransfer;
        this.houseAvgPrice = houseAvgPrice;
        this.houseAvgUnit = houseAvgUnit;
        this.houseImg = houseImg;
        this.houseImgLayout = houseImgLayout;
        this.houseLine1 = houseLine1;
        this.houseLine2 = houseLine2;
        this.houseSalePrice = houseSalePrice;
        this.houseState = houseState;
        this.imgShade = imgShade;
        this.line = line;
        this.llHouseDetail = llHouseDetail;
        this.rentIndicator = rentIndicator;
        // Here root is the constructor parameter, a view from the layout, not the _root used by
        // the base class.
        this.root = root;
        this.saleIndicator = saleIndicator;
        this.tvCommunityAll = tvCommunityAll;
        this.tvFocusHeart = tvFocusHeart;
        this.tvHouseFocusHeart = tvHouseFocusHeart;
        this.tvPosition = tvPosition;
        this.tvPriceComparison = tvPriceComparison;
        this.tvRent = tvRent;
        this.tvSale = tvSale;
        this.tvSaleLabel = tvSaleLabel;
        this.tvTypeLabel = tvTypeLabel;
        this.vfScroll = vfScroll;
        this.vpCommunityHouse = vpCommunityHouse;
    }

    /**
     * The view must be the root of an item_focus_house layout for the library to return a binding
     * of this type.
     */
    public static ItemFocusHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFocusHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In these static methods root is the parent container for inflation; the instance field
        // with the same name is not touched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFocusHouseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFocusHouseBinding)bind(component, view, R.layout.item_focus_house);
    }

    @Deprecated
    @NonNull
    public static ItemFocusHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; otherwise root only supplies
        // layout parameters.
        return (ItemFocusHouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_focus_house, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFocusHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFocusHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so the returned root is detached
        // and its layout parameters are not resolved against any container.
        return (ItemFocusHouseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_focus_house, null, false, component);
    }
}
