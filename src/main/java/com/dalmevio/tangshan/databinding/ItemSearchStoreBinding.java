/*
 * Holds the MapStoreSearchVO for a store search row as a @Bindable field, with the getter here and
 * the setter left abstract for the subclass. The constructor hands the local field count straight
 * to ViewDataBinding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base for its item layout; rows set their views through the holder. */
public abstract class ItemSearchStoreBinding extends ViewDataBinding {

  @Bindable
  protected com.dalmevio.tangshan.model.vo.MapStoreSearchVO mSearch;

  public abstract void setSearch(@Nullable com.dalmevio.tangshan.model.vo.MapStoreSearchVO search);

  @Nullable
  public com.dalmevio.tangshan.model.vo.MapStoreSearchVO getSearch() {
    return mSearch;
  }

  protected ItemSearchStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
