/*
 * Defines the chainable configuration surface for a photo-group card model that is bound with data
 * binding. Each method sets one aspect and returns the builder, so a caller can set id, layout,
 * card data and listeners in a single chain in any order. The listener methods are typed with
 * WorkfileCardPhotoGroupBindingModel_ and the data-binding holder.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

@EpoxyBuildScope
public interface WorkfileCardPhotoGroupBindingModelBuilder {

  /**
   * These id overloads accept numbers, char sequences or a mix, giving several ways to build the
   * model's list identity.
   */
  WorkfileCardPhotoGroupBindingModelBuilder id(long id);

  WorkfileCardPhotoGroupBindingModelBuilder id(long id1, long id2);

  WorkfileCardPhotoGroupBindingModelBuilder id(CharSequence key);

  WorkfileCardPhotoGroupBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  WorkfileCardPhotoGroupBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardPhotoGroupBindingModelBuilder id(Number... ids);

  WorkfileCardPhotoGroupBindingModelBuilder layout(int layoutRes);

  /**
   * Lets the caller supply a callback that sets how many grid spans this card takes.
   */
  WorkfileCardPhotoGroupBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * These four values are the card's content and helpers: the photo group, the card delegate, the
   * image loader and the attachment resolver.
   */
  WorkfileCardPhotoGroupBindingModelBuilder photosGroup(PhotoGroup photosGroup);

  WorkfileCardPhotoGroupBindingModelBuilder delegate(PhotosCardDelegate delegate);

  WorkfileCardPhotoGroupBindingModelBuilder imageLoader(ImageLoader imageLoader);

  WorkfileCardPhotoGroupBindingModelBuilder resolver(AttachmentResourceResolver resolver);

  /**
   * Registers a callback that runs once this model has been bound to a holder.
   */
  WorkfileCardPhotoGroupBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotoGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  WorkfileCardPhotoGroupBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotoGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  WorkfileCardPhotoGroupBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotoGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  WorkfileCardPhotoGroupBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotoGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
