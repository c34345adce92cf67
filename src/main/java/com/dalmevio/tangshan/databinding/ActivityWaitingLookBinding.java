/*
 * Declares the typed view holder for the activity_waiting_look layout: final fields for the title
 * bar, date and time tabs, time-slot panels, labels and action buttons, plus a bindable
 * WaitingLookViewModel. A subclass passes each view into the constructor and supplies
 * setViewModel. The static inflate and bind methods create an instance by inflating the layout or
 * by wrapping an already inflated view, using the default binding component when none is given.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

import app.house.detail.waiting_look.WaitingLookViewModel;

/**
 * Every view field is set once in the constructor and never reassigned, so each refers to the same
 * view for the binding's whole life.
 */
public abstract class ActivityWaitingLookBinding extends ViewDataBinding {
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnSucceed;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final ConstraintLayout clAfternoon;

  @NonNull
  public final ConstraintLayout clAllDay;

  @NonNull
  public final ConstraintLayout clClick;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clForenoon;

  @NonNull
  public final ConstraintLayout clNight;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llLookKey;

  @NonNull
  public final LinearLayout llSucceed;

  @NonNull
  public final TabLayout tlLookTime;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvAfternoonClock;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvAnytime;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvForenoon;

  @NonNull
  public final TextView tvForenoonClock;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNightClock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vDate;

  @NonNull
  public final View vTime;

  @Bindable
  public WaitingLookViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored in the field of the same name, so the argument order must match this signature.
   */
  public ActivityWaitingLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button btnSucceed, Button btnVisit, ConstraintLayout clAfternoon,
      ConstraintLayout clAllDay, ConstraintLayout clClick, ConstraintLayout clData,
      ConstraintLayout clDate, ConstraintLayout clForenoon, ConstraintLayout clNight,
      ConstraintLayout clTime, ImageView ivLine, LinearLayout llLook, LinearLayout llLookKey,
      LinearLayout llSucceed, TabLayout tlLookTime, TextView tvAfternoon,
      TextView tvAfternoonClock, TextView tvAllDay, TextView tvAnytime, TextView tvClick,
      TextView tvDate, TextView tvDetails, TextView tvForenoon, TextView tvForenoonClock,
      TextView tvNight, TextView tvNightClock, TextView tvTime, TextView tvWeek, View vDate,
      View vTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnSucceed = btnSucceed;
    this.btnVisit = btnVisit;
    this.clAfternoon = clAfternoon;
    this.clAllDay = clAllDay;
    this.clClick = clClick;
    this.clData = clData;
    this.clDate = clDate;
    this.clForenoon = clForenoon;
    this.clNight = clNight;
    this.clTime = clTime;
    this.ivLine = ivLine;
    this.llLook = llLook;
    this.llLookKey = llLookKey;
    this.llSucceed = llSucceed;
    this.tlLookTime = tlLookTime;
    this.tvAfternoon = tvAfternoon;
    this.tvAfternoonClock = tvAfternoonClock;
    this.tvAllDay = tvAllDay;
    this.tvAnytime = tvAnytime;
    this.tvClick = tvClick;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvForenoon = tvForenoon;
    this.tvForenoonClock = tvForenoonClock;
    this.tvNight = tvNight;
    this.tvNightClock = tvNightClock;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.vDate = vDate;
    this.vTime = vTime;
  }

  /**
   * Left to the subclass, which decides whether setting a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WaitingLookViewModel viewModel);

  @Nullable
  public WaitingLookViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityWaitingLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitingLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_waiting_look with the given component and returns the binding created for
    // that layout.
    return ViewDataBinding.<ActivityWaitingLookBinding>inflateInternal(inflater, R.layout.activity_waiting_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaitingLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the layout's root view are not applied.
    return ViewDataBinding.<ActivityWaitingLookBinding>inflateInternal(inflater, R.layout.activity_waiting_look, null, false, component);
  }

  public static ActivityWaitingLookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_waiting_look instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitingLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_waiting_look, because the binding is
    // looked up by that layout id.
    return (ActivityWaitingLookBinding)bind(component, view, R.layout.activity_waiting_look);
  }
}
