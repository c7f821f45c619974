/*
 * Declares the chainable setters through which callers configure a
 * WorkfileCardPhotosVehicleBindingModel_: its id, its layout, its lifecycle and visibility
 * listeners, its span size and the objects it carries for binding. Every method returns the
 * builder, so calls can be chained in any order. The EpoxyBuildScope annotation scopes the builder
 * for use inside Epoxy's Kotlin model-building blocks.
 */
package com.belremex.cccone;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * A builder interface for {@link WorkfileCardPhotosVehicleBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosVehicleBindingModelBuilder {
  /**
   * @param id the model id
   */
  WorkfileCardPhotosVehicleBindingModelBuilder id(long id);

  /**
   * Forms one model id from two numbers, so the pair as a whole must be unique among the
   * controller's models.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder id(long id1, long id2);

  /**
   * @param id the model id
   */
  WorkfileCardPhotosVehicleBindingModelBuilder id(CharSequence id);

  /**
   * Id made from a text key plus a number, for example a section name with an index.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder id(CharSequence key1, long key2);

  /**
   * Id made from a text key plus any number of further text keys.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder id(CharSequence key1, CharSequence... key2Args);

  /**
   * @param id the model id
   */
  WorkfileCardPhotosVehicleBindingModelBuilder id(Number... id);

  /**
   * @param layoutRes the layout resource id
   */
  WorkfileCardPhotosVehicleBindingModelBuilder layout(int layoutRes);

  /**
   * The listener is called each time the model is bound to a holder.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
          listener
  );

  /**
   * The listener is called when the model is unbound from its holder.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
          listener
  );

  /**
   * The listener receives visibility state changes for the bound item.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
          listener
  );

  /**
   * The listener receives the visible fractions and pixel sizes of the bound item.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder>
          listener
  );

  /**
   * These four setters supply the objects the model holds for binding, and each returns the
   * builder like the others.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder viewModel(VehiclePhotosViewModel viewModel);

  WorkfileCardPhotosVehicleBindingModelBuilder delegate(PhotosCardDelegate delegate);

  WorkfileCardPhotosVehicleBindingModelBuilder imageLoader(ImageLoader imageLoader);

  WorkfileCardPhotosVehicleBindingModelBuilder resolver(AttachmentResourceResolver resolver);

  /**
   * A nullable callback that lets a grid layout choose how many spans the item takes.
   */
  WorkfileCardPhotosVehicleBindingModelBuilder spanSizeOverride(
      @Nullable
          com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
