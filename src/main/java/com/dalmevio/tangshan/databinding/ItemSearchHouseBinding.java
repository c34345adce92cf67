/*
 * Gives access to tvContent, tvNumber and tvTitle in item_search_house, along with a bindable
 * SearchVO held in mSearch. setSearch is abstract, so the subclass can mark the value dirty and
 * rebind. The static inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated forms, which call ViewDataBinding with R.layout.item_search_house. getSearch returns
 * the item, which is null until set.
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
import com.dalmevio.tangshan.model.vo.SearchVO;

public abstract class ItemSearchHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Writing the field directly skips setSearch's dirty flag and rebind, leaving tvContent
   * unchanged.
   */
  @Bindable
  public SearchVO mSearch;

  public ItemSearchHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. A null value is accepted.
   */
  public abstract void setSearch(@Nullable SearchVO search);

  @Nullable
  public SearchVO getSearch() {
    return mSearch;
  }

  @NonNull
  public static ItemSearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_search_house layout id.
    return ViewDataBinding.<ItemSearchHouseBinding>inflateInternal(inflater, R.layout.item_search_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false give a view with no parent.
    return ViewDataBinding.<ItemSearchHouseBinding>inflateInternal(inflater, R.layout.item_search_house, null, false, component);
  }

  public static ItemSearchHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_search_house.
    return (ItemSearchHouseBinding)bind(component, view, R.layout.item_search_house);
  }
}
