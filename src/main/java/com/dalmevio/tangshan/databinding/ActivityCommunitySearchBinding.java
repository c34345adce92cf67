/*
 * Typed holder for the views of the activity_community_search layout and its SearchViewModel. The
 * views are a search EditText, clear and search icons, the search row container, a results
 * RecyclerView and a title view. The static inflate and bind overloads resolve the layout id and
 * default component and delegate to ViewDataBinding. setViewModel is left to the subclass, which
 * marks the binding dirty and requests a rebind; getViewModel returns mViewModel, which is null
 * until set.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

import app.home.community.SearchViewModel;

public abstract class ActivityCommunitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final View ilTitle;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearchImg;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * Assigning this field directly skips setViewModel, so no dirty bit is set and nothing is
     * rebound.
     */
    @Bindable
    public SearchViewModel mViewModel;

    /**
     * The parameter order must match the casts in ActivityCommunitySearchBindingImpl; ivClear and
     * ivSearchImg are both ImageView, so swapping them would not fail and would bind the wrong
     * icon.
     */
    public ActivityCommunitySearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etSearch, View ilTitle, ImageView ivClear,
        ImageView ivSearchImg, LinearLayout llSearch, RecyclerView rvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ilTitle = ilTitle;
        this.ivClear = ivClear;
        this.ivSearchImg = ivSearchImg;
        this.llSearch = llSearch;
        this.rvSearch = rvSearch;
    }

    @NonNull
    public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommunitySearchBinding bind(@NonNull View view) {
        // Binds an already inflated activity_community_search view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommunitySearchBinding>inflateInternal(inflater, R.layout.activity_community_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityCommunitySearchBinding>inflateInternal(inflater, R.layout.activity_community_search, null, false, component);
    }

    @Deprecated
    public static ActivityCommunitySearchBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast assumes the view belongs to activity_community_search.
        return (ActivityCommunitySearchBinding)bind(component, view, R.layout.activity_community_search);
    }

    /**
     * The subclass stores the model, marks dirty bit 0x4 and requests a rebind.
     */
    public abstract void setViewModel(
        @Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
