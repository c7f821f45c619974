/*
 * Constructs AuthenticatedAppComponentFactory objects for Dagger from five providers: workfile
 * search, reference data, permissions and two bitmap caches. A factory is obtained through create,
 * which only stores the providers. Each get call then resolves every provider in turn and passes
 * the results to newInstance, which calls the constructor. Nothing is kept between calls, so each
 * get produces a distinct object.
 */
package com.belremex.cccone.xrfmobile;

import com.belremex.cccone.permissions.PermissionUtil;
import com.belremex.cccone.services.referenceData.ReferenceDataService;
import com.belremex.cccone.services.workfile.IWorkfileSearchService;
import com.belremex.framework.core.common.caching.BitmapCache;
import com.belremex.framework.core.common.caching.SecureBitmapCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticatedAppComponentFactory_Factory implements Factory<AuthenticatedAppComponentFactory> {
  private final Provider<IWorkfileSearchService> workfileSearchServiceProvider;

  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private final Provider<PermissionUtil> permissionsUtilProvider;

  // BitmapCache and SecureBitmapCache come from separate providers, so the constructed object
  // receives the two caches as distinct arguments, fourth and fifth.
  private final Provider<BitmapCache> bitmapCacheProvider;

  private final Provider<SecureBitmapCache> secureBitmapCacheProvider;

  // Private so that create is the only way in; each provider is stored as given.
  private AuthenticatedAppComponentFactory_Factory(
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<PermissionUtil> permissionsUtilProvider, Provider<BitmapCache> bitmapCacheProvider,
      Provider<SecureBitmapCache> secureBitmapCacheProvider) {
    this.workfileSearchServiceProvider = workfileSearchServiceProvider;
    this.referenceDataServiceProvider = referenceDataServiceProvider;
    this.permissionsUtilProvider = permissionsUtilProvider;
    this.bitmapCacheProvider = bitmapCacheProvider;
    this.secureBitmapCacheProvider = secureBitmapCacheProvider;
  }

  @Override
  public AuthenticatedAppComponentFactory get() {
    // Providers are resolved here rather than at creation, so the objects they return reflect the
    // state at the time get is called.
    return newInstance(workfileSearchServiceProvider.get(), referenceDataServiceProvider.get(), permissionsUtilProvider.get(), bitmapCacheProvider.get(), secureBitmapCacheProvider.get());
  }

  public static AuthenticatedAppComponentFactory_Factory create(
      Provider<IWorkfileSearchService> workfileSearchServiceProvider,
      Provider<ReferenceDataService> referenceDataServiceProvider,
      Provider<PermissionUtil> permissionsUtilProvider, Provider<BitmapCache> bitmapCacheProvider,
      Provider<SecureBitmapCache> secureBitmapCacheProvider) {
    return new AuthenticatedAppComponentFactory_Factory(workfileSearchServiceProvider, referenceDataServiceProvider, permissionsUtilProvider, bitmapCacheProvider, secureBitmapCacheProvider);
  }

  // Builds the object from dependencies already in hand; the argument order must stay in step with
  // the constructor.
  public static AuthenticatedAppComponentFactory newInstance(
      IWorkfileSearchService workfileSearchService, ReferenceDataService referenceDataService,
      PermissionUtil permissionsUtil, BitmapCache bitmapCache,
      SecureBitmapCache secureBitmapCache) {
    return new AuthenticatedAppComponentFactory(workfileSearchService, referenceDataService, permissionsUtil, bitmapCache, secureBitmapCache);
  }
}
