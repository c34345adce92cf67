/*
 * Abstract binding for fragment_pager_photo, holding typed references to its ViewPager2, tag text,
 * two title ConstraintLayouts and arrow image, plus one bindable TitleBar variable. A subclass
 * supplies the views through the constructor and implements setTitleBar, while getTitleBar reads
 * the stored field back. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;

import app.ui.titlebar.TitleBar;

public abstract class FragmentPagerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout houseDetailTitle;

  @NonNull
  public final ConstraintLayout houseDetailTitleIcon;

  @NonNull
  public final ImageView leftArrows;

  @NonNull
  public final TextView photoTag;

  @NonNull
  public final ViewPager2 photoViewPager;

  /**
   * Written by the subclass through setTitleBar or setVariable and returned by getTitleBar; it
   * stays null until one of them is called.
   */
  @Bindable
  public TitleBar mTitleBar;

  public FragmentPagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout houseDetailTitle, ConstraintLayout houseDetailTitleIcon, ImageView leftArrows,
      TextView photoTag, ViewPager2 photoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseDetailTitle = houseDetailTitle;
    this.houseDetailTitleIcon = houseDetailTitleIcon;
    this.leftArrows = leftArrows;
    this.photoTag = photoTag;
    this.photoViewPager = photoViewPager;
  }

  /**
   * The subclass stores the value in mTitleBar, which getTitleBar then returns.
   */
  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  @Nullable
  public TitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static FragmentPagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns inflateInternal's result without a cast, relying on its generic return type; the
    // shorter overloads delegate here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_photo, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_photo, null, false, component);
  }

  @Deprecated
  public static FragmentPagerPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_pager_photo rather than inflating a new
    // one.
    return (FragmentPagerPhotoBinding)bind(component, view, R.layout.fragment_pager_photo);
  }
}
