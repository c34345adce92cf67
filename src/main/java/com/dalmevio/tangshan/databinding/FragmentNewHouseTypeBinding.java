/*
 * Gives typed access to the fragment_new_house_type layout as a ViewDataBinding that exposes no
 * view fields. The static inflate overloads call ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads call ViewDataBinding.bind on a view that is already inflated. Calls
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class FragmentNewHouseTypeBinding extends ViewDataBinding {
  public FragmentNewHouseTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_house_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_house_type, null, false, component);
  }

  public static FragmentNewHouseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHouseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_new_house_type layout.
    return (FragmentNewHouseTypeBinding)bind(component, view, R.layout.fragment_new_house_type);
  }
}
