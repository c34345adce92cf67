/*
 * Gives typed access to the views of the fragment_mine layout plus one bindable variable that
 * holds a MineFragment. Instances come only from the static factories. Bind calls route to
 * ViewDataBinding.bind and inflate calls to inflateInternal with R.layout.fragment_mine, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass fills
 * every view field through the constructor and implements setMineFragment. getMineFragment returns
 * whatever mMineFragment holds, which is null until something assigns it.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galveren.basic_lib.views.shadowlayout.QJConstraintLayout;
import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

import app.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostcard;

  @NonNull
  public final ImageView imArrowsRight;

  @NonNull
  public final ImageView imMine;

  @NonNull
  public final ImageView imMinePro;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as ConstraintLayout despite the iv prefix, so casting it to ImageView fails at runtime.
   */
  @NonNull
  public final ConstraintLayout ivMainMineAsset;

  /**
   * Also a ConstraintLayout, not an ImageView.
   */
  @NonNull
  public final ConstraintLayout ivMainMineProperty;

  @NonNull
  public final ImageView ivMineAgent;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llExclusiveBroker;

  @NonNull
  public final LinearLayout llGoEntrust;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llMyDemand;

  @NonNull
  public final LinearLayout llTrack;

  /**
   * A TabLayout; setupWithViewPager takes a ViewPager, so linking it to the ViewPager2 below would
   * need TabLayoutMediator instead.
   */
  @NonNull
  public final TabLayout mineTab;

  @NonNull
  public final QJConstraintLayout qcl;

  @NonNull
  public final QJConstraintLayout qclAgentContract;

  @NonNull
  public final QJConstraintLayout qjAssets;

  @NonNull
  public final QJConstraintLayout qjEntrust;

  @NonNull
  public final QJConstraintLayout qjMineTool;

  /**
   * Named rootLayout, but it is an ordinary ConstraintLayout field; the binding's own root is
   * whatever view the factories inflate or receive.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvMineOtherTool;

  @NonNull
  public final RecyclerView rvMineTool;

  /**
   * A ScrollView accepts only one direct child, so new content must go inside that child rather
   * than beside it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCardHint;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoCard;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMainMine;

  /**
   * Typed as Button even though the prefix reads tv; code that stores it as a plain TextView still
   * works, because Button extends TextView.
   */
  @NonNull
  public final Button tvMainMineAssetPhone;

  @NonNull
  public final TextView tvMainMineAssetRemark;

  @NonNull
  public final TextView tvMineDes;

  @NonNull
  public final TextView tvMineLogonAccount;

  @NonNull
  public final TextView tvMineLogonNote;

  @NonNull
  public final TextView tvMineLook;

  @NonNull
  public final TextView tvToolTop;

  @NonNull
  public final TextView tvTrackNum;

  @NonNull
  public final View v;

  /**
   * A ViewPager2, whose adapter must be a RecyclerView.Adapter rather than the PagerAdapter used
   * by a classic ViewPager.
   */
  @NonNull
  public final ViewPager2 vpAssets;

  @Bindable
  public MineFragment mMineFragment;

  /**
   * Parameters run in alphabetical order and are assigned by position. A subclass that swaps two
   * arguments of the same type, for example two TextViews, compiles cleanly but wires the wrong
   * views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostcard, ImageView imArrowsRight, ImageView imMine, ImageView imMinePro,
      ImageView iv, ConstraintLayout ivMainMineAsset, ConstraintLayout ivMainMineProperty,
      ImageView ivMineAgent, ImageView ivService, ImageView ivSetting, LinearLayout llContact,
      LinearLayout llCoupon, LinearLayout llExclusiveBroker, LinearLayout llGoEntrust,
      LinearLayout llLook, LinearLayout llMyDemand, LinearLayout llTrack, TabLayout mineTab,
      QJConstraintLayout qcl, QJConstraintLayout qclAgentContract, QJConstraintLayout qjAssets,
      QJConstraintLayout qjEntrust, QJConstraintLayout qjMineTool, ConstraintLayout rootLayout,
      RecyclerView rvMineOtherTool, RecyclerView rvMineTool, ScrollView scrollView, TextView tv,
      TextView tvCardHint, TextView tvContact, TextView tvContract, TextView tvCoupon,
      TextView tvGoCard, TextView tvIntegral, TextView tvLook, TextView tvMainMine,
      Button tvMainMineAssetPhone, TextView tvMainMineAssetRemark, TextView tvMineDes,
      TextView tvMineLogonAccount, TextView tvMineLogonNote, TextView tvMineLook,
      TextView tvToolTop, TextView tvTrackNum, View v, ViewPager2 vpAssets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostcard = clPostcard;
    this.imArrowsRight = imArrowsRight;
    this.imMine = imMine;
    this.imMinePro = imMinePro;
    this.iv = iv;
    this.ivMainMineAsset = ivMainMineAsset;
    this.ivMainMineProperty = ivMainMineProperty;
    this.ivMineAgent = ivMineAgent;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.llContact = llContact;
    this.llCoupon = llCoupon;
    this.llExclusiveBroker = llExclusiveBroker;
    this.llGoEntrust = llGoEntrust;
    this.llLook = llLook;
    this.llMyDemand = llMyDemand;
    this.llTrack = llTrack;
    this.mineTab = mineTab;
    this.qcl = qcl;
    this.qclAgentContract = qclAgentContract;
    this.qjAssets = qjAssets;
    this.qjEntrust = qjEntrust;
    this.qjMineTool = qjMineTool;
    this.rootLayout = rootLayout;
    this.rvMineOtherTool = rvMineOtherTool;
    this.rvMineTool = rvMineTool;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tvCardHint = tvCardHint;
    this.tvContact = tvContact;
    this.tvContract = tvContract;
    this.tvCoupon = tvCoupon;
    this.tvGoCard = tvGoCard;
    this.tvIntegral = tvIntegral;
    this.tvLook = tvLook;
    this.tvMainMine = tvMainMine;
    this.tvMainMineAssetPhone = tvMainMineAssetPhone;
    this.tvMainMineAssetRemark = tvMainMineAssetRemark;
    this.tvMineDes = tvMineDes;
    this.tvMineLogonAccount = tvMineLogonAccount;
    this.tvMineLogonNote = tvMineLogonNote;
    this.tvMineLook = tvMineLook;
    this.tvToolTop = tvToolTop;
    this.tvTrackNum = tvTrackNum;
    this.v = v;
    this.vpAssets = vpAssets;
  }

  /**
   * Each concrete subclass defines how the new fragment reaches the layout.
   */
  public abstract void setMineFragment(@Nullable MineFragment mineFragment);

  @Nullable
  public MineFragment getMineFragment() {
    return mMineFragment;
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_mine inflation, since the layout id passed further
    // down picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the parent; otherwise the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_mine mapping to a FragmentMineBinding subclass.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater drops the root element's layout_*
    // attributes, so sizing comes from whichever container the view is later added to.
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
