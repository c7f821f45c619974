/*
 * Declares the two bindable values the work order row reads, a WorkOrderViewModel and an
 * IWorkOrdersCommandHandler, as abstract setters paired with plain getters. It adds static
 * factories that inflate R.layout.epoxy_workfile_workorders_line_item or wrap an existing view
 * from it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.workOrders.IWorkOrdersCommandHandler;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrderViewModel;

/**
 * One work order: worker name, labor types and hours, with a progress bar of clocked against assigned hours.
 */
public abstract class EpoxyWorkfileWorkordersLineItemBinding extends ViewDataBinding {
  @Bindable
  protected WorkOrderViewModel mViewModel;

  /**
   * Receiver of the row's commands; null until assigned, and getCommandHandler returns null in
   * that case.
   */
  @Bindable
  protected IWorkOrdersCommandHandler mCommandHandler;

  /**
   * The local field count is passed straight through to ViewDataBinding.
   */
  protected EpoxyWorkfileWorkordersLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how the value is stored and when the row rebinds is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable WorkOrderViewModel viewModel);

  /**
   * Returns the field as last stored, without triggering a rebind.
   */
  @Nullable
  public WorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the concrete binding stores the handler and arranges the rebind.
   */
  public abstract void setCommandHandler(@Nullable IWorkOrdersCommandHandler commandHandler);

  @Nullable
  public IWorkOrdersCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  /**
   * Uses the default binding component and forwards the parent and the attach flag.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The actual inflation of the line item layout happens through inflateInternal, here or in the
   * two-argument twin.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileWorkordersLineItemBinding>inflateInternal(inflater, R.layout.epoxy_workfile_workorders_line_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the row itself.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileWorkordersLineItemBinding>inflateInternal(inflater, R.layout.epoxy_workfile_workorders_line_item, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, using the default component.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from the line item layout.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyWorkfileWorkordersLineItemBinding)bind(component, view, R.layout.epoxy_workfile_workorders_line_item);
  }
}
