/*
 * Declares the data-binding contract for the diagnostic scan report summary screen: a ScrollView
 * root plus two bindable variables, a report listener and a summary view model, which a concrete
 * subclass stores and applies. The static inflate and bind overloads without a component argument
 * pass the library's default component onward. Every path ends in the shared ViewDataBinding
 * inflate or bind machinery for the fragment_diag_summary layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.diagnostic.history.report.DiagnosticsScanReportListener;
import com.belremex.cccone.views.diagnostic.history.report.summary.DiagnosticsScanReportSummaryViewModel;

public abstract class FragmentDiagSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  /**
   * Assigned by the subclass setters, which also schedule a rebind; the getter just returns the
   * last value set.
   */
  @Bindable
  protected DiagnosticsScanReportListener mListener;

  @Bindable
  protected DiagnosticsScanReportSummaryViewModel mViewModel;

  protected FragmentDiagSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  /**
   * The implementation also marks its own dirty flag and notifies observers of the property
   * change, so a plain field write would not refresh the views.
   */
  public abstract void setListener(@Nullable DiagnosticsScanReportListener listener);

  @Nullable
  public DiagnosticsScanReportListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable DiagnosticsScanReportSummaryViewModel viewModel);

  @Nullable
  public DiagnosticsScanReportSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this passes attachToRoot straight to the library, so
    // attaching is left to the library's inflate call.
    return ViewDataBinding.<FragmentDiagSummaryBinding>inflateInternal(inflater, R.layout.fragment_diag_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagSummaryBinding>inflateInternal(inflater, R.layout.fragment_diag_summary, null, false, component);
  }

  @NonNull
  public static FragmentDiagSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the layout id; the cast expects that layout to map
    // to this class and throws ClassCastException otherwise.
    return (FragmentDiagSummaryBinding)bind(component, view, R.layout.fragment_diag_summary);
  }
}
