/*
 * Abstract binding for the house_detail_recy_image layout that exposes its single ViewPager2 and
 * provides factory methods. The inflate overloads pass R.layout.house_detail_recy_image to
 * ViewDataBinding.inflateInternal, and the bind overloads attach an existing view tree to that
 * layout. The overloads that take no component use DataBindingUtil's default component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;

public abstract class HouseDetailRecyImageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Keeps vpImage as a public final field; _localFieldCount tells the superclass how many
   * observable slots the concrete class tracks.
   */
  public HouseDetailRecyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImage = vpImage;
  }

  /**
   * root may be null; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static HouseDetailRecyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailRecyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseDetailRecyImageBinding>inflateInternal(inflater, R.layout.house_detail_recy_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view where it is needed.
   */
  @NonNull
  public static HouseDetailRecyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailRecyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseDetailRecyImageBinding>inflateInternal(inflater, R.layout.house_detail_recy_image, null, false, component);
  }

  /**
   * Binds a view tree already inflated from house_detail_recy_image and casts the result to this
   * type.
   */
  public static HouseDetailRecyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailRecyImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseDetailRecyImageBinding)bind(component, view, R.layout.house_detail_recy_image);
  }
}
