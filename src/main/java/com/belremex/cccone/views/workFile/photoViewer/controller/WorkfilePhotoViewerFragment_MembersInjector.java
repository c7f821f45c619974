/*
 * Gives a WorkfilePhotoViewerFragment its image loader and attachment resource resolver:
 * injectMembers reads both providers, image loader first, and stores each result directly in the
 * fragment's field through the two static setters.
 */
package com.belremex.cccone.views.workFile.photoViewer.controller;

import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkfilePhotoViewerFragment_MembersInjector implements MembersInjector<WorkfilePhotoViewerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AttachmentResourceResolver> attachmentResourceResolverProvider;

  // Private; create is the only entry point, and the providers stay unread until injectMembers.
  private WorkfilePhotoViewerFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AttachmentResourceResolver> attachmentResourceResolverProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.attachmentResourceResolverProvider = attachmentResourceResolverProvider;
  }

  @Override
  public void injectMembers(WorkfilePhotoViewerFragment instance) {
    // Both providers are consulted on every call, so injecting the same fragment twice replaces
    // both fields with whatever the providers return at that point.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAttachmentResourceResolver(instance, attachmentResourceResolverProvider.get());
  }

  public static MembersInjector<WorkfilePhotoViewerFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AttachmentResourceResolver> attachmentResourceResolverProvider) {
    return new WorkfilePhotoViewerFragment_MembersInjector(imageLoaderProvider, attachmentResourceResolverProvider);
  }

  public static void injectImageLoader(WorkfilePhotoViewerFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // No null check; a null resolver is stored as given.
  public static void injectAttachmentResourceResolver(WorkfilePhotoViewerFragment instance,
      AttachmentResourceResolver attachmentResourceResolver) {
    instance.attachmentResourceResolver = attachmentResourceResolver;
  }
}
