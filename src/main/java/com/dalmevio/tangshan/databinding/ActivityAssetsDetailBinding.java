/*
 * Declares the binding for the assets detail layout and exposes its views as final public fields:
 * seven TextViews, a GridLayout, a FrameLayout, a RecyclerView, three plain Views, and four fields
 * whose types are other bindings rather than views. A subclass supplies every value through the
 * constructor, which passes the component, root and local field count on to ViewDataBinding. The
 * static inflate and bind methods use R.layout.activity_assets_detail, and the short overloads
 * supply DataBindingUtil's default component before delegating to the deprecated overloads that
 * take a component.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class ActivityAssetsDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine1;

  @NonNull
  public final TextView communityText;

  /**
   * Holds an object of a separate binding type, not a view; the views inside that included part of
   * the layout are reached through it, as with the other Include fields and titleText.
   */
  @NonNull
  public final HouseDetailIncludeAppbarBinding houseAppbarInclude;

  @NonNull
  public final TextView houseApplyTitle;

  @NonNull
  public final TextView houseArea;

  @NonNull
  public final HouseDetailIncludeBottomBarBinding houseBottomBarInclude;

  @NonNull
  public final GridLayout houseDetailInfoLayout;

  @NonNull
  public final FrameLayout houseDetailPhotoFragment;

  @NonNull
  public final TextView houseDetailTitle;

  @NonNull
  public final IncludeHouseOwnerBinding houseOwnerLayoutInclude;

  @NonNull
  public final TextView houseSale;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final IncludeTitleTextBinding titleText;

  @NonNull
  public final TextView tvHouseCode;

  @NonNull
  public final View vl1;

  @NonNull
  public final View vl2;

  /**
   * Each argument is stored unchanged, so a subclass must pass them in this exact order; several
   * share a type, such as the seven TextViews, and a swap would still compile but attach the wrong
   * view to a field.
   */
  public ActivityAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine1, TextView communityText, HouseDetailIncludeAppbarBinding houseAppbarInclude,
      TextView houseApplyTitle, TextView houseArea, HouseDetailIncludeBottomBarBinding houseBottomBarInclude,
      GridLayout houseDetailInfoLayout, FrameLayout houseDetailPhotoFragment,
      TextView houseDetailTitle, IncludeHouseOwnerBinding houseOwnerLayoutInclude,
      TextView houseSale, TextView houseType, RecyclerView rvApply,
      IncludeTitleTextBinding titleText, TextView tvHouseCode, View vl1, View vl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine1 = bottomLine1;
    this.communityText = communityText;
    this.houseAppbarInclude = houseAppbarInclude;
    this.houseApplyTitle = houseApplyTitle;
    this.houseArea = houseArea;
    this.houseBottomBarInclude = houseBottomBarInclude;
    this.houseDetailInfoLayout = houseDetailInfoLayout;
    this.houseDetailPhotoFragment = houseDetailPhotoFragment;
    this.houseDetailTitle = houseDetailTitle;
    this.houseOwnerLayoutInclude = houseOwnerLayoutInclude;
    this.houseSale = houseSale;
    this.houseType = houseType;
    this.rvApply = rvApply;
    this.titleText = titleText;
    this.tvHouseCode = tvHouseCode;
    this.vl1 = vl1;
    this.vl2 = vl2;
  }

  /**
   * With attachToRoot true, the new layout is added to root.
   */
  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static ActivityAssetsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the given component and returns its binding.
    return ViewDataBinding.<ActivityAssetsDetailBinding>inflateInternal(inflater, R.layout.activity_assets_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetsDetailBinding>inflateInternal(inflater, R.layout.activity_assets_detail, null, false, component);
  }

  @Deprecated
  public static ActivityAssetsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id having this type.
    return (ActivityAssetsDetailBinding)bind(component, view, R.layout.activity_assets_detail);
  }
}
