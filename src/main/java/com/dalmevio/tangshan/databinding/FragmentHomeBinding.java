/*
 * Declares the binding for the fragment_home layout. It holds final references to the layout's
 * views, supplied through the constructor, and one bindable HomeFragment variable whose setter
 * subclasses implement. The static inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in the inherited bind, both with R.layout.fragment_home. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmevio.tangshan.R;
import app.home.data.HomeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The view fields are public and final and assigned only in the constructor, so they stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final ImageView IvClose;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnImmediatelyLogin;

  @NonNull
  public final ConstraintLayout clLoginHint;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clSuspension;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout homeHouseTabLayout;

  @NonNull
  public final ViewPager2 homeHouseViewpager;

  @NonNull
  public final ImageView imReturnTop;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdvertis;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final ImageView ivSearchImg;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHouseTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout qjSearch;

  @NonNull
  public final RecyclerView rvHomeServe;

  @NonNull
  public final SmartRefreshLayout srlLoading;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvSearchDesc;

  @Bindable
  public HomeFragment mLoginHint;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvClose, AppBarLayout appBarLayout, Button btnImmediatelyLogin,
      ConstraintLayout clLoginHint, ConstraintLayout clMap, ConstraintLayout clSuspension,
      ConstraintLayout clTitle, TabLayout homeHouseTabLayout, ViewPager2 homeHouseViewpager,
      ImageView imReturnTop, ImageView ivAd, ImageView ivAdvertis, ImageView ivIcon,
      ImageView ivLoginClose, ImageView ivMap, ImageView ivPull, ImageView ivSearchImg,
      LinearLayout llCity, LinearLayout llHouseTab, LinearLayout llTop,
      ConstraintLayout qjSearch, RecyclerView rvHomeServe, SmartRefreshLayout srlLoading,
      TextView tvCity, TextView tvLoginHint, TextView tvMap, TextView tvSearchDesc) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields. Each view argument is then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.IvClose = IvClose;
    this.appBarLayout = appBarLayout;
    this.btnImmediatelyLogin = btnImmediatelyLogin;
    this.clLoginHint = clLoginHint;
    this.clMap = clMap;
    this.clSuspension = clSuspension;
    this.clTitle = clTitle;
    this.homeHouseTabLayout = homeHouseTabLayout;
    this.homeHouseViewpager = homeHouseViewpager;
    this.imReturnTop = imReturnTop;
    this.ivAd = ivAd;
    this.ivAdvertis = ivAdvertis;
    this.ivIcon = ivIcon;
    this.ivLoginClose = ivLoginClose;
    this.ivMap = ivMap;
    this.ivPull = ivPull;
    this.ivSearchImg = ivSearchImg;
    this.llCity = llCity;
    this.llHouseTab = llHouseTab;
    this.llTop = llTop;
    this.qjSearch = qjSearch;
    this.rvHomeServe = rvHomeServe;
    this.srlLoading = srlLoading;
    this.tvCity = tvCity;
    this.tvLoginHint = tvLoginHint;
    this.tvMap = tvMap;
    this.tvSearchDesc = tvSearchDesc;
  }

  /**
   * Implemented by a subclass, which decides how the new value is stored and rebound.
   */
  public abstract void setLoginHint(@Nullable HomeFragment loginHint);

  @Nullable
  public HomeFragment getLoginHint() {
    return mLoginHint;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. The binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through with the caller's component.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing fragment_home view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general binding, which is cast here to FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
