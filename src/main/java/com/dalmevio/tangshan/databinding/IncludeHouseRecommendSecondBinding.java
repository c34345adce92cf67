/*
 * Gives typed, final access to the four views of the include_house_recommend_second layout, a
 * Button, a RecyclerView, a LinearLayout and a TextView. It creates the binding either from a view
 * that already exists or by inflating that layout. The constructor passes the component, root and
 * observable field count to ViewDataBinding, then stores the views. The one-argument bind and the
 * one- and three-argument inflate methods add DataBindingUtil's default component and delegate to
 * the overloads that take a component. Those overloads call ViewDataBinding with
 * R.layout.include_house_recommend_second and cast the result to this type.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevio.tangshan.R;

public abstract class IncludeHouseRecommendSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button secondHouseLookMore;

  @NonNull
  public final RecyclerView secondHouseRecommend;

  @NonNull
  public final LinearLayout secondHouseRecommendLayout;

  @NonNull
  public final TextView secondHouseRecommendTitle;

  /**
   * The views arrive already resolved and the constructor only stores them, so the fields stay
   * fixed for the life of the binding.
   */
  public IncludeHouseRecommendSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button secondHouseLookMore, RecyclerView secondHouseRecommend,
      LinearLayout secondHouseRecommendLayout, TextView secondHouseRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondHouseLookMore = secondHouseLookMore;
    this.secondHouseRecommend = secondHouseRecommend;
    this.secondHouseRecommendLayout = secondHouseRecommendLayout;
    this.secondHouseRecommendTitle = secondHouseRecommendTitle;
  }

  public static IncludeHouseRecommendSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseRecommendSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to views that are already inflated; the cast assumes the view is the root of an
    // include_house_recommend_second layout.
    return (IncludeHouseRecommendSecondBinding)bind(component, view, R.layout.include_house_recommend_second);
  }

  @NonNull
  public static IncludeHouseRecommendSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseRecommendSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached, and a caller has to add it to a
    // container.
    return (IncludeHouseRecommendSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_recommend_second, null, false, component);
  }

  @NonNull
  public static IncludeHouseRecommendSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHouseRecommendSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a root is given.
    return (IncludeHouseRecommendSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_house_recommend_second, root, attachToRoot, component);
  }
}
