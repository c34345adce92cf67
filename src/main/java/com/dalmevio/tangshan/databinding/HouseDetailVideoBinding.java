/*
 * Gives typed access to the house_detail_video layout, whose single exposed view is a
 * JCVideoPlayerStandard, and offers static factories that either inflate that layout or bind a
 * view already inflated from it. The shorter forms fill in DataBindingUtil's default component and
 * delegate to the deprecated forms, which take the component explicitly.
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
import com.example.lib_video.JCVideoPlayerStandard;

public abstract class HouseDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final JCVideoPlayerStandard playerStandard;

  public HouseDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JCVideoPlayerStandard playerStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerStandard = playerStandard;
  }

  @NonNull
  public static HouseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.house_detail_video under the given parent; with
    // attachToRoot false, the view is not added to root.
    return ViewDataBinding.<HouseDetailVideoBinding>inflateInternal(inflater, R.layout.house_detail_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is left unattached.
    return ViewDataBinding.<HouseDetailVideoBinding>inflateInternal(inflater, R.layout.house_detail_video, null, false, component);
  }

  public static HouseDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast assumes the view was inflated
    // from house_detail_video.
    return (HouseDetailVideoBinding)bind(component, view, R.layout.house_detail_video);
  }
}
