/*
 * Gives typed access to the fragment_recommend_house_v2 layout, whose only exposed view is the
 * kvRvHouse RecyclerView. Callers either bind a view that is already inflated or inflate the
 * layout. Each short overload fills in DataBindingUtil's default component and forwards to the
 * matching overload that takes a component, and that overload casts the result to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class FragmentRecommendHouseV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView kvRvHouse;

  /**
   * Stores the view that the concrete binding looked up; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentRecommendHouseV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView kvRvHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kvRvHouse = kvRvHouse;
  }

  public static FragmentRecommendHouseV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendHouseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentRecommendHouseV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id, so the view passed in should come from
    // fragment_recommend_house_v2 for the cast to hold.
    return (FragmentRecommendHouseV2Binding)bind(component, view, R.layout.fragment_recommend_house_v2);
  }

  @NonNull
  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentRecommendHouseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to that parent.
    // Otherwise root only supplies layout parameters.
    return (FragmentRecommendHouseV2Binding)inflateInternal(inflater, R.layout.fragment_recommend_house_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendHouseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentRecommendHouseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add the binding's root to a view tree itself.
    return (FragmentRecommendHouseV2Binding)inflateInternal(inflater, R.layout.fragment_recommend_house_v2, null, false, component);
  }
}
