/*
 * Declares the abstract binding for the house_detail_include_appbar layout: fifteen final view
 * references set once by the constructor, plus static inflate and bind factories. The one- and
 * two-argument inflate forms and the one-argument bind form pass the default data binding
 * component on to their deprecated counterparts. Those counterparts hand the layout id to
 * ViewDataBinding, which does the actual inflating or binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.common.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HouseDetailIncludeAppbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout changeClothesLayout;

  @NonNull
  public final ConstraintLayout clOldTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView clothesImg;

  @NonNull
  public final ViewPager2 homeHouseViewpager;

  @NonNull
  public final AppBarLayout houseDetailAppbar;

  @NonNull
  public final SegmentTabLayout houseDetailSegmentTab;

  @NonNull
  public final ImageView houseDetailVr;

  @NonNull
  public final TextView houseIndicator;

  @NonNull
  public final ImageView imPlaceholder;

  @NonNull
  public final ViewPager mediaViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final View vShadow;

  @NonNull
  public final FrameLayout vrFrameLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; each view
   * argument is stored unchanged in the field of the same name.
   */
  public HouseDetailIncludeAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout changeClothesLayout, ConstraintLayout clOldTop, ConstraintLayout clTop,
      ImageView clothesImg, ViewPager2 homeHouseViewpager, AppBarLayout houseDetailAppbar,
      SegmentTabLayout houseDetailSegmentTab, ImageView houseDetailVr, TextView houseIndicator,
      ImageView imPlaceholder, ViewPager mediaViewPager, TabLayout tabLayout, TextView tvIndicator,
      View vShadow, FrameLayout vrFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeClothesLayout = changeClothesLayout;
    this.clOldTop = clOldTop;
    this.clTop = clTop;
    this.clothesImg = clothesImg;
    this.homeHouseViewpager = homeHouseViewpager;
    this.houseDetailAppbar = houseDetailAppbar;
    this.houseDetailSegmentTab = houseDetailSegmentTab;
    this.houseDetailVr = houseDetailVr;
    this.houseIndicator = houseIndicator;
    this.imPlaceholder = imPlaceholder;
    this.mediaViewPager = mediaViewPager;
    this.tabLayout = tabLayout;
    this.tvIndicator = tvIndicator;
    this.vShadow = vShadow;
    this.vrFrameLayout = vrFrameLayout;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static HouseDetailIncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent-derived
   * layout parameters.
   */
  @NonNull
  public static HouseDetailIncludeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailIncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseDetailIncludeAppbarBinding>inflateInternal(inflater, R.layout.house_detail_include_appbar, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the root's XML layout parameters are not applied
   * until the view is added to a parent.
   */
  @NonNull
  @Deprecated
  public static HouseDetailIncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseDetailIncludeAppbarBinding>inflateInternal(inflater, R.layout.house_detail_include_appbar, null, false, component);
  }

  /**
   * Binds a view that was already inflated from house_detail_include_appbar, using the default
   * component.
   */
  public static HouseDetailIncludeAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to the house_detail_include_appbar layout whose id is passed
   * along.
   */
  @Deprecated
  public static HouseDetailIncludeAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseDetailIncludeAppbarBinding)bind(component, view, R.layout.house_detail_include_appbar);
  }
}
