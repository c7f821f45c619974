/*
 * Declares the chainable setters that build a drive-status card model. Each one returns the
 * builder so calls can be linked. The listener types are bound to
 * WorkfileCardVehicleDriveStatusBindingModel_ with a DataBindingHolder, so callbacks receive that
 * concrete model. Epoxy's build-scope annotation marks the interface.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface WorkfileCardVehicleDriveStatusBindingModelBuilder {
  /**
   * The id overloads let a key be built from numbers, strings or a mix of both.
   */
  WorkfileCardVehicleDriveStatusBindingModelBuilder id(long id);

  WorkfileCardVehicleDriveStatusBindingModelBuilder id(long id1, long id2);

  WorkfileCardVehicleDriveStatusBindingModelBuilder id(CharSequence key);

  WorkfileCardVehicleDriveStatusBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardVehicleDriveStatusBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileCardVehicleDriveStatusBindingModelBuilder id(Number... ids);

  /**
   * Takes a layout resource in place of the model's default one.
   */
  WorkfileCardVehicleDriveStatusBindingModelBuilder layout(int layoutRes);

  /**
   * The bound callback receives the model and its DataBindingHolder once the view is bound.
   */
  WorkfileCardVehicleDriveStatusBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleDriveStatusBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleDriveStatusBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleDriveStatusBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets how many grid spans the card takes in place of the default.
   */
  WorkfileCardVehicleDriveStatusBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The only data setter declared here, taking the VehicleDriveStatusViewModel that the card's
   * layout displays.
   */
  WorkfileCardVehicleDriveStatusBindingModelBuilder viewModel(VehicleDriveStatusViewModel viewModel);
}
