/*
 * Declares the binding for the entrust-house layout: one final public field per view that has an
 * id, the bindable EntrustHouseModel, and static inflate and bind entry points. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to inflateInternal
 * with R.layout.activity_entrust_house. bind attaches to a view that already exists instead of
 * inflating. In both cases the concrete binding supplies the view instances through the
 * constructor and implements setEntrustHouseModel.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.house.core.ui.trade.entrust.EntrustHouseModel;

/**
 * Every view field is final and assigned once in the constructor, so the references never change
 * for the life of the binding.
 */
public abstract class ActivityEntrustHouseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imTips;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlEntrust;

  @NonNull
  public final RelativeLayout rlHouseAddress;

  @NonNull
  public final RelativeLayout rlSeachCommunity;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvAgentSale;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvEntrustSubmit;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPricceUnit;

  @NonNull
  public final TextView tvSaleTitle;

  @NonNull
  public final TextView tvTitleBarText;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTitle;

  /**
   * Read by getEntrustHouseModel. The setter in ActivityEntrustHouseBindingImpl assigns it, ORs
   * dirty bit 0x1 and requests a rebind; writing this public field directly skips those steps, so
   * the views are not refreshed.
   */
  @Bindable
  public EntrustHouseModel mEntrustHouseModel;

  /**
   * Views are passed by position. ActivityEntrustHouseBindingImpl passes slot 31 as etName and
   * slot 29 as etPrice, so adding or reordering a view means changing both this parameter list and
   * that call.
   */
  public ActivityEntrustHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPrice, ImageButton ibBack, ImageView imTips,
      LinearLayout llSubmit, RelativeLayout rlCity, RelativeLayout rlEntrust,
      RelativeLayout rlHouseAddress, RelativeLayout rlSeachCommunity, ConstraintLayout rlTitle,
      TextView tvAgentSale, TextView tvCity, TextView tvCityTitle, TextView tvCommunity,
      TextView tvCommunityTitle, TextView tvEntrustSubmit, TextView tvGuide, TextView tvNameTitle,
      TextView tvPhone, TextView tvPhoneTitle, TextView tvPricceUnit, TextView tvSaleTitle,
      TextView tvTitleBarText, TextView tvTransfer, TextView tvUnit, TextView tvUnitTitle) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ActivityEntrustHouseBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPrice = etPrice;
    this.ibBack = ibBack;
    this.imTips = imTips;
    this.llSubmit = llSubmit;
    this.rlCity = rlCity;
    this.rlEntrust = rlEntrust;
    this.rlHouseAddress = rlHouseAddress;
    this.rlSeachCommunity = rlSeachCommunity;
    this.rlTitle = rlTitle;
    this.tvAgentSale = tvAgentSale;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCommunity = tvCommunity;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvEntrustSubmit = tvEntrustSubmit;
    this.tvGuide = tvGuide;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPricceUnit = tvPricceUnit;
    this.tvSaleTitle = tvSaleTitle;
    this.tvTitleBarText = tvTitleBarText;
    this.tvTransfer = tvTransfer;
    this.tvUnit = tvUnit;
    this.tvUnitTitle = tvUnitTitle;
  }

  /**
   * The implementation stores the model, marks the bindings dirty and requests a rebind.
   */
  public abstract void setEntrustHouseModel(@Nullable EntrustHouseModel entrustHouseModel);

  @Nullable
  public EntrustHouseModel getEntrustHouseModel() {
    // Returns null until a model is set.
    return mEntrustHouseModel;
  }

  @NonNull
  public static ActivityEntrustHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEntrustHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEntrustHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_entrust_house and returns the binding created for
    // it, using the given component.
    return ViewDataBinding.<ActivityEntrustHouseBinding>inflateInternal(inflater, R.layout.activity_entrust_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEntrustHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityEntrustHouseBinding>inflateInternal(inflater, R.layout.activity_entrust_house, null, false, component);
  }

  public static ActivityEntrustHouseBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrustHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.activity_entrust_house and casts the result
    // to this type.
    return (ActivityEntrustHouseBinding)bind(component, view, R.layout.activity_entrust_house);
  }
}
