/*
 * Declares the chainable setters for configuring the workorders footer model: several id forms, a
 * layout override, bound, unbound and two visibility listeners, and a span size callback. Each
 * returns the builder, and the model class implements every one by returning this, so a chain
 * configures one instance.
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
 * A Builder interface to generate {@link WorkfileWorkordersFooterBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileWorkordersFooterBindingModelBuilder {
  /**
   * The id overloads accept numbers or text keys and pass them to the base model to form the item
   * id.
   */
  WorkfileWorkordersFooterBindingModelBuilder id(long id);

  WorkfileWorkordersFooterBindingModelBuilder id(long id1, long id2);

  WorkfileWorkordersFooterBindingModelBuilder id(CharSequence key);

  WorkfileWorkordersFooterBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileWorkordersFooterBindingModelBuilder id(CharSequence key, long id);

  WorkfileWorkordersFooterBindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout for this model only.
   */
  WorkfileWorkordersFooterBindingModelBuilder layout(int layoutRes);

  /**
   * The listener types name the concrete model, so a callback receives it directly.
   */
  WorkfileWorkordersFooterBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileWorkordersFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersFooterBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileWorkordersFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersFooterBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileWorkordersFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileWorkordersFooterBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileWorkordersFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Gives a callback that decides how many grid spans the item takes.
   */
  WorkfileWorkordersFooterBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
