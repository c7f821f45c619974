/*
 * Declares the chained setters that WorkfileWorkordersHeaderBindingModel_ implements. Every method
 * returns the builder, so calls can be strung together. The row carries nothing beyond identity,
 * layout, lifecycle listeners and span size. EpoxyBuildScope marks the interface as a Kotlin DSL
 * scope, which keeps a nested builder block from calling an outer builder.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to generate {@link WorkfileWorkordersHeaderBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileWorkordersHeaderBindingModelBuilder {
  /**
   * All id overloads set the one stable id that list diffing uses to match this row. Use one
   * overload per model and keep the id unique within the list.
   */
  WorkfileWorkordersHeaderBindingModelBuilder id(long id);

  WorkfileWorkordersHeaderBindingModelBuilder id(long id1, long id2);

  WorkfileWorkordersHeaderBindingModelBuilder id(CharSequence key);

  WorkfileWorkordersHeaderBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileWorkordersHeaderBindingModelBuilder id(CharSequence key, long id);

  WorkfileWorkordersHeaderBindingModelBuilder id(Number... ids);

  /**
   * Replaces the layout the model would otherwise inflate from getDefaultLayout.
   */
  WorkfileWorkordersHeaderBindingModelBuilder layout(int layoutRes);

  WorkfileWorkordersHeaderBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileWorkordersHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileWorkordersHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileWorkordersHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileWorkordersHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersHeaderBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
