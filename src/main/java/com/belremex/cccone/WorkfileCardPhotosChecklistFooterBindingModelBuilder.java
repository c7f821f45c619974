/*
 * Declares the chainable setters a caller uses to configure the checklist footer model: ids, a
 * layout override, four lifecycle listeners and a span size callback. Each method returns the
 * builder itself. The model class implements every one by returning this, so a chain of calls
 * configures a single instance.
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
 * A builder interface for {@link WorkfileCardPhotosChecklistFooterBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosChecklistFooterBindingModelBuilder {
  /**
   * The id overloads take numbers or text keys; the model passes each one to its base class, which
   * forms the item id.
   */
  WorkfileCardPhotosChecklistFooterBindingModelBuilder id(long id);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder id(long id1, long id2);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder id(CharSequence key);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder id(CharSequence key, long value);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder id(Number... ids);

  /**
   * Replaces the default layout for this one model.
   */
  WorkfileCardPhotosChecklistFooterBindingModelBuilder layout(int layoutRes);

  /**
   * The listener types name the concrete model class, so a callback receives the model itself
   * rather than this interface.
   */
  WorkfileCardPhotosChecklistFooterBindingModelBuilder onBind(OnModelBoundListener<WorkfileCardPhotosChecklistFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder onUnbind(OnModelUnboundListener<WorkfileCardPhotosChecklistFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WorkfileCardPhotosChecklistFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosChecklistFooterBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WorkfileCardPhotosChecklistFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies a callback that decides how many grid spans the item takes.
   */
  WorkfileCardPhotosChecklistFooterBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
