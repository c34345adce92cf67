/*
 * Declares the typed holder for the activity_no_harassment layout, exposing its views as public
 * final fields and one bindable NoHarassmentViewModel. The constructor assigns each passed view to
 * its field and does nothing else. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_no_harassment, and the bind overloads
 * attach to a view already inflated from that layout. setViewModel is abstract, so storing the
 * model and refreshing views belong to a concrete subclass, while getViewModel only reads the
 * stored field.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.no_harassment.revoke.NoHarassmentViewModel;

import com.dalmevio.tangshan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityNoHarassmentBinding extends ViewDataBinding {
  /**
   * RlTitleBar is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View RlTitleBar;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clHarassmentSet;

  @NonNull
  public final ConstraintLayout clNoProtect;

  @NonNull
  public final ConstraintLayout clProtect;

  @NonNull
  public final ConstraintLayout clRecent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout houseListLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivPhoneShield;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llHarass;

  @NonNull
  public final LinearLayout llHarassmentHint;

  @NonNull
  public final LinearLayout llSelectionTime;

  @NonNull
  public final RelativeLayout rlOtherTime;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tlTime;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvForenoon;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHarassmentTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNoType;

  @NonNull
  public final TextView tvNoon;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRevoke1;

  @NonNull
  public final TextView tvRevoke2;

  @NonNull
  public final TextView tvRevoke3;

  @NonNull
  public final TextView tvSelectionTime;

  @NonNull
  public final TextView tvShieldContent;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final View v1;

  @Bindable
  public NoHarassmentViewModel mViewModel;

  /**
   * Arguments are assigned to fields by position. A caller that swaps two views of the same type,
   * such as two TextViews, would still compile and would silently wire the wrong view to a field.
   */
  public ActivityNoHarassmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View RlTitleBar, Button btnClose, Button btnOpen, ConstraintLayout clFree,
      ConstraintLayout clHarassmentSet, ConstraintLayout clNoProtect, ConstraintLayout clProtect,
      ConstraintLayout clRecent, EditText etInput, ConstraintLayout houseListLayout, ImageView iv,
      ImageView ivPhoneShield, ImageView ivShield, LinearLayout llContent, LinearLayout llCustom,
      LinearLayout llDesc, LinearLayout llHarass, LinearLayout llHarassmentHint,
      LinearLayout llSelectionTime, RelativeLayout rlOtherTime, RelativeLayout rlRoot,
      NestedScrollView scrollView, TabLayout tlTime, TextView tvAfternoon, TextView tvCause,
      TextView tvContactTime, TextView tvForenoon, TextView tvFree, TextView tvHarassmentTime,
      TextView tvHint, TextView tvNight, TextView tvNoType, TextView tvNoon, TextView tvNumber,
      TextView tvPhone, TextView tvPhoneTitle, TextView tvRecent, TextView tvRevoke1,
      TextView tvRevoke2, TextView tvRevoke3, TextView tvSelectionTime, TextView tvShieldContent,
      TextView tvTitle1, TextView tvTitle2, TextView tvType, TextView tvTypeContent,
      TextView tvValidity, TextView tvWeekTitle, View v1) {
    // _localFieldCount goes straight to the base class, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.RlTitleBar = RlTitleBar;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.clFree = clFree;
    this.clHarassmentSet = clHarassmentSet;
    this.clNoProtect = clNoProtect;
    this.clProtect = clProtect;
    this.clRecent = clRecent;
    this.etInput = etInput;
    this.houseListLayout = houseListLayout;
    this.iv = iv;
    this.ivPhoneShield = ivPhoneShield;
    this.ivShield = ivShield;
    this.llContent = llContent;
    this.llCustom = llCustom;
    this.llDesc = llDesc;
    this.llHarass = llHarass;
    this.llHarassmentHint = llHarassmentHint;
    this.llSelectionTime = llSelectionTime;
    this.rlOtherTime = rlOtherTime;
    this.rlRoot = rlRoot;
    this.scrollView = scrollView;
    this.tlTime = tlTime;
    this.tvAfternoon = tvAfternoon;
    this.tvCause = tvCause;
    this.tvContactTime = tvContactTime;
    this.tvForenoon = tvForenoon;
    this.tvFree = tvFree;
    this.tvHarassmentTime = tvHarassmentTime;
    this.tvHint = tvHint;
    this.tvNight = tvNight;
    this.tvNoType = tvNoType;
    this.tvNoon = tvNoon;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRecent = tvRecent;
    this.tvRevoke1 = tvRevoke1;
    this.tvRevoke2 = tvRevoke2;
    this.tvRevoke3 = tvRevoke3;
    this.tvSelectionTime = tvSelectionTime;
    this.tvShieldContent = tvShieldContent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.tvValidity = tvValidity;
    this.tvWeekTitle = tvWeekTitle;
    this.v1 = v1;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable NoHarassmentViewModel viewModel);

  /**
   * Returns the last stored model, or null if none was set, without triggering any binding.
   */
  @Nullable
  public NoHarassmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortest form: it inflates with no parent and the default component by delegating to the
   * two-argument deprecated overload.
   */
  @NonNull
  public static ActivityNoHarassmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters. The default binding component is filled in.
   */
  @NonNull
  public static ActivityNoHarassmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component explicitly; every non-deprecated inflate overload reaches
   * inflateInternal through this one or the next.
   */
  @NonNull
  @Deprecated
  public static ActivityNoHarassmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoHarassmentBinding>inflateInternal(inflater, R.layout.activity_no_harassment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoHarassmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is not attached to any parent, and the caller
    // must add it or set it as content.
    return ViewDataBinding.<ActivityNoHarassmentBinding>inflateInternal(inflater, R.layout.activity_no_harassment, null, false, component);
  }

  /**
   * Used for a view already inflated from activity_no_harassment, such as one set through
   * setContentView, instead of inflating a new tree.
   */
  public static ActivityNoHarassmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoHarassmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns this layout's binding, which it looks up by the
    // layout id.
    return (ActivityNoHarassmentBinding)bind(component, view, R.layout.activity_no_harassment);
  }
}
