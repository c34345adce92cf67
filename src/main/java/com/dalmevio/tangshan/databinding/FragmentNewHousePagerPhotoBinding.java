/*
 * Declares the twelve view fields that a binding for the fragment_new_house_pager_photo layout
 * exposes, together with static methods that create it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, whether or not a parent is given. The bind
 * overloads end in ViewDataBinding.bind on an already inflated root. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass passes its views to the
 * constructor in field-name order, so the parameter order here must match the casts made in that
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewHousePagerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button appointmentBottomButton;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout houseBottomBar;

  @NonNull
  public final ConstraintLayout houseDetailTitle;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView leftArrows;

  @NonNull
  public final Button phoneBottomButton;

  @NonNull
  public final ViewPager2 photoViewPager;

  @NonNull
  public final TextView price;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow alphabetical field order, not slot order. For example, area is second
   * here but sits in slot 7, and title is last but sits in slot 4.
   */
  public FragmentNewHousePagerPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button appointmentBottomButton, TextView area, TextView direction,
      LinearLayout houseBottomBar, ConstraintLayout houseDetailTitle, TextView houseType,
      ImageView leftArrows, Button phoneBottomButton, ViewPager2 photoViewPager, TextView price,
      TabLayout tabLayout, TextView title) {
    // The subclass passes 0 for _localFieldCount because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentBottomButton = appointmentBottomButton;
    this.area = area;
    this.direction = direction;
    this.houseBottomBar = houseBottomBar;
    this.houseDetailTitle = houseDetailTitle;
    this.houseType = houseType;
    this.leftArrows = leftArrows;
    this.phoneBottomButton = phoneBottomButton;
    this.photoViewPager = photoViewPager;
    this.price = price;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public static FragmentNewHousePagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes the layout parameters. When it is true, the new
    // view is also added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHousePagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_house_pager_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHousePagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and so ends up inflating with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHousePagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root has no parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_house_pager_photo, null, false, component);
  }

  public static FragmentNewHousePagerPhotoBinding bind(@NonNull View view) {
    // Intended for a view already inflated from this layout, such as one returned to a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHousePagerPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for the root of a fragment_new_house_pager_photo layout. The layout
    // id passed here selects which binding class is built.
    return (FragmentNewHousePagerPhotoBinding)bind(component, view, R.layout.fragment_new_house_pager_photo);
  }
}
