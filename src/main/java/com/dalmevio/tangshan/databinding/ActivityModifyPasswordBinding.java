/*
 * Declares the view references and the view-model slot that the password-change layout's binding
 * shares with its implementation, plus the static factories that create it. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind R.layout.activity_modify_password and cast the result
 * to this type. A subclass supplies setViewModel, which stores the view model and asks for a
 * rebind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.mine.password.ModifyPasswordViewModel;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final TextView etPhone;
    @NonNull
    public final ImageView ivCodeClear;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final RelativeLayout rlCode;
    @NonNull
    public final RelativeLayout rlPass;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlPhone;
    @NonNull
    public final TextView tvGetCode;
    /**
     * Read by getViewModel and by the implementation's bindings and click handlers. Assign it
     * through setViewModel: a direct write does not mark the binding dirty, so the views would not
     * update.
     */
    @Bindable
    public ModifyPasswordViewModel mViewModel;
    @NonNull
    public final android.view.View RlTitleBar;

    /**
     * The views arrive already resolved by the subclass, and this constructor only stores them.
     * The argument order must therefore match the subclass's call exactly. _localFieldCount is the
     * number of observable slots the subclass will register.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View RlTitleBar
        , Button btnLogin
        , EditText etCode
        , EditText etPass
        , TextView etPhone
        , ImageView ivCodeClear
        , ImageView ivEye
        , RelativeLayout rlCode
        , RelativeLayout rlPass
        , androidx.constraintlayout.widget.ConstraintLayout rlPhone
        , TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPass = etPass;
        this.etPhone = etPhone;
        this.ivCodeClear = ivCodeClear;
        this.ivEye = ivEye;
        this.rlCode = rlCode;
        this.rlPass = rlPass;
        this.rlPhone = rlPhone;
        this.tvGetCode = tvGetCode;
    }

    //getters and setter
    public abstract void setViewModel(@Nullable ModifyPasswordViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a view model, and again after it is
     * called with null.
     */
    @Nullable
    public ModifyPasswordViewModel getViewModel() {
        return mViewModel;
    }
    //inflate support
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The binding's root is added to root only when attachToRoot is true. root may be null
        // when the view is not being attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned
        // binding's root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of activity_modify_password, because that layout id
        // is what the deprecated overload passes along.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding for it. The cast relies on
        // that layout id producing this type.
        return (ActivityModifyPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload, with no parent and no attach.
        return ((ActivityModifyPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, null, false, bindingComponent));
    }

    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Uses ViewDataBinding's bind helper with the same layout id as the inflate path, so the
        // cast has the same rule.
        return ((ActivityModifyPasswordBinding)bind(bindingComponent, view, R.layout.activity_modify_password));
    }
}
