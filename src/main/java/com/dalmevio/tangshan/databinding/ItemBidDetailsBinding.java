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
 * Data binding class for the {@code item_bid_details} layout.
 */
public abstract class ItemBidDetailsBinding extends ViewDataBinding {
  
  // views with IDs
  
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  // constructor
  public ItemBidDetailsBinding(Object bindingComponent, View root, int localFieldCount
      , TextView tvName
      , TextView tvPrice
      , TextView tvTime
      , View v
      ) {
    // Views are assigned after the base constructor, so they are null during it.
    super(bindingComponent, root, localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.v = v;
  }

  // bind and inflate methods

  
  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   */
  public static ItemBidDetailsBinding bind(@NonNull View root) {
    // Uses the default component, as set through DataBindingUtil.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@link LayoutInflater} plus an optional {@link ViewGroup} and tries to create a binding class for it.
   *
   * @param root An {@code ViewGroup} to inflate the layout resource.<br/>
   * @param attachToRoot attach or not to the passed {@code root}.<br/>
   */
  @NonNull
  public static ItemBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root.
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
  public static ItemBidDetailsBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The root must come from item_bid_details, or the layout id check fails.
    return (ItemBidDetailsBinding)bind(bindingComponent, root, R.layout.item_bid_details);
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
  public static ItemBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the binding that inflateInternal creates for item_bid_details.
    return (ItemBidDetailsBinding)inflateInternal(inflater, R.layout.item_bid_details, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   */
  @NonNull
  public static ItemBidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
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
  public static ItemBidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root layout params from the XML are not applied by a container.
    return (ItemBidDetailsBinding)inflateInternal(inflater, R.layout.item_bid_details, null, false, bindingComponent);
  }

}
