/*
 * Declares the typed view-binding base for the house map layout, activity_house_map. Every view
 * the layout exposes becomes a public final field set once by the constructor. The class also
 * holds a single bindable HouseMapViewModel variable. The static inflate and bind factories all
 * resolve against R.layout.activity_house_map and cast the library's result to this type. The
 * overloads without a component argument use DataBindingUtil's default component. A concrete
 * subclass supplies setViewModel and does the actual binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.map.location.HouseMapViewModel;

/**
 * Abstract because setViewModel and the binding pass live in a subclass. This class only carries
 * the view references and the variable.
 */
public abstract class ActivityHouseMapBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDefault;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDrawCircle;
    @NonNull
    public final android.widget.LinearLayout clFocusTrack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHandDrawCircle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMapHand;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPullUp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleHouse;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout dlDrawer;
    @NonNull
    public final android.view.View drawRegion;
    @NonNull
    public final android.widget.ImageView ivDrawCircle;
    @NonNull
    public final android.widget.ImageView ivMapSatellite;
    @NonNull
    public final android.widget.ImageView ivMapStandard;
    @NonNull
    public final android.widget.ImageView ivMineMore;
    @NonNull
    public final android.widget.ImageView ivPullUp;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivTitleCircum;
    @NonNull
    public final android.widget.LinearLayout kvLlTitleBack;
    @NonNull
    public final android.widget.LinearLayout llAgainDraw;
    @NonNull
    public final android.widget.LinearLayout llHouseName;
    @NonNull
    public final android.widget.LinearLayout llMapAmbitus;
    @NonNull
    public final android.widget.FrameLayout llMapFiltrate;
    @NonNull
    public final android.widget.LinearLayout llMapHand;
    @NonNull
    public final android.widget.LinearLayout llMapList;
    @NonNull
    public final android.widget.LinearLayout llMapLocation;
    @NonNull
    public final android.widget.LinearLayout llMapSwitch;
    @NonNull
    public final com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout llNum;
    @NonNull
    public final android.widget.LinearLayout llQuit;
    @NonNull
    public final android.widget.LinearLayout llTitleBack;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommunityList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlHouse;
    @NonNull
    public final android.widget.TextView tvFocus;
    @NonNull
    public final android.widget.TextView tvHouseHint;
    @NonNull
    public final android.widget.TextView tvHouseName;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvParam;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSatelliteText;
    @NonNull
    public final android.widget.TextView tvStandardText;
    @NonNull
    public final android.widget.TextView tvTheme;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final android.widget.TextView tvTitleParam;
    @NonNull
    public final android.widget.TextView tvTrack;
    @NonNull
    public final View v1;
    @NonNull
    public final ImageView vIvTitleBack;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    // variables
    @Bindable
    public HouseMapViewModel mViewModel;

    /**
     * Takes views already located by the subclass and only stores them. The arguments are matched
     * by position, so the subclass must pass them in exactly this order or fields get the wrong
     * views. The local field count tells the base class how many observable fields to track.
     */
    public ActivityHouseMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView bottomSheet
        , androidx.constraintlayout.widget.ConstraintLayout clDefault
        , androidx.constraintlayout.widget.ConstraintLayout clDrawCircle
        , android.widget.LinearLayout clFocusTrack
        , androidx.constraintlayout.widget.ConstraintLayout clHandDrawCircle
        , androidx.constraintlayout.widget.ConstraintLayout clMapHand
        , androidx.constraintlayout.widget.ConstraintLayout clPullUp
        , androidx.constraintlayout.widget.ConstraintLayout clRight
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , androidx.constraintlayout.widget.ConstraintLayout clTitleHouse
        , androidx.drawerlayout.widget.DrawerLayout dlDrawer
        , android.view.View drawRegion
        , android.widget.ImageView ivDrawCircle
        , android.widget.ImageView ivMapSatellite
        , android.widget.ImageView ivMapStandard
        , android.widget.ImageView ivMineMore
        , android.widget.ImageView ivPullUp
        , android.widget.ImageView ivSearch
        , android.widget.ImageView ivTitleCircum
        , android.widget.LinearLayout kvLlTitleBack
        , android.widget.LinearLayout llAgainDraw
        , android.widget.LinearLayout llHouseName
        , android.widget.LinearLayout llMapAmbitus
        , android.widget.FrameLayout llMapFiltrate
        , android.widget.LinearLayout llMapHand
        , android.widget.LinearLayout llMapList
        , android.widget.LinearLayout llMapLocation
        , android.widget.LinearLayout llMapSwitch
        , com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout llNum
        , android.widget.LinearLayout llQuit
        , android.widget.LinearLayout llTitleBack
        , com.amap.api.maps.MapView mapView
        , androidx.recyclerview.widget.RecyclerView rvCommunityList
        , com.google.android.material.tabs.TabLayout tlHouse
        , android.widget.TextView tvFocus
        , android.widget.TextView tvHouseHint
        , android.widget.TextView tvHouseName
        , android.widget.TextView tvNum
        , android.widget.TextView tvParam
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSatelliteText
        , android.widget.TextView tvStandardText
        , android.widget.TextView tvTheme
        , android.widget.TextView tvTitleName
        , android.widget.TextView tvTitleParam
        , android.widget.TextView tvTrack, View v1, ImageView vIvTitleBack, View vLine1, View vLine2, View vLine3) {
        // The base constructor must run first so that the root and component are set before any
        // field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.clDefault = clDefault;
        this.clDrawCircle = clDrawCircle;
        this.clFocusTrack = clFocusTrack;
        this.clHandDrawCircle = clHandDrawCircle;
        this.clMapHand = clMapHand;
        this.clPullUp = clPullUp;
        this.clRight = clRight;
        this.clTitle = clTitle;
        this.clTitleHouse = clTitleHouse;
        this.dlDrawer = dlDrawer;
        this.drawRegion = drawRegion;
        this.ivDrawCircle = ivDrawCircle;
        this.ivMapSatellite = ivMapSatellite;
        this.ivMapStandard = ivMapStandard;
        this.ivMineMore = ivMineMore;
        this.ivPullUp = ivPullUp;
        this.ivSearch = ivSearch;
        this.ivTitleCircum = ivTitleCircum;
        this.kvLlTitleBack = kvLlTitleBack;
        this.llAgainDraw = llAgainDraw;
        this.llHouseName = llHouseName;
        this.llMapAmbitus = llMapAmbitus;
        this.llMapFiltrate = llMapFiltrate;
        this.llMapHand = llMapHand;
        this.llMapList = llMapList;
        this.llMapLocation = llMapLocation;
        this.llMapSwitch = llMapSwitch;
        this.llNum = llNum;
        this.llQuit = llQuit;
        this.llTitleBack = llTitleBack;
        this.mapView = mapView;
        this.rvCommunityList = rvCommunityList;
        this.tlHouse = tlHouse;
        this.tvFocus = tvFocus;
        this.tvHouseHint = tvHouseHint;
        this.tvHouseName = tvHouseName;
        this.tvNum = tvNum;
        this.tvParam = tvParam;
        this.tvPrice = tvPrice;
        this.tvSatelliteText = tvSatelliteText;
        this.tvStandardText = tvStandardText;
        this.tvTheme = tvTheme;
        this.tvTitleName = tvTitleName;
        this.tvTitleParam = tvTitleParam;
        this.tvTrack = tvTrack;
        this.v1 = v1;
        this.vIvTitleBack = vIvTitleBack;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }
    @NonNull
    public static ActivityHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through the library's internal path with this layout id. The result is
        // cast because the library returns the general binding type.
        return (ActivityHouseMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityHouseMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument path with a null parent and no attach, but with a
        // caller-chosen component.
        return (ActivityHouseMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_map, null, false, bindingComponent);
    }

    public static ActivityHouseMapBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The view is
        // expected to be the root of activity_house_map.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds through the library using this layout id and the given component, then casts the
        // result to this type.
        return (ActivityHouseMapBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_house_map);
    }

    @Nullable
    public HouseMapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the value in mViewModel and schedule a rebind so that views reading it
     * update.
     */
    public abstract void setViewModel(@Nullable HouseMapViewModel viewModel);
}
