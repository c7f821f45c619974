/*
 * Dagger factory that supplies the FabricCrashlyticsAdapter binding by handing an implementation
 * instance, taken from its provider, to the module companion's provideCrashlyticsAdapter; get()
 * repeats this on each call, and the static helper rejects a null result.
 */
package com.belremex.cccone.modules.error;

import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapter;
import com.belremex.cccone.services.crashlytics.FabricCrashlyticsAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorModule_Companion_ProvideCrashlyticsAdapterFactory implements Factory<FabricCrashlyticsAdapter> {
  /**
   * Source of the implementation, queried afresh on every get().
   */
  private final Provider<FabricCrashlyticsAdapterImpl> implProvider;

  public ErrorModule_Companion_ProvideCrashlyticsAdapterFactory(
      Provider<FabricCrashlyticsAdapterImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FabricCrashlyticsAdapter get() {
    return provideCrashlyticsAdapter(implProvider.get());
  }

  /**
   * Static entry point that wraps the provider without resolving it.
   */
  public static ErrorModule_Companion_ProvideCrashlyticsAdapterFactory create(
      Provider<FabricCrashlyticsAdapterImpl> implProvider) {
    return new ErrorModule_Companion_ProvideCrashlyticsAdapterFactory(implProvider);
  }

  public static FabricCrashlyticsAdapter provideCrashlyticsAdapter(
      FabricCrashlyticsAdapterImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a missing adapter fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(ErrorModule.Companion.provideCrashlyticsAdapter(impl));
  }
}
