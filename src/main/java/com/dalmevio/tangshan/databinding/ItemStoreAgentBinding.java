/*
 * Abstract binding for the store agent row that declares no views or variables. It only passes the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.dalmevio.tangshan.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding base for its item layout; rows set their views through the holder. */
public abstract class ItemStoreAgentBinding extends ViewDataBinding {

  protected ItemStoreAgentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
