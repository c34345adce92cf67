/*
 * Holds fixed references to the views of the activity_house_rent layout together with two bindable
 * presenter variables, and offers static entry points that create or attach an instance. Callers
 * get one through inflate, which inflates R.layout.activity_house_rent through
 * ViewDataBinding.inflateInternal, or through bind on a view that is already inflated. Every
 * overload that takes no component passes DataBindingUtil's default component. View fields are set
 * once in the constructor, while the two presenter variables change only through the abstract
 * setters and are read back by the getters.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.ExpandLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.house.rent.icons.HouseRentPresenter;

/**
 * Abstract binding whose concrete subclass must implement setHouseIcon and setHouseQuery, so
 * instances come from the static factories rather than from direct construction.
 */
public abstract class ActivityHouseRentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImg;
    @NonNull
    public final AppBarLayout avlLayout;
    @NonNull
    public final Button btnImmediatelyLogin;
    @NonNull
    public final ConstraintLayout clHint;
    @NonNull
    public final ConstraintLayout clLocation;
    @NonNull
    public final CoordinatorLayout clSale;
    @NonNull
    public final ExpandLayout elHouseRent;
    @NonNull
    public final FrameLayout flChat;
    @NonNull
    public final ConstraintLayout houseFilter;
    @NonNull
    public final ImageView icMessage;
    @NonNull
    public final ImageView imMap;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHouseArea;
    @NonNull
    public final ImageView ivHouseMore;
    @NonNull
    public final ImageView ivSelveRen;
    @NonNull
    public final ImageView ivHousePrice;
    @NonNull
    public final ImageView ivHouseType;
    @NonNull
    public final ImageView ivLocationClose;
    @NonNull
    public final LinearLayout llHouseArea;
    @NonNull
    public final LinearLayout llHouseMore;
    @NonNull
    public final LinearLayout llSelveRen;
    @NonNull
    public final LinearLayout llHousePrice;
    @NonNull
    public final LinearLayout llHouseType;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView redImg;
    @NonNull
    public final RecyclerView rvHouseIcon;
    @NonNull
    public final RecyclerView rvHouseRent;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final TextView tvAllHouse;
    @NonNull
    public final TextView tvHouseArea;
    @NonNull
    public final TextView tvHouseMore;
    @NonNull
    public final TextView tvHouseNum;
    @NonNull
    public final TextView tvSelveRen;
    @NonNull
    public final TextView tvHousePrice;
    @NonNull
    public final TextView tvHouseType;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvRentSearch;
    @NonNull
    public final ImageView vArrow;
    @NonNull
    public final View vHouseLine;
    /**
     * The two bindable presenters are of different classes with the same simple name. One is
     * imported from app.house.rent.icons, and the other is written fully qualified as
     * app.house.rent.HouseRentPresenter so that the names do not clash.
     */
    @Bindable
    public HouseRentPresenter mHouseIcon;
    @Bindable
    public app.house.rent.HouseRentPresenter mHouseQuery;

    /**
     * Parameters arrive in the same order as the fields are declared, so adding a view means
     * changing the field list, this signature and the assignments together.
     */
    public ActivityHouseRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView adImg, AppBarLayout avlLayout, Button btnImmediatelyLogin, ConstraintLayout clHint, ConstraintLayout clLocation, CoordinatorLayout clSale, ExpandLayout elHouseRent, FrameLayout flChat, ConstraintLayout houseFilter,
                                       ImageView icMessage, ImageView imMap, ImageView ivBack, ImageView ivHouseArea, ImageView ivHouseMore, ImageView ivSelveRen, ImageView ivHousePrice, ImageView ivHouseType, ImageView ivLocationClose, LinearLayout llHouseArea, LinearLayout llHouseMore,
                                       LinearLayout llSelveRen, LinearLayout llHousePrice, LinearLayout llHouseType, LinearLayout llIcon, LinearLayout llSearch, TextView redImg, RecyclerView rvHouseIcon, RecyclerView rvHouseRent, ConstraintLayout search, TextView tvAllHouse,
                                       TextView tvHouseArea, TextView tvHouseMore, TextView tvHouseNum, TextView tvSelveRen, TextView tvHousePrice, TextView tvHouseType, TextView tvLocation, TextView tvRentSearch, ImageView vArrow, View vHouseLine) {
        // The binding component, the root view and the local field count go unchanged to
        // ViewDataBinding, which keeps them; this class itself only stores the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.avlLayout = avlLayout;
        this.btnImmediatelyLogin = btnImmediatelyLogin;
        this.clHint = clHint;
        this.clLocation = clLocation;
        this.clSale = clSale;
        this.elHouseRent = elHouseRent;
        this.flChat = flChat;
        this.houseFilter = houseFilter;
        this.icMessage = icMessage;
        this.imMap = imMap;
        this.ivBack = ivBack;
        this.ivHouseArea = ivHouseArea;
        this.ivHouseMore = ivHouseMore;
        this.ivSelveRen = ivSelveRen;
        this.ivHousePrice = ivHousePrice;
        this.ivHouseType = ivHouseType;
        this.ivLocationClose = ivLocationClose;
        this.llHouseArea = llHouseArea;
        this.llHouseMore = llHouseMore;
        this.llSelveRen = llSelveRen;
        this.llHousePrice = llHousePrice;
        this.llHouseType = llHouseType;
        this.llIcon = llIcon;
        this.llSearch = llSearch;
        this.redImg = redImg;
        this.rvHouseIcon = rvHouseIcon;
        this.rvHouseRent = rvHouseRent;
        this.search = search;
        this.tvAllHouse = tvAllHouse;
        this.tvHouseArea = tvHouseArea;
        this.tvHouseMore = tvHouseMore;
        this.tvHouseNum = tvHouseNum;
        this.tvSelveRen = tvSelveRen;
        this.tvHousePrice = tvHousePrice;
        this.tvHouseType = tvHouseType;
        this.tvLocation = tvLocation;
        this.tvRentSearch = tvRentSearch;
        this.vArrow = vArrow;
        this.vHouseLine = vHouseLine;
    }

    /**
     * Inflates the layout into root, or detaches it when attachToRoot is false, following the
     * usual LayoutInflater rules, and uses the default component.
     */
    @NonNull
    public static ActivityHouseRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates by the fixed layout id and casts the result, so the cast holds only because that id
     * belongs to this binding class.
     */
    @Deprecated
    @NonNull
    public static ActivityHouseRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHouseRentBinding) inflateInternal(inflater, R.layout.activity_house_rent, root, attachToRoot, component);
    }

    /**
     * Gives a view with no parent by delegating to the component overload, which passes a null
     * root and attachToRoot set to false.
     */
    @NonNull
    public static ActivityHouseRentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with root null and attachToRoot false, so the inflated
     * view is never added to a parent here.
     */
    @Deprecated
    @NonNull
    public static ActivityHouseRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHouseRentBinding) inflateInternal(inflater, R.layout.activity_house_rent, null, false, component);
    }

    /**
     * Attaches to a view that was inflated elsewhere rather than inflating a new one, using the
     * default component.
     */
    public static ActivityHouseRentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseRentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is given this layout's id, and the returned binding is cast to this
        // type, so the view passed in is expected to be a root of activity_house_rent.
        return (ActivityHouseRentBinding) ViewDataBinding.bind(component, view, R.layout.activity_house_rent);
    }

    /**
     * Returns the stored field as it stands, which is null until a setter implementation assigns
     * it.
     */
    @Nullable
    public HouseRentPresenter getHouseIcon() {
        return this.mHouseIcon;
    }

    /**
     * A concrete subclass must implement this; it decides how the value is stored in mHouseIcon
     * and whether views are refreshed.
     */
    public abstract void setHouseIcon(@Nullable HouseRentPresenter houseIcon);

    /**
     * Reads mHouseQuery directly and may return null, for the same reason as getHouseIcon.
     */
    @Nullable
    public app.house.rent.HouseRentPresenter getHouseQuery() {
        return this.mHouseQuery;
    }

    /**
     * Left abstract like setHouseIcon; it takes the fully qualified presenter type, not the
     * imported one.
     */
    public abstract void setHouseQuery(@Nullable app.house.rent.HouseRentPresenter houseQuery);
}
