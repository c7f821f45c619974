/*
 * Declares typed references to the header row views of workfile_workorder_detail_header, plus a
 * bindable header view model, and leaves the rebinding logic to a concrete subclass. Inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them call
 * ViewDataBinding.inflateInternal with this layout. The bind overloads go through the base class
 * bind with the same layout ID. Views are public final fields, so callers can reach them directly
 * after inflation.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailHeaderViewModel;

public abstract class WorkfileWorkorderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView laborType;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final TextView partNumber;

  @NonNull
  public final TextView qty;

  @NonNull
  public final Guideline screenRightEdgeGuideLine;

  /**
   * Holds the model last passed to setViewModel. It starts null, and getViewModel returns it.
   */
  @Bindable
  protected WorkOrderDetailHeaderViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the matching field; the subclass supplies them from
   * its mapped bindings array.
   */
  protected WorkfileWorkorderDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hours, TextView itemDescription, TextView laborType,
      ConstraintLayout layoutRoot, TextView lineNumber, TextView partNumber, TextView qty,
      Guideline screenRightEdgeGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hours = hours;
    this.itemDescription = itemDescription;
    this.laborType = laborType;
    this.layoutRoot = layoutRoot;
    this.lineNumber = lineNumber;
    this.partNumber = partNumber;
    this.qty = qty;
    this.screenRightEdgeGuideLine = screenRightEdgeGuideLine;
  }

  /**
   * The subclass in this package uses the model to drive the hours text and its visibility.
   */
  public abstract void setViewModel(@Nullable WorkOrderDetailHeaderViewModel viewModel);

  @Nullable
  public WorkOrderDetailHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkfileWorkorderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkfileWorkorderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<WorkfileWorkorderDetailHeaderBinding>inflateInternal(inflater, R.layout.workfile_workorder_detail_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<WorkfileWorkorderDetailHeaderBinding>inflateInternal(inflater, R.layout.workfile_workorder_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileWorkorderDetailHeaderBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileWorkorderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which fails for a view from any other layout.
    return (WorkfileWorkorderDetailHeaderBinding)bind(component, view, R.layout.workfile_workorder_detail_header);
  }
}
