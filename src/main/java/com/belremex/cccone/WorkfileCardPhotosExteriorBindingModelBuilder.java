package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * A builder interface to generate {@link com.belremex.cccone.WorkfileCardPhotosExteriorBindingModel_} instances.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosExteriorBindingModelBuilder {
  /**
   * delegate WorkfileCardPhotosExteriorBindingModelBuilder
   * 
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder delegate(PhotosCardDelegate delegate);

  /**
   * Sets the id of this model.
   *
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder id(long id);

  /**
   * Sets the id of this model.
   *
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder id(long id, long combinedWithCurrentHashCode);

  /**
   * Sets the id of this model.
   *
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder id(CharSequence combinedHashOrILongId);

  /**
   * Sets the id of this model.
   *
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder id(
      CharSequence combinedHashOrLongId, long otherIdCombinedWithCurrentHashCode);

  /**
   * Sets the id of this model.
   *
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder id(
      CharSequence combinedHashOrLongId,
      CharSequence... formatArgsAndOtherCombinedHashOrLongIds);

  /**
   * Sets the id of this model.
   *
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder id(Number... hashes);

  /**
   * imageLoader WorkfileCardPhotosExteriorBindingModelBuilder
   * 
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * Change the layout resource of this model.
   *
   * <p>This should be a layout resource that will be resolved to your package's R class.
   * Eg `R.layout.my_layout`.
   *
   * @param layoutRes The layout resource to use for this model's view.
   *                  
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder layout(int layoutRes);

  /**
   * resolver WorkfileCardPhotosExteriorBindingModelBuilder
   * 
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder resolver(
      AttachmentResourceResolver resolver);

  /**
   * Set an optional span size override for when this model is put in a grid layout.
   * See {@link EpoxyModel#getSpanSize(int, int, int)} for a values description
   *
   * @param spanSizeCallback Returns an int indicating the span size of this model for the given
   *                         position and span count.
   *                  
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * viewModel WorkfileCardPhotosExteriorBindingModelBuilder
   * 
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder viewModel(
      ExteriorPhotosViewModel viewModel);

  /**
   * Set a callback that will be called when this model is bound to a view.
   *
   * @param onModelBoundListener A callback that will be called after this model is bound to a view.
   *                  
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * Set a callback that will be called right after this model is unbound from a view.
   *
   * @param onModelUnboundListener A callback that will be called after this model is unbound.
   *                  
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * Set a callback that will be called when this model's visibility on screen changes.
   *
   * @param onModelVisibilityStateChangedListener A callback that will be called after this model's
   *                                              visibility state changes.
   *                                              
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a callback that will be called when this model's visibility on screen changed.
   *
   * @param onModelVisibilityChangedListener A callback that will be called after this model's
   *                                         visibility percentage on screen changes.
   *                                         
   * @return this builder instance
   */
  WorkfileCardPhotosExteriorBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
