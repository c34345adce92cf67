/*
 * Wraps the activity_chat_list layout in a typed object whose only view field is the back
 * ImageView. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_chat_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityChatListBindingImpl supplies the view lookup and
 * the rebind logic.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ActivityChatListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    /**
     * _localFieldCount tells the base class how many observable slots to track, and the subclass
     * passes 0 here; ivBack arrives already cast from the subclass's bindings array.
     */
    public ActivityChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated tree under root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached to any parent and
        // the caller must add it, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths converge here; the layout id fixes which XML is inflated, whatever
        // the caller passes.
        return ViewDataBinding.<ActivityChatListBinding>inflateInternal(inflater, R.layout.activity_chat_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityChatListBinding>inflateInternal(inflater, R.layout.activity_chat_list, null, false, component);
    }

    @Deprecated
    public static ActivityChatListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_chat_list; a view from another layout
        // yields a different binding type.
        return (ActivityChatListBinding)bind(component, view, R.layout.activity_chat_list);
    }
}
