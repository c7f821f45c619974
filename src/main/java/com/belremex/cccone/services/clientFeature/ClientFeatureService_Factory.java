/*
 * Dagger factory producing ClientFeatureService from a ReferenceDataService provider. create wraps
 * the provider, get resolves it, and newInstance calls the constructor.
 */
package com.belremex.cccone.services.clientFeature;

import com.belremex.cccone.services.referenceData.ReferenceDataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientFeatureService_Factory implements Factory<ClientFeatureService> {
  private final Provider<ReferenceDataService> referenceDataServiceProvider;

  private ClientFeatureService_Factory(
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    this.referenceDataServiceProvider = referenceDataServiceProvider;
  }

  @Override
  public ClientFeatureService get() {
    // Resolves the provider anew and builds a new service on every call.
    return newInstance(referenceDataServiceProvider.get());
  }

  public static ClientFeatureService_Factory create(
      Provider<ReferenceDataService> referenceDataServiceProvider) {
    return new ClientFeatureService_Factory(referenceDataServiceProvider);
  }

  /**
   * Used when the reference data service is already available.
   */
  public static ClientFeatureService newInstance(ReferenceDataService referenceDataService) {
    return new ClientFeatureService(referenceDataService);
  }
}
