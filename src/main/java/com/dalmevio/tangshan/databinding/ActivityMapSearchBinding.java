/*
 * Declares the typed view handles and the view-model slot for the map search layout, plus static
 * factories that either inflate R.layout.activity_map_search or wrap a root view that was already
 * inflated. The short factories pass the default binding component to the overloads that take a
 * component, and those ask the base class to inflate or bind and then cast the result. A subclass
 * must supply setViewModel so that storing a new view model also marks the views for a rebind.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.FlowLayout;

import app.map.search.MapSearchViewModel;

public abstract class ActivityMapSearchBinding extends ViewDataBinding {

    /**
     * getViewModel reads this field and the subclass's setViewModel writes it; assigning it
     * directly skips the dirty flag and rebind request that setViewModel performs.
     */
    @Bindable
    public MapSearchViewModel mViewModel;
    @NonNull
    public final FlowLayout LvHistory;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivSearchImg;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView searchCancel;

    @NonNull
    public final TextView tvHistory;

    /**
     * Each view argument is kept in the final field of the same name; _localFieldCount goes to the
     * base class, which sizes its per-observable listener slots from it.
     */
    public ActivityMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlowLayout LvHistory
        , EditText etSearch
        , ImageView ivClear
        , ImageView ivClearHistory
        , ImageView ivSearchImg
        , LinearLayout llSearch
        , RecyclerView rvSearch
        , TextView searchCancel
        , TextView tvHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LvHistory = LvHistory;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivClearHistory = ivClearHistory;
        this.ivSearchImg = ivSearchImg;
        this.llSearch = llSearch;
        this.rvSearch = rvSearch;
        this.searchCancel = searchCancel;
        this.tvHistory = tvHistory;
    }

    /**
     * Implementations store the view model, which may be null, and request a rebind so the views
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable MapSearchViewModel viewModel);

    @Nullable
    public MapSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params and the new root is
        // not added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
                    // Inflates with no parent, so the root gets no layout params from a container.
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                public static ActivityMapSearchBinding bind(@NonNull View view) {
                    // The view must be the root of an inflated activity_map_search layout, since
                    // the base class binds it against that layout id.
                    return bind(view, DataBindingUtil.getDefaultComponent());
                }

    @Deprecated
    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMapSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_search, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMapSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_search, null, false, component);
    }

    @Deprecated
    public static ActivityMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMapSearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_map_search);
    }
}
