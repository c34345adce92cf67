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
 * Data binding class for the {@code item_city} layout.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  
  // views with IDs
  
  @NonNull
  public final TextView tvCity;

  // constructor
  public ItemCityBinding(Object bindingComponent, View root, int localFieldCount
      , TextView tvCity
      ) {
    // The view field is set after the base constructor has run.
    super(bindingComponent, root, localFieldCount);
    this.tvCity = tvCity;
  }

  // bind and inflate methods

  
  /**
   * This method receives a {@link View} and tries to create a binding class for it.
   *
   * @param root A {@code View} obtained from an inflated {@code &lt;layout&gt;} file.
   *             This cannot be null.
   */
  public static ItemCityBinding bind(@NonNull View root) {
    // Uses the app-wide default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a {@link LayoutInflater} plus an optional {@link ViewGroup} and tries to create a binding class for it.
   *
   * @param root An {@code ViewGroup} to inflate the layout resource.<br/>
   * @param attachToRoot attach or not to the passed {@code root}.<br/>
   */
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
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
  public static ItemCityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    // The root view must be inflated from item_city.
    return (ItemCityBinding)bind(bindingComponent, root, R.layout.item_city);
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
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast matches the binding that inflateInternal creates for item_city.
    return (ItemCityBinding)inflateInternal(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives a {@code LayoutInflater} and tries to create a binding class for it, <br/>
   * <b>without attaching</b> it to a parent.
   *
   * @param inflater the host {@code LayoutInflater} which is used for inflating the binding class.
   */
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without attaching to any parent.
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
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, no container params are applied.
    return (ItemCityBinding)inflateInternal(inflater, R.layout.item_city, null, false, bindingComponent);
  }

}
