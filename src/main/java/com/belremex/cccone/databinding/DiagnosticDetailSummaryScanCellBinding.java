/*
 * Declares the typed view handles and the view-model slot for the scan summary card layout,
 * together with static entry points that create or attach a binding for it. inflate builds the
 * layout from scratch, and bind wraps a view that has already been inflated. The overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads or
 * to inflateInternal. A concrete subclass supplies setViewModel, and getViewModel returns whatever
 * that subclass last stored in mViewModel.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.diagnostic.history.report.summary.scanInfo.DiagnosticsReportSummaryScanInfoViewModel;

/**
 * Each public view field is final and set once in the constructor, so these handles stay fixed for
 * the life of the binding.
 */
public abstract class DiagnosticDetailSummaryScanCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeExpandArrow;

  @NonNull
  public final LinearLayout deviceIdView;

  @NonNull
  public final LinearLayout deviceNameView;

  @NonNull
  public final LinearLayout deviceVersionView;

  @NonNull
  public final LinearLayout expandFooter;

  @NonNull
  public final LinearLayout firmwareView;

  @NonNull
  public final LinearLayout providerNameView;

  @NonNull
  public final View scanCardDivider;

  @NonNull
  public final LinearLayout scanPhaseView;

  @NonNull
  public final Guideline scanTitleGuideline;

  @NonNull
  public final LinearLayout vehicleInfoView;

  @NonNull
  public final LinearLayout vinView;

  @Bindable
  protected DiagnosticsReportSummaryScanInfoViewModel mViewModel;

  /**
   * Views arrive in a fixed argument order that a subclass fills from its bindings array.
   * _localFieldCount goes to ViewDataBinding to size its observable slots.
   */
  protected DiagnosticDetailSummaryScanCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView codeExpandArrow, LinearLayout deviceIdView,
      LinearLayout deviceNameView, LinearLayout deviceVersionView, LinearLayout expandFooter,
      LinearLayout firmwareView, LinearLayout providerNameView, View scanCardDivider,
      LinearLayout scanPhaseView, Guideline scanTitleGuideline, LinearLayout vehicleInfoView,
      LinearLayout vinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeExpandArrow = codeExpandArrow;
    this.deviceIdView = deviceIdView;
    this.deviceNameView = deviceNameView;
    this.deviceVersionView = deviceVersionView;
    this.expandFooter = expandFooter;
    this.firmwareView = firmwareView;
    this.providerNameView = providerNameView;
    this.scanCardDivider = scanCardDivider;
    this.scanPhaseView = scanPhaseView;
    this.scanTitleGuideline = scanTitleGuideline;
    this.vehicleInfoView = vehicleInfoView;
    this.vinView = vinView;
  }

  /**
   * Left to the subclass, which decides how a new model is stored and observed and when the views
   * are refreshed.
   */
  public abstract void setViewModel(
      @Nullable DiagnosticsReportSummaryScanInfoViewModel viewModel);

  @Nullable
  public DiagnosticsReportSummaryScanInfoViewModel getViewModel() {
    // Returns null until a subclass has stored a model.
    return mViewModel;
  }

  @NonNull
  public static DiagnosticDetailSummaryScanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component kept by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryScanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates diagnostic_detail_summary_scan_cell under the given parent and returns the binding
    // built for its root view.
    return ViewDataBinding.<DiagnosticDetailSummaryScanCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_scan_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticDetailSummaryScanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryScanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DiagnosticDetailSummaryScanCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_scan_cell, null, false, component);
  }

  @NonNull
  public static DiagnosticDetailSummaryScanCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryScanCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or builds the binding for this layout on a view that already exists. The cast holds
    // because the layout id passed in names this layout.
    return (DiagnosticDetailSummaryScanCellBinding)bind(component, view, R.layout.diagnostic_detail_summary_scan_cell);
  }
}
