/*
 * Exposes qjBack, tvContent and tvTitle from item_revoke, together with a bindable DealListVO held
 * in mRevoke. setRevoke is left to the subclass, which marks the value dirty and requests a
 * rebind. The static inflate and bind overloads reach the deprecated forms with DataBindingUtil's
 * default component, and those forms pass R.layout.item_revoke to ViewDataBinding. getRevoke
 * returns the field, which is null until a value is set.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.model.vo.DealListVO;

public abstract class ItemRevokeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout qjBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Writing this field directly skips the dirty flag and rebind that setRevoke performs, so the
   * views would keep their old text.
   */
  @Bindable
  public DealListVO mRevoke;

  public ItemRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout qjBack, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qjBack = qjBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. A null value is
   * accepted.
   */
  public abstract void setRevoke(@Nullable DealListVO revoke);

  @Nullable
  public DealListVO getRevoke() {
    return mRevoke;
  }

  @NonNull
  public static ItemRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All other inflate overloads end here with the item_revoke layout id.
    return ViewDataBinding.<ItemRevokeBinding>inflateInternal(inflater, R.layout.item_revoke, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a parentless view.
    return ViewDataBinding.<ItemRevokeBinding>inflateInternal(inflater, R.layout.item_revoke, null, false, component);
  }

  public static ItemRevokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_revoke.
    return (ItemRevokeBinding)bind(component, view, R.layout.item_revoke);
  }
}
