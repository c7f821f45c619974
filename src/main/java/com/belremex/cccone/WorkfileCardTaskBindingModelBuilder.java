/*
 * Declares the chained calls for building a task card model: a task view model, an actions
 * delegate, several id forms, a layout, a span size callback, and bind, unbind and visibility
 * listeners. Each call returns the builder, so calls chain.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.tasksTab.TaskActionsDelegate;
import com.belremex.cccone.views.workFile.areas.tasksTab.viewModels.TaskViewModel;

@EpoxyBuildScope
public interface WorkfileCardTaskBindingModelBuilder {
  WorkfileCardTaskBindingModelBuilder task(TaskViewModel task);

  WorkfileCardTaskBindingModelBuilder delegate(TaskActionsDelegate delegate);

  /**
   * The id overloads key a card by number, by text, or by both; the six forms differ only in their
   * arguments.
   */
  WorkfileCardTaskBindingModelBuilder id(long id);

  WorkfileCardTaskBindingModelBuilder id(long id1, long id2);

  WorkfileCardTaskBindingModelBuilder id(CharSequence key);

  WorkfileCardTaskBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  WorkfileCardTaskBindingModelBuilder id(CharSequence key1, long id2);

  WorkfileCardTaskBindingModelBuilder id(Number... ids);

  WorkfileCardTaskBindingModelBuilder layout(int layoutRes);

  /**
   * The listeners receive the concrete WorkfileCardTaskBindingModel_ along with its data binding
   * holder.
   */
  WorkfileCardTaskBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardTaskBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardTaskBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardTaskBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardTaskBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardTaskBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardTaskBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardTaskBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardTaskBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
