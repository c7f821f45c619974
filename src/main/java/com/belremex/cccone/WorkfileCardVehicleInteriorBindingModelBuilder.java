/*
 * Declares the chainable setters for the vehicle interior card model: ids, layout, six data
 * fields, four lifecycle listeners and span sizing. Each method returns the builder, so calls can
 * be chained in one expression. @EpoxyBuildScope marks the interface as a scope for Epoxy's
 * builder DSL, which stops outer builders from being called implicitly inside a nested block.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

@EpoxyBuildScope
public interface WorkfileCardVehicleInteriorBindingModelBuilder {
  /**
   * Each id overload gives the model its stable identity from one or more parts; the card needs an
   * id before Epoxy can diff it.
   */
  WorkfileCardVehicleInteriorBindingModelBuilder id(long id);

  WorkfileCardVehicleInteriorBindingModelBuilder id(Number... ids);

  WorkfileCardVehicleInteriorBindingModelBuilder id(long id1, long id2);

  WorkfileCardVehicleInteriorBindingModelBuilder id(CharSequence id);

  WorkfileCardVehicleInteriorBindingModelBuilder id(CharSequence id1, CharSequence... ids);

  WorkfileCardVehicleInteriorBindingModelBuilder id(CharSequence id1, long id2);

  /**
   * Overrides the card's default layout resource.
   */
  WorkfileCardVehicleInteriorBindingModelBuilder layout(int layoutRes);

  /**
   * These six setters supply what the card's binding layout shows and where it sends user actions
   * and thumbnail events.
   */
  WorkfileCardVehicleInteriorBindingModelBuilder thumbnailViewModel(
      ThumbnailViewModel thumbnailViewModel);

  /**
   * The view model is specific to the interior card, unlike the thumbnail types shared with other
   * cards.
   */
  WorkfileCardVehicleInteriorBindingModelBuilder viewModel(VehicleInteriorViewModel viewModel);

  WorkfileCardVehicleInteriorBindingModelBuilder loader(ImageLoader loader);

  WorkfileCardVehicleInteriorBindingModelBuilder resolver(
      AttachmentResourceResolver resolver);

  WorkfileCardVehicleInteriorBindingModelBuilder delegate(VehicleInteriorListener delegate);

  WorkfileCardVehicleInteriorBindingModelBuilder thumbnailDelegate(
      ThumbnailDelegate thumbnailDelegate);

  /**
   * The listener types name the interior model class, which is the model each callback receives
   * together with its data binding holder.
   */
  WorkfileCardVehicleInteriorBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleInteriorBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleInteriorBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleInteriorBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the card cover a different number of grid spans than the default.
   */
  WorkfileCardVehicleInteriorBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
