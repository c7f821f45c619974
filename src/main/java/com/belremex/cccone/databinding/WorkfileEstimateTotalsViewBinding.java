/*
 * Exposes the views of the estimate totals layout and the estimate view model they display, and
 * offers ways to inflate that layout or attach to a view already inflated from it. Each factory
 * ends in a ViewDataBinding call that picks a concrete subclass for the layout resource, so
 * callers receive a filled object rather than this abstract type. That subclass stores the view
 * model and decides when the totals text is refreshed. After getting a binding, callers pass a
 * view model to setViewModel so the six total views can be filled.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel;

public abstract class WorkfileEstimateTotalsViewBinding extends ViewDataBinding {
  /**
   * Fields come in label and total pairs for parts, labor, materials, other, customer pay and
   * insurance pay; the subclass writes view model text only into the total views.
   */
  @NonNull
  public final TextView customerPayLabel;

  @NonNull
  public final TextView customerPayTotal;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView insurancePayLabel;

  @NonNull
  public final TextView insurancePayTotal;

  @NonNull
  public final TextView laborLabel;

  @NonNull
  public final TextView laborTotal;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView materialsLabel;

  @NonNull
  public final TextView materialsTotal;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView otherTotal;

  @NonNull
  public final TextView partsLabel;

  @NonNull
  public final TextView partsTotal;

  /**
   * Marked bindable so a change can be announced to listeners; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected IEstimateViewModel mViewModel;

  /**
   * The views arrive already found by the subclass; this constructor stores them and passes
   * _localFieldCount to the base class.
   */
  protected WorkfileEstimateTotalsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customerPayLabel, TextView customerPayTotal, View divider,
      TextView insurancePayLabel, TextView insurancePayTotal, TextView laborLabel,
      TextView laborTotal, ConstraintLayout layoutRoot, TextView materialsLabel,
      TextView materialsTotal, TextView otherLabel, TextView otherTotal, TextView partsLabel,
      TextView partsTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerPayLabel = customerPayLabel;
    this.customerPayTotal = customerPayTotal;
    this.divider = divider;
    this.insurancePayLabel = insurancePayLabel;
    this.insurancePayTotal = insurancePayTotal;
    this.laborLabel = laborLabel;
    this.laborTotal = laborTotal;
    this.layoutRoot = layoutRoot;
    this.materialsLabel = materialsLabel;
    this.materialsTotal = materialsTotal;
    this.otherLabel = otherLabel;
    this.otherTotal = otherTotal;
    this.partsLabel = partsLabel;
    this.partsTotal = partsTotal;
  }

  /**
   * The subclass stores the model and schedules a rebind of the totals.
   */
  public abstract void setViewModel(@Nullable IEstimateViewModel viewModel);

  @Nullable
  public IEstimateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkfileEstimateTotalsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkfileEstimateTotalsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateTotalsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileEstimateTotalsViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_totals_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateTotalsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkfileEstimateTotalsViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_totals_view, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the estimate totals layout instead of inflating a new
   * one.
   */
  public static WorkfileEstimateTotalsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfileEstimateTotalsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the base class so it can pick the binding that matches the view.
    return (WorkfileEstimateTotalsViewBinding)bind(component, view, R.layout.workfile_estimate_totals_view);
  }
}
