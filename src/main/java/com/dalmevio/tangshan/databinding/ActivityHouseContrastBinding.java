/*
 * Holds final references to seven views of the activity_house_contrast layout, with no bindable
 * variables, and offers static inflate and bind factories. Each factory either passes an explicit
 * component or DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_house_contrast. The root view itself is not among these fields; the subclass
 * keeps it separately.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHouseContrastBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlTitleBar;

  @NonNull
  public final Button btnContrast;

  @NonNull
  public final ViewPager2 houseViewpager;

  @NonNull
  public final LinearLayout kvLlTitleBack;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View kvTitleLine;

  @NonNull
  public final TabLayout tlHouse;

  @NonNull
  public final ImageView vIvTitleBack;

  /**
   * Views are stored by argument position only; swapping two same-typed arguments would not fail,
   * it would just store each in the other's field.
   */
  public ActivityHouseContrastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RlTitleBar, Button btnContrast,
      ViewPager2 houseViewpager, LinearLayout kvLlTitleBack, View kvTitleLine, TabLayout tlHouse,
      ImageView vIvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnContrast = btnContrast;
    this.houseViewpager = houseViewpager;
    this.kvLlTitleBack = kvLlTitleBack;
    this.kvTitleLine = kvTitleLine;
    this.tlHouse = tlHouse;
    this.vIvTitleBack = vIvTitleBack;
  }

  @NonNull
  public static ActivityHouseContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the cast holds because
    // inflateInternal creates the binding registered for this layout.
    return (ActivityHouseContrastBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_house_contrast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHouseContrastBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_house_contrast, null, false, component);
  }

  @Deprecated
  public static ActivityHouseContrastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseContrastBinding) ViewDataBinding.bind(component, view, R.layout.activity_house_contrast);
  }

  public static ActivityHouseContrastBinding bind(@NonNull View view) {
    // The view must be the root of an activity_house_contrast hierarchy, since the binding lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
