/*
 * Declares the chainable setters for the disclaimer-text card model: ids, layout, span size and
 * the four bind, unbind and visibility listeners. Each setter returns the builder, so calls can be
 * strung together.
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
 * A builder interface for {@link WorkfileCardPhotosDisclaimerTextBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosDisclaimerTextBindingModelBuilder {
  /**
   * These id overloads combine numbers and strings into the row's identity. They are the same set
   * the damage card model overrides.
   */
  WorkfileCardPhotosDisclaimerTextBindingModelBuilder id(long id);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder id(long id1, long id2);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder id(CharSequence key);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder id(CharSequence key, long value);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder id(Number... ids);

  /**
   * Replaces the default layout for this row.
   */
  WorkfileCardPhotosDisclaimerTextBindingModelBuilder layout(int layoutRes);

  /**
   * The listener setters are typed on the concrete disclaimer model and the data-binding holder,
   * so a callback can reach the binding.
   */
  WorkfileCardPhotosDisclaimerTextBindingModelBuilder onBind(OnModelBoundListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder onUnbind(OnModelUnboundListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosDisclaimerTextBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the row choose its own span size when it is shown in a grid.
   */
  WorkfileCardPhotosDisclaimerTextBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
