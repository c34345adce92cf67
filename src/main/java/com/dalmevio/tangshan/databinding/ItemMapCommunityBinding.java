/*
 * Abstract binding for the item_map_community layout. It exposes a ConstraintLayout, an icon and
 * five TextViews as public final fields, plus one bindable variable of type MapCommunityVO. The
 * setter is abstract so the subclass can flag the variable dirty and schedule a rebind. The static
 * bind and inflate overloads without a component forward, using DataBindingUtil's default
 * component, to the deprecated ones. Those call ViewDataBinding with R.layout.item_map_community
 * and cast the result.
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

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.MapCommunityVO;

public abstract class ItemMapCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMeter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The field is public, but assigning it directly skips the setter, so no dirty flag is set and
   * the views are not refreshed; use setMapCommunity instead.
   */
  @Bindable
  public MapCommunityVO mMapCommunity;

  /**
   * Subclasses must pass the views in this exact order; clLayout is the root container.
   */
  public ItemMapCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivIcon, TextView tvContent, TextView tvDetails,
      TextView tvMeter, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvMeter = tvMeter;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public static ItemMapCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MapCommunityVO getMapCommunity() {
    // Returns the last value given to setMapCommunity, or null if none has been set.
    return mMapCommunity;
  }

  /**
   * ItemMapCommunityBindingImpl implements this by storing the value, setting dirty bit 0 and
   * requesting a rebind; setVariable routes variable id 22 here.
   */
  public abstract void setMapCommunity(@Nullable MapCommunityVO mapCommunity);

  @Deprecated
  public static ItemMapCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_map_community, because the result is cast to
    // this type.
    return (ItemMapCommunityBinding)bind(component, view, R.layout.item_map_community);
  }

  @Deprecated
  @NonNull
  public static ItemMapCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies the layout params; the root is added to it only if attachToParent is
    // true.
    return (ItemMapCommunityBinding)inflateInternal(inflater, R.layout.item_map_community, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMapCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is neither attached nor given parent-based layout params.
    return (ItemMapCommunityBinding)inflateInternal(inflater, R.layout.item_map_community, null, false, component);
  }
}
