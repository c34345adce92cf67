/*
 * Declares the typed handle for the activity_second_more layout. Public final fields expose its
 * plain views, and expose its two included layouts as their own bindings. Two bindable slots hold
 * a HouseMorePresenter and a TitleBar, and their setters are left abstract for a subclass. Every
 * static inflate and bind overload resolves to R.layout.activity_second_more through
 * ViewDataBinding. Callers then reach the views through the fields instead of looking them up.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.ExpandLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.house.deal2.HouseMorePresenter;
import app.ui.titlebar.TitleBar;

public abstract class ActivitySecondMoreBinding extends ViewDataBinding {

    @NonNull
    public final ExpandLayout elLoad;
    /**
     * These two fields are bindings of included layouts, not views; the views inside each include
     * are reached through that binding's own fields.
     */
    @NonNull
    public final HouseDetailIncludeBottomBarBinding houseBottomBarInclude;
    @NonNull
    public final IncludeTitleBinding iTitle;
    @NonNull
    public final LinearLayout llMoreView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvHouseNum;
    /**
     * The getters below only return these references. Writes go through the abstract setters, so
     * the subclass decides whether a change schedules a rebind.
     */
    @Bindable
    public HouseMorePresenter mHouseMoreList;
    @Bindable
    public TitleBar mTitleBar;

    /**
     * The views arrive already resolved from the inflated tree and are stored one to one.
     * _localFieldCount sizes the observer slots that the base class keeps for observed fields.
     */
    public ActivitySecondMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandLayout elLoad, HouseDetailIncludeBottomBarBinding houseBottomBarInclude
        , IncludeTitleBinding iTitle, LinearLayout llMoreView, RecyclerView rvList
        , TextView tvHouseNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elLoad = elLoad;
        this.houseBottomBarInclude = houseBottomBarInclude;
        this.iTitle = iTitle;
        this.llMoreView = llMoreView;
        this.rvList = rvList;
        this.tvHouseNum = tvHouseNum;
    }

    public abstract void setHouseMoreList(@Nullable HouseMorePresenter houseMoreList);

    @Nullable
    public HouseMorePresenter getHouseMoreList() {
        return mHouseMoreList;
    }

    public abstract void setTitleBar(@Nullable TitleBar titleBar);

    @Nullable
    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it.
     */
    @NonNull
    public static ActivitySecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates free-standing, with no parent and no attach, using the default binding component.
     */
    @NonNull
    public static ActivitySecondMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySecondMoreBinding>inflateInternal(inflater, R.layout.activity_second_more, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySecondMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySecondMoreBinding>inflateInternal(inflater, R.layout.activity_second_more, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_second_more, because the base bind result is cast to this
     * type.
     */
    @NonNull
    public static ActivitySecondMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySecondMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySecondMoreBinding)bind(component, view, R.layout.activity_second_more);
    }
}
