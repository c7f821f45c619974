/*
 * Declares the chainable setter contract for a color-picker cell model: the ways to give it an id,
 * its layout, lifecycle and visibility callbacks, a span size override, and its
 * ColorPickerDelegate and ColorPaletteItem data. Every method returns the builder itself, so calls
 * can be chained. The @EpoxyBuildScope annotation marks it for Epoxy's building DSL.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate;

/**
 * Builder for {@link SelectColorCellBindingModel_}.
 */
@EpoxyBuildScope
public interface SelectColorCellBindingModelBuilder {

  /**
   * The id overloads build the model id from longs, strings or a mix of both; the same cell should
   * get the same id on every build so Epoxy can match it across updates.
   */
  SelectColorCellBindingModelBuilder id(long id);

  SelectColorCellBindingModelBuilder id(long id1, long id2);

  SelectColorCellBindingModelBuilder id(@Nullable CharSequence id);

  SelectColorCellBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  SelectColorCellBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs ids may be null, as the annotation allows.
   */
  SelectColorCellBindingModelBuilder id(@Nullable Number... ids);

  /**
   * @param layoutRes Model layout resource id
   */
  SelectColorCellBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param callback OnBind is called when this model is bound to a view
   */
  SelectColorCellBindingModelBuilder onBind(
      OnModelBoundListener<SelectColorCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * @param callback OnUnbind is called when the model is unbound from a view
   */
  SelectColorCellBindingModelBuilder onUnbind(
      OnModelUnboundListener<SelectColorCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * @param callback OnVisibilityStateChanged is called when the visibility state of the model
   *                 changes
   */
  SelectColorCellBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectColorCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * @param callback OnVisibilityChanged is called when the visibility of the model changes
   */
  SelectColorCellBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectColorCellBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Sets the ColorPickerDelegate handed to the cell's binding.
   */
  SelectColorCellBindingModelBuilder delegate(ColorPickerDelegate delegate);

  /**
   * Sets the ColorPaletteItem the cell presents, passed under the name viewModel.
   */
  SelectColorCellBindingModelBuilder viewModel(ColorPaletteItem viewModel);

  /**
   * @param callback Overrides the span size this model will have.
   */
  SelectColorCellBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
