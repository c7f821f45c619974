/*
 * Declares the chainable setters used to configure a WorkfileCardFuelLevelBindingModel_. Each
 * method returns the builder, so calls can be chained in any order. The listener signatures tie
 * every callback to that model type and its DataBindingHolder.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel;

/**
 * A builder interface to generate {@link WorkfileCardFuelLevelBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileCardFuelLevelBindingModelBuilder {
  /**
   * Six id overloads accept numbers, several numbers, a character key or a mix of these.
   */
  WorkfileCardFuelLevelBindingModelBuilder id(long id);

  WorkfileCardFuelLevelBindingModelBuilder id(long id1, long id2);

  WorkfileCardFuelLevelBindingModelBuilder id(CharSequence key);

  WorkfileCardFuelLevelBindingModelBuilder id(CharSequence key1,
      CharSequence... key2);

  WorkfileCardFuelLevelBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardFuelLevelBindingModelBuilder id(Number... ids);

  WorkfileCardFuelLevelBindingModelBuilder layout(int layoutRes);

  /**
   * The bound listener receives the concrete WorkfileCardFuelLevelBindingModel_, not a generic
   * EpoxyModel.
   */
  WorkfileCardFuelLevelBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardFuelLevelBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardFuelLevelBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardFuelLevelBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardFuelLevelBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes an OnFuelBarChangeListener, so the fuel bar's change callbacks go to whatever object is
   * passed here.
   */
  WorkfileCardFuelLevelBindingModelBuilder delegate(OnFuelBarChangeListener delegate);

  /**
   * Supplies the VehicleFuelLevelViewModel that holds the fuel level data for this card.
   */
  WorkfileCardFuelLevelBindingModelBuilder viewModel(
      VehicleFuelLevelViewModel viewModel);
}
