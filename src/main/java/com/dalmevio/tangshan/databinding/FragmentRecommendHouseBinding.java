/*
 * Holds the two views of the fragment_recommend_house layout, a RecyclerViewAtViewPager2 list and
 * a LinearLayout, and declares no bindable variables. Instances come from static factories. The
 * inflate overloads end in inflateInternal with the fragment_recommend_house layout id, and bind
 * attaches to an existing view. Both use DataBindingUtil's default component unless one is passed.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.utils.RecyclerViewAtViewPager2;

public abstract class FragmentRecommendHouseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager2 homeHouseRecyclerView;

  @NonNull
  public final LinearLayout houseListLayout;

  /**
   * Forwards the binding component, the root and the observed-field count to the base class, then
   * keeps both views.
   */
  public FragmentRecommendHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewAtViewPager2 homeHouseRecyclerView,
      LinearLayout houseListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHouseRecyclerView = homeHouseRecyclerView;
    this.houseListLayout = houseListLayout;
  }

  @NonNull
  public static FragmentRecommendHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRecommendHouseBinding>inflateInternal(inflater, R.layout.fragment_recommend_house, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    // Otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentRecommendHouseBinding>inflateInternal(inflater, R.layout.fragment_recommend_house, root, attachToRoot, component);
  }

  public static FragmentRecommendHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing fragment_recommend_house view and casts it.
    return (FragmentRecommendHouseBinding)bind(component, view, R.layout.fragment_recommend_house);
  }
}
