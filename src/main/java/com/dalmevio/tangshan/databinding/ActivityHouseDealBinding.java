/*
 * Declares typed view handles and a presenter slot for the activity_house_deal layout, plus static
 * factories that build them. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take one. The constructor only stores the views it is handed, and
 * setHouseQuery is abstract, so a subclass decides how a presenter reaches the views.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.views.ExpandLayout;
import com.google.android.material.appbar.AppBarLayout;

import app.house.deal.HouseDealPresenter;

public abstract class ActivityHouseDealBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout avlLayout;

  @NonNull
  public final Button btnImmediatelyLogin;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final CoordinatorLayout clSale;

  @NonNull
  public final ExpandLayout elHouseDeal;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHouseArea;

  @NonNull
  public final ImageView ivHousePrice;

  @NonNull
  public final ImageView ivHouseType;

  @NonNull
  public final ImageView ivLocationClose;

  @NonNull
  public final LinearLayout llHouseArea;

  /**
   * ActivityHouseDealBindingImpl sends taps on llSelveRen to the presenter's onTypeClick.
   */
  @NonNull
  public final LinearLayout llSelveRen;

  /**
   * ActivityHouseDealBindingImpl sends taps on llHouseType to the presenter's onPriceClick.
   */
  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView redImg;

  @NonNull
  public final RecyclerView rvHouseDeal;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseNum;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRentSearch;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final View vHouseLine;

  /**
   * Presenter whose click handlers the views call. Only setHouseQuery writes it, and getHouseQuery
   * returns it unchanged, which is null before any presenter is set.
   */
  @Bindable
  public HouseDealPresenter mHouseQuery;

  /**
   * Each view argument is stored as is in its matching final field. _localFieldCount goes straight
   * to ViewDataBinding as the number of observable local fields the binding tracks.
   */
  public ActivityHouseDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout avlLayout, Button btnImmediatelyLogin, ConstraintLayout clHint,
      ConstraintLayout clLocation, CoordinatorLayout clSale, ExpandLayout elHouseDeal,
      FrameLayout flChat, ImageView icMessage, ImageView ivBack, ImageView ivHouseArea,
      ImageView ivHousePrice, ImageView ivHouseType, ImageView ivLocationClose,
      LinearLayout llHouseArea, LinearLayout llSelveRen, LinearLayout llHouseType,
      LinearLayout llSearch, TextView redImg, RecyclerView rvHouseDeal, TextView tvHouseArea,
      TextView tvHouseNum, TextView tvHousePrice, TextView tvHouseType, TextView tvLocation,
      TextView tvRentSearch, ImageView vArrow, View vHouseLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avlLayout = avlLayout;
    this.btnImmediatelyLogin = btnImmediatelyLogin;
    this.clHint = clHint;
    this.clLocation = clLocation;
    this.clSale = clSale;
    this.elHouseDeal = elHouseDeal;
    this.flChat = flChat;
    this.icMessage = icMessage;
    this.ivBack = ivBack;
    this.ivHouseArea = ivHouseArea;
    this.ivHousePrice = ivHousePrice;
    this.ivHouseType = ivHouseType;
    this.ivLocationClose = ivLocationClose;
    this.llHouseArea = llHouseArea;
    this.llSelveRen = llSelveRen;
    this.llHouseType = llHouseType;
    this.llSearch = llSearch;
    this.redImg = redImg;
    this.rvHouseDeal = rvHouseDeal;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseNum = tvHouseNum;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseType = tvHouseType;
    this.tvLocation = tvLocation;
    this.tvRentSearch = tvRentSearch;
    this.vArrow = vArrow;
    this.vHouseLine = vHouseLine;
  }

  /**
   * ActivityHouseDealBindingImpl stores the presenter, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setHouseQuery(@Nullable HouseDealPresenter houseQuery);

  @Nullable
  public HouseDealPresenter getHouseQuery() {
    return mHouseQuery;
  }

  @NonNull
  public static ActivityHouseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_deal, null, false, component);
  }

  public static ActivityHouseDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_house_deal.
    return (ActivityHouseDealBinding)bind(component, view, R.layout.activity_house_deal);
  }
}
