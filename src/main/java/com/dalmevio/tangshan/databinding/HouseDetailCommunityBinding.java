/*
 * Exposes the image, title and price views of the house_detail_community layout as typed fields.
 * Every static helper ends in ViewDataBinding.bind or inflateInternal with the layout id; that
 * call builds the concrete subclass and returns it cast to this type. Overloads lacking a
 * component pass DataBindingUtil's default one.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class HouseDetailCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView houseTitle;

  /**
   * The fields are filled by position, so a subclass must pass the image, then the price, then the
   * title, in exactly this order.
   */
  public HouseDetailCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView houseImg, TextView housePrice, TextView houseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseImg = houseImg;
    this.housePrice = housePrice;
    this.houseTitle = houseTitle;
  }

  public static HouseDetailCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a house_detail_community view, since the layout id picks the binding
    // class that is cast here.
    return (HouseDetailCommunityBinding)ViewDataBinding.bind(component, view, R.layout.house_detail_community);
  }

  @NonNull
  public static HouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HouseDetailCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_community, null, false, component);
  }

  @NonNull
  public static HouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseDetailCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the caller
    // adds the view. With attachToRoot true, the view is added to root during inflation.
    return (HouseDetailCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_detail_community, root, attachToRoot, component);
  }
}
