/*
 * Abstract binding for the house-deal filter bar. It exposes three filter groups (area, price and
 * type), each with a LinearLayout, a TextView and an ImageView, plus a divider view. It also holds
 * the HouseDealPresenter that receives clicks on those groups. The constructor only stores the
 * views its subclass pulled out of the inflated tree. The static inflate and bind methods go
 * through the data binding library with the default component and return the binding it creates
 * for view_house_on_deal.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import app.house.deal2.HouseDealPresenter;

/**
 * Binding for R.layout.view_house_on_deal: one final field per view the filter bar uses.
 */
public abstract class ViewHouseOnDealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHouseArea;

  @NonNull
  public final android.widget.ImageView ivHousePrice;

  @NonNull
  public final android.widget.ImageView ivHouseType;

  @NonNull
  public final android.widget.LinearLayout llHouseArea;

  @NonNull
  public final android.widget.LinearLayout llHousePrice;

  @NonNull
  public final android.widget.LinearLayout llHouseType;

  @NonNull
  public final android.widget.TextView tvHouseArea;

  @NonNull
  public final android.widget.TextView tvHousePrice;

  @NonNull
  public final android.widget.TextView tvHouseType;

  @NonNull
  public final android.view.View vHouseLine;

  @Bindable
  public HouseDealPresenter mHouseHistoryDealView;

  public ViewHouseOnDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHouseArea,
      android.widget.ImageView ivHousePrice,
      android.widget.ImageView ivHouseType,
      android.widget.LinearLayout llHouseArea,
      android.widget.LinearLayout llHousePrice,
      android.widget.LinearLayout llHouseType,
      android.widget.TextView tvHouseArea,
      android.widget.TextView tvHousePrice,
      android.widget.TextView tvHouseType,
      android.view.View vHouseLine) {
    // Each view is assigned once here into a final field, so the fields keep pointing at the same
    // views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHouseArea = ivHouseArea;
    this.ivHousePrice = ivHousePrice;
    this.ivHouseType = ivHouseType;
    this.llHouseArea = llHouseArea;
    this.llHousePrice = llHousePrice;
    this.llHouseType = llHouseType;
    this.tvHouseArea = tvHouseArea;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseType = tvHouseType;
    this.vHouseLine = vHouseLine;
  }

  public abstract void setHouseHistoryDealView(@Nullable HouseDealPresenter houseHistoryDealView);

  @Nullable
  public HouseDealPresenter getHouseHistoryDealView() {
    return mHouseHistoryDealView;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static ViewHouseOnDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHouseOnDealBinding>inflateInternal(inflater, R.layout.view_house_on_deal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ViewHouseOnDealBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewHouseOnDealBinding>inflateInternal(inflater, R.layout.view_house_on_deal, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_house_on_deal instead of inflating a new tree, using
   * the default binding component.
   */
  public static ViewHouseOnDealBinding bind(@NonNull View view) {
    return (ViewHouseOnDealBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_house_on_deal);
  }
}
