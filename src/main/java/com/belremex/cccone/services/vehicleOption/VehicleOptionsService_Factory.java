/*
 * Creates VehicleOptionsService instances for Dagger from an estimating service and an estimating
 * API provider. get resolves both stored providers in constructor order and hands them to
 * newInstance, and create is the only route to a factory instance.
 */
package com.belremex.cccone.services.vehicleOption;

import com.belremex.cccone.app.net.EstimatingApiProvider;
import com.belremex.cccone.services.estimating.IEstimatingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * <i>A class used by Dagger to create instances of {@link VehicleOptionsService}.</i>
 */
public final class VehicleOptionsService_Factory implements Factory<VehicleOptionsService> {
  private final Provider<IEstimatingService> estimatingServiceProvider;

  /**
   * Wraps an EstimatingApiProvider. get resolves it on each call, so the service receives the
   * EstimatingApiProvider object rather than this Dagger wrapper.
   */
  private final Provider<EstimatingApiProvider> estimatingApiProvider;

  private VehicleOptionsService_Factory(
          Provider<IEstimatingService> estimatingServiceProvider,
          Provider<EstimatingApiProvider> estimatingApiProvider) {
    this.estimatingServiceProvider = estimatingServiceProvider;
    this.estimatingApiProvider = estimatingApiProvider;
  }

  @Override
  public VehicleOptionsService get() {
    // Both providers are resolved fresh on every call, so each VehicleOptionsService gets whatever
    // instances they return at that moment.
    return newInstance(
        estimatingServiceProvider.get(),
        estimatingApiProvider.get());
  }

  public static VehicleOptionsService_Factory create(
          Provider<IEstimatingService> estimatingServiceProvider,
          Provider<EstimatingApiProvider> estimatingApiProvider) {
    return new VehicleOptionsService_Factory(estimatingServiceProvider, estimatingApiProvider);
  }

  public static VehicleOptionsService newInstance(
          IEstimatingService estimatingService,
          EstimatingApiProvider estimatingApiProvider) {
    return new VehicleOptionsService(estimatingService, estimatingApiProvider);
  }
}
