/*
 * Holds the agent visit-feedback card's thirteen views as final fields and provides the static
 * factories for item_agent_visit_feedback. The constructor stores the views in the order given, so
 * if a caller shifts one argument, every later view lands in the wrong field or the call fails on
 * a mismatched type. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and the deprecated ones call ViewDataBinding with the
 * layout id. bind wraps a view that was already inflated from that layout.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Base binding for item_agent_visit_feedback, the agent visit-feedback card of the detail pages.
 */
public abstract class ItemAgentVisitFeedbackBinding extends ViewDataBinding {
  /**
   * The card's root; the concrete class passes bindings[0] here, so this is the same view as the
   * binding's root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFeedback;

  @NonNull
  public final android.widget.ImageView ivAgentHead;

  @NonNull
  public final android.widget.ImageView ivChat;

  @NonNull
  public final android.widget.ImageView ivPhone;

  @NonNull
  public final android.widget.LinearLayout llFilings;

  @NonNull
  public final android.widget.RelativeLayout rlBar;

  @NonNull
  public final android.widget.TextView tvAgentDept;

  @NonNull
  public final android.widget.TextView tvAgentName;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGoFeedback;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVisitValue;

  @NonNull
  public final android.view.View v;

  /**
   * Public so the concrete class can call it; the thirteen view parameters follow the field order,
   * with clFeedback first and v last.
   */
  public ItemAgentVisitFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFeedback,
      android.widget.ImageView ivAgentHead,
      android.widget.ImageView ivChat,
      android.widget.ImageView ivPhone,
      android.widget.LinearLayout llFilings,
      android.widget.RelativeLayout rlBar,
      android.widget.TextView tvAgentDept,
      android.widget.TextView tvAgentName,
      android.widget.TextView tvContent,
      android.widget.TextView tvGoFeedback,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVisitValue,
      android.view.View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = clFeedback;
    this.ivAgentHead = ivAgentHead;
    this.ivChat = ivChat;
    this.ivPhone = ivPhone;
    this.llFilings = llFilings;
    this.rlBar = rlBar;
    this.tvAgentDept = tvAgentDept;
    this.tvAgentName = tvAgentName;
    this.tvContent = tvContent;
    this.tvGoFeedback = tvGoFeedback;
    this.tvTitle = tvTitle;
    this.tvVisitValue = tvVisitValue;
    this.v = v;
  }

  @NonNull
  public static ItemAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout's views exist only after this inflation, and each field then refers to a view in
    // that tree.
    return ViewDataBinding.<ItemAgentVisitFeedbackBinding>inflateInternal(inflater, R.layout.item_agent_visit_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgentVisitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the card is built detached; a caller that
    // needs the parent's layout params applied uses the three-argument overload instead.
    return ViewDataBinding.<ItemAgentVisitFeedbackBinding>inflateInternal(inflater, R.layout.item_agent_visit_feedback, null, false, component);
  }

  public static ItemAgentVisitFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgentVisitFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding was created from item_agent_visit_feedback.
    return (ItemAgentVisitFeedbackBinding)bind(component, view, R.layout.item_agent_visit_feedback);
  }
}
