/*
 * Gives typed access to the views of the house_detail_rent_info layout, one final field per view
 * id. Included sub-layouts are exposed as their own binding objects, and a bindable
 * HouseInfoViewModel is exposed too. Callers get an instance from the static inflate or bind
 * methods. Those delegate to the ViewDataBinding machinery, which builds the concrete subclass and
 * passes the found views into the constructor. After that, setViewModel supplies the data the
 * layout's binding expressions read, and the fields stay fixed for the binding's lifetime.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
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
import com.google.android.flexbox.FlexboxLayout;

import app.house.detail.viewmodel.HouseInfoViewModel;

/**
 * Abstract because setViewModel has no body here, so only a subclass can be instantiated. Callers
 * normally never name that subclass and go through inflate or bind instead.
 */
public abstract class HouseDetailRentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentDept;

  @NonNull
  public final ImageView agentIcon;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final LinearLayout appointment;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine5;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView chatConsult;

  @NonNull
  public final ConstraintLayout clAgent;

  @NonNull
  public final ConstraintLayout clHouseDescribe;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clRecommendAgent;

  @NonNull
  public final RecyclerView communityRecommend;

  @NonNull
  public final TextView communityRecommendTitle;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final View feedBackLine;

  @NonNull
  public final RecyclerView fitmentList;

  @NonNull
  public final TextView houseArea;

  @NonNull
  public final TextView houseDescribe;

  @NonNull
  public final GridLayout houseDetailInfoLayout;

  /**
   * Binding for an included map sub-layout rather than a raw view. Its inner views are reached
   * through this object, for example houseDetailMap.getRoot() for its top view.
   */
  @NonNull
  public final HouseDetailMapBinding houseDetailMap;

  @NonNull
  public final TextView houseDetailTail1;

  @NonNull
  public final TextView houseDetailTail2;

  @NonNull
  public final TextView houseDetailTail3;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final TextView houseDirection;

  @NonNull
  public final TextView houseFloor;

  /**
   * Nested binding for the included house-owner sub-layout. Views inside it are not duplicated as
   * fields of this class and must be reached through this object.
   */
  @NonNull
  public final IncludeHouseOwnerBinding houseOwnerLayoutInclude;

  @NonNull
  public final TextView houseRecommendAgent;

  @NonNull
  public final RecyclerView houseRecommendAgentList;

  @NonNull
  public final View houseRecommendLine;

  @NonNull
  public final LinearLayout houseResourceLayout;

  @NonNull
  public final TextView houseSubscribeLook;

  @NonNull
  public final FlexboxLayout houseTopLayout;

  @NonNull
  public final TextView houseType;

  /**
   * Nested binding for the included house-type report sub-layout. It sits alongside
   * rlHouseTypeReport, a separate RelativeLayout field of this class.
   */
  @NonNull
  public final IncludeHouseTypeReportBinding houseTypeReportLayout;

  @NonNull
  public final ImageView im;

  /**
   * Nested binding for the included store sub-layout. Like the other Include* fields, it is typed
   * by its own binding class.
   */
  @NonNull
  public final IncludeHouseStoreBinding includeHouseStore;

  @NonNull
  public final LinearLayout llCommunityMating;

  @NonNull
  public final LinearLayout llCoreSelling;

  @NonNull
  public final LinearLayout llDescribeContent;

  @NonNull
  public final LinearLayout llFilings;

  @NonNull
  public final LinearLayout llHousePull;

  @NonNull
  public final LinearLayout llHouseVerifyCode;

  @NonNull
  public final LinearLayout llMinPrice;

  @NonNull
  public final LinearLayout llOwnerMentality;

  @NonNull
  public final LinearLayout llServiceIntroduce;

  @NonNull
  public final LinearLayout llShade;

  @NonNull
  public final TextView lookHouse;

  @NonNull
  public final TextView newHouseFeatureValue;

  @NonNull
  public final TextView rentFitment;

  @NonNull
  public final TextView rentFitmentText;

  @NonNull
  public final RelativeLayout rlCommunity;

  @NonNull
  public final RelativeLayout rlConsult;

  @NonNull
  public final RelativeLayout rlConsultDetail;

  @NonNull
  public final RelativeLayout rlHouseTypeReport;

  @NonNull
  public final RelativeLayout rlLookHouse;

  @NonNull
  public final RecyclerView rvHotConsult;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvPubliclyLabel;

  @NonNull
  public final Button sameCommunityButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCommunityMating;

  @NonNull
  public final TextView tvCommunityMatingContent;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvCoreSelling;

  @NonNull
  public final TextView tvCoreSellingContent;

  @NonNull
  public final TextView tvFloorPrice;

  @NonNull
  public final TextView tvGoCommunity;

  @NonNull
  public final TextView tvHouseVerifyCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLookHouse;

  @NonNull
  public final TextView tvOwnerMentality;

  @NonNull
  public final TextView tvOwnerMentalityContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceIntroduce;

  @NonNull
  public final TextView tvServiceIntroduceContent;

  @NonNull
  public final TextView tvTransit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View v;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * Nested binding for an included agent visit feedback item. It is held here as a single include,
   * separate from the RecyclerView fields.
   */
  @NonNull
  public final ItemAgentVisitFeedbackBinding visitFeedback;

  @NonNull
  public final TextView vrVoiceButton;

  @NonNull
  public final TextView vrVoiceDesc;

  @NonNull
  public final ImageView vrVoiceIcon;

  @NonNull
  public final ConstraintLayout vrVoiceLayout;

  @NonNull
  public final TextView vrVoiceTitle;

  /**
   * Backing field for the view model the layout's expressions read. It starts as null and stays
   * null until something assigns it. It is public, so it can be written without setViewModel, but
   * getViewModel simply returns whatever it currently holds.
   */
  @Bindable
  public HouseInfoViewModel mViewModel;

  /**
   * Receives the views already located in the inflated hierarchy, in the exact order of the
   * parameter list. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but attach fields to the wrong views. _localFieldCount goes to the base class and
   * sizes its tracking of observable fields.
   */
  public HouseDetailRentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentDept, ImageView agentIcon, TextView agentName, LinearLayout appointment,
      View bottomLine1, View bottomLine3, View bottomLine5, ImageView callPhone,
      ImageView chatConsult, ConstraintLayout clAgent, ConstraintLayout clHouseDescribe,
      ConstraintLayout clLayout, ConstraintLayout clRecommendAgent, RecyclerView communityRecommend,
      TextView communityRecommendTitle, TextView communityText, View feedBackLine,
      RecyclerView fitmentList, TextView houseArea, TextView houseDescribe,
      GridLayout houseDetailInfoLayout, HouseDetailMapBinding houseDetailMap,
      TextView houseDetailTail1, TextView houseDetailTail2, TextView houseDetailTail3,
      TextView houseDetailTitle, TextView houseDirection, TextView houseFloor,
      IncludeHouseOwnerBinding houseOwnerLayoutInclude, TextView houseRecommendAgent,
      RecyclerView houseRecommendAgentList, View houseRecommendLine,
      LinearLayout houseResourceLayout, TextView houseSubscribeLook,
      FlexboxLayout houseTopLayout, TextView houseType,
      IncludeHouseTypeReportBinding houseTypeReportLayout, ImageView im,
      IncludeHouseStoreBinding includeHouseStore, LinearLayout llCommunityMating,
      LinearLayout llCoreSelling, LinearLayout llDescribeContent, LinearLayout llFilings,
      LinearLayout llHousePull, LinearLayout llHouseVerifyCode, LinearLayout llMinPrice,
      LinearLayout llOwnerMentality, LinearLayout llServiceIntroduce, LinearLayout llShade,
      TextView lookHouse, TextView newHouseFeatureValue, TextView rentFitment,
      TextView rentFitmentText, RelativeLayout rlCommunity, RelativeLayout rlConsult,
      RelativeLayout rlConsultDetail, RelativeLayout rlHouseTypeReport, RelativeLayout rlLookHouse,
      RecyclerView rvHotConsult, RecyclerView rvOrder, RecyclerView rvPubliclyLabel,
      Button sameCommunityButton, TextView tv1, TextView tv2, TextView tvCommunityMating,
      TextView tvCommunityMatingContent, TextView tvConsultTitle, TextView tvCoreSelling,
      TextView tvCoreSellingContent, TextView tvFloorPrice, TextView tvGoCommunity,
      TextView tvHouseVerifyCode, TextView tvLocation, TextView tvLookHouse,
      TextView tvOwnerMentality, TextView tvOwnerMentalityContent, TextView tvPrice,
      TextView tvServiceIntroduce, TextView tvServiceIntroduceContent, TextView tvTransit,
      TextView tvUnit, View v, View v7, View v8,
      ItemAgentVisitFeedbackBinding visitFeedback, TextView vrVoiceButton, TextView vrVoiceDesc,
      ImageView vrVoiceIcon, ConstraintLayout vrVoiceLayout, TextView vrVoiceTitle) {
    // The base constructor must run first, as Java requires, so that the root view and binding
    // component are registered before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The remaining assignments copy each argument into its same-named final field. Because the
    // fields are final, the references cannot change after construction.
    this.agentDept = agentDept;
    this.agentIcon = agentIcon;
    this.agentName = agentName;
    this.appointment = appointment;
    this.bottomLine1 = bottomLine1;
    this.bottomLine3 = bottomLine3;
    this.bottomLine5 = bottomLine5;
    this.callPhone = callPhone;
    this.chatConsult = chatConsult;
    this.clAgent = clAgent;
    this.clHouseDescribe = clHouseDescribe;
    this.clLayout = clLayout;
    this.clRecommendAgent = clRecommendAgent;
    this.communityRecommend = communityRecommend;
    this.communityRecommendTitle = communityRecommendTitle;
    this.communityText = communityText;
    this.feedBackLine = feedBackLine;
    this.fitmentList = fitmentList;
    this.houseArea = houseArea;
    this.houseDescribe = houseDescribe;
    this.houseDetailInfoLayout = houseDetailInfoLayout;
    this.houseDetailMap = houseDetailMap;
    this.houseDetailTail1 = houseDetailTail1;
    this.houseDetailTail2 = houseDetailTail2;
    this.houseDetailTail3 = houseDetailTail3;
    this.houseDetailTitle = houseDetailTitle;
    this.houseDirection = houseDirection;
    this.houseFloor = houseFloor;
    this.houseOwnerLayoutInclude = houseOwnerLayoutInclude;
    this.houseRecommendAgent = houseRecommendAgent;
    this.houseRecommendAgentList = houseRecommendAgentList;
    this.houseRecommendLine = houseRecommendLine;
    this.houseResourceLayout = houseResourceLayout;
    this.houseSubscribeLook = houseSubscribeLook;
    this.houseTopLayout = houseTopLayout;
    this.houseType = houseType;
    this.houseTypeReportLayout = houseTypeReportLayout;
    this.im = im;
    this.includeHouseStore = includeHouseStore;
    this.llCommunityMating = llCommunityMating;
    this.llCoreSelling = llCoreSelling;
    this.llDescribeContent = llDescribeContent;
    this.llFilings = llFilings;
    this.llHousePull = llHousePull;
    this.llHouseVerifyCode = llHouseVerifyCode;
    this.llMinPrice = llMinPrice;
    this.llOwnerMentality = llOwnerMentality;
    this.llServiceIntroduce = llServiceIntroduce;
    this.llShade = llShade;
    this.lookHouse = lookHouse;
    this.newHouseFeatureValue = newHouseFeatureValue;
    this.rentFitment = rentFitment;
    this.rentFitmentText = rentFitmentText;
    this.rlCommunity = rlCommunity;
    this.rlConsult = rlConsult;
    this.rlConsultDetail = rlConsultDetail;
    this.rlHouseTypeReport = rlHouseTypeReport;
    this.rlLookHouse = rlLookHouse;
    this.rvHotConsult = rvHotConsult;
    this.rvOrder = rvOrder;
    this.rvPubliclyLabel = rvPubliclyLabel;
    this.sameCommunityButton = sameCommunityButton;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCommunityMating = tvCommunityMating;
    this.tvCommunityMatingContent = tvCommunityMatingContent;
    this.tvConsultTitle = tvConsultTitle;
    this.tvCoreSelling = tvCoreSelling;
    this.tvCoreSellingContent = tvCoreSellingContent;
    this.tvFloorPrice = tvFloorPrice;
    this.tvGoCommunity = tvGoCommunity;
    this.tvHouseVerifyCode = tvHouseVerifyCode;
    this.tvLocation = tvLocation;
    this.tvLookHouse = tvLookHouse;
    this.tvOwnerMentality = tvOwnerMentality;
    this.tvOwnerMentalityContent = tvOwnerMentalityContent;
    this.tvPrice = tvPrice;
    this.tvServiceIntroduce = tvServiceIntroduce;
    this.tvServiceIntroduceContent = tvServiceIntroduceContent;
    this.tvTransit = tvTransit;
    this.tvUnit = tvUnit;
    this.v = v;
    this.v7 = v7;
    this.v8 = v8;
    this.visitFeedback = visitFeedback;
    this.vrVoiceButton = vrVoiceButton;
    this.vrVoiceDesc = vrVoiceDesc;
    this.vrVoiceIcon = vrVoiceIcon;
    this.vrVoiceLayout = vrVoiceLayout;
    this.vrVoiceTitle = vrVoiceTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when the layout
   * refreshes. A null argument is allowed by its annotation.
   */
  public abstract void setViewModel(@Nullable HouseInfoViewModel viewModel);

  /**
   * Returns null when no model has been supplied yet.
   */
  @Nullable
  public HouseInfoViewModel getViewModel() {
    // Reads the field directly, so the result reflects the most recent assignment, whether it came
    // from setViewModel or from a direct write.
    return mViewModel;
  }

  /**
   * Inflates the layout under an optional parent, which determines the layout params, and attaches
   * the result to that parent only when attachToRoot is true.
   */
  @NonNull
  public static HouseDetailRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil.getDefaultComponent, which is
    // null unless the app registered one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Convenience form with no parent. The returned root view is detached, so the caller must add it
   * to a container.
   */
  @NonNull
  public static HouseDetailRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HouseDetailRentInfoBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // see the same binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but it is the overload every non-deprecated inflate method here eventually
   * reaches. It is the single place where the layout id is tied to the inflation.
   */
  @Deprecated
  @NonNull
  public static HouseDetailRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.house_detail_rent_info and returns the binding created for
    // it. The explicit type argument makes the result typed as this class without a cast.
    return ViewDataBinding.<HouseDetailRentInfoBinding>inflateInternal(inflater, R.layout.house_detail_rent_info, root, attachToRoot, component);
  }

  /**
   * Deprecated two-argument form taking an explicit component. It always inflates without a
   * parent.
   */
  @Deprecated
  @NonNull
  public static HouseDetailRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false means any root layout params are not resolved
    // against a container. For example, match_parent on the root takes effect only once the caller
    // adds the view somewhere.
    return ViewDataBinding.<HouseDetailRentInfoBinding>inflateInternal(inflater, R.layout.house_detail_rent_info, null, false, component);
  }

  /**
   * Deprecated form of bind that lets the caller choose the component instead of using the default
   * one.
   */
  @Deprecated
  public static HouseDetailRentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout's id and casts the result. The
    // cast relies on the view having been inflated from house_detail_rent_info, so passing a view
    // from another layout will not produce this binding.
    return (HouseDetailRentInfoBinding)bind(component, view, R.layout.house_detail_rent_info);
  }
}
