/*
 * Declares the typed view handles and the two bindable variables for the fragment_select_house
 * layout. The concrete binding passes every view in through the constructor, and each one is
 * stored in a final field. The concrete binding also implements the two abstract setters: one
 * holds a HouseQueryButton whose methods serve as click handlers, the other holds a
 * HouseListFragment. Callers create an instance through the bind and inflate overloads. Each short
 * overload supplies DataBindingUtil's default component and forwards to the overload that takes a
 * component, which performs the cast.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.house.category.HouseListFragment;
import app.house.category.HouseQueryButton;

import com.dalmevio.tangshan.R;

public abstract class FragmentSelectHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivSelveRen;

  @NonNull
  public final ImageView ivHouseType;

  @NonNull
  public final LinearLayout llQuery1;

  @NonNull
  public final LinearLayout llQuery2;

  @NonNull
  public final RadioButton rgAll;

  @NonNull
  public final RadioButton rgFocus;

  @NonNull
  public final RadioButton rgReduce;

  @NonNull
  public final RadioButton rgTrack;

  @NonNull
  public final RelativeLayout rlHouseType;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvSelveRen;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final View vHouseLine;

  /**
   * The concrete binding reads this when it rebuilds its click listeners. Set it through
   * setHouseQuery, because writing the field directly sets no dirty bit and the views keep their
   * old listeners.
   */
  @Bindable
  public HouseQueryButton mHouseQuery;

  @Bindable
  public HouseListFragment mSelectHouse;

  /**
   * The argument order must match the casts in the concrete constructor. For example, the
   * ivSelveRen and tvSelveRen parameters receive the views with ids iv_house_order and
   * tv_house_order.
   */
  public FragmentSelectHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommunity, ImageView ivSelveRen, ImageView ivHouseType, LinearLayout llQuery1,
      LinearLayout llQuery2, RadioButton rgAll, RadioButton rgFocus, RadioButton rgReduce,
      RadioButton rgTrack, RelativeLayout rlHouseType, RecyclerView rvHouse, TextView tvCommunity,
      TextView tvSelveRen, TextView tvHouseType, View vHouseLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunity = ivCommunity;
    this.ivSelveRen = ivSelveRen;
    this.ivHouseType = ivHouseType;
    this.llQuery1 = llQuery1;
    this.llQuery2 = llQuery2;
    this.rgAll = rgAll;
    this.rgFocus = rgFocus;
    this.rgReduce = rgReduce;
    this.rgTrack = rgTrack;
    this.rlHouseType = rlHouseType;
    this.rvHouse = rvHouse;
    this.tvCommunity = tvCommunity;
    this.tvSelveRen = tvSelveRen;
    this.tvHouseType = tvHouseType;
    this.vHouseLine = vHouseLine;
  }

  /**
   * Binds to a view already inflated from fragment_select_house, using the default component.
   */
  public static FragmentSelectHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the value, marks bit 0 dirty and requests a rebind, which replaces
   * the click listeners on the seven query views.
   */
  public abstract void setHouseQuery(@Nullable HouseQueryButton houseQuery);

  @Nullable
  public HouseQueryButton getHouseQuery() {
    return mHouseQuery;
  }

  public abstract void setSelectHouse(@Nullable HouseListFragment selectHouse);

  @Nullable
  public HouseListFragment getSelectHouse() {
    return mSelectHouse;
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentSelectHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectHouseBinding)bind(component, view, R.layout.fragment_select_house);
  }

  @NonNull
  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to that parent,
    // and the returned binding still wraps the layout's own root.
    return (FragmentSelectHouseBinding)inflateInternal(inflater, R.layout.fragment_select_house, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container, and the caller must attach the view.
    return (FragmentSelectHouseBinding)inflateInternal(inflater, R.layout.fragment_select_house, null, false, component);
  }
}
