/*
 * Gives access to tvContent, tvMark, tvNumber and tvTitle in item_search_map, along with a
 * bindable MapSearchVO held in mSearch. setSearch is abstract, so the subclass can flag the change
 * and rebind. The static inflate and bind overloads hand DataBindingUtil's default component to
 * the deprecated forms, which call ViewDataBinding with R.layout.item_search_map. getSearch
 * returns the item, or null before one is set.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.MapSearchVO;

public abstract class ItemSearchMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigning this field directly bypasses setSearch, so no rebind is scheduled and the views keep
   * their old content.
   */
  @Bindable
  public MapSearchVO mSearch;

  public ItemSearchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvMark, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMark = tvMark;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. A null value is allowed.
   */
  public abstract void setSearch(@Nullable MapSearchVO search);

  @Nullable
  public MapSearchVO getSearch() {
    return mSearch;
  }

  @NonNull
  public static ItemSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_search_map layout id.
    return ViewDataBinding.<ItemSearchMapBinding>inflateInternal(inflater, R.layout.item_search_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false return the view without a parent.
    return ViewDataBinding.<ItemSearchMapBinding>inflateInternal(inflater, R.layout.item_search_map, null, false, component);
  }

  public static ItemSearchMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_search_map.
    return (ItemSearchMapBinding)bind(component, view, R.layout.item_search_map);
  }
}
