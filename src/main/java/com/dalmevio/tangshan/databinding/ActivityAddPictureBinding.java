/*
 * Declares the binding for the activity_add_picture layout, holding a non-null reference to each
 * view the layout names, an included title-text binding and a bindable AddPictureActivity
 * variable. Callers obtain an instance through the inflate or bind factories. These route to
 * ViewDataBinding with this layout's resource id. The activity is set through an abstract setter
 * that a concrete subclass supplies.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.mine.mine_assets.AddPictureActivity;

/**
 * Abstract because the variable setter is left to a subclass; all view fields are final and fixed
 * once the constructor runs.
 */
public abstract class ActivityAddPictureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final GridLayout glBalcony;

  @NonNull
  public final GridLayout glBedroom;

  @NonNull
  public final GridLayout glElse;

  @NonNull
  public final GridLayout glKitchen;

  @NonNull
  public final GridLayout glParlor;

  @NonNull
  public final GridLayout glRestaurant;

  @NonNull
  public final GridLayout glToilet;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivArrows1;

  @NonNull
  public final ImageView ivArrows2;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEffect;

  /**
   * Binding for an included layout, so its views are reached through this object rather than as
   * direct fields.
   */
  @NonNull
  public final IncludeTitleTextBinding titleText;

  @NonNull
  public final TextView tvBalcony;

  @NonNull
  public final TextView tvBalconyCount;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvBedroomCount;

  @NonNull
  public final TextView tvElse;

  @NonNull
  public final TextView tvElseCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvKitchenCount;

  @NonNull
  public final TextView tvParlor;

  @NonNull
  public final TextView tvParlorCount;

  @NonNull
  public final TextView tvRecommendFlow;

  @NonNull
  public final TextView tvRestaurant;

  @NonNull
  public final TextView tvRestaurantCount;

  @NonNull
  public final TextView tvToilet;

  @NonNull
  public final TextView tvToiletCount;

  /**
   * Declared here so getAddPictureActivity can return it; setAddPictureActivity is left to a
   * subclass.
   */
  @Bindable
  public AddPictureActivity mAddPictureActivity;

  /**
   * Receives views already located by the subclass and stores each one.
   */
  public ActivityAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, FrameLayout flPreview, GridLayout glBalcony, GridLayout glBedroom,
      GridLayout glElse, GridLayout glKitchen, GridLayout glParlor, GridLayout glRestaurant,
      GridLayout glToilet, ImageView ivApply, ImageView ivArrows1, ImageView ivArrows2,
      ImageView ivCheck, ImageView ivEffect, IncludeTitleTextBinding titleText, TextView tvBalcony,
      TextView tvBalconyCount, TextView tvBedroom, TextView tvBedroomCount, TextView tvElse,
      TextView tvElseCount, TextView tvHint, TextView tvKitchen, TextView tvKitchenCount,
      TextView tvParlor, TextView tvParlorCount, TextView tvRecommendFlow, TextView tvRestaurant,
      TextView tvRestaurantCount, TextView tvToilet, TextView tvToiletCount) {
    // Passes _localFieldCount on so the base class can size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.flPreview = flPreview;
    this.glBalcony = glBalcony;
    this.glBedroom = glBedroom;
    this.glElse = glElse;
    this.glKitchen = glKitchen;
    this.glParlor = glParlor;
    this.glRestaurant = glRestaurant;
    this.glToilet = glToilet;
    this.ivApply = ivApply;
    this.ivArrows1 = ivArrows1;
    this.ivArrows2 = ivArrows2;
    this.ivCheck = ivCheck;
    this.ivEffect = ivEffect;
    this.titleText = titleText;
    this.tvBalcony = tvBalcony;
    this.tvBalconyCount = tvBalconyCount;
    this.tvBedroom = tvBedroom;
    this.tvBedroomCount = tvBedroomCount;
    this.tvElse = tvElse;
    this.tvElseCount = tvElseCount;
    this.tvHint = tvHint;
    this.tvKitchen = tvKitchen;
    this.tvKitchenCount = tvKitchenCount;
    this.tvParlor = tvParlor;
    this.tvParlorCount = tvParlorCount;
    this.tvRecommendFlow = tvRecommendFlow;
    this.tvRestaurant = tvRestaurant;
    this.tvRestaurantCount = tvRestaurantCount;
    this.tvToilet = tvToilet;
    this.tvToiletCount = tvToiletCount;
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, with the parent and attach choice passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id; root and attachToRoot act as they do for
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddPictureBinding>inflateInternal(inflater, R.layout.activity_add_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAddPictureBinding>inflateInternal(inflater, R.layout.activity_add_picture, null, false, component);
  }

  public static ActivityAddPictureBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_add_picture, whose id is
    // passed for the lookup.
    return (ActivityAddPictureBinding)bind(component, view, R.layout.activity_add_picture);
  }

  @Nullable
  public AddPictureActivity getAddPictureActivity() {
    return mAddPictureActivity;
  }

  /**
   * Implemented by a subclass; this class supplies only the getter.
   */
  public abstract void setAddPictureActivity(@Nullable AddPictureActivity addPictureActivity);
}
