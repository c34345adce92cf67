package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

/**
 * Data binding class for the {@code item_bid} layout.
 */
public abstract class ItemBidBinding extends ViewDataBinding {
  
  // views with IDs
  
  @NonNull
  public final TextView tvSchool;

  // constructor
  public ItemBidBinding(Object bindingComponent, View root, int localFieldCount
      , TextView tvSchool
      ) {
    // The base class keeps the root and component; the view fields below are filled only after
    // that call.
    super(bindingComponent, root, localFieldCount);
    this.tvSchool = tvSchool;
  }

  // bind and inflate methods

  
  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   */
  public static ItemBidBinding bind(@NonNull View root) {
    // Delegates with the app-wide default component, so a component set through DataBindingUtil
    // applies here too.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@link LayoutInflater} plus an optional {@link ViewGroup} and tries to create a binding class for it.
   *
   * @param root An {@code ViewGroup} to inflate the layout resource.<br/>
   * @param attachToRoot attach or not to the passed {@code root}.<br/>
   */
  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   * @param bindingComponent the {@code DataBindingComponent} to use, or null.
   */
  @Deprecated
  public static ItemBidBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // Fails if root was not inflated from item_bid, since the layout id given here must match the
    // root's tag.
    return (ItemBidBinding)bind(bindingComponent, root, R.layout.item_bid);
  }

  /**
   * This method receives a {@link LayoutInflater} plus an optional {@link ViewGroup} and tries to create a binding class for it.
   *
   * @param root An {@code ViewGroup} to inflate the layout resource.<br/>
   * @param bindingComponent the {@code DataBindingComponent} to use, or null.
   * @param attachToRoot attach or not to the passed {@code root}.<br/>
   */
  @Deprecated
  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is safe only because inflateInternal builds the binding registered for item_bid.
    return (ItemBidBinding)inflateInternal(inflater, R.layout.item_bid, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   */
  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   * @param bindingComponent the {@code DataBindingComponent} to use, or null.
   */
  @Deprecated
  @NonNull
  public static ItemBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no layout params are taken from a container.
    return (ItemBidBinding)inflateInternal(inflater, R.layout.item_bid, null, false, bindingComponent);
  }

}
