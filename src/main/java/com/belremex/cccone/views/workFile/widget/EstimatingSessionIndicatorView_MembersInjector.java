/*
 * Sets the two dependencies of an EstimatingSessionIndicatorView: an estimating session manager
 * and an event bus. The providers are stored at construction and asked for values only when
 * injectMembers runs. The session manager is always set before the bus.
 */
package com.belremex.cccone.views.workFile.widget;

import com.belremex.cccone.services.estimating.EstimatingSessionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstimatingSessionIndicatorView_MembersInjector implements MembersInjector<EstimatingSessionIndicatorView> {
  private final Provider<EstimatingSessionManager> estimatingSessionManagerProvider;

  private final Provider<Bus> eventBusProvider;

  public EstimatingSessionIndicatorView_MembersInjector(
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<Bus> eventBusProvider) {
    this.estimatingSessionManagerProvider = estimatingSessionManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EstimatingSessionIndicatorView> create(
      Provider<EstimatingSessionManager> estimatingSessionManagerProvider,
      Provider<Bus> eventBusProvider) {
    return new EstimatingSessionIndicatorView_MembersInjector(
        estimatingSessionManagerProvider, eventBusProvider);
  }

  /**
   * Calls each provider once for each instance injected. The instance is not checked for null, so
   * a null instance fails on the first field write.
   */
  @Override
  public void injectMembers(EstimatingSessionIndicatorView instance) {
    injectEstimatingSessionManager(instance, estimatingSessionManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Public and static, so callers can set this single field directly without going through
   * injectMembers.
   */
  public static void injectEstimatingSessionManager(
      EstimatingSessionIndicatorView instance, EstimatingSessionManager estimatingSessionManager) {
    instance.estimatingSessionManager = estimatingSessionManager;
  }

  /**
   * Assigns the bus field directly, so eventBus must be visible within this package.
   */
  public static void injectEventBus(EstimatingSessionIndicatorView instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }
}
