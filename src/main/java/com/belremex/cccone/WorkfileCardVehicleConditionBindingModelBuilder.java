/*
 * Declares the chainable calls that configure a vehicle condition card model: a view model and a
 * rating bar listener for the cell, id forms, layout, span size, and bind, unbind and visibility
 * listeners. Every method returns the builder, so calls can be chained. The listener types are
 * parameterised with WorkfileCardVehicleConditionBindingModel_, so callbacks receive that model
 * type.
 */
package com.belremex.cccone;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel;

/**
 * A builder interface to generate {@link WorkfileCardVehicleConditionBindingModel_} instances.
 */
@EpoxyBuildScope
public interface WorkfileCardVehicleConditionBindingModelBuilder {
  /**
   * @param viewModel Model that contains values for controls in this cell to be able to visually display values in the view.
   */
  WorkfileCardVehicleConditionBindingModelBuilder viewModel(
      VehicleConditionViewModel viewModel);

  /**
   * @param delegate The delegate that is assigned to controls in this cell to be able to receive interactive events.
   */
  WorkfileCardVehicleConditionBindingModelBuilder delegate(
      OnConditionRatingBarListener delegate);

  /**
   * Each id overload takes a different form of key: one number, two numbers, a string, several
   * strings, a string with a number, or any count of numbers.
   */
  WorkfileCardVehicleConditionBindingModelBuilder id(long id);

  WorkfileCardVehicleConditionBindingModelBuilder id(long id1, long id2);

  WorkfileCardVehicleConditionBindingModelBuilder id(CharSequence key);

  WorkfileCardVehicleConditionBindingModelBuilder id(CharSequence key1, CharSequence... key2s);

  WorkfileCardVehicleConditionBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardVehicleConditionBindingModelBuilder id(Number... ids);

  WorkfileCardVehicleConditionBindingModelBuilder layout(@LayoutRes int layoutRes);

  WorkfileCardVehicleConditionBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bind, unbind and visibility listeners each receive the model together with its
   * DataBindingHolder.
   */
  WorkfileCardVehicleConditionBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleConditionBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleConditionBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardVehicleConditionBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
