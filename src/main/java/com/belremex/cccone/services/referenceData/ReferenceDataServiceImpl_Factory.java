/*
 * Builds ReferenceDataServiceImpl objects for Dagger from four providers: a reference-data REST
 * API, an authentication response provider, a secure file-system cache and an Otto event bus.
 * create() stores the providers. Each get() resolves all four in order and passes them to the
 * constructor through newInstance, creating a new service every time.
 */
package com.belremex.cccone.services.referenceData;

import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferenceDataServiceImpl_Factory implements Factory<ReferenceDataServiceImpl> {
  private final Provider<ReferenceDataRestApi> referenceDataRestApiProvider;

  /**
   * Despite the field name, this is a Dagger provider that yields an
   * AuthenticationResponseProvider object; get() calls it once per service built.
   */
  private final Provider<AuthenticationResponseProvider> authenticationResponseProvider;

  /**
   * The wildcard type lets a cache of any element type be supplied; the service receives it as
   * SecureFileSystemCache<?>.
   */
  private final Provider<SecureFileSystemCache<?>> fileSystemCacheProvider;

  private final Provider<Bus> eventBusProvider;

  private ReferenceDataServiceImpl_Factory(
      Provider<ReferenceDataRestApi> referenceDataRestApiProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<SecureFileSystemCache<?>> fileSystemCacheProvider,
      Provider<Bus> eventBusProvider) {
    this.referenceDataRestApiProvider = referenceDataRestApiProvider;
    this.authenticationResponseProvider = authenticationResponseProvider;
    this.fileSystemCacheProvider = fileSystemCacheProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ReferenceDataServiceImpl get() {
    return newInstance(
        referenceDataRestApiProvider.get(),
        authenticationResponseProvider.get(),
        fileSystemCacheProvider.get(),
        eventBusProvider.get());
  }

  public static ReferenceDataServiceImpl_Factory create(
      Provider<ReferenceDataRestApi> referenceDataRestApiProvider,
      Provider<AuthenticationResponseProvider> authenticationResponseProvider,
      Provider<SecureFileSystemCache<?>> fileSystemCacheProvider,
      Provider<Bus> eventBusProvider) {
    return new ReferenceDataServiceImpl_Factory(
        referenceDataRestApiProvider,
        authenticationResponseProvider,
        fileSystemCacheProvider,
        eventBusProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. get() also goes through
   * it, so construction happens in one place.
   */
  public static ReferenceDataServiceImpl newInstance(
      ReferenceDataRestApi referenceDataRestApi,
      AuthenticationResponseProvider authenticationResponse,
      SecureFileSystemCache<?> fileSystemCache,
      Bus eventBus) {
    return new ReferenceDataServiceImpl(
        referenceDataRestApi, authenticationResponse, fileSystemCache, eventBus);
  }
}
