/*
 * Declares the chaining setters a caller uses to configure an odometer card model before handing
 * it to Epoxy, with every method returning the builder so calls can be strung together. The id
 * overloads give the row its identity, and the four listener methods attach lifecycle callbacks.
 * The rest supply the odometer view model, an image loader, a resolver, the card and thumbnail
 * delegates, a thumbnail view model and a span size callback.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * A builder interface to generate {@link com.belremex.cccone.WorkfileCardVehicleOdometerBindingModel_} models.
 */
@EpoxyBuildScope
public interface WorkfileCardVehicleOdometerBindingModelBuilder {
  /**
   * Each overload accepts a different key shape (one number, two numbers, a string, a string with
   * a number, several strings, several numbers), and each becomes the row id Epoxy matches across
   * updates.
   */
  WorkfileCardVehicleOdometerBindingModelBuilder id(long id);

  WorkfileCardVehicleOdometerBindingModelBuilder id(long id1, long id2);

  WorkfileCardVehicleOdometerBindingModelBuilder id(CharSequence key);

  WorkfileCardVehicleOdometerBindingModelBuilder id(CharSequence key1, long id1);

  WorkfileCardVehicleOdometerBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileCardVehicleOdometerBindingModelBuilder id(Number... ids);

  /**
   * Replaces the default layout resource for this model.
   */
  WorkfileCardVehicleOdometerBindingModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters tie every callback to WorkfileCardVehicleOdometerBindingModel_
   * and its data-binding holder.
   */
  WorkfileCardVehicleOdometerBindingModelBuilder onBind(OnModelBoundListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleOdometerBindingModelBuilder onUnbind(OnModelUnboundListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleOdometerBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleOdometerBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleOdometerBindingModelBuilder viewModel(VehicleOdometerViewModel viewModel);

  /**
   * The setter is named loader even though its parameter is an ImageLoader, so callers must use
   * this name.
   */
  WorkfileCardVehicleOdometerBindingModelBuilder loader(ImageLoader imageLoader);

  WorkfileCardVehicleOdometerBindingModelBuilder resolver(AttachmentResourceResolver resolver);

  WorkfileCardVehicleOdometerBindingModelBuilder delegate(OdometerCardDelegate delegate);

  WorkfileCardVehicleOdometerBindingModelBuilder thumbnailDelegate(
      ThumbnailDelegate thumbnailDelegate);

  /**
   * Takes a ThumbnailViewModel as a value of its own, separate from the odometer viewModel above.
   */
  WorkfileCardVehicleOdometerBindingModelBuilder thumbnailViewModel(
      ThumbnailViewModel thumbnailViewModel);

  /**
   * Callback that lets the model choose its span count when the list uses a grid.
   */
  WorkfileCardVehicleOdometerBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
