/*
 * Holds ready references to the views of the house-sale screen layout, plus one bindable
 * HouseSaleActivity2 variable, so screen code can reach views without looking them up by id. The
 * static inflate methods build a new view tree from R.layout.activity_house_sale, and bind wraps a
 * tree that is already inflated. Both hand the layout id to ViewDataBinding, which creates the
 * concrete binding. The view fields are final and set once in the constructor, so a binding stays
 * tied to the one tree it was made for. Setting the variable goes through the abstract
 * setHouseQuery, while getHouseQuery only reads the stored field.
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

import app.home.querybutton.HouseSaleActivity2;

/**
 * Abstract, so callers get an instance only through inflate or bind; the subclass that
 * ViewDataBinding returns supplies setHouseQuery and the expression updates.
 */
public abstract class ActivityHouseSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImg;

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
  public final ExpandLayout elHouseSale;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final ConstraintLayout houseFilter;

  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView imMap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHouseArea;

  @NonNull
  public final ImageView ivHouseMore;

  @NonNull
  public final ImageView ivSelveRen;

  @NonNull
  public final ImageView ivHousePrice;

  @NonNull
  public final ImageView ivHouseType;

  @NonNull
  public final ImageView ivLocationClose;

  @NonNull
  public final LinearLayout llHouseArea;

  @NonNull
  public final LinearLayout llHouseMore;

  @NonNull
  public final LinearLayout llSelveRen;

  @NonNull
  public final LinearLayout llHousePrice;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final ConstraintLayout llIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView redImg;

  @NonNull
  public final RecyclerView rvHouseIcon;

  @NonNull
  public final RecyclerView rvHouseSale;

  @NonNull
  public final RecyclerView rvQueryButton;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView tvCoverImage;

  @NonNull
  public final TextView tvHouseAllResource;

  @NonNull
  public final TextView tvHouseArea;

  @NonNull
  public final TextView tvHouseMore;

  @NonNull
  public final TextView tvHouseNum;

  @NonNull
  public final TextView tvHouseOneResource;

  @NonNull
  public final TextView tvSelveRen;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseTwoResource;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSaleSearch;

  @NonNull
  public final ImageView vArrow;

  @NonNull
  public final View vHouseLine;

  /**
   * Current value of the layout variable; it stays null until setHouseQuery is called, and writes
   * should go through that setter so the subclass can react to the change.
   */
  @Bindable
  public HouseSaleActivity2 mHouseQuery;

  /**
   * Each view argument is stored unchanged in the field of the same name, so the arguments must
   * arrive in exactly this order; _localFieldCount goes to ViewDataBinding, which uses it to size
   * its tracking of observed fields.
   */
  public ActivityHouseSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, AppBarLayout avlLayout, Button btnImmediatelyLogin,
      ConstraintLayout clHint, ConstraintLayout clLocation, CoordinatorLayout clSale,
      ExpandLayout elHouseSale, FrameLayout flChat, ConstraintLayout houseFilter, ImageView icMessage,
      ImageView imMap, ImageView ivBack, ImageView ivHouseArea, ImageView ivHouseMore,
      ImageView ivSelveRen, ImageView ivHousePrice, ImageView ivHouseType,
      ImageView ivLocationClose, LinearLayout llHouseArea, LinearLayout llHouseMore,
      LinearLayout llSelveRen, LinearLayout llHousePrice, LinearLayout llHouseType,
      ConstraintLayout llIcon, LinearLayout llSearch, LinearLayout llTab, TextView redImg,
      RecyclerView rvHouseIcon, RecyclerView rvHouseSale, RecyclerView rvQueryButton,
      ConstraintLayout search, TextView tvCoverImage, TextView tvHouseAllResource,
      TextView tvHouseArea, TextView tvHouseMore, TextView tvHouseNum, TextView tvHouseOneResource,
      TextView tvSelveRen, TextView tvHousePrice, TextView tvHouseTwoResource,
      TextView tvHouseType, TextView tvLocation, TextView tvSaleSearch, ImageView vArrow,
      View vHouseLine) {
    // The superclass must be set up first, since the language requires it and the view fields
    // below add nothing it needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.avlLayout = avlLayout;
    this.btnImmediatelyLogin = btnImmediatelyLogin;
    this.clHint = clHint;
    this.clLocation = clLocation;
    this.clSale = clSale;
    this.elHouseSale = elHouseSale;
    this.flChat = flChat;
    this.houseFilter = houseFilter;
    this.icMessage = icMessage;
    this.imMap = imMap;
    this.ivBack = ivBack;
    this.ivHouseArea = ivHouseArea;
    this.ivHouseMore = ivHouseMore;
    this.ivSelveRen = ivSelveRen;
    this.ivHousePrice = ivHousePrice;
    this.ivHouseType = ivHouseType;
    this.ivLocationClose = ivLocationClose;
    this.llHouseArea = llHouseArea;
    this.llHouseMore = llHouseMore;
    this.llSelveRen = llSelveRen;
    this.llHousePrice = llHousePrice;
    this.llHouseType = llHouseType;
    this.llIcon = llIcon;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.redImg = redImg;
    this.rvHouseIcon = rvHouseIcon;
    this.rvHouseSale = rvHouseSale;
    this.rvQueryButton = rvQueryButton;
    this.search = search;
    this.tvCoverImage = tvCoverImage;
    this.tvHouseAllResource = tvHouseAllResource;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseMore = tvHouseMore;
    this.tvHouseNum = tvHouseNum;
    this.tvHouseOneResource = tvHouseOneResource;
    this.tvSelveRen = tvSelveRen;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseTwoResource = tvHouseTwoResource;
    this.tvHouseType = tvHouseType;
    this.tvLocation = tvLocation;
    this.tvSaleSearch = tvSaleSearch;
    this.vArrow = vArrow;
    this.vHouseLine = vHouseLine;
  }

  /**
   * Implemented by the subclass, which stores the value in mHouseQuery and may refresh bound
   * expressions; null is allowed and clears the variable.
   */
  public abstract void setHouseQuery(@Nullable HouseSaleActivity2 houseQuery);

  @Nullable
  public HouseSaleActivity2 getHouseQuery() {
    return mHouseQuery;
  }

  @NonNull
  public static ActivityHouseSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one; with attachToRoot
    // true the new tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHouseSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the fixed layout id makes sure the tree matches the fields
    // of this class.
    return ViewDataBinding.<ActivityHouseSaleBinding>inflateInternal(inflater, R.layout.activity_house_sale, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHouseSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false, which gives a
    // detached tree.
    return ViewDataBinding.<ActivityHouseSaleBinding>inflateInternal(inflater, R.layout.activity_house_sale, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, for example by the activity, using the default
   * component.
   */
  public static ActivityHouseSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this type for
    // its view fields.
    return (ActivityHouseSaleBinding)bind(component, view, R.layout.activity_house_sale);
  }
}
