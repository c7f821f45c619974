/*
 * Abstract data binding for the technician summary cell layout. It holds that layout's views that
 * carry ids, the bound view model and static factories that inflate or bind the layout through
 * ViewDataBinding. DiagnosticDetailSummaryTechCellBindingImpl in this document extends it,
 * supplies setViewModel and turns model changes into view updates. Each factory overload without a
 * component passes DataBindingUtil.getDefaultComponent() to an overload that takes one. Those
 * overloads hand the layout resource to inflateInternal or bind and cast the result to this type.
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
import com.belremex.cccone.views.diagnostic.history.report.summary.techInfo.DiagnosticsReportSummaryTechViewModel;

/**
 * Inflated binding for diagnostic_detail_summary_tech_cell.xml.
 * @see DiagnosticDetailSummaryTechCellBindingImpl
 */
public abstract class DiagnosticDetailSummaryTechCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeExpandArrow;

  @NonNull
  public final LinearLayout contactNumberView;

  @NonNull
  public final LinearLayout expandFooter;

  @NonNull
  public final View techCardDivider;

  @NonNull
  public final LinearLayout techLicenseView;

  @NonNull
  public final LinearLayout techNameView;

  @NonNull
  public final LinearLayout techNotesView;

  @NonNull
  public final Guideline techTitleGuideline;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected DiagnosticsReportSummaryTechViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in already cast. _localFieldCount is how many
   * observed objects the subclass tracks; the Impl passes 1, for the view model.
   */
  protected DiagnosticDetailSummaryTechCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView codeExpandArrow, LinearLayout contactNumberView,
      LinearLayout expandFooter, View techCardDivider, LinearLayout techLicenseView,
      LinearLayout techNameView, LinearLayout techNotesView, Guideline techTitleGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeExpandArrow = codeExpandArrow;
    this.contactNumberView = contactNumberView;
    this.expandFooter = expandFooter;
    this.techCardDivider = techCardDivider;
    this.techLicenseView = techLicenseView;
    this.techNameView = techNameView;
    this.techNotesView = techNotesView;
    this.techTitleGuideline = techTitleGuideline;
  }

  /**
   * Left abstract so the subclass can start observing the new model and schedule a rebind in the
   * same step as storing mViewModel.
   */
  public abstract void setViewModel(
      @Nullable DiagnosticsReportSummaryTechViewModel viewModel);

  @Nullable
  public DiagnosticsReportSummaryTechViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagnosticDetailSummaryTechCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryTechCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.diagnostic_detail_summary_tech_cell. It adds the result to
    // root only when attachToRoot is true; a non-null root still supplies layout parameters.
    return ViewDataBinding.<DiagnosticDetailSummaryTechCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_tech_cell, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosticDetailSummaryTechCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosticDetailSummaryTechCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new view detached, with no parent layout
    // parameters.
    return ViewDataBinding.<DiagnosticDetailSummaryTechCellBinding>inflateInternal(inflater, R.layout.diagnostic_detail_summary_tech_cell, null, false, component);
  }

  public static DiagnosticDetailSummaryTechCellBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticDetailSummaryTechCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the tech cell layout, since that layout id
    // selects which binding class is built.
    return (DiagnosticDetailSummaryTechCellBinding)bind(component, view, R.layout.diagnostic_detail_summary_tech_cell);
  }
}
