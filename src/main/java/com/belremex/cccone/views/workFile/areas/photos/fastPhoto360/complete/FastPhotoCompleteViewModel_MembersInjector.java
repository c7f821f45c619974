/*
 * Sets the four dependencies of a FastPhotoCompleteViewModel under Dagger's MembersInjector
 * contract. create keeps the providers, and injectMembers fetches one value from each at call time
 * and assigns it through the matching static setter of this class.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete;

import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;
import com.belremex.framework.core.android.tools.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FastPhotoCompleteViewModel_MembersInjector implements MembersInjector<FastPhotoCompleteViewModel> {
  /**
   * The providers are read only in injectMembers, never in the constructor or in create, so the
   * lifetime of each value is decided by its binding.
   */
  private final Provider<IWorkfileRepository> workFileRepoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ResourceResolver> resourcesProvider;

  private final Provider<AttachmentResourceResolver> resolverProvider;

  private FastPhotoCompleteViewModel_MembersInjector(
      Provider<IWorkfileRepository> workFileRepoProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<AttachmentResourceResolver> resolverProvider) {
    this.workFileRepoProvider = workFileRepoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourcesProvider = resourcesProvider;
    this.resolverProvider = resolverProvider;
  }

  /**
   * All four setters belong to this class, so no base-level setters run first. Calling this again
   * on the same view model fetches new values and overwrites the fields.
   */
  @Override
  public void injectMembers(FastPhotoCompleteViewModel instance) {
    injectWorkFileRepo(instance, workFileRepoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectResolver(instance, resolverProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to build the injector, and it calls
   * no provider.
   */
  public static MembersInjector<FastPhotoCompleteViewModel> create(
      Provider<IWorkfileRepository> workFileRepoProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ResourceResolver> resourcesProvider,
      Provider<AttachmentResourceResolver> resolverProvider) {
    return new FastPhotoCompleteViewModel_MembersInjector(workFileRepoProvider, imageLoaderProvider, resourcesProvider, resolverProvider);
  }

  /**
   * Each static setter assigns the field directly, so null values are stored unchecked and a null
   * instance throws NullPointerException. The field must be reachable from this package.
   */
  public static void injectWorkFileRepo(FastPhotoCompleteViewModel instance,
      IWorkfileRepository workFileRepo) {
    instance.workFileRepo = workFileRepo;
  }

  public static void injectImageLoader(FastPhotoCompleteViewModel instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResources(FastPhotoCompleteViewModel instance,
      ResourceResolver resources) {
    instance.resources = resources;
  }

  public static void injectResolver(FastPhotoCompleteViewModel instance,
      AttachmentResourceResolver resolver) {
    instance.resolver = resolver;
  }
}
