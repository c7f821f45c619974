/*
 * Declares the fluent setters for building a vehicle-license card model before it is added to an
 * Epoxy list. Every method returns the builder, so calls chain. The listener types name
 * WorkfileCardVehicleLicenseBindingModel_ and its DataBindingHolder as the model and holder these
 * callbacks receive.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * A Builder interface to ease in generating a series of methods that are able to configure an EpoxyModel
 * that has not yet been built.
 */
@EpoxyBuildScope
public interface WorkfileCardVehicleLicenseBindingModelBuilder {
  /**
   * The id overloads give the model its identity from numbers, strings or a mix of both.
   */
  WorkfileCardVehicleLicenseBindingModelBuilder id(long id);

  WorkfileCardVehicleLicenseBindingModelBuilder id(long id1, long id2);

  WorkfileCardVehicleLicenseBindingModelBuilder id(CharSequence key);

  WorkfileCardVehicleLicenseBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  WorkfileCardVehicleLicenseBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardVehicleLicenseBindingModelBuilder id(Number... ids);

  /**
   * The bound and unbound listeners receive the license model and its data-binding holder when
   * that model is bound to or released from a view.
   */
  WorkfileCardVehicleLicenseBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleLicenseBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleLicenseBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleLicenseBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleLicenseBindingModelBuilder layout(int layoutRes);

  /**
   * The view model, imageLoader, resolver and two delegates are the card's data and collaborators,
   * each set through its own setter.
   */
  WorkfileCardVehicleLicenseBindingModelBuilder viewModel(VehicleLicenseViewModel viewModel);

  WorkfileCardVehicleLicenseBindingModelBuilder imageLoader(ImageLoader imageLoader);

  WorkfileCardVehicleLicenseBindingModelBuilder resolver(AttachmentResourceResolver resolver);

  WorkfileCardVehicleLicenseBindingModelBuilder thumbnailDelegate(
      ThumbnailDelegate thumbnailDelegate);

  WorkfileCardVehicleLicenseBindingModelBuilder delegate(VehicleLicenseCardDelegate delegate);

  /**
   * Lets the card give its own span size when shown in a grid.
   */
  WorkfileCardVehicleLicenseBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
