/*
 * Dagger members injector that fills a CameraThumbnailsFragment's image loader and resource
 * resolver fields from two providers. injectMembers asks each provider for a value and hands it to
 * the matching static inject method, image loader first. The static methods can also be called on
 * their own to set a single field.
 */
package com.belremex.framework.camera.ui.thumbnails;

import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CameraThumbnailsFragment_MembersInjector implements MembersInjector<CameraThumbnailsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AttachmentResourceResolver> resourceResolverProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private CameraThumbnailsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<AttachmentResourceResolver> resourceResolverProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public void injectMembers(CameraThumbnailsFragment instance) {
    // Each injection calls get() on the providers again, so whether fragments share one loader or
    // resolver depends on how each provider is bound.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static MembersInjector<CameraThumbnailsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AttachmentResourceResolver> resourceResolverProvider) {
    return new CameraThumbnailsFragment_MembersInjector(imageLoaderProvider,
        resourceResolverProvider);
  }

  /**
   * Assigns the field directly, so the fragment field must be visible within this package rather
   * than private.
   */
  public static void injectImageLoader(CameraThumbnailsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like injectImageLoader, this does no null check; whatever value is passed is stored as is.
   */
  public static void injectResourceResolver(CameraThumbnailsFragment instance,
      AttachmentResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
