/*
 * Declares the binding for the agent visit feedback layout, which holds a View, two RadioButtons
 * and a RecyclerView as final public fields, and offers static methods that inflate or bind that
 * layout. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.activity_agent_visit_feedback.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ActivityAgentVisitFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbVisitMost;

  @NonNull
  public final RecyclerView rvFeedback;

  /**
   * A subclass passes in the views it has located; _localFieldCount tells the base class how many
   * observable slots the binding uses.
   */
  public ActivityAgentVisitFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View RlTitleBar, RadioButton rbNewest, RadioButton rbVisitMost,
      RecyclerView rvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.rbNewest = rbNewest;
    this.rbVisitMost = rbVisitMost;
    this.rvFeedback = rvFeedback;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static ActivityAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAgentVisitFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentVisitFeedbackBinding>inflateInternal(inflater, R.layout.activity_agent_visit_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentVisitFeedbackBinding>inflateInternal(inflater, R.layout.activity_agent_visit_feedback, null, false, component);
  }

  @Deprecated
  public static ActivityAgentVisitFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id has this type.
    return (ActivityAgentVisitFeedbackBinding)bind(component, view, R.layout.activity_agent_visit_feedback);
  }
}
