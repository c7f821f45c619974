/*
 * Declares the chaining builder for the photos header model, where every method returns the
 * builder so calls can be strung together. The id overloads set the item's identity. imageLoader,
 * delegate, title and addFromLibraryButtonIsVisible carry the header's data. The listener setters
 * are typed on the concrete header model and its data-binding holder, and layout and
 * spanSizeOverride adjust how the item is laid out.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;

@EpoxyBuildScope
public interface WorkfileCardPhotosAdditionalHeaderBindingModelBuilder {
  /**
   * These six overloads accept numbers, strings or a string with a number to form the item's id.
   */
  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder id(long id);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder id(Number... ids);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder id(long id1, long id2);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder id(CharSequence key);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder id(CharSequence key, long id);

  /**
   * These four setters supply what the header shows: an image loader, a delegate, a title string
   * and whether the add-from-library button is visible.
   */
  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder imageLoader(
      ImageLoader imageLoader);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder delegate(
      PhotosCardDelegate delegate);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder title(String title);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder addFromLibraryButtonIsVisible(
      boolean addFromLibraryButtonIsVisible);

  /**
   * These listeners receive the concrete header model, so a callback can read its fields without a
   * cast.
   */
  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Replaces the default layout resource for this item.
   */
  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder layout(int layoutRes);

  /**
   * Supplies a callback that sets the item's span size in a grid.
   */
  WorkfileCardPhotosAdditionalHeaderBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
