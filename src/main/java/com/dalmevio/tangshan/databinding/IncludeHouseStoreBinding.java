/*
 * Holds direct references to six views of the include_house_store layout and provides static
 * inflate and bind entry points that return this type. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * resource to the base class, which builds the concrete binding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class IncludeHouseStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView houseTypeArrow;

  @NonNull
  public final LinearLayout llMCommunity;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvMoreStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass constructor passes the views in this fixed parameter order, and they are stored
   * once. Because the fields are final, they never point at a different view afterwards.
   */
  public IncludeHouseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStore, ImageView houseTypeArrow, LinearLayout llMCommunity,
      RecyclerView rvStore, TextView tvMoreStore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStore = clStore;
    this.houseTypeArrow = houseTypeArrow;
    this.llMCommunity = llMCommunity;
    this.rvStore = rvStore;
    this.tvMoreStore = tvMoreStore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeHouseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHouseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHouseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHouseStoreBinding>inflateInternal(inflater, R.layout.include_house_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHouseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach mean the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<IncludeHouseStoreBinding>inflateInternal(inflater, R.layout.include_house_store, null, false, component);
  }

  public static IncludeHouseStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_house_store, because the result is cast to this type.
    return (IncludeHouseStoreBinding)bind(component, view, R.layout.include_house_store);
  }
}
