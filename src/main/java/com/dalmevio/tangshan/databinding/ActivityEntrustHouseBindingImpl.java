/*
 * Fills the entrust-house screen with either sale or rent wording and icons. The static table
 * places id'd views in slots 16 to 35 of a 36-slot bindings array; slots 0 to 15 hold the root and
 * the views that receive values, and ten of those are kept privately as mboundView fields.
 * setEntrustHouseModel stores the model, ORs dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then copies and clears the flags under the lock and
 * reads getEntrustType(). For 1003 it picks sale resources for three icons and twelve texts, and
 * for any other type the rent ones, then writes all of them.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalmevio.tangshan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.house.core.ui.trade.entrust.EntrustHouseModel;

/**
 * Besides the parent's public view fields, it holds the bound views that the parent does not
 * expose. mDirtyFlags uses bit 0x1 for "model changed" and bit 0x2 for "invalidate all".
 */
public class ActivityEntrustHouseBindingImpl extends ActivityEntrustHouseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static  {
    // Numbering starts at 16 because slots 0 to 15 are taken by the root and the views cast
    // directly in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 16);
    sViewsWithIds.put(R.id.ib_back, 17);
    sViewsWithIds.put(R.id.tvTitleBarText, 18);
    sViewsWithIds.put(R.id.im_tips, 19);
    sViewsWithIds.put(R.id.tv_city_title, 20);
    sViewsWithIds.put(2131363389, 21);
    sViewsWithIds.put(com.galveren.network.R.id.tvCity, 22);
    sViewsWithIds.put(R.id.tv_community_title, 23);
    sViewsWithIds.put(2131363423, 24);
    sViewsWithIds.put(R.id.tvCommunity, 25);
    sViewsWithIds.put(R.id.tv_unit_title, 26);
    sViewsWithIds.put(2131363402, 27);
    sViewsWithIds.put(R.id.tvUnit, 28);
    sViewsWithIds.put(R.id.et_price, 29);
    sViewsWithIds.put(R.id.tv_name_title, 30);
    sViewsWithIds.put(R.id.et_name, 31);
    sViewsWithIds.put(R.id.tv_phone_title, 32);
    sViewsWithIds.put(R.id.tvPhone, 33);
    sViewsWithIds.put(R.id.llSubmit, 34);
    sViewsWithIds.put(R.id.tvEntrustSubmit, 35);
  }

  // views
  @NonNull
  private final TextView mboundView1;

  /**
   * One of three icons (with mboundView7 and mboundView13) that executeBindings switches between a
   * sale drawable and a rent drawable.
   */
  @NonNull
  private final ImageView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final ImageView mboundView13;

  @NonNull
  private final TextView mboundView14;

  @NonNull
  private final TextView mboundView15;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  // variables
  private long mDirtyFlags = -1L;

  public ActivityEntrustHouseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 is the length of the bindings array, covering slots 0 to 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ActivityEntrustHouseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional mapping: slot 0, the root RelativeLayout, becomes rlEntrust, slot 21 becomes
    // rlCity and slot 2 becomes tvSaleTitle. The order must match the parent constructor's
    // parameters.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[31], (android.widget.EditText) bindings[29], (android.widget.ImageButton) bindings[17], (android.widget.ImageView) bindings[19], (android.widget.LinearLayout) bindings[34], (android.widget.RelativeLayout) bindings[21], (android.widget.RelativeLayout) bindings[0], (android.widget.RelativeLayout) bindings[27], (android.widget.RelativeLayout) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[26]);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Clears the tag that mapBindings used to locate this view; the same is done for each bound
    // view below.
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // rlEntrust is slot 0, the root, so its tag is cleared like those of the other bound views.
    this.rlEntrust.setTag(null);
    this.tvAgentSale.setTag(null);
    this.tvGuide.setTag(null);
    this.tvPricceUnit.setTag(null);
    this.tvSaleTitle.setTag(null);
    this.tvTransfer.setTag(null);
    // Stores this binding on the root view so that a later lookup through bind() returns it.
    setRootTag(root);
    // Schedules the first pass, so the texts and icons are set even if no model is ever supplied;
    // in that case entrustType stays 0 and the rent resources are shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests the mask 0x3, so either this bit or the model bit 0x1 triggers a
        // full recompute of every value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, 0x1 or 0x2, means a pass is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 18 is the only variable this binding accepts; any other id returns false.
    boolean variableSet = true;
    // 18 is the id of the entrustHouseModel variable
    if (18 == variableId) {
      // Passing an object that is not an EntrustHouseModel with id 18 throws ClassCastException
      // here.
      setEntrustHouseModel((EntrustHouseModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntrustHouseModel(@Nullable EntrustHouseModel EntrustHouseModel) {
    // The field is assigned before the flag is raised, so the pass that requestRebind schedules
    // reads the new model.
    this.mEntrustHouseModel = EntrustHouseModel;
    synchronized(this) {
        // ORed rather than assigned, so a pending 0x2 from invalidateAll is kept.
        mDirtyFlags |= 0x1L;
    }
    // 18 is the same id that setVariable checks; listeners on this binding are told that the
    // property changed.
    notifyPropertyChanged(18);
    // A null model is accepted and leads to the rent branch on the next pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered (count 0). A later change inside the model does not trigger a
    // rebind by itself; call setEntrustHouseModel or invalidateAll again to refresh.
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step. A setter that runs during this pass
    // therefore raises fresh bits and schedules another pass, and its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works from one model even if the field is
    // reassigned during it.
    EntrustHouseModel entrustHouseModel = mEntrustHouseModel;
    java.lang.String mboundView1Mboundview1AndroidStringExpectedRentTitleMboundView1AndroidStringExpectedSaleTitle = null;
    android.graphics.drawable.Drawable mboundView10MboundView10AndroidDrawableIcPrivacyProtectionMboundView10AndroidDrawableIcEnjoyService = null;
    java.lang.String mboundView11MboundView11AndroidStringPrivacyProtectionMboundView11AndroidStringEnjoyService = null;
    java.lang.String mboundView12MboundView12AndroidStringSaleMboundView12AndroidStringRentEnjoyService = null;
    android.graphics.drawable.Drawable mboundView13MboundView13AndroidDrawableIcVrShootingMboundView13AndroidDrawableIcStableIncome = null;
    java.lang.String mboundView14MboundView14AndroidStringVrShootingMboundView14AndroidStringStableIncome = null;
    java.lang.String mboundView15MboundView15AndroidStringSaleVrShootingMboundView15AndroidStringRentStableIncome = null;
    android.graphics.drawable.Drawable mboundView7MboundView7AndroidDrawableIcMassBuyersMboundView7AndroidDrawableIcRichResources = null;
    java.lang.String mboundView8MboundView8AndroidStringMassBuyersMboundView8AndroidStringRichResources = null;
    java.lang.String mboundView9MboundView9AndroidStringSaleMassBuyersMboundView9AndroidStringRentRichResources = null;
    java.lang.String tvAgentSaleTvAgentSaleAndroidStringAgentSaleTvAgentSaleAndroidStringAgentRent = null;
    java.lang.String tvGuideTvGuideAndroidStringSaleProcessTvGuideAndroidStringRentProcess = null;
    java.lang.String tvPricceUnitTvPricceUnitAndroidStringMineTenThousandTvPricceUnitAndroidStringRentUnit = null;
    java.lang.String tvSaleTitleTvSaleTitleAndroidStringExpectedSaleTvSaleTitleAndroidStringExpectedRent = null;
    java.lang.String tvTransferTvTransferAndroidStringTransferSuccessTvTransferAndroidStringSignDeal = null;

    // 0x3 covers the model bit 0x1 and the invalidate bit 0x2; when neither is set, nothing is
    // recomputed or written.
    if ((dirtyFlags & 0x3L) != 0) {

            // Stays 0 for a null model; 0 is not 1003, so the rent resources are chosen.
            int entrustType = 0;
            boolean isSaleEntrust = false;
            if (entrustHouseModel != null) {
                entrustType = entrustHouseModel.getEntrustType();
            }

            // type 1003 selects the sale texts and icons, any other type the rent ones
            isSaleEntrust = (entrustType) == (1003);
        // This repeats the enclosing test and so always passes at this point.
        if((dirtyFlags & 0x3L) != 0) {
            if(isSaleEntrust) {
                    // Sets one bit per selected resource, fifteen in all, from 0x8 upward. All of
                    // them lie above the two low bits, so the 0x3 test further down is not
                    // affected.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    // The rent side sets the other bit of each pair, fifteen bits from 0x4 up to
                    // 0x40000000.
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
            }
        }

        // Each ternary picks a sale or rent resource. Strings are read through the target view's
        // Resources and drawables through AppCompatResources with that view's Context.
        mboundView1Mboundview1AndroidStringExpectedRentTitleMboundView1AndroidStringExpectedSaleTitle = ((isSaleEntrust) ? (mboundView1.getResources().getString(R.string.expected_sale_title)) : (mboundView1.getResources().getString(R.string.expected_rent_title)));
        // AppCompatResources.getDrawable also loads vector drawables on older API levels.
        mboundView10MboundView10AndroidDrawableIcPrivacyProtectionMboundView10AndroidDrawableIcEnjoyService = ((isSaleEntrust) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_privacy_protection)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_enjoy_service)));
        mboundView11MboundView11AndroidStringPrivacyProtectionMboundView11AndroidStringEnjoyService = ((isSaleEntrust) ? (mboundView11.getResources().getString(R.string.privacy_protection)) : (mboundView11.getResources().getString(R.string.enjoy_service)));
        mboundView12MboundView12AndroidStringSaleMboundView12AndroidStringRentEnjoyService = ((isSaleEntrust) ? (mboundView12.getResources().getString(R.string.sale_privacy_protection)) : (mboundView12.getResources().getString(R.string.rent_enjoy_service)));
        mboundView13MboundView13AndroidDrawableIcVrShootingMboundView13AndroidDrawableIcStableIncome = ((isSaleEntrust) ? (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_vr_shooting)) : (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_stable_income)));
        mboundView14MboundView14AndroidStringVrShootingMboundView14AndroidStringStableIncome = ((isSaleEntrust) ? (mboundView14.getResources().getString(R.string.vr_shooting)) : (mboundView14.getResources().getString(R.string.stable_income)));
        mboundView15MboundView15AndroidStringSaleVrShootingMboundView15AndroidStringRentStableIncome = ((isSaleEntrust) ? (mboundView15.getResources().getString(R.string.sale_vr_shooting)) : (mboundView15.getResources().getString(R.string.rent_stable_income)));
        mboundView7MboundView7AndroidDrawableIcMassBuyersMboundView7AndroidDrawableIcRichResources = ((isSaleEntrust) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_mass_buyers)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_rich_resources)));
        mboundView8MboundView8AndroidStringMassBuyersMboundView8AndroidStringRichResources = ((isSaleEntrust) ? (mboundView8.getResources().getString(R.string.mass_buyers)) : (mboundView8.getResources().getString(R.string.rich_resources)));
        mboundView9MboundView9AndroidStringSaleMassBuyersMboundView9AndroidStringRentRichResources = ((isSaleEntrust) ? (mboundView9.getResources().getString(R.string.sale_mass_buyers)) : (mboundView9.getResources().getString(R.string.rent_rich_resources)));
        // For example, with entrustType 1003 tvAgentSale gets agent_sale; with a null model or any
        // other type it gets agent_rent.
        tvAgentSaleTvAgentSaleAndroidStringAgentSaleTvAgentSaleAndroidStringAgentRent = ((isSaleEntrust) ? (tvAgentSale.getResources().getString(R.string.agent_sale)) : (tvAgentSale.getResources().getString(R.string.agent_rent)));
        tvGuideTvGuideAndroidStringSaleProcessTvGuideAndroidStringRentProcess = ((isSaleEntrust) ? (tvGuide.getResources().getString(R.string.sale_process)) : (tvGuide.getResources().getString(R.string.rent_process)));
        tvPricceUnitTvPricceUnitAndroidStringMineTenThousandTvPricceUnitAndroidStringRentUnit = ((isSaleEntrust) ? (tvPricceUnit.getResources().getString(R.string.mine_ten_thousand)) : (tvPricceUnit.getResources().getString(R.string.rent_unit)));
        tvSaleTitleTvSaleTitleAndroidStringExpectedSaleTvSaleTitleAndroidStringExpectedRent = ((isSaleEntrust) ? (tvSaleTitle.getResources().getString(R.string.expected_sale)) : (tvSaleTitle.getResources().getString(R.string.expected_rent)));
        tvTransferTvTransferAndroidStringTransferSuccessTvTransferAndroidStringSignDeal = ((isSaleEntrust) ? (tvTransfer.getResources().getString(R.string.transfer_success)) : (tvTransfer.getResources().getString(R.string.sign_deal)));
    }
    // The write block uses the same 0x3 test as the block that computes the values, so every value
    // written here has just been computed rather than left null.
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        TextViewBindingAdapter.setText(this.mboundView1, mboundView1Mboundview1AndroidStringExpectedRentTitleMboundView1AndroidStringExpectedSaleTitle);
        // Each view receives the value computed for it above; mboundView10, for example, gets
        // ic_privacy_protection for a sale and ic_enjoy_service for a rent.
        ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10MboundView10AndroidDrawableIcPrivacyProtectionMboundView10AndroidDrawableIcEnjoyService);
        TextViewBindingAdapter.setText(this.mboundView11, mboundView11MboundView11AndroidStringPrivacyProtectionMboundView11AndroidStringEnjoyService);
        TextViewBindingAdapter.setText(this.mboundView12, mboundView12MboundView12AndroidStringSaleMboundView12AndroidStringRentEnjoyService);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13MboundView13AndroidDrawableIcVrShootingMboundView13AndroidDrawableIcStableIncome);
        TextViewBindingAdapter.setText(this.mboundView14, mboundView14MboundView14AndroidStringVrShootingMboundView14AndroidStringStableIncome);
        TextViewBindingAdapter.setText(this.mboundView15, mboundView15MboundView15AndroidStringSaleVrShootingMboundView15AndroidStringRentStableIncome);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7MboundView7AndroidDrawableIcMassBuyersMboundView7AndroidDrawableIcRichResources);
        TextViewBindingAdapter.setText(this.mboundView8, mboundView8MboundView8AndroidStringMassBuyersMboundView8AndroidStringRichResources);
        TextViewBindingAdapter.setText(this.mboundView9, mboundView9MboundView9AndroidStringSaleMassBuyersMboundView9AndroidStringRentRichResources);
        TextViewBindingAdapter.setText(this.tvAgentSale, tvAgentSaleTvAgentSaleAndroidStringAgentSaleTvAgentSaleAndroidStringAgentRent);
        TextViewBindingAdapter.setText(this.tvGuide, tvGuideTvGuideAndroidStringSaleProcessTvGuideAndroidStringRentProcess);
        TextViewBindingAdapter.setText(this.tvPricceUnit, tvPricceUnitTvPricceUnitAndroidStringMineTenThousandTvPricceUnitAndroidStringRentUnit);
        TextViewBindingAdapter.setText(this.tvSaleTitle, tvSaleTitleTvSaleTitleAndroidStringExpectedSaleTvSaleTitleAndroidStringExpectedRent);
        TextViewBindingAdapter.setText(this.tvTransfer, tvTransferTvTransferAndroidStringTransferSuccessTvTransferAndroidStringSignDeal);
    }
  }
}
