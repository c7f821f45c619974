/*
 * Dagger factory for the dependency-free Crashlytics adapter, shared as a single lazily created
 * instance.
 */
package com.belremex.cccone.services.crashlytics;

import dagger.internal.Factory;

public final class FabricCrashlyticsAdapterImpl_Factory implements Factory<FabricCrashlyticsAdapterImpl> {
  @Override
  public FabricCrashlyticsAdapterImpl get() {
    return newInstance();
  }

  public static FabricCrashlyticsAdapterImpl_Factory create() {
    // Returns the one shared factory held by InstanceHolder, which is created when that class is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static FabricCrashlyticsAdapterImpl newInstance() {
    return new FabricCrashlyticsAdapterImpl();
  }

  private static final class InstanceHolder {
    static final FabricCrashlyticsAdapterImpl_Factory INSTANCE = new FabricCrashlyticsAdapterImpl_Factory();
  }
}
