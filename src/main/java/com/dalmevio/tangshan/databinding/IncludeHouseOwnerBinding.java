/*
 * Gives typed, final access to the nine views of the include_house_owner layout and creates the
 * binding either from a view that already exists or by inflating that layout. The constructor
 * passes the binding component, root and observable field count to ViewDataBinding, then stores
 * each view. The one-argument bind and the one- and three-argument inflate methods add
 * DataBindingUtil's default component and delegate to the overloads that take a component. Those
 * overloads call ViewDataBinding with R.layout.include_house_owner and cast the result to this
 * type. IncludeHouseOwnerBindingImpl builds the instances and supplies the rebinding logic.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class IncludeHouseOwnerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine11;

  @NonNull
  public final LinearLayout houseOwnerLayout;

  @NonNull
  public final TextView houseOwnerPeripheral;

  @NonNull
  public final TextView houseOwnerPeripheralValue;

  @NonNull
  public final TextView houseOwnerRecommend;

  @NonNull
  public final TextView houseOwnerRecommendFeature;

  @NonNull
  public final TextView houseOwnerRecommendValue;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Five TextView and two ImageView parameters sit side by side, so swapping two of the same type,
   * such as imageView1 and imageView2, still compiles but points the fields at the wrong views.
   */
  public IncludeHouseOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine11, LinearLayout houseOwnerLayout, TextView houseOwnerPeripheral,
      TextView houseOwnerPeripheralValue, TextView houseOwnerRecommend,
      TextView houseOwnerRecommendFeature, TextView houseOwnerRecommendValue, ImageView imageView1,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine11 = bottomLine11;
    this.houseOwnerLayout = houseOwnerLayout;
    this.houseOwnerPeripheral = houseOwnerPeripheral;
    this.houseOwnerPeripheralValue = houseOwnerPeripheralValue;
    this.houseOwnerRecommend = houseOwnerRecommend;
    this.houseOwnerRecommendFeature = houseOwnerRecommendFeature;
    this.houseOwnerRecommendValue = houseOwnerRecommendValue;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  /**
   * The cast assumes the layout id resolves to this binding type, so the view should be the root
   * of an inflated include_house_owner layout.
   */
  public static IncludeHouseOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHouseOwnerBinding)bind(component, view, R.layout.include_house_owner);
  }

  @NonNull
  public static IncludeHouseOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so its layout_ attributes
    // get no parent LayoutParams until it is added to a container.
    return (IncludeHouseOwnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_owner, null, false, component);
  }

  @NonNull
  public static IncludeHouseOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludeHouseOwnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_owner, root, attachToRoot, component);
  }
}
