/*
 * Declares the view and child-binding fields of the house_detail_second_info layout, along with
 * two bindable variables: an event handler and a HouseDetailViewModel2. Instances come from the
 * static bind and inflate methods, which all end in ViewDataBinding.bind or inflateInternal with
 * that layout id; the shorter overloads only supply DataBindingUtil's default component. The
 * variable setters are abstract, so a concrete subclass decides how setting them marks views dirty
 * and schedules a rebind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity;

import app.house.detail.viewmodel.HouseDetailViewModel2;

public abstract class HouseDetailSecondInfoBinding extends ViewDataBinding {
    /**
     * The fields are final and assigned once in the constructor. The ones typed as Include…Binding
     * or HouseDetailMapBinding are child bindings of included layouts rather than plain views.
     */
    @NonNull
    public final View bottomLine10;

    @NonNull
    public final ConstraintLayout clRecommendAgent;

    @NonNull
    public final IncludeHouseCommunityDealBinding communityDealLayout;

    @NonNull
    public final IncludeHouseSecondTopBinding detailTopLayout;

    @NonNull
    public final IncludeHouseDescribeBinding houseDescribeLayout;

    @NonNull
    public final LinearLayout houseDetail;

    @NonNull
    public final HouseDetailMapBinding houseDetailMap;

    @NonNull
    public final IncludeHouseDynamicBinding houseDynamicLayout;

    @NonNull
    public final TextView houseRecommendAgent;

    @NonNull
    public final RecyclerView houseRecommendAgentList;

    @NonNull
    public final IncludeHouseTypeReportBinding houseTypeReportLayout;

    @NonNull
    public final IncludeHouseRecommendSecondBinding recommendSecondLayout;

    @NonNull
    public final RelativeLayout rlCommunityDeal;

    @NonNull
    public final RelativeLayout rlConsultHouse;

    @NonNull
    public final RelativeLayout rlHouseDescribe;

    @NonNull
    public final RelativeLayout rlHouseDynamic;

    @NonNull
    public final RelativeLayout rlHouseTypeReport;

    @NonNull
    public final RelativeLayout rlRecommendSecond;

    @NonNull
    public final RecyclerView rvConsultHouse;

    @NonNull
    public final TextView tvConsultationHouse;

    /**
     * A layout variable: it is read through getEvent and changed only through the abstract
     * setEvent.
     */
    @Bindable
    public HouseSecondDetailActivity.HouseSecondDetailEvent mEvent;

    /**
     * A layout variable: it is read through getViewModel and changed only through the abstract
     * setViewModel.
     */
    @Bindable
    public HouseDetailViewModel2 mViewModel;

    /**
     * Only stores each argument. localFieldCount goes to the superclass and fixes how many
     * observable fields the concrete binding can track.
     */
    public HouseDetailSecondInfoBinding(Object obj, View view, int localFieldCount, View bottomLine10, ConstraintLayout clRecommendAgent, IncludeHouseCommunityDealBinding communityDealLayout, IncludeHouseSecondTopBinding detailTopLayout, IncludeHouseDescribeBinding houseDescribeLayout, LinearLayout houseDetail, HouseDetailMapBinding houseDetailMap, IncludeHouseDynamicBinding houseDynamicLayout, TextView houseRecommendAgent, RecyclerView houseRecommendAgentList, IncludeHouseTypeReportBinding houseTypeReportLayout, IncludeHouseRecommendSecondBinding recommendSecondLayout, RelativeLayout rlCommunityDeal, RelativeLayout rlConsultHouse, RelativeLayout rlHouseDescribe, RelativeLayout rlHouseDynamic, RelativeLayout rlHouseTypeReport, RelativeLayout rlRecommendSecond, RecyclerView rvConsultHouse, TextView tvConsultationHouse) {
        super(obj, view, localFieldCount);
        this.bottomLine10 = bottomLine10;
        this.clRecommendAgent = clRecommendAgent;
        this.communityDealLayout = communityDealLayout;
        this.detailTopLayout = detailTopLayout;
        this.houseDescribeLayout = houseDescribeLayout;
        this.houseDetail = houseDetail;
        this.houseDetailMap = houseDetailMap;
        this.houseDynamicLayout = houseDynamicLayout;
        this.houseRecommendAgent = houseRecommendAgent;
        this.houseRecommendAgentList = houseRecommendAgentList;
        this.houseTypeReportLayout = houseTypeReportLayout;
        this.recommendSecondLayout = recommendSecondLayout;
        this.rlCommunityDeal = rlCommunityDeal;
        this.rlConsultHouse = rlConsultHouse;
        this.rlHouseDescribe = rlHouseDescribe;
        this.rlHouseDynamic = rlHouseDynamic;
        this.rlHouseTypeReport = rlHouseTypeReport;
        this.rlRecommendSecond = rlRecommendSecond;
        this.rvConsultHouse = rvConsultHouse;
        this.tvConsultationHouse = tvConsultationHouse;
    }

    /**
     * Binds an existing view using the default component. The view must have been inflated from
     * house_detail_second_info, because the result is cast to this type.
     */
    public static HouseDetailSecondInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the default component. With attachToParent false, the root is not added to
     * viewGroup, which then only supplies layout parameters.
     */
    @NonNull
    public static HouseDetailSecondInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HouseSecondDetailActivity.HouseSecondDetailEvent getEvent() {
        return this.mEvent;
    }

    @Nullable
    public HouseDetailViewModel2 getViewModel() {
        return this.mViewModel;
    }

    /**
     * Both setters accept null, as their annotations state.
     */
    public abstract void setEvent(@Nullable HouseSecondDetailActivity.HouseSecondDetailEvent houseSecondDetailEvent);

    public abstract void setViewModel(@Nullable HouseDetailViewModel2 houseDetailViewModel2);

    /**
     * Looks up the binding for R.layout.house_detail_second_info on the given view; obj is the
     * binding component and may be null.
     */
    @Deprecated
    public static HouseDetailSecondInfoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HouseDetailSecondInfoBinding) ViewDataBinding.bind(obj, view, R.layout.house_detail_second_info);
    }

    @Deprecated
    @NonNull
    public static HouseDetailSecondInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // A layout id that does not produce this binding type would fail at this cast.
        return (HouseDetailSecondInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.house_detail_second_info, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates without a parent, delegating to the component-taking overload below.
     */
    @NonNull
    public static HouseDetailSecondInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseDetailSecondInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the root is created detached and without parent
        // layout parameters.
        return (HouseDetailSecondInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.house_detail_second_info, null, false, obj);
    }
}
