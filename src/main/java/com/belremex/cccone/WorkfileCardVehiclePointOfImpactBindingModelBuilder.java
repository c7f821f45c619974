/*
 * Declares the chained setters used to configure a point-of-impact card model: its view model and
 * listener, its Epoxy id, layout, span size and the bind, unbind and visibility callbacks. Each
 * method returns the builder so calls can be chained. @EpoxyBuildScope marks it as a Kotlin DSL
 * scope, so nested builder blocks cannot call an outer builder implicitly.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel;

@EpoxyBuildScope
public interface WorkfileCardVehiclePointOfImpactBindingModelBuilder {
  /**
   * Supplies the data the card's layout binds to.
   */
  WorkfileCardVehiclePointOfImpactBindingModelBuilder viewModel(
      VehiclePointOfImpactViewModel viewModel);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder delegate(
      VehiclePointOfImpactListener delegate);

  /**
   * The id overloads turn numbers or keys into the single id Epoxy uses to tell items apart across
   * updates.
   */
  WorkfileCardVehiclePointOfImpactBindingModelBuilder id(long id);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder id(long id1, long id2);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder id(CharSequence key);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder id(Number... ids);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder layout(int layoutRes);

  /**
   * The listener types name the model class WorkfileCardVehiclePointOfImpactBindingModel_, so
   * callbacks receive that model rather than this builder.
   */
  WorkfileCardVehiclePointOfImpactBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehiclePointOfImpactBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
