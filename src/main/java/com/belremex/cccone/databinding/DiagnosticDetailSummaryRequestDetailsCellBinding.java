/*
 * Declares the abstract binding for the request-details summary card. It holds the card's named
 * views as final fields and the bindable view model. It also offers static inflate and bind
 * factories that build a binding for the diagnostic_detail_summary_request_details_cell layout,
 * leaving setViewModel to the concrete binding class.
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
import com.belremex.cccone.views.diagnostic.history.report.summary.requestDetails.DiagnosticsReportSummaryRequestDetailsViewModel;

public abstract class DiagnosticDetailSummaryRequestDetailsCellBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView codeExpandArrow;

  @NonNull
  public final LinearLayout expandFooter;

  @NonNull
  public final View requestCardDivider;

  @NonNull
  public final Guideline requestTitleGuideline;

  @NonNull
  public final LinearLayout requestedByView;

  @NonNull
  public final LinearLayout requestorCommentsView;

  @NonNull
  public final LinearLayout transactionRefView;

  /**
   * Written through the subclass's setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected DiagnosticsReportSummaryRequestDetailsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected DiagnosticDetailSummaryRequestDetailsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView codeExpandArrow, LinearLayout expandFooter,
      View requestCardDivider, Guideline requestTitleGuideline, LinearLayout requestedByView,
      LinearLayout requestorCommentsView, LinearLayout transactionRefView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeExpandArrow = codeExpandArrow;
    this.expandFooter = expandFooter;
    this.requestCardDivider = requestCardDivider;
    this.requestTitleGuideline = requestTitleGuideline;
    this.requestedByView = requestedByView;
    this.requestorCommentsView = requestorCommentsView;
    this.transactionRefView = transactionRefView;
  }

  public abstract void setViewModel(
      @Nullable DiagnosticsReportSummaryRequestDetailsViewModel viewModel);

  @Nullable
  public DiagnosticsReportSummaryRequestDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagnosticDetailSummaryRequestDetailsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryRequestDetailsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through the data-binding framework and returns the binding created for
    // it; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DiagnosticDetailSummaryRequestDetailsCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_request_details_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticDetailSummaryRequestDetailsCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryRequestDetailsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DiagnosticDetailSummaryRequestDetailsCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_request_details_cell, null, false, component);
  }

  public static DiagnosticDetailSummaryRequestDetailsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticDetailSummaryRequestDetailsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the framework builds for the view, which is expected to be the root
    // inflated from this layout.
    return (DiagnosticDetailSummaryRequestDetailsCellBinding)bind(component, view, R.layout.diagnostic_detail_summary_request_details_cell);
  }
}
