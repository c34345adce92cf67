/*
 * Declares the views and the single TitleBar variable that a binding for the
 * fragment_new_house_more_info layout exposes, plus static methods that create the binding. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads route to ViewDataBinding.bind for a view that is already inflated. Where no component
 * is passed, DataBindingUtil.getDefaultComponent() is used. The subclass supplies the ten views
 * from its slot array in field-name order, and it implements setTitleBar, which writes mTitleBar,
 * the field that getTitleBar reads.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.titlebar.TitleBar;
import com.dalmevio.tangshan.R;

public abstract class FragmentNewHouseMoreInfoBinding extends ViewDataBinding {
  /**
   * May be null, and stays null until setTitleBar or setVariable stores a value.
   */
  @Bindable
  public TitleBar mTitleBar;

  @NonNull
  public final Button appointmentBottomButton;

  @NonNull
  public final LinearLayout basicInfoLayout;

  @NonNull
  public final LinearLayout communityInfoLayout;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final LinearLayout houseBottomBar;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivBaseTitleBack;

  @NonNull
  public final Button phoneBottomButton;

  @NonNull
  public final RelativeLayout rlBaseTitle;

  @NonNull
  public final TextView tvBaseTitle;

  /**
   * The views are taken in alphabetical field order, which differs from their slot order. The
   * subclass must pass, for example, slot 9 first as appointmentBottomButton.
   */
  public FragmentNewHouseMoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button appointmentBottomButton, LinearLayout basicInfoLayout,
      LinearLayout communityInfoLayout, TextView communityText, LinearLayout houseBottomBar,
      TextView infoText, ImageView ivBaseTitleBack, Button phoneBottomButton, RelativeLayout rlBaseTitle,
      TextView tvBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentBottomButton = appointmentBottomButton;
    this.basicInfoLayout = basicInfoLayout;
    this.communityInfoLayout = communityInfoLayout;
    this.communityText = communityText;
    this.houseBottomBar = houseBottomBar;
    this.infoText = infoText;
    this.ivBaseTitleBack = ivBaseTitleBack;
    this.phoneBottomButton = phoneBottomButton;
    this.rlBaseTitle = rlBaseTitle;
    this.tvBaseTitle = tvBaseTitle;
  }

  /**
   * The subclass implements this. It is reached directly or through setVariable with the matching
   * variable id.
   */
  public abstract void setTitleBar(@Nullable TitleBar titleBar);

  @Nullable
  public TitleBar getTitleBar() {
    // Returns whatever was last stored, with no copy, so callers share the same TitleBar instance.
    return mTitleBar;
  }

  @NonNull
  public static FragmentNewHouseMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the result is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHouseMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_house_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHouseMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHouseMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent and is not attached. The caller adds getRoot() where it
    // is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_house_more_info, null, false, component);
  }

  public static FragmentNewHouseMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHouseMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a fragment_new_house_more_info layout. Otherwise the
    // cast fails.
    return (FragmentNewHouseMoreInfoBinding)bind(component, view, R.layout.fragment_new_house_more_info);
  }
}
