/*
 * Holds typed references to the views of the fragment_preview_picture layout and one bindable
 * TitleBar variable, and offers static factories that build an instance. The views are two
 * ConstraintLayouts, two ImageViews, a TextView and a ViewPager2. Every inflate overload ends in
 * inflateInternal with the layout id, and bind attaches to a view that is already inflated; both
 * use DataBindingUtil's default component when none is passed. A subclass must supply setTitleBar,
 * which writes the shared mTitleBar field that getTitleBar reads.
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

import app.ui.titlebar.TitleBar;

import com.dalmevio.tangshan.R;

public abstract class FragmentPreviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout houseDetailTitle;

  @NonNull
  public final ConstraintLayout houseDetailTitleIcon;

  @NonNull
  public final ImageView ivRightDelete;

  @NonNull
  public final ImageView leftArrows;

  @NonNull
  public final TextView photoTag;

  @NonNull
  public final ViewPager2 photoViewPager;

  /**
   * Holds null until a subclass's setTitleBar stores a value, and is read back unchanged by
   * getTitleBar.
   */
  @Bindable
  public TitleBar mTitleBar;

  /**
   * The base class receives the binding component, the root view and the number of observed local
   * fields before each view is stored. The views are already looked up, so a caller must pass them
   * in this parameter order.
   */
  public FragmentPreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout houseDetailTitle, ConstraintLayout houseDetailTitleIcon,
      ImageView ivRightDelete, ImageView leftArrows, TextView photoTag, ViewPager2 photoViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseDetailTitle = houseDetailTitle;
    this.houseDetailTitleIcon = houseDetailTitleIcon;
    this.ivRightDelete = ivRightDelete;
    this.leftArrows = leftArrows;
    this.photoTag = photoTag;
    this.photoViewPager = photoViewPager;
  }

  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  @Nullable
  public TitleBar getTitleBar() {
    return mTitleBar;
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the result uses whatever default component
    // DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentPreviewPictureBinding>inflateInternal(inflater, R.layout.fragment_preview_picture, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewPictureBinding>inflateInternal(inflater, R.layout.fragment_preview_picture, root, attachToRoot, component);
  }

  public static FragmentPreviewPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an existing view of the fragment_preview_picture layout and casts it
    // to this type.
    return (FragmentPreviewPictureBinding)bind(component, view, R.layout.fragment_preview_picture);
  }
}
