package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel;

/**
 * A Builder interface to generate {@link com.belremex.cccone.WorkfileCardPhotos360BindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotos360BindingModelBuilder {
  /**
   * Each id overload sets the stable identity Epoxy uses to match this row across model lists; it
   * returns the builder for chaining.
   */
  WorkfileCardPhotos360BindingModelBuilder id(long id);

  WorkfileCardPhotos360BindingModelBuilder id(long id1, long id2);

  WorkfileCardPhotos360BindingModelBuilder id(CharSequence key);

  WorkfileCardPhotos360BindingModelBuilder id(CharSequence key1, CharSequence... key2Array);

  WorkfileCardPhotos360BindingModelBuilder id(CharSequence key, long id);

  WorkfileCardPhotos360BindingModelBuilder id(Number... ids);

  /**
   * Overrides the default layout resource for the row.
   */
  WorkfileCardPhotos360BindingModelBuilder layout(int layoutRes);

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  WorkfileCardPhotos360BindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  WorkfileCardPhotos360BindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * See also {@link WorkfileCardPhotos360BindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)}
   * which gives more information on the change.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  WorkfileCardPhotos360BindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Register a listener that will be called when the visibility of this model changes.
   * <p>
   * See also {@link WorkfileCardPhotos360BindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  WorkfileCardPhotos360BindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Lets the row span a custom number of grid columns.
   */
  WorkfileCardPhotos360BindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the view model bound into the layout; each call replaces the previous value.
   */
  WorkfileCardPhotos360BindingModelBuilder viewModel(FastPhotoViewModel viewModel);

  /**
   * Supplies the delegate that the layout uses for user actions; passing null clears it.
   */
  WorkfileCardPhotos360BindingModelBuilder delegate(FastPhotoDelegate delegate);
}
