/*
 * Declares the data-binding class for the diagnostic_detail_summary_overview_cell layout. It holds
 * typed references to thirteen views plus two bindable variables, a listener and a view model. The
 * class is abstract: the setters have no body here, and a concrete subclass must supply them and
 * their expression updates. Inflation and binding go through ViewDataBinding's static helpers,
 * keyed by this layout's resource ID. The overloads that omit a component fill in
 * DataBindingUtil's default component.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener;
import com.belremex.cccone.views.diagnostic.history.report.summary.overview.DiagnosticsReportSummaryOverviewViewModel;

/**
 * Extends ViewDataBinding rather than ViewBinding, so layout expressions can read the listener and
 * view model set on it.
 */
public abstract class DiagnosticDetailSummaryOverviewCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView airbagDeployedView;

  @NonNull
  public final ImageView codeExpandArrow;

  @NonNull
  public final TextView dtcCountBadge;

  @NonNull
  public final RelativeLayout dtcView;

  @NonNull
  public final LinearLayout estimatorView;

  @NonNull
  public final LinearLayout expandFooter;

  @NonNull
  public final LinearLayout odometerView;

  @NonNull
  public final View overviewCardDivider;

  @NonNull
  public final Guideline overviewTitleGuideline;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout roNumberView;

  @NonNull
  public final LinearLayout scanCompletedDateView;

  @NonNull
  public final LinearLayout scanStartedDateView;

  @Bindable
  protected DiagnosticsScanReportListener mListener;

  /**
   * Also null until setViewModel is called; it is the variable the layout's expressions read
   * summary values from.
   */
  @Bindable
  protected DiagnosticsReportSummaryOverviewViewModel mViewModel;

  /**
   * The view references, the binding component and the local field count come from the concrete
   * subclass. The count is handed to ViewDataBinding, which uses it to size its observable-field
   * tracking.
   */
  protected DiagnosticDetailSummaryOverviewCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airbagDeployedView, ImageView codeExpandArrow,
      TextView dtcCountBadge, RelativeLayout dtcView, LinearLayout estimatorView,
      LinearLayout expandFooter, LinearLayout odometerView, View overviewCardDivider,
      Guideline overviewTitleGuideline, ImageView rightArrow, LinearLayout roNumberView,
      LinearLayout scanCompletedDateView, LinearLayout scanStartedDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airbagDeployedView = airbagDeployedView;
    this.codeExpandArrow = codeExpandArrow;
    this.dtcCountBadge = dtcCountBadge;
    this.dtcView = dtcView;
    this.estimatorView = estimatorView;
    this.expandFooter = expandFooter;
    this.odometerView = odometerView;
    this.overviewCardDivider = overviewCardDivider;
    this.overviewTitleGuideline = overviewTitleGuideline;
    this.rightArrow = rightArrow;
    this.roNumberView = roNumberView;
    this.scanCompletedDateView = scanCompletedDateView;
    this.scanStartedDateView = scanStartedDateView;
  }

  /**
   * Abstract here, so whatever assigns mListener and triggers rebinding lives in the implementing
   * subclass.
   */
  public abstract void setListener(@Nullable DiagnosticsScanReportListener listener);

  @Nullable
  public DiagnosticsScanReportListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(
      @Nullable DiagnosticsReportSummaryOverviewViewModel viewModel);

  @Nullable
  public DiagnosticsReportSummaryOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagnosticDetailSummaryOverviewCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryOverviewCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<DiagnosticDetailSummaryOverviewCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_overview_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticDetailSummaryOverviewCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryOverviewCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking overload with a null parent and false, so the root is returned
    // unattached.
    return ViewDataBinding.<DiagnosticDetailSummaryOverviewCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_overview_cell, null, false, component);
  }

  @NonNull
  public static DiagnosticDetailSummaryOverviewCellBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryOverviewCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to produce. The cast assumes the
    // view was inflated from this layout.
    return (DiagnosticDetailSummaryOverviewCellBinding)bind(component, view, R.layout.diagnostic_detail_summary_overview_cell);
  }
}
