/*
 * Declares the chained setters that WorkfileWorkordersLineItemBindingModel_ implements for a work
 * order row. Besides identity, layout, lifecycle listeners and span size, it sets the view model
 * and command handler that reach the row's data-binding layout. Each method returns the builder so
 * calls chain. EpoxyBuildScope keeps a nested Kotlin builder block from reaching an outer builder.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.workOrders.IWorkOrdersCommandHandler;
import com.belremex.cccone.views.workFile.areas.workOrders.WorkOrderViewModel;

/**
 * A Builder interface to generate {@link WorkfileWorkordersLineItemBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileWorkordersLineItemBindingModelBuilder {
  /**
   * All id overloads set the one stable id used to match this row across list updates; keep it
   * unique among the rows.
   */
  WorkfileWorkordersLineItemBindingModelBuilder id(long id);

  WorkfileWorkordersLineItemBindingModelBuilder id(long id1, long id2);

  WorkfileWorkordersLineItemBindingModelBuilder id(CharSequence key);

  WorkfileWorkordersLineItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileWorkordersLineItemBindingModelBuilder id(CharSequence key, long id);

  WorkfileWorkordersLineItemBindingModelBuilder id(Number... ids);

  WorkfileWorkordersLineItemBindingModelBuilder layout(int layoutRes);

  WorkfileWorkordersLineItemBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileWorkordersLineItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersLineItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileWorkordersLineItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersLineItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileWorkordersLineItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersLineItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileWorkordersLineItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersLineItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Compared by value when deciding whether the row changed, so an equal view model leads to no
   * rebinding.
   */
  WorkfileWorkordersLineItemBindingModelBuilder viewModel(WorkOrderViewModel viewModel);

  /**
   * For change detection only whether a handler is set counts, not which handler it is.
   */
  WorkfileWorkordersLineItemBindingModelBuilder commandHandler(IWorkOrdersCommandHandler commandHandler);
}
