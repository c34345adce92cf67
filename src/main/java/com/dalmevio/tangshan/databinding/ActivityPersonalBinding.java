/*
 * Holds the view references and the view model slot for the activity_personal layout, leaving
 * setViewModel to a concrete subclass. The inflate overloads and the bind methods obtain an
 * instance through ViewDataBinding with R.layout.activity_personal. The non-deprecated ones fill
 * in the default binding component from DataBindingUtil.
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

import app.mine.PersonalViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActivityPersonalBinding extends ViewDataBinding {
    @NonNull
    public final View RlTitleBar;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llCancelAccount;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llQQ;
    @NonNull
    public final LinearLayout llRelevancePhone;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final TextView tvMineName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Read through getViewModel; nothing in this class writes it, so it stays null unless code
     * outside this class assigns it.
     */
    @Bindable
    public PersonalViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register;
     * the views are stored in the order they are passed.
     */
    public ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, View RlTitleBar,
            ImageView ivHead, LinearLayout llCancelAccount, LinearLayout llHead, LinearLayout llName,
            LinearLayout llPassword, LinearLayout llPhone, LinearLayout llQQ, LinearLayout llRelevancePhone,
            LinearLayout llWx, TextView tvMineName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.ivHead = ivHead;
        this.llCancelAccount = llCancelAccount;
        this.llHead = llHead;
        this.llName = llName;
        this.llPassword = llPassword;
        this.llPhone = llPhone;
        this.llQQ = llQQ;
        this.llRelevancePhone = llRelevancePhone;
        this.llWx = llWx;
        this.tvMineName = tvMineName;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

    @Nullable
    public PersonalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which can be null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast here; with
        // attachToRoot false the root only supplies layout parameters.
        return (ActivityPersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflated view gets no layout parameters from a parent until it
        // is added to one.
        return (ActivityPersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal, null,
                false, bindingComponent);
    }

    public static ActivityPersonalBinding bind(@NonNull View view) {
        // Delegates with the default component, like the short inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an already inflated view using the activity_personal
        // layout id, then casts it to this type.
        return (ActivityPersonalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_personal);
    }
}
