/*
 * Exposes the views of the item_contract_agent layout as public fields. Static helpers either bind
 * a view that is already inflated or inflate the layout, and each returns this binding type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which hand the work to ViewDataBinding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class ItemContractAgentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAgent;

    @NonNull
    public final ImageView ivAgent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    public ItemContractAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAgent, ImageView ivAgent, TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        // The four views are fixed once here, in the parameter order clAgent, ivAgent, tvContent,
        // tvName, so a subclass must pass its views in exactly that order.
        this.clAgent = clAgent;
        this.ivAgent = ivAgent;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public static ItemContractAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContractAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContractAgentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding the view belongs to; the result is cast to
        // this type.
        return (ItemContractAgentBinding)bind(component, view, R.layout.item_contract_agent);
    }

    @Deprecated
    @NonNull
    public static ItemContractAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemContractAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_agent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContractAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContractAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the layout root comes back detached
        // from any container.
        return (ItemContractAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_agent, null, false, component);
    }
}
