/*
 * Abstract binding for the house_detail_pic layout that exposes its single ImageView and offers
 * factory methods. Each inflate overload passes R.layout.house_detail_pic to
 * ViewDataBinding.inflateInternal, and each bind overload attaches an already inflated view to
 * this layout. The overloads that take no component supply the default DataBindingComponent.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class HouseDetailPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pagerPhoto;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; pagerPhoto is
   * kept as a public final field.
   */
  public HouseDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pagerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerPhoto = pagerPhoto;
  }

  /**
   * Inflates with root as the parent for layout parameters and attaches the view to it only when
   * attachToRoot is true; root may be null.
   */
  @NonNull
  public static HouseDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseDetailPicBinding>inflateInternal(inflater, R.layout.house_detail_pic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static HouseDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseDetailPicBinding>inflateInternal(inflater, R.layout.house_detail_pic, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from house_detail_pic and casts the result to this
   * type.
   */
  public static HouseDetailPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (HouseDetailPicBinding)bind(component, view, R.layout.house_detail_pic);
  }
}
