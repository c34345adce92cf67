/*
 * Declares the ten view references of the agent icon description layout and the static entry
 * points that inflate or bind it. The layout carries no variables, so the type exposes only final
 * view fields, each set once by the constructor. Inflate overloads without a component pass the
 * default component on and end in inflateInternal with the activity_agent_icon_desc layout id;
 * bind overloads end in the library's bind with the same id and cast the result. The fields hold
 * views only once one of these calls has built a concrete subclass.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ActivityAgentIconDescBinding extends ViewDataBinding {
    /**
     * Non-null once constructed; like the other nine fields it is assigned only in the
     * constructor.
     */
    @NonNull

    public final ConstraintLayout houseListLayout;
    @NonNull
    public final View RlTitleBar;
    @NonNull
    public final ImageView icMessage;

    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final TextView redImg;

    @NonNull
    public final FrameLayout rlMessage;

    @NonNull
    public final RecyclerView rvIconDesc;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAgentIconEn;
    @NonNull
    public final TextView tvAgentIconTitle;


    /**
     * Parameter order is fixed, with the title bar before houseListLayout; subclasses must pass
     * views in this order or the wrong view lands in each field.
     */
    public ActivityAgentIconDescBinding(Object _bindingComponent, View _root, int _localFieldCount, View RlTitleBar, ConstraintLayout houseListLayout,
                                   ImageView icMessage, LinearLayout llDesc, TextView redImg,
                                   FrameLayout rlMessage, RecyclerView rvIconDesc,
                                   NestedScrollView scrollView, TextView tvAgentIconEn,
                                   TextView tvAgentIconTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.houseListLayout = houseListLayout;
        this.icMessage = icMessage;
        this.llDesc = llDesc;
        this.redImg = redImg;
        this.rlMessage = rlMessage;
        this.rvIconDesc = rvIconDesc;
        this.scrollView = scrollView;
        this.tvAgentIconEn = tvAgentIconEn;
        this.tvAgentIconTitle = tvAgentIconTitle;
    }

    @NonNull
    public static ActivityAgentIconDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentIconDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAgentIconDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller adds the returned root to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_icon_desc, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAgentIconDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the root's layout parameters be resolved against it, whether or
        // not the root is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent_icon_desc, root, attachToRoot, component);
    }
    public static ActivityAgentIconDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAgentIconDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the library's result is cast to this type.
        return (ActivityAgentIconDescBinding)bind(component, view, R.layout.activity_agent_icon_desc);
    }
}
