/*
 * Declares the views and the title-bar variable for the binding of the more-icon layout, plus the
 * factories that create one. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_more_icon and cast the result to this type. setTitleBar is left to a subclass.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public abstract class ActivityMoreIconBinding extends ViewDataBinding {
    /**
     * Holds the title bar bound into the layout. Write it through the abstract setTitleBar that a
     * subclass implements, not directly.
     */
    @Bindable
    public TitleBar mTitleBar;
    @NonNull
    public final android.view.View RlTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMoreFunction;

    /**
     * Stores the two views that the subclass resolved, so the argument order must match that
     * subclass's call.
     */
    public ActivityMoreIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View RlTitleBar
        , androidx.recyclerview.widget.RecyclerView rvMoreFunction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RlTitleBar = RlTitleBar;
        this.rvMoreFunction = rvMoreFunction;
    }

    //getters and setter
    public abstract void setTitleBar(@Nullable TitleBar titleBar);

    @Nullable
    public TitleBar getTitleBar() {
        // Null until a title bar has been set.
        return mTitleBar;
    }
    //inflate support
    @NonNull
    public static ActivityMoreIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The binding's root is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoreIconBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of activity_more_icon, the layout id the deprecated
        // overload passes.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoreIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding that matches this layout id.
        return (ActivityMoreIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_icon, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMoreIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ActivityMoreIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_icon, null, false, bindingComponent));
    }

    @Deprecated
    public static ActivityMoreIconBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as the inflate path, so the cast has the same rule.
        return ((ActivityMoreIconBinding)bind(bindingComponent, view, R.layout.activity_more_icon));
    }
}
