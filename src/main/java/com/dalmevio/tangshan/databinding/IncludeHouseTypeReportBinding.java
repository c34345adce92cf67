/*
 * Holds direct references to the fourteen views of the include_house_type_report layout, covering
 * a root RelativeLayout, a score row and its label and value TextViews. Static inflate and bind
 * methods return this type: the short overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass the layout resource to the base class, which builds
 * the concrete binding and fills these final fields through the constructor. No bindable variable
 * is declared here.
 */
package com.dalmevio.tangshan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevio.tangshan.R;

public abstract class IncludeHouseTypeReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView excellentLayout;

  @NonNull
  public final TextView houseAnalyze;

  @NonNull
  public final RelativeLayout rlHouseDescRoot;

  @NonNull
  public final LinearLayout rlScore;

  @NonNull
  public final TextView tvGetReport;

  @NonNull
  public final TextView tvHouseFunction;

  @NonNull
  public final TextView tvHouseFunctionScore;

  @NonNull
  public final TextView tvOverallScore;

  @NonNull
  public final TextView tvProsConsAnalysis;

  @NonNull
  public final TextView tvSpatialScale;

  @NonNull
  public final TextView tvSpatialScaleScore;

  @NonNull
  public final TextView tvTranslucentLighting;

  @NonNull
  public final TextView tvTranslucentLightingScore;

  @NonNull
  public final View v;

  /**
   * Parameters are assigned one to one to the public final fields. The subclass must pass them in
   * exactly this order, because most of them are TextViews and a swap would compile but point a
   * field at the wrong view.
   */
  public IncludeHouseTypeReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView excellentLayout, TextView houseAnalyze,
      RelativeLayout rlHouseDescRoot, LinearLayout rlScore, TextView tvGetReport,
      TextView tvHouseFunction, TextView tvHouseFunctionScore, TextView tvOverallScore,
      TextView tvProsConsAnalysis, TextView tvSpatialScale, TextView tvSpatialScaleScore,
      TextView tvTranslucentLighting, TextView tvTranslucentLightingScore, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excellentLayout = excellentLayout;
    this.houseAnalyze = houseAnalyze;
    this.rlHouseDescRoot = rlHouseDescRoot;
    this.rlScore = rlScore;
    this.tvGetReport = tvGetReport;
    this.tvHouseFunction = tvHouseFunction;
    this.tvHouseFunctionScore = tvHouseFunctionScore;
    this.tvOverallScore = tvOverallScore;
    this.tvProsConsAnalysis = tvProsConsAnalysis;
    this.tvSpatialScale = tvSpatialScale;
    this.tvSpatialScaleScore = tvSpatialScaleScore;
    this.tvTranslucentLighting = tvTranslucentLighting;
    this.tvTranslucentLightingScore = tvTranslucentLightingScore;
    this.v = v;
  }

  @NonNull
  public static IncludeHouseTypeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHouseTypeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHouseTypeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout resource affects all of them at
    // once.
    return ViewDataBinding.<IncludeHouseTypeReportBinding>inflateInternal(inflater, R.layout.include_house_type_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHouseTypeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<IncludeHouseTypeReportBinding>inflateInternal(inflater, R.layout.include_house_type_report, null, false, component);
  }

  public static IncludeHouseTypeReportBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseTypeReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_house_type_report, because the result is cast to this type.
    return (IncludeHouseTypeReportBinding)bind(component, view, R.layout.include_house_type_report);
  }
}
