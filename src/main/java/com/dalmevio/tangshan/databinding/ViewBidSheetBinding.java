/*
 * Holds typed references to the views of the view_bid_sheet layout and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. The
 * constructor only stores the views it is given; the concrete subclass finds them and passes them
 * in. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_bid_sheet,
 * and both bind overloads end in the inherited bind with the same layout id, so the library picks
 * the concrete binding by that id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ViewBidSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBid;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final Button btnOneConsult;

  @NonNull
  public final Button btnTwoConsult;

  @NonNull
  public final Button btnUpdateBid;

  @NonNull
  public final ConstraintLayout clBid;

  /**
   * Root view of the layout: the subclass fills it from slot 0 of its bindings array, the slot
   * reserved for the root.
   */
  @NonNull
  public final ConstraintLayout clDeal;

  @NonNull
  public final ConstraintLayout clOneBidSucceed;

  @NonNull
  public final EditText etBidIntention;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final LinearLayout llAddBid;

  @NonNull
  public final LinearLayout llOneBid;

  @NonNull
  public final LinearLayout llTwoBid;

  @NonNull
  public final NestedScrollView nsBid;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvOnePay;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvArrivePrice;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvBidPrice;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositPrice;

  @NonNull
  public final TextView tvOnePayTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPriceSuggest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameter order here must match the argument order in the subclass's super call exactly,
   * because each view is matched by position alone. _localFieldCount is handed to ViewDataBinding,
   * and the subclass passes 0. When a view is added, it must be inserted at the same position in
   * both places.
   */
  public ViewBidSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBid,
      Button btnInfo, Button btnOneConsult, Button btnTwoConsult, Button btnUpdateBid,
      ConstraintLayout clBid, ConstraintLayout clDeal, ConstraintLayout clOneBidSucceed,
      EditText etBidIntention, EditText etOne, ImageView ivClose, ImageView ivClose2,
      LinearLayout llAddBid, LinearLayout llOneBid, LinearLayout llTwoBid, NestedScrollView nsBid,
      RecyclerView rvDetails, RecyclerView rvOnePay, RecyclerView rvPayType, TextView tvArrive,
      TextView tvArrivePrice, TextView tvBid, TextView tvBidPrice, TextView tvDeposit,
      TextView tvDepositPrice, TextView tvOnePayTitle, TextView tvPay, TextView tvPayType,
      TextView tvPayTypeTitle, TextView tvPriceHint, TextView tvPriceSuggest, TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBid = btnBid;
    this.btnInfo = btnInfo;
    this.btnOneConsult = btnOneConsult;
    this.btnTwoConsult = btnTwoConsult;
    this.btnUpdateBid = btnUpdateBid;
    this.clBid = clBid;
    this.clDeal = clDeal;
    this.clOneBidSucceed = clOneBidSucceed;
    this.etBidIntention = etBidIntention;
    this.etOne = etOne;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.llAddBid = llAddBid;
    this.llOneBid = llOneBid;
    this.llTwoBid = llTwoBid;
    this.nsBid = nsBid;
    this.rvDetails = rvDetails;
    this.rvOnePay = rvOnePay;
    this.rvPayType = rvPayType;
    this.tvArrive = tvArrive;
    this.tvArrivePrice = tvArrivePrice;
    this.tvBid = tvBid;
    this.tvBidPrice = tvBidPrice;
    this.tvDeposit = tvDeposit;
    this.tvDepositPrice = tvDepositPrice;
    this.tvOnePayTitle = tvOnePayTitle;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvPriceHint = tvPriceHint;
    this.tvPriceSuggest = tvPriceSuggest;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Passing a root with attachToRoot false lets the inflater apply root's layout parameters
   * without adding the view to it. Passing true also adds the view to root.
   */
  @NonNull
  public static ViewBidSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_bid_sheet through inflateInternal and hands component on unchanged.
   * Component may be null.
   */
  @Deprecated
  @NonNull
  public static ViewBidSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBidSheetBinding>inflateInternal(inflater, R.layout.view_bid_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout
   * parameters. Callers must add getRoot() to a parent themselves.
   */
  @NonNull
  public static ViewBidSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the three-argument overload, but root is fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ViewBidSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBidSheetBinding>inflateInternal(inflater, R.layout.view_bid_sheet, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one found in a larger tree; it uses the default
   * component.
   */
  public static ViewBidSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind looks up the binding for the view_bid_sheet layout id. The cast assumes
   * that view is the root of that layout.
   */
  @Deprecated
  public static ViewBidSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBidSheetBinding)bind(component, view, R.layout.view_bid_sheet);
  }
}
