/*
 * Holds the view handles and the view-model slot for a phone, code and password login form, and
 * leaves setViewModel and all rebinding to a subclass. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * include_login_part through inflateInternal. bind wraps a view that is already inflated in the
 * same way, casting the inherited helper's result to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.login.LoginV3ViewModel;

public abstract class IncludeLoginPartBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPass;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivCodeClear;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivPhoneClear;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlPass;

    @NonNull
    public final ConstraintLayout rlPhone;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPassLimitTips;

    @Bindable
    public LoginV3ViewModel mViewModel;

    /**
     * Receives the views that the subclass pulls from the mapped layout. _localFieldCount is the
     * number of observable registration slots the subclass uses: 8 in IncludeLoginPartBindingImpl.
     */
    public IncludeLoginPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, EditText etPass, EditText etPhone, ImageView ivCodeClear, ImageView ivEye,
            ImageView ivPhoneClear, RelativeLayout rlCode, RelativeLayout rlPass,
            ConstraintLayout rlPhone, TextView tvGetCode, TextView tvPassLimitTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPass = etPass;
        this.etPhone = etPhone;
        this.ivCodeClear = ivCodeClear;
        this.ivEye = ivEye;
        this.ivPhoneClear = ivPhoneClear;
        this.rlCode = rlCode;
        this.rlPass = rlPass;
        this.rlPhone = rlPhone;
        this.tvGetCode = tvGetCode;
        this.tvPassLimitTips = tvPassLimitTips;
    }

    /**
     * The implementation stores the model, sets its dirty bit, notifies property 27 and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginV3ViewModel viewModel);

    @Nullable
    public LoginV3ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncludeLoginPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged. When attachToRoot is true the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeLoginPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeLoginPartBinding>inflateInternal(inflater, R.layout.include_login_part, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLoginPartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the form is inflated detached and the caller must add
        // binding.getRoot() to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeLoginPartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, layout params that a parent would supply are
        // not applied.
        return ViewDataBinding.<IncludeLoginPartBinding>inflateInternal(inflater, R.layout.include_login_part, null, false, component);
    }

    public static IncludeLoginPartBinding bind(@NonNull View view) {
        // Use this for a view already inflated from include_login_part, such as one found inside a
        // larger layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeLoginPartBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited static bind helper for layout include_login_part and casts
        // its result to this type.
        return (IncludeLoginPartBinding) bind(component, view, R.layout.include_login_part);
    }
}
