/*
 * Declares the typed handle for the activity_setting layout: twenty-four final view fields and one
 * bindable SettingActivity slot, with the setter left abstract for a subclass. The inflate
 * overloads inflate R.layout.activity_setting through ViewDataBinding, either into a parent or
 * free-standing. The bind overloads wrap a view already inflated from that layout. Every overload
 * without a component argument passes DataBindingUtil's default component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.SettingActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final Switch btnSwitch;
    @NonNull
    public final LinearLayout llCertification;
    @NonNull
    public final LinearLayout llCollection;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPrivacyPolicy;
    @NonNull
    public final LinearLayout llPrivacySetting;
    @NonNull
    public final LinearLayout llPush;
    @NonNull
    public final LinearLayout llQianJia;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final LinearLayout llUserAgreement;
    /**
     * Three FrameLayout containers; nothing in this class places content in them.
     */
    @NonNull
    public final FrameLayout loginFirstFragment;
    @NonNull
    public final FrameLayout loginThreeFragment;
    @NonNull
    public final FrameLayout loginTwoFragment;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvVersions;
    @NonNull
    public final View v10;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    @NonNull
    public final View v6;
    @NonNull
    public final View v7;
    @NonNull
    public final View v8;
    @NonNull
    public final View v9;
    @NonNull
    public final View view;
    /**
     * Read back by getSettingActivity. Writes go through the abstract setSettingActivity, so the
     * subclass decides whether a change schedules a rebind.
     */
    @Bindable
    public SettingActivity mSettingActivity;

    /**
     * The twenty-four views arrive in the parameter order shown and are stored one to one.
     * Swapping two arguments of the same type would still compile but would bind the wrong views.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Switch btnSwitch, LinearLayout llCertification, LinearLayout llCollection
        , LinearLayout llName, LinearLayout llPrivacyPolicy, LinearLayout llPrivacySetting
        , LinearLayout llPush, LinearLayout llQianJia, LinearLayout llThird
        , LinearLayout llUserAgreement, FrameLayout loginFirstFragment, FrameLayout loginThreeFragment
        , FrameLayout loginTwoFragment, View titleBar, TextView tvVersions
        , View v10, View v2, View v3, View v4, View v6, View v7, View v8, View v9, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.llCertification = llCertification;
        this.llCollection = llCollection;
        this.llName = llName;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llPrivacySetting = llPrivacySetting;
        this.llPush = llPush;
        this.llQianJia = llQianJia;
        this.llThird = llThird;
        this.llUserAgreement = llUserAgreement;
        this.loginFirstFragment = loginFirstFragment;
        this.loginThreeFragment = loginThreeFragment;
        this.loginTwoFragment = loginTwoFragment;
        this.titleBar = titleBar;
        this.tvVersions = tvVersions;
        this.v10 = v10;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
        this.view = view;
    }

    public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

    @Nullable
    public SettingActivity getSettingActivity() {
        return mSettingActivity;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the inflated tree is also added
     * to it.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Free-standing inflation with no parent and no attach, using the default component.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the one-argument form.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_setting, because the base bind result is cast to this type.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
