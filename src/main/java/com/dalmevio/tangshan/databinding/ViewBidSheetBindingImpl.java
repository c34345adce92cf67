/*
 * Concrete binding for view_bid_sheet. A static table gives each view with an id a slot number,
 * mapBindings walks the root to fill a 33-slot array, and the private constructor casts those
 * slots into the parent's fields. The layout has no variables or observed fields, so the binding
 * lifecycle methods do no view work. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmevio.tangshan.R;

public class ViewBidSheetBindingImpl extends ViewBidSheetBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null for includes.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 1 through 32. Slot 0 is left for the root, which is why the public
    // constructor asks for 33 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clBid, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvTitle2, 4);
    sViewsWithIds.put(R.id.ivClose2, 5);
    sViewsWithIds.put(R.id.nsBid, 6);
    sViewsWithIds.put(R.id.llOneBid, 7);
    sViewsWithIds.put(R.id.tvPriceHint, 8);
    sViewsWithIds.put(R.id.etOne, 9);
    sViewsWithIds.put(R.id.tvPriceSuggest, 10);
    sViewsWithIds.put(R.id.btnBid, 11);
    sViewsWithIds.put(R.id.llAddBid, 12);
    sViewsWithIds.put(R.id.tvPayTypeTitle, 13);
    sViewsWithIds.put(R.id.rvPayType, 14);
    sViewsWithIds.put(R.id.tvOnePayTitle, 15);
    sViewsWithIds.put(R.id.rvOnePay, 16);
    sViewsWithIds.put(R.id.etBidIntention, 17);
    sViewsWithIds.put(R.id.btnInfo, 18);
    sViewsWithIds.put(R.id.llTwoBid, 19);
    sViewsWithIds.put(R.id.tvBid, 20);
    sViewsWithIds.put(R.id.tvBidPrice, 21);
    sViewsWithIds.put(R.id.tvPayType, 22);
    sViewsWithIds.put(R.id.tvPay, 23);
    sViewsWithIds.put(R.id.tvDeposit, 24);
    sViewsWithIds.put(R.id.tvDepositPrice, 25);
    sViewsWithIds.put(R.id.tvArrive, 26);
    sViewsWithIds.put(R.id.tvArrivePrice, 27);
    sViewsWithIds.put(R.id.rvDetails, 28);
    sViewsWithIds.put(R.id.btnTwoConsult, 29);
    sViewsWithIds.put(R.id.clOneBidSucceed, 30);
    sViewsWithIds.put(R.id.btnUpdateBid, 31);
    sViewsWithIds.put(R.id.btnOneConsult, 32);
  }

  public ViewBidSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an Object[33]: slot 0 holds root, and slot i holds the view whose id was
    // put at i in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ViewBidSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must agree with sViewsWithIds. For example, R.id.btnBid was put at 11, so
    // bindings[11] is cast to Button and becomes btnBid. bindings[0], the root, becomes clDeal.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[18]
        , (android.widget.Button) bindings[32]
        , (android.widget.Button) bindings[29]
        , (android.widget.Button) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the layout tag on the root after mapBindings has read it. setRootTag then stores this
    // binding on root so the library can find it from the view later.
    this.clDeal.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the single flag, replacing any earlier value, including the all-ones value the
        // field starts with.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. It asks the library to run executeBindings later rather
    // than at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, so this returns true from construction until
        // executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so this stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because nothing is observed, so every change is reported as
    // unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to evaluate or views to update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
