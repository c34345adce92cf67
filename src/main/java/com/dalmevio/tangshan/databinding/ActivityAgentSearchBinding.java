/*
 * Declares typed handles for the views of the agent search layout, a slot for its
 * AgentSearchViewModel, and static factories that either inflate R.layout.activity_agent_search or
 * attach to a view already inflated from it. A caller gets an instance from inflate or bind, then
 * passes a model to setViewModel. The concrete subclass decides what setting the model triggers,
 * while getViewModel only reads the shared mViewModel field.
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

import app.agentsearch.AgentSearchViewModel;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.FlowLayout;

public abstract class ActivityAgentSearchBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout LvHistory;

  @NonNull
  public final EditText etAgentSearch;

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
   * Holds the last model given to setViewModel and stays null until one is set; the subclass
   * writes it and reads it when binding.
   */
  @Bindable
  public AgentSearchViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it may register listeners for.
   */
  public ActivityAgentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout LvHistory, EditText etAgentSearch, ImageView ivClear, ImageView ivClearHistory,
      ImageView ivSearchImg, LinearLayout llSearch, RecyclerView rvSearch, TextView searchCancel,
      TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LvHistory = LvHistory;
    this.etAgentSearch = etAgentSearch;
    this.ivClear = ivClear;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchImg = ivSearchImg;
    this.llSearch = llSearch;
    this.rvSearch = rvSearch;
    this.searchCancel = searchCancel;
    this.tvHistory = tvHistory;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and schedule a rebind as well as
   * storing the model.
   */
  public abstract void setViewModel(@Nullable AgentSearchViewModel viewModel);

  @Nullable
  public AgentSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAgentSearchBinding>inflateInternal(inflater, R.layout.activity_agent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityAgentSearchBinding>inflateInternal(inflater, R.layout.activity_agent_search, null, false, component);
  }

  public static ActivityAgentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_agent_search layout for this cast to hold.
    return (ActivityAgentSearchBinding)bind(component, view, R.layout.activity_agent_search);
  }
}
