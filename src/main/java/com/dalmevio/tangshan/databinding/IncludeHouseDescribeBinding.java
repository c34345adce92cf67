package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Binding for the include_house_describe layout.
 */
public abstract class IncludeHouseDescribeBinding extends ViewDataBinding {

    /**
     * This is the layout's root view. It is declared first, but the constructor takes it in its
     * alphabetical place among the parameters.
     */
    @NonNull
    public final RelativeLayout rlHouseDescRoot;
    @NonNull
    public final TextView agentDept;
    @NonNull
    public final TextView agentDesign;
    @NonNull
    public final ImageView agentIcon;
    @NonNull
    public final TextView agentName;
    @NonNull
    public final ImageView callPhone;
    @NonNull
    public final ImageView chatConsult;
    @NonNull
    public final ConstraintLayout clAgent;
    @NonNull
    public final ConstraintLayout clOwnerCommunity;
    @NonNull
    public final ConstraintLayout clOwnerHouse;
    @NonNull
    public final TextView houseDescribe;
    @NonNull
    public final ConstraintLayout llCommunityMating;
    @NonNull
    public final ConstraintLayout llCoreSelling;
    @NonNull
    public final LinearLayout llFilings;
    @NonNull
    public final FrameLayout llHousePull;
    @NonNull
    public final ConstraintLayout llOwnerMentality;
    @NonNull
    public final LinearLayout llShade;
    @NonNull
    public final LinearLayout rlAgentDesc;
    @NonNull
    public final LinearLayout rlOwnerDesc;
    @NonNull
    public final TextView tvAgentDescTitle;
    @NonNull
    public final TextView tvCommunityMating;
    @NonNull
    public final TextView tvCommunityMatingContent;
    @NonNull
    public final TextView tvCoreSelling;
    @NonNull
    public final TextView tvCoreSellingContent;
    @NonNull
    public final TextView tvOwnerCommunity;
    @NonNull
    public final TextView tvOwnerCommunityContent;
    @NonNull
    public final TextView tvOwnerDescTitle;
    @NonNull
    public final TextView tvOwnerHouse;
    @NonNull
    public final TextView tvOwnerHouseContent;
    @NonNull
    public final TextView tvOwnerMentality;
    @NonNull
    public final TextView tvOwnerMentalityContent;
    @NonNull
    public final View v;
    /**
     * Subclasses pass views in exactly this order. Swapping two parameters of the same type would
     * compile but bind the wrong views.
     */
    public IncludeHouseDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agentDept
        , TextView agentDesign
        , ImageView agentIcon
        , TextView agentName
        , ImageView callPhone
        , ImageView chatConsult
        , ConstraintLayout clAgent
        , ConstraintLayout clOwnerCommunity
        , ConstraintLayout clOwnerHouse
        , TextView houseDescribe
        , ConstraintLayout llCommunityMating
        , ConstraintLayout llCoreSelling
        , LinearLayout llFilings
        , FrameLayout llHousePull
        , ConstraintLayout llOwnerMentality
        , LinearLayout llShade
        , LinearLayout rlAgentDesc
        , RelativeLayout rlHouseDescRoot
        , LinearLayout rlOwnerDesc
        , TextView tvAgentDescTitle
        , TextView tvCommunityMating
        , TextView tvCommunityMatingContent
        , TextView tvCoreSelling
        , TextView tvCoreSellingContent
        , TextView tvOwnerCommunity
        , TextView tvOwnerCommunityContent
        , TextView tvOwnerDescTitle
        , TextView tvOwnerHouse
        , TextView tvOwnerHouseContent
        , TextView tvOwnerMentality
        , TextView tvOwnerMentalityContent
        , View v
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.agentDept = agentDept;
        this.agentDesign = agentDesign;
        this.agentIcon = agentIcon;
        this.agentName = agentName;
        this.callPhone = callPhone;
        this.chatConsult = chatConsult;
        this.clAgent = clAgent;
        this.clOwnerCommunity = clOwnerCommunity;
        this.clOwnerHouse = clOwnerHouse;
        this.houseDescribe = houseDescribe;
        this.llCommunityMating = llCommunityMating;
        this.llCoreSelling = llCoreSelling;
        this.llFilings = llFilings;
        this.llHousePull = llHousePull;
        this.llOwnerMentality = llOwnerMentality;
        this.llShade = llShade;
        this.rlAgentDesc = rlAgentDesc;
        this.rlHouseDescRoot = rlHouseDescRoot;
        this.rlOwnerDesc = rlOwnerDesc;
        this.tvAgentDescTitle = tvAgentDescTitle;
        this.tvCommunityMating = tvCommunityMating;
        this.tvCommunityMatingContent = tvCommunityMatingContent;
        this.tvCoreSelling = tvCoreSelling;
        this.tvCoreSellingContent = tvCoreSellingContent;
        this.tvOwnerCommunity = tvOwnerCommunity;
        this.tvOwnerCommunityContent = tvOwnerCommunityContent;
        this.tvOwnerDescTitle = tvOwnerDescTitle;
        this.tvOwnerHouse = tvOwnerHouse;
        this.tvOwnerHouseContent = tvOwnerHouseContent;
        this.tvOwnerMentality = tvOwnerMentality;
        this.tvOwnerMentalityContent = tvOwnerMentalityContent;
        this.v = v;
    }

    /**
     * Binds an already inflated view hierarchy rooted at {@code root} using the default
     * binding component.
     *
     * @param root The root view of the inflated binding layout.
     * @return The instance of the binding for the given layout that has been bound to the root
     * view.
     */
    public static IncludeHouseDescribeBinding bind(@NonNull View root) {
        // Uses the component set through DataBindingUtil, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view hierarchy rooted at {@code root}.
     *
     * @param root The root view of the inflated binding layout.
     * @param bindingComponent The bindingComponent instance to use in binding.
     * @return The instance of the binding for the given layout that has been bound to the root
     * view.
     */
    @Deprecated
    public static IncludeHouseDescribeBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this root. The cast
        // assumes the root was inflated from include_house_describe.
        return (IncludeHouseDescribeBinding)bind(bindingComponent, root, R.layout.include_house_describe);
    }

    /**
     * Inflates and binds a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater The inflater used to inflate the view hierarchy.
     * @param parent The parent view that will be the parent of the inflated view hierarchy.
     * @param attachToParent Whether the inflated view hierarchy should attach to the parent.
     * @return The instance of the binding for an inflated view hierarchy.
     */
    @NonNull
    public static IncludeHouseDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; attachToParent decides whether the new views are
        // added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater The inflater used to inflate the view hierarchy.
     * @param parent The parent view that will be the parent of the inflated view hierarchy.
     * @param attachToParent Whether the inflated view hierarchy should attach to the parent.
     * @param bindingComponent The bindingComponent instance to use in binding.
     * @return The instance of the binding for an inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static IncludeHouseDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When parent is given, the root's layout parameters are resolved against it even if
        // attachToParent is false.
        return (IncludeHouseDescribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_describe, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates and binds a new view hierarchy from the specified {@code inflater} without a
     * parent.
     *
     * @param inflater The inflater used to inflate the view hierarchy.
     * @return The instance of the binding for an inflated view hierarchy.
     */
    @NonNull
    public static IncludeHouseDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new view hierarchy from the specified {@code inflater} without a
     * parent.
     *
     * @param inflater The inflater used to inflate the view hierarchy.
     * @param bindingComponent The bindingComponent instance to use in binding.
     * @return The instance of the binding for an inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static IncludeHouseDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and are
        // ignored.
        return (IncludeHouseDescribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_describe, null, false, bindingComponent);
    }
}
